/*
 * Coordinates the HHRG signature screen by passing user selections to the model and model results
 * to the view. Picker values go straight into the model, with visit and travel times stored as
 * hour:minute text. Loading the screen text marks the model as loaded before the view renders it.
 * Saving needs a clinician signature first. It then checks that both visit times are present and
 * that each out time is not earlier than its in time, stamps the current date and time, and
 * uploads, finishing the activity only on a successful response.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror.hhrgsignaturescreen

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BasePresenter
import dalmefen.com.notesv2library.common.util.Constants
import dalmefen.com.notesv2library.common.util.NotesV2Log
import io.reactivex.functions.Consumer
import java.util.Calendar

class HHRGSignaturePresenter(private val mHHRGSignatureView: HHRGSignatureView, private val mHHRGSignatureModel: HHRGSignatureModel) : BasePresenter(mHHRGSignatureView, mHHRGSignatureModel) {

    //Constants
    val TIME_IN = 1
    val TIME_OUT = 2
    val TRAVEL_TIME_IN = 3
    val TRAVEL_TIME_OUT = 4


    fun updateGCodeSelected(selectedItem: Int) {
        mHHRGSignatureModel.updateGCode(selectedItem)
    }

    //TODO: this surcharge needs to change from a string to int
    fun updateSurcharge(selectedItem: String) {
        mHHRGSignatureModel.updateSurcharge(selectedItem)
    }

    fun updateMileage(selectedItem: String){
        mHHRGSignatureModel.updateAssociatedMileage(selectedItem)
    }

    fun updateSignatureDate(selectedItem: String){
        mHHRGSignatureModel.updateSignatureDate(selectedItem)
    }

    fun updateSignatureTime(selectedItem: String){
        mHHRGSignatureModel.updateSignatureTime(selectedItem)
    }

    fun updatePocSelected(selectedItem: String) {
        mHHRGSignatureModel.updatePOCType(selectedItem)
    }

    /**
     * chosenTime must be one of the four time codes above; any other value matches no branch and
     * changes nothing. Values are not zero-padded, so hour 9 and minute 5 become "9:5", which
     * validateTime later splits on the colon.
     */
    fun updateTimeSelected(hour: Int, min: Int, chosenTime: Int) {
        when (chosenTime) {
            TIME_IN -> mHHRGSignatureModel.updateTimeIn(String.format("%d:%d", hour, min))
            TIME_OUT -> mHHRGSignatureModel.updateTimeOut(String.format("%d:%d", hour, min))
            TRAVEL_TIME_IN -> mHHRGSignatureModel.updateTravelTimeIn(String.format("%d:%d", hour, min))
            TRAVEL_TIME_OUT -> mHHRGSignatureModel.updateTravelTimeOut(String.format("%d:%d", hour, min))

        }
    }

    fun updateHHRGScreen() {
        // The loaded flag is set before the view renders, and a null response leaves both the flag
        // and the view untouched.
        mHHRGSignatureModel.getHhrgScreenText(Consumer { response ->
            if (response != null) {
                mHHRGSignatureModel.updateHHRGLoaded(true)
                mHHRGSignatureView.updateHHRGScreen(response)
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                NotesV2Log.e("HHRG Signature Presenter", "Screen Presenter failed here")
                val message = t.localizedMessage
                // An error without a localized message is only logged, and nothing is shown to the
                // user.
                if (message != null) {
                    mHHRGSignatureView.displayErrorMessage(message)
                }
            }
        })
    }

    fun saveAndSign() {

        // With no stored signature the user is sent to capture one; otherwise the stored signature
        // is passed as both arguments of saveNotes.
        if (mHHRGSignatureModel.clinicianSignature == "") {
            mHHRGSignatureView.loadSignatureScreen()
        } else {
            saveNotes(mHHRGSignatureModel.clinicianSignature, mHHRGSignatureModel.clinicianSignature) //TODO update this to the patient signature!
        }
    }

    fun cancelClicked(){
        mHHRGSignatureView.loadErrorScreen()
    }

    //Make sure time out is always later than time in
    private fun validateTime(timeOut: String, timeIn: String): Boolean {
        //If either is empty String we're OK
        if (timeOut.isNotEmpty() && timeIn.isNotEmpty()) {

            // Returns true when either side is empty or lacks a colon. For example, in "9:30" and
            // out "9:15" have equal hours and 15 < 30, so the result is false; out "10:5" passes
            // on the hours alone because 10 > 9.
            val clockOutTime = timeOut.split(":")
            val clockInTime = timeIn.split(":")

            //Something is messed up here so we're throwing it out the door
            if (clockOutTime.size < 2 || clockInTime.size < 2) {
                return true
            }

            //Check the hours
            val timeOutNum = Integer.parseInt(clockOutTime.get(0))
            val timeInNum = Integer.parseInt(clockInTime.get(0))
            if (timeOutNum < timeInNum) {
                return false
            }

            //Check the minutes
            else if (clockOutTime.get(0).equals(clockInTime.get(0)) && Integer.parseInt(clockOutTime.get(1)) < Integer.parseInt(clockInTime.get(1))) {
                return false
            }
        }
        return true
    }

    /**
     * The second argument is stored as the clinician signature before any check, so it stays
     * stored even when a check below returns early. Visit times are required, while empty travel
     * times pass validateTime.
     */
    fun saveNotes(convertedImages: String, convertedImage: String) {
        //TODO: Kick up a spinner
        //TODO: Do Signature shit
        mHHRGSignatureModel.updateClinicianSignature(convertedImage)


        //IF THERE IS A MISSING REQUIRED FIELD - WE NEED TO CATCH IT HERE
        if (mHHRGSignatureModel.timeIn.isEmpty()) {
            mHHRGSignatureView.displayErrorMessage(mHHRGSignatureView.getStringResource(R.string.empty_time_in))
            return
        } else if (mHHRGSignatureModel.timeOut.isEmpty()) {
            mHHRGSignatureView.displayErrorMessage(mHHRGSignatureView.getStringResource(R.string.empty_time_out))
            return
        } else if (!validateTime(mHHRGSignatureModel.timeOut, mHHRGSignatureModel.timeIn)) {
            mHHRGSignatureView.displayErrorMessage(mHHRGSignatureView.getStringResource(R.string.time_in_later_than_time_out))
            return
        } else if (!validateTime(mHHRGSignatureModel.travelTimeOut, mHHRGSignatureModel.travelTimeIn)) {
            mHHRGSignatureView.displayErrorMessage(mHHRGSignatureView.getStringResource(R.string.travel_time_in_later_than_time_out))
            return
        }

        //Update the basic things!
        //TODO: Figure out why this is on the presenter ?
        val calendarInstance = Calendar.getInstance()

        // Calendar.MONTH is zero-based
        val signatureDate = String.format("%d/%d/%d", calendarInstance.get(Calendar.MONTH) + 1, calendarInstance.get(Calendar.DAY_OF_MONTH), calendarInstance.get(Calendar.YEAR))
        // The stamp uses the device's current local time in 24-hour form without padding, so 14:07
        // becomes "14:7", and a zero-based month index of 2 is written as 3.
        val signatureTime = String.format("%d:%d", calendarInstance.get(Calendar.HOUR_OF_DAY), calendarInstance.get(Calendar.MINUTE))

        mHHRGSignatureModel.updateSignatureDate(signatureDate)
        mHHRGSignatureModel.updateSignatureTime(signatureTime)

        // Only a non-null, successful response closes the screen with the success code. Any other
        // response or a stream error is logged and shows the generic error, and the entered values
        // stay in the model.
        mHHRGSignatureModel.uploadHHRGScreenItems(Consumer {
            response ->
            if (response != null && response.isSuccessful) {
                mHHRGSignatureView.finishActivity(Constants.HHRG_SUCCESS_CODE)
            } else {
                NotesV2Log.e("HHRG SIGNATURE PRESENTER ", response.errorMessage)
                mHHRGSignatureView.displayGenericErrorMessage()
            }
        },
                Consumer { t ->
                    NotesV2Log.e("HHRG Signature Presenter", t.localizedMessage)
                    mHHRGSignatureView.displayGenericErrorMessage()
                })
    }


    //Clear time selected
    fun clearTimeSelected(chosenTime: Int) {
        // Clearing writes empty text. saveNotes treats an empty visit time as missing, while
        // validateTime accepts empty travel times.
        when (chosenTime) {
            TIME_IN -> mHHRGSignatureModel.updateTimeIn("")
            TIME_OUT -> mHHRGSignatureModel.updateTimeOut("")
            TRAVEL_TIME_IN -> mHHRGSignatureModel.updateTravelTimeIn("")
            TRAVEL_TIME_OUT -> mHHRGSignatureModel.updateTravelTimeOut("")
        }
    }

    /**
     * Used to display PDF format of the HHRG
     */
    fun showOasisScrubber() {
        mHHRGSignatureView.displayPdf()
    }

    /**
     * Toggles the hide section of HHRG and CaseMix
     */
    fun toggleHHRGVisibility(): Boolean {
        // Returns whatever visibility state the model reports after toggling.
        return mHHRGSignatureModel.toggleHHRGSectionVisible()
    }

    fun toggleCaseMixVisibility(): Boolean {
        return mHHRGSignatureModel.toggleCaseMixSectionVisible()
    }

    /**
     * Used to check whether the HHRG screen text has been loaded
     */
    val isHHRGLoaded: Boolean get() {
        // Reads the flag that updateHHRGScreen sets once a non-null response arrives.
        return mHHRGSignatureModel.isHHRGLoaded()
    }

    val title: String get() {
        return mHHRGSignatureModel.title
    }

    val subTitle: String get() {
        return mHHRGSignatureModel.subTitle
    }

}
