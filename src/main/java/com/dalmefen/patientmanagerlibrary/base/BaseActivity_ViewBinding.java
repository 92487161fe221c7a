/*
 * View binding for BaseActivity. The constructor finds the loading view under the window's decor
 * view, or under a given root, and stores it in mLoadingView; unbind clears it again.
 */
package com.dalmefen.patientmanagerlibrary.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dalmefen.patientmanagerlibrary.R;

/**
 * Binds the loading view of {@link BaseActivity}.
 */
public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        // findViewById returns null when the layout has no such id, leaving mLoadingView null.
        target.mLoadingView = source.findViewById(R.id.patient_manager_loading);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseActivity target = this.target;
        // unbind may run only once. A second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingView = null;
    }
}
