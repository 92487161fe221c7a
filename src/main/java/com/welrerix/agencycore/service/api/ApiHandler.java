/*
 * Runs one HTTP call for ApiService and returns its status code and raw body as a map keyed
 * "statusCode" (a String) and "data" (a byte array). The ApiRequest given to the constructor sets
 * the path. A MultipartPost yields an Apache request that this class logs and executes with its
 * own client. Other requests run themselves on the OkHttp client from configureTimeouts and return
 * the OkHttp Response. downloadFile skips ApiRequest and reads a URL directly.
 */
package com.welrerix.agencycore.service.api;

import com.welrerix.agencycore.utilities.Logging;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONException;

/**
 * API Handler for Android
 *
 */

public class ApiHandler {

    /**
     * Used only by printRequest.
     */
    private String LOG_TAG = "API_HANDLER";
    /**
     * Package-visible so DeleteRequest can send it as a header and ApiService can pass it as a
     * request param.
     */
    static final String X_API_VERSION = "1";
    static final String ACCEPT = "application/json";
    static final String CONTENT_TYPE = "application/json";
    /**
     * Stays null when the no-argument constructor is used, so such an instance can only serve
     * downloadFile.
     */
    private ApiRequest apiRequest;

    public ApiHandler(ApiRequest apiRequest) throws ClientProtocolException, IOException {
        this.apiRequest = apiRequest;
    }

    public ApiHandler() {
    }

    /**
     * Method makes the actual request to the api.
     *
     * @param params HashMap of request params
     * @return HashMap with the status code and the response data
     * @throws JSONException
     * @throws IOException
     * @throws ParseException
     */
    @SuppressWarnings("unchecked")
    protected HashMap<String, Object> makeRequest(HashMap<String, String> params) throws
            ParseException, IOException, JSONException {
        HttpRequestBase httpRequest;

        // A multipart request returns an unexecuted Apache request that is run here, while every
        // other type executes itself and returns an OkHttp Response, hence the two different
        // casts.
        if (apiRequest instanceof MultipartPost) {
            httpRequest = (HttpRequestBase) apiRequest.makeRequest(params, configureTimeouts());

            printRequest(httpRequest);

            HttpResponse httpResponse = executeRequest(httpRequest);
            //Grab The Status Code from the response
            String responseStatusCode = Integer.toString(httpResponse.getStatusLine().getStatusCode());
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            //Response of the API
            HttpEntity entity = httpResponse.getEntity();
            // The whole body is buffered in memory before returning. Closing a
            // ByteArrayOutputStream has no effect, and its bytes stay readable.
            entity.writeTo(bos);
            bos.close();
            HashMap<String, Object> responseMap = new HashMap<>();
            // The same two keys are used on every path, and ApiService reads exactly these.
            responseMap.put("statusCode", responseStatusCode);
            responseMap.put("data", bos.toByteArray());
            return responseMap;

        } else {
            Response response = (Response) apiRequest.makeRequest(params, configureTimeouts());
            return getResponseMap(response);
        }

    }

    private HashMap<String, Object> getResponseMap(Response response) throws IOException {
        HashMap<String, Object> responseMap = new HashMap<>();
        responseMap.put("statusCode", "" + response.code());
        // bytes() reads the body to the end and closes it, so the response is fully consumed here.
        responseMap.put("data", response.body().bytes());
        return responseMap;
    }

    /**
     * A new client is built on each call: 90 s to connect, 10 s per write and 30 s per read,
     * logged at BASIC level and inspectable through Stetho as a network interceptor.
     */
    public OkHttpClient configureTimeouts() {
        // headers and bodies carry auth tokens and credentials, so only the basic request line is logged
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return new OkHttpClient.Builder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addNetworkInterceptor(new StethoInterceptor())
                .build();
    }


    @SuppressWarnings("unchecked")
    protected HashMap<String, Object> downloadFile(String url) throws IOException {
        URL fileURL = new URL(url);
        // The connection is wrapped for Firebase Performance so the download is recorded as a
        // network trace.
        HttpURLConnection ucon = (HttpURLConnection) FirebasePerfUrlConnection.instrument(fileURL.openConnection());

        InputStream is = null;
        try {
            is = ucon.getInputStream();
            BufferedInputStream inStream = new BufferedInputStream(is);

            // The buffer starts at 50 bytes and grows as each byte read through the buffered
            // stream is appended.
            ByteArrayBuffer baf = new ByteArrayBuffer(50);
            int current;
            while ((current = inStream.read()) != -1) {
                baf.append((byte) current);
            }
            HashMap responseMap = new HashMap();
            // The status code is read after the body is drained, so the map holds a success code
            // with the full file bytes.
            responseMap.put("statusCode", Integer.toString(ucon.getResponseCode()));
            responseMap.put("data", baf.toByteArray());
            return responseMap;
        } finally {
            // The stream is closed and the connection dropped whether the read succeeded or threw.
            if (is != null) {
                is.close();
            }
            ucon.disconnect();
        }
    }

    /**
     * Executes the HTTP request
     *
     * @param httpRequest Http request
     * @return HttpResponse
     * @throws ClientProtocolException
     * @throws IOException
     * @throws JSONException
     */
    private HttpResponse executeRequest(HttpRequestBase httpRequest) throws ClientProtocolException, IOException, JSONException {

        HttpClient client = new DefaultHttpClient();
        // 90000 ms gives the Apache client 90 s for both connecting and each socket read. Its read
        // limit is therefore longer than the OkHttp client's 30 s.
        HttpConnectionParams.setConnectionTimeout(client.getParams(), 90000);
        HttpConnectionParams.setSoTimeout(client.getParams(), 90000);

        return FirebasePerfHttpClient.execute(client, httpRequest);
    }

    /**
     * Prints the request type and URL - Useful for debugging.
     *
     * @param httpRequest
     */
    private void printRequest(HttpRequestBase httpRequest) {
        // Only the method and URI are logged, never headers or body.
        Logging.i(LOG_TAG, "Request Type:" + httpRequest.getMethod());
        Logging.i(LOG_TAG, "Request URL:" + httpRequest.getURI().toString());

    }
}
