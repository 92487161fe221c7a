/*
 * Declares storage for plan of care problem statements, where the schema, sub sections, changed
 * records, custom questions and outgoing elements are all addressed by a statement id string.
 * Saving a question or option pairs the object with its new value. Changed records come back as
 * RealmResults, which Realm keeps live, rather than as copied lists.
 */
package dalmefen.com.notesv2library.common.service.database.interfaces;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.notes.CustomQuestion;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.QuestionBehavior;
import dalmefen.com.notesv2library.common.model.notes.Schema;
import dalmefen.com.notesv2library.common.model.notes.StatementId;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public interface IPocOrdersDatabase {

//Pull data from schemes
    void saveProblemStatementSchema(String statementId, Schema schema);

    void saveOption(Option option, String value);

    void saveQuestion(Question question, String value);

    Schema getSchemaByStatementId(String statementId);

    Option getOption(String optionCode);

    Question getQuestion(String questionCode);

    /**
     * Both sub section reads take a statement id, but one returns every SubSection for it and the
     * other returns one.
     */
    List<SubSection> getListOfSubSectionByStatementId(String statementId);

    SubSection getSubSectionByStatementId(String statementId);

    /**
     * The answer data id is also the statement id under which the changed questions and options
     * are looked up.
     */
    void saveAnswerData(String answerDataId);

    void insertStatementId(String statementId);

    /**
     * Takes no argument and returns a StatementId object, unlike the other reads here, which take
     * the id as a string.
     */
    StatementId retrieveStatementId();

    List<OutGoingElement> getElementsToPost(String statementId);

    <T extends RealmObject> T copyFromDatabase(T realmObject);

    <T extends RealmObject> List<T> copyFromDatabase(List<T> realmObjects);

    void saveCustomQuestionsToDatabase(String statementId, List<CustomQuestion> customQuestions, SimpleCallback callback);

    void getAllCustomQuestions(ObjectCallback<List<CustomQuestion>> callback);

    void getAllQuestionsInCustomQuestions(ObjectCallback<List<Question>> callback);

    /**
     * Changed questions, changed custom questions and changed options each come back as
     * RealmResults for one statement id.
     */
    RealmResults<Question> getChangedQuestions(String statementId);

    RealmResults<Question> getChangedCustomQuestions(String statementId);

    RealmResults<Option> getChangedOptionsWithDataTypes(String statementId);

    void saveQuestions(List<Question> questions);

    void resetChangedQuestions(String answerDataId);

    /**
     * Returns an rx Subscription, and the caller calls unsubscribe on it to stop the action
     * receiving option values.
     */
    Subscription subscribeToOption(String optionCode, Action1<Option> action);

    Subscription subscribeToQuestion(String questionCode, Action1<Question> action);

    void updateQuestionWithBehavior(Question question, QuestionBehavior questionBehavior);

    RealmResults<Question> getQuestionsWithGoalValidation(String statementId);

    void saveProblemStatements(List<ProblemStatement> problemStatements);
}
