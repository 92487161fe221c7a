/*
 * Connects AllergyListHolder's three view fields to views found by id in the row, failing if any
 * is missing or of the wrong type. unbind clears those fields and its own target reference, so a
 * second unbind throws.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.allergies.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;

public class AllergyListHolder_ViewBinding implements Unbinder {
  private AllergyListHolder target;

  public AllergyListHolder_ViewBinding(AllergyListHolder target, View source) {
    this.target = target;

    target.mAllergyLayout = Utils.findRequiredViewAsType(source, R.id.allergy_row_layout, "field 'mAllergyLayout'", RelativeLayout.class);
    target.mAllergyNameLabel = Utils.findRequiredViewAsType(source, R.id.allergy_name, "field 'mAllergyNameLabel'", TextView.class);
    target.mAllergyTypeLabel = Utils.findRequiredViewAsType(source, R.id.allergy_type, "field 'mAllergyTypeLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    AllergyListHolder target = this.target;
    // Clearing target right after this check is what makes any later unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllergyLayout = null;
    target.mAllergyNameLabel = null;
    target.mAllergyTypeLabel = null;
  }
}
