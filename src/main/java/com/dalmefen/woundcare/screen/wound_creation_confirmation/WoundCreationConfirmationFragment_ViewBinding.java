/*
 * Connects the confirmation dialog's close and create-wound views to the fragment's click handlers
 * and removes those connections on unbind. Both listeners are debouncing listeners, so rapid
 * repeated taps are filtered before they reach a handler.
 */
package com.dalmefen.woundcare.screen.wound_creation_confirmation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;

public class WoundCreationConfirmationFragment_ViewBinding implements Unbinder {
  private WoundCreationConfirmationFragment target;

  private View closeView;

  private View createWoundTextView;

  @UiThread
  public WoundCreationConfirmationFragment_ViewBinding(
      final WoundCreationConfirmationFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description names the handler in that
    // error message.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_wound_text, "method 'onCreateWoundClicked'");
    createWoundTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateWoundClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners and view references ends the views' hold on the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    createWoundTextView.setOnClickListener(null);
    createWoundTextView = null;
  }
}
