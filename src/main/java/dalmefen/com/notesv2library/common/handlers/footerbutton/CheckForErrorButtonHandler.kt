/*
 * Footer handler for the check-for-error layout. init selects CHECK_ERROR_AND_SAVE_EXIT. The
 * check-error and save-and-exit buttons are forwarded to the presenter. Cancel, complete and save
 * throw WrongActionException.
 */
package dalmefen.com.notesv2library.common.handlers.footerbutton

import dalmefen.com.notesv2library.common.interfaces.IFooterButtonHandler
import dalmefen.com.notesv2library.common.model.exceptions.WrongActionException
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsPresenter
import dalmefen.com.notesv2library.common.util.FooterButton

class CheckForErrorButtonHandler(private val mPresenter: SubSectionsPresenter) : IFooterButtonHandler {
    override fun onCancel() {
        throw WrongActionException()
    }

    override fun onComplete() {
        throw WrongActionException()
    }

    override fun onSave() {
        throw WrongActionException()
    }

    /**
     * Save-and-exit here calls a presenter method specific to check-for-error rather than a
     * subsection save.
     */
    override fun onSaveAndExit() {
        mPresenter.onSaveAndExitClickCheckForError()
    }

    /**
     * Of the handlers shown, only this one overrides onCheckError.
     */
    override fun onCheckError() {
        mPresenter.onButtonCheckForErrorClicked()
    }

    override fun init() {
        mPresenter.toggleFooterButtonsLayout(FooterButton.CHECK_ERROR_AND_SAVE_EXIT)
    }
}
