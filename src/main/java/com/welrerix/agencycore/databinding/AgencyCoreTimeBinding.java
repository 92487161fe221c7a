/*
 * Binds the three views of the agency_core_time layout into typed fields: time_labl, time_layt and
 * time_value, under a LinearLayout root. inflate produces the tree, and bind looks up each ID in
 * order. It returns an instance only when all three exist and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class AgencyCoreTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeLabl;

  @NonNull
  public final LinearLayout timeLayt;

  @NonNull
  public final TextView timeValue;

  private AgencyCoreTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView timeLabl,
      @NonNull LinearLayout timeLayt, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.timeLabl = timeLabl;
    this.timeLayt = timeLayt;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencyCoreTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the layout root is inflated unattached
   * and added afterwards so bind receives it, not parent.
   */
  @NonNull
  public static AgencyCoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agency_core_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyCoreTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed check breaks out of this block to the throw; with time_layt missing, id holds
    // R.id.time_layt and time_value is never looked up.
    missingId: {
      id = R.id.time_labl;
      TextView timeLabl = rootView.findViewById(id);
      if (timeLabl == null) {
        break missingId;
      }

      id = R.id.time_layt;
      LinearLayout timeLayt = rootView.findViewById(id);
      if (timeLayt == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = rootView.findViewById(id);
      if (timeValue == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new AgencyCoreTimeBinding((LinearLayout) rootView, timeLabl, timeLayt, timeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
