/*
 * Binds six views of an orders screen onto an OrdersFragment's fields when it is constructed, and
 * clears them again in unbind. The constructor looks up each view by resource id under the given
 * source view and checks its type. A view that is missing or of the wrong type fails at bind time
 * instead of later. unbind may run only once per binding.
 */
package com.welrerix.agencycore.patientfragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class OrdersFragment_ViewBinding implements Unbinder {
  private OrdersFragment target;

  public OrdersFragment_ViewBinding(OrdersFragment target, View source) {
    this.target = target;

    target.mEpisodeSpinner = Utils.findRequiredViewAsType(source, R.id.episodeSpinner, "field 'mEpisodeSpinner'", Spinner.class);
    target.mListHolder = Utils.findRequiredViewAsType(source, R.id.listHolder, "field 'mListHolder'", LinearLayout.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'mEmptyText'", TextView.class);
    target.mAddOrdersBtn = Utils.findRequiredViewAsType(source, R.id.addOrders, "field 'mAddOrdersBtn'", Button.class);
    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.list_of_orders_offline_header, "field 'mOfflineIndicator'", RelativeLayout.class);
    target.mLastUpdatedText = Utils.findRequiredViewAsType(source, R.id.timestamp_orders, "field 'mLastUpdatedText'", TextView.class);
  }

  @Override
  public void unbind() {
    OrdersFragment target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as spent from this point on.
    this.target = null;

    target.mEpisodeSpinner = null;
    target.mListHolder = null;
    target.mEmptyText = null;
    target.mAddOrdersBtn = null;
    target.mOfflineIndicator = null;
    target.mLastUpdatedText = null;
  }
}
