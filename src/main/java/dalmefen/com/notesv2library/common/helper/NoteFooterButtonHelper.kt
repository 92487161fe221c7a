/*
 * Picks one footer button handler from a note's details and runs its setup once, during
 * construction. Oasis notes get the error-check handler. Otherwise the note type selects one of
 * five handlers. Any other type gets the infection log handler when the visit name is "Infection
 * Log", and the default handler when it is not. buttonHandler then exposes the chosen handler for
 * later button events.
 */
package dalmefen.com.notesv2library.common.helper

import dalmefen.com.notesv2library.common.handlers.EditPatientInfoFooterButtonHandler
import dalmefen.com.notesv2library.common.handlers.footerbutton.AdvanceCarePlanButtonHandler
import dalmefen.com.notesv2library.common.handlers.footerbutton.CheckForErrorButtonHandler
import dalmefen.com.notesv2library.common.handlers.footerbutton.CovidFooterButtonHandler
import dalmefen.com.notesv2library.common.handlers.footerbutton.DefaultButtonHandler
import dalmefen.com.notesv2library.common.handlers.footerbutton.EmergencyPreparednessButtonHandler
import dalmefen.com.notesv2library.common.handlers.footerbutton.IncidentLogButtonHandler
import dalmefen.com.notesv2library.common.handlers.footerbutton.InfectionLogButtonHandler
import dalmefen.com.notesv2library.common.interfaces.IFooterButtonHandler
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsPresenter

class NoteFooterButtonHelper(mNoteDetails: NoteDetails, mPresenter: SubSectionsPresenter) {
    private val mButtonHandler: IFooterButtonHandler
    private val mPresenter: SubSectionsPresenter

    val buttonHandler: IFooterButtonHandler
        get() = mButtonHandler

    private fun createButtonHandler(
        noteType: String, visitName: String, isOasis: Boolean
    ): IFooterButtonHandler {
        // Oasis is tested first, so a note with type "IncidentLog" and isOasis true still gets
        // CheckForErrorButtonHandler.
        return if (isOasis) {
            CheckForErrorButtonHandler(mPresenter)
        } else when (noteType) {
            "IncidentLog" -> {
                IncidentLogButtonHandler(mPresenter)
            }
            "AdvancedCarePlan" -> {
                AdvanceCarePlanButtonHandler(mPresenter)
            }
            "CovidScreening" -> {
                CovidFooterButtonHandler(mPresenter)
            }
            "EditPatientInfo" -> {
                EditPatientInfoFooterButtonHandler(mPresenter)
            }
            "EmergencyPreparedness" -> {
                EmergencyPreparednessButtonHandler(mPresenter)
            }
            else -> if (visitName == "Infection Log") {
                InfectionLogButtonHandler(mPresenter)
            } else DefaultButtonHandler(mPresenter)
        }
    }

    init {
        val noteType: String = mNoteDetails.noteType
        val visitName: String = mNoteDetails.visitName
        val isOasis: Boolean = mNoteDetails.isOasis
        // This must come before createButtonHandler, which passes mPresenter to every handler.
        // Swapping the two steps would hand the handlers a presenter that is not yet set.
        this.mPresenter = mPresenter
        mButtonHandler = createButtonHandler(noteType, visitName, isOasis)
        // Runs the handler's own setup right away. For example, both log handlers switch the
        // footer to SAVE_AND_COMPLETE here.
        mButtonHandler.init()
    }
}
