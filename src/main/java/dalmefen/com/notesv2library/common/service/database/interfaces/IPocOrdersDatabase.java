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

/**
 * Storage for plan of care orders. Saves and lookups are keyed by statementId where the notes
 * database uses taskId.
 */
public interface IPocOrdersDatabase {

//Pull data from schemes
    void saveProblemStatementSchema(String statementId, Schema schema);

    void saveOption(Option option, String statementId);

    void saveQuestion(Question question, String statementId);

    Schema getSchemaByStatementId(String statementId);

    Option getOption(String optionCode);

    Question getQuestion(String questionCode);

    List<SubSection> getListOfSubSectionByStatementId(String statementId);

    SubSection getSubSectionByStatementId(String statementId);

    /**
     * The answer is a single string, with no statement or question key alongside it.
     */
    void saveAnswerData(String answerData);

    void insertStatementId(String statementId);

    StatementId retrieveStatementId();

    List<OutGoingElement> getElementsToPost(String statementId);

    <T extends RealmObject> T copyFromDatabase(T reportData);

    <T extends RealmObject> List<T> copyFromDatabase(List<T> reportData);

    void saveCustomQuestionsToDatabase(String statementId, List<CustomQuestion> customQuestions, SimpleCallback callback);

    void getAllCustomQuestions(ObjectCallback<List<CustomQuestion>> callback);

    void getAllQuestionsInCustomQuestions(ObjectCallback<List<Question>> callback);

    /**
     * These three return live RealmResults bound to the calling thread's Realm, which cannot be
     * read once that Realm is closed.
     */
    RealmResults<Question> getChangedQuestions(String fieldName);

    RealmResults<Question> getChangedCustomQuestions(String fieldName);

    RealmResults<Option> getChangedOptionsWithDataTypes(String statementId);

    void saveQuestions(List<Question> questions);

    void resetChangedQuestions(String questionCode);

    /**
     * Returned Subscriptions keep delivering until the caller unsubscribes them.
     */
    Subscription subscribeToOption(String optionCode, Action1<Option> action);

    Subscription subscribeToQuestion(String questionCode, Action1<Question> action);

    void updateQuestionWithBehavior(Question question, QuestionBehavior questionBehavior);

    RealmResults<Question> getQuestionsWithGoalValidation(String statementId);

    void saveProblemStatements(List<ProblemStatement> problemStatements);
}
