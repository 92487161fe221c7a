/*
 * Turns a list of supplies into RecyclerView rows, inflating one card layout per row and leaving
 * display and clicks to SupplyHolder. The list is held by reference, so removeSupply changes the
 * caller's list as well.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.Supply;
import com.dalmefen.patientmanagerlibrary.utilities.Ui;

import java.util.List;

public class SupplyAdapter extends RecyclerView.Adapter<SupplyHolder>
{
    private List<Supply> mSupplies;
    /**
     * One callback shared by every row. A tapped row passes its own Supply to it.
     */
    private ObjectCallback mOnClickCallBack;

    public SupplyAdapter(List<Supply> supplies, ObjectCallback<Supply> onClickCallBack)
    {
        this.mSupplies = supplies;
        this.mOnClickCallBack = onClickCallBack;
    }

    @NonNull
    @Override
    public SupplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.supplies_list_item, parent, false);
        Ui.dismissKeyboardOnTouch(itemView, parent.getContext());

        return new SupplyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SupplyHolder holder, int position)
    {
        holder.bind(mSupplies.get(position), mOnClickCallBack);
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return mSupplies == null ? 0 : mSupplies.size();
    }

    public void removeSupply(int position)
    {
        // position must be within the current list, or remove throws IndexOutOfBoundsException.
        mSupplies.remove(position);
        notifyItemRemoved(position);
        // Example: removing index 2 from five items leaves four. The code notifies a removal at 2,
        // then a change starting at 2 with count 4, the list's new size.
        notifyItemRangeChanged(position, mSupplies.size());
    }
}
