/*
 * Stores and reads the note form in Realm and implements INotesDatabase on top of
 * BaseLibraryRealm. The form is made of questions, options, key mappings, sections, sub-sections,
 * schemas, custom questions, tooltips, patient details and answer data. Synchronous reads use the
 * inherited getRealm() and hand back live managed objects or results. Writes go through the
 * inherited executeTransaction and executeTransactionAsync helpers, though a few methods open
 * their own Realm or call getRealm().executeTransaction directly. Edits set hasChanges, and some
 * also set modifiedTime. getElementsToPost gathers the changed rows, stamps their callTime and
 * converts their answers; resetChangedQuestions then clears hasChanges on every row except those
 * modified at or after that stamp.
 */
package dalmefen.com.notesv2library.common.service.database.implementation;

import dalmefen.com.notesv2library.common.library.NotesV2InstanceManager;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.notes.AnswerConverterContainer;
import dalmefen.com.notesv2library.common.model.notes.AnswerData;
import dalmefen.com.notesv2library.common.model.notes.CustomQuestion;
import dalmefen.com.notesv2library.common.model.notes.DataType;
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
import dalmefen.com.notesv2library.common.model.notes.interfaces.AnswerConverter;
import dalmefen.com.notesv2library.common.model.user.NotesV2Users;
import dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses;
import dalmefen.com.notesv2library.common.service.api.response.ToolTip;
import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.validation.helper.ValidationHelper;
import dalmefen.com.notesv2library.common.service.validation.interfaces.ISectionValidationResult;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationResult;
import dalmefen.com.notesv2library.common.service.validation.model.SectionValidationResult;
import dalmefen.com.notesv2library.common.service.validation.model.ValidationError;
import dalmefen.com.notesv2library.common.service.validation.model.ValidationResult;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.google.gson.internal.LinkedHashTreeMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Every method that uses getRealm() or the transaction helpers depends on the ILibraryManagedRealm
 * handed to the base class, so managed objects returned here belong to that Realm and its thread.
 */
public class NotesLibraryRealm extends BaseLibraryRealm implements INotesDatabase {

    private static final String LOG = "NotesLibraryRealm";
    /**
     * Tag used by the NotesV2Log.i calls in this class; the error logs use a separate literal tag.
     */
    private static final String TAG = "NotesLibraryRealm";

    /**
     * Passes the managed-Realm provider to BaseLibraryRealm, which supplies getRealm() and the
     * transaction helpers used throughout.
     */
    public NotesLibraryRealm(ILibraryManagedRealm libraryManagedRealm) {
        super(libraryManagedRealm);
    }

    /**
     * Returns the first managed Question whose name matches, or null when none does; the object
     * stays live, so later writes to that row show through it.
     */
    public Question getQuestion(String questionName) {
        return getRealm()
                .where(Question.class)
                .equalTo("name", questionName)
                .findFirst();
    }

    /**
     * Appends a placeholder line to a question's answer using a Realm from
     * Realm.getDefaultInstance() rather than getRealm(), and closes it when the try block ends.
     * Nothing is written when no question has that name.
     */
    public void saveInterventionPlaceHolder(String placeHolder, String questionName) {
        try (Realm realm = Realm.getDefaultInstance()) {
            Question question = realm
                    .where(Question.class)
                    .equalTo("name", questionName)
                    .findFirst();
            if (question != null) {
                String answer = question.getAnswer();
                // With answer "Pain noted" and placeholder "P1" the result is "Pain noted\nP1";
                // with a null or empty answer it is just "P1".
                final String replaceAnswer = !Strings.isNullOrEmpty(answer) ? String.format(Locale.US, "%s\n%s", answer, placeHolder) : placeHolder;
                realm.executeTransaction((r) -> question.setAnswer(replaceAnswer));
            }
        }
    }

    /**
     * Like getQuestion, but both name and accessType must match, so the same name can exist once
     * per access type.
     */
    public Question getQuestionWithAccessType(String questionName, String accessType) {
        return getRealm()
                .where(Question.class)
                .equalTo("name", questionName)
                .equalTo("accessType", accessType)
                .findFirst();
    }

    /**
     * Returns the first managed Option with this name, or null when none matches.
     */
    public Option getOption(String optionName) {
        return getRealm()
                .where(Option.class)
                .equalTo("name", optionName)
                .findFirst();
    }

    /**
     * The listener is removed after its first call, so the callback runs once when the result
     * loads. When nothing matches, the object passed in is not valid.
     */
    public void getQuestionAsync(String questionName, final ObjectCallback<Question> callback) {
        final Question result = getRealm()
                .where(Question.class)
                .equalTo("name", questionName)
                .findFirstAsync();
        result.addChangeListener(new RealmChangeListener<Question>() {
            @Override
            public void onChange(Question elem) {
                result.removeChangeListener(this);
                callback.onCallback(elem);
            }
        });
    }

    /**
     * Creates an empty Question keyed by the name when none exists, then emits the row on every
     * change through its RxJava 1 observable. It returns null when the Realm is still in a
     * transaction or the row could not be read back.
     */
    @Override
    public Subscription subscribeToQuestion(String questionName, final Action1<Question> updateQuestion) {
        RealmObject fromRealmOrNull = getQuestion(questionName);
        if (fromRealmOrNull == null) {
            // createObject with a primary-key value makes a Question whose key is the given name
            // and whose other fields are defaults.
            executeTransaction((Realm realm) -> realm.createObject(Question.class, questionName));
            fromRealmOrNull = getQuestion(questionName);
        }
        // Only loaded and valid emissions reach the caller, which filters out the placeholder
        // state and a row that has been deleted; stream errors are only logged.
        return !getRealm().isInTransaction() && fromRealmOrNull != null ?
                fromRealmOrNull.asObservable()
                        .subscribe((t) -> {
                            if (t.isLoaded() && t.isValid())
                                updateQuestion.call((Question) t);
                        }, (e) -> {
                            NotesV2Log.e("ExceptionTag", e.getMessage());
                        })
                : null;
    }

    @Override
    public Subscription subscribeToOption(String optionName, final Action1<Option> updateOption) {
        // Same create-if-missing and observe pattern as subscribeToQuestion, for Option rows.
        RealmObject fromRealmOrNull = getOption(optionName);
        if (fromRealmOrNull == null) {
            executeTransaction((Realm realm) -> realm.createObject(Option.class, optionName));
            fromRealmOrNull = getOption(optionName);
        }
        // Returns null instead of a subscription whenever the Realm is in a transaction, so
        // callers must handle a null Subscription.
        return getRealm().isInTransaction() ? null :
                fromRealmOrNull.asObservable()
                .subscribe((t) -> {
                    if (t.isLoaded() && t.isValid())
                        updateOption.call((Option)t);
                }, (e) -> {
                    NotesV2Log.e("ExceptionTag", e.getMessage());
                });
    }

    /**
     * Observes the Schema row with this id, creating an empty one first if it is missing.
     * Emissions pass on only while the row is loaded and valid, and no error handler is attached.
     */
    @Override
    public Subscription subscribeToOasis(String id, final Action1<Schema> onUpdateSchema) {
        RealmObject oasis = getOasis(id);
        if (oasis == null) {
            executeTransaction((Realm realm) -> realm.createObject(Schema.class, id));
            oasis = getOasis(id);
        }
        return oasis.asObservable()
                .subscribe((t) -> {
                    if (t.isLoaded() && t.isValid())
                        onUpdateSchema.call((Schema) t);
                });
    }

    @Override
    public Subscription subscribeToToolTip(String toolTip, Action1<Schema> onNewToolTip) {
        return null;
    }

    /**
     * Subscribes to the live results of getQuestionsInSection. The action receives the whole
     * section list again each time any matching Question changes.
     */
    @Override
    public Subscription subscribeToSectionQuestions(String sectionName, Action1<List<Question>> updateQuestions) {
        return getQuestionsInSection(sectionName)
                .asObservable()
                .subscribe(updateQuestions);
    }

    /**
     * Returns an unmanaged deep copy of a managed object, which can be kept or changed outside a
     * transaction without touching the stored row.
     */
    @Override
    public <T extends RealmObject> T copyFromDatabase(T t) {
        return getRealm()
                .copyFromRealm(t);
    }

    /**
     * List form of copyFromDatabase; every element must belong to the Realm from getRealm().
     */
    @Override
    public <T extends RealmObject> List<T> copyFromDatabase(List<T> t) {
        return getRealm()
                .copyFromRealm(t);
    }

    /**
     * Sets the schema's id to the given name before the upsert, so the stored row's key is always
     * the name argument and the caller's object is changed as well.
     */
    @Override
    public void saveOasis(String name, Schema schema) {
        executeTransaction((Realm realm) -> {
            schema.setId(name);
            realm.copyToRealmOrUpdate(schema);
        });
    }

    /**
     * Asynchronous version of saveOasis; the callback is handed to executeTransactionAsync.
     */
    @Override
    public void saveOasisAsync(String name, Schema schema, final SimpleCallback callback) {
        executeTransactionAsync((Realm realm) -> {
            schema.setId(name);
            realm.copyToRealmOrUpdate(schema);
        }, callback);
    }

    /**
     * Upserts the tooltip in an asynchronous transaction and hands the callback to the helper.
     */
    @Override
    public void saveToolTipAsync(ToolTip toolTip, final SimpleCallback simpleCallback) {
        executeTransactionAsync((Realm realm) -> realm.copyToRealmOrUpdate(toolTip), simpleCallback);
    }

    /**
     * Replaces all stored questions, options and custom questions with the given list in one
     * asynchronous transaction. Every row of those three classes is deleted first, including ones
     * that are not custom.
     */
    @Override
    public void saveCustomQuestionsToDatabase(List<CustomQuestion> list, final SimpleCallback simpleCallback) {
        executeTransactionAsync((Realm realm) -> {
            realm.delete(Question.class);
            realm.delete(Option.class);
            realm.delete(CustomQuestion.class);
            for (CustomQuestion customQuestion : list) {
                List<Question> questionList = customQuestion.getQuestions();
                // Each nested question is flagged custom before the copy, so the stored rows carry
                // custom=true; getAllQuestionsInCustomQuestions later selects them by that flag.
                if (questionList != null)
                    for (Question question : questionList)
                        question.setCustom(true);
                realm.copyToRealmOrUpdate(customQuestion);
            }
        }, simpleCallback);
    }

    /**
     * Passes the live results of all CustomQuestion rows straight to the callback on the calling
     * thread; nothing is copied.
     */
    @Override
    public void getAllCustomQuestions(final ObjectCallback<List<CustomQuestion>> listObjectCallback) {
        listObjectCallback.onCallback(
                getRealm()
                        .where(CustomQuestion.class)
                        .findAll());
    }

    /**
     * Marks custom questions and their nested questions as "previous" data and upserts them
     * without deleting existing rows. Custom questions whose question list is null keep their own
     * access type and key.
     */
    @Override
    public void savePreviousCustomQuestionsToDatabase(List<CustomQuestion> list, final SimpleCallback simpleCallback) {
        executeTransactionAsync((Realm realm) -> {
            RealmList<CustomQuestion> updatedCustomQuestions = new RealmList<>();

            // For each custom question with a question list, every nested question gets
            // custom=true, a computed question key and accessType "previous", and then the parent
            // gets the same access type and its own key.
            for (int i = 0; i < list.size(); i++) {
                CustomQuestion customQuestion = list.get(i);

                List<Question> questionList = customQuestion.getQuestions();
                if (questionList != null) {
                    for (int counter = 0; counter < questionList.size(); counter++) {
                        Question question = questionList.get(counter);
                        question.setCustom(true);
                        question.setQuestionKey();
                        question.setAccessType("previous");
                    }
                    customQuestion.setAccessType("previous");
                    customQuestion.setCustomQuestionKey();
                    updatedCustomQuestions.add(customQuestion);
                }

            }
            // The whole input list is appended after the updated entries, so an updated entry
            // appears twice in the list that is copied; copyToRealmOrUpdate writes each entry by
            // its primary key.
            updatedCustomQuestions.addAll(list);
            realm.copyToRealmOrUpdate(updatedCustomQuestions);
        }, simpleCallback);
    }

    /**
     * Loads all custom questions plus all questions with dataType "none" on an IO thread and
     * delivers detached copies on the Android main thread. A null configuration means the default
     * Realm is used.
     */
    @Override
    public void getAllQuestionsInCustomQuestions(final ObjectCallback<List<Question>> listObjectCallback, RealmConfiguration realmConfiguration) {
        Observable.fromCallable(() -> {
            // A separate Realm is opened because Realm instances are confined to the thread that
            // opened them, and this lambda runs on an IO scheduler thread.
            Realm rl = realmConfiguration == null ? Realm.getDefaultInstance() : Realm.getInstance(realmConfiguration);
            try (Realm realm = rl){
                NotesV2Log.i(TAG, "getAllQInCQuestions Covid config null ?-------------->" + (realmConfiguration == null));
                List<Question> questions = new ArrayList<>();
                RealmResults<Question> customQuestion = realm
                        .where(Question.class)
                        .equalTo("custom", true)
                        .findAll();
                RealmResults<Question> formQuestions = realm
                        .where(Question.class)
                        .equalTo("dataType", "none")
                        .findAll();
                if (!Collections.isNullOrEmpty(formQuestions))
                    questions.addAll(formQuestions);
                if (!Collections.isNullOrEmpty(customQuestion))
                    questions.addAll(customQuestion);
                // The copy is taken before try-with-resources closes the Realm, so the returned
                // objects stay readable afterwards. A question matching both filters is added
                // twice, first among the form questions.
                return realm.copyFromRealm(questions);
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(listObjectCallback::onCallback);
    }

    /**
     * Upserts the whole list synchronously in a single transaction.
     */
    @Override
    public void saveQuestions(List<Question> questions) {
        executeTransaction((Realm realm) -> realm.copyToRealmOrUpdate(questions));
    }

    /**
     * An empty or null list skips the database and calls the callback at once; otherwise the
     * upsert runs asynchronously and the helper receives the callback.
     */
    @Override
    public void saveQuestions(List<Question> questions, SimpleCallback callback) {
        if (Collections.isNullOrEmpty(questions)) {
            callback.onCallback();
        } else {
            executeTransactionAsync((Realm realm) -> realm.copyToRealmOrUpdate(questions), callback);
        }
    }

    /**
     * Looks up the custom question by access type and name and passes its question list to the
     * callback. When no row matches, the callback is never called.
     */
    @Override
    public void getCustomQuestions(String accessType, String name, final ObjectCallback<List<Question>> listObjectCallback) {
        CustomQuestion customQuestion = getRealm()
                .where(CustomQuestion.class)
                .equalTo("accessType", accessType)
                .equalTo("name", name)
                .findFirst();
        if (customQuestion != null)
            listObjectCallback.onCallback(
                    customQuestion.getQuestions());
    }

    /**
     * Writes the answer and sets hasChanges so getElementsToPost picks the question up;
     * modifiedTime is left unchanged here.
     */
    @Override
    public void saveQuestion(Question question, String newAnswer) {
        executeTransaction((Realm realm) -> {
            question.setAnswer(newAnswer);
            question.setHasChanges(true);
            realm.copyToRealmOrUpdate(question);
        });
    }

    /**
     * Each option is upserted and the managed copy returned by copyToRealmOrUpdate is collected,
     * so the question's list points at stored rows. A null or empty list leaves the question with
     * an empty list.
     */
    @Override
    public void saveQuestionOptions(Question question, List<Option> options) {
        executeTransaction((Realm realm) -> {
            RealmList<Option> managedOptions = new RealmList<>();

            if (!Collections.isNullOrEmpty(options)) {
                for (Option option : options) {
                    managedOptions.add(realm.copyToRealmOrUpdate(option));
                }
            }
            question.setOptions(managedOptions);
        });
    }

    /**
     * Changes only the access type of the question and upserts it; answer and change flags are
     * left alone.
     */
    public void setAccessType(Question question, String accessType) {
        executeTransaction((Realm realm) -> {
            question.setAccessType(accessType);
            realm.copyToRealmOrUpdate(question);
        });
    }

    /**
     * Re-finds the question by name inside the asynchronous transaction, because managed objects
     * cannot cross into the background thread. It sets the answer, modifiedTime and hasChanges; a
     * missing name writes nothing but still reaches the helper with the callback.
     */
    @Override
    public void saveQuestionAsync(String questionName, String newAnswer, final SimpleCallback simpleCallback) {
        executeTransactionAsync((Realm realm) -> {
            Question question = realm
                    .where(Question.class)
                    .equalTo("name", questionName)
                    .findFirst();
            if (question != null) {
                question.setAnswer(newAnswer);
                question.setModifiedTime(System.currentTimeMillis());
                question.setHasChanges(true);
                realm.copyToRealmOrUpdate(question);
            }
        }, simpleCallback);
    }

    /**
     * Links each custom question of a list-style data type to the regular question or option of
     * the same name, but only when that target does not already have nested questions.
     */
    @Override
    public void mapQuestionsToCustomQuestions(SimpleCallback callback) {
        executeTransactionAsync((Realm realm) -> {

            // Get all custom questions
            RealmResults<CustomQuestion> customQuestions = realm.where(CustomQuestion.class).findAll();

            // Go through each custom question of a mapped data type and assign its questions
            // to the question or option with the same name
            for (CustomQuestion customQuestion : customQuestions) {
                String templeDataType = customQuestion.getDataType();
                // The data type is compared case-insensitively with the EDEMA_LIST and LIST_TEXT
                // labels through isDataTypeThatNeedsQuestionsMapped.
                if (!Strings.isNullOrEmpty(templeDataType) && isDataTypeThatNeedsQuestionsMapped(templeDataType)) {

                    Question question = realm
                            .where(Question.class)
                            .equalTo("name", customQuestion.getName())
                            .findFirst();

                    // A question that already has nested questions is left alone, and the option
                    // branch is then tried with the same name.
                    if (question != null && Collections.isNullOrEmpty(question.getQuestions())) {
                        // Got one, add the questions from the custom question to this question
                        question.setQuestions(customQuestion.getQuestions());
                        realm.copyToRealmOrUpdate(question);
                        NotesV2Log.i(TAG, "mapQuestionsToCustomQuestions => Questions set for Question: " + question.getName());
                    } else {
                        // No question without questions found
                        // Check if this custom question is mapped to an option instead
                        Option option = realm
                                .where(Option.class)
                                .equalTo("name", customQuestion.getName())
                                .findFirst();

                        // Options follow the same rule: they receive the custom question's list
                        // only when their own is null or empty.
                        if (option != null && Collections.isNullOrEmpty(option.getQuestions())) {
                            option.setQuestions(customQuestion.getQuestions());
                            realm.copyToRealmOrUpdate(option);
                            NotesV2Log.i(TAG, "mapQuestionsToCustomQuestions => Questions set for Option: " + option.getName());
                        }
                    }
                }
            }

        }, callback);
    }

    /**
     * True when the label matches the EDEMA_LIST or LIST_TEXT label, ignoring case; a null
     * argument returns false because equalsIgnoreCase(null) is false.
     */
    private boolean isDataTypeThatNeedsQuestionsMapped(String dataType) {
        return DataType.EDEMA_LIST.getLabel().equalsIgnoreCase(dataType) ||
                DataType.LIST_TEXT.getLabel().equalsIgnoreCase(dataType);
    }

    /**
     * Option counterpart of saveQuestion: sets the answer and hasChanges on the passed managed
     * option and upserts it.
     */
    @Override
    public void saveOption(Option option, String newAnswer) {
        executeTransaction((Realm realm) -> {
            option.setAnswer(newAnswer);
            option.setHasChanges(true);
            realm.copyToRealmOrUpdate(option);
        });
    }

    /**
     * Option counterpart of saveQuestionAsync, re-finding the option by name on the background
     * thread and also stamping modifiedTime.
     */
    @Override
    public void saveOptionAsync(String optionName, String newAnswer, final SimpleCallback simpleCallback) {
        executeTransactionAsync((Realm realm) -> {
            Option option = realm
                    .where(Option.class)
                    .equalTo("name", optionName)
                    .findFirst();
            if (option != null) {
                option.setAnswer(newAnswer);
                option.setModifiedTime(System.currentTimeMillis());
                option.setHasChanges(true);
                realm.copyToRealmOrUpdate(option);
            }
        }, simpleCallback);
    }

    /**
     * Stores the validation errors on the question and records the hasErrors value in its
     * errors-changed flag.
     */
    @Override
    public void setQuestionErrors(Question question, List<ValidationError> errorList, boolean hasErrors) {
        executeTransaction((Realm realm) -> {
            question.setErrors(errorList);
            question.setErrorsChanged(hasErrors);
            realm.copyToRealmOrUpdate(question);
        });
    }

    /**
     * Decides completion from the answer of the "completedSections" question, read as a
     * comma-separated list of section names. A null section or missing answer gives false.
     */
    @Override
    public void isSectionCompleted(Section section, final ObjectCallback<Boolean> callback) {
        if (section != null)
            getCompletedSections((String completedSection) -> {
                if (Strings.isNullOrEmpty(completedSection)) {
                    callback.onCallback(false);
                } else if (!completedSection.contains(",")) {
                    callback.onCallback(completedSection.equalsIgnoreCase(section.getName()));
                } else {
                    // With several names the answer is split on commas and matched exactly:
                    // "Vitals,Pain" becomes ["Vitals", "Pain"], so "Pain" matches but "pain" or "
                    // Pain" does not.
                    ArrayList<String> sectionNames = new ArrayList<>(Arrays.asList(completedSection.split(",")));
                    callback.onCallback(sectionNames.contains(section.getName()));
                }
            });
        else
            callback.onCallback(false);
    }

    private void getCompletedSections(final ObjectCallback<String> callback) {
        // The listener from findFirstAsync fires once, when the result loads. When no row is named
        // "completedSections", the loaded object is invalid and null is passed on.
        getQuestionAsync("completedSections", (Question question) -> {
            if (question.isLoaded() && question.isValid())
                callback.onCallback(question.getAnswer());
            else
                callback.onCallback(null);
        });
    }

    /**
     * Returns the Schema whose id matches, or null; saveOasis stores schemas under the name given
     * there.
     */
    @Override
    public Schema getOasis(String id) {
        return getRealm()
                .where(Schema.class)
                .equalTo("id", id)
                .findFirst();
    }

    /**
     * Loads the section's questions asynchronously and reports through the callback whether any
     * has a non-empty answer.
     */
    @Override
    public void hasAnswerInSection(String sectionName, final ObjectCallback<Boolean> callback) {
        getQuestionsInSectionAsync(sectionName, (RealmResults<Question> questions) -> {
            // Fires once when the section's questions load. It reports true when any answer is
            // non-null and non-empty. While the results are still loading, nothing is called.
            if (questions.isLoaded() && questions.isValid())
                callback.onCallback(
                        !questions.where()
                                .isNotNull("answer")
                                .isNotEmpty("answer")
                                .findAll().isEmpty());
            else if (questions.isLoaded())
                callback.onCallback(false);
        });
    }

    /**
     * Hides or shows every question that shares this question's parent, excluding the question
     * itself, and clears each sibling's answer while flagging it changed.
     */
    @Override
    public void setSiblingQuestionsHideProperty(Question question, boolean hidden) {
        // The siblings are queried before the transaction; they are live results, so the loop sees
        // the rows as they are when it runs.
        RealmResults<Question> results = getSiblingQuestionsFromParent(question);
        executeTransaction((Realm realm) -> {
            for (int counter = 0; counter < results.size(); counter++) {
                Question sibling = results.get(counter);
                sibling.setHide(hidden);
                // Answers are cleared for both hiding and showing, so toggling visibility always
                // discards what was entered in the siblings.
                sibling.setAnswer(null);
                sibling.setHasChanges(true);
            }
        });
    }

    /**
     * Siblings here are questions with the same subSectionName, found by filtering the sub-section
     * results and dropping the question's own name.
     */
    @Override
    public RealmResults<Question> getSiblingQuestionsFromSubSection(Question question) {
        RealmResults<Question> questions = getQuestionsInSubSection(question.getSubSectionName());
        return questions
                .where()
                .notEqualTo("name", question.getName())
                .findAll();
    }

    /**
     * Siblings here are questions whose parentQuestionName equals this question's parent,
     * excluding this question by name.
     */
    @Override
    public RealmResults<Question> getSiblingQuestionsFromParent(Question question) {
        RealmResults<Question> questions = getQuestionsInQuestion(question.getParentQuestionName());
        return questions
                .where()
                .notEqualTo("name", question.getName())
                .findAll();
    }

    /**
     * Clears the answers of the other options under the same parent question. Unlike most clears
     * in this class, hasChanges is not set on them.
     */
    @Override
    public void clearSiblingOptions(Option option) {
        RealmResults<Option> results = getSiblingOptions(option);
        executeTransaction((Realm realm) -> clearOptionAnswers(results));
    }

    /**
     * Records the form field's name as the option's parent only when the field is a Question; for
     * any other field the option is still upserted unchanged.
     */
    @Override
    public void setParentNameForOption(Option option, FormField formField) {
        executeTransaction((Realm realm) -> {
            if (formField instanceof Question) {
                option.setParentQuestionName(formField.getName());
            }
            realm.copyToRealmOrUpdate(option);
        });
    }

    /**
     * Returns the KeyMappings row with this name, or null; the query is the same as getKeyMapping.
     */
    @Override
    public KeyMappings getAnswerForKeyMapping(String name) {
        return getRealm()
                .where(KeyMappings.class)
                .equalTo("name", name)
                .findFirst();
    }

    /**
     * Same query as getQuestion: the first Question with this name, custom or not.
     */
    @Override
    public Question getCustomQuestion(String name) {
        return getRealm()
                .where(Question.class)
                .equalTo("name", name)
                .findFirst();
    }

    /**
     * Returns the first KeyMappings row with this name, or null.
     */
    @Override
    public KeyMappings getKeyMapping(String name) {
        return getRealm()
                .where(KeyMappings.class)
                .equalTo("name", name)
                .findFirst();
    }

    /**
     * Question counterpart of setParentNameForOption with the same rule: only a Question field
     * sets the parent name.
     */
    @Override
    public void setParentNameForQuestion(Question questionToUpdate, FormField formField) {
        executeTransaction((Realm realm) -> {
            if (formField instanceof Question) {
                questionToUpdate.setParentQuestionName(formField.getName());
            }
            realm.copyToRealmOrUpdate(questionToUpdate);
        });
    }

    // Must be called from within a Realm transaction
    private void clearOptionAnswers(RealmResults<Option> results) {
        // A null or empty result set does nothing; otherwise each option's answer is set to null.
        if (!Collections.isNullOrEmpty(results)) {
            for (int i = 0; i < results.size(); i++) {
                results.get(i).setAnswer(null);
            }
        }
    }

    /**
     * Options under the same parent question as this one, minus the option itself by name.
     */
    private RealmResults<Option> getSiblingOptions(Option option) {
        RealmResults<Option> results = getOptionsInQuestion(option.getParentQuestionName());
        return results
                .where()
                .notEqualTo("name", option.getName())
                .findAll();
    }

    /**
     * Clears everything nested under a form field in one transaction. Nested questions take
     * precedence: options are cleared only when the field has no questions.
     */
    @Override
    public void clearNestedFormFields(FormField formField) {
        executeTransaction((Realm realm) -> {
            // This runs inside the transaction because clearNestedQuestions and clearNestedOptions
            // write to managed objects without opening one themselves.
            if (!Collections.isNullOrEmpty(formField.getQuestions()))
                clearNestedQuestions(formField.getQuestions());
            else if (!Collections.isNullOrEmpty(formField.getOptions()))
                clearNestedOptions(formField.getOptions());
            // An option with a data type holds its own answer, so it is cleared and flagged too; a
            // question's own answer is left unchanged here.
            if (formField instanceof Option && formField.getDataType() != null) {
                Option option = (Option) formField;
                option.setAnswer(null);
                option.setHasChanges(true);
            }
        });
    }

    /**
     * Clears the answers of every question in the matching custom question and marks them changed.
     * Nothing happens when no custom question matches, because the callback is then not called.
     */
    @Override
    public void clearCustomQuestions(String accessType, String customQuestionName) {
        // getCustomQuestions calls back on the same thread, so the nested transaction starts after
        // the lookup has finished.
        getCustomQuestions(accessType, customQuestionName, (List<Question> list) -> executeTransaction((Realm realm) -> {
            for (Question question : list) {
                question.setAnswer(null);
                question.setHasChanges(true);
            }
        }));
    }

    // Do not add transaction to this here!  This should only be called inside a Realm transaction
    private void clearNestedQuestions(List<Question> questions) {
        // Depth-first walk: each question's answer is cleared and flagged, then its child
        // questions, its options and the questions under those options are visited.
        if (!Collections.isNullOrEmpty(questions)) {
            for (int i = 0; i < questions.size(); i++) {
                Question question = questions.get(i);

                question.setAnswer(null);
                question.setHasChanges(true);

                // Recursion stops where a list is null or empty, since the guard above returns
                // without work.
                clearNestedQuestions(question.getQuestions());

                List<Option> options = question.getOptions();
                if (!Collections.isNullOrEmpty(options)) {
                    // Options are cleared first, and then each option's questions are cleared;
                    // clearNestedOptions alone only descends into those questions' children.
                    clearNestedOptions(options);
                    for (Option option : options)
                        clearNestedQuestions(option.getQuestions());
                }
            }
        }
    }

    // Same here, only call inside a Realm transaction
    private void clearNestedOptions(List<Option> options) {
        // Walks nested options recursively; an option is cleared and flagged only when it has a
        // data type and a non-empty answer, so options without their own answer keep hasChanges
        // untouched.
        if (!Collections.isNullOrEmpty(options)) {
            for (int i = 0; i < options.size(); i++) {
                Option option = options.get(i);
                // For an option with data type "text" and answer "x", the answer becomes null and
                // hasChanges becomes true; with answer "" nothing is written.
                if (option.getDataType() != null && !Strings.isNullOrEmpty(option.getAnswer())) {
                    option.setAnswer(null);
                    option.setHasChanges(true);
                }

                // Child options are visited before the option's questions, whose own questions and
                // options are walked but whose answers are not cleared here.
                clearNestedOptions(option.getOptions());

                List<Question> questions = option.getQuestions();
                if (!Collections.isNullOrEmpty(questions)) {
                    for (Question question : questions) {
                        clearNestedQuestions(question.getQuestions());
                        clearNestedOptions(question.getOptions());
                    }
                }
            }
        }
    }

    /**
     * Applies a show or hide behavior to the question inside a transaction.
     */
    @Override
    public void updateQuestionWithBehavior(Question question, QuestionBehavior behavior) {
        executeTransaction((Realm realm) -> {
            // hasChanges is set for every behavior, including values that fall to the default
            // branch and change nothing else.
            question.setHasChanges(true);
            switch (behavior) {
                case SHOW:
                    question.setHide(false);
                    break;
                case HIDE:
                    // Hiding clears the answer only when the question has no temple default value,
                    // hide() is non-null and an answer exists; a question with a default keeps its
                    // answer while hidden.
                    if (Strings.isNullOrEmpty(question.getTempleDefaultValue()) &&
                            question.hide() != null &&
                            !Strings.isNullOrEmpty(question.getAnswer()))
                        question.setAnswer(null);
                    question.setHide(true);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * All questions whose subSectionName matches, as live results.
     */
    private RealmResults<Question> getQuestionsInSubSection(String subSectionName) {
        return getRealm()
                .where(Question.class)
                .equalTo("subSectionName", subSectionName)
                .findAll();
    }

    /**
     * All questions whose parentQuestionName matches, as live results.
     */
    private RealmResults<Question> getQuestionsInQuestion(String questionName) {
        return getRealm()
                .where(Question.class)
                .equalTo("parentQuestionName", questionName)
                .findAll();
    }

    /**
     * All options whose parentQuestionName matches, as live results.
     */
    private RealmResults<Option> getOptionsInQuestion(String questionName) {
        return getRealm()
                .where(Option.class)
                .equalTo("parentQuestionName", questionName)
                .findAll();
    }

    /**
     * First SubSection with this name, or null.
     */
    @Override
    public SubSection getSubSectionByName(String subSectionName) {
        return getRealm()
                .where(SubSection.class)
                .equalTo("name", subSectionName)
                .findFirst();
    }

    /**
     * First Section with this name, or null.
     */
    @Override
    public Section getSectionByName(String sectionName) {
        return getRealm()
                .where(Section.class)
                .equalTo("name", sectionName)
                .findFirst();
    }

    /**
     * All questions whose sectionName matches, as live results from the calling thread's Realm.
     */
    @Override
    public RealmResults<Question> getQuestionsInSection(String section) {
        return getRealm()
                .where(Question.class)
                .equalTo("sectionName", section)
                .findAll();
    }

    /**
     * Runs the section query asynchronously and delivers the results once: the listener removes
     * itself on its first call, so later changes are not reported.
     */
    private void getQuestionsInSectionAsync(String section, final ObjectCallback<RealmResults<Question>> callback) {
        final RealmResults<Question> results = getRealm()
                .where(Question.class)
                .equalTo("sectionName", section)
                .findAllAsync();
        results.addChangeListener(new RealmChangeListener<RealmResults<Question>>() {
            @Override
            public void onChange(RealmResults<Question> object) {
                // Removing the listener before calling back stops the callback from firing again
                // when the data changes later.
                results.removeChangeListener(this);
                callback.onCallback(object);
            }
        });
    }

    /**
     * Returns every question flagged hasChanges, including composite ones, as live results.
     */
    @Override
    public List<Question> getChangedAnswers() {
        return getChangedAnswerResults();
    }

    /**
     * Passes on the section's questions that have validations and a non-empty answer. The callback
     * runs only when the results are loaded and valid, which synchronous findAll results always
     * are.
     */
    @Override
    public void getQuestionsWithValidations(String sectionName, final ObjectCallback<List<Question>> callback) {
        RealmResults<Question> questions = getQuestionsInSection(sectionName);
        // When either check fails, the method returns without calling back, so callers must not
        // wait on it.
        if (questions.isLoaded() && questions.isValid()) {
            RealmResults<Question> callbackQuestions = getQuestionsWithValidations(questions);
            if (callbackQuestions.isLoaded() && callbackQuestions.isValid()) {
                callback.onCallback(callbackQuestions);
            }
        }
    }

    /**
     * Builds the outgoing payload from changed rows: changed non-composite questions, changed key
     * mappings and changed options that have a non-composite data type, plus a "SectionsCompleted"
     * element when any section is complete.
     */
    @Override
    public List<OutGoingElement> getElementsToPost() {
        RealmResults<Question> questionList = getChangedQuestions();
        RealmResults<KeyMappings> questionCustomList = getChangedKeyMappings();
        RealmResults<Option> optionList = getChangedOptionsWithDataTypes();
        // Stamping callTime here lets resetChangedQuestions later keep hasChanges on rows edited
        // after this moment, when modifiedTime >= callTime.
        setCallTimeToFormFields(questionList, optionList);
        List<OutGoingElement> outGoingElementList = extractOutGoingElementList(questionList, questionCustomList, optionList);
        // Strings.getStringFromSectionList turns the completed sections into one string; an empty
        // string adds no element.
        if (!Collections.isNullOrEmpty(getCompletedSections())) {
            String sectionsCompleted = Strings.getStringFromSectionList(getCompletedSections());
            if (!Strings.isNullOrEmpty(sectionsCompleted))
                outGoingElementList.add(new OutGoingElement("SectionsCompleted", sectionsCompleted));
        }
        return outGoingElementList;
    }

    /**
     * Like getElementsToPost but takes every non-composite question, every key mapping and every
     * typed non-composite option, changed or not, and also stamps callTime on them.
     */
    @Override
    public List<OutGoingElement> getAllElementsToPost() {
        RealmResults<Question> questionList = getAllQuestions();
        RealmResults<KeyMappings> questionCustomList = getAllKeyMappings();
        RealmResults<Option> optionList = getAllOptionsWithDataTypes();
        setCallTimeToFormFields(questionList, optionList);
        List<OutGoingElement> outGoingElementList = extractOutGoingElementList(questionList, questionCustomList, optionList);
        if (!Collections.isNullOrEmpty(getCompletedSections())) {
            String sectionsCompleted = Strings.getStringFromSectionList(getCompletedSections());
            if (!Strings.isNullOrEmpty(sectionsCompleted))
                outGoingElementList.add(new OutGoingElement("SectionsCompleted", sectionsCompleted));
        }
        return outGoingElementList;
    }

    /**
     * Each field gets its own saveCallTime transaction and its own System.currentTimeMillis()
     * reading, so the stamps can differ by a few milliseconds across fields.
     */
    private void setCallTimeToFormFields(RealmResults<Question> questionList, RealmResults<Option> optionList) {
        for (Question question : questionList)
            saveCallTime(System.currentTimeMillis(), question);

        for (Option option : optionList)
            saveCallTime(System.currentTimeMillis(), option);
    }

    /**
     * Clears hasChanges after a post; all three lists are queried before the write so they cover
     * what was flagged at that moment.
     */
    @Override
    public void resetChangedQuestions() {
        RealmResults<Question> questionList = getChangedQuestions();
        RealmResults<KeyMappings> customQuestionList = getChangedKeyMappings();
        RealmResults<Option> optionList = getChangedOptions();

        executeTransaction((Realm realm) -> {
            for (Question question : questionList) {
                // With callTime 1000, a question last modified at 1200 stays flagged and one
                // modified at 900 is cleared. Rows whose modifiedTime was never set keep the flag
                // only when it is at or after callTime.
                question.setHasChanges(question.getModifiedTime() >= question.getCallTime());
                realm.copyToRealmOrUpdate(question);
            }
            for (KeyMappings questionCustom : customQuestionList) {
                questionCustom.setHasChanges(false);
                realm.copyToRealmOrUpdate(questionCustom);
            }
            for (Option option : optionList) {
                option.setHasChanges(option.getModifiedTime() >= option.getCallTime());
                realm.copyToRealmOrUpdate(option);
            }
        });
    }

    /**
     * Converts each row's answer with the outgoing converter registered for its data type, or for
     * the key mapping's type, and pairs it with the row name.
     */
    private List<OutGoingElement> extractOutGoingElementList(
            RealmResults<Question> questionList,
            RealmResults<KeyMappings> questionCustomList,
            RealmResults<Option> optionList) {
        List<OutGoingElement> outGoingElementList = new ArrayList<>();
        Map<String, AnswerConverter> outGoingConverter = AnswerConverterContainer.getInstance().getOutGoingConverter();

        for (Question question : questionList) {
            try {
                String answer = question.getAnswer();
                String key = question.getDataType();
                // Questions are emitted only when a converter exists for their data type; others
                // are skipped silently.
                if (outGoingConverter.containsKey(key)) {
                    outGoingElementList.add(
                            new OutGoingElement(question.getName(),
                                                outGoingConverter.get(key).convert(answer)));
                }
            } catch (Exception e) {
                NotesV2Log.e("ExceptionTag",
                        String.format("Exception>>>Question Type: %s Question Name: %s" +
                                "Answer: %s", question.getDataType(), question.getName(), question.getAnswer()));
            }
        }
        // Key mappings and options call the converter without checking for one. When none is
        // registered, the resulting exception is caught and logged, and that row is left out.
        for (KeyMappings questionCustom : questionCustomList) {
            try {
                String answer = questionCustom.getAnswer();
                String key = questionCustom.getType();
                outGoingElementList.add(
                        new OutGoingElement(questionCustom.getName(),
                                            outGoingConverter.get(key).convert(answer)));
            } catch (Exception e) {
                NotesV2Log.e("ExceptionTag",
                        String.format("Exception>>>KeyMapping Type: %s KeyMapping Name: %s" +
                                "Answer: %s", questionCustom.getType(), questionCustom.getName(), questionCustom.getAnswer()));
            }
        }
        for (Option option : optionList) {
            try {
                String answer = option.getAnswer();
                String key = option.getDataType();
                outGoingElementList.add(
                        new OutGoingElement(option.getName(),
                                outGoingConverter.get(key).convert(answer)));
            } catch (Exception e) {
                NotesV2Log.e("ExceptionTag",
                        String.format("Exception>>>Option Type: %s Option Name: %s" +
                                "Answer: %s", option.getDataType(), option.getName(), option.getAnswer()));
            }
        }
        return outGoingElementList;
    }

    /**
     * Sets the answer and hasChanges on a managed key mapping and upserts it; the body is the same
     * as saveKeyMapping.
     */
    public void saveCustomAnswer(KeyMappings keyMappings, String cleanString) {
        executeTransaction((Realm realm) -> {
            keyMappings.setAnswer(cleanString);
            keyMappings.setHasChanges(true);
            realm.copyToRealmOrUpdate(keyMappings);
        });
    }

    /**
     * Same body as saveQuestion, writing the cleaned answer and setting hasChanges.
     */
    public void saveCustomQuestion(Question question, String cleanString) {
        executeTransaction((Realm realm) -> {
            question.setAnswer(cleanString);
            question.setHasChanges(true);
            realm.copyToRealmOrUpdate(question);
        });
    }

    /**
     * The name is read on the calling thread because the passed managed question cannot be used
     * inside the background transaction. The stored row is looked up again there by that name.
     */
    public void saveCustomQuestionAsync(Question question, String cleanString) {
        String name = question.getName();
        executeTransactionAsync((Realm realm) -> {
            Question storedQuestion = realm.where(Question.class)
                    .equalTo("name", name)
                    .findFirst();
            storedQuestion.setAnswer(cleanString);
            storedQuestion.setHasChanges(true);
            realm.copyToRealmOrUpdate(storedQuestion);
        });
    }

    /**
     * Writes the answer and hasChanges on the key mapping and upserts it.
     */
    public void saveKeyMapping(KeyMappings keyMappings, String cleanString) {
        executeTransaction((Realm realm) -> {
            keyMappings.setAnswer(cleanString);
            keyMappings.setHasChanges(true);
            realm.copyToRealmOrUpdate(keyMappings);
        });
    }

    /**
     * Writes both answers in one transaction, so both are stored together or not at all.
     */
    public void saveTwoQuestions(Question question1,
                                 String cleanString1,
                                 Question question2,
                                 String cleanString2, final SimpleCallback callback) {
        executeTransaction((Realm realm) -> {
            question1.setAnswer(cleanString1);
            question1.setHasChanges(true);
            question2.setAnswer(cleanString2);
            question2.setHasChanges(true);
            realm.copyToRealmOrUpdate(question1);
            realm.copyToRealmOrUpdate(question2);
            // The callback runs inside the transaction lambda, before the transaction is
            // committed.
            if (callback != null)
                callback.onCallback();
        });
    }

    /**
     * Finds questions whose name starts with questionName followed by at least one more character,
     * in the given access type, sorted by name.
     */
    @Override
    public void getQuestionsThatContain(String questionName, String accessType, ObjectCallback<List<Question>> callback) {
        // In Realm's like, ? matches exactly one character and * any run, so "wound?*" matches
        // "wound1" and "woundA2" but not "wound" itself.
        RealmResults<Question> elements = getRealm()
                .where(Question.class)
                .like("name", String.format(Locale.US, "%s%s", questionName, "?*"))
                .equalTo("accessType", accessType)
                .findAllSorted("name", Sort.ASCENDING);
        if (elements != null)
            callback.onCallback(elements);
    }

    /**
     * Pairs each question with the clean string at the same index, so cleanStrings needs at least
     * as many entries as questions. The callback runs inside the transaction.
     */
    @Override
    public void saveQuestions(List<Question> questions, List<String> cleanStrings, SimpleCallback simpleCallback) {
        executeTransaction((Realm realm) -> {
            for (int counter = 0; counter < questions.size(); counter++) {
                questions.get(counter).setAnswer(cleanStrings.get(counter));
                questions.get(counter).setHasChanges(true);
            }
            realm.copyToRealmOrUpdate(questions);
            simpleCallback.onCallback();
        });
    }

    /**
     * Questions beyond the end of cleanStrings get defaultQuestionAnswer instead.
     */
    @Override
    public void saveQuestions(List<Question> questions, List<String> cleanStrings, String defaultQuestionAnswer, SimpleCallback simpleCallback) {
        executeTransaction((Realm realm) -> {
            for (int counter = 0; counter < questions.size(); counter++) {
                Question question = questions.get(counter);
                // With three questions and cleanStrings ["a", "b"], answers become "a", "b" and
                // the default.
                question.setAnswer(counter >= cleanStrings.size() ? defaultQuestionAnswer : cleanStrings.get(counter));
                question.setHasChanges(true);
            }
            realm.copyToRealmOrUpdate(questions);
            simpleCallback.onCallback();
        });
    }

    /**
     * Writes the same value to every question in the list and flags each changed, in one
     * transaction.
     */
    @Override
    public void saveValueToAll(List<Question> questions, String value) {
        executeTransaction((Realm realm) -> {
            for (Question question : questions) {
                question.setAnswer(value);
                question.setHasChanges(true);
            }
            realm.copyToRealmOrUpdate(questions);
        });
    }

    /**
     * Deletes every SubSection with this name, not only the first.
     */
    @Override
    public void removeSubSection(String subSectionTitle) {
        RealmResults<SubSection> subSections = getRealm()
                .where(SubSection.class)
                .equalTo("name", subSectionTitle)
                .findAll();
        executeTransaction((Realm realm) -> subSections.deleteAllFromRealm());
    }

    /**
     * Two-key-mapping counterpart of saveTwoQuestions, without a callback.
     */
    @Override
    public void saveCustomDiagnosisKeyMapping(KeyMappings keyMapping1,
                                              String cleanString1,
                                              KeyMappings keyMapping2,
                                              String cleanString2) {
        executeTransaction((Realm realm) -> {
            keyMapping1.setAnswer(cleanString1);
            keyMapping1.setHasChanges(true);
            keyMapping2.setAnswer(cleanString2);
            keyMapping2.setHasChanges(true);
            realm.copyToRealmOrUpdate(keyMapping1);
            realm.copyToRealmOrUpdate(keyMapping2);
        });
    }

    /**
     * An empty result set is returned as it is; otherwise it keeps questions with a non-empty
     * validations list and a non-null, non-empty answer.
     */
    private RealmResults<Question> getQuestionsWithValidations(RealmResults<Question> questions) {
        return !Collections.isNullOrEmpty(questions) ?
                questions
                    .where()
                    .isNotEmpty("validations")
                    .isNotNull("answer")
                    .isNotEmpty("answer")
                    .findAll() : questions;
    }

    /**
     * Every question with hasChanges set, composite ones included.
     */
    private RealmResults<Question> getChangedAnswerResults() {
        return getRealm()
                .where(Question.class)
                .equalTo("hasChanges", true)
                .findAll();
    }

    /**
     * Changed questions, excluding the composite data type; the outgoing payload and the reset
     * both use this set.
     */
    private RealmResults<Question> getChangedQuestions() {
        String compositeDataType = DataType.COMPOSITE.getLabel();
        return getRealm()
                .where(Question.class)
                .equalTo("hasChanges", true)
                .notEqualTo("dataType", compositeDataType)
                .findAll();
    }

    /**
     * All questions except composite ones, whether changed or not.
     */
    private RealmResults<Question> getAllQuestions() {
        String compositeDataType = DataType.COMPOSITE.getLabel();
        return getRealm()
                .where(Question.class)
                .notEqualTo("dataType", compositeDataType)
                .findAll();
    }

    /**
     * Key mappings with hasChanges set.
     */
    private RealmResults<KeyMappings> getChangedKeyMappings() {
        return getRealm()
                .where(KeyMappings.class)
                .equalTo("hasChanges", true)
                .findAll();
    }

    /**
     * Every key mapping.
     */
    private RealmResults<KeyMappings> getAllKeyMappings() {
        return getRealm()
                .where(KeyMappings.class)
                .findAll();
    }

    /**
     * Changed options that carry their own answer type: the data type must be non-null, non-empty
     * and not composite.
     */
    private RealmResults<Option> getChangedOptionsWithDataTypes() {
        String compositeDataType = DataType.COMPOSITE.getLabel();
        return getRealm()
                .where(Option.class)
                .isNotNull("dataType")
                .isNotEmpty("dataType")
                .notEqualTo("dataType", compositeDataType)
                .equalTo("hasChanges", true)
                .findAll();
    }

    /**
     * Same data-type filter as getChangedOptionsWithDataTypes but without the change flag.
     */
    private RealmResults<Option> getAllOptionsWithDataTypes() {
        String compositeDataType = DataType.COMPOSITE.getLabel();
        return getRealm()
                .where(Option.class)
                .isNotNull("dataType")
                .isNotEmpty("dataType")
                .notEqualTo("dataType", compositeDataType)
                .findAll();
    }

    /**
     * All changed options, with or without a data type; resetChangedQuestions uses this wider set,
     * so untyped options are reset too.
     */
    private RealmResults<Option> getChangedOptions() {
        return getRealm()
                .where(Option.class)
                .equalTo("hasChanges", true)
                .findAll();
    }

    /**
     * Sets the completion flag on the named section and hands the managed section to the callback
     * inside the transaction. An empty name or unknown section does nothing and never calls back.
     */
    @Override
    public void saveCompletedSection(String sectionName, boolean completed, final ObjectCallback<Section> sectionCallback) {
        final Section section = getSectionByName(sectionName);
        if (!Strings.isNullOrEmpty(sectionName) && section != null) {
            executeTransaction((Realm realm) -> {
                section.setSectionComplete(completed);
                realm.copyToRealmOrUpdate(section);
                if (sectionCallback != null)
                    sectionCallback.onCallback(section);
            });
        }
    }

    /**
     * Marks each named section complete in its own transaction, then calls the callback once after
     * the loop.
     */
    @Override
    public void saveCompletedSectionList(List<String> sections, SimpleCallback simpleCallback) {
        for (String s : sections) {
            final Section section = getSectionByName(s);
            executeTransaction((Realm realm) -> {
                section.setSectionComplete(true);
                realm.copyToRealmOrUpdate(section);
            });
        }
        simpleCallback.onCallback();
    }

    /**
     * Sections whose isSectionComplete field is true, as live results.
     */
    @Override
    public List<Section> getCompletedSections() {
        return getRealm()
                .where(Section.class)
                .equalTo("isSectionComplete", true)
                .findAll();
    }

    /**
     * Writes the section's error flag and upserts it.
     */
    @Override
    public void setSectionHasErrors(Section section, boolean hasErrors) {
        executeTransaction((Realm realm) -> {
            section.setHasErrors(hasErrors);
            realm.copyToRealmOrUpdate(section);
        });
    }

    /**
     * Writes the sub-section's error flag and upserts it.
     */
    @Override
    public void setSubSectionHasError(SubSection subSection, boolean hasError) {
        executeTransaction((r) -> {
            subSection.setHasError(hasError);
            r.copyToRealmOrUpdate(subSection);
        });
    }

    /**
     * Hides or shows the named sub-section; the callback runs inside the transaction even when no
     * sub-section has that name.
     */
    @Override
    public void setSiblingSubsectionHideProperty(boolean hide, String subSectionName, SimpleCallback callback) {
        SubSection subSection = getSubSectionByName(subSectionName);
        executeTransaction((r) -> {
            if (subSection != null)
                subSection.setHide(hide);
            callback.onCallback();
        });
    }

    /**
     * Copies a key-to-value map onto stored answers, preferring a question of that name and
     * falling back to an option of that name. Entries with a null or empty value change nothing.
     */
    @Override
    public void savePreviousAssessmentData(LinkedHashTreeMap hashTreeMap, SimpleCallback simpleCallback) {
        executeTransaction((Realm realm) -> {
            for (Map.Entry entry : (Set<Map.Entry>) hashTreeMap.entrySet()) {
                String key = entry.getKey().toString();
                String value = null;
                if (entry.getValue() != null)
                    value = entry.getValue().toString();
                Question question = realm.where(Question.class).equalTo("name", key).findFirst();
                // When the question exists but the value is empty, control reaches the option
                // branch, whose value check then also fails, so nothing is written.
                if (question != null && !Strings.isNullOrEmpty(key) && !Strings.isNullOrEmpty(value)) {
                    question.setAnswer(value);
                    question.setHasChanges(true);
                    realm.copyToRealmOrUpdate(question);
                } else {
                    Option option = realm.where(Option.class).equalTo("name", key).findFirst();
                    if (option != null && !Strings.isNullOrEmpty(key) && !Strings.isNullOrEmpty(value)) {
                        option.setAnswer(value);
                        option.setHasChanges(true);
                        realm.copyToRealmOrUpdate(option);
                    }
                }
            }
            simpleCallback.onCallback();
        });
    }

    /**
     * Removes every object of every class from the Realm in one transaction.
     */
    @Override
    public void deletedAllData() {
        executeTransaction((Realm realm) -> {
            realm.deleteAll();
        });
    }

    /**
     * Snapshots the changed questions, key mappings and typed options into AnswerData for this
     * task, creating the row when it does not exist yet.
     */
    @Override
    public void saveAnswerData(String taskId, String assessmentType, String episodeId, String patientId, String noteSchemaId, boolean isOasisA) {
        // The results are copied into RealmLists before the transaction so the stored lists hold
        // exactly the rows that were changed at this point.
        RealmResults<Question> questionList = getChangedQuestions();
        RealmList<Question> managedQuestionList = new RealmList<>();
        managedQuestionList.addAll(questionList);

        RealmResults<KeyMappings> questionCustomList = getChangedKeyMappings();
        RealmList<KeyMappings> managedQuestionCustomList = new RealmList<>();
        managedQuestionCustomList.addAll(questionCustomList);

        RealmResults<Option> optionsList = getChangedOptionsWithDataTypes();
        RealmList<Option> managedOptionsList = new RealmList<>();
        managedOptionsList.addAll(optionsList);

        // Every call replaces all three lists and the descriptive fields, so the latest call for a
        // task id wins.
        executeTransaction((Realm realm) -> {
            AnswerData answerData = realm
                    .where(AnswerData.class)
                    .equalTo("id", taskId)
                    .findFirst();
            // createObject with the task id as primary key makes a new row that the setters below
            // then fill.
            if (answerData == null) {
                answerData = realm.createObject(AnswerData.class, taskId);
            }

            answerData.setQuestionList(managedQuestionList);
            answerData.setQuestionCustomList(managedQuestionCustomList);
            answerData.setOptionList(managedOptionsList);
            answerData.setAssessmentType(assessmentType);
            answerData.setEpisodeId(episodeId);
            answerData.setPatientId(patientId);
            answerData.setNoteSchemaId(noteSchemaId);
            answerData.setOasis(isOasisA);
        });
    }

    /**
     * Sets the patient id on the given object and upserts it asynchronously, without a callback.
     */
    @Override
    public void savePatientDetails(String patientId, PatientDetails patientDetails) {
        executeTransactionAsync((Realm realm) -> {
            patientDetails.setId(patientId);
            realm.copyToRealmOrUpdate(patientDetails);
        });
    }

    /**
     * Returns the first PatientDetails row without filtering by id.
     */
    @Override
    public PatientDetails getPatientDetails() {
        return getRealm()
                .where(PatientDetails.class)
                .findFirst();
    }

    /**
     * AnswerData saved by saveAnswerData for this task id, or null.
     */
    @Override
    public AnswerData getAnswerData(String taskId) {
        return getRealm()
                .where(AnswerData.class)
                .equalTo("id", taskId)
                .findFirst();
    }

    /**
     * Upserts all options in one synchronous transaction.
     */
    @Override
    public void saveOptions(List<Option> options) {
        executeTransaction((Realm realm) -> realm.copyToRealmOrUpdate(options));
    }

    /**
     * Writes modifiedTime on a Question or Option and upserts it; other field types open a
     * transaction that writes nothing.
     */
    @Override
    public void saveModifiedTime(long modifiedTime, FormField formField) {
        executeTransaction((Realm realm) -> {
            if (formField instanceof Question) {
                Question question = (Question) formField;
                question.setModifiedTime(modifiedTime);
                realm.copyToRealmOrUpdate(question);
            } else if (formField instanceof Option) {
                Option option = (Option) formField;
                option.setModifiedTime(modifiedTime);
                realm.copyToRealmOrUpdate(option);
            }
        });
    }

    /**
     * Same dispatch as saveModifiedTime for callTime; setCallTimeToFormFields calls this once per
     * field.
     */
    @Override
    public void saveCallTime(long callTime, FormField formField) {
        executeTransaction((Realm realm) -> {
            if (formField instanceof Question) {
                Question question = (Question) formField;
                question.setCallTime(callTime);
                realm.copyToRealmOrUpdate(question);
            } else if (formField instanceof Option) {
                Option option = (Option) formField;
                option.setCallTime(callTime);
                realm.copyToRealmOrUpdate(option);
            }
        });
    }

    /**
     * Deletes only the first SubSection with this name.
     */
    @Override
    public void deleteSubSection(String subSectionTitle) {
        executeTransaction((Realm realm) -> getSubSectionByName(subSectionTitle).deleteFromRealm());
    }

    /**
     * Applies form data to stored answers asynchronously. Questions take precedence over options
     * of the same name, and an empty map returns through the callback without a transaction.
     */
    @Override
    public void saveFormDataToQuestions(LinkedHashTreeMap formData, SimpleCallback callback) {
        if (Collections.isNullOrEmpty(formData))
            callback.onCallback();
        else {
            executeTransactionAsync((Realm realm) -> {
                // Keys with null values are skipped, and each remaining key is turned into a
                // string with String.valueOf before the lookup.
                for (Object key : formData.keySet()) {
                    Object value = formData.get(key);
                    if (value != null) {
                        String formDataKey = String.valueOf(key);

                        Question question = realm
                                .where(Question.class)
                                .equalTo("name", formDataKey)
                                .findFirst();

                        // A matched question gets its answer but not hasChanges, so this data is
                        // not picked up by getElementsToPost.
                        if (question != null) {
                            question.setAnswer(String.valueOf(value));
                            realm.copyToRealmOrUpdate(question);

                            // Key mappings of the matched question are filled only when the form
                            // data also has an entry under the mapping's name; for example mapping
                            // "Q1-code" is set from formData["Q1-code"].
                            if (!Collections.isNullOrEmpty(question.getKeyMappings())) {
                                for (KeyMappings mapping : question.getKeyMappings()) {
                                    if (formData.containsKey(mapping.getName())) {
                                        mapping.setAnswer(String.valueOf(formData.get(mapping.getName())));
                                        realm.copyToRealmOrUpdate(mapping);
                                    }
                                }
                            }

                        } else {
                            // Not found as a question, check the options
                            Option option = realm
                                    .where(Option.class)
                                    .equalTo("name", formDataKey)
                                    .findFirst();

                            // Options get only the answer, written in place with no upsert and no
                            // change flag.
                            if (option != null) {
                                option.setAnswer(String.valueOf(value));
                            }
                        }

                    }
                }
            }, callback);
        }
    }

    /**
     * For the first question with the DATA_SELECT data type, stores two companion questions
     * holding the selected name and id taken from the form data.
     */
    @Override
    public void addDataSelectQuestions(LinkedHashTreeMap formData, SimpleCallback callback) {
        executeTransactionAsync((Realm er) -> {
            Question dataSelectQuestion = er
                    .where(Question.class)
                    .equalTo("dataType", DataType.DATA_SELECT.getLabel())
                    .findFirst();
            List<Question> listQuestionsToSave = new ArrayList<>();
            if (dataSelectQuestion != null) {
                // For a question named "physician", the values are read from "physician-id" and
                // "physician-name", and missing ones are stored as empty strings.
                String id = (String) formData.get(String.format("%s-id", dataSelectQuestion.getName()));
                String name = (String) formData.get(String.format("%s-name", dataSelectQuestion.getName()));
                // The companion questions are new unmanaged objects with keys computed by
                // setQuestionKey and the parent's access type; copyToRealmOrUpdate inserts them or
                // updates existing rows.
                Question dataSelectName = new Question();
                dataSelectName.setName(String.format("%s-name", dataSelectQuestion.getName()));
                dataSelectName.setAnswer((Strings.isNullOrEmpty(name) ? "" : name));
                dataSelectName.setQuestionKey();
                dataSelectName.setDataType(DataType.DATA_SELECT.getLabel());
                dataSelectName.setAccessType(dataSelectQuestion.getAccessType());
                listQuestionsToSave.add(dataSelectName);
                Question dataSelectId = new Question();
                dataSelectId.setName(String.format("%s-id", dataSelectQuestion.getName()));
                dataSelectId.setQuestionKey();
                dataSelectId.setAnswer((Strings.isNullOrEmpty(id) ? "" : id));
                dataSelectId.setDataType(DataType.DATA_SELECT.getLabel());
                dataSelectId.setAccessType(dataSelectQuestion.getAccessType());
                listQuestionsToSave.add(dataSelectId);
                er.copyToRealmOrUpdate(listQuestionsToSave);
            }
        }, callback);
    }

    /**
     * Always returns null; no user lookup is done here.
     */
    @Override
    public List<NotesV2Users> getUserList(String lookupName) {
        return null;
    }

    /**
     * ORs one name condition per validation option: names ["a", "b"] give name == "a" OR name ==
     * "b". An empty list adds no condition and so returns every question.
     */
    @Override
    public RealmResults<Question> getQuestionListFromNameList(List<ValidationOption> questionNames) {
        RealmQuery<Question> query = getRealm().where(Question.class);
        boolean first = true;
        // The first flag keeps or() from being placed before the first condition.
        for (ValidationOption questionName : questionNames) {
            if (!first) {
                query.or();
            } else {
                first = false;
            }
            query.equalTo("name", questionName.getValue());
        }
        return query.findAll();
    }

    /**
     * Each validation option adds a name condition and an access-type condition, joined to the
     * previous pair with or(); an empty list returns every question.
     */
    @Override
    public RealmResults<Question> getQuestionListFromNameListWithAccessType(List<ValidationOption> questionNames, String accessType) {
        RealmQuery<Question> query = getRealm().where(Question.class);
        boolean first = true;
        for (ValidationOption questionName : questionNames) {
            if (!first) {
                query.or();
            } else {
                first = false;
            }
            query.equalTo("name", questionName.getValue());
            query.equalTo("accessType", accessType);
        }
        return query.findAll();
    }

    /**
     * Emits the whole result list on each change; errors are logged and end the stream.
     */
    @Override
    public Subscription subscribeMultipleQuestionsToAQuestion(RealmResults<Question> result, final ObjectCallback<List<Question>> questionCallback) {
        return result.asObservable()
                .subscribe(questionCallback::onCallback, (e) -> NotesV2Log.e("ExceptionTag", e.getMessage()));
    }

    /**
     * Validates every sub-section of the named section and collects the per-sub-section results.
     */
    @Override
    public void validateSection(String sectionName, ObjectCallback<ISectionValidationResult> validationCallback) {
        ISectionValidationResult sectionValidationResult = new SectionValidationResult();
        // The transaction is needed because validateSubSectionHelper writes each sub-section's
        // hasError flag.
        executeTransaction((Realm r) -> {
            Section section = getSectionByName(sectionName);
            for (SubSection subSection : section.getSubSections()) {
                IValidationResult result = validateSubSectionHelper(subSection.getName());
                sectionValidationResult.addSubSectionValidationResult(subSection.getName(), result);
            }
        });
        // The callback runs after the transaction has finished, on the calling thread.
        validationCallback.onCallback(sectionValidationResult);
    }

    /**
     * Validates one sub-section and calls back inside the transaction, before the hasError write
     * is committed.
     */
    @Override
    public void validateSubSection(String subSectionName, ObjectCallback<IValidationResult> validationCallback) {
        executeTransaction((r) -> {
            IValidationResult validationResult = validateSubSectionHelper(subSectionName);
            validationCallback.onCallback(validationResult);
        });
    }

    /**
     * Runs ValidationHelper over each question of the sub-section, recursing into nested fields.
     * It sets hasError when at least one error is found, so it must run inside a transaction.
     */
    private IValidationResult validateSubSectionHelper(String subSectionName) {
        SubSection subSection = getSubSectionByName(subSectionName);
        IValidationResult validationResult = new ValidationResult();
        for(Question question : subSection.getQuestions())
            ValidationHelper.validateFormFieldRecursively(question, validationResult);
        // For example, two errors set hasError to true and zero errors set it to false.
        subSection.setHasError(validationResult.getErrors().size() > 0);
        return validationResult;
    }

    /**
     * Builds an OR query over the question names of the first two observables.
     */
    @Override
    public RealmResults<Question> getQuestionsToObserve(NewQuestionValidation questionValidation) {
        List<String> questionNames = new ArrayList<>();
        // With fewer than two observables no names are added, so the query has no conditions and
        // returns every question.
        if (questionValidation.getObservables().size() > 1) {
            questionNames.add(questionValidation.getObservables().get(0).getQuestionName());
            questionNames.add(questionValidation.getObservables().get(1).getQuestionName());
        }
        // Names are joined with or(), so two names x and y give name == x OR name == y.
        RealmQuery<Question> query = getRealm().where(Question.class);
        boolean first = true;
        for (String questionName : questionNames) {
            if (!first) {
                query.or();
            } else {
                first = false;
            }
            query.equalTo("name", questionName);
        }
        return query.findAll();
    }

    /**
     * Stores the diagnoses under the task id, using getRealm().executeTransaction directly instead
     * of the inherited helper.
     */
    @Override
    public void saveRecentDiagnosis(String taskId, RecentDiagnoses diagnoses) {
        getRealm().executeTransaction((r) -> {
            diagnoses.setId(taskId);
            r.copyToRealmOrUpdate(diagnoses);
            RecentDiagnoses recentDiagnoses = getRecentDiagnosis(taskId);
            if(recentDiagnoses == null) {
                recentDiagnoses.setId(taskId);
                r.copyToRealmOrUpdate(recentDiagnoses);
            }
        });
    }

    /**
     * RecentDiagnoses stored for this task id, or null.
     */
    @Override
    public RecentDiagnoses getRecentDiagnosis(String taskId) {
        return getRealm()
                .where(RecentDiagnoses.class)
                .equalTo("id", taskId)
                .findFirst();
    }

    /**
     * First option with this name whose own options list is non-empty; an option without
     * sub-options is treated as no match.
     */
    @Override
    public Option getOptionWithOption(String optionName) {
        return getRealm()
                .where(Option.class)
                .equalTo("name", optionName)
                .isNotEmpty("options")
                .findFirst();
    }

    /**
     * Sets shouldDisable on each option whose value equals one of the given values; options that
     * do not match keep their current flag.
     */
    @Override
    public void updateOptionsToDisable(List<Option> options, List<String> values) {
        getRealm().executeTransaction((realm) -> {
            for(int i = 0; i < options.size(); i++) {
                for(String value : values) {
                    if(value.equals(options.get(i).getValue())) {
                        options.get(i).setShouldDisable(true);
                    }
                }
            }

        });
    }

    /**
     * Sets the description on each option whose value is in the list; others keep theirs.
     * resetDisableOption clears it again.
     */
    @Override
    public void addWarningQuestion(List<Option> options, List<String> values, String description) {
        getRealm().executeTransaction((realm) -> {
            for(int i = 0; i < options.size(); i++) {
                for(String value : values) {
                    if(value.equals(options.get(i).getValue())) {
                        options.get(i).setDescription(description);
                    }
                }
            }

        });
    }

    /**
     * Form data is held by NotesV2InstanceManager, not in Realm, so it is not cleared by
     * deletedAllData.
     */
    @Override
    public void updateFormData(LinkedHashTreeMap formData) {
        NotesV2InstanceManager.addFormData(formData);
    }

    /**
     * Returns the form data held by NotesV2InstanceManager.
     */
    @Override
    public LinkedHashTreeMap getFormData() {
        return NotesV2InstanceManager.getFormData();
    }

    /**
     * First question whose code field matches, or null.
     */
    @Override
    public Question getQuestionByNewCode(String code) {
        return getRealm()
                .where(Question.class)
                .equalTo("code", code)
                .findFirst();
    }

    /**
     * Undoes updateOptionsToDisable and addWarningQuestion for the given options by clearing
     * shouldDisable and the description.
     */
    @Override
    public void resetDisableOption(List<Option> options) {
        getRealm().executeTransaction((realm) -> {
            for(Option option : options) {
                option.setShouldDisable(false);
                option.setDescription(null);
            }

        });
    }
}
