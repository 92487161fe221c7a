/*
 * The callbacks the presenter makes: fetched check-for-error results together with their
 * increment, and navigation button increments.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror.questioncheckforerror

import dalmefen.com.notesv2library.common.base.BaseView
import dalmefen.com.notesv2library.common.model.checkforerror.ValidationError

interface QuestionCheckForErrorView: BaseView {
    fun onCheckForErrorComplete(checkForErrorResponse: List<ValidationError>, increment: Int)
    fun onNavigationButtonClicked(increment: Int)
}
