/*
 * Footer handler for the emergency preparedness subsection. init selects the CANCEL_AND_SAVE_EXIT
 * layout. Cancel uses the general handleCancelClick, and save-and-exit calls
 * saveEmergencyPreparednessAndExit. Complete and save throw WrongActionException.
 */
package dalmefen.com.notesv2library.common.handlers.footerbutton

import dalmefen.com.notesv2library.common.interfaces.IFooterButtonHandler
import dalmefen.com.notesv2library.common.model.exceptions.WrongActionException
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsPresenter
import dalmefen.com.notesv2library.common.util.FooterButton

class EmergencyPreparednessButtonHandler(private val mPresenter: SubSectionsPresenter) : IFooterButtonHandler {
    override fun onCancel() {
        mPresenter.handleCancelClick()
    }

    override fun onComplete() {
        throw WrongActionException()
    }

    override fun onSaveAndExit() {
        mPresenter.saveEmergencyPreparednessAndExit()
    }

    override fun onSave() {
        throw WrongActionException()
    }

    override fun init() {
        mPresenter.toggleFooterButtonsLayout(FooterButton.CANCEL_AND_SAVE_EXIT)
    }
}
