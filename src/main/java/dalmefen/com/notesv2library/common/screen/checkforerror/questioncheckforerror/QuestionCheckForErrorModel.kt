/*
 * Holds the state of one check-for-error pass for the current visit: two parallel lists with the
 * question codes and their descriptions, the current index into them, and error and warning
 * counts, all set from outside. The visit-details database supplies the ids for the
 * check-for-error request and the text for the title and subtitle. The notes database reads and
 * stores questions, and the notes repository pushes answers. The injected fields are filled in
 * `init`, so they are ready once construction ends. The lists start empty, so the total is 0 and
 * any lookup by position throws until `updateListOfErrorCode` runs.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror.questioncheckforerror

import android.content.Context
import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BaseModel
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback
import dalmefen.com.notesv2library.common.model.checkforerror.CheckForErrorParams
import dalmefen.com.notesv2library.common.model.checkforerror.ValidationError
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement
import dalmefen.com.notesv2library.common.model.notes.Question
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase
import dalmefen.com.notesv2library.common.service.repository.interfaces.ICheckForErrorRepository
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository
import dalmefen.com.notesv2library.common.util.Utility
import javax.inject.Inject

class QuestionCheckForErrorModel(context: Context) : BaseModel(context) {

    /**
     * Step sizes that the presenter adds to the current position when it moves to the next or
     * previous entry.
     */
    companion object {
        private const val NEXT_INCREMENT       = 1
        private const val PREVIOUS_INCREMENT   = -1
    }

    /**
     * Parallel lists: entry i of the code list belongs with entry i of the description list.
     */
    private var mListOfErrorCode            : List<String>
    private var mListOfErrorCodeDescription : List<String>

    /**
     * Counts are stored exactly as given by the caller and are not derived from the lists.
     */
    private var mNoOfErrors                 : Int = 0
    private var mNoOfWarnings               : Int = 0
    /**
     * Index into both lists. No bounds are checked here.
     */
    private var mCurrentPosition            : Int = 0

    @Inject
    lateinit var mCheckForErrorRepository : ICheckForErrorRepository
    @Inject
    lateinit var mNotesRepository : INotesRepository
    @Inject
    lateinit var mNotesDatabase: INotesDatabase
    @Inject
    lateinit var mVisitDetailsDatabase: IVisitDetailsDatabase

    init {
        // Must run before any injected field is read, because reading an unset `lateinit` field
        // throws.
        LibraryInjector.get().inject(this)
        mListOfErrorCode            = emptyList()
        mListOfErrorCodeDescription = emptyList()
    }

    fun getQuestionByNewCode(code: String): Question? {
        return mNotesDatabase.getQuestionByNewCode(code)
    }

    fun saveQuestion(question: Question, answer: String) {
        mNotesDatabase.saveQuestion(question, answer)
    }

    fun pushQuestions(answers: List<OutGoingElement<*>>?,
                      successCallback: ObjectCallback<SaveNotesResponse>?,
                      throwableCallback: ObjectCallback<Throwable>?,
                      offlineCallback: SimpleCallback?) {
        // The visit's `isOasis` flag goes along with the answers. The nullable callbacks are
        // passed through as they are.
        mNotesRepository.pushSavedQuestions(mVisitDetailsDatabase.isOasis, answers, successCallback, throwableCallback, offlineCallback)
    }

    /**
     * Keeps the given lists as they are. Their sizes are not compared, so a shorter description
     * list throws later on lookup.
     */
    fun updateListOfErrorCode(listOfQuestion: List<String>, listErrorCodeDescription: List<String>) {
        mListOfErrorCode = listOfQuestion
        mListOfErrorCodeDescription = listErrorCodeDescription
    }

    fun getLocalSavedAnswers(): List<OutGoingElement<*>> {
        // With no connection, it first writes the visit's answer data using every id from visit
        // details. In either case it then returns `elementsToPost` from the notes database.
        if (!Utility.hasInternet(mContext)) {
            mNotesDatabase.saveAnswerData(mVisitDetailsDatabase.taskId,
                    mVisitDetailsDatabase.noteTypeId,
                    mVisitDetailsDatabase.episodeId,
                    mVisitDetailsDatabase.patientId,
                    mVisitDetailsDatabase.noteSchemaId,
                    mVisitDetailsDatabase.isOasis)
        }
        return mNotesDatabase.elementsToPost
    }

    fun getCheckForErrorText(successCallback: ObjectCallback<List<ValidationError>>,
                             errorCallBack: ObjectCallback<Throwable>) {
        // The assessment id is the task id and the assessment type is the note type id.
        val assessmentId = getAssessmentId()
        val patientId    = getPatientId()
        val episodeId    = getEpisodeId()
        val noteSchemaId = getNoteSchemaId()
        val assessmentType = getAssessmentType()

        // `CheckForErrorParams` takes the assessment type before the note schema id, which is not
        // the order of the locals above.
        mCheckForErrorRepository
                .getCheckForError(CheckForErrorParams(assessmentId, patientId, episodeId, assessmentType, noteSchemaId),
                        successCallback, errorCallBack)
    }

    fun updateCurrentErrorPosition(position: Int) {
        mCurrentPosition = position
    }

    fun updateNoOfErrors(count: Int) {
        mNoOfErrors = count
    }

    fun updateNoOfWarnings(count: Int) {
        mNoOfWarnings = count
    }

    fun getNoOfErrors(): Int {
        return mNoOfErrors
    }

    fun getNoOfWarnings(): Int {
        return mNoOfWarnings
    }

    /**
     * Counts codes in the list, not the error plus warning counts.
     */
    fun getTotalError(): Int {
        return mListOfErrorCode.size
    }

    fun getCurrentPosition(): Int {
        return mCurrentPosition
    }

    /**
     * Despite its name, it returns the description at that index. An index outside the list
     * throws.
     */
    fun getErrorCodeByPosition(position: Int) : String {
        return mListOfErrorCodeDescription[position]
    }

    fun getCodeByPosition(position: Int): String {
        return mListOfErrorCode[position]
    }

    private fun getAssessmentId(): String {
        return mVisitDetailsDatabase.taskId
    }

    private fun getPatientId(): String {
        return mVisitDetailsDatabase.patientId
    }

    private fun getEpisodeId(): String {
        return mVisitDetailsDatabase.episodeId
    }

    private fun getAssessmentType(): String {
        return mVisitDetailsDatabase.noteTypeId
    }

    private fun getNoteSchemaId(): String {
        return mVisitDetailsDatabase.noteSchemaId
    }

    fun getTitle(): String {
        return mVisitDetailsDatabase.visitName
    }

    fun getSubTitle(): String {
        // Fills the string resource with the patient name and the visit date.
        return mContext.getString(R.string.for_string_format, mVisitDetailsDatabase.patientName, mVisitDetailsDatabase.visitDate)
    }

    fun getNextIncrement(): Int {
        return NEXT_INCREMENT
    }

    fun getPreviousIncrement(): Int {
        return PREVIOUS_INCREMENT
    }
}
