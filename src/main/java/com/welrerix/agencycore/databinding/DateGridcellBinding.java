/*
 * Holds the single button of the date_gridcell layout. inflate builds the layout, and bind finds
 * the button or fails if it is absent. The button id is the same day_gridcell that
 * DayGridcellBinding uses, but the layout inflated here is a different one.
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

public final class DateGridcellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dayGridcell;

  private DateGridcellBinding(@NonNull LinearLayout rootView, @NonNull Button dayGridcell) {
    this.rootView = rootView;
    this.dayGridcell = dayGridcell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateGridcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateGridcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_gridcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateGridcellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the button is missing, id still holds day_gridcell, and the message after the block
      // names it.
      id = R.id.day_gridcell;
      Button dayGridcell = rootView.findViewById(id);
      if (dayGridcell == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DateGridcellBinding((LinearLayout) rootView, dayGridcell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
