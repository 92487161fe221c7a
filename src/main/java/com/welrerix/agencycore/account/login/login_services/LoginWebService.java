/*
 * Sends login POST requests through ApiServiceHandler when the device has internet; otherwise it
 * calls onOffline(true) and sends nothing. getServiceTask handles errors itself: it records the
 * outcome as Crashlytics keys and maps status codes to failure messages, and a 401 raises a
 * session alert instead of calling back. getPostTasks passes successes straight through and hands
 * errors to APIUtils.checkAPIError. Both tag their requests "getLogin" and use the context given
 * at construction for the connectivity check, resources and alerts.
 */
package com.welrerix.agencycore.account.login.login_services;

import android.content.Context;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.ILoginWebService;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.APIUtils;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to make network requests for login.
 */
public class LoginWebService implements ILoginWebService {

    /**
     * Kept for the life of the service and passed to every request, resource lookup and alert.
     */
    private Context mContext;

    public LoginWebService(Context context){
        mContext = context;
    }

    @Override
    public void getServiceTask(String url, String json,SimpleApiCallback<ApiResponse> callback) {
        if(Utilities.hasInternet(mContext)) {
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    // The Crashlytics keys are set before the callback runs, so a crash inside it
                    // carries this attempt's details.
                    logLoginAttempt(true);
                    callback.onSuccess(response);
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    logLoginAttempt(false);
                    Logging.i("Info", "error");
                    String statusCode = response.getStatusCode();
                    // Status codes are compared as strings. A 401 shows the session alert and
                    // calls no callback method, so the caller gets neither success nor failure.
                    if (statusCode.equals(Integer.toString(401))) {
                        Utilities.sessionAlert(mContext);
                    } else if(statusCode.equals(String.valueOf(400))) {
                        JSONObject reader = null;
                        try {
                            // A 400 body is read as JSON with a "Message" field, so
                            // {"Message":"Wrong password"} fails with "Wrong password". An empty
                            // message falls back to something_wrong, and so do a missing key or an
                            // unparsable body, through the JSONException.
                            reader = new JSONObject(response.getEntityString());
                            if(!reader.getString("Message").isEmpty()) {
                                callback.onFailure(reader.getString("Message"));
                            } else {
                                callback.onFailure(mContext.getResources().getString(R.string.something_wrong));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Utilities.crashlyticsLogException(mContext, e);
                            callback.onFailure(mContext.getResources().getString(R.string.something_wrong));
                        }
                    } else if(statusCode.equals(String.valueOf(404)) && !response.getEntityString().isEmpty()) {
                        callback.onFailure("");
                    } else if(statusCode.equals(String.valueOf(500))) {
                        callback.onFailure(mContext.getResources().getString(R.string.five_hundred));
                    } else {
                        callback.onFailure(mContext.getResources().getString(R.string.something_wrong));
                    }
                }
            }, mContext, "getLogin", RequestType.POST, url, json);
        } else {
            // No request is sent offline, and onOffline(true) is the only callback made.
            callback.onOffline(true);
        }
    }

    private final boolean mIsUsingOffline = true;
    private final String mDefaultOfflineMessage = "";

    @Override
    public void getPostTasks(String url, String json,final SimpleApiCallback<ApiResponse> callback) {
        //If there is internet, we will send the request to the server.
        if(Utilities.hasInternet(mContext)) {
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    callback.onSuccess(response);
                }

                @Override
                public void onReceiveError(final ApiResponse response) {
                    Logging.i("Info", "error");
                    // Error mapping is handed to checkAPIError, so unlike getServiceTask this path
                    // sets no Crashlytics keys.
                    APIUtils.checkAPIError(mContext,response,callback);
                }
            }, mContext, "getLogin", RequestType.POST, url, json);
        } else {
            callback.onOffline(true);
        }
    }

    /**
     * Sets the same three custom keys on each call, so Crashlytics keeps only the latest attempt's
     * result, device type and device name.
     */
    private void logLoginAttempt(boolean worked) {
        // Report the login attempt to crashlytics
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics.setCustomKey("Device Type", Utilities.isTablet(mContext) ? "Tablet" : "Phone");
        firebaseCrashlytics.setCustomKey("Response", worked);
        firebaseCrashlytics.setCustomKey("Device Name", Utilities.getDeviceName());
    }
}
