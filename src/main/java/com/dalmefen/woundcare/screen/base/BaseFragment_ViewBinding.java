/*
 * Looks up the fragment's loading view under the given root and loads two drawables from that
 * root's context. Unbinding clears only the view reference and throws if it is called twice.
 */
package com.dalmefen.woundcare.screen.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;

/** Binds BaseFragment's loading view (optional) and its image placeholders. */
public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.mLoadingView = Utils.findOptionalViewAsType(source, R.id.loading, "field 'mLoadingView'", View.class);

    // The drawables come from the root view's context, so the root needs a usable context at bind
    // time. unbind leaves them on the fragment.
    Context context = source.getContext();
    target.mLoadingAnimation = ContextCompat.getDrawable(context, R.drawable.loading_animation);
    target.mNotAvailableImage = ContextCompat.getDrawable(context, R.drawable.photo_not_available);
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
