/*
 * Bound Android service that starts a background upload of saved answers whenever a client binds
 * with extras, and hands back its own instance through a binder.
 */
package dalmefen.com.notesv2library.common.service.bg_tasks;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import javax.inject.Inject;

public class AnswerFlusher extends Service {

    private final IBinder mBinder = new ProgressBinder();
    @Inject
    INotesWebService mNotesWebService;

    @Override
    public IBinder onBind(Intent intent) {

        Bundle extras = intent.getExtras();

        // Binding without extras returns the binder but starts no upload, since the task id is
        // read from the extras.
        if (null != extras) onSwitchSection(extras);

        return mBinder;
    }

    public void onSwitchSection(Bundle extras) {

        AnswerFlusherTask answerFlusherTask = new AnswerFlusherTask(this, extras);
        answerFlusherTask.execute(extras.getString("TaskId"));
    }

    //region Binder
    public class ProgressBinder extends Binder {
        /**
         * Lets a client in the same process call onSwitchSection directly after binding.
         */
        public AnswerFlusher getService() {
            return AnswerFlusher.this;
        }
    }
    //endregion
}
