/*
 * Sends an authenticated PUT with no body and reports whether the server answered HTTP 200.
 * Parameters are positional: token, device id, then URL. The result is "Success" for 200,
 * "NotSuccess" for any other status, and an empty string after an IOException.
 */
package com.welrerix.agencycore.custom.bgtask;

import android.os.AsyncTask;
import android.util.Log;

import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.impl.client.DefaultHttpClient;

public class putTask extends AsyncTask<String, Integer, String> {
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {

        String jsonResultString = "",deviceId,tokenId,url;

        // Created before the try, so the finally block can shut it down without a null check.
        DefaultHttpClient httpclient = new DefaultHttpClient();
        try {
            tokenId = params[0];
            deviceId = params[1];
            url = params[2];

            HttpPut httpput = new HttpPut(url);

            
            httpput.addHeader("X-Api-Version", "1");
            httpput.addHeader("Authorization-Token", tokenId);
            httpput.addHeader("Device-Id", deviceId);

            httpput.addHeader("Content-Type","application/json");


            HttpResponse response =  FirebasePerfHttpClient.execute(httpclient, httpput);
            StatusLine statusLine = response.getStatusLine();
            // The body is discarded before the status is examined because only the status code
            // decides the result; consuming it frees the connection.
            if (response.getEntity() != null) {
                response.getEntity().consumeContent();
            }
            Utilities.crashlyticsLog(Log.INFO, "putTask", statusLine.toString());
            if(statusLine.getStatusCode() == HttpStatus.SC_OK){
                jsonResultString = "Success";
            } else{
                jsonResultString = "NotSuccess";
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after success, failure or an IOException alike.
            httpclient.getConnectionManager().shutdown();
        }
        return jsonResultString;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
    }

    @Override
    protected void onPostExecute(String jsonResultString) {
    }
}
