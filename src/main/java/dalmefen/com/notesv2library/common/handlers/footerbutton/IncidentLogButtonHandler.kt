/*
 * Routes footer actions of an incident log screen to the presenter. init shows the save and
 * complete layout, save stores the incident log, and complete calls completeInfectionLog. Cancel
 * and save-and-exit throw WrongActionException.
 */
package dalmefen.com.notesv2library.common.handlers.footerbutton

import dalmefen.com.notesv2library.common.interfaces.IFooterButtonHandler
import dalmefen.com.notesv2library.common.model.exceptions.WrongActionException
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsPresenter
import dalmefen.com.notesv2library.common.util.FooterButton

class IncidentLogButtonHandler(private val mPresenter: SubSectionsPresenter) : IFooterButtonHandler {
    override fun onCancel() {
        throw WrongActionException()
    }

    override fun onComplete() {
        mPresenter.completeInfectionLog()
    }

    override fun onSaveAndExit() {
        throw WrongActionException()
    }

    override fun onSave() {
        mPresenter.saveIncidentLog()
    }

    override fun init() {
        mPresenter.toggleFooterButtonsLayout(FooterButton.SAVE_AND_COMPLETE)
    }
}
