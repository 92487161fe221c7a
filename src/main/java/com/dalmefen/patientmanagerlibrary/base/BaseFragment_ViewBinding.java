package com.dalmefen.patientmanagerlibrary.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dalmefen.patientmanagerlibrary.R;

/**
 * Binds the loading view of {@link BaseFragment}; it is optional, so a layout without it leaves
 * the field null.
 */
public class BaseFragment_ViewBinding implements Unbinder {
    private BaseFragment target;

    @UiThread
    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        this.target = target;
        target.mLoadingView = source.findViewById(R.id.patient_manager_loading);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mLoadingView = null;
    }
}
