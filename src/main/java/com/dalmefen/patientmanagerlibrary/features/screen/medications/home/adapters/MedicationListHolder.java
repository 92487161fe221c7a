/*
 * Holds one medication row's views and fills them: the label shows the medication dosage and the
 * second line shows frequency and route. A row click reports the bound Medication to whichever of
 * two callbacks applies.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.home.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

public class MedicationListHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.medication_label)
    TextView mMedicationTextView;

    @BindView(R2.id.dosage_text)
    TextView mDosageText;

    @BindView(R2.id.medication_card_view)
    CardView mCardView;

    @BindView(R2.id.medication_row_layout)
    LinearLayout mMedicationRowLayout;

    private ObjectCallback<Medication> mItemClickListener;

    public MedicationListHolder(View view) {
        super(view);
        // Fills the @BindView fields from the row view; they stay null until this runs.
        ButterKnife.bind(this, view);
    }

    /**
     * Called on every bind and rebind, replacing the row's click listener so that a recycled view
     * reports the medication it now shows.
     */
    public void bind(Medication medication, ObjectCallback listener) {
        mMedicationTextView.setText(medication.getMedicationDosage());
        // Frequency, then route, each missing one shown as "NA": a null frequency and route "oral" gives "NA, oral".
        mDosageText.setText(!Strings.isNullOrEmpty(medication.getFrequency()) ? medication.getFrequency() : "NA");
        mDosageText.append(", " + (!Strings.isNullOrEmpty(medication.getRoute()) ? medication.getRoute() : "NA"));
        // The listener set through setOnItemClickListener wins, and the one passed to bind is only
        // a fallback. A click does nothing if both are null.
        mMedicationRowLayout.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onCallback(medication);
            } else if (listener != null) {
                listener.onCallback(medication);
            }
        });
    }

    /**
     * Read when the row is clicked, not when it is bound, so it may be set before or after bind.
     */
    public void setOnItemClickListener(ObjectCallback<Medication> callback) {
        mItemClickListener = callback;
    }
}
