/*
 * Shows a list of allergies in a RecyclerView. It inflates one row per item, binds the allergy at
 * each position and passes a shared click listener to each holder. It also removes single rows.
 * The list passed in is used directly, so removeAllergy changes that same list.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.allergies.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.AllergyModel;
import com.dalmefen.patientmanagerlibrary.utilities.Collections;
import com.dalmefen.patientmanagerlibrary.utilities.Ui;

import java.util.List;

public class AllergyListAdapter extends RecyclerView.Adapter<AllergyListHolder> {

    private ObjectCallback<AllergyModel> mItemClickListener;
    private List<AllergyModel> mAllergyList;

    public AllergyListAdapter(List<AllergyModel> allergyList) {
        mAllergyList = allergyList;
    }

    @Override
    public AllergyListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new row closes the keyboard when touched.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.allergy_row, parent, false);
        Ui.dismissKeyboardOnTouch(convertView, parent.getContext());
        return new AllergyListHolder(convertView);
    }

    @Override
    public void onBindViewHolder(AllergyListHolder holder, int position) {
        holder.bind(mAllergyList.get(position));
        // The listener is set again on every bind, so a listener set later reaches rows as they
        // are rebound.
        holder.setOnItemClickListener(mItemClickListener);
    }

    public void setOnItemClickListener(ObjectCallback<AllergyModel> listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return Collections.isNullOrEmpty(mAllergyList) ? 0 : mAllergyList.size();
    }

    public void removeAllergy(int position) {

        if (mAllergyList == null)
            return;

        // The row is removed from the list first, then the RecyclerView is told about it;
        // notifyItemRangeChanged makes the rows after it rebind with their shifted positions.
        mAllergyList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }
}
