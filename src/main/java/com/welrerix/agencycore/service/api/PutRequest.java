/*
 * Sends an OkHttp PUT with an optional JSON body from requestEntity, always with the version,
 * token and device headers. It runs the call synchronously through the Firebase Performance
 * wrapper and returns the Response as an Object.
 */
package com.welrerix.agencycore.service.api;

import com.google.common.base.Strings;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.http.ParseException;
import org.json.JSONException;

public class PutRequest implements ApiRequest {

    @Override
    public Object makeRequest(HashMap<String, String> params, OkHttpClient client)
            throws ParseException, IOException, JSONException {
        String url = params.get("url");
        String deviceId = params.get("deviceId");
        String authToken = params.get("authToken");
        // Without a requestEntity key the body defaults to an empty string, which gives a
        // zero-length PUT body.
        String entityString = "";
        if (params.containsKey("requestEntity")) {
            entityString = params.get("requestEntity");
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, entityString);
        Request.Builder request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .addHeader("X-Api-Version", ApiHandler.X_API_VERSION)
                .addHeader("Authorization-Token", authToken)
                .addHeader("Device-Id", deviceId);

        // Accept and Content-Type are added only when there is body text. A PUT with no
        // requestEntity, or with a null or empty one, carries neither header.
        if (!Strings.isNullOrEmpty(entityString)) {
            request.addHeader("Accept", ApiHandler.ACCEPT)
                    .addHeader("Content-Type", ApiHandler.CONTENT_TYPE);
        }

        return FirebasePerfOkHttpClient.execute(client.newCall(request.build()));
    }
}
