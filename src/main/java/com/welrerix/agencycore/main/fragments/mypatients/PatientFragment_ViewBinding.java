/*
 * Connects the fragment's six annotated view fields to the inflated layout. The constructor looks
 * up each view by id, checks its type and assigns it to the matching field, and unbind sets those
 * fields back to null.
 */
package com.welrerix.agencycore.main.fragments.mypatients;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class PatientFragment_ViewBinding implements Unbinder {
  private PatientFragment target;

  @UiThread
  public PatientFragment_ViewBinding(PatientFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the layout or the view is not of the
    // requested type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.patient_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.patient_search, "field 'mSearchView'", SearchView.class);
    target.mNoPatientsFoundText = Utils.findRequiredViewAsType(source, R.id.no_patients_found, "field 'mNoPatientsFoundText'", TextView.class);
    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.header, "field 'mOfflineIndicator'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLastUpdatedText = Utils.findRequiredViewAsType(source, R.id.timestamp_patient, "field 'mLastUpdatedText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientFragment target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSearchView = null;
    target.mNoPatientsFoundText = null;
    target.mOfflineIndicator = null;
    target.mSwipeRefreshLayout = null;
    target.mLastUpdatedText = null;
  }
}
