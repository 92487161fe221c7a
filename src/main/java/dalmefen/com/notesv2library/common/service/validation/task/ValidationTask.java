/*
 * Base for the validation tasks: onPostExecute hands each subclass's background result, on the
 * main thread, to the callback set beforehand.
 */
package dalmefen.com.notesv2library.common.service.validation.task;

import android.os.AsyncTask;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;

public abstract class ValidationTask<Param, Progress, Return> extends AsyncTask<Param, Progress, Return>{

    private ObjectCallback<Return> mCallback;

    /**
     * Returns this so the callback can be chained before execute.
     */
    public ValidationTask<Param, Progress, Return> setCallback(final ObjectCallback<Return> callback) {
        mCallback = callback;
        return this;
    }

    @Override
    protected void onPostExecute(final Return result) {
        if (mCallback != null) {
            mCallback.onCallback(result);
        }
    }
}
