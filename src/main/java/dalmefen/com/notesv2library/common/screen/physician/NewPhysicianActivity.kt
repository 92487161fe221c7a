/*
 * Provides the form for adding a physician, with the activity handling views and
 * NewPhysicianViewModel doing lookups and saving through LiveData. Typing in the NPI search box
 * asks the view model for matches, which fill a dropdown; picking one copies that physician's
 * details into the form. Edits to the NPI number and zip code start a PECOS check and a city/state
 * lookup, whose results toggle status views or fill city and state. The save menu item packs every
 * field into an AddNewPhysicianRequest. The view model then answers through validationForSave,
 * which marks missing fields, or through save, which closes the screen or shows an error dialog.
 */
package dalmefen.com.notesv2library.common.screen.physician

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.service.api.request.AddNewPhysicianRequest
import dalmefen.com.notesv2library.common.util.Ui
import dalmefen.com.notesv2library.common.util.extensions.gone
import dalmefen.com.notesv2library.common.util.extensions.setRequired
import dalmefen.com.notesv2library.common.util.extensions.visible
import dalmefen.com.notesv2library.databinding.ActivityNewPhysicianBinding
import com.google.android.material.snackbar.Snackbar

/**
 * Listeners are wired in initUI and observers in observeData, and both run once from onCreate
 * after the binding exists.
 */
class NewPhysicianActivity: AppCompatActivity() {

    /**
     * Set in onCreate before any listener or observer touches a view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityNewPhysicianBinding
    /**
     * Scoped to this activity by viewModels(), so the LiveData and any results it holds outlive
     * configuration changes.
     */
    private val viewModel: NewPhysicianViewModel by viewModels()
    /**
     * Kept so onDestroy can dismiss an error dialog that is still showing.
     */
    private var dialog: AlertDialog? = null

    /**
     * Created empty on first use in initUI; observeData replaces its contents with the ids of each
     * search result, in list order.
     */
    private val npiSearchAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter<String>(this, R.layout.custom_spinner_drop_down_item, emptyList<String>())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before initUI and observeData reach its
        // views.
        binding = ActivityNewPhysicianBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initUI()
        observeData()
    }



    private fun initUI(){
        binding.newPhysicianNPINumber.apply {
            addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Every edit, including clearing the box, shows the loader and starts a search;
                // the physiciansByNPI observer hides the loader again.
                override fun afterTextChanged(s: Editable?) {
                    binding.newPhysicianNPINumberLoader.visible()
                    viewModel.findPhysician(s.toString())
                }

            })
            setAdapter(npiSearchAdapter)
            // position indexes physiciansByNPI directly, which works because observeData fills the
            // adapter from that list item by item in the same order.
            setOnItemClickListener { parent, view, position, id ->
                val physiciansList = viewModel.physiciansByNPI.value
                physiciansList?.get(position)?.let { physician ->
                    binding.newPhysicianFirstName.setText(physician.firstName)
                    binding.newPhysicianLastName.setText(physician.lastName)
                    binding.newPhysicianMI.setText(physician.middleName)
                    binding.newPhysicianCredentials.setText(physician.credential)
                    // The NPI number box gets the id, the same string shown in the dropdown; this
                    // triggers its watcher and so a PECOS check.
                    binding.newPhysicianNPINo.setText((physician.id))
                    binding.newPhysicianAddressLineOne.setText(physician.addressLine1)
                    binding.newPhysicianAddressLineTwo.setText(physician.addressLine2)
                    binding.newPhysicianCity.setText(physician.city)
                    // Filling the first zip box fires its watcher, so a five-or-more-character
                    // postal code also starts a city/state lookup.
                    binding.newPhysicianZip.zipcodeInputFirst.setText(physician.postalCode)
                    // Numbers are split into the 3-3-4 digit groups of the phone inputs
                    binding.newPhysicianPrimaryPhone.phoneInputFirst.setText(physician.telephone?.take(3))
                    // For a ten-digit telephone such as 0123456789 the boxes get 012, 345 and
                    // 6789; a shorter value leaves the later boxes short or empty, and a null
                    // number sets all three to null.
                    binding.newPhysicianPrimaryPhone.phoneInputSecond.setText(physician.telephone?.drop(3)?.take(3))
                    binding.newPhysicianPrimaryPhone.phoneInputThird.setText(physician.telephone?.drop(6)?.take(4))
                    binding.newPhysicianFax.phoneInputFirst.setText(physician.fax?.take(3))
                    binding.newPhysicianFax.phoneInputSecond.setText(physician.fax?.drop(3)?.take(3))
                    binding.newPhysicianFax.phoneInputThird.setText(physician.fax?.drop(6)?.take(4))
                    val statesList = resources.getStringArray(R.array.states_code)
                    // indexOf gives -1 when the state is null or not among the states_code
                    // entries.
                    val stateIndex = statesList.indexOf(physician.state)
                    binding.newPhysicianState.setSelection(stateIndex)
                }
            }
        }
        // Validates the NPI number on each edit and asks for a PECOS check only when it is
        // non-empty.
        binding.newPhysicianNPINo.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The condition is true for both a null and an empty Editable, so either one marks
                // the field as required and skips the check.
                binding.newPhysicianNPINo.error = if(s?.isEmpty() != false){
                    getString(R.string.required)
                } else{
                    viewModel.checkPecos(s.toString())
                    null
                }
            }

        })
        // Validates the first zip box on each edit and looks up city and state only for plausible
        // lengths.
        binding.newPhysicianZip.zipcodeInputFirst.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or null gives the required error, one to four characters such as 1234
                // gives the invalid-zipcode error, and five or more such as 12345 clears the error
                // and starts checkCityState.
                binding.newPhysicianZip.zipcodeInputFirst.error = if(s?.isEmpty() != false){
                    getString(R.string.required)
                } else if(s.length < 5){
                     getString(R.string.invalid_zipcode)
                } else {
                    viewModel.checkCityState(s.toString())
                    null
                }
            }

        })

        binding.newPhysicianFirstName.setRequired()
        binding.newPhysicianLastName.setRequired()
        binding.newPhysicianAddressLineOne.setRequired()
        binding.newPhysicianCity.setRequired()
        binding.newPhysicianPrimaryPhone.phoneInputFirst.setRequired()
        binding.newPhysicianPrimaryPhone.phoneInputSecond.setRequired()
        binding.newPhysicianPrimaryPhone.phoneInputThird.setRequired()

        // Shows or hides the vendor picker and its title on every selection, including the initial
        // selection the spinner reports.
        binding.newPhysicianDeliveryMethod.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The vendor picker only applies to the fourth delivery method
                if(position == 3){
                    binding.newPhysicianVendor.visible()
                    binding.newPhysicianVendorTitle.visible()
                } else{
                    binding.newPhysicianVendor.gone()
                    binding.newPhysicianVendorTitle.gone()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Observers are tied to this activity's lifecycle, so updates stop when it is destroyed.
     */
    private fun observeData(){
        viewModel.physiciansByNPI.observe(this) {
            binding.newPhysicianNPINumberLoader.gone()
            // Turning off auto-notify keeps clear and addAll from each redrawing the dropdown; any
            // exception is printed and the adapter may be left partly filled.
            npiSearchAdapter.setNotifyOnChange(false)
            try{
                npiSearchAdapter.clear()
                npiSearchAdapter.addAll(it.map {
                    it.id
                })
            } catch (e: Exception){
                e.printStackTrace()
            }
            // Filtering with an empty prefix resets the filtered view to every item and refreshes
            // the dropdown.
            npiSearchAdapter.filter.filter("")
        }
        // The not-checked indicator is hidden for both results, so after the first answer only the
        // valid or not-valid view shows.
        viewModel.pecosCheck.observe(this){
            if (it){
                binding.newPhysicianNPIValid.visible()
                binding.newPhysicianNotChecked.gone()
                binding.newPhysicianNPINotValid.gone()
            } else {
                binding.newPhysicianNPIValid.gone()
                binding.newPhysicianNotChecked.gone()
                binding.newPhysicianNPINotValid.visible()
            }
        }
        // Each emission hides the save loader, shows the snackbar and marks each listed field;
        // errors on fields not in the list are left as they are.
        viewModel.validationForSave.observe(this){
            binding.newPhysicianSaveLoader.gone()
            Snackbar.make(binding.newPhysicianNPINo, R.string.fill_required_data, Snackbar.LENGTH_SHORT).show()
            it.forEach { field ->
                when(field){
                    NewPhysicianViewModel.RequiredField.FIRST_NAME -> binding.newPhysicianFirstName.error = getString(R.string.required)
                    NewPhysicianViewModel.RequiredField.LAST_NAME -> binding.newPhysicianLastName.error = getString(R.string.required)
                    NewPhysicianViewModel.RequiredField.NPI -> binding.newPhysicianNPINo.error = getString(R.string.required)
                    NewPhysicianViewModel.RequiredField.ADDRESS_LINE_1 -> binding.newPhysicianAddressLineOne.error = getString(R.string.required)
                    NewPhysicianViewModel.RequiredField.CITY -> binding.newPhysicianCity.error = getString(R.string.required)
                    NewPhysicianViewModel.RequiredField.ZIPCODE -> binding.newPhysicianZip.zipcodeInputFirst.error = getString(R.string.required)
                    // Only the blank boxes of the three-part primary phone get an error, so a
                    // partly entered number flags just the missing parts.
                    NewPhysicianViewModel.RequiredField.PRIMARY_PHONE -> {
                        if(binding.newPhysicianPrimaryPhone.phoneInputFirst.text.isNullOrBlank()){
                            binding.newPhysicianPrimaryPhone.phoneInputFirst.error = getString(R.string.required)
                        }
                        if(binding.newPhysicianPrimaryPhone.phoneInputSecond.text.isNullOrBlank()){
                            binding.newPhysicianPrimaryPhone.phoneInputSecond.error = getString(R.string.required)
                        }
                        if(binding.newPhysicianPrimaryPhone.phoneInputThird.text.isNullOrBlank()){
                            binding.newPhysicianPrimaryPhone.phoneInputThird.error = getString(R.string.required)
                        }
                    }
                    NewPhysicianViewModel.RequiredField.ZIPCODE_5_DIGIT -> binding.newPhysicianZip.zipcodeInputFirst.error = getString(R.string.invalid_zipcode)
                }
            }
        }

        // Only a successful lookup overwrites city and state; a failed one leaves whatever the
        // user typed.
        viewModel.validateZipCode.observe(this) {
            if (it.isSuccessful) {
                binding.newPhysicianCity.setText(it.city)
                val statesList = resources.getStringArray(R.array.states_code)
                val stateIndex = statesList.indexOf(it.state)
                binding.newPhysicianState.setSelection(stateIndex)
            }
        }

        // A success closes the screen; a failure with a blank message only hides the loader.
        viewModel.save.observe(this){
            binding.newPhysicianSaveLoader.gone()
            if(it.isSuccessful){
                finish()
            } else if(it.errorMessage.isNotBlank()){
                // The dialog is stored so onDestroy can dismiss it if the activity closes while it
                // is showing.
                dialog = Ui.showDialog(this, getString(R.string.error), it.errorMessage, true, null, getString(R.string.ok), null, null, null)
            }
        }
    }

    /**
     * Adds the save action from menu_new_physician to the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_new_physician, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The up arrow and the save item are consumed here; any other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            // Shows the loader, which stays until validationForSave or save emits, then sends
            // every field as raw text with no checks made here.
            R.id.newPhysicianMenuSave -> {
                binding.newPhysicianSaveLoader.visible()
                // The state is sent as the spinner position in string form, not the state code.
                // Delivery method and vendor are positions plus one, so the first entry becomes 1,
                // and the vendor id is sent even while its picker is hidden.
                viewModel.save(
                    AddNewPhysicianRequest(
                        npiNumber = binding.newPhysicianNPINumber.text.toString(),
                        firstName = binding.newPhysicianFirstName.text.toString(),
                        middleInitial = binding.newPhysicianMI.text.toString(),
                        lastName = binding.newPhysicianLastName.text.toString(),
                        taxonomyCode = binding.newPhysicianTaxonomyCode.text.toString(),
                        credentials = binding.newPhysicianCredentials.text.toString(),
                        npi = binding.newPhysicianNPINo.text.toString(),
                        medicaidNumber = binding.newPhysicianMedicaidProviderID.text.toString(),
                        addressLineFirst = binding.newPhysicianAddressLineOne.text.toString(),
                        addressLineSecond = binding.newPhysicianAddressLineTwo.text.toString(),
                        city = binding.newPhysicianCity.text.toString(),
                        state = binding.newPhysicianState.selectedItemPosition.toString(),
                        zipcodeFirst = binding.newPhysicianZip.zipcodeInputFirst.text.toString(),
                        zipcodeSecond = binding.newPhysicianZip.zipcodeInputSecond.text.toString(),
                        primaryPhoneFirst = binding.newPhysicianPrimaryPhone.phoneInputFirst.text.toString(),
                        primaryPhoneSecond = binding.newPhysicianPrimaryPhone.phoneInputSecond.text.toString(),
                        primaryPhoneThird = binding.newPhysicianPrimaryPhone.phoneInputThird.text.toString(),
                        alternatePhoneFirst = binding.newPhysicianAlternatePhone.phoneInputFirst.text.toString(),
                        alternatePhoneSecond = binding.newPhysicianAlternatePhone.phoneInputSecond.text.toString(),
                        alternatePhoneThird = binding.newPhysicianAlternatePhone.phoneInputThird.text.toString(),
                        deliveryMethod = binding.newPhysicianDeliveryMethod.selectedItemPosition + 1,
                        vendorId = binding.newPhysicianVendor.selectedItemPosition + 1,
                        faxNumberFirst = binding.newPhysicianFax.phoneInputFirst.text.toString(),
                        faxNumberSecond = binding.newPhysicianFax.phoneInputSecond.text.toString(),
                        faxNumberThird = binding.newPhysicianFax.phoneInputThird.text.toString(),
                        email = binding.newPhysicianEmail.text.toString()
                    )
                )
                // Returning true marks the save click as handled so it is not passed on.
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Dismissing before super.onDestroy keeps an open error dialog from outliving the activity's
     * window.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }
}
