/*
 * Parses a JSON string into a typed object on a background thread and passes the result to a
 * callback on the main thread. Set the target type and the callback through the chainable setters
 * before execute, and pass the JSON as the first parameter.
 */
package com.welrerix.agencycore.custom.bgtask;

import android.os.AsyncTask;

import com.welrerix.agencycore.oasis.callbacks.SimpleCallback;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonConvertTask<Param, Progress, Result> extends AsyncTask<Param, Progress, Result> {

    private SimpleCallback<Result> callback;
    private Class<Result> classOf;
    private Type typeOf;

    public GsonConvertTask() {
    }

    public GsonConvertTask setCallback(SimpleCallback<Result> callback) {
        this.callback = callback;

        return this;
    }

    /**
     * A non-null classOf takes priority and typeOf is then ignored; pass null for classOf to parse
     * into a generic Type.
     */
    public GsonConvertTask setGsonReturnType(Class<Result> classOf, Type typeOf) {
        this.classOf = classOf;
        this.typeOf = typeOf;

        return this;
    }

    @SafeVarargs
    @Override
    protected final Result doInBackground(Param... params) {

        // Only params[0] is used, and its toString() must yield the JSON text.
        String json = params[0].toString();

        try {
            if (classOf != null)
                return new Gson().fromJson(json, this.classOf);
            else
                return new Gson().fromJson(json, this.typeOf);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure gives null, which is still delivered to the callback.
            return null;
        }
    }

    protected void onPostExecute(Result result) {
        if (callback != null)
            this.callback.onCallback(result);
    }
}
