/*
 * Connects the footer of the patient-info editing screen to SubSectionsPresenter. init selects the
 * CANCEL_AND_SAVE_EXIT layout. Cancel and save-and-exit call the presenter's patient-info methods.
 * Complete and save throw WrongActionException.
 */
package dalmefen.com.notesv2library.common.handlers

import dalmefen.com.notesv2library.common.interfaces.IFooterButtonHandler
import dalmefen.com.notesv2library.common.model.exceptions.WrongActionException
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsPresenter
import dalmefen.com.notesv2library.common.util.FooterButton

class EditPatientInfoFooterButtonHandler(private val mPresenter: SubSectionsPresenter) : IFooterButtonHandler {
    override fun onCancel() {
        // Uses the patient-info cancel method rather than the general handleCancelClick that other
        // handlers call.
        mPresenter.handleCancelClickForPatientInfo()
    }

    override fun onComplete() {
        throw WrongActionException()
    }

    override fun onSaveAndExit() {
        mPresenter.savePatientInfoAndExit()
    }

    override fun onSave() {
        throw WrongActionException()
    }

    override fun init() {
        mPresenter.toggleFooterButtonsLayout(FooterButton.CANCEL_AND_SAVE_EXIT)
    }
}
