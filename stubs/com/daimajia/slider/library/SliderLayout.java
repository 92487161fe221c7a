// Stand-in for com.daimajia.slider.library.SliderLayout (the served 1.1.5 doesn't fit the calls):
// shows one slide's view at a time; a horizontal swipe moves to the next or previous slide, and
// while auto-cycling it moves to the next every duration ms, telling the page listeners. Its
// indicator (a default one at the bottom, or the custom one set) draws a dot per slide. No
// transition animation.
package com.daimajia.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends FrameLayout {
    private final SliderAdapter adapter;
    private final List<ViewPagerEx.OnPageChangeListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private PagerIndicator indicator;
    private PagerIndicator.IndicatorVisibility indicatorVisibility = PagerIndicator.IndicatorVisibility.Visible;
    private View slideView;
    private long duration = 4000;
    private boolean cycling;
    private float downX;
    private int position = -1;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            showPage(position + 1, true);
            handler.postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new SliderAdapter(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicator = new PagerIndicator(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        adapter.slides.add(slider);
        if (position < 0) {
            showPage(0, false);
        } else {
            indicator.setPages(adapter.slides.size(), position);
        }
    }

    /** Shows the page at index page, counted round the slides (-1 is the last). */
    private void showPage(int page, boolean notify) {
        int count = adapter.slides.size();
        position = (page % count + count) % count;
        if (slideView != null) {
            removeView(slideView);
        }
        slideView = adapter.slides.get(position).getView();
        if (slideView != null) {
            addView(slideView, 0);
        }
        indicator.setPages(count, position);
        if (notify) {
            for (ViewPagerEx.OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(position);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && adapter.slides.size() > 1) {
                    // a swipe to the left brings the next slide, as a finger drags a page
                    showPage(dx < 0 ? position + 1 : position - 1, true);
                    if (cycling) {
                        startAutoCycle();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    public void startAutoCycle() {
        stopAutoCycle();
        if (!adapter.slides.isEmpty()) {
            cycling = true;
            handler.postDelayed(cycle, duration);
        }
    }

    public void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(cycle);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSliderTransformDuration(int period, Interpolator interpolator) {
    }

    public void setIndicatorVisibility(PagerIndicator.IndicatorVisibility visibility) {
        indicatorVisibility = visibility;
        indicator.setVisibility(visibility == PagerIndicator.IndicatorVisibility.Visible ? VISIBLE : INVISIBLE);
    }

    /** The given indicator (laid out elsewhere) takes the place of the default one. */
    public void setCustomIndicator(PagerIndicator indicator) {
        removeView(this.indicator);
        this.indicator = indicator;
        indicator.setPages(adapter.slides.size(), Math.max(position, 0));
        setIndicatorVisibility(indicatorVisibility);
    }

    public void addOnPageChangeListener(ViewPagerEx.OnPageChangeListener listener) {
        listeners.add(listener);
    }
}
