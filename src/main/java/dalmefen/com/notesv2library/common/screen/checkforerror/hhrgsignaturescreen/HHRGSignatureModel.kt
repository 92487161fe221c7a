/*
 * Holds the state of an HHRG signature screen and turns it into repository requests. Visit
 * identifiers are read from the injected visit-details database on every call, while user-entered
 * values live in private fields set through the update methods. getHhrgScreenText fetches screen
 * content, and uploadHHRGScreenItems builds a submit map from the stored fields and visit data.
 * Both pass the callers' Consumers straight through to the repository. The update methods must run
 * before an upload, because the map is built from whatever values the fields hold at that moment.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror.hhrgsignaturescreen

import android.content.Context

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BaseModel
import io.reactivex.functions.Consumer
import dalmefen.com.notesv2library.common.model.hhrg.HhrgParams
import dalmefen.com.notesv2library.common.model.hhrg.HhrgResponse
import dalmefen.com.notesv2library.common.model.hhrg.OasisSubmitResponse
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.IHhrgScreenRepository
import dalmefen.com.notesv2library.common.util.Constants
import dalmefen.com.notesv2library.common.util.NotesV2Log

import javax.inject.Inject

class HHRGSignatureModel(context: Context) : BaseModel(context) {
    @Inject
    lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase

    @Inject
    lateinit var mHhrgScreenRepository: IHhrgScreenRepository

    private var isHHRGLoaded: Boolean = false
    private var isHHRGSectionVisible: Boolean = false
    /**
     * Each flag starts false, so both sections begin hidden and HHRG begins not loaded.
     */
    private var isCaseMixSectionVisible: Boolean = false

    /**
     * Position in CHECK_FOR_ERROR_GCODE_JSON_LIST, resolved to a string only at submit time by
     * convertGCODE.
     */
    private var mGCode: Int = 0
    private var mPOCType: String = ""
    private var mTimeIn: String = ""
    private var mTimeOut: String = ""
    private var mTravelTimeIn: String = ""
    private var mTravelTimeOut: String = ""
    private var mSurcharge: String = ""
    private var mMileage: String = ""
    private var mClinicianSignature: String = ""
    private var mSignatureDate: String = ""
    private var mSignatureTime: String = ""

    init {
        // The two lateinit fields get their values here, so reading them before injection
        // completes throws UninitializedPropertyAccessException.
        LibraryInjector.get().inject(this)
    }

    /**
     * Returns the state from before the flip. Starting from false, the first call makes the
     * section visible and returns false, and the second hides it and returns true.
     */
    fun toggleHHRGSectionVisible(): Boolean {
        isHHRGSectionVisible = !isHHRGSectionVisible
        return !isHHRGSectionVisible
    }

    fun toggleCaseMixSectionVisible(): Boolean {
        isCaseMixSectionVisible = !isCaseMixSectionVisible
        return !isCaseMixSectionVisible
    }

    fun getHhrgScreenText(successCallback: Consumer<HhrgResponse>, errorCallback: Consumer<Throwable>) {
        val assessmentId = getAssessmentId()
        val patientId = getPatientId()
        val episodeId = getEpisodeId()
        val noteType = getNoteType()

        // The Consumers' accept methods are handed over as plain function callbacks, so results
        // and errors reach the caller unchanged.
        mHhrgScreenRepository.getHhrgScreen(HhrgParams(assessmentId, patientId, episodeId, noteType), successCallback::accept, errorCallback::accept)
    }

    fun uploadHHRGScreenItems(successCallback: Consumer<OasisSubmitResponse>, errorCallback: Consumer<Throwable>) {
        mHhrgScreenRepository.uploadHhrgScreen(getHHRGSubmit(), successCallback::accept, errorCallback::accept)
    }

    /**
     * Starts with four fixed entries, then adds one entry per pattern in
     * CHECK_FOR_ERROR_JSON_LIST. Each value is chosen by the pattern's position in that list.
     * Positions past 14 get an empty string, and a list shorter than 15 leaves out the later
     * fields.
     */
    private fun getHHRGSubmit(): Map<String, String> {
        val noteType = getNoteType()

        val map = mutableMapOf<String, String>()
        val patientId = getPatientId()
        val episodeId = getEpisodeId()
        val assessmentId = getAssessmentId()
        val pocRequired = isPOCRequired()

        map["OasisValidationType"] = getNoteType()
        map["NoteSchemaId"] = getNoteSchemaId()
        map["Discipline"] = getDiscipline()
        map["oasisPageName"] = getNotePage()

        // The order of the list must match the index-to-value mapping below. Reordering it would
        // send values under the wrong keys.
        Constants.CHECK_FOR_ERROR_JSON_LIST.forEachIndexed { index, key ->
            val value = when(index) {
                0 -> patientId
                1 -> episodeId
                2 -> assessmentId
                // The flag is sent as capitalized text rather than Kotlin's lowercase toString.
                3 -> convertToJavaScriptBoolean(pocRequired)
                4 -> convertGCODE(mGCode)
                5 -> mPOCType
                6 -> formatTime(mTimeIn)
                7 -> formatTime(mTimeOut)
                8 -> formatTime(mTravelTimeIn)
                9 -> formatTime(mTravelTimeOut)
                10 -> mSurcharge
                11 -> mMileage
                12 -> mClinicianSignature
                13 -> mSignatureDate
                14 -> formatTime(mSignatureTime)
                else -> ""
            }
            // Each pattern is filled with the note type. A pattern without a format specifier is
            // used as written, because extra arguments are ignored. Two patterns that format to
            // the same key leave only the later value in the map.
            val mapKey =  String.format(key, noteType)
            map[mapKey] = value
        }

        return map
    }

    private fun getAuthToken(): String {
        return mVisitDetailsDatabase.getAuthToken()
    }

    private fun getAgencyId(): String {
        return mVisitDetailsDatabase.getAgencyId()
    }

    private fun getDeviceId(): String {
        return mVisitDetailsDatabase.getDeviceId()
    }

    private fun getAssessmentId(): String {
        return mVisitDetailsDatabase.getTaskId()
    }

    private fun getPatientId(): String {
        return mVisitDetailsDatabase.getPatientId()
    }

    private fun getEpisodeId(): String {
        return mVisitDetailsDatabase.getEpisodeId()
    }

    private fun getUserId(): String {
        return mVisitDetailsDatabase.getUserId()
    }

    private fun isPOCRequired(): Boolean {
        return mVisitDetailsDatabase.isPocStatement()
    }

    private fun getNoteSchemaId(): String {
        return mVisitDetailsDatabase.getNoteSchemaId()
    }

    private fun getDiscipline(): String {
        return mVisitDetailsDatabase.getDiscipline()
    }

    private fun getNoteType(): String {
        return mVisitDetailsDatabase.getNoteTypeId()
    }

    private fun getNotePage(): String {
        return mVisitDetailsDatabase.getVisitName()
    }

    fun isHHRGLoaded(): Boolean {
        return isHHRGLoaded
    }

    val timeIn: String get() {
        return mTimeIn
    }

    val timeOut: String get() {
        return mTimeOut
    }

    val clinicianSignature: String get() {
        return mClinicianSignature
    }

    val travelTimeIn: String get() {
        return mTravelTimeIn
    }

    val travelTimeOut: String get() {
        return mTravelTimeOut
    }

    /**
     * Codes at or beyond the list size map to an empty string instead of an entry.
     */
    private fun convertGCODE(currentCode: Int): String {
        if (currentCode < Constants.CHECK_FOR_ERROR_GCODE_JSON_LIST.size) {
            return Constants.CHECK_FOR_ERROR_GCODE_JSON_LIST[currentCode]
        }

        return ""
    }

    /**
     * Converts 24-hour "H:mm" text to "hh:mm+AM" or "hh:mm+PM". For example, "13:05" becomes
     * "01:05+PM", "00:30" becomes "12:30+AM", and "12:15" becomes "12:15+PM". Empty input is
     * returned unchanged.
     */
    private fun formatTime(time: String): String {
        try {
            if (time.isEmpty()) {
                return time
            }

            val timeParts = time.split(":")
            if (timeParts.isEmpty()) {
                return time
            }

            val hours = timeParts[0].toInt()
            var formattedHours = hours
            // Hours from 13 to 23 drop by 12, and 12 drops to 0 so that the next step turns it
            // back into 12.
            if (hours >= 12) {
                formattedHours = if (hours != 12) hours - 12 else 0
            }

            if (formattedHours == 0) {
                formattedHours += 12
            }

            val minutes = timeParts[1].toInt()
            // The meridiem is taken from the original hour, not the converted one.
            val meridiem = if (hours >= 12) "PM" else "AM"
            return String.format("%02d:%02d+%s", formattedHours, minutes, meridiem)

        } catch (e: NumberFormatException) {
            // After logging, control falls through and the unconverted input is sent as it was.
            NotesV2Log.e("HHRG MODEL", "Invalid formatting attempt for date, should NEVER happen")
        }

        return time
    }

    /**
     * This is the only place the loaded flag is set, so callers must report loading themselves.
     */
    fun updateHHRGLoaded(isLoaded: Boolean) {
        this.isHHRGLoaded = isLoaded
    }

    /**
     * Stores the position only. Conversion to a GCODE string happens in getHHRGSubmit.
     */
    fun updateGCode(updatedValue: Int) {
        mGCode = updatedValue
    }

    fun updatePOCType(updatedValue: String) {
        mPOCType = updatedValue
    }

    fun updateTimeIn(updatedValue: String) {
        mTimeIn = updatedValue
    }

    fun updateTimeOut(updatedValue: String) {
        mTimeOut = updatedValue
    }

    fun updateTravelTimeIn(updatedValue: String) {
        mTravelTimeIn = updatedValue
    }

    fun updateTravelTimeOut(updatedValue: String) {
        mTravelTimeOut = updatedValue

    }

    fun updateSurcharge(updatedValue: String) {
        mSurcharge = updatedValue
    }

    fun updateAssociatedMileage(updatedValue: String) {
        mMileage = updatedValue
    }

    fun updateClinicianSignature(updatedValue: String) {
        mClinicianSignature = updatedValue
    }

    fun updateSignatureDate(updatedValue: String) {
        mSignatureDate = updatedValue
    }

    fun updateSignatureTime(updatedValue: String) {
        mSignatureTime = updatedValue
    }

    /**
     * This is the same visit name that getHHRGSubmit sends as oasisPageName.
     */
    val title: String get() {
        return mVisitDetailsDatabase.getVisitName()
    }

    val subTitle: String get() {
        // Fills the string resource with the patient name and then the visit date, in that order.
        return mContext.getString(R.string.for_string_format, mVisitDetailsDatabase.getPatientName(), mVisitDetailsDatabase.getVisitDate())
    }

    /**
     * Produces "True" or "False" with a capital first letter.
     */
    private fun convertToJavaScriptBoolean(currentBoolean: Boolean): String {
        return if (currentBoolean) "True" else "False"
    }
}
