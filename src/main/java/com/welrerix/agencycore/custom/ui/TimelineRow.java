/*
 * Builds a horizontal timeline entry. On the left is a column with a coloured dot over a grey
 * connector bar. The middle body holds the grey date above the text and takes the leftover width,
 * and a grey label sits at the right. setRowType picks the dot colour, setRightText fills the
 * label and setLineVisible shows or hides the connector.
 */
package com.welrerix.agencycore.custom.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One entry of an order/communication timeline: a dot with its connector line, the date and the text. */
public class TimelineRow extends LinearLayout {
    public static final int ROW_TYPE_STATUS = 0;
    public static final int ROW_TYPE_SENT = 1;
    public static final int ROW_TYPE_RETURN_COMMENT = 2;
    /**
     * One ARGB colour per ROW_TYPE constant, indexed by that constant's value.
     */
    private static final int[] COLORS = {0xFF2E7D32, 0xFF1565C0, 0xFFC62828};
    private final TextView mDot;
    private final TextView mLine;
    private final TextView mRight;

    public TimelineRow(Context context, String date, String text) {
        super(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout marker = new LinearLayout(context);
        marker.setOrientation(VERTICAL);
        mDot = new TextView(context);
        mDot.setText("\u25CF");
        mLine = new TextView(context);
        mLine.setText("|");
        mLine.setTextColor(Color.GRAY);
        marker.addView(mDot);
        marker.addView(mLine);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(VERTICAL);
        body.setPadding(pad, 0, pad, pad);
        TextView dateView = new TextView(context);
        dateView.setText(date);
        dateView.setTextColor(Color.GRAY);
        TextView textView = new TextView(context);
        textView.setText(text);
        body.addView(dateView);
        body.addView(textView);
        mRight = new TextView(context);
        mRight.setTextColor(Color.GRAY);
        addView(marker);
        addView(body, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mRight);
        // A new row starts with the status colour until setRowType changes it.
        setRowType(ROW_TYPE_STATUS);
    }

    public void setRowType(int type) {
        // Out-of-range types are clamped instead of throwing: -1 uses index 0 and 5 uses index 2.
        mDot.setTextColor(COLORS[Math.max(0, Math.min(type, COLORS.length - 1))]);
    }

    /** The text shown at the row's right end, e.g. who wrote a comment. */
    public void setRightText(String text) {
        mRight.setText(text);
    }

    public void setLineVisible(boolean visible) {
        // INVISIBLE rather than GONE, so a hidden connector still takes its space and the marker
        // column keeps the same size as in rows that show it.
        mLine.setVisibility(visible ? VISIBLE : INVISIBLE);
    }
}
