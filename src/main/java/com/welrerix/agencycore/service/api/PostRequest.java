/*
 * Sends a JSON body from requestEntity as an OkHttp POST with the ApiHandler headers. It runs the
 * call synchronously through the Firebase Performance wrapper and returns the Response as an
 * Object.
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

public class PostRequest implements ApiRequest {

    @Override
    public Object makeRequest(HashMap<String, String> params, OkHttpClient client)
            throws ParseException, IOException, JSONException {
        String url = params.get("url");
        String deviceId = params.get("deviceId");
        String authToken = params.get("authToken");
        String entityString = params.get("requestEntity");
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, entityString);
        Request.Builder request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("Content-Type", ApiHandler.CONTENT_TYPE)
                .addHeader("X-Api-Version", ApiHandler.X_API_VERSION)
                .addHeader("Accept", ApiHandler.ACCEPT);
        // Any URL containing api/Auth is sent without Authorization-Token and Device-Id, so
        // requests to those endpoints carry no token. The match is a plain substring test anywhere
        // in the URL.
        if (!url.contains("api/Auth")) {
            request.addHeader("Authorization-Token", authToken)
                    .addHeader("Device-Id", deviceId);
        }

        // This blocks the calling thread until the response arrives.
        return FirebasePerfOkHttpClient.execute(client.newCall(request.build()));
    }
}
