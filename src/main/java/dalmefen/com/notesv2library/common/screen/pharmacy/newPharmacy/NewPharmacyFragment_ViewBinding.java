/*
 * Binding lifecycle for the new-pharmacy form. The constructor finds every field in the inflated
 * source view and writes it into the fragment. unbind sets all of those fields to null, so the
 * fragment keeps no views after its view is gone. Construction needs a source view that already
 * holds these ids, and unbind can succeed only once per binding.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.newPharmacy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds NewPharmacyFragment's form fields, state spinner and footer buttons from fragment_add_new_pharmacy.
 */
public final class NewPharmacyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks a binding that is already cleared.
   */
  private NewPharmacyFragment target;

  /**
   * Each findRequiredViewAsType throws if the id is missing or the view has a different class, and
   * names the field in its message. A changed layout therefore fails here, at bind time, instead
   * of later.
   */
  public NewPharmacyFragment_ViewBinding(NewPharmacyFragment target, View source) {
    this.target = target;

    target.mPharmacyName = Utils.findRequiredViewAsType(source, R.id.et_pharmacy_name, "field 'mPharmacyName'", EditText.class);
    target.mAddressLine1 = Utils.findRequiredViewAsType(source, R.id.et_address_line1, "field 'mAddressLine1'", EditText.class);
    target.mAddressLine2 = Utils.findRequiredViewAsType(source, R.id.et_address_line2, "field 'mAddressLine2'", EditText.class);
    target.mCityName = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'mCityName'", EditText.class);
    target.mStateSpinner = Utils.findRequiredViewAsType(source, R.id.address_state, "field 'mStateSpinner'", Spinner.class);
    target.mZipCode = Utils.findRequiredViewAsType(source, R.id.et_zip, "field 'mZipCode'", EditText.class);
    target.mPrimaryPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_primary_phone_num, "field 'mPrimaryPhoneNumber'", EditText.class);
    target.mContactFirstName = Utils.findRequiredViewAsType(source, R.id.et_contact_first_name, "field 'mContactFirstName'", EditText.class);
    target.mContactSecondName = Utils.findRequiredViewAsType(source, R.id.et_contact_second_name, "field 'mContactSecondName'", EditText.class);
    target.mEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailAddress'", EditText.class);
    target.mFaxNumber = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'mFaxNumber'", EditText.class);
    target.mSaveButton = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'mSaveButton'", Button.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'mCancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    NewPharmacyFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment before it clears the fragment's fields.
    this.target = null;

    target.mPharmacyName = null;
    target.mAddressLine1 = null;
    target.mAddressLine2 = null;
    target.mCityName = null;
    target.mStateSpinner = null;
    target.mZipCode = null;
    target.mPrimaryPhoneNumber = null;
    target.mContactFirstName = null;
    target.mContactSecondName = null;
    target.mEmailAddress = null;
    target.mFaxNumber = null;
    target.mSaveButton = null;
    target.mCancelButton = null;
  }
}
