/*
 * Binds one medication lookup row: the lookup's name goes into the description text, and tapping
 * the card reports that lookup through the callback given to bind.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.search;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;

public class MedicationLookupHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.item_lookup_view)
        CardView mContainer;

        @BindView(R2.id.item_lookup_description)
        TextView mDescription;

        public MedicationLookupHolder(View view) {
            super(view);
            // Fills mContainer and mDescription; both are null before this call.
            ButterKnife.bind(this, view);
        }

        public void bind(MedicationLookup lookup, ObjectCallback listener) {
            mDescription.setText(lookup.getName());
            // The listener is replaced on each bind, so a recycled card reports the lookup it now
            // shows. A null listener makes taps do nothing.
            mContainer.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onCallback(lookup);
                }  
            });
        }
    }
