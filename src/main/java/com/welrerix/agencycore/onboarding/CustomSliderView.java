package com.welrerix.agencycore.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welrerix.agencycore.R;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

public class CustomSliderView extends BaseSliderView {

    /**
     * This counter is static and shared by every instance. Each instance takes the next value when
     * it is built, so its layout follows the order the slides were added, not the getView order.
     */
    private static int sSliderObjectCallCount = 0;

    private final int mSlideIndex;

    public CustomSliderView(Context context) {
        super(context);
        mSlideIndex = sSliderObjectCallCount++;
    }

    public static void setSliderObjectCallCount(int sliderObjectCallCount) {
        sSliderObjectCallCount = sliderObjectCallCount;
    }

    @Override
    public View getView() {
        View view = null;

        // It is post-incremented. After a reset to 0, the first instance gives 0 and slide1, and
        // the fourth gives 3 and slide4.
        switch (mSlideIndex % 4) {
            case 0:
                view = LayoutInflater.from(getContext()).inflate(R.layout.slide1, null);
                break;
            case 1:
                view = LayoutInflater.from(getContext()).inflate(R.layout.slide2, null);
                break;
            case 2:
                view = LayoutInflater.from(getContext()).inflate(R.layout.slide3, null);
                break;
            case 3:
                view = LayoutInflater.from(getContext()).inflate(R.layout.slide4, null);
                break;
        }

        return view;
    }
}
