/*
 * Sends a JSON object with an authenticated PUT and reports success as a status string, keeping
 * the response body in a field. The first argument is the body, and the second supplies tokenid,
 * deviceid and url. The result is "Success" for HTTP 200 and "NotSuccess" otherwise. It is an
 * empty string when a JSON or transport error happens before the status is read. Both fields are
 * protected, so a subclass can read them after doInBackground finishes.
 */
package com.welrerix.agencycore.custom.bgtask;

import android.os.AsyncTask;
import android.util.Log;

import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class putJsonTask extends AsyncTask<JSONObject, Void, String> {

    /**
     * Set in doInBackground to the text form of the argument array, and logged.
     */
    protected String parameterPass;

    /**
     * Response body decoded as UTF-8; null when the response had no entity or the request failed
     * first.
     */
    protected String inString;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(JSONObject... params) {

        String jsonResultString = "", tokenId, deviceId, url;
        DefaultHttpClient httpclient = null;

        try {
            JSONObject json = params[0];
            JSONObject auth = params[1];
            tokenId = auth.getString("tokenid");
            deviceId = auth.getString("deviceid");
            // A missing key throws JSONException here, before the client is created, so the
            // finally block finds httpclient null and skips shutdown.
            url = auth.getString("url");

            parameterPass = params.toString();
            Logging.i("doInBackground", parameterPass);

            httpclient = new DefaultHttpClient();
            HttpPut httpPut = new HttpPut(url);
            // The body is sent as UTF-8 and declared as JSON by the headers below; the Accept
            // header asks for JSON back.
            httpPut.setEntity(new StringEntity(json.toString(), "UTF8"));

            httpPut.addHeader("Content-type", "application/json");
            httpPut.addHeader("Accept", "application/json");
            httpPut.addHeader("Authorization-Token", tokenId);
            httpPut.addHeader("Device-Id", deviceId);
            httpPut.addHeader("X-Api-Version", "1");

            HttpResponse response =  FirebasePerfHttpClient.execute(httpclient, httpPut);

            // The entity is taken before the status check; its stream is read into inString.
            HttpEntity entity = response.getEntity();

            StatusLine statusLine = response.getStatusLine();
            Utilities.crashlyticsLog(Log.INFO, "putJson", statusLine.toString());
            // The status string is fixed before the body is read. If reading the body later throws
            // an IOException, the task still returns "Success" or "NotSuccess", not an empty
            // string.
            if(statusLine.getStatusCode() == HttpStatus.SC_OK){
                jsonResultString = "Success";
            } else{
                jsonResultString = "NotSuccess";
                Logging.i("Info", "error");
            }


            if (entity != null) {
                InputStream instream = response.getEntity().getContent();
                try {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    // Copies the stream in 4096-byte chunks until read returns -1. Decoding once
                    // after the loop keeps multi-byte UTF-8 characters from being split across
                    // chunks.
                    byte[] chunk = new byte[4096];
                    int read;
                    while ((read = instream.read(chunk)) != -1) {
                        buffer.write(chunk, 0, read);
                    }
                    inString = buffer.toString("UTF-8");
                } finally {
                    // Closing in finally releases the stream even if a read fails partway.
                    instream.close();
                }
                Logging.i("InputStream", "" + instream.toString());
            }
        } catch (UnsupportedEncodingException e1) {
            Logging.e("UnsupportedEncodingException", e1.toString());
            e1.printStackTrace();
        } catch (ClientProtocolException e2) {
            Logging.e("ClientProtocolException", e2.toString());
            e2.printStackTrace();
        } catch (IllegalStateException e3) {
            Logging.e("IllegalStateException", e3.toString());
            e3.printStackTrace();
        } catch (IOException e4) {
            Logging.e("IOException", e4.toString());
            e4.printStackTrace();
        } catch (JSONException e5) {
            e5.printStackTrace();
        } finally {
            // Shuts the client down on every path once it has been created.
            if (httpclient != null) {
                httpclient.getConnectionManager().shutdown();
            }
        }

        return jsonResultString;
    }

    protected void onProgressUpdate(Integer... progress) {
    }

    @Override
    protected void onPostExecute(String jsonResultString) {
    }
}
