/*
 * Holds one allergy row, with its name and type labels and the row layout bound by ButterKnife.
 * bind fills the labels, and a click on the row reports that allergy to the listener, if one is
 * set.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.allergies.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.AllergyModel;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

public class AllergyListHolder extends RecyclerView.ViewHolder {
    @BindView(R2.id.allergy_name)
    TextView mAllergyNameLabel;
    @BindView(R2.id.allergy_row_layout)
    RelativeLayout mAllergyLayout;
    @BindView(R2.id.allergy_type)
    TextView mAllergyTypeLabel;

    private ObjectCallback<AllergyModel> mItemClickListener;

    AllergyListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    void setOnItemClickListener(ObjectCallback<AllergyModel> listener) {
        mItemClickListener = listener;
    }

    public void bind(final AllergyModel allergy) {
        // An empty or null name or type is shown as "NA".
        mAllergyNameLabel.setText(!Strings.isNullOrEmpty(allergy.getName()) ? allergy.getName() : "NA");
        mAllergyTypeLabel.setText(!Strings.isNullOrEmpty(allergy.getType()) ? allergy.getType() : "NA");
        // The click handler checks mItemClickListener when the click happens, so a listener set
        // after bind still works.
        mAllergyLayout.setOnClickListener(v -> {
            if (mItemClickListener != null)
                mItemClickListener.onCallback(allergy);
        });
    }
}
