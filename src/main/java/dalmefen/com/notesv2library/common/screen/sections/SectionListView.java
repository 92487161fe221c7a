/*
 * Contract the section list presenter drives: loading and error states, adapter setup, the section
 * list and its selection, subsections, previous notes and navigation; it also exposes per-section
 * status and error updates.
 */
package dalmefen.com.notesv2library.common.screen.sections;

import dalmefen.com.notesv2library.common.base.BaseView;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.screen.sections.adapter.SectionStatus;
import dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData;

import java.util.List;

public interface SectionListView extends BaseView {
    void initAdapter();

    void setSections(List<Section> sections);

    void shouldShowCompleteButton(boolean show);

    void showSubSections(String sectionName);

    /**
     * Position is an index into the list last passed to setSections.
     */
    void updateSelectedSection(int position);

    void changeSection(boolean isNextSection);

    void onSectionStatusUpdate(SectionStatus sectionStatus);

    void onSectionErrorsUpdate(Section section, int totalErrors);

    void showPatientChartActivity();

    void showListOfPreviousNotes(List<PreviousAssessmentData> previousNotes);

    void showAlertIfSureToLoadPrevNote(int position);

    void showFailureMessage();

    void showSectionList();

    /**
     * The presenter passes the task ID and the model's schedule info as orderInfo.
     */
    void navigateToCompleteNoteView(String taskID, String orderInfo);

    void showError();

    void startCheckForError();

    /**
     * The presenter passes string resource IDs here, such as R.string.view_advance_care_plan.
     */
    void showWarningMessage(Integer warningMessage);

    void showPocOrdersProfile(boolean isPoc);

    void loadCompleteNoteFeature(String taskId, String planOfCareInfo, String timeIn, String timeOut, String visitDate);
    void showSuccessMessage();

    void shouldShowLoadFromPreviousSpinner(boolean show);
}
