/*
 * The one-argument constructor searches the activity's whole window for the view. Unbinding clears
 * both the target and its loading view reference, and it may run only once.
 */
package com.dalmefen.woundcare.screen.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;

/** Binds BaseActivity's loading view; a layout without R.id.loading leaves it null. */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // The search root is the window's decor view, so the content must already be set when this
    // runs, or the view is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.mLoadingView = Utils.findOptionalViewAsType(source, R.id.loading, "field 'mLoadingView'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
  }
}
