/*
 * Sends an authenticated DELETE and reports whether the server answered HTTP 200. Parameters are
 * positional: token, device id, then URL. The result is "200" on success and an empty string for
 * any other status or an IOException, so callers test for the literal "200".
 */
package com.welrerix.agencycore.custom.bgtask;

import android.os.AsyncTask;
import android.util.Log;

import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.impl.client.DefaultHttpClient;

public class deleteTask extends AsyncTask<String, Integer, String> {
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {

        String jsonResultString = "",deviceId,tokenId,url;
        // Starts null because a short params array throws its index error before the client
        // exists, and the finally block must then skip shutdown.
        DefaultHttpClient httpclient = null;

        try {
            url = params[2];
            tokenId = params[0];
            deviceId = params[1];
            httpclient = new DefaultHttpClient();

            HttpDelete httpdelete = new HttpDelete(url);

           
            httpdelete.addHeader("X-Api-Version", "1");
            httpdelete.addHeader("Authorization-Token", tokenId);
            httpdelete.addHeader("Device-Id", deviceId);

            HttpResponse response =  FirebasePerfHttpClient.execute(httpclient, httpdelete);
            StatusLine statusLine = response.getStatusLine();
            Utilities.crashlyticsLog(Log.INFO, "deleteTask", statusLine.toString());
            if(statusLine.getStatusCode() == HttpStatus.SC_OK){
                // Always "200" here, since this branch runs only for that code.
                jsonResultString = Integer.toString(statusLine.getStatusCode());
            } else{
                // A non-200 status leaves the result empty, the same value an IOException
                // produces.
                Logging.i("Info", "error");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (httpclient != null) {
                httpclient.getConnectionManager().shutdown();
            }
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
