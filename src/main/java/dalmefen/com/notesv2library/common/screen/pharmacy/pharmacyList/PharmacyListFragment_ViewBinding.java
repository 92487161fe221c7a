/*
 * Looks up eleven views of the pharmacy list screen under a given root view and stores them in
 * PharmacyListFragment fields, then clears those fields again on unbind. The constructor must run
 * with the inflated layout before the fragment reads any of these fields. Unbind works once per
 * binding, since it drops its own reference to the fragment and throws on a second call.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class PharmacyListFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks a binding that has already been cleared.
   */
  private PharmacyListFragment target;

  public PharmacyListFragment_ViewBinding(PharmacyListFragment target, View source) {
    this.target = target;

    // Each required lookup finds the view by id under source and casts it to the given class,
    // throwing if the id is absent or the type differs; the quoted text names the field in that
    // error.
    target.mPharmacyList = Utils.findRequiredViewAsType(source, R.id.rv_pharmacy_list, "field 'mPharmacyList'", RecyclerView.class);
    target.mTryAgainButton = Utils.findRequiredViewAsType(source, R.id.try_again_button, "field 'mTryAgainButton'", Button.class);
    target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.iv_delete_icon, "field 'mDeleteButton'", ImageView.class);
    target.mCallButton = Utils.findRequiredViewAsType(source, R.id.iv_call_icon, "field 'mCallButton'", ImageView.class);
    target.mAddPharmacyButton = Utils.findRequiredViewAsType(source, R.id.btn_add_pharmacy, "field 'mAddPharmacyButton'", Button.class);
    target.mPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'mPharmacyName'", TextView.class);
    target.mPharmacyAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_address, "field 'mPharmacyAddress'", TextView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mRootLayout'", ConstraintLayout.class);
    target.mNoAdditionalPharmacyText = Utils.findRequiredViewAsType(source, R.id.no_additional_pharmacy, "field 'mNoAdditionalPharmacyText'", TextView.class);
    target.mNoPrimaryPharmacyText = Utils.findRequiredViewAsType(source, R.id.no_primary_pharmacy, "field 'mNoPrimaryPharmacyText'", TextView.class);
    target.mPrimaryPharmacyLayout = Utils.findRequiredViewAsType(source, R.id.lo_primary_pharmacy, "field 'mPrimaryPharmacyLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PharmacyListFragment target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the fragment outlive its view hierarchy without keeping those
    // views reachable.
    target.mPharmacyList = null;
    target.mTryAgainButton = null;
    target.mDeleteButton = null;
    target.mCallButton = null;
    target.mAddPharmacyButton = null;
    target.mPharmacyName = null;
    target.mPharmacyAddress = null;
    target.mRootLayout = null;
    target.mNoAdditionalPharmacyText = null;
    target.mNoPrimaryPharmacyText = null;
    target.mPrimaryPharmacyLayout = null;
  }
}
