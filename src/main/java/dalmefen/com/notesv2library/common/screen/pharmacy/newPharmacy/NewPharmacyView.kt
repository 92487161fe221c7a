/*
 * Declares what the new-pharmacy presenter needs from its screen: the current text of each form
 * field, per-field error toggles, a progress indicator and navigation back once a pharmacy is
 * saved.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.newPharmacy

import dalmefen.com.notesv2library.common.base.BaseView

interface NewPharmacyView: BaseView {

    /**
     * The presenter passes true when the field failed validation, so true should show the error.
     */
    fun setZipCodeError(isValid: Boolean)
    fun setAddress2Error(isValid: Boolean)
    fun setAddress1Error(isValid: Boolean)
    fun setCityError(isValid: Boolean)
    fun navigateBack()
    fun setPhoneNumberError(isValid: Boolean)
    fun setPharmacyNameError(isValid: Boolean)
    val pharmacyName: String
    val address1: String
    val address2: String
    val city: String
    val state: String
    val zipCode: String
    fun initStatesDropDown()
    val phoneNumber: String
    val contactFirstName: String
    val contactSecondName: String
    fun setContactPersonFirstNameError(isValid: Boolean)
    fun setContactPersonSecondNameError(isValid: Boolean)
    val email: String
    fun setEmailAddressError(isValid: Boolean)
    val faxNumber: String
    fun setFaxNumberError(isValid: Boolean)
    fun showProgressDialog(isVisible: Boolean)
}
