/*
 * Sends a forgot-password POST to a caller-supplied URL and shows a toast describing the outcome.
 * onPreExecute checks connectivity on the main thread and stores it in hasInternet. doInBackground
 * reads that flag to skip the request, and onPostExecute reads it to choose the offline message.
 * The background step returns the HTTP status code as text, "NoInternet", or an empty string after
 * an IOException.
 */
package com.welrerix.agencycore.custom.bgtask;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import es.dmoral.toasty.Toasty;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class PostTaskForgotPwd extends AsyncTask<String, Integer, String> {

    Context context;
    String myresult;
    Boolean hasInternet = false;
    /**
     * Starts empty, so a failed request still returns a non-null value that matches none of the
     * status branches, and no toast appears.
     */
    String result="";

    public PostTaskForgotPwd(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... params) {
        // hasInternet was set in onPreExecute, which AsyncTask runs before this method.
        if (hasInternet){
        try {
            String url = params[0], responseCode = "";
            DefaultHttpClient client = new DefaultHttpClient();
            try {

            HttpPost post = new HttpPost(url);
            // add header
            post.addHeader("X-Api-Version", "1");

            HttpResponse response = FirebasePerfHttpClient.execute(client, post);
            // The body is discarded because only the status code matters; consuming it releases
            // the connection before shutdown.
            if (response.getEntity() != null) response.getEntity().consumeContent();


                // For example, a 404 response becomes the string "404", which onPostExecute
                // matches against the known codes.
                responseCode = Integer.toString(response.getStatusLine().getStatusCode());
                result = responseCode;
                Utilities.crashlyticsLog(Log.INFO, "forgotpassword", responseCode);
            } finally {
                // Runs whether or not execute threw, so the client's connections are released
                // either way.
                client.getConnectionManager().shutdown();
            }

            
        } catch (IOException e) {
            e.printStackTrace();
        }
        }
        else {
            result = "NoInternet";
        }
        return result;
    }

    @Override
    protected void onPreExecute() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        hasInternet = activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
    }

    @Override
    protected void onPostExecute(String message) {
        // Offline is checked first; the message is then "NoInternet" and none of the code branches
        // apply.
        if (hasInternet == false)
        {

            Toast toast = Toasty.info(context, context.getResources().getString(R.string.internet_offline), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 50);
            toast.show();
        }

        else if (message.equals("404"))
        {

            Toast toast= Toasty.error(context, context.getResources().getString(R.string.four_hundred_four),Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,50);
            toast.show();
        }
        else if (message.equals("400"))
        {

            Toast toast= Toasty.error(context, context.getResources().getString(R.string.four__hundred),Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,50);
            toast.show();

        }
        else if (message.equals("500"))
        {

            Toast toast= Toasty.error(context, context.getResources().getString(R.string.five__hundred),Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,50);
            toast.show();
        }
        else if (message.equals("200")){

            Toast toast= Toasty.success(context, context.getResources().getString(R.string.two_hundred),Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,50);
            toast.show();
        }
    }
}
