/*
 * Turns a list of supply lookups into RecyclerView rows. Each row gets a lookup card, and
 * SupplyLookupHolder shows its description and reports taps through the callback shared by all
 * rows. The list is kept by reference and this class never changes it.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.SupplyLookup;
import com.dalmefen.patientmanagerlibrary.utilities.Ui;

import java.util.List;

public class SupplyLookupAdapter extends RecyclerView.Adapter<SupplyLookupHolder>
{
    private List<SupplyLookup> mSupplyLookups;
    /**
     * The same callback goes to every row, and each row passes its own lookup to it on a tap.
     */
    private ObjectCallback mOnClickCallBack;

    public SupplyLookupAdapter(List<SupplyLookup> supplyLookups, ObjectCallback<SupplyLookup> onClickCallBack)
    {
        this.mSupplyLookups = supplyLookups;
        this.mOnClickCallBack = onClickCallBack;
    }

    @NonNull
    @Override
    public SupplyLookupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lookup_list_item, parent, false);
        Ui.dismissKeyboardOnTouch(itemView, parent.getContext());

        return new SupplyLookupHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SupplyLookupHolder holder, int position)
    {
        // position is always below getItemCount, so the get stays in range.
        holder.bind(mSupplyLookups.get(position), mOnClickCallBack);
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as zero rows, so nothing is ever bound from it.
        return mSupplyLookups == null ? 0 : mSupplyLookups.size();
    }
}
