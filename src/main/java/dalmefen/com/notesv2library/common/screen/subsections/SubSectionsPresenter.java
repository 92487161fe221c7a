/*
 * Runs the screen that lists a note section's subsections, carrying user events from the view to
 * the model and model results back to the view. onCreated loads the section, validates it and sets
 * up the footer, and it must run first because it creates the footer helper. Edited answers are
 * kept locally by the model, and pushSavedQuestions sends them to the server on pause, when the
 * section list is opened and on skilled nurse save. COVID screening, Emergency Preparedness,
 * Advanced Care Plan, patient information, Infection Log and Incident Log each save through their
 * own path. For Infection Log visits, the complete button tracks InfectionLogHandler's follow-up
 * check after each answer.
 */
package dalmefen.com.notesv2library.common.screen.subsections;

import android.os.Bundle;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.base.BasePresenter;
import dalmefen.com.notesv2library.common.handlers.AdvancedCarePlanHandler;
import dalmefen.com.notesv2library.common.handlers.EditPatientInformationHandler;
import dalmefen.com.notesv2library.common.handlers.EmergencyPreparednessHandler;
import dalmefen.com.notesv2library.common.handlers.IncidentLogHandler;
import dalmefen.com.notesv2library.common.handlers.InfectionLogHandler;
import dalmefen.com.notesv2library.common.helper.NoteFooterButtonHelper;
import dalmefen.com.notesv2library.common.helper.ValidationContainer;
import dalmefen.com.notesv2library.common.interfaces.IFooterButtonHandler;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.icd10.Icd10SearchCriteria;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.NewQuestionValidation;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.ValidationObservable;
import dalmefen.com.notesv2library.common.service.api.response.CovidAnswerResponse;
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse;
import dalmefen.com.notesv2library.common.util.ErrorCode;
import dalmefen.com.notesv2library.common.util.FooterButton;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.CustomCheckBox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SubSectionsPresenter extends BasePresenter {
    private static final String TAG = SubSectionsPresenter.class.getName();
    private final SubSectionsView mView;
    private final SubSectionsModel mModel;
    /**
     * Answer names checked together in validateCovidQuestionsAndSave, where an empty
     * PersonScreened answer fails only when a Name answer right after it is also empty.
     */
    private static final String COVID_SCREENING_PERSON_SCREENED = "PersonScreened";
    private static final String COVID_SCREENING_NAME = "Name";
    /**
     * Answer name whose missing value goes into the screening body as the number 0 instead of an
     * empty string.
     */
    private static final String SIGNATURE_TIME = "SignatureTime";
    /**
     * Set at the end of onCreated, so getFooterButtonHandler must not be called before onCreated
     * has run.
     */
    private NoteFooterButtonHelper mNoteFooterButtonHelper;

    public SubSectionsPresenter(final SubSectionsView view, final SubSectionsModel model) {
        super(view, model);
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        // The section loads asynchronously, and the title joins the section label and the visit
        // detail title with a space, so "Vitals" and "Visit" give "Vitals Visit". A null section
        // skips the title but still passes null to initAdapter.
        mModel.getSubsection(mView.getSectionName(), section -> {
            if (section != null) {
                mView.setTitle(String.format("%s %s", section.getLabel(), mModel.getVisitDetailTitle()));
            }
            mView.initAdapter(section == null ? null : section.getSubSections());
            mView.shouldExpand(shouldExpand());
            // Whenever the model holds an alert, the complete button stays disabled.
            if (mModel.getAlert() != null) {
                mView.disableCompleteButton();
            }
        });
        // Validates the whole section separately from the load above, and redraws the list only
        // when errors came back.
        mModel.validateSection(mView.getSectionName(), (result) -> {
            if (result.hasErrors()) {
                mView.refresh();
            }
        });

        // Runs before the footer helper is built, so for COVID screenings the note details handed
        // to the helper already carry the CovidScreening note type.
        hideFooterLayout();
        mNoteFooterButtonHelper = new NoteFooterButtonHelper(mModel.getNoteDetails(),this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pushes locally changed answers when the screen pauses. A valid response clears the
        // change set and updates the note status. INVALID_DATA only shows its message and keeps
        // local data. Any other error code deletes all local data, shows the message and leaves
        // the screen.
        pushSavedQuestions(response -> {
            if (response.isValid()) {
                mModel.resetChangedQuestions();
                updateStatus();
            } else {
                if (response.getErrorCode() == ErrorCode.INVALID_DATA) {
                    final String errorMessage = ErrorCode.getSaveNoteErrorMessage(response.getErrorCode());
                    mView.showToast(errorMessage);
                }else{
                    mModel.deleteAllData();
                    String errorMessage = ErrorCode.getSaveNoteErrorMessage(response.getErrorCode());
                    mView.showToast(errorMessage);
                    mView.onBackPressed();
                }

            }
        }, throwable -> {
            // A thrown error is only logged, and the changed questions stay unreset so a later
            // push can resend them.
            NotesV2Log.e(TAG, "Save Note Response: %s", throwable.getMessage());
        }, () -> {
            NotesV2Log.i(TAG, "Save Note Offline Failed");
        });
    }

    /**
     * Expands the list when the model reports any COVID screening type, or when the note type id
     * is exactly AdvancedCarePlan.
     */
    private boolean shouldExpand() {
        return mModel.getCovidScreeningType() != null ||
                mModel.mVisitDetailsDatabase.getNoteTypeId().equals("AdvancedCarePlan");
    }

    /**
     * Called after a question's answer is stored. It revalidates the question's subsection. For
     * NOT_A_CHECK questions it hides or shows the sibling questions according to whether the
     * answer reads as checked. Last it re-evaluates the Infection Log complete button for this
     * question.
     */
    public void onQuestionSaved(final Question question, final String answer) {
        validateSubSection(question.getSubSectionName());
        if (DataType.NOT_A_CHECK.getLabel().equals(question.getDataType())) {
            boolean isChecked = CustomCheckBox.isChecked(answer);
            mModel.setSiblingQuestionsHideProperty(question, isChecked);
        }
        handleCompleteButtonForInfectionLog(question);
    }

    /**
     * The option counterpart of onQuestionSaved, without the sibling hiding step.
     */
    public void onOptionSaved(Option option, String answer) {
        validateSubSection(option.getSubSectionName());
        handleCompleteButtonForInfectionLog(option);
    }

    public void onPreviousSectionTextClicked() {
        mView.navigateToPrevSection();
    }

    /**
     * Loading shows while the whole section is validated, and the list is refreshed on both
     * outcomes. Errors open the validation dialog; a clean result moves on to the complete note
     * view.
     */
    public void onCompleteNoteClicked() {
        mView.showLoading(true);
        mModel.validateSection(mView.getSectionName(), result -> {
            mView.showLoading(false);
            mView.refresh();
            if (result.hasErrors()) {
                mView.showNoteValidationErrorDialog();
            } else {
                navigateToCompleteNoteView();
            }
        });
    }

    public void validateSubSection(final String subSectionName) {
        // The list is redrawn whatever the validation result is, so cleared errors disappear too.
        mModel.validateSubSection(subSectionName, result -> {
            mView.refresh();
        });
    }

    boolean checkIsTherapy() {
        return mModel.isTherapy();
    }

    public void onNextSectionTextClicked() {
        mView.navigateToNextSection();
    }

    /**
     * Opens the section list first, then pushes local answers. An invalid response here only
     * leaves the screen, without the data deletion that onPause does.
     */
    void onShowSectionsBtnClicked() {
        mView.showSections();

        pushSavedQuestions(response -> {
            if (response.isValid()) {
                updateStatus();
                mModel.resetChangedQuestions();
            } else {
                mView.onBackPressed();
            }
        }, throwable -> {
            NotesV2Log.e(TAG, "Save Note Response: %s", throwable.getMessage());
        }, () -> {
            NotesV2Log.i(TAG, "Save Note Failed");
        });
    }

    public void onSearchIcd10(String questionAnswer, int optionIndex, String mooItemNumber, String questionName) {
        // The model builds the ICD-10 search target from the item number and question name. The
        // view gets the current answer and the option index with it.
        mView.navigateToSearchIcd10(questionAnswer, optionIndex, mModel.getIcd10SearchActivity(mooItemNumber,questionName));
    }

    public void onIcd10SearchCompleted(Icd10SearchCriteria criteria) {
        // Stores the chosen ICD-10 criteria on the matching question, then redraws the list so the
        // new answer shows.
        mModel.saveMooQuestion(criteria);
        mView.notifyDataSetChanged();
    }

    /**
     * The caller's callback runs exactly once on every path. It runs at once for COVID notes or
     * when no local answers exist. Otherwise it runs after the push returns, throws or goes
     * offline. Changed questions are reset only on a valid response, and loading is hidden on each
     * push path.
     */
    public void attemptToSaveQuestions(SimpleCallback onQuestionSavedOrErrorCallback) {
        if (!mModel.getIsCovid()) {
            List<OutGoingElement> answers = mModel.getLocalSavedAnswers();

            if (Collections.isNullOrEmpty(answers)) {
                onQuestionSavedOrErrorCallback.onCallback();
                return;
            }

            mView.showLoading(true);
            mModel.pushQuestions(answers, (response) -> {
                mView.showLoading(false);
                if (response.isValid()) {
                    mModel.resetChangedQuestions();
                }
                onQuestionSavedOrErrorCallback.onCallback();
            }, (throwable) -> {
                NotesV2Log.e(TAG, "Error when attempting to save questions: " + throwable.getMessage());
                mView.showLoading(false);
                onQuestionSavedOrErrorCallback.onCallback();
            }, () -> {
                mView.showLoading(false);
                onQuestionSavedOrErrorCallback.onCallback();
            });
        } else {
            onQuestionSavedOrErrorCallback.onCallback();
        }
    }

    /**
     * Shared push behind onPause, the sections button and saveSkilledNurse. COVID notes, visits
     * named Infection Log and an empty or null answer list are never pushed. In those cases none
     * of the three callbacks runs and only the loading indicator is hidden.
     */
    public void pushSavedQuestions(ObjectCallback<SaveNotesResponse> saveNotesResponseObjectCallback, ObjectCallback<Throwable> throwableObjectCallback, SimpleCallback offlineCallback) {
        if (mModel.getIsCovid() || mModel.mVisitDetailsDatabase.getVisitName().equals("Infection Log")) {
            mView.showLoading(false);
            return;
        }
        List<OutGoingElement> answers = mModel.getLocalSavedAnswers();
        if (answers == null || answers.isEmpty()) {
            mView.showLoading(false);
        } else {
            mModel.pushQuestions(answers, saveNotesResponseObjectCallback, throwableObjectCallback, offlineCallback);
        }
    }

    /**
     * Builds a flat map from answer name to value out of the local answers. SignatureTime keeps
     * its raw answer object, or 0 when missing. Every other answer is sent as its string form, or
     * "" when missing, so Name=null and SignatureTime=null become {Name: "", SignatureTime: 0}. A
     * null signature or a null answer list only hides loading and calls no callback.
     */
    private void saveCovidScreeningQuestions(String electronicSignature, ObjectCallback<CovidAnswerResponse> covidAnswerResponseObjectCallback, ObjectCallback<Throwable> throwableObjectCallback, SimpleCallback simpleCallback) {
        if (electronicSignature != null) {
            List<OutGoingElement> answers = mModel.getLocalSavedAnswers();
            Map<String, Object> body = new HashMap<>();

            if (answers != null) {
                for (OutGoingElement element : answers) {
                    if (element.getName().equalsIgnoreCase(SIGNATURE_TIME)) {
                        body.put(element.getName(), element.getAnswer() != null ? element.getAnswer() : 0);
                    } else {
                        body.put(element.getName(), element.getAnswer() != null ? element.getAnswer().toString() : "");
                    }
                }
                mModel.saveCovidScreening(electronicSignature, body, covidAnswerResponseObjectCallback, throwableObjectCallback, simpleCallback);
            } else {
                mView.showLoading(false);
            }
        } else {
            mView.showLoading(false);
        }
    }

    public void removeSubsection(String subsection){
        mModel.removeSubSection(subsection);
    }

    public void hideFooterLayout() {
        // The footer hides according to the OASIS flag. The rest runs only when a COVID screening
        // type is set.
        mView.hideFooter(mModel.isOasis());
       if (mModel.getCovidScreeningType() != null){
            // Changes the shared note details object returned by the model, not a copy made here.
            mModel.getNoteDetails().setNoteType("CovidScreening");
            mView.toggleSkillNurseFooter(shouldShowSkilledNurseFooter());
            mView.toggleCovidScreening(shouldShowCovidScreening());
        }
    }

    private boolean shouldShowCovidScreening() {
        // Of the screening types, only SCREENING_READ_ONLY turns the COVID screening toggle on.
        return "SCREENING_READ_ONLY".equals(mModel.getCovidScreeningType());
    }

    private boolean shouldShowSkilledNurseFooter(){
        // Both SCREENING_READ_ONLY and SCREENING_QUESTION show the skilled nurse footer, and any
        // other type hides it.
        return "SCREENING_READ_ONLY".equals(mModel.getCovidScreeningType()) || "SCREENING_QUESTION".equals(mModel.getCovidScreeningType());
    }

    public void addFooterToListView() {
        mView.addFooterToListView(mModel.isOasis());
    }

    public void navigateToCompleteNoteView() {
        mView.navigateToCompleteNoteView(mModel.getTaskId(), mModel.getScheduleInfo());
    }

    public void saveSkilledNurse() {
        // Loading is hidden on success, on a thrown error and when offline. Success also updates
        // the status, clears the change set and shows the save message. An invalid response leaves
        // the screen.
        mView.showLoading(true);
        pushSavedQuestions(responseObjectCallback -> {
            if (responseObjectCallback.isValid()) {
                mView.showLoading(false);
                updateStatus();
                mModel.resetChangedQuestions();
                showSaveNoteSuccessMessage(responseObjectCallback);
            } else {
                mView.onBackPressed();
            }
        }, throwable -> {
            mView.showLoading(false);
            mView.showFailureMessage();
            NotesV2Log.e(TAG, "Save Skill Nurse: %s", throwable.getMessage());
        }, () -> {
            mView.showLoading(false);
            mView.showFailureMessage();
        });
    }

    /**
     * Picks a message in this order: the model's custom message, then the response's general
     * message, then the view's default success text.
     */
    public void showSaveNoteSuccessMessage(SaveNotesResponse saveNotesResponseObjectCallback) {
        String customSaveSuccessMessage = mModel.getCustomSaveNoteSuccessMessage();
        if (!Strings.isNullOrEmpty(customSaveSuccessMessage)) {
            mView.showToast(customSaveSuccessMessage);
        } else if (!Strings.isNullOrEmpty(saveNotesResponseObjectCallback.getGeneralMessage())) {
            mView.showToast(saveNotesResponseObjectCallback.getGeneralMessage());
        } else {
            mView.showSuccessMessage();
        }
    }

    /**
     * On success the view returns to the COVID screenings list and then backs out. On failure only
     * the first server message is shown, and nothing is shown when that list is null or empty.
     */
    void covidScreeningSaveAndExit(String electronicSignature) {
        mView.showLoading(true);
        saveCovidScreeningQuestions(electronicSignature, response -> {
            if (response.getIsSuccessful()) {
                mView.showLoading(false);
                mView.showSuccessMessage();
                mView.navigateBackToCovidScreenings();
                mView.onBackPressed();
            } else {
                mView.showLoading(false);
                if(!Collections.isNullOrEmpty(response.getMessages())) {
                    mView.showToast(response.getMessages().get(0));
                }
            }
        }, throwable -> {
            mView.showLoading(false);
            mView.showToast(throwable.getMessage());
            NotesV2Log.e(TAG, "Covid Screening Save: %s", throwable.getMessage());
        }, () -> {
            mView.showLoading(false);
            NotesV2Log.i(TAG, "Covid Screening Save Failed");
        });
    }

    public void checkIfTimeIsFilled(ObjectCallback<Boolean> callback) {
        mModel.checkIfTimeIsFilled(callback);
    }

    public void updateStatus() {
        // OASIS notes update the OASIS status; every other note updates the skilled nurse status.
        if (mModel.isOasis()) {
            mModel.updateOasisStatus();
        } else {
            mModel.updateSkilledNurseStatus();
        }
    }

    public void loadCompleteNoteFeature() {
        // Secondary notes load the secondary completion flow; both branches pass the same task,
        // schedule, time and date values.
        if (mModel.isSecondaryNote()) {
            mView.loadCompleteSecondaryNoteFeature(mModel.getTaskId(), mModel.getScheduleInfo(), mModel.getTimeIn(), mModel.getTimeOut(), mModel.getVisitDate());
        } else {
            mView.loadCompleteNoteFeature(mModel.getTaskId(), mModel.getScheduleInfo(), mModel.getTimeIn(), mModel.getTimeOut(), mModel.getVisitDate());
        }
    }

    public void overWriteOldAnswers(Map<FormField, String> questionsWithOldAnswers) {
        mModel.revertToOldAnswers(questionsWithOldAnswers);
    }

    /**
     * True only when the model holds a non-null, non-empty list of local answers.
     */
    public boolean shouldPostAnswers() {
        return !Collections.isNullOrEmpty(mModel.getLocalSavedAnswers());
    }

    public boolean isOasis() {
        return mModel.isOasis();
    }

    public void resetChangedQuestions() {
        mModel.resetChangedQuestions();
    }

    public void handleCancelClick() {
        mView.onBackPressed();
    }

    public void saveEmergencyPreparednessAndExit() {
        // A failed save opens a dialog titled note_save_error that lists the server messages one
        // per line. Success shows the success message and leaves the screen.
        new EmergencyPreparednessHandler().save(
                response -> {
                    if (!response.isSuccessful()) {
                        String validationResponse = createValidationMessageString(response.getMessages());
                        mView.showDialog(mModel.getString(R.string.note_save_error), validationResponse);
                    } else {
                        mView.showSuccessMessage();
                        mView.onBackPressed();
                    }
                }, throwable -> {
                    mView.showToast(throwable.getMessage());
                }
        );
    }

    /**
     * Puts a newline after each message, so ["A","B"] gives "A\nB\n". A null or empty list gives
     * "".
     */
    private String createValidationMessageString(List<String> errorMessages) {
        if (Collections.isNullOrEmpty(errorMessages)) return "";
        StringBuilder messages = new StringBuilder();
        for (String message : errorMessages) {
            messages.append(message).append("\n");
        }
        return messages.toString();
    }

    public void saveAdvancedCarePlanAndExit() {

        new AdvancedCarePlanHandler().save(
                response -> {
                    if (response.isSuccessful()) {
                        mView.showSuccessMessage();
                        mView.onBackPressed();
                    } else {
                        mView.showDialog(mModel.getString(R.string.note_save_error), createValidationMessageString(response.getMessages()));
                    }
                },
                throwable -> mView.showToast(throwable.getMessage()));
    }

    public void savePatientInfoAndExit() {
        mView.showLoading(true);
        // Unlike the other handler saves, success sends the saved answers back to the calling
        // screen through goBackWithAnswers.
        new EditPatientInformationHandler().save(
                (response) -> {
                    mView.showLoading(false);
                    if (response.isSuccessful()) {
                        mView.showSuccessMessage();
                        mView.goBackWithAnswers(response.getAnswers());
                    } else {
                        mView.showDialog(mModel.getString(R.string.note_save_error), createValidationMessageString(response.getMessages()));
                    }
                },
                (throwable) -> {
                    mView.showLoading(false);
                    mView.showToast(throwable.getMessage());
                });
    }

    public void handleCancelClickForPatientInfo() {
        // Asks for confirmation first. The No label is paired with just dismissing the dialog, and
        // the Yes label with handleCancelClick, which leaves the screen.
        mView.showDialog(null, mModel.getString(R.string.you_have_selected_to_cancel), true,
                mModel.getString(R.string.no),
                mModel.getString(R.string.yes),
                (dialog, which) -> dialog.dismiss(),
                (dialog, which) -> handleCancelClick());
    }

    /**
     * Checks each local answer against its required-on-complete rules from ValidationContainer.
     * When every rule passes, signature capture starts; otherwise a validation dialog shows. A
     * break leaves only the inner rule loop, but the flag stays false, so the outcome is the same.
     */
    public void  validateCovidQuestionsAndSave(){

        List<OutGoingElement> covidQuestions = mModel.getLocalSavedAnswers();
        boolean shouldSaveCovidAnswers = true;

        for (OutGoingElement covidQuestion : covidQuestions) {
            List<NewQuestionValidation> validations = ValidationContainer.INSTANCE.getValidation(covidQuestion.getName());
            if (!Collections.isNullOrEmpty(validations)) {
                for (NewQuestionValidation questionValidation : validations) {
                    if ("required-on-complete".equals(questionValidation.getType())) {
                        String answerText = covidQuestion.getAnswer() == null ? "" : String.valueOf(covidQuestion.getAnswer());
                        // A conditional rule looks only at its first observable. The answer is
                        // required when the observed question is BOOLEAN and its answer is null or
                        // matches the first expected answer ignoring case. It is also required
                        // when the observed question is SELECT and its answer is in the expected
                        // list, compared case-sensitively. For example, an observed BOOLEAN
                        // answered "Yes" with expected ["yes"] makes an empty answer here fail.
                        if (!Collections.isNullOrEmpty(questionValidation.getObservables())) {
                            List<ValidationObservable> observables = questionValidation.getObservables();
                            Question question = mModel.getQuestion(observables.get(0).getQuestionName());
                            List<String> answers = observables.get(0).getAnswers();
                            if (!Collections.isNullOrEmpty(answers)) {
                                if (((question.getAnswer() != null && DataType.BOOLEAN.toString().equalsIgnoreCase(question.getDataType()))
                                        && (question.getAnswer().equalsIgnoreCase(answers.get(0))) && Strings.isNullOrEmpty(answerText)) ||
                                        ((question.getAnswer() == null && DataType.BOOLEAN.toString().equalsIgnoreCase(question.getDataType())) && Strings.isNullOrEmpty(answerText))
                                        ||
                                        ((question.getAnswer() != null && DataType.SELECT.toString().equalsIgnoreCase(question.getDataType())) &&
                                                (answers.contains(question.getAnswer()) && Strings.isNullOrEmpty(answerText))
                                        )){
                                    shouldSaveCovidAnswers = false;
                                    break;
                                }
                            }
                        } else if (Strings.isNullOrEmpty(answerText) && COVID_SCREENING_PERSON_SCREENED.equals(covidQuestion.getName())){
                            OutGoingElement nameAnswer = covidQuestions.size() > 1 ? covidQuestions.get(1) : null;
                            if (nameAnswer != null && COVID_SCREENING_NAME.equals(nameAnswer.getName()) && Strings.isNullOrEmpty((String) nameAnswer.getAnswer())) {
                                shouldSaveCovidAnswers = false;
                                break;
                            }

                        } else if (covidQuestion.getAnswer() == null ||
                                Strings.isNullOrEmpty(answerText) ||
                                "false".equals(answerText)) {
                            shouldSaveCovidAnswers = false;
                            break;
                        }
                    }


                }
            }
        }

        if (shouldSaveCovidAnswers) {
            mView.startCapturingSignature();
        }else {
            showCovidValidationDialog();
        }
    }

    private void showCovidValidationDialog() {
        // A one-button dialog showing covid_validation with an OK label and no listeners.
        mView.showDialog(null,
                mModel.getString(R.string.covid_validation), true,
                null,
                mModel.getString(R.string.ok),
                null,
                null);
    }

    public String getElectronicSignature() {
       return mModel.getElectronicSignature();
    }

    public void setExtras(Bundle extras) {
        mModel.setExtras(extras);
    }

    public void deleteAllData(){
        mModel.deleteAllData();
    }

    public void toggleFooterButtonsLayout(FooterButton footerType) {
        // After the view swaps footer buttons, the Infection Log complete button is re-evaluated
        // over the whole log by passing null.
        mView.toggleFooterButtonsLayout(footerType);
        handleCompleteButtonForInfectionLog(null);
    }

    public IFooterButtonHandler getFooterButtonHandler() {
        return mNoteFooterButtonHelper.getButtonHandler();
    }

    private void enableDisableCompleteButton(boolean flag){
        if(flag){
            mView.enableCompleteButton();
        } else{
            mView.disableCompleteButton();
        }
    }

    /**
     * Acts only for visits named Infection Log. The complete button follows InfectionLogHandler's
     * follow-up check, over the whole log when formField is null or over the given Question or
     * Option. Any other FormField type leaves the button as it is.
     */
    private void handleCompleteButtonForInfectionLog(FormField formField){
        if(mModel.getNoteDetails().getVisitName().equals("Infection Log")){
            if(formField == null){
                enableDisableCompleteButton(new InfectionLogHandler().isFollowUpDone());
            }else if(formField instanceof Question){
                enableDisableCompleteButton(new InfectionLogHandler().isFollowUpDone((Question) formField));
            }else if(formField instanceof Option){
                enableDisableCompleteButton(new InfectionLogHandler().isFollowUpDone( (Option) formField));
            }
        }
    }

    public void saveInfectionLog() {
        // Saves with three empty strings as the first arguments. Failure shows the server messages
        // in a dialog, and success leaves the screen.
        new InfectionLogHandler().save("","","",
                response -> {
                    if (response.isSuccessful()) {
                        mView.showSuccessMessage();
                        mView.onBackPressed();
                    } else {
                        mView.showDialog(mModel.getString(R.string.note_save_error), createValidationMessageString(response.getMessages()));
                    }
                },
                throwable -> {
                    mView.showToast(throwable.getMessage());
        });
    }

    public void saveIncidentLog() {
        new IncidentLogHandler().save(response -> {
            if (response.isSuccessful()) {
                mView.showSuccessMessage();
                mView.onBackPressed();
            } else {
                // Incident Log failures read the response's error list rather than its message
                // list.
                mView.showDialog(mModel.getString(R.string.note_save_error), createValidationMessageString(response.getErrors()));
            }
        }, throwable -> {
            mView.showToast(throwable.getMessage());
        });
    }

    public void completeInfectionLog(){
        // Secondary notes get the schedule info JSON with taskName set to the visit name. A JSON
        // error only prints the stack trace and loads nothing. Both branches pass time in, time
        // out and visit date as empty strings.
        if(mModel.isSecondaryNote()) {
            try {
                JSONObject jsonObject = new JSONObject(mModel.getScheduleInfo());
                jsonObject.put("taskName", mModel.getNoteDetails().getVisitName());
                mView.loadCompleteSecondaryNoteFeature(mModel.getTaskId(), jsonObject.toString(),  "", "", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            mView.loadCompleteNoteFeature(mModel.getTaskId(), mModel.getScheduleInfo(),"", "", "");
        }
    }

    public  void updatePatientInformation(Map<String,Object> formFieldsWithIdAsKey) {
        // Writes the edited fields into the model by id, then redraws so the list shows the new
        // values.
        mModel.updatePatientInformation(formFieldsWithIdAsKey);
        mView.refresh();
    }

    public void onButtonCheckForErrorClicked(){
        mView.navigateToCheckForErrorScreen();
    }

    public void onSaveAndExitClickCheckForError() {
        // With nothing stored, the screen is left at once. Otherwise it is left only after a valid
        // response or a thrown error. It stays when the response is invalid or null, or when the
        // push goes offline.
        List<OutGoingElement> answers = mModel.getLocalSavedAnswers();
        if (answers == null || answers.isEmpty()) {
            mView.showLoading(false);
            mView.onBackPressed();
        } else {
            mModel.pushQuestions(answers,
                    response -> {
                       if(response != null && response.isValid()){
                           mView.onBackPressed();
                       }
                    }, throwable -> {
                        mView.onBackPressed();
                    }, () -> {
            });
        }
    }
}
