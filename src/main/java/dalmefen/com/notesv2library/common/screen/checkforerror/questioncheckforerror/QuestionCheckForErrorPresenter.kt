/*
 * Sits between the view and the model for stepping through check-for-error results.
 * `getNewErrorNotes` fetches results and hands them, with the increment, to the view.
 * `updateModelWithErrorCode` then stores the codes, position and counts, which the position and
 * navigation getters read back. Navigation clicks go back to the view, and
 * `updateCurrentPositionBy` moves the stored index. `saveNotes` stores an answer and then pushes
 * all locally saved answers, ignoring the outcome.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror.questioncheckforerror

import dalmefen.com.notesv2library.common.base.BasePresenter
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement
import dalmefen.com.notesv2library.common.model.notes.Question
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse
import dalmefen.com.notesv2library.common.util.Constants
import dalmefen.com.notesv2library.common.util.NotesV2Log
import java.util.Locale

class QuestionCheckForErrorPresenter(private val mQuestionCheckForErrorView: QuestionCheckForErrorView,
                                     private val mQuestionCheckForErrorModel: QuestionCheckForErrorModel) : BasePresenter(mQuestionCheckForErrorView, mQuestionCheckForErrorModel) {

    fun onNavigationButtonClick(increment: Int) {
        mQuestionCheckForErrorView.onNavigationButtonClicked(increment)
    }

    /**
     * The code at the position may list several codes split by commas. For example "A1, B2" is
     * split, each part is trimmed and looked up, and codes with no stored question are left out.
     * An empty code yields one empty entry, which is still looked up.
     */
    fun getQuestionByNewCodePosition(position: Int): ArrayList<Question> {
        val listOfNewCode = mQuestionCheckForErrorModel.getCodeByPosition(position).split(",")
        val arrayListOfQuestion = ArrayList<Question>()
        listOfNewCode.forEach {

            val newCode = it.trim()
            // Entries equal to `Constants.NONE`, ignoring case, are skipped. `Locale.ENGLISH`
            // keeps the lowercasing the same whatever the device locale is.
            if (newCode.lowercase(Locale.ENGLISH) != Constants.NONE.lowercase(Locale.ENGLISH)) {
                val question = mQuestionCheckForErrorModel.getQuestionByNewCode(newCode)
                if (question != null) {
                    arrayListOfQuestion.add(question)
                }
            }
        }

        return arrayListOfQuestion
    }

    fun pushQuestions(successCallback: ObjectCallback<SaveNotesResponse>?,
                      throwableCallback: ObjectCallback<Throwable>?,
                      offlineCallback: SimpleCallback?) {
        // The local answers are read first, which also saves them locally when there is no
        // connection.
        mQuestionCheckForErrorModel.pushQuestions(mQuestionCheckForErrorModel.getLocalSavedAnswers(), successCallback, throwableCallback, offlineCallback)
    }

    fun saveNotes(question: Question, answer: String) {
        mQuestionCheckForErrorModel.saveQuestion(question, answer)
        // Runs after `saveQuestion`, so the answers to push are read after the new answer is
        // stored.
        pushModifiedQuestions()
    }

    private fun pushModifiedQuestions() {

        // Empty callbacks mean success, failure and offline results are all ignored.
        mQuestionCheckForErrorModel.pushQuestions(
                mQuestionCheckForErrorModel.getLocalSavedAnswers(),
                successCallback = {},
                throwableCallback = { },
                offlineCallback = {}
        )
    }

    /**
     * The increment plays no part in the fetch and is only forwarded with the results. A failure
     * is only logged, and the view is not told.
     */
    fun getNewErrorNotes(increment: Int) {
        mQuestionCheckForErrorModel.getCheckForErrorText(
                successCallback = {
                    mQuestionCheckForErrorView.onCheckForErrorComplete(it, increment)
                },
                errorCallBack = {
                    e ->
                    NotesV2Log.e("Question check for Error Presenter", e.message)
                }
        )
    }

    fun updateModelWithErrorCode(listErrorCode: List<String>,
                                 listErrorCodeDescription: List<String>,
                                 errorPosition: Int,
                                 noOfError: Int,
                                 noOfWarning: Int) {
        mQuestionCheckForErrorModel.updateListOfErrorCode(listErrorCode, listErrorCodeDescription)
        mQuestionCheckForErrorModel.updateCurrentErrorPosition(errorPosition)
        mQuestionCheckForErrorModel.updateNoOfErrors(noOfError)
        mQuestionCheckForErrorModel.updateNoOfWarnings(noOfWarning)
    }

    fun hasFatalWarnings(): Boolean {
        // Only errors count here; warnings alone never make this true.
        return mQuestionCheckForErrorModel.getNoOfErrors() != 0
    }

    val nextIncrement: Int get() {
        return mQuestionCheckForErrorModel.getNextIncrement()
    }

    val previousIncrement: Int get() {
        return mQuestionCheckForErrorModel.getPreviousIncrement()
    }

    fun getErrorCodeDescription(position: Int): String {
        return mQuestionCheckForErrorModel.getErrorCodeByPosition(position)
    }

    val totalString: String get() {
        // Returns "s" for more than one entry and a space otherwise, including for 0.
        return if (mQuestionCheckForErrorModel.getTotalError() > 1) "s" else " "
    }

    val totalItemCount: Int get() {
        return mQuestionCheckForErrorModel.getTotalError()
    }

    val currentPosition: Int get() {
        return mQuestionCheckForErrorModel.getCurrentPosition()
    }

    fun isNextDisabled(): Boolean {
        // True at the last index. With an empty list the last index is -1, so position 0 gives
        // false.
        return mQuestionCheckForErrorModel.getCurrentPosition() == mQuestionCheckForErrorModel.getTotalError() - 1
    }

    fun isPreviousDisabled(): Boolean {
        return mQuestionCheckForErrorModel.getCurrentPosition() == 0
    }

    fun getLocalSavedAnswers(): List<OutGoingElement<*>> {
        return mQuestionCheckForErrorModel.getLocalSavedAnswers()
    }

    fun updateCurrentPositionBy(increment: Int) {
        // No clamping is done. For example, position 2 plus `previousIncrement` (-1) gives 1, so
        // callers should check the disabled flags first.
        mQuestionCheckForErrorModel.updateCurrentErrorPosition(mQuestionCheckForErrorModel.getCurrentPosition() + increment)
    }

    val title: String get() {
        return mQuestionCheckForErrorModel.getTitle()
    }

    val subTitle: String get() {
        return mQuestionCheckForErrorModel.getSubTitle()
    }
}
