/*
 * Connects OasisCustomButton to its layout: the constructor finds the required button, stores it
 * in mButtonToManage and routes its clicks to openAction, and unbind undoes both so the view and
 * target can be released.
 */
package com.welrerix.agencycore.oasis.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class OasisCustomButton_ViewBinding implements Unbinder {
  private OasisCustomButton target;

  private View buttonView;

  /**
   * The button is itself a View, so it serves as its own search root.
   */
  public OasisCustomButton_ViewBinding(OasisCustomButton target) {
    this(target, target);
  }

  public OasisCustomButton_ViewBinding(final OasisCustomButton target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_to_manage_from_oasis, "field 'mButtonToManage' and method 'openAction'");
    target.mButtonToManage = Utils.castView(view, R.id.button_to_manage_from_oasis, "field 'mButtonToManage'", Button.class);
    buttonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so openAction is not run twice for one
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAction();
      }
    });
  }

  @Override
  public void unbind() {
    OasisCustomButton target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonToManage = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
