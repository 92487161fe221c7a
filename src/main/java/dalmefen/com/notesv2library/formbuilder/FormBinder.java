/*
 * Both database fields are filled through the library injector during construction, so an instance
 * can subscribe as soon as it exists. Each subscribe method returns the chosen database's
 * Subscription. The question and option methods return null when given a null or empty name, so
 * callers must check for null before unsubscribing.
 */
package dalmefen.com.notesv2library.formbuilder;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/* This class subscribes components to questions and options, either in the notes database
or in the POC orders database */
public class FormBinder {
    @Inject
    INotesDatabase mNotesDatabase;

    @Inject
    IPocOrdersDatabase mPocOrdersDatabase;

    public FormBinder() {
        // Injection runs here, so the database fields stay null until this call returns.
        LibraryInjector.get().inject(this);
    }

    //#region Subscribers

    public Subscription subscribeToQuestion(String questionName, boolean isPocOrders, ObjectCallback<Question> callback) {
        // A null or empty name returns null without touching either database.
        if (Strings.isNullOrEmpty(questionName)) {
            return null;
        } else {
            // The method reference passes each update from the chosen database straight to the
            // caller's callback.
            return isPocOrders
                    ? mPocOrdersDatabase.subscribeToQuestion(questionName, callback::onCallback)
                    : mNotesDatabase.subscribeToQuestion(questionName, callback::onCallback);
        }
    }

    public Subscription subscribeToMultipleQuestions(RealmResults<Question> questionsToObserve, ObjectCallback<List<Question>> questionsCallback) {
        // Always uses the notes database, with no flag, and hands the callback over unchanged
        // rather than through a method reference.
        return mNotesDatabase.subscribeMultipleQuestionsToAQuestion(questionsToObserve, questionsCallback);
    }

    public Subscription subscribeToOption(String optionName, boolean isPocOrders, ObjectCallback<Option> callback) {
        if (Strings.isNullOrEmpty(optionName)) {
            return null;
        } else {
            return isPocOrders
                    ? mPocOrdersDatabase.subscribeToOption(optionName, callback::onCallback)
                    : mNotesDatabase.subscribeToOption(optionName, callback::onCallback);
        }
    }

    //#endregion
}
