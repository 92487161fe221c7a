/*
 * Fills the four view fields of a VisitHistoryFragment from its inflated layout, and clears them
 * again on unbind. Every lookup is optional, so an id missing from the layout leaves its field
 * null instead of failing, and the fragment's null checks allow for that. unbind drops the target
 * reference before clearing the fields, so a second call throws IllegalStateException.
 */
package com.welrerix.agencycore.patientfragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class VisitHistoryFragment_ViewBinding implements Unbinder {
  private VisitHistoryFragment target;

  public VisitHistoryFragment_ViewBinding(VisitHistoryFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error text when the found view is not of the requested
    // type.
    target.mHeader = Utils.findOptionalViewAsType(source, R.id.header, "field 'mHeader'", RelativeLayout.class);
    target.mNoHistory = Utils.findOptionalViewAsType(source, R.id.no_visit_history, "field 'mNoHistory'", TextView.class);
    target.mLastUpdatedTimeStamptextView = Utils.findOptionalViewAsType(source, R.id.timestamp_visit_history, "field 'mLastUpdatedTimeStamptextView'", TextView.class);
    target.mSmartListView = Utils.findOptionalViewAsType(source, R.id.previous_notes_listview, "field 'mSmartListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VisitHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mNoHistory = null;
    target.mLastUpdatedTimeStamptextView = null;
    target.mSmartListView = null;
  }
}
