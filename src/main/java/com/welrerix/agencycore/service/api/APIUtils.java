/*
 * Turns a failed ApiResponse into one user-facing outcome chosen by its status code. Since codes
 * are compared as strings, ApiService's "Unknown error" status also falls to the generic message.
 * A 401 triggers the session alert and never calls the callback; every other path calls onFailure
 * exactly once.
 */
package com.welrerix.agencycore.service.api;

import android.content.Context;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.utilities.Utilities;

import org.json.JSONException;
import org.json.JSONObject;

public class APIUtils {
    public static void checkAPIError(Context context, ApiResponse response, SimpleApiCallback apiCallback) {
        // The status code is a string such as "401", so it is compared against the code's decimal
        // text.
        if (response.getStatusCode().equals(Integer.toString(401))) {
            Utilities.sessionAlert(context);
        } else if (response.getStatusCode().equals(String.valueOf(400))) {
            // A 400 passes on the body's "Message". An empty Message, a missing key
            // or a body that is not JSON falls to the generic message.
            try {
                // Any JSONException from parsing or from a missing "Message" lands in the catch
                // below and is reported to Crashlytics.
                JSONObject responseJson = new JSONObject(response.getEntityString());

                if (!responseJson.getString("Message").isEmpty()) {
                    apiCallback.onFailure(responseJson.getString("Message"));
                } else {
                    apiCallback.onFailure(context.getResources().getString(R.string.something_wrong));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(context, e);
                apiCallback.onFailure(context.getResources().getString(R.string.something_wrong));
            }
        } else if (response.getStatusCode().equals(String.valueOf(404)) && !response.getEntityString().isEmpty()) {
            apiCallback.onFailure("");
        } else if (response.getStatusCode().equals(String.valueOf(500))) {
            // A 500 passes on the body's "Message". If that is missing, the body is not JSON or a
            // null is hit, the dedicated five_hundred text is used instead.
            try {
                JSONObject responseJson = new JSONObject(response.getEntityString());
                apiCallback.onFailure(responseJson.getString("Message"));
            } catch (NullPointerException | JSONException e) {
                apiCallback.onFailure(context.getResources().getString(R.string.five_hundred));
                e.printStackTrace();
            }
        } else {
            apiCallback.onFailure(context.getResources().getString(R.string.something_wrong));
        }
    }
}
