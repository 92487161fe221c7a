/*
 * Fetches messages with HTTP GET through ApiServiceHandler and hands the results to a
 * SimpleApiCallback. Both methods first check connectivity with Utilities.hasInternet and call
 * onOffline(true) without sending a request when there is none. A response body is parsed with
 * org.json into MessageData: a JSON array for the list and a single object for the detail. The
 * parsed value is passed to onSuccess. An unparseable body gives onSuccess(null), and error
 * responses are passed to APIUtils.checkAPIError.
 */
package com.welrerix.agencycore.message.message_services;

import android.content.Context;

import com.welrerix.agencycore.custom.interfac.IMessageWebService;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.APIUtils;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.data.MessageData;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageWebService implements IMessageWebService {

    private boolean mIsUsingOffline = true;

    public MessageWebService() {

    }

    /**
     * requestUrl goes to the handler unchanged under the label "getMessages"; on success the
     * callback gets a List<MessageData> in the same order as the JSON array.
     */
    @Override
    public void getListOfMessages(final android.content.Context context, String requestUrl, final SimpleApiCallback callback) {
        boolean isOnline = Utilities.hasInternet(context);

        if (isOnline) {
            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse apiResponse) {

                    if (apiResponse.getEntityString() != null) {
                        // The list is handed over only after all elements parse; one bad element
                        // sends control to the catch, and the whole batch is dropped.
                        List<MessageData> errorTypesList = new ArrayList<>();
                        try {

                            JSONArray  listOfMessages= new JSONArray(apiResponse.getEntityString());
                            for (int i = 0; i < listOfMessages.length(); i++) {
                                errorTypesList.add(new MessageData(listOfMessages.getJSONObject(i)));
                            }
                            callback.onSuccess(errorTypesList);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure is reported as onSuccess with null, not through an
                            // error callback, so onSuccess handlers must accept null.
                            callback.onSuccess(null);
                        }

                    }
                }

                @Override
                public void onReceiveError(ApiResponse apiResponse) {
                    Logging.i("Info", "error");
                   // Which callback method fires for an error response is decided by
                   // APIUtils.checkAPIError.
                   APIUtils.checkAPIError(context, apiResponse, callback);
                }
            }, context, "getMessages", RequestType.GET, requestUrl);
        } else {
            // No request is made while offline.
            callback.onOffline(true);
        }
    }

    @Override
    public void getMessageDetail(final android.content.Context context, String requestUrl, final SimpleApiCallback callback) {
        boolean isOnline = Utilities.hasInternet(context);

        if (isOnline) {
            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse apiResponse) {

                    if (apiResponse.getEntityString() != null) {

                        try {

                            // The body must be a single JSON object; for example, a body that
                            // starts with '[' makes the JSONObject constructor throw
                            // JSONException, which ends in onSuccess(null).
                            MessageData  messagesDetail= new MessageData(new JSONObject(apiResponse.getEntityString()));

                            callback.onSuccess(messagesDetail);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onSuccess(null);
                        }

                    }
                }

                @Override
                public void onReceiveError(ApiResponse apiResponse) {
                    Logging.i("Info", "error");
                    // Error responses for the detail are handled the same way as for the list.
                    APIUtils.checkAPIError(context, apiResponse, callback);
                }
            }, context, "getMessageDetail", RequestType.GET, requestUrl);
        } else {
            callback.onOffline(true);
        }
    }

}
