/*
 * Shows one row per discipline frequency in a RecyclerView. Each Frequency goes to a
 * DisciplineFrequencyHolder along with the shared save listener, so edits in any row come back
 * through one callback.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.models.Frequency;
import com.dalmefen.patientmanagerlibrary.utilities.Ui;

import java.util.List;

public class DisciplineFrequencyAdapter extends RecyclerView.Adapter<DisciplineFrequencyHolder> {

    /**
     * Held by reference from the constructor, and getFrequencyList returns the same list; a null
     * list shows no rows.
     */
    private List<Frequency> mFrequencyList;
    private OnFrequencySaveListener mOnFrequencySaveListener;

    public DisciplineFrequencyAdapter(List<Frequency> frequencies) {
        mFrequencyList = frequencies;
    }

    @Override
    public DisciplineFrequencyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.physician_order_frequency, parent, false);
        Ui.dismissKeyboardOnTouch(itemView, parent.getContext());
        return new DisciplineFrequencyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DisciplineFrequencyHolder holder, int position) {
        holder.bind(mFrequencyList.get(position));
        // The listener is reattached on every bind, so it should be set before rows appear. A
        // holder calls it on focus loss and chip deletion without a null check.
        holder.setOnFrequencySaveListener(mOnFrequencySaveListener);
    }

    @Override
    public int getItemCount() {
        return mFrequencyList == null ? 0 : mFrequencyList.size();

    }

    public List<Frequency> getFrequencyList() {
        return mFrequencyList;
    }

    public void setOnFrequencySaveListener(OnFrequencySaveListener frequencySaveListener) {
        mOnFrequencySaveListener = frequencySaveListener;
    }

    public interface OnFrequencySaveListener {
        void onFrequencySaved(String frequencyLabel, String frequency);
    }
}
