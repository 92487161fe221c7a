/*
 * Connects HomeActivity's fields to its layout and resources: the constructor runs the superclass
 * binding, finds three frame containers under the given root view and reads six strings, and
 * unbind clears the frame references once before the superclass unbinds. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.dalmefen.woundcare.screen.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required views throw, naming the field, if the id is missing from the layout.
    target.mLeftFrame = Utils.findRequiredViewAsType(source, R.id.left_container, "field 'mLeftFrame'", FrameLayout.class);
    // Optional view: a layout without right_container leaves mRightFrame null instead of failing.
    target.mRightFrame = Utils.findOptionalViewAsType(source, R.id.right_container, "field 'mRightFrame'", FrameLayout.class);
    target.mFooterFrame = Utils.findRequiredViewAsType(source, R.id.footer_container, "field 'mFooterFrame'", FrameLayout.class);
    // Strings are read once from resources and are not cleared by unbind.
    target.mUnassociatedWoundOrders = source.getContext().getResources().getString(R.string.unassociated_wound_orders);
    target.mUnassociatedWoundOrderMessage = source.getContext().getResources().getString(R.string.unassociated_wound_order_message);
    target.mExit = source.getContext().getResources().getString(R.string.exit);
    target.mExitConfirmation = source.getContext().getResources().getString(R.string.exit_confirmation);
    target.mExitWoundManagerConfirmationBodyString = source.getContext().getResources().getString(R.string.exit_wound_manager_confirmation_body_string);
    target.mContinue = source.getContext().getResources().getString(R.string.continue_string);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftFrame = null;
    target.mRightFrame = null;
    target.mFooterFrame = null;

    super.unbind();
  }
}
