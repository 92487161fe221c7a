// Stand-in for com.daimajia.slider.library.Indicators.PagerIndicator (the served 1.1.5 doesn't fit
// the calls): a plain LinearLayout the slider shows or hides.
package com.daimajia.slider.library.Indicators;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PagerIndicator extends LinearLayout {
    public enum IndicatorVisibility {
        Visible, Invisible
    }

    public PagerIndicator(Context context) {
        super(context);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
