/*
 * Holds one lookup row's description text and card. bind shows the lookup's description and sets a
 * card click listener that passes that lookup to the callback. If the callback is null, the click
 * does nothing.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.SupplyLookup;

public class SupplyLookupHolder extends RecyclerView.ViewHolder
{
    @BindView(R2.id.item_lookup_description)
    TextView mDescription;
    @BindView(R2.id.item_lookup_view)
    CardView mContainer;


    public SupplyLookupHolder(@NonNull View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called for every bind, including when RecyclerView reuses this holder for another lookup.
     */
    public void bind(SupplyLookup supplyLookup, ObjectCallback callback)
    {
        mDescription.setText(supplyLookup.getDescription());

        // The listener is replaced on every bind, so a recycled row reports the lookup it
        // currently shows.
        mContainer.setOnClickListener(v ->
        {
            if (callback != null)
                callback.onCallback(supplyLookup);
        });
    }

}
