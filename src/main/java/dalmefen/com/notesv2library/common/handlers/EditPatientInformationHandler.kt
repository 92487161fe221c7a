/*
 * Drives the EditPatientInfo note: it opens the note with fixed details, fetches the note and its
 * referral options, saves the locally collected answers, and passes a validate-address click to
 * the hosting activity. The handler is its own CoroutineScope, and its context is only the main
 * dispatcher. Each network method launches on main, moves the repository call onto the io
 * dispatcher with withContext, and then returns to main to invoke a callback. Any Exception raised
 * inside the try goes to errorCallback. Injection in the constructor must set mAppDispatcher
 * before coroutineContext is read.
 */
package dalmefen.com.notesv2library.common.handlers

import android.content.Context
import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher
import dalmefen.com.notesv2library.common.library.NotesV2Library
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement
import dalmefen.com.notesv2library.common.model.notes.referraloptions.ReferralOption
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.EditPatientInformationSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.EditPatientInformationSaveResponse
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEditPatientInformationRepository
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditPatientInformationHandler : CoroutineScope {

    @Inject
    lateinit var mEditPatientInformationRepository: IEditPatientInformationRepository

    @Inject
    lateinit var mAppDispatcher: IAppDispatcher

    @Inject
    lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase

    @Inject
    lateinit var mNotesDatabase: INotesDatabase

    init{
        LibraryInjector.get().inject(this)
    }

    override val coroutineContext: CoroutineContext
        get() = mAppDispatcher.main

    fun showEditPatientInformation(context: Context, noteDetails: NoteDetails) {
        // Displays the Edit Patient Information note along with its details.
        noteDetails.apply {
            setNoteType("EditPatientInfo")
            setIsOasis(false)
            // The explicit label selects the handler's own schema id rather than any
            // getNoteSchemaId on NoteDetails, which the apply receiver would otherwise resolve
            // first.
            setNoteSchemaId(this@EditPatientInformationHandler.getNoteSchemaId())
            setTaskId(UUID.randomUUID().toString())
            setVisitName("Edit Patient")
            setIsCovid(false)
            setHasViewPreviousNotes(false)
        }

        NotesV2Library.openSecondaryNote(context, noteDetails)
    }

    fun getNote(
        successCallback: ObjectCallback<ApiResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        launch {
            try {
                // The repository call runs on io, and the result comes back to the main-dispatched
                // coroutine before the callback runs.
                val response = withContext(mAppDispatcher.io) {
                    mEditPatientInformationRepository.getNote()
                }
                // This call sits inside the try, so an Exception thrown by the callback itself
                // also reaches errorCallback.
                successCallback.onCallback(response)
            } catch (e: Exception) {
                errorCallback.onCallback(e)
            }
        }
    }

    fun save(
        successCallback: ObjectCallback<EditPatientInformationSaveResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        // Answers and patient id are read on the calling thread before launch, so the request
        // reflects local state at the moment save is called.
        val answers = getLocalSavedAnswers()
        val patientId = getPatientId()

        val request = EditPatientInformationSaveRequest.createFromOutGoingElementList(patientId, answers)

        launch {
            try {
                val response = withContext(mAppDispatcher.io) {
                    mEditPatientInformationRepository.save(request)
                }
                // Save raw answer map and pass to subscribers.
                response.setAnswers(request.answerMap)
                successCallback.onCallback(response)
            } catch (e: Exception) {
                errorCallback.onCallback(e)
            }
        }
    }

    /**
     * Follows the same pattern as getNote: repository work on io, then the callback on main, with
     * any Exception routed to errorCallback.
     */
    fun getReferralOptions(successCallback: ObjectCallback<ReferralOption>, errorCallback: ObjectCallback<Throwable>) {

        launch {
            try {
                val referralOption = withContext(mAppDispatcher.io)  {
                    mEditPatientInformationRepository.getReferralOptions()
                }
                successCallback.onCallback(referralOption)
            } catch (e: Exception) {
                errorCallback.onCallback(e)
            }
        }

    }

    private fun getPatientId(): String {
        return mVisitDetailsDatabase.getPatientId()
    }

    private fun getLocalSavedAnswers(): MutableList<OutGoingElement<*>> {
        return mNotesDatabase.getAllElementsToPost()
    }

    fun onValidateAddressClicked(context: Context) {
        // The cast throws ClassCastException unless context is itself a VisitNoteActivity, so an
        // application or wrapped context fails here.
        val activity = context as VisitNoteActivity
        activity.openValidateAddressActivity()
    }

    /**
     * Internal rather than private, so showEditPatientInformation can reach it through the labeled
     * receiver and other code in the module can read the same id.
     */
    internal fun getNoteSchemaId() : String = NOTE_SCHEMA_ID

    companion object {
        // Note Schema identifier associated with the EditPatientInformation note.
        private const val NOTE_SCHEMA_ID = "2d02eb30-f144-475e-9e5b-bbc2043a5c16"
        private const val QUESTION_ADMISSION_SOURCE = "AdmissionSource"
        private const val PREFIX_NA = "Na"
        private const val PREFIX_N_A = "N/A"
    }
}
