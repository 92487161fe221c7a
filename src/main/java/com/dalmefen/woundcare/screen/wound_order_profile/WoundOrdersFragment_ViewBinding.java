/*
 * Connects WoundOrdersFragment's layout to its fields and click handlers and later removes those
 * connections. The constructor looks up five views by id and stores them in the fragment's fields.
 * For the tooltip image, the expand/collapse button and the add button it also keeps the view and
 * sets a debounced click listener that calls the matching fragment method. unbind clears the
 * fields and those listeners, then lets the base binding clear its own, and it can succeed only
 * once per binding.
 */
package com.dalmefen.woundcare.screen.wound_order_profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class WoundOrdersFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WoundOrdersFragment target;

  private View toolTipImageView;

  private View expandOrCollapseView;

  private View addNewWoundOrderView;

  public WoundOrdersFragment_ViewBinding(final WoundOrdersFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mWoundOrderProfileTabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tab_layout, "field 'mWoundOrderProfileTabLayout'", TabLayout.class);
    target.mWoundProfileRecyclerView = Utils.findRequiredViewAsType(source, R.id.wound_profile_recycler_view, "field 'mWoundProfileRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click method, so the view is cast separately and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.wound_profile_tooltip_image, "field 'mToolTipImage' and method 'openToolTip'");
    target.mToolTipImage = Utils.castView(view, R.id.wound_profile_tooltip_image, "field 'mToolTipImage'", ImageView.class);
    toolTipImageView = view;
    // DebouncingOnClickListener drops a click that arrives before handling of the previous one has
    // been released, so a double tap calls openToolTip only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openToolTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.collapse_or_Expand, "field 'mExpandOrCollapseButton' and method 'onCollapseOrExpandClicked'");
    target.mExpandOrCollapseButton = Utils.castView(view, R.id.collapse_or_Expand, "field 'mExpandOrCollapseButton'", Button.class);
    expandOrCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCollapseOrExpandClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_wound_order_button, "field 'mAddNewWoundOrder' and method 'onAddNewWoundOrderButton'");
    target.mAddNewWoundOrder = Utils.castView(view, R.id.add_new_wound_order_button, "field 'mAddNewWoundOrder'", Button.class);
    addNewWoundOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddNewWoundOrderButton();
      }
    });
  }

  @Override
  public void unbind() {
    WoundOrdersFragment target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWoundOrderProfileTabLayout = null;
    target.mWoundProfileRecyclerView = null;
    target.mToolTipImage = null;
    target.mExpandOrCollapseButton = null;
    target.mAddNewWoundOrder = null;

    // Removing the listeners stops the views from holding on to the fragment after unbinding.
    toolTipImageView.setOnClickListener(null);
    toolTipImageView = null;
    expandOrCollapseView.setOnClickListener(null);
    expandOrCollapseView = null;
    addNewWoundOrderView.setOnClickListener(null);
    addNewWoundOrderView = null;

    super.unbind();
  }
}
