/*
 * Connects a MedicationListHolder to its row views and later releases them. The constructor looks
 * up each required view by ID and type and stores it in the holder's field. unbind clears these
 * fields and may run only once.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.home.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;

public class MedicationListHolder_ViewBinding implements Unbinder {
  private MedicationListHolder target;

  @UiThread
  public MedicationListHolder_ViewBinding(MedicationListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another type, so the row layout must contain
    // all four IDs.
    target.mMedicationTextView = Utils.findRequiredViewAsType(source, R.id.medication_label, "field 'mMedicationTextView'", TextView.class);
    target.mDosageText = Utils.findRequiredViewAsType(source, R.id.dosage_text, "field 'mDosageText'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.medication_card_view, "field 'mCardView'", CardView.class);
    target.mMedicationRowLayout = Utils.findRequiredViewAsType(source, R.id.medication_row_layout, "field 'mMedicationRowLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicationListHolder target = this.target;
    // A second unbind fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks this binding as spent before its fields are cleared.
    this.target = null;

    target.mMedicationTextView = null;
    target.mDosageText = null;
    target.mCardView = null;
    target.mMedicationRowLayout = null;
  }
}
