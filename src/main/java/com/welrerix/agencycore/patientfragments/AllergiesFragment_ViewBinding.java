/*
 * Binds the allergies fragment's views. The constructor looks up nine views by id in the given
 * root view and stores them in the fragment's fields, and unbind sets those fields back to null.
 * The binding keeps a reference to the fragment from construction until unbind, and unbind may run
 * only once.
 */
package com.welrerix.agencycore.patientfragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class AllergiesFragment_ViewBinding implements Unbinder {
  private AllergiesFragment target;

  public AllergiesFragment_ViewBinding(AllergiesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.mActive = Utils.findRequiredViewAsType(source, R.id.active, "field 'mActive'", TextView.class);
    target.mInactive = Utils.findRequiredViewAsType(source, R.id.discontinued, "field 'mInactive'", TextView.class);
    target.mAddAllergyButton = Utils.findRequiredViewAsType(source, R.id.add_allergy_button, "field 'mAddAllergyButton'", Button.class);
    target.mOfflineIndicator = Utils.findRequiredViewAsType(source, R.id.header_allergies, "field 'mOfflineIndicator'", RelativeLayout.class);
    target.mActiveRecyclerView = Utils.findRequiredViewAsType(source, R.id.active_recycler_view, "field 'mActiveRecyclerView'", RecyclerView.class);
    target.mInactiveRecyclerView = Utils.findRequiredViewAsType(source, R.id.inactive_recycler_view, "field 'mInactiveRecyclerView'", RecyclerView.class);
    target.mActiveList = Utils.findRequiredViewAsType(source, R.id.active_list, "field 'mActiveList'", RelativeLayout.class);
    target.mInactiveList = Utils.findRequiredViewAsType(source, R.id.inactive_list, "field 'mInactiveList'", RelativeLayout.class);
    target.mLastUpdatedText = Utils.findRequiredViewAsType(source, R.id.timestamp_allergies, "field 'mLastUpdatedText'", TextView.class);
  }

  @Override
  public void unbind() {
    AllergiesFragment target = this.target;
    // A second unbind finds the target already null and throws rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as spent before any field is cleared.
    this.target = null;

    target.mActive = null;
    target.mInactive = null;
    target.mAddAllergyButton = null;
    target.mOfflineIndicator = null;
    target.mActiveRecyclerView = null;
    target.mInactiveRecyclerView = null;
    target.mActiveList = null;
    target.mInactiveList = null;
    target.mLastUpdatedText = null;
  }
}
