/*
 * Stores and queries the questions, options, schemas and custom questions of problem statements in
 * the Realm database supplied by BaseLibraryRealm, with writes going through executeTransaction. A
 * saved schema tags its questions and options with a statement id and a problem-statement flag,
 * and the read queries filter on those same fields. Screens look up or create a Question or Option
 * by its name and subscribe to it. Saving an answer sets hasChanges. getElementsToPost then turns
 * the tagged answers into OutGoingElement values through data-type converters, and
 * resetChangedQuestions clears hasChanges on the same three sets of rows.
 */
package dalmefen.com.notesv2library.common.service.database.implementation;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.notes.AnswerConverterContainer;
import dalmefen.com.notesv2library.common.model.notes.AnswerData;
import dalmefen.com.notesv2library.common.model.notes.CustomQuestion;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.QuestionBehavior;
import dalmefen.com.notesv2library.common.model.notes.Schema;
import dalmefen.com.notesv2library.common.model.notes.StatementId;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.model.notes.interfaces.AnswerConverter;
import dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement;
import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class PocOrdersRealm extends BaseLibraryRealm implements IPocOrdersDatabase {

    public PocOrdersRealm(ILibraryManagedRealm libraryManagedRealm) {
        super(libraryManagedRealm);
    }

    @Override
    public Subscription subscribeToQuestion(String screenName, final rx.functions.Action1<Question> updateQuestion) {
        RealmObject question = getQuestion(screenName);

        if (question == null) {
            executeTransaction(realm -> {
                realm.createObject(Question.class, screenName);
            });
            question = getQuestion(screenName);
        }

        // While the shared realm is inside a transaction, no subscription is made and null is
        // returned, so callers must handle a null Subscription.
        if (!getRealm().isInTransaction()){
            return question.asObservable().subscribe(object -> {
                if (object.isLoaded() && object.isValid()) {
                    updateQuestion.call((Question) object);
                }
            }, exception -> NotesV2Log.e("ExceptionTag", exception.getMessage()));
        }
        return null;
    }

    @Override
    public Subscription subscribeToOption(String screenName, Action1<Option> updateOption){
        RealmObject option = getOption(screenName);

        if (option == null) {
            executeTransaction(realm -> {
                realm.createObject(Option.class, screenName);
            });
            option = getOption(screenName);
        }

        if (!getRealm().isInTransaction()){
            return option.asObservable().subscribe(object -> {
                if (object.isLoaded() && object.isValid()) {
                    updateOption.call((Option) object);
                }
            }, exception -> NotesV2Log.e("ExceptionTag", exception.getMessage()));
        }
        return null;
    }

    @Override
    public void saveQuestion(Question question, String value) {
        executeTransaction(realm -> {
            question.setAnswer(value);
            question.setHasChanges(true);
            realm.copyToRealmOrUpdate(question);
        });
    }

    @Override
    public void saveOption(Option option, String value) {
        executeTransaction(realm -> {
            option.setAnswer(value);
            option.setHasChanges(true);
            realm.copyToRealmOrUpdate(option);
        });

    }

    @Override
    public void saveProblemStatements(List<ProblemStatement> problemStatements) {
        executeTransaction(realm -> {
            realm.copyToRealmOrUpdate(problemStatements);
        });
    }

    @Override
    public void saveProblemStatementSchema(String statementId, Schema schema) {
        executeTransaction(realm -> {
            schema.setId(statementId);
            saveSchema(statementId, schema, realm);
            setIsProblemStatement(realm, true, statementId);
        });
    }

    /**
     * Every Question and Option in the realm gets the flag and this statement id, not only those
     * of the schema just saved. So after saving schemas for statements A and then B, all rows
     * carry B.
     */
    private void setIsProblemStatement(Realm realm, boolean isProblemStatement, String statementId) {
        List<Question> questionList = getRealm().where(Question.class).findAll();
        for (Question question : questionList) {
            question.setIsProblemStatement(isProblemStatement);
            question.setStatementId(statementId);
        }
        List<Option> optionList = getRealm().where(Option.class).findAll();
        for (Option option : optionList) {
            option.setIsProblemStatement(isProblemStatement);
            option.setStatementId(statementId);
        }

        // The query results are already stored objects, so these calls rewrite the same rows.
        realm.copyToRealmOrUpdate(questionList);
        realm.copyToRealmOrUpdate(optionList);
    }

    @Override
    public SubSection getSubSectionByStatementId(String statementId) {
        // Returns the first match, or null when no subsection carries this statement id.
        return getRealm().where(SubSection.class).equalTo("statementId", statementId).findFirst();
    }

    @Override
    public List<SubSection> getListOfSubSectionByStatementId(String statementId) {
        return getRealm().where(SubSection.class).equalTo("statementId", statementId).findAll();
    }

    @Override
    public List<OutGoingElement> getElementsToPost(String statementId) {
        RealmResults<Question> questionList = getChangedQuestions(statementId);
        RealmResults<Option> optionList = getChangedOptionsWithDataTypes(statementId);
        RealmResults<Question> customQuestionList = getChangedCustomQuestions(statementId);

        return extractOutGoingElementList(questionList, optionList, customQuestionList);
    }


    @Override
    public RealmResults<Question> getChangedQuestions(String statementId){
        // Composite questions are left out, and only their leaf questions and options are sent.
        String compositeDataType = DataType.COMPOSITE.getLabel();

        return getRealm().where(Question.class)
                .equalTo("isProblemStatement", true)
                .equalTo("statementId", statementId)
                .notEqualTo("dataType", compositeDataType)
                .notEqualTo("custom", true)
                .findAll();
    }

    @Override
    public RealmResults<Option> getChangedOptionsWithDataTypes(String statementId){
        String compositeDataType = DataType.COMPOSITE.getLabel();

        return getRealm().where(Option.class)
                .isNotNull("dataType")
                .isNotEmpty("dataType")
                .notEqualTo("dataType", compositeDataType)
                .equalTo("isProblemStatement", true)
                .equalTo("statementId", statementId)
                .findAll();
    }
    
    @Override
    public RealmResults<Question> getChangedCustomQuestions(String statementId) {
        String compositeDataType = DataType.COMPOSITE.getLabel();

        return getRealm().where(Question.class)
                .equalTo("isProblemStatement", true)
                .equalTo("statementId", statementId)
                .notEqualTo("dataType", compositeDataType)
                .equalTo("custom", true)
                .equalTo("hasChanges", true)
                .findAll();
    }

    @Override
    public void insertStatementId(String statementId) {
        executeTransaction(realm -> {
            StatementId id = new StatementId();
            id.setStatementId(statementId);
            realm.copyToRealmOrUpdate(id);
        });
    }

    @Override
    public StatementId retrieveStatementId() {
        return getRealm().where(StatementId.class).findFirst();
    }


    @Override
    public Question getQuestion(String screenName) {
        return getRealm().where(Question.class)
                .equalTo("name", screenName).findFirst();
    }

    @Override
    public Option getOption(String screenName) {
        return getRealm().where(Option.class)
                .equalTo("name", screenName).findFirst();
    }

    @Override
    public void updateQuestionWithBehavior(Question question, QuestionBehavior questionBehavior) {
        executeTransaction(realm -> {
            question.setHasChanges(true);
            switch (questionBehavior) {
                case SHOW:
                    question.setHide(false);
                break;

                // The answer is cleared only when there is no template default, hide() is non-null
                // and an answer exists. For example, default "", answer "5" gives answer null and
                // hide true. With default "3", the answer "5" stays and the question is only
                // hidden.
                case HIDE:
                    if (Strings.isNullOrEmpty(question.getTempleDefaultValue())){
                        if (question.hide() != null && !Strings.isNullOrEmpty(question.getAnswer())) {
                            question.setAnswer(null);
                        }
                    }

                    question.setHide(true);
                    
                break; 
            }
        });
    }

    @Override
    public Schema getSchemaByStatementId(String id) {
        return getRealm().where(Schema.class).equalTo("id",id).findFirst();
    }

    @Override
    public void saveCustomQuestionsToDatabase(String statementId, List<CustomQuestion> customQuestions, SimpleCallback success) {
        executeTransaction(realm -> {
            for (CustomQuestion customQuestion : customQuestions) {
                List<Question> questions = customQuestion.getQuestions();
                if (questions != null) {
                    for (Question question : questions) {
                        question.setCustom(true);
                        question.setStatementId(statementId);
                        question.setIsProblemStatement(true);
                    }
                }
                realm.copyToRealmOrUpdate(customQuestion);
            }
        });

        // The callback runs once executeTransaction has returned, after all custom questions are
        // written.
        success.onCallback();
    }

    @Override
    public void getAllCustomQuestions(ObjectCallback<List<CustomQuestion>> success) {
        // The callback receives live stored results, which can only be read on the realm's thread.
        success.onCallback(getRealm().where(CustomQuestion.class).findAll());
    }

    @Override
    public void getAllQuestionsInCustomQuestions(ObjectCallback<List<Question>> success) {
        List<Question> questions = getRealm().where(Question.class).equalTo("custom", true).findAll();

        // copyFromRealm hands the callback detached copies, so changing them does not touch the
        // database.
        success.onCallback(getRealm().copyFromRealm(questions));
    }

    /**
     * A converter is chosen by data-type label from the shared outgoing map, and it turns the
     * stored answer into the posted value. Each item is handled in its own try block, so one bad
     * answer is logged and skipped without losing the rest of the list.
     */
    private List<OutGoingElement> extractOutGoingElementList(
            RealmResults<Question> questionList,
            RealmResults<Option> optionList,
            RealmResults<Question> customQuestionList) {

        List<OutGoingElement> outGoingElementList = new ArrayList<>();
        Map<String, AnswerConverter> outGoingConverter = AnswerConverterContainer.getInstance().getOutGoingConverter();

        for (Question question : questionList) {
            try {
                String questionDataType = question.getDataType();
                AnswerConverter converter = null;

                // A question whose type has no converter is skipped without any log entry.
                if (outGoingConverter.containsKey(questionDataType)) {
                    converter = outGoingConverter.get(questionDataType);
                    outGoingElementList.add(new OutGoingElement(question.getName(), converter.convert(question.getAnswer())));
                }
            } catch (Exception ex) {
                NotesV2Log.e("ExceptionTag", "Exception>>>Question Type: " + question.getDataType() +
                                                              " Question Name: " + question.getName() +
                                                              "Answer: " + question.getAnswer());
            }
        }

        for (Option option : optionList) {
            try {
                String optionDataType = option.getDataType();
                // There is no containsKey check here. An option whose type is missing from the map
                // fails inside the try block and ends up in the log instead of the list.
                AnswerConverter converter = outGoingConverter.get(optionDataType);

                outGoingElementList.add(new OutGoingElement(option.getName(), converter.convert(option.getAnswer())));
            } catch (Exception ex) {
                NotesV2Log.e("ExceptionTag", "Exception>>>Option Type: " + option.getDataType() +
                        " Option Name: " + option.getName() +
                        "Answer: " + option.getAnswer());
            }
        }

        for (Question question : customQuestionList) {
            try {
                String questionDataType = question.getDataType();
                AnswerConverter converter = null;

                if (outGoingConverter.containsKey(questionDataType)) {
                    converter = outGoingConverter.get(questionDataType);
                    outGoingElementList.add(new OutGoingElement(question.getName(), converter.convert(question.getAnswer())));
                }
            } catch (Exception ex) {
                NotesV2Log.e("ExceptionTag", "Exception>>>Question Type: " + question.getDataType() +
                        " Question Name: " + question.getName() +
                        "Answer: " + question.getAnswer());
            }
        }

        return outGoingElementList;
    }

    private void saveSchema(String statementId, Schema schema, Realm realm) {
        // Only the subsections of the first section are tagged, and an empty sections list makes
        // get(0) fail. Questions and options in any later section are saved untagged.
        List<SubSection> subSectionRealmList = schema.getSections().get(0).getSubSections();

        for (SubSection subSection : subSectionRealmList) {
            subSection.setStatementId(statementId);
            if(!Collections.isNullOrEmpty(subSection.getQuestions())){
                for(Question question : subSection.getQuestions()){
                    question.setIsProblemStatement(true);
                    question.setStatementId(statementId);
                    if(!Collections.isNullOrEmpty(question.getOptions())){
                        for(Option option : question.getOptions()){
                            option.setIsProblemStatement(true);
                            option.setStatementId(statementId);
                        }
                    }
                }
            }
        }
        // Saving the schema last writes all nested subsections, questions and options with the
        // tags set above.
        realm.copyToRealmOrUpdate(schema);
    }

    @Override
    public void saveAnswerData(String answerDataId){
        RealmResults<Question> questionRealmResults = getChangedQuestions(answerDataId);
        RealmList<Question> questionList = new RealmList<>();
        questionList.addAll(questionRealmResults);

        RealmResults<Option> optionRealmResults = getChangedOptionsWithDataTypes(answerDataId);
        RealmList<Option> optionList = new RealmList<>();
        optionList.addAll(optionRealmResults);

        executeTransaction(realm -> {
            AnswerData answerData = realm.where(AnswerData.class).equalTo("id", answerDataId).findFirst();
            // An AnswerData row is created with this id on first use, and later calls replace both
            // of its lists.
            if(answerData == null){
                answerData = realm.createObject(AnswerData.class, answerDataId);
            }

            answerData.setQuestionList(questionList);
            answerData.setOptionList(optionList);
        });
    }

    @Override
    public void resetChangedQuestions(String answerDataId) {
        RealmResults<Question> questionRealmResults = getChangedQuestions(answerDataId);
        RealmResults<Option> optionRealmResults = getChangedOptionsWithDataTypes(answerDataId);
        RealmResults<Question> customQuestionRealmResults = getChangedCustomQuestions(answerDataId);

        executeTransaction(realm -> {
            for (Question question : questionRealmResults){
                question.setHasChanges(false);
                realm.copyToRealmOrUpdate(question);
            }

            for (Option option : optionRealmResults){
                option.setHasChanges(false);
                realm.copyToRealmOrUpdate(option);
            }

            for (Question customQuestion : customQuestionRealmResults){
                customQuestion.setHasChanges(false);
                realm.copyToRealmOrUpdate(customQuestion);
            }
        });
    }

    @Override
    public void saveQuestions(List<Question> questions) {
        executeTransaction(realm -> realm.copyToRealmOrUpdate(questions));
    }

    @Override
    public <T extends RealmObject> T copyFromDatabase(T obj) {
        return getRealm().copyFromRealm(obj);
    }

    @Override
    public <T extends RealmObject> List<T> copyFromDatabase(List<T> list) {
        return getRealm().copyFromRealm(list);
    }

    @Override
    public RealmResults<Question> getQuestionsWithGoalValidation(String statementId) {
        return getRealm().where(Question.class)
                .equalTo("isProblemStatement", true)
                .equalTo("statementId", statementId)
                .equalTo("dataType", DataType.CHECK_GROUP.getLabel())
                .isNotEmpty("validations")
                .findAll();
    }
}
