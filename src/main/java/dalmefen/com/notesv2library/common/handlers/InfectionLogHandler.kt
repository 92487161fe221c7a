/*
 * Opens, loads and saves an infection log note on top of the notes library, and checks whether its
 * follow-up question has been answered. showInfectionLog must run first: it stores the parent
 * note's task id and type in companion fields shared by every instance, then rewrites the note
 * details and opens a secondary note. getNote later uses those stored values to fetch clinician
 * and episode data, and save uses them when the visit's task id equals its schema id. Each
 * coroutine starts on the main dispatcher, runs repository calls on the io dispatcher and reports
 * through the success or error callback on the main dispatcher.
 */
package dalmefen.com.notesv2library.common.handlers

import android.content.Context
import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher
import dalmefen.com.notesv2library.common.library.NotesV2Library
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.model.notes.Option
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement
import dalmefen.com.notesv2library.common.model.notes.Question
import dalmefen.com.notesv2library.common.model.notes.Schema
import dalmefen.com.notesv2library.common.model.notes.Section
import dalmefen.com.notesv2library.common.service.api.request.InfectionLogSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.infectionlog.InfectionLogSaveResponse
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.IInfectionLogRepository
import dalmefen.com.notesv2library.common.util.NotesV2Log
import com.google.gson.internal.LinkedHashTreeMap
import io.realm.RealmList
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InfectionLogHandler: CoroutineScope {

    companion object {

        /**
         * Used both as the schema id requested from the repository and as the task id written into
         * the note details by showInfectionLog.
         */
        private const val NOTE_SCHEMA_ID: String = "4e87ce12-e106-11e8-9d11-52540089632e"

        /**
         * Form-data and question names; each "-id" and "-name" key holds the id and the display
         * text behind the field with the same base key.
         */
        private const val KEY_START_OF_CARE_DATE = "StartOfCareDate"
        private const val KEY_INFECTION_DATE = "InfectionDate"
        private const val KEY_PATIENT = "PatientName"
        private const val KEY_PATIENT_ID = "PatientName-id"
        private const val KEY_PATIENT_NAME = "PatientName-name"
        private const val KEY_PATIENT_ID_NUMBER = "PatientIdNumber"
        private const val KEY_EPISODE = "Episode"
        private const val KEY_EPISODE_ID = "Episode-id"
        private const val KEY_EPISODE_NAME = "Episode-name"
        private const val KEY_ATTENDING_PHYSICIAN = "AttendingPhysician"
        private const val KEY_ATTENDING_PHYSICIAN_ID = "AttendingPhysician-id"
        private const val KEY_ATTENDING_PHYSICIAN_NAME = "AttendingPhysician-name"
        private const val KEY_CLINICAL_MANAGER = "ClinicalManager"
        private const val KEY_CASE_MANAGER = "CaseManager"
        private const val KEY_PRIMARY_DIAGNOSIS = "PrimaryDiagnosis"
        private const val KEY_SECONDARY_DIAGNOSIS = "SecondaryDiagnosis"
        private const val KEY_FOLLOW_UP_DOCUMENTATION = "FollowupDocumentation"
        private const val KEY_FOLLOW_UP_PERFORMED = "FollowUpDocumentationPerformed"
        private const val TAG = "InfectionLogHandler"

        /**
         * Companion state, so it is shared by all handlers; until showInfectionLog sets these
         * values, getNote and save use empty strings.
         */
        var parentNoteTaskId: String = ""
        var parentNoteType: String = ""
    }

    @Inject
    lateinit var mAppDispatcher: IAppDispatcher

    @Inject
    lateinit var mNotesDatabase: INotesDatabase

    @Inject
    lateinit var mInfectionLogRepository: IInfectionLogRepository

    @Inject
    lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase

    /**
     * Must run before anything reads the lateinit fields, including coroutineContext, which needs
     * mAppDispatcher.
     */
    init {
        LibraryInjector.get().inject(this)
    }

    /**
     * Coroutines from launch start on the main dispatcher, so both callbacks are invoked there.
     */
    override val coroutineContext: CoroutineContext
        get() = mAppDispatcher.main

    /**
     * Re-read from the notes database on every access, not cached.
     */
    private val localSavedAnswers: List<OutGoingElement<*>>
        get() = mNotesDatabase.allElementsToPost

    fun showInfectionLog(context: Context, noteDetails: NoteDetails) {
        parentNoteTaskId = noteDetails.taskId
        parentNoteType = noteDetails.noteType

        // The parent values are captured above before these assignments overwrite noteType and
        // taskId.
        noteDetails.noteType = "None"
        noteDetails.setIsOasis(false)
        noteDetails.noteSchemaId = noteSchemaId
        noteDetails.taskId = NOTE_SCHEMA_ID
        noteDetails.visitName = "Infection Log"

        noteDetails.setIsCovid(false)
        noteDetails.setHasViewPreviousNotes(false)

        NotesV2Library.openSecondaryNote(context, noteDetails)
    }

    /**
     * Loads the infection log note and fills its form data from the patient and episode data,
     * then passes the result to the success callback or the error to the error callback.
     */
    fun  getNote(
        successCallback: ObjectCallback<ApiResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        launch {
            try {
                // The four calls run one after another; any exception, including the !! on null
                // clinician data, skips the success callback and goes to errorCallback.
                val response = withContext(mAppDispatcher.io) { mInfectionLogRepository.getNote(NOTE_SCHEMA_ID) }
                val patientInformation = withContext(mAppDispatcher.io) { mInfectionLogRepository.getPatientInformation(mVisitDetailsDatabase.patientId) }
                val clinicianData = withContext(mAppDispatcher.io) { mInfectionLogRepository.getClinicianDataWithEpisode(parentNoteTaskId, parentNoteType)!! }
                val patients = withContext(mAppDispatcher.io) { mInfectionLogRepository.getPatientList() }


                val finalResponse = ApiResponse()
                val schema = Schema()
                schema.id = NOTE_SCHEMA_ID
                schema.name=response.name

                //we give each question its sub-section name so that model data can be mapped to form data
                val sections = RealmList<Section>()
                // Only the first section's sub-sections get names copied into their questions,
                // though every section is added to the schema below.
                val subSections = response.sections[0].subSections
                for (subSection in subSections) {
                    val questions = subSection.questions
                    for (question in questions) {
                        question.subSectionName = subSection.subSectionName
                    }
                }
                sections.addAll(response.sections)

                schema.sections = sections
                finalResponse.schema = schema
                finalResponse.validationInfo = response.validationInfo

                //Here we fill the form-data based on data retrieved from the other calls
                val formData = LinkedHashTreeMap<String, Any?>()
                formData[KEY_CASE_MANAGER] = patientInformation.caseManager
                formData[KEY_CLINICAL_MANAGER] = patientInformation.clinicalManager
                formData[KEY_SECONDARY_DIAGNOSIS] = patientInformation.secondaryDiagnosis
                formData[KEY_PRIMARY_DIAGNOSIS] = patientInformation.primaryDiagnosis
                formData[KEY_PATIENT_ID_NUMBER] = patientInformation.patientIdNumber
                formData[KEY_START_OF_CARE_DATE] = patientInformation.startOfCareDate
                formData[KEY_INFECTION_DATE] = mVisitDetailsDatabase.visitDate

                // Only the first two hyphen parts are kept and trimmed, so "A -B-C" becomes "A -
                // B"; a name without a hyphen throws on index 1 and ends in errorCallback.
                val episodeName = clinicianData.episodeName.split("-")
                val episodeNameString = episodeName[0].trim() + " - " + episodeName[1].trim()
                formData[KEY_EPISODE] = episodeNameString
                formData[KEY_EPISODE_NAME] = episodeNameString
                formData[KEY_EPISODE_ID] = clinicianData.episodeId

                // Prefers the name from the patient list matched by id; otherwise "Last, First" is
                // flipped to "First, Last", and a name without a comma throws on index 1.
                var patientName = patients.firstOrNull { it.getId() == patientInformation.id  }?.getName()
                if (patientName == null) {
                    val nameParts = patientInformation.name.split(",")
                    patientName = nameParts[1].trim() + ", " + nameParts[0].trim()
                }
                formData[KEY_PATIENT] = patientName
                formData[KEY_PATIENT_NAME] = patientName
                formData[KEY_PATIENT_ID] = patientInformation.id

                // The base key and its "-name" key get the same text, matching how getCompleteNote
                // copies "-name" values into the base keys.
                formData[KEY_ATTENDING_PHYSICIAN] = patientInformation.physicianName
                formData[KEY_ATTENDING_PHYSICIAN_NAME] = patientInformation.physicianName
                formData[KEY_ATTENDING_PHYSICIAN_ID] = patientInformation.physicianId

                finalResponse.formData = formData

                successCallback.onCallback(finalResponse)


            } catch (e: Exception) {
                errorCallback.onCallback(e)
            }
        }

    }

    /**
     * Loads a saved infection log note by id, makes the patient and episode fields read-only
     * and passes it to the success callback or the error to the error callback.
     */
    fun getCompleteNote(
        id: String,
        successCallback: ObjectCallback<ApiResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        launch{
            try {
                // A null note fails the !! and is reported through errorCallback.
                val note = withContext(mAppDispatcher.io) { mInfectionLogRepository.getCompleteNote(id)!! }
                // Manually edit fields to be read-only
                val firstQuestion = note.schema.sections[0].subSections[0].questions[0]
                for (question in firstQuestion.questions) {
                    when (question.name) {
                        KEY_PATIENT, KEY_EPISODE -> question.accessType = "read-only"
                    }
                }

                // Finally we combine the two data into one
                val formData = note.formData
                // Read-only values overwrite any form-data entry with the same key.
                formData.putAll(note.readOnlyData)
                // The displayed fields take the stored "-name" text; if a "-name" key is absent,
                // the base key is set to null.
                formData[KEY_EPISODE] = formData[KEY_EPISODE_NAME]
                formData[KEY_PATIENT] = formData[KEY_PATIENT_NAME]
                formData[KEY_ATTENDING_PHYSICIAN] = formData[KEY_ATTENDING_PHYSICIAN_NAME]

                successCallback.onCallback(note)


            } catch (e: Exception) {
                errorCallback.onCallback(e)
            }
        }

    }

    fun save(
        signature: String,
        date: String,
        time: String,
        successCallback: ObjectCallback<InfectionLogSaveResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        // These stay empty when no matching answer exists, and status stays "540" unless the
        // signature check below passes.
        var physicianId = ""
        var episodeId = ""
        var infectionDate = ""
        var patientId = ""
        var status = "540"
        var taskId = ""
        var parentNoteType = ""
        var sourceEventId = ""

        // Null answers become empty strings; if two elements share a name, the later one wins.
        val map = localSavedAnswers.associate { it.name to (it.answer?.toString().orEmpty()) }.toMutableMap()
        val outgoingValues = mutableMapOf<String, String>()
        map.forEach {
            when (it.key) {
                KEY_ATTENDING_PHYSICIAN_ID -> physicianId = it.value
                KEY_EPISODE_ID -> episodeId = it.value
                KEY_INFECTION_DATE -> infectionDate = it.value
                KEY_PATIENT_ID -> patientId = it.value
            }
            // Empty answers are left out of the posted values, but the id fields above are still
            // assigned, possibly to "".
            if(it.value.isNotEmpty()){
                outgoingValues[it.key] = it.value
            }
        }

        taskId = mVisitDetailsDatabase.taskId
        // When the visit's schema id equals its task id, as showInfectionLog sets both to the same
        // constant on the note details, the task id is sent as the fixed all-zero id and the
        // stored parent type and task id go as parent type and source event.
        if (mVisitDetailsDatabase.noteSchemaId == mVisitDetailsDatabase.taskId) {
            taskId = "00000000-0000-0000-0000-000000000000"
            parentNoteType = InfectionLogHandler.parentNoteType
            sourceEventId = parentNoteTaskId
        }

        // All three of signature, date and time must be non-empty to change the status to "520".
        if (signature.isNotEmpty() && date.isNotEmpty() && time.isNotEmpty()) {
            status = "520"
        }

        launch {
            try {
                NotesV2Log.d(TAG, outgoingValues.toString())

                // A null save response fails the !! and is reported through errorCallback.
                val response = withContext(mAppDispatcher.io) {  mInfectionLogRepository.save(
                    InfectionLogSaveRequest(
                        physicianId, mVisitDetailsDatabase.userId, episodeId,
                        taskId, infectionDate, parentNoteType, patientId, sourceEventId,
                        outgoingValues, signature, date, time, status
                    )
                )!!}

                successCallback.onCallback(response)


            } catch (e: Exception) {
                errorCallback.onCallback(e)
            }
        }

    }

    /**
     * False when the notes database has no question named "FollowupDocumentation".
     */
    val isFollowUpDone: Boolean
        get() {
            val questionFollowUp = mNotesDatabase.getQuestion(KEY_FOLLOW_UP_DOCUMENTATION)
            return questionFollowUp?.let { isFollowUpDoneInternal(it) } ?: false
        }

    /**
     * Any question with another name counts as not done.
     */
    fun isFollowUpDone(question: Question): Boolean {
        return if (question.name == KEY_FOLLOW_UP_DOCUMENTATION) {
            isFollowUpDoneInternal(question)
        } else {
            false
        }
    }

    private fun isFollowUpDoneInternal(question: Question): Boolean {
        val value = question.answer
        value?.let {
            // The answer is matched against option values; with no answer or no matching option
            // the follow-up is not done.
            val chosenOption = question.getOptions().firstOrNull { op -> op.value == it }
                ?: return false
            // An option with sub-options only counts once one of them is answered
            if (!chosenOption.options.isNullOrEmpty() && (chosenOption.answer == null || chosenOption.answer.isEmpty())) {
                return false
            }
            return true
        }

        return false
    }

    /**
     * Only the "FollowUpDocumentationPerformed" option is checked; it counts as done once its
     * answer is a non-empty string.
     */
    fun isFollowUpDone(option: Option): Boolean {
        return if (option.name == KEY_FOLLOW_UP_PERFORMED) {
            option.answer != null && option.answer.isNotEmpty()
        } else {
            false
        }
    }


    /**
     * Returns the same constant that showInfectionLog also writes as taskId.
     */
    private val noteSchemaId: String
        get() = NOTE_SCHEMA_ID

}
