/*
 * Parses several JSON assets into objects of one class on a worker thread and delivers them as a
 * list in input order. The context is held weakly so the task does not keep it alive.
 */
package dalmefen.com.notesv2library.common.service.bg_tasks;

import android.content.Context;
import android.os.AsyncTask;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.util.FileUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A generic class to convert a list of objects from json files read from assets
 * @param <T> The class in which each json file will be converted to
 */
public class CustomQuestionsExtractorTask<T> extends AsyncTask<String, Void, List<T>> {

    private final Class<T> mReturnType;
    private final WeakReference<Context> mWeakContext;
    private ObjectCallback<List<T>> mCallback;

    public CustomQuestionsExtractorTask(Context context, Class<T> returnType) {
        mReturnType = returnType;
        mWeakContext = new WeakReference<>(context);
    }

    public CustomQuestionsExtractorTask<T> setCallback(ObjectCallback<List<T>> callback) {
        mCallback = callback;
        return this;
    }

    @Override
    protected List<T> doInBackground(String... fileParam) {
        List<T> returnList = new ArrayList<>();
        // The reference is checked for each file, so if the context is collected partway through,
        // later files are skipped silently; with three names and the context lost after the first,
        // the list holds one object.
        for(String fileName : fileParam) {
            Context context = mWeakContext.get();
            if(null != context) {
                String json = FileUtil.loadFileFromAsset(context, fileName);
                // TypeToken is built from a raw Class, so the target class cannot carry generic
                // parameters of its own; a new Gson is created for each file.
                T obj = new Gson().fromJson(json, TypeToken.get(mReturnType).getType());
                returnList.add(obj);
            }
        }

        return returnList;
    }

    @Override
    protected void onPostExecute(List<T> convertedObjects) {
        // Runs on the main thread; without a callback, the list is discarded.
        if(null != mCallback) mCallback.onCallback(convertedObjects);
    }
}
