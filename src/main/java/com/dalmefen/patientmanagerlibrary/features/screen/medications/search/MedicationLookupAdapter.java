/*
 * Shows medication lookup results in a RecyclerView, one lookup_list_item row per
 * MedicationLookup. Each row dismisses the keyboard on touch. MedicationLookupHolder binds each
 * row with the lookup at its position and the callback given at construction, which is how a
 * tapped result reaches the search screen. The adapter keeps the caller's list and offers no way
 * to change it, so a new result set needs a new adapter.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;
import com.dalmefen.patientmanagerlibrary.utilities.Ui;

import java.util.List;

public class MedicationLookupAdapter extends RecyclerView.Adapter<MedicationLookupHolder> {

        private List<MedicationLookup> mMedicationLookups;
        /**
         * Raw-typed field holding the constructor callback, passed unchanged to every holder.
         */
        private ObjectCallback mOnClickCallBack;

        public MedicationLookupAdapter(List<MedicationLookup> lookups, ObjectCallback<MedicationLookup> callback) {
            mMedicationLookups = lookups;
            mOnClickCallBack = callback;
        }

        @NonNull
        @Override
        public MedicationLookupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lookup_list_item, parent, false);
            Ui.dismissKeyboardOnTouch(view, parent.getContext());
            return new MedicationLookupHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MedicationLookupHolder holder, int position) {
            holder.bind(mMedicationLookups.get(position), mOnClickCallBack);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so a null search result can be shown without a
            // crash.
            return (mMedicationLookups == null) ? 0 : mMedicationLookups.size();
        }

    }
