/*
 * Sends a DELETE to the URL in the param map as a blocking call on the caller's thread, which in
 * ApiService is the IntentService worker thread. It returns the OkHttp Response for ApiHandler to
 * cast and read. The param map comes from ApiService, where DELETE always carries the authToken
 * entry, including for the auth log-out call.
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

/**
 * Implementation for a simple delete request
 *
 */

public class DeleteRequest implements ApiRequest {

    @Override
    public Object makeRequest(HashMap<String, String> params, OkHttpClient okHttpClient) throws ParseException, IOException, JSONException {

        final String url = params.get("url");
        final String deviceId = params.get("deviceId");
        final String authToken = params.get("authToken");
        final String requestEntity = params.get("requestEntity");

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, requestEntity);

        // Create the request to OkHttp3
        Request okHttpRequest = new Request.Builder()
                .url(url)
                .delete()
                .addHeader("X-Api-Version", ApiHandler.X_API_VERSION)
                .addHeader("Authorization-Token", authToken)
                .addHeader("Device-Id", deviceId)
                .build();

        // The call is wrapped for Firebase Performance monitoring. The Response body is left open
        // here and read and closed by ApiHandler.getResponseMap.
        return FirebasePerfOkHttpClient.execute(okHttpClient.newCall(okHttpRequest));
    }

}
