/*
 * Gives typed access to the views of the schedule_grid_view layout: a month button, previous and
 * next arrows, two grid views, an image bar, and a header with its own FooterBinding. inflate
 * builds the layout and passes its root to bind, which checks each required id in order and throws
 * on the first one missing. Only navigateMonthLayout may be absent, in which case its field is
 * null.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class ScheduleGridViewBinding implements ViewBinding {
  /**
   * Kept as a plain View: bind stores the root without a cast, so a root of any view type is
   * accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button currentMonth;

  /**
   * Required here: bind throws before building the binding if the header view is missing, so this
   * field is never null.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final ImageView imageBar;

  @Nullable
  public final LinearLayout navigateMonthLayout;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView prevMonth;

  @NonNull
  public final GridView scheduleDisplayDate;

  @NonNull
  public final GridView scheduleGridview;

  private ScheduleGridViewBinding(@NonNull View rootView, @NonNull Button currentMonth,
      @NonNull FooterBinding header, @NonNull ImageView imageBar,
      @Nullable LinearLayout navigateMonthLayout, @NonNull ImageView nextMonth,
      @NonNull ImageView prevMonth, @NonNull GridView scheduleDisplayDate,
      @NonNull GridView scheduleGridview) {
    this.rootView = rootView;
    this.currentMonth = currentMonth;
    this.header = header;
    this.imageBar = imageBar;
    this.navigateMonthLayout = navigateMonthLayout;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
    this.scheduleDisplayDate = scheduleDisplayDate;
    this.scheduleGridview = scheduleGridview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the layout root, not parent, comes back for bind; parent
    // only supplies layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.schedule_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleGridViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.current_month;
      Button currentMonth = rootView.findViewById(id);
      if (currentMonth == null) {
        break missingId;
      }

      // The header's null check comes before FooterBinding.bind, so a missing header is reported
      // under its own id.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      FooterBinding headerBinding = FooterBinding.bind(header);

      id = R.id.image_bar;
      ImageView imageBar = rootView.findViewById(id);
      if (imageBar == null) {
        break missingId;
      }

      // Optional: stored as found, null if absent, and leaves id unchanged, so it can never be the
      // id named in the error.
      LinearLayout navigateMonthLayout = rootView.findViewById(R.id.navigate_month_layout);

      id = R.id.next_month;
      ImageView nextMonth = rootView.findViewById(id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.prev_month;
      ImageView prevMonth = rootView.findViewById(id);
      if (prevMonth == null) {
        break missingId;
      }

      id = R.id.schedule_display_date;
      GridView scheduleDisplayDate = rootView.findViewById(id);
      if (scheduleDisplayDate == null) {
        break missingId;
      }

      id = R.id.schedule_gridview;
      GridView scheduleGridview = rootView.findViewById(id);
      if (scheduleGridview == null) {
        break missingId;
      }

      return new ScheduleGridViewBinding(rootView, currentMonth, headerBinding, imageBar,
          navigateMonthLayout, nextMonth, prevMonth, scheduleDisplayDate, scheduleGridview);
    }
    // Names the id of the first missing required view, in lookup order, by its resource name
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
