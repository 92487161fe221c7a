/*
 * Defines the calls the check-for-error screen implements. Through them the presenter delivers the
 * validation list, reports a failed fetch, and asks for navigation to the question detail screen
 * or the scrubber screen.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror

import dalmefen.com.notesv2library.common.base.BaseView
import dalmefen.com.notesv2library.common.model.checkforerror.ValidationError

interface CheckForErrorView: BaseView {

    fun getCheckForErrorList(checkForErrorResponse: List<ValidationError>)

    /**
     * Called when a fetch fails, including swipe refresh.
     */
    fun showCheckForErrorFailed()

    fun navigateToQuestionCheckForErrorActivity(position:Int, errorCodeList: List<ValidationError>)

    fun navigateToOasisScrubberActivity()
}
