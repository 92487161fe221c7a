// Stand-in for com.daimajia.slider.library.SliderAdapter (the served 1.1.5 doesn't fit the calls):
// the list of slides a SliderLayout pages through.
package com.daimajia.slider.library;

import android.content.Context;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter {
    final List<BaseSliderView> slides = new ArrayList<>();

    public SliderAdapter(Context context) {
    }
}
