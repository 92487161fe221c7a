/*
 * Finds the activity's four bound views in a source view by id and assigns them to its fields. A
 * missing view or one of the wrong type makes the lookup throw. unbind nulls every field and may
 * be called only once.
 */
package com.welrerix.agencycore.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.MutedVideoView;
import com.daimajia.slider.library.SliderLayout;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  private OnBoardingActivity target;

  public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    this.target = target;

    target.mSliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mSliderLayout'", SliderLayout.class);
    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'mLoginButton'", Button.class);
    target.mBackgroundSlides = Utils.findRequiredViewAsType(source, R.id.on_boarding_image, "field 'mBackgroundSlides'", ImageView.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.on_boarding_video, "field 'mView'", MutedVideoView.class);
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSliderLayout = null;
    target.mLoginButton = null;
    target.mBackgroundSlides = null;
    target.mView = null;
  }
}
