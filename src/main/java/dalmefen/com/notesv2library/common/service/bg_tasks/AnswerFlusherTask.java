/*
 * Uploads a task's locally changed answers off the main thread and announces the outcome through a
 * local broadcast. The constructor injects the web service and visit database and builds a realm
 * manager. doInBackground then initialises that manager for the given task id, wraps it in a notes
 * database, reads the pending elements and posts them. A successful response clears the
 * changed-question flags before the broadcast. A failed call reaches uploadProgress with false,
 * which sends the same "OasisProgressNotification" intent.
 */
package dalmefen.com.notesv2library.common.service.bg_tasks;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.implementation.LibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.database.implementation.NotesLibraryRealm;
import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class AnswerFlusherTask extends AsyncTask<String, Void, Boolean> {
    /**
     * Static, so every new task replaces the realm manager that all instances share.
     */
    private static ILibraryManagedRealm sManagedRealm;
    private WeakReference<Context> mWeakContext;
    @Inject
    INotesWebService mNotesWebService;
    @Inject
    IVisitDetailsDatabase mVisitDetailsDatabase;
    private INotesDatabase mNotesDatabase;

    /**
     * The extras parameter is not read here; the task id comes in through execute instead.
     */
    AnswerFlusherTask(Context context, Bundle extras) {

        mWeakContext = new WeakReference<>(context);
        LibraryInjector.get().inject(this);
        sManagedRealm = new LibraryManagedRealm(context);
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        // Only the first argument is used; execute is expected to pass the task id.
        String taskId = strings[0];

        // With a null or empty id, nothing is opened or uploaded.
        if (!Strings.isNullOrEmpty(taskId)) {
            initDatabase(taskId);

            // Created only after initDatabase has initialised the shared manager for this task,
            // and before maintainSync, which reads pending answers through it.
            mNotesDatabase = new NotesLibraryRealm(sManagedRealm);
            maintainSync(this::uploadProgress);
        }

        // The result is FALSE on every path that returns, whatever the upload outcome; the real
        // result travels by broadcast.
        return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Does nothing beyond the superclass call, so the returned value is not acted on.
        super.onPostExecute(result);
    }



    //region helpers
    private void initDatabase(String taskId) {
        // Realm.init needs a context, so the manager is set up only while the weak reference
        // exists.
        if (null != mWeakContext) {
            Realm.init(mWeakContext.get());
            sManagedRealm.initRealm(taskId, false, false);
        }
    }

    private void maintainSync(ObjectCallback<Boolean> callback) {
        List<OutGoingElement> pendingAnswers = getLocalSavedAnswers();

        // Posts only when there is at least one pending element, a callback to report errors and a
        // context for the broadcast.
        if(!Collections.isNullOrEmpty(pendingAnswers) && null != callback && null != mWeakContext) {
            pushSavedQuestions(pendingAnswers, saveNotesResponse -> {
                // Only a valid response clears the changed flags, so rejected answers stay pending
                // for the next upload.
                if (saveNotesResponse.isValid()) mNotesDatabase.resetChangedQuestions();

                Intent intent = new Intent("OasisProgressNotification");
                intent.putExtra("isSuccessful", saveNotesResponse.isValid());
                LocalBroadcastManager.getInstance(mWeakContext.get()).sendBroadcast(intent);
            }, error -> callback.onCallback(Boolean.FALSE));
        }
    }

    private List<OutGoingElement> getLocalSavedAnswers() {
        return mNotesDatabase.getElementsToPost();
    }

    private void pushSavedQuestions(List<OutGoingElement> outgoingElementList,
                                    ObjectCallback<SaveNotesResponse> successBlock,
                                    ObjectCallback<Throwable> exceptionBlock) {
        // The note identifiers come from the injected visit database, not from this task's id; the
        // empty runnable and false are passed through unchanged.
        mNotesWebService.saveNotes(mVisitDetailsDatabase.getIsOasis(),
                mVisitDetailsDatabase.getTaskId(),
                mVisitDetailsDatabase.getNoteSchemaId(),
                mVisitDetailsDatabase.getNoteTypeId(),
                outgoingElementList,
                successBlock,
                exceptionBlock,
                () -> {},
                false);
    }

    /**
     * Sends the same action and extra key as the success path, so a listener handles both outcomes
     * alike.
     */
    private void uploadProgress(boolean isSuccess) {
        if(null != mWeakContext) {
            Intent intent = new Intent("OasisProgressNotification");
            intent.putExtra("isSuccessful", isSuccess);
            LocalBroadcastManager.getInstance(mWeakContext.get()).sendBroadcast(intent);
        }
    }
    //endregion
}
