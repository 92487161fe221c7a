// Stand-in for com.daimajia.slider.library.SliderLayout (the served 1.1.5 doesn't fit the calls):
// shows one slide's view at a time and, while auto-cycling, moves to the next every duration ms,
// telling the page listeners. No transition animation.
package com.daimajia.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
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
    private PagerIndicator indicator;
    private PagerIndicator.IndicatorVisibility indicatorVisibility = PagerIndicator.IndicatorVisibility.Visible;
    private long duration = 4000;
    private int position = -1;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            showPage((position + 1) % adapter.slides.size(), true);
            handler.postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new SliderAdapter(context);
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        adapter.slides.add(slider);
        if (position < 0) {
            showPage(0, false);
        }
    }

    private void showPage(int page, boolean notify) {
        position = page;
        removeAllViews();
        View view = adapter.slides.get(page).getView();
        if (view != null) {
            addView(view);
        }
        if (notify) {
            for (ViewPagerEx.OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(page);
            }
        }
    }

    public void startAutoCycle() {
        stopAutoCycle();
        if (!adapter.slides.isEmpty()) {
            handler.postDelayed(cycle, duration);
        }
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(cycle);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSliderTransformDuration(int period, Interpolator interpolator) {
    }

    public void setIndicatorVisibility(PagerIndicator.IndicatorVisibility visibility) {
        indicatorVisibility = visibility;
        if (indicator != null) {
            indicator.setVisibility(visibility == PagerIndicator.IndicatorVisibility.Visible ? VISIBLE : INVISIBLE);
        }
    }

    public void setCustomIndicator(PagerIndicator indicator) {
        this.indicator = indicator;
        setIndicatorVisibility(indicatorVisibility);
    }

    public void addOnPageChangeListener(ViewPagerEx.OnPageChangeListener listener) {
        listeners.add(listener);
    }
}
