/*
 * Connects a VisitHistoryActivity to its layout: the constructor finds four views by id, casts
 * each one and stores it in an activity field, then loads five strings from resources into other
 * fields, and unbind later clears only the four view fields.
 */
package com.welrerix.agencycore.schedule;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class VisitHistoryActivity_ViewBinding implements Unbinder {
  private VisitHistoryActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public VisitHistoryActivity_ViewBinding(VisitHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitHistoryActivity_ViewBinding(VisitHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another type, and the quoted text
    // names the field in that error.
    target.listView_pre_notes = Utils.findRequiredViewAsType(source, R.id.previous_notes_listview, "field 'listView_pre_notes'", RecyclerView.class);
    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.header, "field 'mOfflineIndicator'", RelativeLayout.class);
    target.tv_novh = Utils.findRequiredViewAsType(source, R.id.no_visit_history, "field 'tv_novh'", TextView.class);
    target.lastUpdatedText = Utils.findRequiredViewAsType(source, R.id.timestamp_visit_history, "field 'lastUpdatedText'", TextView.class);

    Context context = source.getContext();
    Resources resources = context.getResources();
    target.success_message = resources.getString(R.string.pdf_success_message);
    target.failure_message = resources.getString(R.string.pdf_failure_message);
    target.Error = resources.getString(R.string.something_wrong);
    target.NoVisitHistoryAvailable_updatedTextVisibility = resources.getString(R.string.no_history_available_as_of);
    target.NoVisitHistoryAvailable = resources.getString(R.string.no_history);
  }

  @Override
  public void unbind() {
    VisitHistoryActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView_pre_notes = null;
    target.mOfflineIndicator = null;
    target.tv_novh = null;
    target.lastUpdatedText = null;
  }
}
