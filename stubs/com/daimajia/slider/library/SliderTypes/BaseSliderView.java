// Stand-in for com.daimajia.slider.library.SliderTypes.BaseSliderView (the served 1.1.5 doesn't fit
// the calls): one slide, whose view the SliderLayout asks for when it shows the slide.
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;

public abstract class BaseSliderView {
    private final Context context;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract View getView();
}
