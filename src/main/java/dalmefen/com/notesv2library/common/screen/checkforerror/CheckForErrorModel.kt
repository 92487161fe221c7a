/*
 * Gathers the current visit's identifiers from the injected visit-details database, packs them
 * into CheckForErrorParams and hands them, with the caller's success and error callbacks, to the
 * repository. Each private getter reads one database field. The screen title and subtitle come
 * from the same database. Both injected fields are filled by the init block, so they are ready
 * before any method can run.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror

import android.content.Context
import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BaseModel
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.checkforerror.CheckForErrorParams
import dalmefen.com.notesv2library.common.model.checkforerror.ValidationError
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.ICheckForErrorRepository
import javax.inject.Inject

class CheckForErrorModel(context: Context) : BaseModel(context) {

    @Inject
    lateinit var mCheckForErrorRepository: ICheckForErrorRepository

    @Inject
    lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase

    init {
        // Fills both @Inject fields; before this runs, reading either lateinit field throws.
        LibraryInjector.get().inject(this)
    }

    /*
    Fetch Check For Error data from the repository
     */
    fun getCheckForErrorText(
        successCallback: ObjectCallback<List<ValidationError>>,
        errorCallBack: ObjectCallback<Throwable>
    ) {
        val assessmentId = getAssessmentId()
        val patientId = getPatientId()
        val episodeId = getEpisodeId()
        val assessmentType = getAssessmentType()
        val noteSchemaId = getNoteSchemaId()
        // The arguments are positional and must stay in the order of the CheckForErrorParams
        // constructor. The assessment ID comes from the database's taskId, and the assessment type
        // comes from its noteTypeId.
        mCheckForErrorRepository.getCheckForError(
            CheckForErrorParams(
                assessmentId,
                patientId,
                episodeId,
                assessmentType,
                noteSchemaId
            ),
            successCallback,
            errorCallBack
        )
    }

    /*
    Returns Assessment ID from the Database
     */
    private fun getAssessmentId(): String {
        return mVisitDetailsDatabase.taskId

    }

    /*
    Returns Patient ID from the Database
     */
    private fun getPatientId(): String {
        return mVisitDetailsDatabase.patientId

    }

    /*
    Returns Episode ID from the Database
     */
    private fun getEpisodeId(): String {
        return mVisitDetailsDatabase.episodeId
    }

    /*
     Returns Assessment Type from the Database
     */
    private fun getAssessmentType(): String {
        return mVisitDetailsDatabase.noteTypeId
    }



    /**
     * Returns Note Schema Id
     */
    private fun getNoteSchemaId(): String {
        return mVisitDetailsDatabase.noteSchemaId
    }

    fun getTitle() : String  = mVisitDetailsDatabase.visitName


    /**
     * Fills the for_string_format resource with the patient name first and then the visit date.
     */
    fun getSubTitle() : String =  mContext.getString(R.string.for_string_format,
        mVisitDetailsDatabase.patientName,mVisitDetailsDatabase.visitDate)
}
