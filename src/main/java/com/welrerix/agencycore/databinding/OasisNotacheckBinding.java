/*
 * Builds or wraps the oasis_notacheck layout, whose RelativeLayout root holds an ImageView and a
 * TextView found by id. Both inflate overloads end in bind, which throws with the name of the
 * first id it cannot find.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisNotacheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notacheckCheckboxx;

  @NonNull
  public final TextView notacheckLabel;

  /**
   * Points to the root itself, so it is the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout notacheckLayt;

  private OasisNotacheckBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notacheckCheckboxx, @NonNull TextView notacheckLabel,
      @NonNull RelativeLayout notacheckLayt) {
    this.rootView = rootView;
    this.notacheckCheckboxx = notacheckCheckboxx;
    this.notacheckLabel = notacheckLabel;
    this.notacheckLayt = notacheckLayt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisNotacheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisNotacheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and parent is used only to supply
    // layout params.
    View root = inflater.inflate(R.layout.oasis_notacheck, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisNotacheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // notacheck_checkboxx is checked before notacheck_label, so if both are absent only
      // notacheck_checkboxx is named in the message.
      id = R.id.notacheck_checkboxx;
      ImageView notacheckCheckboxx = rootView.findViewById(id);
      if (notacheckCheckboxx == null) {
        break missingId;
      }

      id = R.id.notacheck_label;
      TextView notacheckLabel = rootView.findViewById(id);
      if (notacheckLabel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // have been found.
      RelativeLayout notacheckLayt = (RelativeLayout) rootView;

      return new OasisNotacheckBinding((RelativeLayout) rootView, notacheckCheckboxx, notacheckLabel,
          notacheckLayt);
    }
    // id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
