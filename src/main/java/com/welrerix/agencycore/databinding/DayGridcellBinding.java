/*
 * Binds the day_gridcell layout, whose only required child is a button with the id day_gridcell.
 * inflate builds the layout and passes its root to bind, which either returns the binding or
 * throws an exception naming the missing id.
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

public final class DayGridcellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dayGridcell;

  private DayGridcellBinding(@NonNull LinearLayout rootView, @NonNull Button dayGridcell) {
    this.rootView = rootView;
    this.dayGridcell = dayGridcell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayGridcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayGridcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent while
    // still returning the root itself, which is the view bind needs.
    View root = inflater.inflate(R.layout.day_gridcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayGridcellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_gridcell;
      Button dayGridcell = rootView.findViewById(id);
      if (dayGridcell == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DayGridcellBinding((LinearLayout) rootView, dayGridcell);
    }
    // Reached only when the button lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
