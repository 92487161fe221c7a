/*
 * Binds five views of the pharmacy search screen (tooltip icon, existing-pharmacy list, search
 * field, retry button and add button) into PharmacySearchFragment fields, and nulls them on
 * unbind. Binding needs the inflated layout as source, and unbind succeeds only once.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class PharmacySearchFragment_ViewBinding implements Unbinder {
  private PharmacySearchFragment target;

  public PharmacySearchFragment_ViewBinding(PharmacySearchFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the named class,
    // so the layout must contain all five ids.
    target.mToolTip = Utils.findRequiredViewAsType(source, R.id.iv_tool_tip, "field 'mToolTip'", ImageView.class);
    target.mExistingList = Utils.findRequiredViewAsType(source, R.id.rv_existing_pharmacy_list, "field 'mExistingList'", RecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", EditText.class);
    target.mTryAgainButton = Utils.findRequiredViewAsType(source, R.id.try_again_button, "field 'mTryAgainButton'", Button.class);
    target.mAddNewPharmacyButton = Utils.findRequiredViewAsType(source, R.id.btn_add_new_pharmacy, "field 'mAddNewPharmacyButton'", Button.class);
  }

  @Override
  public void unbind() {
    PharmacySearchFragment target = this.target;
    // Repeated unbind calls fail here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolTip = null;
    target.mExistingList = null;
    target.mSearchView = null;
    target.mTryAgainButton = null;
    target.mAddNewPharmacyButton = null;
  }
}
