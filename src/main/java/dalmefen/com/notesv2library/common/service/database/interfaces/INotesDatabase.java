/*
 * Declares the storage contract the notes form works through: the schema for a task, questions,
 * options, custom questions, answers, sections and sub sections. Beside the reads and writes, it
 * offers rx subscriptions that deliver stored records to an Action1, and it exposes the Realm
 * lifecycle through getManagedRealm. Form data moves in and out as a LinkedHashTreeMap, and
 * answers leave for submission as OutGoingElement lists.
 */
package dalmefen.com.notesv2library.common.service.database.interfaces;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.notes.AnswerData;
import dalmefen.com.notesv2library.common.model.notes.CustomQuestion;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.KeyMappings;
import dalmefen.com.notesv2library.common.model.notes.NewQuestionValidation;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.model.notes.PatientDetails;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.QuestionBehavior;
import dalmefen.com.notesv2library.common.model.notes.Schema;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.model.notes.ValidationOption;
import dalmefen.com.notesv2library.common.model.user.NotesV2Users;
import dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses;
import dalmefen.com.notesv2library.common.service.api.response.ToolTip;
import dalmefen.com.notesv2library.common.service.validation.interfaces.ISectionValidationResult;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationResult;
import dalmefen.com.notesv2library.common.service.validation.model.ValidationError;

import com.google.gson.internal.LinkedHashTreeMap;

import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Storage for the notes form: schema, questions, options, answers, sections and sub sections.
 * Records are keyed by taskId, question or option codes, and names. Many operations come as
 * a blocking form and a form that reports through a callback.
 */
public interface INotesDatabase {

    //Pull data from schemes
    void saveOasis(String taskId, Schema schema);

    /**
     * Takes the same task id and schema as saveOasis, plus a SimpleCallback for completion.
     */
    void saveOasisAsync(String taskId, Schema schema, SimpleCallback callback);

    void saveOption(Option option, String newAnswer);

    /**
     * Unlike saveOption, which takes an Option object, this method names the option only by its
     * code.
     */
    void saveOptionAsync(String optionCode, String newAnswer, SimpleCallback callback);

    void saveQuestion(Question question, String newAnswer);

    /**
     * Like saveOptionAsync, it names the question by its code instead of taking a Question object.
     */
    void saveQuestionAsync(String questionCode, String newAnswer, SimpleCallback callback);

    void saveToolTipAsync(ToolTip toolTip, SimpleCallback callback);


    //Return items
    Schema getOasis(String taskId);

    Option getOption(String optionCode);

    Question getQuestion(String questionCode);

    /**
     * Delivers its list through an ObjectCallback instead of returning it, so the caller reads the
     * result in the callback.
     */
    void getQuestionsWithValidations(String sectionName, ObjectCallback<List<Question>> callback);


    //Listeners
    Subscription subscribeToSectionQuestions(String sectionName, Action1<List<Question>> action);

    Subscription subscribeToOasis(String taskId, Action1<Schema> action);

    Subscription subscribeToQuestion(String questionCode, Action1<Question> action);

    Subscription subscribeToOption(String optionCode, Action1<Option> action);

    /**
     * Takes the RealmResults type that getQuestionsToObserve returns, and reports a List through
     * an ObjectCallback rather than an Action1.
     */
    Subscription subscribeMultipleQuestionsToAQuestion(RealmResults<Question> observableQuestions, ObjectCallback<List<Question>> callback);

    Subscription subscribeToToolTip(String toolTip, Action1<Schema> action);


    //Observables
    RealmResults<Question> getQuestionsToObserve(NewQuestionValidation question);


    //Others
    void deletedAllData();

    /**
     * Recent diagnoses are saved under a task id, and getRecentDiagnosis takes the same task id.
     */
    void saveRecentDiagnosis(String taskId, RecentDiagnoses recentDiagnoses);

    RecentDiagnoses getRecentDiagnosis(String taskId);

    void resetChangedQuestions();

    void clearSiblingOptions(Option option);

    /**
     * Ties a task id to its assessment type, episode, patient and note schema ids, and
     * getAnswerData takes the same task id.
     */
    void saveAnswerData(String taskId, String assessmentType, String episodeId, String patientId, String noteSchemaId, boolean isOasisA);

    AnswerData getAnswerData(String taskId);

    void setAccessType(Question question, String accessType);

    //Submit assessment
    List<OutGoingElement> getElementsToPost();

    /**
     * Exposes the ILibraryManagedRealm, which covers closing, pruning, deleting and configuring
     * the Realm.
     */
    ILibraryManagedRealm getManagedRealm();

    /**
     * Returns the raw LinkedHashTreeMap type, which is also the type taken by
     * saveFormDataToQuestions, savePreviousAssessmentData, updateFormData and
     * addDataSelectQuestions.
     */
    LinkedHashTreeMap getFormData();

    <T extends RealmObject> T copyFromDatabase(T realmObject);

    <T extends RealmObject> List<T> copyFromDatabase(List<T> realmObjects);

    /**
     * Takes an access type and a name, and delivers the matching questions through the callback
     * instead of returning them.
     */
    void getCustomQuestions(String accessType, String name, ObjectCallback<List<Question>> callback);

    Question getCustomQuestion(String name);

    void saveCustomAnswer(KeyMappings mappings, String answer);

    /**
     * Both time setters take a long Unix timestamp and a FormField, not a Question.
     */
    void saveCallTime(long unixTimeStamp, FormField question);

    void saveModifiedTime(long unixTimeStamp, FormField question);

    void saveValueToAll(List<Question> questions, String value);

    /**
     * The current and previous custom question saves take the same list and callback types and
     * differ only in name.
     */
    void saveCustomQuestionsToDatabase(List<CustomQuestion> customQuestions, SimpleCallback callback);

    void savePreviousCustomQuestionsToDatabase(List<CustomQuestion> customQuestions, SimpleCallback callback);

    void saveFormDataToQuestions(LinkedHashTreeMap data, SimpleCallback callback);

    void savePreviousAssessmentData(LinkedHashTreeMap data, SimpleCallback callback);

    void getAllCustomQuestions(ObjectCallback<List<CustomQuestion>> callback);

    /**
     * This is the only read here that takes a RealmConfiguration argument, so the caller supplies
     * the configuration instead of relying on a default.
     */
    void getAllQuestionsInCustomQuestions(ObjectCallback<List<Question>> callback, RealmConfiguration realmConfiguration);

    void mapQuestionsToCustomQuestions(SimpleCallback callback);

    List<Question> getQuestionsInSection(String name);

    void saveCustomDiagnosisKeyMapping(KeyMappings primaryDiagnosisMapping, String primaryDiagnosisAnswer, KeyMappings secondaryDiagnosisMapping, String secondaryDiagnosisAnswer);

    void setParentNameForQuestion(Question question, FormField parentQuestion);

    void setParentNameForOption(Option option, FormField parentQuestion);

    void addWarningQuestion(List<Option> options, List<String> values, String description);

    void resetDisableOption(List<Option> options);

    void updateOptionsToDisable(List<Option> options, List<String> values);

    KeyMappings getAnswerForKeyMapping(String name);

    void saveKeyMapping(KeyMappings keyMapping, String answer);

    void clearCustomQuestions(String accessType, String customQuestionName);

    KeyMappings getKeyMapping(String name);

    void saveInterventionPlaceHolder(String interventionPlaceHolder, String questionName);

    void addDataSelectQuestions(LinkedHashTreeMap selectData, SimpleCallback callback);

    void saveQuestionOptions(Question firstSelectedVerbalQuestion, List<Option> options);

    /**
     * Takes a section name and its completion status, and delivers a Section through the callback.
     */
    void saveCompletedSection(String sectionName, boolean completionStatus, ObjectCallback<Section> callback);

    /**
     * The list form takes only the section names and reports completion through a SimpleCallback,
     * with no Section result.
     */
    void saveCompletedSectionList(List<String> sectionNames, SimpleCallback callback);

    void getQuestionAsync(String questionCode, ObjectCallback<Question> callback);

    void updateFormData(LinkedHashTreeMap data);

    List<Question> getChangedAnswers();

    /**
     * Each overload adds to the one before it, in order: a completion callback, then a list of
     * answers, then a default answer.
     */
    void saveOptions(List<Option> options);

    void saveQuestions(List<Question> questions);

    void saveQuestions(List<Question> questions, SimpleCallback callback);

    void saveQuestions(List<Question> questions, List<String> answers, SimpleCallback callback);

    void saveQuestions(List<Question> questions, List<String> answers, String defaultAnswer, SimpleCallback callback);

    void updateQuestionWithBehavior(Question question, QuestionBehavior questionBehavior);

    List<Question> getSiblingQuestionsFromParent(Question question);

    List<Question> getSiblingQuestionsFromSubSection(Question question);

    void setSiblingQuestionsHideProperty(Question question, boolean hideSiblings);

    void getQuestionsThatContain(String questionName, String accessType, ObjectCallback<List<Question>> callback);

    List<Section> getCompletedSections();

    Question getQuestionByNewCode(String code);

    /**
     * The list of ValidationOption names comes back as RealmResults of questions, and
     * getQuestionListFromNameListWithAccessType takes the same list plus an access type.
     */
    RealmResults<Question> getQuestionListFromNameList(List<ValidationOption> optionNames);

    /**
     * The error list and the hasErrors flag are separate arguments, so the caller passes both.
     */
    void setQuestionErrors(Question question, List<ValidationError> errorList, boolean hasErrors);

    Option getOptionWithOption(String optionName);

    void savePatientDetails(String admissionPeriodId, PatientDetails data);

    PatientDetails getPatientDetails();

    Section getSectionByName(String sectionName);

    /**
     * Section checks such as completion, answers and validation report their result through a
     * callback instead of returning it.
     */
    void isSectionCompleted(Section section, ObjectCallback<Boolean> callback);

    void hasAnswerInSection(String sectionName, ObjectCallback<Boolean> callback);

    void validateSection(String sectionName, ObjectCallback<ISectionValidationResult> callback);

    void setSectionHasErrors(Section section, boolean hasErrors);

    void deleteSubSection(String subSectionName);

    RealmResults<Question> getQuestionListFromNameListWithAccessType(List<ValidationOption> optionNames, String accessType);

    /**
     * Each question is passed next to its own answer, and one callback covers the pair.
     */
    void saveTwoQuestions(Question question1, String question1Answer, Question question2, String question2Answer, SimpleCallback callback);

    List<OutGoingElement> getAllElementsToPost();

    SubSection getSubSectionByName(String subSectionName);

    void setSubSectionHasError(SubSection subSection, boolean hasError);

    /**
     * Takes a FormField, so the same call serves any form field type that extends it.
     */
    void clearNestedFormFields(FormField formField);

    void removeSubSection(String subSection);

    /**
     * Takes the hide flag and the name of the first sub section of the group, and reports
     * completion through a callback.
     */
    void setSiblingSubsectionHideProperty(boolean shouldHide, String firstSubSectionName, SimpleCallback callback);

    void validateSubSection(String sectionName, ObjectCallback<IValidationResult> callback);

    Question getQuestionWithAccessType(String questionName, String accessType);

    List<NotesV2Users> getUserList(String lookupName);

    void saveCustomQuestion(Question question, String answer);

    /**
     * Unlike the other async saves, this one takes no callback, so the caller receives no
     * completion signal.
     */
    void saveCustomQuestionAsync(Question question, String answer);

}
