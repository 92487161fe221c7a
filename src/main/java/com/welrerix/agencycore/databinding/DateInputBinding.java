/*
 * Binds the date_input layout, which holds a container and two text views, so callers get them as
 * typed fields. inflate creates the layout without attaching it during inflation and passes the
 * root to bind. bind looks up the three views in order and builds the binding only when all of
 * them are present.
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

public final class DateInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLayt;

  @NonNull
  public final TextView pickDate;

  @NonNull
  public final TextView selectedDate;

  /**
   * Private, so every instance has already passed bind's checks.
   */
  private DateInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateLayt,
      @NonNull TextView pickDate, @NonNull TextView selectedDate) {
    this.rootView = rootView;
    this.dateLayt = dateLayt;
    this.pickDate = pickDate;
    this.selectedDate = selectedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_input, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order date_layt, pick_date, selected_date; the first one missing ends
      // the search and is the one named in the exception.
      id = R.id.date_layt;
      LinearLayout dateLayt = rootView.findViewById(id);
      if (dateLayt == null) {
        break missingId;
      }

      id = R.id.pick_date;
      TextView pickDate = rootView.findViewById(id);
      if (pickDate == null) {
        break missingId;
      }

      id = R.id.selected_date;
      TextView selectedDate = rootView.findViewById(id);
      if (selectedDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new DateInputBinding((LinearLayout) rootView, dateLayt, pickDate, selectedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
