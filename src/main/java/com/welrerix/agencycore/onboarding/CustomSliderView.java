package com.welrerix.agencycore.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welrerix.agencycore.R;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

public class CustomSliderView extends BaseSliderView {

    /**
     * This counter is static and shared by every instance. Each getView call advances it, so the
     * layout depends on call order, not on the instance.
     */
    private static int sSliderObjectCallCount = 0;

    public CustomSliderView(Context context) {
        super(context);
    }

    public static void setSliderObjectCallCount(int sliderObjectCallCount) {
        sSliderObjectCallCount = sliderObjectCallCount;
    }

    @Override
    public View getView() {
        View view = null;

        // It is pre-incremented. After a reset to 0, the first call gives 1 and slide2, and the
        // fourth gives 0 and slide1.
        switch (++sSliderObjectCallCount % 4) {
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
