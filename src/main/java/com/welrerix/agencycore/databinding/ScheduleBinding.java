/*
 * Holds typed references to the schedule layout's views: a search box, the completed, pastdue and
 * upcoming buttons, a swipe-refresh container, a RecyclerView, a no-tasks text, a timestamp and a
 * nested header binding. inflate creates the layout and forwards the root to bind. bind looks up
 * each child in field order, wraps the header view with FooterBinding, and fails with the ID of
 * the first required view that is absent. schedule_list is the one child allowed to be missing, so
 * scheduleList is the only nullable field and callers must check it before use.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class ScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final Button completed;

  /**
   * Not a plain view but a FooterBinding built from the view with ID header, so that view is
   * reached through this binding.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final TextView noTasks;

  @NonNull
  public final Button pastdue;

  @NonNull
  public final LinearLayout scheduleHeading;

  /**
   * Null when the inflated layout has no schedule_list view; every other field is non-null once
   * bind returns.
   */
  @Nullable
  public final LinearLayout scheduleList;

  @NonNull
  public final RecyclerView scheduleListview;

  @NonNull
  public final SearchView searchSchedule;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView timestampSchedule;

  @NonNull
  public final Button upcoming;

  private ScheduleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBar,
      @NonNull Button completed, @NonNull FooterBinding header, @NonNull TextView noTasks,
      @NonNull Button pastdue, @NonNull LinearLayout scheduleHeading,
      @Nullable LinearLayout scheduleList, @NonNull RecyclerView scheduleListview,
      @NonNull SearchView searchSchedule, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView timestampSchedule, @NonNull Button upcoming) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.completed = completed;
    this.header = header;
    this.noTasks = noTasks;
    this.pastdue = pastdue;
    this.scheduleHeading = scheduleHeading;
    this.scheduleList = scheduleList;
    this.scheduleListview = scheduleListview;
    this.searchSchedule = searchSchedule;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timestampSchedule = timestampSchedule;
    this.upcoming = upcoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params. Attaching happens through addView below,
    // which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.completed;
      Button completed = rootView.findViewById(id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View and checked for null before it is passed to FooterBinding.bind,
      // so that call never receives a null view.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      FooterBinding headerBinding = FooterBinding.bind(header);

      id = R.id.no_tasks;
      TextView noTasks = rootView.findViewById(id);
      if (noTasks == null) {
        break missingId;
      }

      id = R.id.pastdue;
      Button pastdue = rootView.findViewById(id);
      if (pastdue == null) {
        break missingId;
      }

      id = R.id.schedule_heading;
      LinearLayout scheduleHeading = rootView.findViewById(id);
      if (scheduleHeading == null) {
        break missingId;
      }

      // schedule_list is optional and may be null
      LinearLayout scheduleList = rootView.findViewById(R.id.schedule_list);

      // id is reassigned before this lookup because the optional schedule_list lookup above did
      // not touch it; until here id still names schedule_heading.
      id = R.id.schedule_listview;
      RecyclerView scheduleListview = rootView.findViewById(id);
      if (scheduleListview == null) {
        break missingId;
      }

      id = R.id.search_schedule;
      SearchView searchSchedule = rootView.findViewById(id);
      if (searchSchedule == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timestamp_schedule;
      TextView timestampSchedule = rootView.findViewById(id);
      if (timestampSchedule == null) {
        break missingId;
      }

      id = R.id.upcoming;
      Button upcoming = rootView.findViewById(id);
      if (upcoming == null) {
        break missingId;
      }

      // All eleven required lookups succeeded at this point, and scheduleList is passed through
      // even if it is null. The root itself must be a RelativeLayout for the cast to succeed.
      return new ScheduleBinding((RelativeLayout) rootView, bottomBar, completed, headerBinding,
          noTasks, pastdue, scheduleHeading, scheduleList, scheduleListview, searchSchedule,
          swipeRefreshLayout, timestampSchedule, upcoming);
    }
    // getResourceName converts the failed numeric ID into its full resource name, such as the
    // package-qualified name of search_schedule when that view is absent. The missing view is then
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
