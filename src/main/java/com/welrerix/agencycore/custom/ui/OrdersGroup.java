/*
 * Builds a vertical block whose first child is a bold title on a light grey band, followed by each
 * given row view in list order.
 */
package com.welrerix.agencycore.custom.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A titled block of order rows (one discipline or order kind). */
public class OrdersGroup extends LinearLayout {
    public OrdersGroup(Context context, String title, List<OrdersListRow> rows) {
        super(context);
        setOrientation(VERTICAL);
        TextView header = new TextView(context);
        header.setText(title);
        header.setTypeface(Typeface.DEFAULT_BOLD);
        header.setBackgroundColor(Color.rgb(230, 230, 230));
        // 8 dp scaled by the screen density and truncated to whole pixels, e.g. 24 px at density
        // 3.0.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        addView(header);
        // A null list leaves a group with only its header.
        if (rows != null) for (OrdersListRow row : rows) addView(row);
    }
}
