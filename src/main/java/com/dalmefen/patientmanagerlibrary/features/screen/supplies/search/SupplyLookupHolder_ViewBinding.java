/*
 * Assigns a lookup holder's description TextView and its CardView from the row view by id, and
 * nulls them on unbind. A missing or mistyped view fails, naming the quoted field, and unbinding
 * twice throws IllegalStateException.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;

public class SupplyLookupHolder_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind. A null value marks the bindings as already cleared.
     */
    private SupplyLookupHolder target;

    @UiThread
    public SupplyLookupHolder_ViewBinding(SupplyLookupHolder target, View source)
    {
        this.target = target;

        target.mDescription = Utils.findRequiredViewAsType(source, R.id.item_lookup_description, "field 'mDescription'", TextView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.item_lookup_view, "field 'mContainer'", CardView.class);
    }

    @Override
    public void unbind()
    {
        SupplyLookupHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind throws at the check above.
        this.target = null;

        target.mDescription = null;
        target.mContainer = null;
    }
}
