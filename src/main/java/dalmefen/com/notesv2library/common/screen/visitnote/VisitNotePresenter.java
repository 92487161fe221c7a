/*
 * Drives the visit note screen by moving data from the model to the view through callbacks. On
 * creation it pushes any locally saved answers unless the note is a covid screening, then fetches
 * the note and shows its sections, the previous-note spinner and list, and any alert. An online
 * response goes through onOnlineNoteUpdate and onNoteUpdate(ApiResponse), while a schema from the
 * model is first pruned of unused sections and then reaches onNoteUpdate(Schema). On back press it
 * pushes saved answers again and then asks the view to unlock the note, but covid screenings and
 * secondary notes just close the screen.
 */
package dalmefen.com.notesv2library.common.screen.visitnote;

import android.os.Bundle;

import dalmefen.com.notesv2library.common.base.BasePresenter;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.Alert;
import dalmefen.com.notesv2library.common.model.notes.Schema;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsFragment;
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;
import dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData;
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse;
import dalmefen.com.notesv2library.common.util.ErrorCode;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import io.realm.RealmList;

import java.util.List;

public class VisitNotePresenter extends BasePresenter {

    private static final String TAG = VisitNotePresenter.class.getName();
    private final VisitNoteView mView;
    private final VisitNoteModel mModel;
    private boolean mIsTablet;

    public VisitNotePresenter(VisitNoteView view, VisitNoteModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated() {
        loadSubSectionList();
    }

    /**
     * Without an initialized database, loading stops and a failure message shows, with no fetch.
     * Otherwise covid screenings skip the push, and every other note refetches only after its push
     * attempt finishes.
     */
    public void loadSubSectionList() {
        mView.showLoading(true);

        if (mModel.isDatabaseInitialized()) {
            if (!mModel.isCovidScreening()) {
                // After a push response, local data is deleted whether or not the response is
                // valid; only a valid one also updates skilled nurse status and resets changed
                // questions. The error branch, reached when nothing was saved or the push reports
                // failure, refetches but keeps local data.
                pushSavedQuestions(response -> {
                            if (response.isValid()) {
                                mModel.updateSkilledNurseStatus();
                                mModel.resetChangedQuestions();
                            }
                            mModel.deleteAllData();        //TODO:: Check Again
                            getNoteWithoutSubscription();
                        },
                        error -> {
                            getNoteWithoutSubscription();
                            NotesV2Log.e(TAG , "Save Question on Load Sub Section Failed");
                        });
            } else {
                mModel.deleteAllData();         //TODO:: Check Again
                getNoteWithoutSubscription();
            }
        } else {
            mView.showLoading(false);
            mView.showFailureMessage();
        }
    }

    /**
     * The model answers through one of three callbacks: an API response, which goes to
     * onOnlineNoteUpdate; a failure, which stops loading and shows an error; or a schema.
     */
    public void getNoteWithoutSubscription() {
        mModel.updateOasisWithoutSubscription(
                response -> onOnlineNoteUpdate(response),
                e -> {
                    mView.showLoading(false);
                    mView.showError();
                },
                schema -> {
                    mView.showLoading(false);
                    // A null schema only stops loading, so the screen keeps what it already
                    // showed.
                    if (schema != null) {
                        // The model's stored alert is saved and shown before the pruned sections
                        // are set, the same order onNoteUpdate(ApiResponse) uses.
                        mModel.deleteUnUsedSectionsAndSubsections(unUsedSchema -> {
                            if (unUsedSchema != null) {
                                Alert alert = mModel.getAlert();
                                if (alert != null) {
                                    mModel.saveAlert(alert);
                                    mView.showDialog(alert.getTitle(), alert.getMessage());
                                }
                                onNoteUpdate(unUsedSchema);
                            }
                        });
                    }
                });

    }

    /**
     * The spinner and covid text are set first. The previous-note list is handed to the view only
     * when there is internet, and null is passed otherwise. Form data is updated after
     * onNoteUpdate has started pruning sections.
     */
    private void onOnlineNoteUpdate(ApiResponse apiResponse) {
        List<PreviousAssessmentData> previousAssessmentList = apiResponse.getPreviousAssessmentList();
        boolean shouldShowPreviousNoteSpinner = shouldShowPreviousNoteSpinner(previousAssessmentList);
        mView.shouldShowLoadFromPreviousSpinner(shouldShowPreviousNoteSpinner);
        mView.hideSpinnerAndShowCovidText(mModel.isCovidScreening());
        if (mModel.hasViewFromPreviousNotes()) {
            mModel.setListOfPreviousNotes(previousAssessmentList);
        }
        if (mModel.IfHasInternet()) {
            mView.showListOfPreviousNotes(previousAssessmentList);
        } else {
            mView.showListOfPreviousNotes(null);
        }
        onNoteUpdate(apiResponse);
        mModel.updateFormData(apiResponse.getFormData());
    }

    /**
     * With no view-from-previous-notes the result is false. With it and a non-empty list the
     * result is true, for example one previous assessment gives true. With a null or empty list
     * the model's shouldShowPreviousNoteSpinnerIfEmpty decides.
     */
    private boolean shouldShowPreviousNoteSpinner(List<PreviousAssessmentData> previousAssessmentList) {
        return mModel.hasViewFromPreviousNotes() ?
                Collections.isNullOrEmpty(previousAssessmentList) ? mModel.shouldShowPreviousNoteSpinnerIfEmpty() : true : false;
    }

    /**
     * A null schema shows a network error instead of sections. Loading stops in both cases, and
     * without internet the previous-note list is cleared again.
     */
    private void onNoteUpdate(Schema schema) {
        if (schema != null) {
            RealmList<Section> sections = schema.getSections();
            mView.setSections(sections);
            mView.showSubSectionList();
        } else {
            mView.showNetworkError(true);
        }
        mView.showLoading(false);

        if (!mModel.IfHasInternet()) {
            mView.showListOfPreviousNotes(null);
        }
    }

    /**
     * The response's alert is saved and shown first. The response is then pruned of unused
     * sections, and the pruned schema is passed to the Schema overload.
     */
    private void onNoteUpdate(ApiResponse apiResponse) {
        Alert alert = apiResponse.getAlert();
        if (alert != null) {
            mModel.saveAlert(alert);
            mView.showDialog(alert.getTitle(), alert.getMessage());
        }
        mModel.deleteUnUsedSectionsAndSubsections(schema ->
                onNoteUpdate(schema));
    }

    void onSectionClicked(Section section) {
        mView.showSubSections(section.getName());
    }

    public void setTablet(boolean tablet) {
        mIsTablet = tablet;
    }

    /**
     * Shows loading and signals the error callback with false at once when the local answers are
     * null or empty. A push failure shows a toast, stops loading and finishes the activity without
     * calling either callback. The model's no-argument callback also goes to the error callback,
     * so callers treat that callback as "nothing pushed".
     */
    public void pushSavedQuestions(ObjectCallback<SaveNotesResponse> navigationCallback, ObjectCallback<Boolean> error) {
        mView.showLoading(true);
        List answersToBePushed = mModel.getLocalSavedAnswers();
        if (answersToBePushed != null && !answersToBePushed.isEmpty()) {
            mModel.pushQuestions(mModel.getIsOasis(), answersToBePushed, navigationCallback,
                    e -> {
                        mView.showToast(mView.getErrorMessage());
                        mView.showLoading(false);
                        mView.finishActivity();
                    },
                    () -> error.onCallback(false));
        } else {
            error.onCallback(false);
        }
    }

    public void navigateToPatientChartActivity() {
        mView.navigateToPatientChartActivity();
    }

    public void unLockNote(ObjectCallback<Boolean> navigationCallback) {
        mModel.unLockNote(navigationCallback);
    }

    public void postOfflineCalls() {
        mModel.postOfflineCalls();
    }

    /**
     * On success the view refreshes; on failure it shows a failure message.
     */
    public void loadPreviousNote(int position) {
        mModel.loadPreviousNote(position,
                mView::refreshView,
                e -> {
                    mView.showFailureMessage();
                });
    }

    public void updateSkilledNurseStatus() {
        mModel.updateSkilledNurseStatus();
    }

    /**
     * Only asks the view to confirm; nothing is loaded here.
     */
    public void askIfSureToLoadPrevNote(int position) {
        mView.showAlertIfSureToLoadPrevNote(position);
    }

    public void resetChangedQuestions() {
        mModel.resetChangedQuestions();
    }

    public String getTitle() {
        return mModel.getTitle();
    }

    public String getSubTitle() {
        return mModel.getSubTitle();
    }

    public void setExtras(Bundle extras) {
        mModel.setExtras(extras);
    }

    void clearCovidType() {
        mModel.clearCovidType();
    }

    /**
     * Returns the covid screening type, not a boolean. A null value means the note isn't a covid
     * screening, which onVisitNotedBackPressed relies on.
     */
    String isCovidScreening() {
        return mModel.getCovidScreeningType();
    }

    boolean isCovid() {
        return mModel.getIsCovid();
    }

    public void deleteAllData() {
        mModel.deleteAllData();
    }

    /**
     * A covid screening clears its type and closes, and a secondary note just closes. Other notes
     * push their answers, and every outcome of the push ends by asking the view to unlock the
     * note.
     */
    public void onVisitNotedBackPressed() {
        if (isCovidScreening() != null) {
            clearCovidType();
            mView.finishActivity();
        } else {
            SubSectionsFragment.setShouldNotSave();
            if (mModel.isSecondaryNote()) {
                mView.finishActivity();
            } else {
                // A valid response resets changed questions and updates nurse status. INVALID_DATA
                // keeps local data. Any other error deletes local data before the unlock.
                pushSavedQuestions((response) -> {
                            if (response.isValid()) {
                                resetChangedQuestions();
                                updateSkilledNurseStatus();
                                mView.doUnLockNotes();
                            } else if (response.getErrorCode() == ErrorCode.INVALID_DATA) {
                                mView.doUnLockNotes();
                            } else {
                                deleteAllData();
                                mView.doUnLockNotes();
                            }
                        },
                        error -> {
                            // Reached when nothing was saved locally. The note is still unlocked
                            // before the screen closes.
                            mView.doUnLockNotes();
                            NotesV2Log.e(TAG , "Save Question on Visit Note BackPressed Failed");
                        });
            }
        }
    }

}
