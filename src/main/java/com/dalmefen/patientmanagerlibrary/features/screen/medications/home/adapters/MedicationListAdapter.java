/*
 * Feeds a list of Medication rows to a RecyclerView and lets callers remove rows, optionally
 * copying a removed row into another adapter's list first. Each row view is inflated from
 * medication_list_row and dismisses the keyboard on touch. MedicationListHolder fills the row with
 * the item at its position and gets two click callbacks: the one from the constructor and the one
 * set through setOnItemClickListener. The list is held by reference, so removals here also change
 * the caller's list.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.home.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.utilities.Collections;
import com.dalmefen.patientmanagerlibrary.utilities.Ui;

import java.util.List;

public class MedicationListAdapter extends RecyclerView.Adapter<MedicationListHolder> {

    private List<Medication> mMedications;
    private ObjectCallback<Medication> mItemClickListener;
    /**
     * Raw-typed callback from the constructor; the holder uses it only when no item click listener
     * is set.
     */
    private ObjectCallback mOnClickCallBack;

    public MedicationListAdapter(List<Medication> medications, ObjectCallback<Medication> callback) {
        mMedications = medications;
        mOnClickCallBack = callback;
    }

    @NonNull
    @Override
    public MedicationListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.medication_list_row, parent, false);
        Ui.dismissKeyboardOnTouch(view, parent.getContext());
        return new MedicationListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MedicationListHolder holder, int position) {
        holder.bind(mMedications.get(position), mOnClickCallBack);
        // This runs after bind, but the holder's click handler reads its listener at click time,
        // so a listener set here takes priority over mOnClickCallBack.
        holder.setOnItemClickListener(mItemClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows nothing instead of failing.
        return (mMedications == null) ? 0 : mMedications.size();
    }

    public List<Medication> getMedications() {
        return mMedications;
    }

    public void setOnItemClickListener(ObjectCallback<Medication> callback) {
        mItemClickListener = callback;
    }

    public void removeMedication(int position) {
        if (mMedications != null) {
            mMedications.remove(position);
            notifyItemRemoved(position);
            // Rebinds rows from the removed index onward, since each later row moved up one place.
            // For example, removing index 1 of 3 leaves 2 rows, and rows from index 1 on rebind.
            notifyItemRangeChanged(position, getItemCount());
        }
    }

    public void removeMedicationFromList(int position, MedicationListAdapter adapter) {
        // The row is copied into the other adapter only when that adapter exists and its list
        // already holds items; otherwise it is just removed here.
        if (adapter != null && !Collections.isNullOrEmpty(adapter.getMedications())) {
            adapter.getMedications().add(mMedications.get(position));
            adapter.notifyDataSetChanged();
        }
        mMedications.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }
}
