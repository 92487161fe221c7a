/*
 * Fetches a list from the API with an authenticated GET and returns the raw response body.
 * Parameters are positional: token, device id, then URL. There are three outcomes: the body text
 * on HTTP 200, the string "error" for any other status, and an empty string when an IOException
 * interrupts the request.
 */
package com.welrerix.agencycore.custom.bgtask;

import android.os.AsyncTask;

import com.welrerix.agencycore.utilities.Logging;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class getPeople extends AsyncTask<String, Integer, String> {
    @Override
    protected void onPreExecute() {
    }

    boolean isServerDown = false;

    @Override
    protected String doInBackground(String... params) {

        String jsonResultString = "", jsonError = "error", deviceId, tokenId, url;
        // Stays null until the parameters are read, so if a missing parameter throws first, the
        // finally block skips shutdown.
        DefaultHttpClient httpclient = null;

        try {
            url = params[2];
            tokenId = params[0];
            deviceId = params[1];

            httpclient = new DefaultHttpClient();
            // Prepare a request object
            HttpGet httpget;
            httpget = new HttpGet(url);

            httpget.addHeader("X-Api-Version", "1");
            httpget.addHeader("Authorization-Token", tokenId);
            httpget.addHeader("Device-Id", deviceId);

            HttpResponse response =  FirebasePerfHttpClient.execute(httpclient, httpget);

            if ((response.getStatusLine().getStatusCode() == HttpStatus.SC_OK)) {
                // Buffers the whole body in memory; decoding uses the platform default charset.
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);
                out.close();
                jsonResultString = out.toString();
                Logging.i("list from sever", jsonResultString);
            } else {
                Logging.i("Info", "error");
                // "error" marks a reply from the server with a non-200 status, while the empty
                // string marks a transport failure.
                jsonResultString = jsonError;
                if (response.getEntity() != null) {
                    // The unread body is consumed so the connection is released before shutdown.
                    response.getEntity().consumeContent();
                }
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
