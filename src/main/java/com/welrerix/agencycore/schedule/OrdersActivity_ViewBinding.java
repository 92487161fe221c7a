/*
 * Binds OrdersActivity's six annotated view fields to the views with matching ids and clears them
 * again on unbind; no click listeners are set.
 */
package com.welrerix.agencycore.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class OrdersActivity_ViewBinding implements Unbinder {
    private OrdersActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public OrdersActivity_ViewBinding(OrdersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an exception naming the field when the id is missing or the view has
     * another type.
     */
    public OrdersActivity_ViewBinding(OrdersActivity target, View source) {
        this.target = target;

        target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.list_of_orders_offline_header, "field 'mOfflineIndicator'", RelativeLayout.class);
        target.mEpisodeSpinner = Utils.findRequiredViewAsType(source, R.id.episodeSpinner, "field 'mEpisodeSpinner'", Spinner.class);
        target.mListHolder = Utils.findRequiredViewAsType(source, R.id.listHolder, "field 'mListHolder'", LinearLayout.class);
        target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'mEmptyText'", TextView.class);
        target.mAddOrders = Utils.findRequiredViewAsType(source, R.id.addOrders, "field 'mAddOrders'", Button.class);
        target.mLastUpdatedText = Utils.findRequiredViewAsType(source, R.id.timestamp_orders, "field 'mLastUpdatedText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind throw instead of repeating the clearing.
        // Afterwards the activity's bound fields are null again.
        OrdersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOfflineIndicator = null;
        target.mEpisodeSpinner = null;
        target.mListHolder = null;
        target.mEmptyText = null;
        target.mAddOrders = null;
        target.mLastUpdatedText = null;
    }
}
