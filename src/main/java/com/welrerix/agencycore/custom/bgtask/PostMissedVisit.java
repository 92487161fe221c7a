/*
 * Posts a missed-visit JSON record for a task to the mobile API and reports the outcome as a
 * status string. The first argument is the request body. The second holds the auth fields tokenid
 * and deviceid, plus Id, which selects the task in the endpoint path. The result is "Success" for
 * HTTP 200, "NotSuccess" for any other status, and an empty string when an exception is caught
 * before the status is checked.
 */
package com.welrerix.agencycore.custom.bgtask;

import android.os.AsyncTask;

import com.welrerix.agencycore.utilities.Logging;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class PostMissedVisit extends AsyncTask<JSONObject, Void, String> {

    String parameterPass;

    /**
     * Holds the response body after doInBackground reads it; stays null if the response had no
     * entity or the request failed earlier.
     */
    String inString;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(JSONObject... params) {

        String jsonResultString = "", tokenId, deviceId, url;

        try {
            JSONObject json = params[0];
            JSONObject auth = params[1];
            tokenId = auth.getString("tokenid");
            deviceId = auth.getString("deviceid");
            // Each getString throws JSONException when its key is missing, which ends the task
            // before any network call and returns an empty string.
            url = "https://mobileapi.example/api/Task/" + auth.getString("Id") + "/MissedVisits";

            HttpPost httpPost = new HttpPost(url);

            DefaultHttpClient httpClient = new DefaultHttpClient();

            String jsondata = json.toString();

            // The body goes out as UTF-8 text, declared as JSON by the Content-Type header added
            // below.
            StringEntity jsonString = new StringEntity(jsondata, "UTF8");

            httpPost.setEntity(jsonString);

            httpPost.addHeader("Content-Type", "application/json");
            httpPost.addHeader("Authorization-Token", tokenId);
            httpPost.addHeader("Device-Id", deviceId);
            httpPost.addHeader("X-Api-Version", "1");

            // Executes the POST through the Firebase Performance wrapper of the client's execute,
            // blocking this background thread until the response arrives.
            HttpResponse httpResponse = FirebasePerfHttpClient.execute(httpClient, httpPost);

            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                jsonResultString = "Success";
            } else {
                jsonResultString = "NotSuccess";
                Logging.i("Info", "error");
            }

            // The body is read only for logging. If reading it throws, the status string set above
            // is still returned.
            HttpEntity entity = httpResponse.getEntity();

            if (entity != null) {
                inString = EntityUtils.toString(entity, "UTF-8");
                Logging.i("InputStream", "" + inString);
            }
            httpClient.getConnectionManager().shutdown();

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
        }

        return jsonResultString;
    }

    protected void onProgressUpdate(Integer... progress) {
    }

    /**
     * Left empty, so the status string is not acted on here.
     */
    @Override
    protected void onPostExecute(String jsonResultString) {
    }
}
