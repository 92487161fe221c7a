/*
 * Binds the information_component layout: a LinearLayout root with an ImageView icon and a
 * TextView label. The root is also exposed as layoutContainer. inflate creates the tree and passes
 * its root to bind. bind finds the icon and the label by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class InformationComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoicon;

  @NonNull
  public final TextView informationLabel;

  /**
   * Holds the same object as the root; bind casts the root instead of looking this up.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Private; bind passes it non-null views only.
   */
  private InformationComponentBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoicon,
      @NonNull TextView informationLabel, @NonNull LinearLayout layoutContainer) {
    this.rootView = rootView;
    this.infoicon = infoicon;
    this.informationLabel = informationLabel;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.information_component, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The icon is checked before the label, so when both are absent the message names infoicon.
      id = R.id.infoicon;
      ImageView infoicon = rootView.findViewById(id);
      if (infoicon == null) {
        break missingId;
      }

      id = R.id.information_label;
      TextView informationLabel = rootView.findViewById(id);
      if (informationLabel == null) {
        break missingId;
      }

      // Unlike the row bindings, this cast comes after both lookups, so missing views are reported
      // before a wrong root type can throw ClassCastException.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      return new InformationComponentBinding((LinearLayout) rootView, infoicon, informationLabel,
          layoutContainer);
    }
    // id holds whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
