/*
 * Binds the activity_on_boarding layout, whose root is a RelativeLayout. It holds a login button,
 * an image, a MutedVideoView, an options container, and a slider with its pager indicator from the
 * slider library. Both inflate overloads finish in bind, which looks up six ids in order and
 * throws a NullPointerException naming the first one absent. Typing the fields as MutedVideoView,
 * SliderLayout and PagerIndicator lets callers use those classes' own methods without casting.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.MutedVideoView;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;

public final class ActivityOnBoardingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the RelativeLayout that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView onBoardingImage;

  @NonNull
  public final MutedVideoView onBoardingVideo;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final SliderLayout slider;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private ActivityOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull PagerIndicator customIndicator, @NonNull Button loginButton,
      @NonNull ImageView onBoardingImage, @NonNull MutedVideoView onBoardingVideo,
      @NonNull LinearLayout optionsContainer, @NonNull SliderLayout slider) {
    this.rootView = rootView;
    this.customIndicator = customIndicator;
    this.loginButton = loginButton;
    this.onBoardingImage = onBoardingImage;
    this.onBoardingVideo = onBoardingVideo;
    this.optionsContainer = optionsContainer;
    this.slider = slider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in the branch below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search runs in field order, and the first null leaves the block with id naming that
    // view.
    missingId: {
      id = R.id.custom_indicator;
      PagerIndicator customIndicator = rootView.findViewById(id);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.on_boarding_image;
      ImageView onBoardingImage = rootView.findViewById(id);
      if (onBoardingImage == null) {
        break missingId;
      }

      id = R.id.on_boarding_video;
      // The lookup is assigned straight to MutedVideoView, so a view of another class under this
      // id fails with ClassCastException rather than reaching the null check.
      MutedVideoView onBoardingVideo = rootView.findViewById(id);
      if (onBoardingVideo == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout optionsContainer = rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new ActivityOnBoardingBinding((RelativeLayout) rootView, customIndicator, loginButton,
          onBoardingImage, onBoardingVideo, optionsContainer, slider);
    }
    // Example: with custom_indicator and login_button present but on_boarding_image missing, id
    // equals R.id.on_boarding_image and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
