/*
 * Performs a GET against the URL in params[0], with only an API-version header, and returns the
 * body on HTTP 200. Any other status yields "NotSuccess", and an IOException yields an empty
 * string. When a response arrives, its status line is logged through Utilities.crashlyticsLog.
 */
package com.welrerix.agencycore.custom.bgtask;

import android.os.AsyncTask;
import android.util.Log;

import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ServiceTask extends AsyncTask<String, Integer, String> {

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... params) {

        String jsonResultString = "";
        DefaultHttpClient httpclient = new DefaultHttpClient();

        try {
            String url = params[0]; // Url
            HttpGet httpget = new HttpGet(url);

            httpget.addHeader("X-Api-Version", "1");

            HttpResponse response = FirebasePerfHttpClient.execute(httpclient, httpget);

            StatusLine statusLine = response.getStatusLine();
            Utilities.crashlyticsLog(Log.INFO, "servicetask", statusLine.toString());
            if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                // The whole body is buffered in memory, then decoded with the platform default
                // charset by ByteArrayOutputStream.toString().
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);
                out.close();
                jsonResultString = out.toString();
                Logging.i("Info", jsonResultString);
            } else {
                jsonResultString = "NotSuccess";
                Logging.i("Info", "error");
                // Consuming the unused body frees the connection before the client is shut down.
                if (response.getEntity() != null) {
                    response.getEntity().consumeContent();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including after an IOException, so the client is released when
            // the task ends.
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
