/*
 * Turns a list of MedicationData into RecyclerView rows, each showing the item's name-and-dosage
 * text in the medicine_name view. Rows whose category is "DC" are drawn in red. Each holder keeps
 * its view's original colors so a recycled row can be reset. Clicking a row's title hands that
 * row's MedicationData to the OnItemClickListener given through setOnItemClickListener, so it must
 * be set before any title is clicked. removeMedication deletes an entry from the list and tells
 * the RecyclerView, so the rows after it shift up.
 */
package com.welrerix.agencycore.medication;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.service.database.data.MedicationData;

import java.util.ArrayList;

public class MedicationListAdapter extends RecyclerView.Adapter<MedicationListAdapter.MedicationDataHolder> {
    /**
     * Kept by reference from the constructor, so removals here change the caller's list too.
     */
    private ArrayList<MedicationData> data = null;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public MedicationListAdapter(Context context, ArrayList<MedicationData> objects) {
        data = objects;
        mContext = context;
    }

    @NonNull
    @Override
    public MedicationDataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medication_row, parent, false);
        return new MedicationDataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MedicationDataHolder holder, int position) {

        final MedicationData itemChanged = data.get(position);
        holder.title.setText(itemChanged.getNameDosage());
        // Only "DC" rows are recolored red. Other rows get the layout's original text color back.
        if ("DC".equals(itemChanged.getMedicationCategory())) {
            holder.title.setTextColor(mContext.getResources().getColor(R.color.dalmefen_red));
        } else {
            holder.title.setTextColor(holder.defaultTitleColors);
        }
        // The listener captures the item rather than the position, so a click reports the item
        // bound here even if positions shift later.
        View.OnClickListener listener = r -> onItemClickListener.onItemClick(itemChanged);
        holder.title.setOnClickListener(listener);

    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return data != null ? data.size() : 0;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void removeMedication(int position) {
        this.data.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed position onward so they show the entries that moved
        // up.
        notifyItemRangeChanged(position, this.data.size());
    }

    public class MedicationDataHolder extends RecyclerView.ViewHolder {
        protected TextView title;
        /**
         * Captured when the holder is created, before any recoloring, so a holder reused for a
         * non-"DC" row gets its original colors back.
         */
        private final ColorStateList defaultTitleColors;

        public MedicationDataHolder(@NonNull View itemView) {
            super(itemView);

            this.title = itemView.findViewById(R.id.medicine_name);
            this.defaultTitleColors = this.title.getTextColors();
        }
    }
}
