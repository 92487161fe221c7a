package com.dalmefen.woundcare.mock;

import android.os.AsyncTask;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * A helper for Mock API service. This class is used to read json raw file from assets
 * folder and converting them into POJO object. This class also have provision for setting
 * callbacks for response.
 *
 * @param <T> Return model type of API
 */
public class ConvertObjectFromAssetsTask<T> extends AsyncTask<FileParams, Void, T> {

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
    protected T doInBackground(FileParams... fileParams) {
        // Only the first FileParams is read, so execute() needs at least one or this throws.
        FileParams params = fileParams[0];
        String json = FileUtil.loadFileFromAsset(params.getContext(), params.getFileName());
        // If the asset is missing or unreadable, json is null and Gson returns null, which reaches
        // the callback as is.
        return new Gson().fromJson(json, TypeToken.get(mReturnType).getType());
    }

    @Override
    protected void onPostExecute(T t) {
        // Runs on the main thread. A callback set after the task finishes never sees the result.
        if (mCallback != null) {
            mCallback.onCallback(t);
        }
    }

}
