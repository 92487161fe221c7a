/*
 * Wires a pharmacy list row's four views into its view holder and clears them again. The
 * constructor looks up each view by id in the inflated row, and unbind sets every field back to
 * null.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

// Looked up by name through ButterKnife.bind, and has to null the lateinit fields, hence Java
public final class PharmacyListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PharmacyListItemAdapter.ViewHolder target;

    public PharmacyListItemAdapter$ViewHolder_ViewBinding(PharmacyListItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the row layout lacks the id or the view has a
        // different type.
        target.pharmacyNameView = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'pharmacyNameView'", TextView.class);
        target.addressView = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'addressView'", TextView.class);
        target.callButtonView = Utils.findRequiredViewAsType(source, R.id.iv_call_icon, "field 'callButtonView'", ImageView.class);
        target.deleteButtonView = Utils.findRequiredViewAsType(source, R.id.iv_delete_icon, "field 'deleteButtonView'", ImageView.class);
    }

    @Override
    public void unbind() {
        PharmacyListItemAdapter.ViewHolder target = this.target;
        // A second unbind call throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.pharmacyNameView = null;
        target.addressView = null;
        target.callButtonView = null;
        target.deleteButtonView = null;
    }
}
