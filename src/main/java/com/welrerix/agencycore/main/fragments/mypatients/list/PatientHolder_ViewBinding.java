/*
 * Finds the three patient row text views by id in the source view and stores them in the holder's
 * fields. unbind clears those fields once.
 */
package com.welrerix.agencycore.main.fragments.mypatients.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class PatientHolder_ViewBinding implements Unbinder {
  private PatientHolder target;

  public PatientHolder_ViewBinding(PatientHolder target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, the lookup throws an exception naming the
    // field.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'mNameText'", TextView.class);
    target.mDateOfBirthText = Utils.findRequiredViewAsType(source, R.id.patient_dob, "field 'mDateOfBirthText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.patient_address, "field 'mAddressText'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientHolder target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
    target.mDateOfBirthText = null;
    target.mAddressText = null;
  }
}
