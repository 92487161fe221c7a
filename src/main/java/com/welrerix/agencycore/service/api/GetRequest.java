/*
 * Builds an OkHttp GET from the string map the caller fills (url, deviceId, authToken, userId,
 * agencyId). It adds the ApiHandler version and content headers plus identity headers, then runs
 * the request synchronously through the Firebase Performance wrapper so the call is timed, and
 * returns the resulting Response as an Object.
 */
package com.welrerix.agencycore.service.api;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.http.ParseException;
import org.json.JSONException;

public class GetRequest implements ApiRequest {

    @Override
    public Object makeRequest(HashMap<String, String> params, OkHttpClient client)
            throws ParseException, IOException, JSONException {
        String url = params.get("url");
        String deviceId = params.get("deviceId");
        String authToken = params.get("authToken");
        String userId = params.get("userId");
        String agencyId = params.get("agencyId");
        String entityString = params.get("requestEntity");
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, entityString);
        Request.Builder request = new Request.Builder()
                .url(url)
                .get();

        // UserId and AgencyId are sent only when the caller put them in the map, while
        // Authorization-Token and Device-Id below are always added.
        if (userId != null) {
            request.addHeader("UserId", userId);
        }

        if (agencyId != null) {
            request.addHeader("AgencyId", agencyId);
        }
        request.addHeader("Content-Type", ApiHandler.CONTENT_TYPE)
                .addHeader("X-Api-Version", ApiHandler.X_API_VERSION)
                .addHeader("Accept", ApiHandler.ACCEPT)
                .addHeader("Authorization-Token", authToken)
                .addHeader("Device-Id", deviceId);

        // This executes on the calling thread and blocks until the response arrives.
        return FirebasePerfOkHttpClient.execute(client.newCall(request.build()));
    }
}
