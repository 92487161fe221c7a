/*
 * Opens an incident-log note as a secondary note on top of a parent note, fills its form with
 * patient and episode data, and posts the user's answers. showIncidentLog records the parent
 * note's task id and type in companion fields shared by every instance, then reuses the caller's
 * NoteDetails for the incident log. getNote reads the parent fields to look up the clinician and
 * episode, and save sends the parent note type in its request, so showIncidentLog must run first
 * or both see empty strings. Work is launched on the main dispatcher, and getNote moves its
 * repository calls to the io dispatcher.
 */
package dalmefen.com.notesv2library.common.handlers

import android.content.Context

import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher
import dalmefen.com.notesv2library.common.library.NotesV2Library
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement
import dalmefen.com.notesv2library.common.model.notes.Schema
import dalmefen.com.notesv2library.common.model.notes.Section
import dalmefen.com.notesv2library.common.service.api.request.IncidentLogSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.incidentlog.IncidentLogSaveResponse
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.IIncidentLogRepository
import dalmefen.com.notesv2library.common.util.NotesV2Log

import com.google.gson.internal.LinkedHashTreeMap

import io.realm.RealmList

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IncidentLogHandler : CoroutineScope {

    companion object {
        private const val TAG = "IncidentLogHandler"

        /**
         * These keys are the form element names used both to prefill formData in getNote and to
         * pick answers back out in save; each "-name"/"-id" key pairs with its base key.
         */
        private const val KEY_PRIMARY_DIAGNOSIS = "PrimaryDiagnosis"
        private const val KEY_SECONDARY_DIAGNOSIS = "SecondaryDiagnosis"
        private const val KEY_PATIENT_ID_NUMBER = "PatientIdNumber"
        private const val KEY_START_OF_CARE_DATE = "StartOfCareDate"
        private const val KEY_CASE_MANAGER = "CaseManager"
        private const val KEY_CLINICAL_MANAGER = "ClinicalManager"
        private const val KEY_EPISODE = "Episode"
        private const val KEY_EPISODE_NAME = "Episode-name"
        private const val KEY_EPISODE_ID = "Episode-id"
        private const val KEY_PATIENT = "PatientName"
        private const val KEY_PATIENT_NAME = "PatientName-name"
        private const val KEY_PATIENT_ID = "PatientName-id"
        private const val KEY_PATIENT_DATE_OF_BIRTH = "DateOfBirth"
        private const val KEY_PATIENT_GENDER = "Gender"
        private const val KEY_ATTENDING_PHYSICIAN = "AttendingPhysician"
        private const val KEY_ATTENDING_PHYSICIAN_NAME = "AttendingPhysician-name"
        private const val KEY_ATTENDING_PHYSICIAN_ID = "AttendingPhysician-id"
        private const val KEY_INCIDENT_DATE = "DateOfIncident"
        private const val KEY_INCIDENT_TYPE = "TypeOfIncident"
        private const val KEY_MD_NOTIFIED = "PhysicianNotified"
        private const val KEY_FAMILY_NOTIFIED = "FamilyCaregiverNotified"
        private const val KEY_NEW_ORDERS_CREATED = "NewOrdersCreated"
        private const val KEY_INDIVIDUALS_INVOLVED = "IndividualsInvolved"
        private const val KEY_INDIVIDUALS_INVOLVED_OTHER = "IndividualsInvolvedOther"

        /**
         * The same id serves as the schema id, the note's task id and the id passed to the
         * repository when fetching the note.
         */
        private const val NOTE_SCHEMA_ID = "4e87ce12-e106-11e8-9d11-52540089632e"

        /**
         * Written by showIncidentLog before the note opens and read later by getNote and save; it
         * lives in the companion, so the last value written by any instance is the one used.
         */
        var parentNoteType = ""
        var parentNoteTaskId = ""
    }

    /**
     * No backing field, so mAppDispatcher is read on each access; it is set by the injection in
     * init before any launch can run.
     */
    override val coroutineContext: CoroutineContext
        get() = mAppDispatcher.main

    @Inject
    lateinit var mNotesDatabase: INotesDatabase

    @Inject
    lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase

    @Inject
    lateinit var mIncidentLogRepository: IIncidentLogRepository

    @Inject
    lateinit var mAppDispatcher: IAppDispatcher

    /**
     * Injection runs in the constructor so the lateinit fields are set before any method uses
     * them; a field the injector leaves unset throws UninitializedPropertyAccessException on first
     * access.
     */
    init {
        LibraryInjector.get().inject(this)
    }

    fun showIncidentLog(context: Context, noteDetails: NoteDetails) {
        // The parent values must be copied before the lines below overwrite the same NoteDetails
        // object; a parent noteType of "X" ends up in parentNoteType while noteDetails.noteType
        // becomes "IncidentLog".
        parentNoteTaskId = noteDetails.taskId
        parentNoteType = noteDetails.noteType
        noteDetails.noteType = "IncidentLog"
        noteDetails.isOasis = false
        noteDetails.noteSchemaId = getNoteSchemaId()
        noteDetails.taskId = NOTE_SCHEMA_ID
        noteDetails.visitName = "Incident Log"
        noteDetails.isCovid = false
        noteDetails.hasViewPreviousNotes = false
        NotesV2Library.openSecondaryNote(context, noteDetails)
    }

    /**
     * Runs three repository calls one after another, each suspending until done, then builds a new
     * ApiResponse. Any exception, from the calls or from the string splitting below, goes to
     * errorCallback instead of successCallback.
     */
    fun getNote(successCallback: ObjectCallback<ApiResponse>, errorCallback: ObjectCallback<Throwable>) {
        this.launch {
            try {
                val apiResponse = withContext(mAppDispatcher.io) {
                    mIncidentLogRepository.getNote(NOTE_SCHEMA_ID)
                }
                val patient = withContext(mAppDispatcher.io) {
                    mIncidentLogRepository.getPatientInformation(mVisitDetailsDatabase.patientId)
                }
                val clinicianResponse = withContext(mAppDispatcher.io) {
                    mIncidentLogRepository.getClinicianWithEpisode(parentNoteTaskId, parentNoteType)
                }

                val noteView = ApiResponse()
                // A fresh Schema is built with the fixed id and with the fetched name and
                // sections.
                val schema = Schema()
                schema.id = NOTE_SCHEMA_ID
                schema.name = apiResponse.name
                // A RealmList built with the no-argument constructor is unmanaged, so the fetched
                // sections are held in a plain list not tied to a Realm instance.
                val sections = RealmList<Section>()
                sections.addAll(apiResponse.sections)
                schema.sections = sections
                noteView.schema = schema
                noteView.validationInfo = apiResponse.validationInfo

                // Gson's LinkedHashTreeMap iterates in insertion order; values are nullable
                // because patient fields may be null.
                val formData = LinkedHashTreeMap<String, Any?>()
                formData[KEY_CASE_MANAGER] = patient.caseManager
                formData[KEY_CLINICAL_MANAGER] = patient.clinicalManager
                formData[KEY_SECONDARY_DIAGNOSIS] = patient.secondaryDiagnosis
                formData[KEY_PRIMARY_DIAGNOSIS] = patient.primaryDiagnosis
                formData[KEY_PATIENT_ID_NUMBER] = patient.patientIdNumber
                formData[KEY_START_OF_CARE_DATE] = patient.startOfCareDate
                // The incident date defaults to the visit date; the user may change it before
                // saving.
                formData[KEY_INCIDENT_DATE] = mVisitDetailsDatabase.visitDate

                // Only the first two dash-separated parts are kept. "A -B" gives "A - B", "A-B-C"
                // drops "C", and a name with no dash throws IndexOutOfBoundsException, which
                // reaches errorCallback.
                val episodeParts = clinicianResponse.episodeName.split("-")
                val episode = "${episodeParts[0].trim()} - ${episodeParts[1].trim()}"
                formData[KEY_EPISODE] = episode
                formData[KEY_EPISODE_NAME] = episode
                formData[KEY_EPISODE_ID] = clinicianResponse.episodeId

                // Swap the two comma-separated parts of the patient name
                val nameParts = patient.name.split(",")
                // "Last, First" becomes "First, Last". A name without a comma throws at
                // nameParts[1] and is reported through errorCallback.
                val patientName = "${nameParts[1].trim()}, ${nameParts[0].trim()}"
                formData[KEY_PATIENT] = patientName
                formData[KEY_PATIENT_NAME] = patientName
                formData[KEY_PATIENT_DATE_OF_BIRTH] = patient.dateOfBirth
                formData[KEY_PATIENT_GENDER] = patient.gender
                formData[KEY_PATIENT_ID] = patient.id
                // The physician name fills both the display key and its "-name" key; the id goes
                // under the "-id" key.
                formData[KEY_ATTENDING_PHYSICIAN] = patient.physicianName
                formData[KEY_ATTENDING_PHYSICIAN_NAME] = patient.physicianName
                formData[KEY_ATTENDING_PHYSICIAN_ID] = patient.physicianId
                noteView.formData = formData
                // The callback runs on the scope's main context, only after every lookup and split
                // above has succeeded.
                successCallback.onCallback(noteView)
            } catch (exception: Exception) {
                errorCallback.onCallback(exception)
            }
        }

    }

    /**
     * Reads the saved answers synchronously on the calling thread before launching. It then sends
     * the request and delivers the response or any exception through the callbacks.
     */
    fun save(successCallback: ObjectCallback<IncidentLogSaveResponse>, errorCallback: ObjectCallback<Throwable>) {
        var patientId = ""
        var typeOfIncident = ""
        var physicianId = ""
        var episodeId = ""
        var dateOfIncident = ""
        var physicianNotified = ""
        var familyNotified = ""
        var newOrderCreate = ""
        var individualsInvolved = ""
        var individualsInvolvedOther = ""

        val allElementsToPost = getLocalSavedAnswers()

        // A null answer becomes "" and any other is turned into a string, so 3 becomes "3". If two
        // elements share a name, toMap keeps the last one.
        val noteData = allElementsToPost.map {
            return@map it.name to if (it.answer != null) {
                it.answer.toString()
            } else {
                ""
            }
        }.toMap()
        val result = LinkedHashMap<String, String>()
        // Keys not listed in the when are ignored, and any listed key missing from the answers
        // leaves its variable at "".
        for (data in noteData) {
            when (data.key) {
                KEY_PATIENT_ID -> patientId = data.value
                KEY_INCIDENT_TYPE -> typeOfIncident = data.value
                KEY_ATTENDING_PHYSICIAN_ID -> physicianId = data.value
                KEY_EPISODE_ID -> episodeId = data.value
                KEY_INCIDENT_DATE -> dateOfIncident = data.value
                KEY_MD_NOTIFIED -> physicianNotified = data.value
                KEY_FAMILY_NOTIFIED -> familyNotified = data.value
                KEY_NEW_ORDERS_CREATED -> newOrderCreate = data.value
                KEY_INDIVIDUALS_INVOLVED -> individualsInvolved = data.value
                KEY_INDIVIDUALS_INVOLVED_OTHER -> individualsInvolvedOther = data.value
            }
            // result keeps only non-empty answers and is used only for the debug log below.
            if (data.value.isNotEmpty())
                result[data.key] = data.value
        }

        this.launch {
            try {
                NotesV2Log.d(TAG, result.toString())
                // The physician name is read straight from noteData and falls back to "" if
                // absent. parentNoteType is whatever showIncidentLog last stored.
                val incidentLogSaveRequest = IncidentLogSaveRequest(physicianId,
                        noteData[KEY_ATTENDING_PHYSICIAN_NAME].orEmpty(),
                        mVisitDetailsDatabase.userId,
                        dateOfIncident,
                        typeOfIncident,
                        parentNoteType,
                        episodeId,
                        patientId,
                        physicianNotified,
                        familyNotified,
                        newOrderCreate,
                        individualsInvolved,
                        individualsInvolvedOther)
                // Called directly in the launched coroutine, with no withContext switch as in
                // getNote.
                val response = mIncidentLogRepository.save(incidentLogSaveRequest)
                successCallback.onCallback(response)
            } catch (exception: Exception) {
                errorCallback.onCallback(exception)
            }
        }
    }

    private fun getLocalSavedAnswers(): List<OutGoingElement<*>> {
        // Reads the property afresh on each call, so save always sees the answers stored at that
        // moment.
        return mNotesDatabase.allElementsToPost
    }

    private fun getNoteSchemaId(): String {
        // Returns the same constant as NOTE_SCHEMA_ID, so showIncidentLog sets noteSchemaId and
        // taskId to the same value.
        return NOTE_SCHEMA_ID
    }

}
