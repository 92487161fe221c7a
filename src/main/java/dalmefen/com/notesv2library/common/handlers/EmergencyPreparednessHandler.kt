/*
 * Builds the emergency preparedness requests and opens its note screen. Construction injects a
 * repository and two databases, which every method then reads. save takes the elements the notes
 * database holds for posting plus the patient id, wraps them in a request and passes it to the
 * repository with both callbacks. getNote sends the fixed schema id, patient id and agency id the
 * same way. onEmergencyPreparednessClick stamps the given note details with fixed values and a new
 * task id, then opens them as a secondary note.
 */
package dalmefen.com.notesv2library.common.handlers

import android.content.Context

import dalmefen.com.notesv2library.common.library.NotesV2Library
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement
import dalmefen.com.notesv2library.common.service.api.request.emergencypreparedness.EmergencyPreparednessGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.emergencypreparedness.EmergencyPreparednessSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.EmergencyPreparednessSaveResponse
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEmergencyPreparednessRepository

import java.util.UUID

import javax.inject.Inject

/**
 * The class that handles emergency preparedness logic.
 */

class EmergencyPreparednessHandler {
    @Inject
    lateinit var mEmergencyPreparednessRepository: IEmergencyPreparednessRepository
    @Inject
    lateinit var mNotesDatabase: INotesDatabase
    @Inject
    lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase

    companion object {
        /**
         * The same id is sent by getNote and stamped on note details by the click handler, so both
         * sides refer to one schema.
         */
        const val NOTE_SCHEMA_ID: String = "eda428c8-79c7-449a-b1ad-8b11f70d3fb6"
    }

    init {
        // Assigns the lateinit fields; reading one that was not set throws
        // UninitializedPropertyAccessException.
        LibraryInjector.get().inject(this)
    }

    /**
     * Save emergency preparedness elements
     */
    fun save(successCallback: ObjectCallback<EmergencyPreparednessSaveResponse?>, errorCallback: ObjectCallback<Throwable?>) {
        // The getters read the databases on every call and cache nothing, so each save sends what
        // is stored at that moment.
        val outgoingElementsToBeSaved: List<OutGoingElement<*>?> = localSavedAnswers
        val saveRequest: EmergencyPreparednessSaveRequest = EmergencyPreparednessSaveRequest.createFromOutGoingElementList(patientId, outgoingElementsToBeSaved)
        mEmergencyPreparednessRepository.save(saveRequest, successCallback, errorCallback)
    }

    /**
     * This is called from client side when a user clicks the emergency preparedness button
     */
    fun onEmergencyPreparednessClick(context: Context, noteDetails: NoteDetails) {
        // NoteFooterButtonHelper picks EmergencyPreparednessButtonHandler for this type. It checks
        // isOasis first, so isOasis must be false here.
        noteDetails.noteType = "EmergencyPreparedness"
        noteDetails.isOasis = false
        noteDetails.noteSchemaId = noteSchemaId
        // Each click makes a new random UUID, so two clicks open notes with different task ids.
        noteDetails.taskId = UUID.randomUUID().toString()
        noteDetails.visitName = "Emergency Preparedness"
        noteDetails.isCovid = false
        noteDetails.hasViewPreviousNotes = false
        NotesV2Library.openSecondaryNote(context, noteDetails)
    }

    /**
     * Requests the note for the current patient and agency from the repository
     */
    fun getNote(successCallback: ObjectCallback<ApiResponse?>, errorCallback: ObjectCallback<Throwable?>) {
        val schemaId: String = noteSchemaId
        val getNoteParams: EmergencyPreparednessGetNoteParams = EmergencyPreparednessGetNoteParams(schemaId, patientId, agencyId)
        mEmergencyPreparednessRepository.getNote(getNoteParams, successCallback, errorCallback)
    }

    // GETTERS
    private val agencyId: String
        private get() {
            return mVisitDetailsDatabase.getAgencyId()
        }

    private val patientId: String
        private get() {
            return mVisitDetailsDatabase.getPatientId()
        }
    private val localSavedAnswers: List<OutGoingElement<*>?>
        private get() {
            return mNotesDatabase.allElementsToPost
        }
    private val noteSchemaId: String
        private get() {
            return NOTE_SCHEMA_ID
        }
}
