/*
 * A row view holder for one patient. bind stores the patient and fills three text views, showing
 * the name as "Last, First", then the date of birth and the first address line. A click anywhere
 * on the row passes the bound patient to the listener the adapter set.
 */
package com.welrerix.agencycore.main.fragments.mypatients.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.service.database.data.PatientData;

public class PatientHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.patient_name) TextView mNameText = null;
    @BindView(R.id.patient_dob) TextView mDateOfBirthText = null;
    @BindView(R.id.patient_address) TextView mAddressText = null;

    private PatientData mPatient;
    private ObjectCallback<PatientData> mClickListener;

    public PatientHolder(View itemView) {
        super(itemView);

        // Fills the three @BindView fields from the row view; they stay null until this runs.
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(view -> {
            // A click before any bind, or when no listener is set, does nothing.
            if (mClickListener != null && mPatient != null)
                mClickListener.onCallback(mPatient);
        });
    }

    public void bind(PatientData p) {
        this.mPatient = p;
        // Each name part is trimmed and a null part becomes empty. For example, last name " Smith
        // " and a null first name show as "Smith, ".
        mNameText.setText(String.format("%s, %s", this.mPatient.getLastName() == null ? "" : this.mPatient.getLastName().trim(), this.mPatient.getFirstName() == null ? "" : this.mPatient.getFirstName().trim()));
        mDateOfBirthText.setText(this.mPatient.getDOB());
        mAddressText.setText(this.mPatient.getAddressLine1());
    }

    public void setOnClickListener(ObjectCallback<PatientData> listener) {
        this.mClickListener = listener;
    }
}
