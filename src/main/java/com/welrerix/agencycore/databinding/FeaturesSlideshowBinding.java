/*
 * Binds the features_slideshow layout to a holder exposing a dismiss TextView and a SliderLayout
 * from the daimajia slider library. The inflate overloads create the tree and delegate to bind.
 * bind resolves each id in turn and either returns a fully populated holder or throws, naming the
 * first id it could not find.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;
import com.daimajia.slider.library.SliderLayout;

public final class FeaturesSlideshowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final SliderLayout slider;

  private FeaturesSlideshowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dismissText, @NonNull SliderLayout slider) {
    this.rootView = rootView;
    this.dismissText = dismissText;
    this.slider = slider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.features_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesSlideshowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.dismiss_text;
      TextView dismissText = rootView.findViewById(id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.slider;
      // The generic findViewById infers SliderLayout from the variable. A view with this id of
      // another type would fail with ClassCastException here rather than with the missing-view
      // error.
      SliderLayout slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      return new FeaturesSlideshowBinding((RelativeLayout) rootView, dismissText, slider);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/slider,
    // which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
