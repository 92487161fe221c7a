/*
 * Connects a CalendarFragment to its inflated layout. The constructor looks up four required views
 * by id into the fragment's fields. It also sets debouncing click listeners on prev_month and
 * next_month that call onPrevMonthClicked and onNextMonthClicked. The two clickable views are kept
 * in fields so that unbind can detach their listeners before it nulls every bound field.
 */
package com.welrerix.agencycore.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  /**
   * Holds the prev_month view so that unbind can clear its listener.
   */
  private View view7f09087a;

  private View view7f0906e5;

  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    target.mCurrentMonth = Utils.findRequiredViewAsType(source, R.id.current_month, "field 'mCurrentMonth'", Button.class);
    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.header, "field 'mOfflineIndicator'", RelativeLayout.class);
    target.mDateGridView = Utils.findRequiredViewAsType(source, R.id.schedule_display_date, "field 'mDateGridView'", GridView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.schedule_gridview, "field 'mCalendarView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.prev_month, "method 'onPrevMonthClicked'");
    view7f09087a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevMonthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_month, "method 'onNextMonthClicked'");
    view7f0906e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextMonthClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentMonth = null;
    target.mOfflineIndicator = null;
    target.mDateGridView = null;
    target.mCalendarView = null;

    view7f09087a.setOnClickListener(null);
    view7f09087a = null;
    view7f0906e5.setOnClickListener(null);
    view7f0906e5 = null;
  }
}
