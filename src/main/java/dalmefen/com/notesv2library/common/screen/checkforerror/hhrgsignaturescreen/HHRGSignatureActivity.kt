/*
 * Shows the HHRG scoring results, collects visit and travel times, a G-code and a plan-of-care
 * choice, and leads the user through signing before the note is saved. Every user action goes to
 * HHRGSignaturePresenter. The presenter answers through the view callbacks: updateHHRGScreen,
 * displayErrorMessage, loadSignatureScreen, finishActivity and displayPdf. initUI dereferences the
 * presenter, so initPresenter must assign it before initUI runs. loadSignatureScreen starts the
 * signature screen for a result. That result comes back through onActivityResult, which passes the
 * signature images to presenter.saveNotes.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror.hhrgsignaturescreen

import android.app.Activity
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import java.util.Calendar
import java.util.Observable
import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BaseActivity
import dalmefen.com.notesv2library.common.base.Presenter
import dalmefen.com.notesv2library.common.model.hhrg.HhrgResponse
import dalmefen.com.notesv2library.common.screen.NotesV2Signature.NotesV2SignatureActivity
import dalmefen.com.notesv2library.common.screen.checkforerror.CheckForErrorActivity
import dalmefen.com.notesv2library.common.screen.embededpdf.EmbeddedPdf
import dalmefen.com.notesv2library.common.util.Constants
import dalmefen.com.notesv2library.common.util.NotesV2Log
import dalmefen.com.notesv2library.databinding.ActivityHhrgsignatureBinding
import dalmefen.com.notesv2library.databinding.HhrgGcodePlanCareBinding
import dalmefen.com.notesv2library.databinding.HhrgHealthResourceGroupBinding
import dalmefen.com.notesv2library.databinding.HhrgOasisCaseMixBinding
import dalmefen.com.notesv2library.databinding.HhrgTimeComponentBinding

class HHRGSignatureActivity : BaseActivity(), HHRGSignatureView {
    /**
     * Assigned only in initPresenter. Every click, time and selection listener wired in initUI
     * calls through it.
     */
    private lateinit var mHHRGSignaturePresenter: HHRGSignaturePresenter
    private lateinit var hhrgSectionBinding: HhrgHealthResourceGroupBinding
    private lateinit var oasisCaseMixBinding: HhrgOasisCaseMixBinding
    private lateinit var timeBinding: HhrgTimeComponentBinding
    private lateinit var gCodeBinding: HhrgGcodePlanCareBinding
    private lateinit var saveExitButton: Button
    private lateinit var cancelButton: Button
    private lateinit var scrollView: ScrollView
    private lateinit var oasisScrubberButton: Button
    private lateinit var mLoading: View

    /**
     * Request code passed to startActivityForResult when the signature screen is opened.
     */
    private val SIGNATURE_STATUS_COMPLETE = 115

    /**
     * Extra key read from the signature screen's result; only the value in DONE lets saving
     * continue.
     */
    private val STATUS = "status"

    private val DONE = "done"

    // POC
    private val POC_MEDICAID = "Medicaid"
    /**
     * These strings are what updatePocSelected receives for the three plan-of-care radio buttons.
     */
    private val POC_MEDICARE = "Medicare"
    private val POC_DONOT_CREATE = "None"

    /**
     * Extra keys under which the signature screen returns its image strings; both must be present
     * to save.
     */
    private val IMAGE = "image"
    private val IMAGES = "images"

    /**
     * Filled from R.string.error_default in initUI, because resources are only readable once the
     * activity exists. displayGenericErrorMessage shows it.
     */
    private var TRY_AGAIN = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityHhrgsignatureBinding =
            ActivityHhrgsignatureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets up navigation without titles; initUI calls it again with the presenter's title and
        // subtitle.
        enableUpNavigation()
        initUI(binding)
    }

    override fun initPresenter(): Presenter {
        mHHRGSignaturePresenter = HHRGSignaturePresenter(this, HHRGSignatureModel(this))
        return mHHRGSignaturePresenter
    }

    override fun showLoading(loading: Boolean) {
        // Raises the loading overlay above the scroll content so it covers the sections while
        // visible.
        mLoading.bringToFront()
        mLoading.visibility = if (loading) View.VISIBLE else View.GONE

    }

    private fun initUI(rootBinding: ActivityHhrgsignatureBinding) {
        hhrgSectionBinding = rootBinding.hhrgHealthResourceGroup
        oasisCaseMixBinding = rootBinding.hhrgOasisCaseMix
        timeBinding = rootBinding.hhrgTimeComponent
        gCodeBinding = rootBinding.hhrgGcodePlanCare
        saveExitButton = rootBinding.hhrgSaveAndExitButton
        cancelButton = rootBinding.hhrgCancelButton
        scrollView = rootBinding.scrollView2
        oasisScrubberButton = rootBinding.oasisScrubber
        mLoading = rootBinding.loading.notesLoading

        TRY_AGAIN = getString(R.string.error_default)

        // A true result from toggleHHRGVisibility collapses the section and shows the expand
        // arrow. Otherwise the section opens, and the HHRG data is fetched the first time only.
        hhrgSectionBinding.hhrgTitle.setOnClickListener {
            if (mHHRGSignaturePresenter.toggleHHRGVisibility()) {
                hhrgSectionBinding.hhrgConstraintLayout.visibility = View.GONE
                hhrgSectionBinding.hhrgTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_baseline_expand_more_24, 0
                )
            } else {
                hhrgSectionBinding.hhrgConstraintLayout.visibility = View.VISIBLE
                hhrgSectionBinding.hhrgTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_baseline_expand_less_24, 0
                )

                if (!mHHRGSignaturePresenter.isHHRGLoaded) {
                    // The spinner is shown before the request; the view's updateHHRGScreen or
                    // displayErrorMessage hides it again.
                    showLoading(true)
                    mHHRGSignaturePresenter.updateHHRGScreen()
                }
            }
        }

        // Same pattern as the HHRG section. Both sections check the shared isHHRGLoaded flag, so
        // opening either one first loads the data for both.
        oasisCaseMixBinding.hhrgOasisCaseMixAnalysisTitle.setOnClickListener {
            if (mHHRGSignaturePresenter.toggleCaseMixVisibility()) {
                oasisCaseMixBinding.hhrgCaseMixLayout.visibility = View.GONE
                oasisCaseMixBinding.hhrgOasisCaseMixAnalysisTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_baseline_expand_more_24, 0
                )
            } else {
                oasisCaseMixBinding.hhrgCaseMixLayout.visibility = View.VISIBLE
                oasisCaseMixBinding.hhrgOasisCaseMixAnalysisTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_baseline_expand_less_24, 0
                )

                if (!mHHRGSignaturePresenter.isHHRGLoaded) {
                    showLoading(true)
                    mHHRGSignaturePresenter.updateHHRGScreen()
                }
            }
        }

        // Each of the four pickers reports to the presenter under its own key (TIME_IN, TIME_OUT,
        // TRAVEL_TIME_IN, TRAVEL_TIME_OUT). Hour and minute arrive in 24-hour form.
        createTimePicker(timeBinding.hhrgTimeIn,
            timeBinding.hhrgTimeInDateInput,
            timeBinding.hhrgTimeInCalendarImage,
            timeBinding.hhrgTimeInClearAnswerImage,
            { hour, minutes ->
                mHHRGSignaturePresenter.updateTimeSelected(
                    hour,
                    minutes,
                    mHHRGSignaturePresenter.TIME_IN
                )
            },
            { mHHRGSignaturePresenter.clearTimeSelected(mHHRGSignaturePresenter.TIME_IN) })

        createTimePicker(timeBinding.hhrgTimeOut,
            timeBinding.hhrgTimeOutDateInput,
            timeBinding.hhrgTimeOutCalendarImage,
            timeBinding.hhrgTimeOutClearAnswerImage,
            { hour, minutes ->
                mHHRGSignaturePresenter.updateTimeSelected(
                    hour,
                    minutes,
                    mHHRGSignaturePresenter.TIME_OUT
                )
            },
            { mHHRGSignaturePresenter.clearTimeSelected(mHHRGSignaturePresenter.TIME_OUT) })

        createTimePicker(
            timeBinding.hhrgTravelTimeIn,
            timeBinding.hhrgTravelStartDateInput,
            timeBinding.hhrgTravelStartCalendarImage,
            timeBinding.hhrgTravelStartClearAnswerImage,
            { hour, minute ->
                mHHRGSignaturePresenter.updateTimeSelected(
                    hour,
                    minute,
                    mHHRGSignaturePresenter.TRAVEL_TIME_IN
                )
            },
            { mHHRGSignaturePresenter.clearTimeSelected(mHHRGSignaturePresenter.TRAVEL_TIME_IN) }
        )

        createTimePicker(
            timeBinding.hhrgTravelTimeOut,
            timeBinding.hhrgTravelEndDateInput,
            timeBinding.hhrgTravelEndCalendarImage,
            timeBinding.hhrgTravelEndClearAnswerImage,
            { hour, minute ->
                mHHRGSignaturePresenter.updateTimeSelected(
                    hour,
                    minute,
                    mHHRGSignaturePresenter.TRAVEL_TIME_OUT
                )
            },
            { mHHRGSignaturePresenter.clearTimeSelected(mHHRGSignaturePresenter.TRAVEL_TIME_OUT) }
        )

        // One listener is routed by view id. Only the G-code dropdown is expected; any other id
        // just logs an error.
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (adapterView != null) {
                    when (adapterView.id) {
                        R.id.hhrg_gcode_autocomplete -> {
                            // The position is an index into R.array.g_code_value, the array that
                            // backs the adapter below.
                            mHHRGSignaturePresenter.updateGCodeSelected(position)
                        }
                        else -> {
                            NotesV2Log.e(
                                "HHRGSignatureScreen",
                                "This should not happen, spinners failed!"
                            );
                        }
                    }
                }
            }

            override fun onNothingSelected(view: AdapterView<*>?) {}
        }

        // The dropdown items come from the g_code_value string array in resource order, so the
        // positions match updateGCodeSelected.
        val adapter = ArrayAdapter(
            this, R.layout.hhrg_dropdown_item,
            resources.getStringArray(R.array.g_code_value)
        )

        gCodeBinding.hhrgGcodeAutocomplete.setAdapter(adapter)
        gCodeBinding.hhrgGcodeAutocomplete.onItemSelectedListener = listener

        // POC Selection
        gCodeBinding.planOfCareRadioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                gCodeBinding.createMedicaidPOC.id -> {
                    mHHRGSignaturePresenter.updatePocSelected(POC_MEDICAID)
                }
                gCodeBinding.createMedicarePOC.id -> {
                    mHHRGSignaturePresenter.updatePocSelected(POC_MEDICARE)
                }
                gCodeBinding.doNotCreateMedicarePOC.id -> {
                    mHHRGSignaturePresenter.updatePocSelected(POC_DONOT_CREATE)
                }
            }
        }
        // Medicare is the default plan of care, and the presenter is told so directly even before
        // the user touches the group.
        gCodeBinding.createMedicarePOC.isChecked = true
        mHHRGSignaturePresenter.updatePocSelected(POC_MEDICARE)

        saveExitButton.setOnClickListener {
            mHHRGSignaturePresenter.saveAndSign()
        }

        cancelButton.setOnClickListener {
            mHHRGSignaturePresenter.cancelClicked()
        }

        oasisScrubberButton.setOnClickListener {
            mHHRGSignaturePresenter.showOasisScrubber()
        }

        // Set toolbar
        enableUpNavigation(mHHRGSignaturePresenter.title, mHHRGSignaturePresenter.subTitle)
    }

    /**
     * Opens a time picker when [clickingView] is clicked and shows the chosen time in
     * [updatingTextView]; [inVisibleImage] clears the time again.
     */
    private fun createTimePicker(
        clickingView: View,
        updatingTextView: TextView,
        visibleImage: ImageView,
        inVisibleImage: ImageView,
        selectedFunction: (Int, Int) -> Unit,
        removedFunction: () -> Unit
    ) {
        clickingView.setOnClickListener { it ->
            val now = Calendar.getInstance()
            // The dialog opens at the current time. The false argument asks for a 12-hour picker
            // with AM/PM.
            TimePickerDialog(
                it.context, { _, hourOfDay, minute ->

                    // Convert 24-hr time to 12-hr format
                    val hour = when {
                        // Maps the 24-hour value to a 12-hour clock: 13 becomes 1, 0 becomes 12,
                        // and 12 stays 12.
                        hourOfDay > 12 -> {
                            hourOfDay - 12
                        }
                        hourOfDay == 0 -> {
                            hourOfDay + 12
                        }
                        else -> hourOfDay
                    }

                    // Pads to two digits. For example, hour 9 and minute 5 give "09:05", and
                    // hourOfDay 21 with minute 30 shows "09:30 PM".
                    val mHour: String = if (hour < 10) "0$hour" else "$hour"
                    val mMinute: String = if (minute < 10) "0$minute" else "$minute"
                    // AM/PM is taken from the original hourOfDay, so 0 gives 12 AM and 12 gives 12
                    // PM.
                    val mDayNight = if (hourOfDay < 12) "AM" else "PM"

                    updatingTextView.text = "$mHour:$mMinute $mDayNight"
                    // Swaps the calendar icon for the clear icon, so only the control that fits
                    // the current state is visible.
                    visibleImage.visibility = View.GONE
                    inVisibleImage.visibility = View.VISIBLE

                    // For saving
                    selectedFunction(hourOfDay, minute)
                },
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                false
            ).show()

        }

        // Clearing reverses the selection: it empties the text, restores the calendar icon and
        // tells the presenter to drop the stored time.
        inVisibleImage.setOnClickListener {
            updatingTextView.text = ""
            inVisibleImage.visibility = View.GONE
            visibleImage.visibility = View.VISIBLE
            removedFunction()
        }
    }

    override fun loadErrorScreen() {
        val intent = Intent(this, CheckForErrorActivity::class.java)
        // Finishes this screen before starting the error screen. FLAG_ACTIVITY_CLEAR_TOP also
        // removes any activities above an existing CheckForErrorActivity in the task.
        finish()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun loadSignatureScreen() {
        // The outcome of signing arrives in onActivityResult, not here.
        val intent = NotesV2SignatureActivity.newIntent(this)
        startActivityForResult(intent, SIGNATURE_STATUS_COMPLETE)
    }

    override fun updateHHRGScreen(hhrgResponse: HhrgResponse) {
        // Hides the spinner that the section toggles turned on.
        showLoading(false)
        hhrgResponse.let { hhrgResult ->
            // Left section data
            val leftSection = hhrgResult.firstThirtyDay
            val rightSection = hhrgResult.secondThirtyDay

            // HHRG Score
            hhrgSectionBinding.hhrgAdmissionSource.text =
                String.format("%s %s", leftSection.admissionSource, leftSection.episodeTiming)
            hhrgSectionBinding.hhrgAdmissionSource2nd.text =
                String.format("%s %s", rightSection.admissionSource, rightSection.episodeTiming)
            hhrgSectionBinding.hhrgPrimaryDiagnosis.text = hhrgResult.diagnosis1021
            hhrgSectionBinding.hhrgPrimaryDiagnosis2nd.text = hhrgResult.diagnosis1021
            hhrgSectionBinding.hhrgClinicalGrouping.text = leftSection.clinicalGrouping
            hhrgSectionBinding.hhrgClinicalGrouping2nd.text = rightSection.clinicalGrouping
            hhrgSectionBinding.hhrgComorbidityAdjustment.text = leftSection.comorbidityAdjustment
            hhrgSectionBinding.hhrgComorbidityAdjustment2nd.text =
                rightSection.comorbidityAdjustment
            hhrgSectionBinding.hhrgFunctionalImpairment.text = leftSection.functionalScore
            hhrgSectionBinding.hhrgFunctionalImpairment2nd.text = rightSection.functionalScore
            hhrgSectionBinding.hhrgHipps.text = leftSection.hipps
            hhrgSectionBinding.hhrgHipps2nd.text = rightSection.hipps
            hhrgSectionBinding.hhrgCaseMix.text = leftSection.caseMix
            hhrgSectionBinding.hhrgCaseMix2nd.text = rightSection.caseMix
            hhrgSectionBinding.hhrgLupaThreshold.text = leftSection.lupaThreshold
            hhrgSectionBinding.hhrgLupaThreshold2nd.text = rightSection.lupaThreshold
            hhrgSectionBinding.hhrgExpectedPayment.text = leftSection.expectedPayment
            hhrgSectionBinding.hhrgExpectedPayment2nd.text = rightSection.expectedPayment

            // HHRG OASIS Score
            oasisCaseMixBinding.hhrgOasisComorbidityText.text =
                leftSection.comorbidityAdjustmentDescription
            oasisCaseMixBinding.hhrgOasisFunctionalPointsTotalPoints.text =
                hhrgResult.totalFunctionalPoints.toString()
            // Each functional-point entry is followed by a blank line. For example, ["A", "B"]
            // becomes "A\n\nB\n\n".
            var functionalPointsString = ""
            for (value in hhrgResult.functionalPointsAsList) {
                functionalPointsString += String.format(
                    "%s\n\n",
                    value
                )
            }
            oasisCaseMixBinding.hhrgOasisFunctionalPointsText.text = functionalPointsString
        }
    }

    /**
     * Handles the signature screen result
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result whose status equals "done" goes on. Other statuses, or a missing
        // intent or extras, are ignored without a message.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val extras = data.extras
            if (extras != null) {
                val status = extras.getString(STATUS)
                if (status != null && status == DONE) {

                    val images = extras.getString(IMAGES)
                    val image = extras.getString(IMAGE)

                    // Both image strings are required; if either is missing, the user is asked to
                    // sign again instead of saving.
                    if (image != null && images != null) {
                        mHHRGSignaturePresenter.saveNotes(images, image)
                    } else {
                        val error: String = resources.getString(R.string.sign_again)
                        displayErrorMessage(error)
                    }
                }
            }
        }
    }

    /**
     * Required by the view interface; Observable notifications are ignored here.
     */
    override fun update(o: Observable?, arg: Any?) {

    }

    override fun getStringResource(stringId: Int): String {
        return getString(stringId)
    }

    override fun displayErrorMessage(msg: String) {
        // Hides the loading overlay so it does not stay over the content behind the dialog.
        showLoading(false)
        createAlert("Error", msg).show()
    }

    override fun displayGenericErrorMessage() {
        displayErrorMessage(TRY_AGAIN)
    }

    /**
     * Returns the builder without buttons; callers call show() on it.
     */
    private fun createAlert(title: String, msg: String): AlertDialog.Builder {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setTitle(title)
        return builder
    }

    override fun finishActivity(code: Int) {
        // The result is RESULT_CANCELED unless code equals Constants.HHRG_SUCCESS_CODE. In that
        // case the success code itself becomes the result code, not RESULT_OK. A null success
        // constant always leaves the result cancelled.
        var resultCode = Activity.RESULT_CANCELED

        Constants.HHRG_SUCCESS_CODE?.let {
            if (code == it) {
                resultCode = code
            }
        }

        val data = Intent()
        // The caller can read the original code from the "status" extra whatever the result code
        // is.
        data.putExtra("status", code)
        setResult(resultCode, data)
        finish()
    }

    override fun displayPdf() {
        // Opens the PDF viewer on top of this screen without extras; this activity stays on the
        // back stack.
        val intent = Intent(this, EmbeddedPdf::class.java)
        startActivity(intent)
    }
}
