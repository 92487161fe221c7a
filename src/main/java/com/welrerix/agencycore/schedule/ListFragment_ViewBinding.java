/*
 * ButterKnife view binding for ListFragment: the constructor looks up the empty-list message and
 * the schedule list in the given root view and assigns them to the fragment. unbind clears both
 * fields and may be called only once.
 */
package com.welrerix.agencycore.schedule;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class ListFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fields; set to null once unbound.
   */
  private ListFragment target;

  @UiThread
  public ListFragment_ViewBinding(ListFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the expected type; the quoted field name
    // appears in that error.
    target.mNoTasksMessageView = Utils.findRequiredViewAsType(source, R.id.no_tasks, "field 'mNoTasksMessageView'", TextView.class);
    target.mScheduleListView = Utils.findRequiredViewAsType(source, R.id.calendar_schedule_listview, "field 'mScheduleListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListFragment target = this.target;
    // A second unbind throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoTasksMessageView = null;
    target.mScheduleListView = null;
  }
}
