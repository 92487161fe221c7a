/*
 * Footer handler that selects the SAVE_AND_COMPLETE layout on init. Save calls saveSkilledNurse
 * and complete calls onCompleteNoteClicked on the presenter. Cancel and save-and-exit throw
 * WrongActionException, the reverse of the CANCEL_AND_SAVE_EXIT handlers.
 */
package dalmefen.com.notesv2library.common.handlers.footerbutton

import dalmefen.com.notesv2library.common.interfaces.IFooterButtonHandler
import dalmefen.com.notesv2library.common.model.exceptions.WrongActionException
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsPresenter
import dalmefen.com.notesv2library.common.util.FooterButton

class DefaultButtonHandler(private val mPresenter: SubSectionsPresenter) : IFooterButtonHandler {
    override fun onCancel() {
        throw WrongActionException()
    }

    override fun onComplete() {
        mPresenter.onCompleteNoteClicked()
    }

    override fun onSaveAndExit() {
        throw WrongActionException()
    }

    override fun onSave() {
        mPresenter.saveSkilledNurse()
    }

    override fun init() {
        mPresenter.toggleFooterButtonsLayout(FooterButton.SAVE_AND_COMPLETE)
    }
}
