package com.welrerix.agencycore.custom.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A tappable row standing for comments that are folded away ("Expand 3 comments"). */
public class CollapsedRow extends TextView {
    public CollapsedRow(Context context, String text) {
        super(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        setTextColor(Color.rgb(21, 101, 192));
        setText(text);
        setClickable(true);
    }
}
