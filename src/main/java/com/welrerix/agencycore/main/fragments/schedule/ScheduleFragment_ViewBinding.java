/*
 * Binds a ScheduleFragment to its layout. The constructor looks up three tab buttons, the schedule
 * list, two text views, the swipe refresh layout, the search view and the header layout by id,
 * then loads six button drawables from the view's context. unbind clears the view fields once and
 * leaves the drawables in place.
 */
package com.welrerix.agencycore.main.fragments.schedule;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  public ScheduleFragment_ViewBinding(ScheduleFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type,
    // so the layout must contain all nine ids.
    target.mCompletedBtn = Utils.findRequiredViewAsType(source, R.id.completed, "field 'mCompletedBtn'", Button.class);
    target.mUpcomingBtn = Utils.findRequiredViewAsType(source, R.id.upcoming, "field 'mUpcomingBtn'", Button.class);
    target.mPastDueBtn = Utils.findRequiredViewAsType(source, R.id.pastdue, "field 'mPastDueBtn'", Button.class);
    target.mScheduleListView = Utils.findRequiredViewAsType(source, R.id.schedule_listview, "field 'mScheduleListView'", RecyclerView.class);
    target.mNoTasksFoundText = Utils.findRequiredViewAsType(source, R.id.no_tasks, "field 'mNoTasksFoundText'", TextView.class);
    target.mLastUpdatedText = Utils.findRequiredViewAsType(source, R.id.timestamp_schedule, "field 'mLastUpdatedText'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_schedule, "field 'mSearchView'", SearchView.class);
    // The header layout is stored in the field for the offline indicator.
    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.header, "field 'mOfflineIndicator'", RelativeLayout.class);

    // The drawables come from the source view's context, so they follow that context's theme and
    // configuration.
    Context context = source.getContext();
    // Three pressed and three unpressed shapes, each with a left-rounded, middle and right-rounded
    // form to match the three adjacent buttons.
    target.mLeftPressed = ContextCompat.getDrawable(context, R.drawable.gray_button_left_rounded_pressed);
    target.mMiddlePressed = ContextCompat.getDrawable(context, R.drawable.gray_button_pressed);
    target.mRightPressed = ContextCompat.getDrawable(context, R.drawable.gray_button_right_rounded_pressed);
    target.mLeftUnpressed = ContextCompat.getDrawable(context, R.drawable.gray_button_left_rounded);
    target.mMiddleUnpressed = ContextCompat.getDrawable(context, R.drawable.gray_button);
    target.mRightUnpressed = ContextCompat.getDrawable(context, R.drawable.gray_button_right_rounded);
  }

  @Override
  public void unbind() {
    ScheduleFragment target = this.target;
    // A second unbind throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine view fields are cleared; the six drawable fields keep their values after
    // unbind.
    target.mCompletedBtn = null;
    target.mUpcomingBtn = null;
    target.mPastDueBtn = null;
    target.mScheduleListView = null;
    target.mNoTasksFoundText = null;
    target.mLastUpdatedText = null;
    target.mSwipeRefreshLayout = null;
    target.mSearchView = null;
    target.mOfflineIndicator = null;
  }
}
