/*
 * Calls the form API and reports each result to a SimpleApiCallback. Each method first checks for
 * a network connection. Without one it calls onOffline(true) and sends nothing. Otherwise it sends
 * one request through ApiServiceHandler, and the request's receiver dismisses the progress display
 * before it reports success or failure. A downloaded form is also written to the local document
 * store, and a failed save is queued in the offline table through the database service.
 */
package com.welrerix.agencycore.oasis.oasis_services;

import android.content.Context;
import android.widget.Toast;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.bgtask.GsonConvertTask;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisWebService;
import com.welrerix.agencycore.oasis.models.Oasis;
import com.welrerix.agencycore.oasis.utilities.OasisProvider;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class OasisWebService implements IOasisWebService {

    private final boolean mIsUsingOffline = true;
    private final String mDefaultOfflineMessage = "";

    @Override
    public void isOasisOpenOnWeb(final Context context,
                                 String url,
                                 final SimpleApiCallback callback) {

        if (Utilities.hasInternet(context)) {
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            ResponseReceiver.Receiver receiver = new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    Progress.dismiss();
                    // The raw ApiResponse is passed on without parsing.
                    callback.onSuccess(response);
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    // A 401 shows the session alert and a 500 shows a toast, and neither calls the
                    // callback. Otherwise onFailure gets the body's Message when it is non-empty. A
                    // body without Message throws JSONException, which is caught, and onFailure
                    // gets the raw response.
                    Progress.dismiss();
                    try {
                        if (response.getStatusCode().equals(Integer.toString(401))) {
                            Utilities.sessionAlert(context);
                        } else if (response.getStatusCode().equals("500")) {
                            Toasty.error(context, context.getResources().getString(R.string.five_hundred), Toast.LENGTH_LONG).show();
                        } else {
                            JSONObject obj = new JSONObject(response.getEntityString());
                            if (!obj.getString("Message").isEmpty()) {
                                callback.onFailure(obj.getString("Message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onFailure(response);
                    }
                }
            };
            // A GET request named "isOasisOpen". The receiver above runs when it completes.
            apiServiceHandler.sendRequestToApi(
                    receiver,
                    context,
                    "isOasisOpen",
                    RequestType.GET,
                    url);
        } else {
            callback.onOffline(true);
        }
    }

    @Override
    public void getOasis(final Context context,
                         String url,
                         final SimpleApiCallback<Oasis> callback,
                         final String taskId) {

        if (Utilities.hasInternet(context)) {
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            ResponseReceiver.Receiver receiver = new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse apiResponse) {
                    Progress.dismiss();
                    // The response text is parsed here once to store a copy, and again below for
                    // the callback.
                    String response = apiResponse.getEntityString();
                    IOasisDatabaseService databaseService = OasisProvider.getOasisDatabaseService(context);

                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    // Pretty printing only affects output, so this parse gives the same result as
                    // a plain Gson parse.
                    Oasis oasis = gson.fromJson(response, Oasis.class);
                    // Stores the form under TAG_NOTE_FORMAT + taskId, the key that
                    // updateFilePathForOasisFormat records. The stored bytes are the compact JSON
                    // from Oasis.toString, not the raw response text.
                    databaseService.addQueueItem(context,
                            ConstantUtil.TAG_NOTE_FORMAT + taskId,
                            oasis.toString().getBytes(),
                            "",
                            "",
                            ""
                            );
                    // GsonConvertTask parses the original response text as an Oasis and hands it
                    // to callback.onSuccess. It starts only after the local copy has been written.
                    GsonConvertTask<String, Void, Oasis> convertTask = new GsonConvertTask<>();
                    convertTask.setCallback(callback::onSuccess)
                            .setGsonReturnType(Oasis.class, null)
                            .execute(response);

                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    // Handles statuses the same way as isOasisOpenOnWeb: a 401 shows the session
                    // alert, a 500 shows a toast, and any other status reports the server's
                    // Message or the raw response.
                    Progress.dismiss();
                    try {
                        if (response.getStatusCode().equals(Integer.toString(401))) {
                            // For a 401 only the session alert is shown, and the callback is not
                            // told.
                            Utilities.sessionAlert(context);
                        } else if (response.getStatusCode().equals("500")) {
                            Toasty.error(context, context.getResources().getString(R.string.five_hundred), Toast.LENGTH_LONG).show();
                        } else {
                            JSONObject obj = new JSONObject(response.getEntityString());
                            // When Message is present but empty, no callback method is called, so
                            // the caller hears nothing.
                            if (!obj.getString("Message").isEmpty()) {
                                callback.onFailure(obj.getString("Message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onFailure(response);
                    }
                }
            };
            // A GET request named "getOasisAssessment".
            apiServiceHandler.sendRequestToApi(
                    receiver,
                    context,
                    "getOasisAssessment",
                    RequestType.GET,
                    url);
        } else {
            callback.onOffline(true);
        }
    }

    @Override
    public void saveOasis(final Context context,
                          final String url,
                          final String postData,
                          final String taskID,
                          final String patientName,
                          final String visitDate,
                          final String taskName, final SimpleApiCallback callback) {

        // The database service is fetched before the network check, but only the error path uses
        // it.
        IOasisDatabaseService serviceProvider = OasisProvider.getOasisDatabaseService(context);
        if (Utilities.hasInternet(context)) {
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            ResponseReceiver.Receiver receiver = new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    Progress.dismiss();
                    callback.onSuccess(response);
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    Progress.dismiss();
                    try {
                        // Any error first queues the same url and postData in the offline table,
                        // with taskName in the visit-type slot, before the status is examined.
                        serviceProvider.saveAPICallToDatabase(context, taskID, url, postData, patientName, visitDate, taskName);
                        if (response.getStatusCode().equals(Integer.toString(401))) {
                            Utilities.sessionAlert(context);
                        } else if (response.getStatusCode().equals("500")) {
                            Toasty.error(context, context.getResources().getString(R.string.five_hundred), Toast.LENGTH_LONG).show();
                            // Unlike the other two methods, a 500 here both shows the toast and
                            // calls onFailure with the response.
                            callback.onFailure(response);
                        } else {
                            // Other statuses report the body's non-empty Message. A body without
                            // Message throws JSONException, and the catch passes the raw response
                            // instead.
                            JSONObject obj = new JSONObject(response.getEntityString());
                            if (!obj.getString("Message").isEmpty()) {
                                callback.onFailure(obj.getString("Message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onFailure(response);
                    }
                }
            };
            // A POST named "saveOasisAssessment" with postData as the body, the same request name
            // that the offline entry carries.
            apiServiceHandler.sendRequestToApi(
                    receiver,
                    context,
                    "saveOasisAssessment",
                    RequestType.POST,
                    url,
                    postData);
        } else {
            // Nothing is sent or queued here, because queuing happens only when a sent request
            // fails.
            callback.onOffline(true);
        }
    }
}
