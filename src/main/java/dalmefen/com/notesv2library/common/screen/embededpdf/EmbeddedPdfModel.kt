/*
 * Builds an audit request from the current visit and note details and passes it to the repository.
 * The repository reports the PDF download through the Retrofit callback it is given. Dependencies
 * are injected in the constructor, so the fields are filled as soon as the object exists.
 */
package dalmefen.com.notesv2library.common.screen.embededpdf

import android.content.Context
import dalmefen.com.notesv2library.common.base.BaseModel
import dalmefen.com.notesv2library.common.model.hhrg.AuditPdf
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.IHhrgScreenRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Callback

class EmbeddedPdfModel(context: Context) : BaseModel(context) {

    @Inject
    lateinit var mHhrgScreenRepository: IHhrgScreenRepository

    @Inject
    lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase

    @Inject
    lateinit var mNotesDatabase: INotesDatabase

    /**
     * Injection has to run here because the getters below dereference the lateinit fields.
     */
    init {
        LibraryInjector.get().inject(this)
    }

    fun getPdf(callback: Callback<ResponseBody>) {
        // The four values are read at the moment of this call, so each fetch uses the current
        // visit and note details.
        mHhrgScreenRepository.getOasisScrubberPdf(AuditPdf(taskId, patientId, noteType, revisionNumber), callback)
    }

    private val patientId: String
        get() = mVisitDetailsDatabase.patientId

    private val taskId: String
        get() = mVisitDetailsDatabase.taskId

    private val noteType: String
        get() = mVisitDetailsDatabase.noteTypeId

    /**
     * The revision number is turned into text to match the other request fields.
     */
    private val revisionNumber: String
        get() = mNotesDatabase.getPatientDetails().revisionNumber.toString()
}
