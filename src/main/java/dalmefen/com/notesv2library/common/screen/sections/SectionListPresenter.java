/*
 * Drives the section list screen. On creation it registers the model's receiver and loads the
 * list: it pushes any locally saved answers, then fetches the oasis data online, prunes unused
 * sections and hands the rest to the view. It keeps the last section list it received and the
 * index of the selected section; onSectionClicked sets that index and changeSection moves it in a
 * loop. Most other public methods pass straight through to the model or the view. setSections must
 * have run before a section click or a section change, since both read mSections.
 */
package dalmefen.com.notesv2library.common.screen.sections;

import android.view.View;

import androidx.annotation.VisibleForTesting;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.base.BasePresenter;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.Schema;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse;
import dalmefen.com.notesv2library.common.util.Feature;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import java.util.List;

public class SectionListPresenter extends BasePresenter {

    private final SectionListView mView;
    private final SectionListModel mModel;
    /**
     * Index into mSections of the section whose subsections are shown, set by onSectionClicked and
     * moved by updatePointer.
     */
    private int mSectionPosition;
    /**
     * Null until setSections runs, and replaced each time it runs.
     */
    private List<Section> mSections;

    private static final String TAG = SectionListPresenter.class.getName();

    public SectionListPresenter(SectionListView view, SectionListModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated() {
        // The receiver is hydrated before it is registered, and both happen before the first load.
        mModel.hydrateNotificationReceiver();
        mModel.registerReceiver();
        loadSectionList();
    }

    /**
     * loads section details along with previous notes
     */
    @VisibleForTesting
    public void loadSectionList() {
        // Loading stays visible until one of the callbacks in getOasisWithoutSubscription hides
        // it, or the note's database cannot be opened.
        mView.showLoading(true);
        // Without an initialized database no push or fetch starts; loading is hidden and a failure
        // message is shown instead.
        if (mModel.isDatabaseInitialized()) {
            // The success path resets changed questions and updates status only for a valid
            // response, then always deletes local data before setting up the adapter and fetching.
            // An empty list or a failed push goes to the second callback instead.
            pushSavedQuestions(saveNotesResponse -> {
                if (saveNotesResponse.isValid()) {
                    mModel.resetChangedQuestions();
                    mModel.updateOasisStatus();
                }
                // Runs whether or not the response was valid.
                mModel.deleteAllData();
                mView.initAdapter();
                mView.setTitle(mModel.getTitle());
                getOasisWithoutSubscription();
            }, b -> {
                initAdapterAndGetOasis();
                NotesV2Log.i(TAG, "Push Saved Questions Failed");
            });
        } else {
            mView.showLoading(false);
            mView.showFailureMessage();
        }
    }

    public void getOasisWithoutSubscription() {
        // The model is given three callbacks: a full online response goes to onOnlineOasisUpdate,
        // an error hides loading and shows an error, and a schema-only result hides loading and,
        // when non-null, prunes and sets sections without touching previous notes.
        mModel.updateOasisWithoutSubscription(SectionListPresenter.this::onOnlineOasisUpdate, error -> {
            mView.showLoading(false);
            mView.showError();
        }, schema -> {
            mView.showLoading(false);
            if (schema != null)
                mModel.deleteUnUsedSectionsAndSubsections(SectionListPresenter.this::setSections);
        });
    }

    /**
     * initializes adapter and calls method to get  previous notes &  section details from server
     */
    private void initAdapterAndGetOasis() {
        mView.initAdapter();
        mView.setTitle(mModel.getTitle());
        getOasisWithoutSubscription();
    }

    /**
     * online oasis has updated, so will update the local oasis db with latest
     *
     * @param response contains latest copy of oasis, previous notes and form data
     */
    private void onOnlineOasisUpdate(ApiResponse response) {
        // Previous notes are stored before the spinner and list visibility is decided from
        // hasViewFromPreviousNotes.
        mModel.setListOfPreviousNotes(response.getPreviousAssessmentList());
        mView.shouldShowLoadFromPreviousSpinner(mModel.hasViewFromPreviousNotes());
        if (mModel.hasViewFromPreviousNotes())
            mView.showListOfPreviousNotes(response.getPreviousAssessmentList());
        // Loading is hidden and the list shown only inside the pruning callback, once the pruned
        // schema has been handed back.
        mModel.deleteUnUsedSectionsAndSubsections(schema -> {
            setSections(schema);
            mView.showLoading(false);
            mView.showSectionList();
        });
        // Requested after the pruning call returns, outside its callback, so it does not wait for
        // the list to be shown.
        mModel.updateFormData(response.getFormData());
    }

    /**
     * will set the sections to adapter
     */
    private void setSections(Schema oasis) {
        mSections = oasis.getSections();
        mView.setSections(mSections);
        // Complete button visibility is re-evaluated every time sections are set.
        mView.shouldShowCompleteButton(mModel.isTherapy());
    }

    /**
     * when section is clicked this method will notify the view to shows its sub sections
     */
    public void onSectionClicked(Section section) {
        // Uses the list's own indexOf, so the clicked section must be one of the objects in
        // mSections.
        mSectionPosition = mSections.indexOf(section);
        mView.showSubSections(section.getName());
    }

    /**
     * this method will update the mSectionPosition pointer
     */
    private void updatePointer(boolean isNext) {
        // Wraps in both directions: with 5 sections, next from index 4 gives 0 and previous from 0
        // gives 4.
        if (isNext) {
            mSectionPosition = (mSectionPosition + 1 == mSections.size()) ? 0 : mSectionPosition + 1;  // get the index of the next Section
        } else {
            mSectionPosition = (mSectionPosition == 0) ? mSections.size() - 1 : mSectionPosition - 1; // get the index of the previous Section
        }
    }

    /**
     * this method will update the mSectionPosition pointer and notify view to re draw the selected section
     */
    public void changeSection(boolean isNext) {
        updatePointer(isNext);
        // The view's selection moves before the new section's subsections are shown.
        mView.updateSelectedSection(mSectionPosition);
        Section section = mSections.get(mSectionPosition);
        mView.showSubSections(section.getName());
    }

    public void pushSavedQuestions(ObjectCallback<SaveNotesResponse> saveNotesResponseObjectCallback, ObjectCallback<Boolean> errorCallBack) {
        List questionsToBePosted = mModel.getLocalSavedAnswers();
        if (questionsToBePosted == null || questionsToBePosted.isEmpty()) {
            // A null or empty list is reported as false, the same as a failed push, so
            // loadSectionList takes its fallback path.
            errorCallBack.onCallback(false);
        } else
            mModel.pushQuestions(mModel.getIsOasis(), questionsToBePosted, saveNotesResponseObjectCallback, error -> errorCallBack.onCallback(false), () -> errorCallBack.onCallback(false));
    }

    public void saveAndExitNotes(ObjectCallback<SaveNotesResponse> successCallback, ObjectCallback<Boolean> errorCallback) {
        List questionsToBeSaved = mModel.getLocalSavedAnswers();
        // Unlike pushSavedQuestions, nothing to save reports true while a failed push reports
        // false, so a caller can tell "nothing pending" from a failure.
        if (questionsToBeSaved == null || questionsToBeSaved.isEmpty())
            errorCallback.onCallback(true);
        else
            mModel.pushQuestions(mModel.getIsOasis(), questionsToBeSaved, successCallback, error -> errorCallback.onCallback(false), () -> errorCallback.onCallback(false));
    }

    public void unLockNote() {
        mModel.unLockNote();
    }

    public void navigateToPatientChartActivity() {
        mView.showPatientChartActivity();
    }

    public void postOfflineCalls() {
        mModel.postOfflineCalls();
    }

    public void loadPreviousNote(int position) {
        // The success callback is empty; only a failure reaches the view.
        mModel.loadPreviousNote(position, () -> { }, t -> mView.showFailureMessage());
    }

    public void updateOasisStatus() {
        mModel.updateOasisStatus();
    }

    public void askIfSureToLoadPrevNote(int position) {
        mView.showAlertIfSureToLoadPrevNote(position);
    }

    public String getTitle() {
        return mModel.getTitle();
    }

    public String getSubTitle() {
        return mModel.getSubTitle();
    }

    public void onCompleteNoteClicked() {
        // Loading is shown before navigating and is not hidden by this method.
        mView.showLoading(true);
        mView.navigateToCompleteNoteView(mModel.getTaskId(), mModel.getScheduleInfo());
    }

    public boolean shouldPostAnswers() {
        // True only when the model holds at least one locally saved answer.
        return !Collections.isNullOrEmpty(mModel.getLocalSavedAnswers());
    }

    public void onCheckForErrorClicked() {
        // Advance care plan is checked before emergency preparedness, and only the first enabled,
        // unviewed feature gets a warning; the error check starts only when neither blocks.
        if (mModel.isFeatureEnabled(Feature.ADVANCED_CARE_PLAN) && isFeatureNotViewed(Feature.ADVANCED_CARE_PLAN)) {
            mView.showWarningMessage(R.string.view_advance_care_plan);
        } else if (mModel.isFeatureEnabled(Feature.EMERGENCY_PREPAREDNESS) && isFeatureNotViewed(Feature.EMERGENCY_PREPAREDNESS)) {
            mView.showWarningMessage(R.string.view_emergency_preparedness);
        } else {
            mView.startCheckForError();
        }
    }

    private boolean isFeatureNotViewed(Feature feature) {
        Question question = null;
        if (feature == Feature.ADVANCED_CARE_PLAN) {
            question = mModel.getAdvanceCarePlan();
        } else if (feature == Feature.EMERGENCY_PREPAREDNESS) {
            question = mModel.getEmergencyPreparedness();
        }

        // A feature with no question counts as viewed, so it never blocks the error check.
        if (question == null)
            return false;

        // Viewed only when the answer is exactly "clicked"; any other answer, or a null one,
        // counts as not viewed.
        if (question.getAnswer() != null) {
            return !question.getAnswer().equals("clicked");
        }
        return true;
    }

    public void updateStatus() {
        if (mModel.isOasis())
            mModel.updateOasisStatus();
        else
            mModel.updateSkilledNurseStatus();
    }

    public void checkIfTimeIsFilled(ObjectCallback<Boolean> callback) {
        mModel.checkIfTimeIsFilled(callback);
    }

    public void resetChangedQuestions() {
        mModel.resetChangedQuestions();
    }

    public void loadCompleteNoteFeature() {
        mView.loadCompleteNoteFeature(mModel.getTaskId(), mModel.getScheduleInfo(), mModel.getTimeIn(), mModel.getTimeOut(), mModel.getVisitDate());
    }

    public int checkIsTherapy() {
        // Maps the therapy flag to a visibility constant: VISIBLE for therapy, GONE otherwise.
        return mModel.isTherapy() ? View.VISIBLE : View.GONE;
    }

    public void deleteAllData() {
        mModel.deleteAllData();
    }
}
