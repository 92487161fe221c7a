/*
 * Receives the outcome of an API call as a Bundle holding statusCode, requestName and the raw
 * entity bytes, logs it, and routes it to a registered Receiver. Codes 200 and 201 go to
 * onReceiveSuccess. Any other code, or the status text "Unknown error", goes to onReceiveError
 * after being passed to crashlyticsLogException and written to the API error log file. The request
 * type, URL and body given to the constructor are kept only for that error logging. setReceiver
 * must be called before a result is delivered, because receiver is used without a null check.
 */
package com.welrerix.agencycore.service.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.welrerix.agencycore.custom.exception.HttpException;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpStatus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseReceiver extends ResultReceiver {
    private String LOG_TAG = "ResponseReceiver";
    private Receiver receiver;
    private Context mContext;
    private RequestType requestType;
    private String url, body;

    public ResponseReceiver(Context context,
                            Handler handler,
                            RequestType type,
                            String requestUrl,
                            String requestBody) {
        // With a non-null handler, onReceiveResult is posted to that handler's thread, so the
        // Receiver callbacks run there.
        super(handler);
        mContext = context;
        requestType = type;
        url = requestUrl;
        body = requestBody;
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    protected void onReceiveResult(int responseCode, Bundle resultData) {
        String requestName = "";
        super.onReceiveResult(responseCode, resultData);

        String statusCode = "";
        byte[] httpEntity = null;
        
        try {
            statusCode = resultData.getString("statusCode");
            requestName = resultData.getString("requestName");
            httpEntity = resultData.getByteArray("entity"); 
            
            // Logging runs before dispatch, so a body that printResponse fails on sends control to
            // the catch block before any callback.
            printResponse(requestName, statusCode, httpEntity);

            // A status of "Unknown error", in any letter case, is treated as a failure without
            // being parsed, so it never reaches parseInt.
            if ("Unknown error".equalsIgnoreCase(statusCode)) {
                Utilities.crashlyticsLogException(mContext,
                        new HttpException("Unknown Error"));
                Utilities.logApiErrorsToFile(mContext, statusCode, requestName, requestType, url, body, "Unknown Error");
                receiver.onReceiveError(new ApiResponse(statusCode, requestName, httpEntity));
            } else {
                int statusCodeNumber = Integer.parseInt(statusCode);
                // Success And Error Section
                switch (statusCodeNumber) {
                    // Only 200 and 201 count as success. Every other code, including other 2xx
                    // codes such as 204, is reported and sent to onReceiveError.
                    case HttpStatus.SC_OK:
                    case HttpStatus.SC_CREATED:
                        receiver.onReceiveSuccess(new ApiResponse(statusCode, requestName, httpEntity));
                        break;
                    default:
                        Utilities.crashlyticsLogException(mContext,
                                new HttpException(statusCode));
                        Utilities.logApiErrorsToFile(mContext, statusCode, requestName, requestType, url, body, "No Exception");
                        receiver.onReceiveError(new ApiResponse(statusCode, requestName, httpEntity));
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception in the block above, such as a non-numeric status or one thrown by a
            // Receiver callback, is written to the log file and reported. A fallback callback is
            // then chosen from the status text.
            Logging.printStackTrace(e);
            Utilities.logApiErrorsToFile(mContext, statusCode, requestName, requestType, url, body, e.toString());
            Utilities.crashlyticsLogException(mContext,
                    e);
            if ("Unknown error".equalsIgnoreCase(statusCode)) {
                Utilities.logApiErrorsToFile(mContext, statusCode, requestName, requestType, url, body, "Unknown Error");
                receiver.onReceiveError(new ApiResponse(statusCode, requestName, httpEntity));
            } else {
                // For status 200 no callback follows, so an exception raised while handling a 200
                // ends without notifying the Receiver. A 201 whose success callback threw is
                // passed to onReceiveError here.
                switch (Integer.parseInt(statusCode)) {
                    case HttpStatus.SC_OK:
                        break;
                    default:
                        receiver.onReceiveError(new ApiResponse(statusCode, requestName, httpEntity));
                        break;
                }
            }
        }
    }

    private void printResponse(
            String requestName, String statusCode,
            byte[] httpEntity)
            throws UnsupportedEncodingException {
        Logging.d(LOG_TAG, "Request Name:" + requestName);
        Logging.d(LOG_TAG, "Status Code:" + statusCode);
        Logging.d(LOG_TAG, "Response Body:");

		/*
		 * If the response was a JSON object we print it in a nicer format,
		 * otherwise we print the plain string response.
		 */
        try {
            // Each attempt decodes the bytes as UTF-8. When neither JSON form parses, a
            // zero-length entity logs "Body is empty" in place of a blank line.
            JSONObject response = new JSONObject(new String(httpEntity, "UTF-8"));
            Logging.printJson(LOG_TAG, response);
        } catch (JSONException e) {
            try {
                JSONArray responseArray = new JSONArray(new String(httpEntity, "UTF-8"));
                Logging.printJson(LOG_TAG, responseArray);
            } catch (JSONException ex) {
                Logging.d(LOG_TAG, "Not a JSON response. Printing data");

                if (httpEntity.length <= 0) {
                    Logging.d(LOG_TAG, "Body is empty");
                } else {
                    Logging.d(LOG_TAG, new String(httpEntity, "UTF-8"));
                }
            }
        }
    }

    /**
     * These are the callbacks registered through setReceiver, and they run on whatever thread
     * onReceiveResult runs on.
     */
    public interface Receiver {
        void onReceiveSuccess(ApiResponse response);

        void onReceiveError(ApiResponse response);
    }
}
