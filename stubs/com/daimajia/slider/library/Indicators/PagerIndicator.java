// Stand-in for com.daimajia.slider.library.Indicators.PagerIndicator (the served 1.1.5 doesn't fit
// the calls): a row of dots, one per slide: the slider's current one larger, dark with a white rim,
// the others smaller, light grey with a dark rim, so each shows on light and dark slides.
package com.daimajia.slider.library.Indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PagerIndicator extends LinearLayout {
    public enum IndicatorVisibility {
        Visible, Invisible
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private int pages;
    private int selected;

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** The number of slides and the one shown; the slider calls it on each change. */
    public void setPages(int pages, int selected) {
        this.pages = pages;
        this.selected = selected;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pages * 20 * dp) + getPaddingLeft() + getPaddingRight();
        int height = pages == 0 ? 0 : (int) (24 * dp) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = 20 * dp;
        float x = (getWidth() - pages * step) / 2 + step / 2;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < pages; i++, x += step) {
            float radius = (i == selected ? 6 : 4) * dp;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(i == selected ? 0xFF212121 : 0xFFBDBDBD);
            canvas.drawCircle(x, y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * dp);
            paint.setColor(i == selected ? Color.WHITE : 0xFF212121);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
