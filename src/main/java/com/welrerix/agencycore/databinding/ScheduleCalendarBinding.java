/*
 * Wraps the schedule_calendar layout, whose only tracked child is an optional header, so bind
 * never throws for a missing view and leaves header null instead.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class ScheduleCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null whenever the layout has no view with ID header; callers must check before using it.
   */
  @Nullable
  public final FooterBinding header;

  private ScheduleCalendarBinding(@NonNull LinearLayout rootView, @Nullable FooterBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then adds the view
    // explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleCalendarBinding bind(@NonNull View rootView) {
    // The header is optional in this layout
    View header = rootView.findViewById(R.id.header);
    FooterBinding headerBinding;
    if (header != null) {
      headerBinding = FooterBinding.bind(header);
    } else {
      headerBinding = null;
    }

    // The root must be a LinearLayout; otherwise this cast throws a ClassCastException.
    return new ScheduleCalendarBinding((LinearLayout) rootView, headerBinding);
  }
}
