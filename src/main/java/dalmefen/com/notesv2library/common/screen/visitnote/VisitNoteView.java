/*
 * Screen operations the visit note presenter calls: showing sections and sub-sections, loading and
 * error states, the previous-note spinner and list, unlocking and navigation, plus an error text
 * it reads back for toasts.
 */
package dalmefen.com.notesv2library.common.screen.visitnote;

import dalmefen.com.notesv2library.common.base.BaseView;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData;

import java.util.List;

public interface VisitNoteView extends BaseView {
    void showSubSectionList();

    void setSections(List<Section> visitNoteSectionList);

    void showSubSections(String sectionName);

    void finishActivity();

    void refreshView();

    void showError();

    /**
     * The presenter passes the result of its shouldShowPreviousNoteSpinner check here.
     */
    void shouldShowLoadFromPreviousSpinner(boolean isOasis);

    void hideSpinnerAndShowCovidText(boolean showTextView);

    /**
     * The presenter passes null when there is no internet connection.
     */
    void showListOfPreviousNotes(List<PreviousAssessmentData> listOfPreviousNotes);

    void doUnLockNotes();

    void showFailureMessage();

    void showPocOrdersProfile(boolean visibility);

    void navigateToPatientChartActivity();

    String getErrorMessage();

    void showAlertIfSureToLoadPrevNote(int position);
}
