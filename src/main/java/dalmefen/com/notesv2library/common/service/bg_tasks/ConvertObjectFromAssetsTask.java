package dalmefen.com.notesv2library.common.service.bg_tasks;

import android.os.AsyncTask;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.service.bg_tasks.params.FileParams;
import dalmefen.com.notesv2library.common.util.FileUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * A generic class to convert an object from json reading it from assets
 * @param <T> The class in which the json file will be converted to
 */
public class ConvertObjectFromAssetsTask<T> extends AsyncTask<FileParams, Void, T> {

    /**
     * Built from a raw Class, so a generic T such as a List loses its element type. Map targets
     * use a TypeToken subclass, as in ConvertToolTipMapFromAssetsTask.
     */
    private final Class<T> mReturnType;
    private ObjectCallback<T> mCallback;

    public ConvertObjectFromAssetsTask(Class<T> returnType) {
        mReturnType = returnType;
    }

    public ConvertObjectFromAssetsTask<T> setCallback(ObjectCallback<T> callback) {
        mCallback = callback;
        return this;
    }

    @Override
    protected T doInBackground(FileParams... fileParam) {
        // Only the first FileParams is read; any others are ignored.
        FileParams params = fileParam[0];
        String json = FileUtil.loadFileFromAsset(params.getContext(), params.getFileName());
        return new Gson().fromJson(json, TypeToken.get(mReturnType).getType());
    }

    @Override
    protected void onPostExecute(T convertedObject) {
        // Runs on the main thread. Gson returns null for empty JSON, and that null is still passed
        // to the callback.
        if(null != mCallback) mCallback.onCallback(convertedObject);
    }
}
