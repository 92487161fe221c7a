/*
 * Shows a form for entering a new pharmacy and acts as the NewPharmacyView for
 * NewPharmacyPresenter. onCreateView binds the widgets with ButterKnife. onViewCreated then builds
 * the presenter with a NewPharmacyModel, passes it the fragment arguments, fills the state spinner
 * and wires the two buttons. Save hands control to the presenter, which can read the form through
 * the read-only properties and can call back to flag field errors, toggle the progress dialog or
 * go back. Cancel goes back directly.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.newPharmacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.R2
import dalmefen.com.notesv2library.common.base.BaseFragment

import butterknife.BindView
import butterknife.ButterKnife

class NewPharmacyFragment : BaseFragment(), NewPharmacyView {

    private lateinit var mPresenter: NewPharmacyPresenter
    @BindView(R2.id.pharmacyName) lateinit var mPharmacyName: EditText
    @BindView(R2.id.paddress) lateinit var mAddressLine1: EditText
    @BindView(R2.id.paddress2) lateinit var mAddressLine2: EditText
    @BindView(R2.id.cityname) lateinit var mCityName: EditText
    @BindView(R2.id.states) lateinit var mStateSpinner: Spinner
    @BindView(R2.id.zipcode) lateinit var mZipCode: EditText
    @BindView(R2.id.primaryphone) lateinit var mPrimaryPhoneNumber: EditText
    @BindView(R2.id.contactname1) lateinit var mContactFirstName: EditText
    @BindView(R2.id.contactname2) lateinit var mContactSecondName: EditText
    @BindView(R2.id.emailadd) lateinit var mEmailAddress: EditText
    @BindView(R2.id.faxnumber) lateinit var mFaxNumber: EditText
    @BindView(R2.id.save_button) lateinit var mSaveButton: Button
    @BindView(R2.id.cancel_button) lateinit var mCancelButton: Button
    /**
     * Holds the placeholder followed by the states_array entries, and is assigned only in
     * initStatesDropDown.
     */
    private lateinit var mStatesSpinnerAdapter: ArrayAdapter<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_add_new_pharmacy, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before setExtras is called on it and before a Save click can
        // reach onSavePharmacyCLick.
        initPresenter()
        mPresenter.setExtras(arguments)
        initStatesDropDown()
        mSaveButton.setOnClickListener { onSavePharmacyCLick() }
        mCancelButton.setOnClickListener { navigateBack() }
    }

    private fun initPresenter() {
        mPresenter = NewPharmacyPresenter(this, NewPharmacyModel(requireContext()))
    }

    private fun onSavePharmacyCLick() {
        mPresenter.onSaveClick()
    }

    override fun initStatesDropDown() {
        val states: MutableList<String> = mutableListOf()
        // Placeholder entry shown before a state is picked
        states.add("Select State")
        // The real states follow the placeholder, so index 0 never holds an actual state.
        states.addAll(resources.getStringArray(R.array.states_array))
        mStatesSpinnerAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, states)
        mStateSpinner.adapter = mStatesSpinnerAdapter
    }

    /**
     * Each property below reads the widget's text at the moment it is called, so the presenter
     * always sees the current input rather than a snapshot.
     */
    override val pharmacyName: String get() {
        return mPharmacyName.text.toString()
    }

    override val address1: String get() {
        return mAddressLine1.text.toString()
    }

    override val address2: String get() {
        return mAddressLine2.text.toString()
    }

    override val city: String get() {
        return mCityName.text.toString()
    }

    /**
     * Until the user picks a state, this returns the "Select State" placeholder. The cast holds
     * because the adapter is built only from Strings.
     */
    override val state: String get() {
        return mStateSpinner.selectedItem as String
    }

    override val zipCode: String get() {
        return mZipCode.text.toString()
    }

    override val phoneNumber: String get() {
        return mPrimaryPhoneNumber.text.toString()
    }

    override val contactFirstName: String get() {
        return mContactFirstName.text.toString()
    }

    override val contactSecondName: String get() {
        return mContactSecondName.text.toString()
    }

    override val email: String get() {
        return mEmailAddress.text.toString()
    }

    override val faxNumber: String get() {
        return mFaxNumber.text.toString()
    }

    /**
     * A true flag shows the progress_loading_dialog layout through BaseFragment, and false
     * dismisses it.
     */
    override fun showProgressDialog(isVisible: Boolean) {
        if (isVisible) {
            super.showProgressDialog(R.layout.progress_loading_dialog, false)
        } else {
            super.dismissProgressDialog()
        }
    }

    /**
     * Uses the hosting activity's back handling. It runs for Cancel and can also be reached from
     * the presenter through NewPharmacyView.
     */
    override fun navigateBack() {
        requireActivity().onBackPressed()
    }

    /**
     * A true flag puts the message on the field and false clears it by setting null, and every
     * set...Error method below follows the same rule. For example, setPhoneNumberError(true) shows
     * primary_phone_number_error on the phone field.
     */
    override fun setPhoneNumberError(isValid: Boolean) {
        mPrimaryPhoneNumber.error = if (isValid) getString(R.string.primary_phone_number_error) else null
    }

    override fun setCityError(isValid: Boolean) {
        val error: String? = getString(R.string.city_error)
        mCityName.error = if (isValid) error else null
    }

    override fun setZipCodeError(isValid: Boolean) {
        val error: String? = getString(R.string.zipcode_error)
        mZipCode.error = if (isValid) error else null
    }

    override fun setPharmacyNameError(isValid: Boolean) {
        val error: String? = getString(R.string.pharmacy_name_error)
        mPharmacyName.error = if (isValid) error else null
    }

    override fun setAddress1Error(isValid: Boolean) {
        val error: String? = getString(R.string.address_error)
        mAddressLine1.error = if (isValid) error else null
    }

    /**
     * Uses the same address_error text as the first line, so both address fields show an identical
     * message.
     */
    override fun setAddress2Error(isValid: Boolean) {
        val error: String? = getString(R.string.address_error)
        mAddressLine2.error = if (isValid) error else null
    }

    override fun setContactPersonFirstNameError(isValid: Boolean) {
        val error = getString(R.string.contact_person_name_error)
        mContactFirstName.error = if (isValid) error else null
    }

    /**
     * Shares contact_person_name_error with the first-name field.
     */
    override fun setContactPersonSecondNameError(isValid: Boolean) {
        val error = getString(R.string.contact_person_name_error)
        mContactSecondName.error = if (isValid) error else null
    }

    override fun setEmailAddressError(isValid: Boolean) {
        val error = getString(R.string.email_address_error)
        mEmailAddress.error = if (isValid) error else null
    }

    override fun setFaxNumberError(isValid: Boolean) {
        val error = getString(R.string.fax_number_error)
        mFaxNumber.error = if (isValid) error else null
    }

}
