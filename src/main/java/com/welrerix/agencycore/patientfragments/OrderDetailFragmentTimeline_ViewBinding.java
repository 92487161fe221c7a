/*
 * Connects views in the fragment's inflated layout to its fields and later clears them. The
 * constructor looks up each view by id in source and fails if a required view is missing. It also
 * reads one string resource. unbind nulls the view fields and may run only once per binding.
 */
package com.welrerix.agencycore.patientfragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class OrderDetailFragmentTimeline_ViewBinding implements Unbinder {
  private OrderDetailFragmentTimeline target;

  public OrderDetailFragmentTimeline_ViewBinding(OrderDetailFragmentTimeline target, View source) {
    this.target = target;

    // Kept as a plain View, while the next four are cast to their declared types by
    // findRequiredViewAsType.
    target.mOfflineIndicator = Utils.findRequiredView(source, R.id.order_detail_timeline_offline_header, "field 'mOfflineIndicator'");
    target.mOrderDetailLayout = Utils.findRequiredViewAsType(source, R.id.ordersTimeline, "field 'mOrderDetailLayout'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
    target.mCollapsibleCommentsLayout = Utils.findRequiredViewAsType(source, R.id.collapsableCommentsLayout, "field 'mCollapsibleCommentsLayout'", LinearLayout.class);
    target.mOrderScrollView = Utils.findRequiredViewAsType(source, R.id.orderScrollView, "field 'mOrderScrollView'", ScrollView.class);
    // Read from the source view's context, and left set by unbind.
    target.mOrderNotAvailableOffline = source.getContext().getResources().getString(R.string.order_not_available_offline);
  }

  @Override
  public void unbind() {
    OrderDetailFragmentTimeline target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOfflineIndicator = null;
    target.mOrderDetailLayout = null;
    target.mContentLayout = null;
    target.mCollapsibleCommentsLayout = null;
    target.mOrderScrollView = null;
  }
}
