/*
 * Turns a JSON response string into an ApiResponse with Gson on a background thread, then hands
 * the result to the callback on the UI thread.
 */
package com.welrerix.agencycore.offline.bgTasks;

import android.os.AsyncTask;

import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;

import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class ResponseTask extends AsyncTask<String, Void, ApiResponse> {

    private ObjectCallback<ApiResponse> mObjectCallback;

    @Override
    protected ApiResponse doInBackground(String... data) {
        // Only the first argument is read. Calling execute with no arguments makes this index
        // throw.
        String responseString = data[0];
        final Gson gson = new GsonBuilder().setPrettyPrinting().create();
        return gson.fromJson(responseString, new TypeToken<ApiResponse>() {
        }.getType());
    }

    @Override
    protected void onPostExecute(ApiResponse result) {
        super.onPostExecute(result);
        // setCallback must be called before execute. Without a callback, the parsed result is
        // dropped.
        if (mObjectCallback != null)
            mObjectCallback.onCallback(result);

    }

    public void setCallback(ObjectCallback<ApiResponse> objectCallback) {
        this.mObjectCallback = objectCallback;
    }

}
