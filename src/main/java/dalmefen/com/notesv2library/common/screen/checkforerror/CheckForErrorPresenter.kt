package dalmefen.com.notesv2library.common.screen.checkforerror

import dalmefen.com.notesv2library.common.base.BasePresenter
import dalmefen.com.notesv2library.common.model.checkforerror.ValidationError
import dalmefen.com.notesv2library.common.util.NotesV2Log

class CheckForErrorPresenter(
    private val mCheckForErrorView: CheckForErrorView,
    private val mCheckForErrorModel: CheckForErrorModel
) : BasePresenter(mCheckForErrorView, mCheckForErrorModel) {


    /*
    Get the Check for Error data
     */
    fun getCheckForError() {
        // A null response is only logged, and the view keeps its previous list and button state.
        mCheckForErrorModel.getCheckForErrorText({ checkForErrorResponse ->
            checkForErrorResponse?.let {
                NotesV2Log.d("CheckForError", "Starting response processing")

                mCheckForErrorView.getCheckForErrorList(it)
            }
                ?: NotesV2Log.d("CheckForError", "CHECK FOR ERROR IS null")

        }, {
            // Failures are logged, and the view ends its refresh and tells the user.
            NotesV2Log.d("CheckForErrorLog", "Failed")
            mCheckForErrorView.showCheckForErrorFailed()
        })
    }

    /**
     * Start the OasisScrubber
     */
    fun startOasisScrubber() {

        mCheckForErrorView.navigateToOasisScrubberActivity()

    }

    /**
     * User clicked on Question Item in Check for Error
     */
    fun onErrorItemClick(position: Int, errorCodeList: List<ValidationError>) {
        mCheckForErrorView.navigateToQuestionCheckForErrorActivity(position, errorCodeList)
    }

    fun getTitle() : String  = mCheckForErrorModel.getTitle()

    fun getSubTitle() : String = mCheckForErrorModel.getSubTitle()

}
