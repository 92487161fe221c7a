/*
 * Screen contract that SubSectionsPresenter drives. It shows the expandable subsection list and
 * its footers and reports the current section name. It also carries out the navigation, dialogs,
 * toasts and signature capture the presenter asks for after model callbacks return.
 */
package dalmefen.com.notesv2library.common.screen.subsections;

import android.content.Intent;
import android.widget.ExpandableListView;

import dalmefen.com.notesv2library.common.base.BaseView;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.ExpandableListAdapter;
import dalmefen.com.notesv2library.common.util.FooterButton;

import java.util.List;
import java.util.Map;

public interface SubSectionsView extends BaseView {
    void toggleCovidScreening(boolean status);
    void hideFooter(boolean isOasis);
    void enableCompleteButton();
    void disableCompleteButton();
    void refresh();
    /**
     * Receives null when the model returned no section.
     */
    void initAdapter(final List<SubSection> subSectionList);
    void addFooterToListView(boolean isOasis);
    ExpandableListView getExpandableList();
    void navigateToPrevSection();
    void navigateToNextSection();
    String getSectionName();
    ExpandableListAdapter getExpandableAdapter();
    void showSections();
    /**
     * onSearchIcd10 passes the question's current answer as the first argument, under the name
     * questionName.
     */
    void navigateToSearchIcd10(String questionName, int optionIndex, Intent intent);
    void navigateToCheckForErrorScreen();
    void showSuccessMessage();

    void showFailureMessage();

    void showOfflineSaveSuccess();

    void toggleSkillNurseFooter(boolean show);
    /**
     * True for COVID screenings and for the AdvancedCarePlan note type.
     */
    void shouldExpand(boolean shouldExpand);
    void navigateToCompleteNoteView(String taskId, String scheduleInfo);
    void loadCompleteNoteFeature(String taskId, String scheduleInfo, String timeIn, String timeOut, String visitDate);
    void loadCompleteSecondaryNoteFeature(String taskId, String scheduleInfo, String timeIn, String timeOut, String visitDate);
    void notifyDataSetChanged();
    void showNoteValidationErrorDialog();
    void onBackPressed();
    void navigateBackToCovidScreenings();
    void startCapturingSignature();
    /**
     * Gets the answer map returned by a successful patient information save.
     */
    void goBackWithAnswers(Map<String, Object> answers);
    void toggleFooterButtonsLayout(FooterButton buttonToBeHidden);
}
