/*
 * Drives the new-pharmacy form. On save it reads each field from the view, asks the model to check
 * five of them and flags any failures back on the view. It then packs the cleaned values into
 * AddNewPharmacyParams and hands them to the model. The progress dialog is shown before the
 * request and hidden in both callbacks.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.newPharmacy

import android.os.Bundle

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BasePresenter
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AddNewPharmacyParams

class NewPharmacyPresenter(private val mView: NewPharmacyView,private val mModel : NewPharmacyModel) : BasePresenter(mView, mModel) {

    fun setExtras(extras: Bundle?) {
        mModel.setExtras(extras)
    }

    fun getNoteDetails(): NoteDetails? {
        return mModel.getNoteDetails()
    }

    /**
     * A request is sent only when every check passes; otherwise one toast is shown, and the
     * per-field error flags set during validation stay visible.
     */
    fun onSaveClick() {

        if (isValidData()) {

            val addNewPharmacyParams = AddNewPharmacyParams(

                    mView.pharmacyName,
                    getValidatedField(mView.address1),
                    getValidatedField(mView.address2),
                    getValidatedField(mView.city),
                    getSelectedState(mView.state),
                    mView.zipCode,
                    getPhoneNumberParts(mView.phoneNumber).toList(),
                    getValidatedField(mView.contactFirstName),
                    getValidatedField(mView.contactSecondName),
                    mView.email,
                    getFaxNumberParts(mView.faxNumber).toList()
            )

            mView.showProgressDialog(true)

            // The first lambda runs on success and closes the screen; the second runs on failure
            // and leaves the user on the form.
            mModel.addNewPharmacy(addNewPharmacyParams,{
                mView.showProgressDialog(false)
                mView.navigateBack()
            },{
                mView.showToast(R.string.please_try_later)
                mView.showProgressDialog(false)
            })
        } else
            mView.showToast(R.string.enter_correct_details)
    }

    private fun isValidData(): Boolean {

        // Each result is stored before combining, so all five checks run even after one fails and
        // every error flag is refreshed in one pass; a single && chain would stop at the first
        // failure.
        val isPharmacyNameValid         = validatePharmacyName()
        val isPhoneNumberValid          = validatePhoneNumber()
        val isZipCodeValid              = validateZipCode()
        val isEmailValid                = validateEmail()
        val isFaxNumberValid            = validateFaxNumber()
        return isPharmacyNameValid && isPhoneNumberValid && isZipCodeValid && isEmailValid && isFaxNumberValid
    }

    private fun validateZipCode() : Boolean {
        val isValid = mModel.isValidZipCode(mView.zipCode)
        // The view receives true when the value failed, so each save attempt sets or clears the
        // indicator.
        mView.setZipCodeError(!isValid)
        return isValid
    }

    private fun validatePhoneNumber() : Boolean {
        val isValid = mModel.isValidPhoneNumber(mView.phoneNumber)
        mView.setPhoneNumberError(!isValid)
        return isValid
    }

    private fun validatePharmacyName() : Boolean {
        val isValid = mModel.isValidPharmacyName(mView.pharmacyName)
        mView.setPharmacyNameError(!isValid)
        return isValid
    }

    private fun validateEmail() : Boolean {
        val isValid = mModel.isValidEmailAddress(mView.email)
        mView.setEmailAddressError(!isValid)
        return isValid
    }

    private fun validateFaxNumber() : Boolean {
        val isValid = mModel.isValidFaxNumber(mView.faxNumber)
        mView.setFaxNumberError(!isValid)
        return isValid
    }

    /**
     * A null or empty fax gives three nulls; otherwise at least ten characters are needed, e.g.
     * "5551234567" gives "555", "123", "4567".
     */
    private fun getFaxNumberParts(faxNumber: String?) : List<String?> {
        //Validation passed don't need to validate again
        val phoneNumberParts = mutableListOf<String?>(null,null, null)
        if (!faxNumber.isNullOrEmpty()) {
            phoneNumberParts[0] = faxNumber.substring(0, 3) //Area Code
            phoneNumberParts[1] = faxNumber.substring(3, 6) //Exchange Code
            phoneNumberParts[2] = faxNumber.substring(6, 10) //Station Code
        }
        return phoneNumberParts
    }

    private fun getPhoneNumberParts(phoneNumber: String?) : List<String> {
        //Validation passed don't need to validate again
        val phoneNumberParts = mutableListOf<String>("","", "")
        // This relies on validatePhoneNumber having passed; a null or shorter string throws here.
        phoneNumberParts[0] = phoneNumber!!.substring(0,3) //Area Code
        phoneNumberParts[1] = phoneNumber.substring(3, 6) //Exchange Code
        phoneNumberParts[2] = phoneNumber.substring(6, 10) //Station Code
        return phoneNumberParts
    }

    private fun getSelectedState(state: String?) : String? {
        // The drop-down's placeholder entry becomes null, so no state is sent when none was
        // chosen.
        return if (state == "Select State") null else state //Default value is given which need to be nullified
    }

    private fun getValidatedField(field: String?): String? {
        // Empty optional fields are sent as null; a null input throws.
        return if(field!!.isEmpty()) null else field
    }
}
