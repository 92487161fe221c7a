/*
 * Attaches a MedicationLookupHolder's card and description views, found by ID, and clears them on
 * unbind, which may run only once.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;

public class MedicationLookupHolder_ViewBinding implements Unbinder {
  private MedicationLookupHolder target;

  @UiThread
  public MedicationLookupHolder_ViewBinding(MedicationLookupHolder target, View source) {
    this.target = target;

    // Throws if either ID is missing from the row layout or names a view of another type.
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.item_lookup_description, "field 'mDescription'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.item_lookup_view, "field 'mContainer'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicationLookupHolder target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescription = null;
    target.mContainer = null;
  }
}
