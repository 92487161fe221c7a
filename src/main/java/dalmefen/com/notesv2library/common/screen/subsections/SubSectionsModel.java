/*
 * Serves the sub-section screen as a layer over the injected note database, visit details store,
 * repository, web service and save hook. Most methods forward to the note database with a section
 * name, question or answer. Others read the current visit's identifiers (task, patient, episode,
 * note type, schema) from the visit details store and pass them to save, push or status calls. It
 * also keeps some screen state: extras given to setExtras feed the signature and secondary-note
 * checks, and checkIfTimeIsFilled caches the time in, time out and visit date answers that their
 * getters return later.
 */
package dalmefen.com.notesv2library.common.screen.subsections;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dalmefen.com.notesv2library.common.base.BaseModel;
import dalmefen.com.notesv2library.common.library.NotesV2InstanceManager;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.icd10.Icd10SearchCriteria;
import dalmefen.com.notesv2library.common.model.notes.Alert;
import dalmefen.com.notesv2library.common.model.notes.Disciplines;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.Schema;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.api.response.CovidAnswerResponse;
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.hook.IVisitNoteHook;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;
import dalmefen.com.notesv2library.common.service.validation.interfaces.ISectionValidationResult;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationResult;
import dalmefen.com.notesv2library.common.util.DateTimeUtil;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.Utility;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SubSectionsModel extends BaseModel {
     /**
      * Key under which the ICD-10 search screen is asked to return its result; code that reads
      * that result should use the same constant.
      */
     public static final String ICD10_SEARCH_RESULT = "icd10SearchResult";
     /**
      * Extras keys and status value used by getElectronicSignature: the string under IMAGES is
      * returned only when STATUS equals DONE, ignoring case.
      */
     private static final String DONE = "done";
     private static final String IMAGES = "images";
     private static final String STATUS = "status";

    @Inject
    INotesDatabase mNotesDatabase;

    @Inject
    Context mContext;

    @Inject
    INotesRepository mNotesRepository;

    @Inject
    INotesWebService mNotesWebservice;

    @Inject
    IVisitDetailsDatabase mVisitDetailsDatabase;

    @Inject
    NotesV2IOfflineDatabase mOfflineDatabase;

    @Inject
    INotesFeaturesService mFeaturesService;

    @Inject
    IVisitNoteHook mSaveHook;

    /**
     * Last non-null extras given to setExtras. It is null until then, which makes the signature
     * empty and the note not secondary.
     */
    private Bundle mBundle;
    /**
     * Set only by checkIfTimeIsFilled, and only when all three answers are present. Until then the
     * getters return null, and a later check that finds missing answers leaves earlier values in
     * place.
     */
    private String mTimeIn;
    private String mTimeOut;
    private String mVisitDate;

    public SubSectionsModel(Context context) {
        super(context);
        // Injection runs after the base constructor, so the injected fields are still null while
        // the BaseModel constructor executes.
        LibraryInjector.get().inject(this);
    }

    public void getSubsection(String subSectionName, ObjectCallback<Section> callback) {
        callback.onCallback(mNotesDatabase.getSectionByName(subSectionName));
    }

    public void validateSection(String sectionName, ObjectCallback<ISectionValidationResult> callback) {
        mNotesDatabase.validateSection(sectionName, callback);
    }

    public void validateSubSection(String subSectionName, ObjectCallback<IValidationResult> callback) {
        mNotesDatabase.validateSubSection(subSectionName, callback);
    }

    public void setSubSectionHasError(String subSectionName, boolean hasError) {
        // The sub-section is looked up by name first, because the database flags the section
        // object rather than a name.
        mNotesDatabase.setSubSectionHasError(mNotesDatabase.getSubSectionByName(subSectionName), hasError);
    }

    public void saveAnswer(Question question, String answer) {
        mNotesDatabase.saveQuestion(question, answer);
    }

    public void setSiblingQuestionsHideProperty(Question question, boolean shouldHide) {
        mNotesDatabase.setSiblingQuestionsHideProperty(question, shouldHide);
    }

    /**
     * Builds the criteria from the question and answer names plus the current task id, then lets
     * the features service build the intent, passing ICD10_SEARCH_RESULT as the result key.
     */
    public Intent getIcd10SearchActivity(String questionName, String answerName) {
        Icd10SearchCriteria searchCriteria = new Icd10SearchCriteria(questionName, answerName);
        searchCriteria.setTaskId(mVisitDetailsDatabase.getTaskId());
        return mFeaturesService.getIcd10SearchIntent(mContext, searchCriteria, ICD10_SEARCH_RESULT);
    }

    /**
     * Writes the code and description answers in one call. The completion callback does nothing.
     * A field that holds both (one question name for each) gets the code, a space, then the
     * description, e.g. "I50.9 Heart failure, unspecified".
     */
    public void saveMooQuestion(Icd10SearchCriteria searchCriteria) {
        Question descriptionQuestion =
            mNotesDatabase.getQuestion(searchCriteria.getDiagnosisDescriptionQuestionName());
        Question codeQuestion = mNotesDatabase.getQuestion(searchCriteria.getDiagnosisCodeQuestionName());
        boolean oneField = searchCriteria.getDiagnosisCodeQuestionName().equals(searchCriteria.getDiagnosisDescriptionQuestionName());
        mNotesDatabase.saveTwoQuestions(codeQuestion, searchCriteria.getFormatCode(), descriptionQuestion,
            oneField ? searchCriteria.getFormatCode() + " " + searchCriteria.getShortDescription() : searchCriteria.getShortDescription(), () -> {});
    }

    public void pushQuestions(List<OutGoingElement> questions, ObjectCallback<SaveNotesResponse> successCallback,
        ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback) {
        // The current visit's OASIS flag goes along with the questions; the outcome reaches the
        // caller only through the three callbacks.
        mNotesRepository.pushSavedQuestions(mVisitDetailsDatabase.getIsOasis(), questions, successCallback, errorCallback, offlineCallback);
    }

    void saveCovidScreening(String type, Map<String, Object> answers, ObjectCallback<CovidAnswerResponse> callback,
        ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback) {
        // Employee screenings are keyed by the user id and all others by the patient id; the rest
        // of the call is the same.
        if (getIsEmployee()) {
            mNotesRepository.saveCovidScreening(type, mVisitDetailsDatabase.getUserId(), answers, callback,
                errorCallback, offlineCallback);
        } else {
            mNotesRepository.saveCovidScreening(type, mVisitDetailsDatabase.getPatientId(), answers, callback,
                errorCallback, offlineCallback);
        }
    }

    public List<OutGoingElement> getLocalSavedAnswers() {
        // When offline, the current answers are first stored with the visit's task, note type,
        // episode, patient, schema id and OASIS flag; when online this step is skipped. In both
        // cases the list of elements waiting to be posted is returned.
        if (!Utility.hasInternet(mContext)) {
            mNotesDatabase.saveAnswerData(mVisitDetailsDatabase.getTaskId(), mVisitDetailsDatabase.getNoteTypeId(),
                mVisitDetailsDatabase.getEpisodeId(), mVisitDetailsDatabase.getPatientId(), mVisitDetailsDatabase.getNoteSchemaId(),
                mVisitDetailsDatabase.getIsOasis());
        }
        return mNotesDatabase.getElementsToPost();
    }

    public void resetChangedQuestions() {
        mNotesDatabase.resetChangedQuestions();
    }

    public void removeSubSection(String sectionName) {
        mNotesDatabase.removeSubSection(sectionName);
    }

    void saveCompletedSection(String sectionName, boolean shouldClear, ObjectCallback<Section> callback) {
        mNotesDatabase.saveCompletedSection(sectionName, shouldClear, callback);
    }

    boolean sectionHasErrors(String sectionName) {
        return mNotesDatabase.getSectionByName(sectionName).hasErrors();
    }

    public boolean isOasis() {
        return mVisitDetailsDatabase.getIsOasis();
    }

    public String getTaskId() {
        return mVisitDetailsDatabase.getTaskId();
    }

    public String getScheduleInfo() {
        return mVisitDetailsDatabase.getScheduleInfo();
    }

    public void checkIfTimeIsFilled(final ObjectCallback<Boolean> callback) {
        Schema oasis = mNotesDatabase.getOasis(mVisitDetailsDatabase.getTaskId());
        String oasisName = oasis != null ? oasis.getName() : "";
        // HHA tasks use the short question names; any other discipline uses the visit-info names.
        // The discipline check is repeated for each of the three questions.
        Question timeInQuestion = mNotesDatabase.getQuestion(Disciplines.HHA.isDisciplineTaskId(mVisitDetailsDatabase.getDisciplineTaskId()) ? "TimeIn" : "VisitInfoCustom-visit-info-sn-0-timein");
        Question timeOutQuestion = mNotesDatabase.getQuestion(Disciplines.HHA.isDisciplineTaskId(mVisitDetailsDatabase.getDisciplineTaskId()) ? "TimeOut" : "VisitInfoCustom-visit-info-sn-0-timeout");
        Question visitDateQuestion = mNotesDatabase.getQuestion(Disciplines.HHA.isDisciplineTaskId(mVisitDetailsDatabase.getDisciplineTaskId()) ? "VisitDate" : "VisitInfoCustom-visit-info-sn-0-visitdate");
        // All three questions must exist and have non-empty answers. Example: an HHA task with
        // TimeIn "09:00", TimeOut "10:00" and a VisitDate answer caches all three and reports
        // true. If TimeOut is empty, the cache is left unchanged.
        if (timeInQuestion != null && timeOutQuestion != null &&
            !Strings.isNullOrEmpty(timeInQuestion.getAnswer()) && !Strings.isNullOrEmpty(timeOutQuestion.getAnswer()) &&
            visitDateQuestion != null && !Strings.isNullOrEmpty(visitDateQuestion.getAnswer())) {
            mTimeIn = timeInQuestion.getAnswer();
            mTimeOut = timeOutQuestion.getAnswer();
            mVisitDate = visitDateQuestion.getAnswer();
            callback.onCallback(true);
        } else {
            // Without the times, a visit whose OASIS schema name contains "SupervisoryVisit" still
            // reports true, but nothing is cached. A missing schema gives an empty name and
            // therefore false.
            if (!Strings.isNullOrEmpty(oasisName) && oasisName.contains("SupervisoryVisit")) {
                callback.onCallback(true);
            } else {
                callback.onCallback(false);
            }
        }
    }

    public void updateSkilledNurseStatus() {
        // Results are only logged, so the caller gets no signal of success, failure or offline
        // state.
        mNotesWebservice.updateSkilledNurseStatus(mVisitDetailsDatabase.getTaskId(), mVisitDetailsDatabase.getPatientId(),
            mVisitDetailsDatabase.getEpisodeId(), () -> NotesV2Log.i("Update", "Update SN Status Success"),
            e -> NotesV2Log.e("Update", "Update Failed"), () -> NotesV2Log.i("Update", "Offline"));
    }

    public void updateOasisStatus() {
        // Same log-only handling as the skilled nurse update, keyed by task id and note type id.
        mNotesWebservice.updateOasisStatus(mVisitDetailsDatabase.getTaskId(), mVisitDetailsDatabase.getNoteTypeId(), () -> NotesV2Log.i("Update", "Update Oasis Status Success"),
            e -> NotesV2Log.e("Update", "Update Failed"), () -> NotesV2Log.i("Update", "Offline"));
    }

    /**
     * Restores each stored answer by field type: questions and options each use their own save
     * call, and any other FormField key is skipped.
     */
    public void revertToOldAnswers(Map<FormField, String> oldAnswerMap) {
        for (FormField key : oldAnswerMap.keySet()) {
            String oldAnswer = oldAnswerMap.get(key);
            if (key instanceof Question) {
                Question question = (Question) key;
                mNotesDatabase.saveQuestion(question, oldAnswer);
            } else if (key instanceof Option) {
                Option option = (Option) key;
                mNotesDatabase.saveOption(option, oldAnswer);
            }
        }
    }

    public String getTimeIn() {
        return mTimeIn;
    }

    public String getTimeOut() {
        return mTimeOut;
    }

    public String getVisitDate() {
        // Formats the value cached by the last successful checkIfTimeIsFilled, not the question's
        // current answer.
        return DateTimeUtil.formatIncomingDate(mVisitDate);
    }

    public String getVisitDetailTitle() {
        // The leading space is part of the text, giving " For <patient name> on <visit date>".
        return String.format(" For %s on %s",
            mVisitDetailsDatabase.getPatientName(), mVisitDetailsDatabase.getVisitDate());
    }

    public Alert getAlert() {
        return mOfflineDatabase.getAlert(mVisitDetailsDatabase.getTaskId());
    }

    /**
     * Returns a boolean to see if the user is in a therapy note.
     * @return true if in a therapy note
     */
    public boolean isTherapy() {
        return Disciplines.Therapy.isTherapyTask(mVisitDetailsDatabase.getDisciplineTaskId());
    }

    String getCovidScreeningType() {
        return mVisitDetailsDatabase.getCovidScreeningType();
    }

    boolean getIsCovid() {
        return mVisitDetailsDatabase.getIsCovid();
    }

    private boolean getIsEmployee() {
        return mVisitDetailsDatabase.getIsEmployee();
    }

    public boolean hasInternet() {
        return Utility.hasInternet(mContext);
    }

    public Question getQuestion(String questionName) {
        return mNotesDatabase.getQuestion(questionName);
    }

    public String getElectronicSignature() {
        // No bundle, no status, or any status other than done all give an empty string.
        return mBundle != null && DONE.equalsIgnoreCase(mBundle.getString(STATUS)) ? mBundle.getString(IMAGES) : "";
    }

    public boolean isSecondaryNote() {
        // A bundle without the isSecondaryNote key reads as false.
        return mBundle != null && mBundle.getBoolean("isSecondaryNote");
    }

    public String getCustomSaveNoteSuccessMessage() {
        // The hook chooses the message from the note details held by NotesV2InstanceManager.
        return mSaveHook.getCustomSaveNoteSuccessMessage(getNoteDetails());
    }

    public NoteDetails getNoteDetails() {
        return NotesV2InstanceManager.getNoteDetails();
    }

    public void setExtras(Bundle bundle) {
        // A null bundle is ignored, so extras set earlier stay in effect.
        if (bundle != null) {
            mBundle = bundle;
        }
    }

    public void deleteAllData() {
        // Local data is cleared only when online; offline the call does nothing, so the stored
        // data stays.
        if (Utility.hasInternet(mContext)) {
            mNotesDatabase.deletedAllData();
        }
    }

    public void updatePatientInformation(Map<String, Object> patientInformationMap) {
        // Copies patient details into questions using fixed pairs of map key and question name,
        // which often differ; for example, map key "PrimaryCity" feeds question "City". Absent
        // keys or questions are skipped by saveQuestion, so a partial map updates only the fields
        // it contains.
        saveQuestion("M0040FirstName", patientInformationMap.get("FirstName"));
        saveQuestion("MiddleInitial", patientInformationMap.get("MiddleInitial"));
        saveQuestion("M0040LastName", patientInformationMap.get("LastName"));
        saveQuestion("M0066PatientDoB", patientInformationMap.get("PatientDoB"));
        saveQuestion("M0069Gender", patientInformationMap.get("Gender"));
        saveQuestion("MaritalStatus", patientInformationMap.get("MaritalStatus"));
        saveQuestion("HomePhone", patientInformationMap.get("HomePhone"));
        saveQuestion("MobilePhone", patientInformationMap.get("MobilePhone"));
        saveQuestion("AddressLine1", patientInformationMap.get("PrimaryAddressLine1"));
        saveQuestion("AddressLine2", patientInformationMap.get("PrimaryAddressLine2"));
        saveQuestion("City", patientInformationMap.get("PrimaryCity"));
        saveQuestion("M0050PatientState", patientInformationMap.get("PrimaryStateCode"));
        saveQuestion("M0060PatientZipCode", patientInformationMap.get("PrimaryZipCode"));
        saveQuestion("RaceOrEthnicity", patientInformationMap.get("RaceEthnicity"));
        saveQuestion("M0064PatientSSN", patientInformationMap.get("PatientSSNNumber"));
        saveQuestion("M0064PatientSSNUnknownV1", patientInformationMap.get("M0064PatientSSNUnknownV1"));
        saveQuestion("PhysicianName", patientInformationMap.get("AdditionalOasisDemographics-name"));
        saveQuestion("AgencyBranch", patientInformationMap.get("AgencyBranch-name"));
        saveQuestion("PaymentSource", patientInformationMap.get("PaymentSource"));
        saveQuestion("PaymentSourceOther", patientInformationMap.get("PaymentSourceOther"));
    }

    private void saveQuestion(String name, Object answer) {
        Question question = mNotesDatabase.getQuestion(name);
        // Non-string values are saved through toString, so an Integer 5 becomes "5". A null value
        // saves nothing, which leaves any existing answer in place.
        String answerValue = answer != null ? answer.toString() : null;
        if (question != null && answerValue != null) {
            mNotesDatabase.saveQuestion(question, answerValue);
        }
    }
}
