/*
 * Looks up the three text views of a pharmacy list row by id, stores them in the row holder's
 * fields, and clears those fields again on unbind, so the constructor must run first and unbind
 * may run only once.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch.adapter;

import android.view.View;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class AgencyPharmacyListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AgencyPharmacyListAdapter.ViewHolder target;

    public AgencyPharmacyListAdapter$ViewHolder_ViewBinding(AgencyPharmacyListAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is missing from the row or the view
        // found is not a TextView.
        target.mPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'mPharmacyName'", TextView.class);
        target.mPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'mPharmacyAddress'", TextView.class);
        target.mPharmacyContact = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_contact, "field 'mPharmacyContact'", TextView.class);
    }

    @Override
    public void unbind() {
        AgencyPharmacyListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind fail the null check above
        // instead of clearing twice.
        this.target = null;

        target.mPharmacyName = null;
        target.mPharmacyAddress = null;
        target.mPharmacyContact = null;
    }
}
