/*
 * Backs a RecyclerView with a list of immunizations and moves items between two such adapters. One
 * instance holds the active list and another holds the inactive list, and a move copies the item
 * into the other adapter's list before removing it here. The list is held by reference, so changes
 * made through getImmunizations show up in this adapter.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.models.Immunization;
import com.dalmefen.patientmanagerlibrary.utilities.Ui;

import java.util.List;

public class ImmunizationListAdapter extends RecyclerView.Adapter<ImmunizationListHolder> {

    private List<Immunization> mImmunizations;

    public ImmunizationListAdapter(List<Immunization> immunizations) {
        mImmunizations = immunizations;
    }

    @Override
    public ImmunizationListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.immunization_list_row, parent, false);

        Ui.dismissKeyboardOnTouch(row, parent.getContext());
        return new ImmunizationListHolder(row);
    }

    @Override
    public void onBindViewHolder(ImmunizationListHolder holder, int position) {
        holder.bind(mImmunizations.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return mImmunizations == null ? 0 : mImmunizations.size();
    }

    public void removeImmunizationFromActive(int position, ImmunizationListAdapter adapter) {
        if(adapter != null) {
            // The item is read before the remove below. In the reverse order, get(position) would
            // return the next row's item or fail at the last index.
            adapter.getImmunizations().add(mImmunizations.get(position));
            adapter.notifyDataSetChanged();
        }
        mImmunizations.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift up by one, so the range from position onward is rebound
        // to refresh their content. For example, removing index 1 of four moves the former index 2
        // to index 1.
        notifyItemRangeChanged(position, mImmunizations.size());
    }

    public void removeImmunizationFromInactive(int position, ImmunizationListAdapter adapter) {
        if(adapter != null) {
            adapter.getImmunizations().add(mImmunizations.get(position));
            adapter.notifyDataSetChanged();
        }
        mImmunizations.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mImmunizations.size());
    }

    public void removeImmunization(int position) {
        mImmunizations.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mImmunizations.size());
    }

    public List<Immunization> getImmunizations() {
        return mImmunizations;
    }
}
