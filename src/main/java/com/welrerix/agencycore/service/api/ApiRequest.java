/*
 * Strategy for one HTTP method: build and send a request from the param map, returning whatever
 * ApiHandler expects for that type.
 */
package com.welrerix.agencycore.service.api;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.OkHttpClient;

import org.apache.http.ParseException;
import org.json.JSONException;

public interface ApiRequest {
    Object makeRequest(HashMap<String, String> params, OkHttpClient okHttpClient) throws ParseException, IOException, JSONException;
}
