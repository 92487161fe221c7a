/*
 * Fetches wound flow-sheet data from the wound API through Retrofit: descriptor items, a single
 * flow sheet, score charts and a per-episode flow sheet. Each result goes to a success or an error
 * callback. Each method reads the episode, agency, patient or auth values it needs from the
 * session database, builds a call on the injected IWoundApiService, and passes it with the
 * injected Context to the inherited enqueueCall. An anonymous RetrofitCallback in each method then
 * maps a response, a failure or the offline case to one of the two callbacks. The constructor
 * injects the fields that every method reads.
 */
package com.dalmefen.woundcare.services.api.implementation;

import android.content.Context;

import com.dalmefen.woundcare.models.api.response.ApiResponse;
import com.dalmefen.woundcare.models.api.response.FlowSheetByEpisode;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.RetrofitCallback;
import com.dalmefen.woundcare.models.data.FlowSheet;
import com.dalmefen.woundcare.models.data.FlowSheetDescriptor;
import com.dalmefen.woundcare.models.data.Score;
import com.dalmefen.woundcare.models.exceptions.ErrorException;
import com.dalmefen.woundcare.models.exceptions.OfflineException;
import com.dalmefen.woundcare.models.exceptions.OfflineHandledException;
import com.dalmefen.woundcare.services.api.interfaces.IFlowSheetWebService;
import com.dalmefen.woundcare.services.api.retrofit.IWoundApiService;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Response;

public class FlowSheetWebService extends BaseWebService implements IFlowSheetWebService {

    /*
     * Services
     */
    @Inject IWoundApiService mWoundApiService;

    /*
     * Database
     */
    @Inject IWoundSessionDatabase mSessionDatabase;

    /**
     * The Context handed to enqueueCall comes from injection, so callers of this service don't
     * pass one, unlike the asset and lookup services.
     */
    @Inject Context mContext;

    public FlowSheetWebService() {
        Injector.get().inject(this);
    }

    @Override
    public void getFlowSheetItems(String woundId, ObjectCallback<List<FlowSheetDescriptor>> onSuccess, ObjectCallback<Throwable> onError) {
        // Items are scoped to the given wound plus the session's current episode and agency.
        Call<ApiResponse<List<FlowSheetDescriptor>>> call = mWoundApiService.getFlowSheetItems(woundId, mSessionDatabase.getEpisodeId(), mSessionDatabase.getAgencyId());

        enqueueCall(mContext, call, new RetrofitCallback<ApiResponse<List<FlowSheetDescriptor>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<FlowSheetDescriptor>>> call, Response<ApiResponse<List<FlowSheetDescriptor>>> response) {
                // Success is checked on two levels: the HTTP status and body first, then the
                // ApiResponse's own flag. A 2xx reply whose flag is false reports the server's
                // message instead of data.
                if (response.isSuccessful() && response.body() != null) {
                    ApiResponse<List<FlowSheetDescriptor>> apiResponse = response.body();

                    if (apiResponse.isSuccessful() && onSuccess != null) {
                        onSuccess.onCallback(apiResponse.getData());
                    } else {
                        if (onError != null)
                            onError.onCallback(new ErrorException(apiResponse.getMessage()));
                    }
                } else {
                    // A non-2xx reply or an empty body gives an ErrorException with no message.
                    if (onError != null)
                        onError.onCallback(new ErrorException());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<FlowSheetDescriptor>>> call, Throwable t) {
                // Unlike the response paths, the Retrofit Throwable is passed through unchanged.
                if (onError != null)
                    onError.onCallback(t);
            }

            @Override
            public void onOffline() {
                // Offline is reported as an OfflineHandledException with a null message, a
                // different type from the OfflineException that getWoundFlowSheet uses.
                if (onError != null)
                    onError.onCallback(new OfflineHandledException(null));
            }
        });
    }

    @Override
    public void getFlowSheet(String id, ObjectCallback<FlowSheet> onSuccess, ObjectCallback<Throwable> onError) {
        // Only the agency id comes from the session; the flow sheet is looked up by its id, with
        // no episode.
        Call<ApiResponse<FlowSheet>> call = mWoundApiService.getFlowSheet(id, mSessionDatabase.getAgencyId());

        enqueueCall(mContext, call, new RetrofitCallback<ApiResponse<FlowSheet>>() {
            @Override
            public void onResponse(Call<ApiResponse<FlowSheet>> call, Response<ApiResponse<FlowSheet>> response) {
                // The status is not read here, but Retrofit leaves body() null on a non-2xx reply,
                // so that case, a missing body and null data all end in "Flow Sheet not found."
                FlowSheet flowSheet = response.body() != null ? response.body().getData() : null;

                if (flowSheet != null) {
                    if (onSuccess != null)
                        onSuccess.onCallback(flowSheet);
                } else {
                    if (onError != null)
                        onError.onCallback(new ErrorException("Flow Sheet not found."));
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<FlowSheet>> call, Throwable t) {
                if (onError != null)
                    onError.onCallback(t);
            }

            @Override
            public void onOffline() {
                if (onError != null)
                    onError.onCallback(new OfflineHandledException(null));
            }
        });
    }

    @Override
    public void getWoundScores(String id, ObjectCallback<List<Score>> onSuccess, ObjectCallback<Throwable> onError) {
        // The score chart uses the same wound, episode and agency scoping as the flow-sheet items.
        Call<ApiResponse<List<Score>>> call = mWoundApiService.getScoreChart(id, mSessionDatabase.getEpisodeId(), mSessionDatabase.getAgencyId());

        enqueueCall(mContext, call, new RetrofitCallback<ApiResponse<List<Score>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<Score>>> call, Response<ApiResponse<List<Score>>> response) {
                ApiResponse<List<Score>> responseBody = response.body();
                // Same rule as getFlowSheet: only non-null data counts, and the ApiResponse flag
                // and message are not consulted, so an empty list still succeeds.
                List<Score> scores = responseBody != null ? responseBody.getData() : null;

                if (scores != null) {
                    if (onSuccess != null)
                        onSuccess.onCallback(scores);
                } else {
                    if (onError != null)
                        onError.onCallback(new ErrorException());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<Score>>> call, Throwable t) {
                if (onError != null)
                    onError.onCallback(t);
            }

            @Override
            public void onOffline() {
                if (onError != null)
                    onError.onCallback(new OfflineHandledException(null));
            }
        });

    }

    @Override
    public void getWoundFlowSheet(String woundId, int attemptedVisit, ObjectCallback<FlowSheetByEpisode> onSuccess, ObjectCallback<Throwable> onError) {
        // attemptedVisit is sent under the key "woundNumber" as its decimal string, e.g. 3 becomes
        // "3"; the session's episode and patient ids go in the same map.
        Map<String, String> params = new HashMap<>();
        params.put("episodeId", mSessionDatabase.getEpisodeId());
        params.put("woundId", woundId);
        params.put("woundNumber", String.valueOf(attemptedVisit));
        params.put("PatientId", mSessionDatabase.getPatientId());
        // Unlike the other calls here, this one passes the session's auth token, device, user and
        // agency ids explicitly and returns a bare FlowSheetByEpisode with no ApiResponse wrapper.
        Call<FlowSheetByEpisode> call = mWoundApiService.getWoundFlowSheet(
                mSessionDatabase.getAuthToken(),
                mSessionDatabase.getDeviceId(),
                mSessionDatabase.getUserId(),
                mSessionDatabase.getAgencyId(),
                params);

        enqueueCall(mContext, call,new RetrofitCallback<FlowSheetByEpisode>() {
            @Override
            public void onResponse(Call<FlowSheetByEpisode> call, Response<FlowSheetByEpisode> response) {
                // Only status 200 exactly counts as success; other 2xx codes such as 201 or 204 go
                // to onError with a message-less ErrorException.
                if (response != null && response.code() == HttpsURLConnection.HTTP_OK && response.body() != null) {
                    onSuccess.onCallback(response.body());
                } else {
                    onError.onCallback(new ErrorException());
                }
            }

            @Override
            public void onFailure(Call<FlowSheetByEpisode> call, Throwable t) {
                if (onError != null)
                    onError.onCallback(t);
            }

            @Override
            public void onOffline() {
                // Offline here gives an OfflineException, not the OfflineHandledException used by
                // the other three methods.
                if (onError != null)
                    onError.onCallback(new OfflineException());
            }
        });
    }

}
