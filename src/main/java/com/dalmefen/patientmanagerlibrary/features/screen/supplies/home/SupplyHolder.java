/*
 * Holds the views of one supply row and fills them from a Supply: its description, its quantity as
 * text, and a date formatted from the supply's millisecond value. Tapping the card passes that
 * same Supply to the given callback.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.Supply;
import com.dalmefen.patientmanagerlibrary.utilities.DateTimeUtil;

public class SupplyHolder extends RecyclerView.ViewHolder
{
    @BindView(R2.id.item_supply_description) TextView mDescription;
    @BindView(R2.id.item_supply_quantity) TextView mQuantity;
    @BindView(R2.id.item_supply_date) TextView mDate;
    @BindView(R2.id.item_supply_card_view) CardView mContainer;


    public SupplyHolder(@NonNull View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Supply supply, ObjectCallback callback)
    {
        mDescription.setText(supply.getDescription());
        // Appending an empty string turns the quantity into text, so setText receives a
        // CharSequence rather than a number.
        mQuantity.setText(supply.getQuantity() + "");
        // The stored value is in milliseconds, so it becomes a Calendar before it is formatted for
        // display.
        mDate.setText(DateTimeUtil.toString(DateTimeUtil.toCalendarFromMillis(supply.getDateForEdit())));

        // The listener is replaced on every bind, so a recycled holder reports the supply it
        // currently shows.
        mContainer.setOnClickListener(v ->
        {
            // With a null callback, taps do nothing.
            if (callback != null)
                callback.onCallback(supply);
        });
    }

}
