/*
 * Binds a small layout of three buttons under a LinearLayout root, named done, startCamera and
 * takePic, so callers can attach click listeners without doing their own lookups. inflate creates
 * the tree and hands it to bind, which returns the binding or throws NullPointerException naming
 * the first missing button ID.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class ControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button done;

  @NonNull
  public final Button startCamera;

  @NonNull
  public final Button takePic;

  private ControlBinding(@NonNull LinearLayout rootView, @NonNull Button done,
      @NonNull Button startCamera, @NonNull Button takePic) {
    this.rootView = rootView;
    this.done = done;
    this.startCamera = startCamera;
    this.takePic = takePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the same root can be added by hand below and then bound;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup is cast to Button, so a view with the right ID but another type throws
    // ClassCastException instead of the missing-ID error. The IDs are checked in the order done,
    // start_camera, take_pic.
    missingId: {
      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.start_camera;
      Button startCamera = rootView.findViewById(id);
      if (startCamera == null) {
        break missingId;
      }

      id = R.id.take_pic;
      Button takePic = rootView.findViewById(id);
      if (takePic == null) {
        break missingId;
      }

      return new ControlBinding((LinearLayout) rootView, done, startCamera, takePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
