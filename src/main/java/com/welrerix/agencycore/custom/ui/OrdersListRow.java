/*
 * Lays out one clickable order row as two stacked text lines, with the grey detail under the title
 * and 8 dp padding on every side. setData fills both lines from an OrderData and can be called
 * again to replace the text.
 */
package com.welrerix.agencycore.custom.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.service.database.data.OrderData;
import com.welrerix.agencycore.utilities.Utilities;

/** One order in an orders list: its name and number, with the physician, date and status below. */
public class OrdersListRow extends LinearLayout {
    private final TextView mTitle;
    private final TextView mDetail;

    public OrdersListRow(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        mTitle = new TextView(context);
        mDetail = new TextView(context);
        mDetail.setTextColor(Color.GRAY);
        addView(mTitle);
        addView(mDetail);
        setClickable(true);
    }

    public void setData(OrderData order) {
        // Uses the localized order string when the display name is null and adds " #" plus the
        // number only when a number exists, e.g. a null name with number 42 gives that string
        // followed by " #42".
        mTitle.setText((order.getDisplayName() == null ? getContext().getString(com.welrerix.agencycore.R.string.order) : order.getDisplayName()) + (order.getNumber() == null ? "" : " #" + order.getNumber()));
        // A null physician or status becomes an empty string, but the two-space separators stay in
        // place; the order date is shown when present, otherwise the created date.
        mDetail.setText(String.format("%s  %s  %s", order.getPhysicianName() == null ? "" : order.getPhysicianName(),
                Utilities.formatDateView(order.getOrderDate() == null ? order.getCreatedDate() : order.getOrderDate()),
                order.getStatusName() == null ? "" : order.getStatusName()));
    }
}
