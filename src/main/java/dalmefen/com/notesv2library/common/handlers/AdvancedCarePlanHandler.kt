/*
 * Opens, loads and saves the AdvancedCarePlan note by combining locally stored visit and note data
 * with the repository. The constructor runs LibraryInjector, which fills the three lateinit
 * fields; any method used before they are set throws UninitializedPropertyAccessException.
 * showAdvancedCarePlan stamps the given NoteDetails with fixed values and passes it to
 * NotesV2Library.openSecondaryNote. getNote builds its parameters from the fixed schema id plus
 * the patient and agency ids, and save wraps every element still waiting to post into a save
 * request. Both calls hand their callbacks straight to the repository, which decides the threading
 * and when each callback fires.
 */
package dalmefen.com.notesv2library.common.handlers

import android.content.Context
import dalmefen.com.notesv2library.common.library.NotesV2Library
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement
import dalmefen.com.notesv2library.common.service.api.request.advancedcareplan.AdvancedCarePlanGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.advancedcareplan.AdvancedCarePlanSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.AdvancedCarePlanSaveResponse
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.IAdvancedCarePlanRepository
import java.util.UUID
import javax.inject.Inject

class AdvancedCarePlanHandler {

    @Inject
    lateinit var mAdvancedCarePlanRepository: IAdvancedCarePlanRepository

    @Inject
    lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase

    @Inject
    lateinit var mNotesDatabase: INotesDatabase

    init {
        // Runs during construction, so the injected fields are ready before any public method can
        // be called.
        LibraryInjector.get().inject(this)
    }

    fun save(successCallback: ObjectCallback<AdvancedCarePlanSaveResponse>, errorCallback: ObjectCallback<Throwable>) {
        // Answers are read at call time, so elements stored after this call are not part of the
        // request.
        val answers = getLocalSavedAnswers()
        val patientId = getPatientId()
        val request = AdvancedCarePlanSaveRequest.createFromOutGoingElementList(patientId, answers)
        mAdvancedCarePlanRepository.save(request, successCallback, errorCallback)
    }

    fun showAdvancedCarePlan(context: Context, noteDetails: NoteDetails) {
        noteDetails.apply {
            setNoteType("AdvancedCarePlan")
            setIsOasis(false)
            setNoteSchemaId(getNoteSchemaId())
            // A new random task id is generated on every call, so each opening of the note gets
            // its own task.
            setTaskId(UUID.randomUUID().toString())
            setVisitName("Advanced Care Plan")
            setIsCovid(false)
            setHasViewPreviousNotes(false)
        }

        // The details are stamped before this call, so the opened note sees the final values.
        NotesV2Library.openSecondaryNote(context, noteDetails)
    }

    fun getNote(successCallback: ObjectCallback<ApiResponse>, errorCallback: ObjectCallback<Throwable>) {
        val noteSchemaId = getNoteSchemaId()
        val patientId = getPatientId()
        // The agency id comes from the same visit details store as the patient id, so both
        // describe the current visit.
        val agencyId = mVisitDetailsDatabase.getAgencyId()

        val params = AdvancedCarePlanGetNoteParams(noteSchemaId = noteSchemaId,
            patientId = patientId, agencyId = agencyId)
        mAdvancedCarePlanRepository.getNote(params, successCallback, errorCallback)
    }
    private fun getPatientId(): String {
        return mVisitDetailsDatabase.getPatientId()
    }

    private fun getLocalSavedAnswers(): MutableList<OutGoingElement<*>> {
        return mNotesDatabase.getAllElementsToPost()
    }

    /**
     * Always returns the fixed schema id that getNote sends for this note type.
     */
    private fun getNoteSchemaId() : String = NOTE_SCHEMA_ID

    companion object {
        // Note Schema identifier associated with the AdvancedCarePlan note.
        private const val NOTE_SCHEMA_ID = "5e61a521-8a58-478f-a57d-ae2259b5347f"
    }

}
