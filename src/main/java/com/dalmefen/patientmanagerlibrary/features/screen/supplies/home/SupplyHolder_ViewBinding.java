/*
 * Finds the four views of a supply row by id and assigns them to the holder's fields, then clears
 * them on unbind. Each lookup fails, naming the quoted field, if the id is missing or the view is
 * of another type.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;

public class SupplyHolder_ViewBinding implements Unbinder
{
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings are already
     * gone.
     */
    private SupplyHolder target;

    @UiThread
    public SupplyHolder_ViewBinding(SupplyHolder target, View source)
    {
        // Kept so that unbind can later reach the same holder's fields.
        this.target = target;

        target.mDescription = Utils.findRequiredViewAsType(source, R.id.item_supply_description, "field 'mDescription'", TextView.class);
        target.mQuantity = Utils.findRequiredViewAsType(source, R.id.item_supply_quantity, "field 'mQuantity'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.item_supply_date, "field 'mDate'", TextView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.item_supply_card_view, "field 'mContainer'", CardView.class);
    }

    @Override
    public void unbind()
    {
        SupplyHolder target = this.target;
        // Unbinding twice throws IllegalStateException instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's references to the row views.
        target.mDescription = null;
        target.mQuantity = null;
        target.mDate = null;
        target.mContainer = null;
    }
}
