/*
 * Loads lookup data for wound documentation through Retrofit: body sides, wound locations and
 * documentation options. Each result goes to a success or an error callback. Each method builds
 * its call on the injected ILookupApiService, in two cases with the token, device, user and agency
 * values from the session database. It then passes the call with the caller's Context to the
 * inherited enqueueCall. Failures of a cancelled call are dropped, so cancelling never reaches
 * onError. Documentation options arrive as a raw JSON string that is parsed here into lookup
 * objects.
 */
package com.dalmefen.woundcare.services.api.implementation;

import android.content.Context;

import com.dalmefen.woundcare.models.api.response.ApiResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.RetrofitCallback;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.WoundLocation;
import com.dalmefen.woundcare.models.exceptions.ErrorException;
import com.dalmefen.woundcare.models.exceptions.OfflineHandledException;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupParser;
import com.dalmefen.woundcare.services.api.interfaces.ILookupWebService;
import com.dalmefen.woundcare.services.api.retrofit.ILookupApiService;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class LookupWebService extends BaseWebService implements ILookupWebService {

    /*
     * Service
     */
    @Inject ILookupApiService mLookupApiService;

    /*
     * Database
     */
    @Inject IWoundSessionDatabase mWoundSessionDatabase;

    public LookupWebService() {
        Injector.get().inject(this);
    }

    @Override
    public void getWoundAreas(Context context, ObjectCallback<BodySide[]> onSuccess, ObjectCallback<Throwable> onError) {
        // The session values are read when the call is built, so a session change after this point
        // does not alter this request.
        Call<BodySide[]> call = mLookupApiService.getWoundAreas(
                mWoundSessionDatabase.getAuthToken(),
                mWoundSessionDatabase.getDeviceId(),
                mWoundSessionDatabase.getUserId(),
                mWoundSessionDatabase.getAgencyId()
        );

        enqueueCall(context, call, new RetrofitCallback<BodySide[]>() {
            @Override
            public void onResponse(Call<BodySide[]> call, Response<BodySide[]> response) {
                // The body is a plain array with no ApiResponse wrapper, so only the HTTP status
                // and a non-null body decide success.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    onSuccess.onCallback(response.body());
                } else {
                    onError.onCallback(new ErrorException("An error has occurred."));
                }
            }

            @Override
            public void onFailure(Call<BodySide[]> call, Throwable t) {
                // A cancelled call notifies neither callback; any other failure becomes a generic
                // ErrorException with the cause dropped.
                if (!call.isCanceled()) {
                    onError.onCallback(new ErrorException("An error has occurred."));
                }
            }

            @Override
            public void onOffline() {
                // This OfflineHandledException carries a message, unlike the null-message one from
                // the flow-sheet service.
                onError.onCallback(new OfflineHandledException("There was an error while offline."));
            }
        });
    }

    @Override
    public void getWoundLocations(Context context, ObjectCallback<List<WoundLocation>> onSuccess, ObjectCallback<Throwable> onError) {
        // This endpoint takes no session values and wraps its list in an ApiResponse.
        Call<ApiResponse<List<WoundLocation>>> call = mLookupApiService.getWoundLocations();

        enqueueCall(context, call, new RetrofitCallback<ApiResponse<List<WoundLocation>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<WoundLocation>>> call, Response<ApiResponse<List<WoundLocation>>> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    ApiResponse<List<WoundLocation>> apiResponse = response.body();

                    // The wrapper's own flag is checked after the HTTP status; a false flag sends
                    // the server's message to onError.
                    if (apiResponse.isSuccessful()) {
                        onSuccess.onCallback(apiResponse.getData());
                    } else {
                        if (onError != null)
                            onError.onCallback(new ErrorException(apiResponse.getMessage()));
                    }
                } else {
                    if (onError != null)
                        onError.onCallback(new ErrorException());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<WoundLocation>>> call, Throwable t) {
                if (!call.isCanceled()) {
                    onError.onCallback(new ErrorException("An error has occurred."));
                }
            }

            @Override
            public void onOffline() {
                onError.onCallback(new OfflineHandledException("There was an error while offline."));
            }
        });
    }

    @Override
    public void getWoundDocumentationOptions(Context context, ObjectCallback<List<WoundDocumentationLookupObject>> onSuccess, ObjectCallback<Throwable> onError) {
        // The reply is requested as a String so that its JSON can be parsed here into lookup
        // objects.
        Call<String> call = mLookupApiService.getWoundDocumentationOptions(
                mWoundSessionDatabase.getAuthToken(),
                mWoundSessionDatabase.getDeviceId(),
                mWoundSessionDatabase.getUserId(),
                mWoundSessionDatabase.getAgencyId()
        );

        enqueueCall(context, call, new RetrofitCallback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    List<WoundDocumentationLookupObject> woundDocumentOptions;
                    try {
                        // Gson reads the body into a LinkedHashMap, which keeps the JSON key
                        // order, and the parser turns that map into the list of lookup objects.
                        woundDocumentOptions =
                                new WoundDocumentationLookupParser().parserWoundDocumentationLookup(new Gson().fromJson(response.body(), LinkedHashMap.class));
                    } catch (JsonParseException e) {
                        // Only JsonParseException is caught; the return keeps onSuccess from being
                        // reached after a parse error.
                        onError.onCallback(new ErrorException("Failed to get the wound documentation options."));
                        return;
                    }

                    onSuccess.onCallback(woundDocumentOptions);
                } else {
                    // The same message is used as for malformed JSON, so the caller cannot tell a
                    // bad status from bad content.
                    onError.onCallback(new ErrorException("Failed to get the wound documentation options."));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    onError.onCallback(new ErrorException("An error has occurred."));
                }
            }

            @Override
            public void onOffline() {
                onError.onCallback(new OfflineHandledException("There was an error while offline."));
            }
        });
    }
}
