/*
 * Wraps the Retrofit supply endpoints behind callback-style methods. Each public method points the
 * shared interceptor at a base URL and builds a call with auth, agency, user and device values
 * from the session store. It then enqueues the call through ApiService with an anonymous
 * RetrofitCallback. That callback turns HTTP results, offline state and failures into success,
 * error and loading-complete callbacks. Add, edit and delete share a query map of patient,
 * episode, event and assessment values, plus a template reset of paging and filter fields.
 * Enqueued calls can be tracked in a list so they can be cancelled together.
 */
package com.dalmefen.patientmanagerlibrary.service.api;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.PendingCallManager;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.RetrofitCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.exceptions.OfflineException;
import com.dalmefen.patientmanagerlibrary.models.Supply;
import com.dalmefen.patientmanagerlibrary.models.SupplyLookup;
import com.dalmefen.patientmanagerlibrary.models.SupplyTemplateRequest;
import com.dalmefen.patientmanagerlibrary.request.supply.AddEditSupplyRequest;
import com.dalmefen.patientmanagerlibrary.request.supply.SupplySearchRequest;
import com.dalmefen.patientmanagerlibrary.response.ApiResponse;
import com.dalmefen.patientmanagerlibrary.response.supply.AddEditDeleteResponse;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerApiService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SupplyManagerWebService implements ISupplyManagerWebService, PendingCallManager {

    /**
     * Fallback base URL, used by setInterceptor only when the session holds no base URL of its
     * own.
     */
    private static final String mBaseAgencyCoreUrl = "https://supply-service.test.example";

    /**
     * Query-parameter names. Add, edit and delete use the patient, episode, event and assessment
     * keys to build their query maps.
     */
    private static final String AGENCY_ID = "agencyId";
    private static final String USER_ID = "userId";
    private static final String PATIENT_ID = "patientId";
    private static final String EPISODE_ID = "episodeId";
    private static final String EVENT_ID = "eventId";
    private static final String ASSESSMENT_TYPE = "assessmentType";
    private static final String DISCIPLINE = "discipline";
    private static final String STATEMENT_ID = "statementId";

    @Inject
    ISupplyManagerApiService mSupplyApiService;

    @Inject
    Context mContext;

    @Inject
    BaseApiURLInterceptor mInterceptor;

    @Inject
    ISessionDatabase mSessionDatabase;

    /**
     * Calls registered through addPendingCall. The list is created on first use, so it stays null
     * until a call is added.
     */
    private List<Call> mPendingCalls;

    /**
     * The injected fields are filled here, so LibraryInjector must be set up before this service
     * is created; every request method depends on those fields.
     */
    public SupplyManagerWebService() {
        LibraryInjector.get().inject(this);
    }

    @Override
    public void getSupplies(final ObjectCallback<List<Supply>> successCallback, final ObjectCallback<Throwable> errorCallback, SimpleCallback loadingCompleteCallback) {

        // Runs before the call is built so that the shared interceptor already points at this
        // session's base URL when the request goes out.
        setInterceptor();

        // Credentials and context are read from the session store on every call. An assessment
        // type of "None", in any letter case, is sent as an empty string; other values, including
        // null, pass through unchanged.
        final Call<ApiResponse<List<Supply>>> call = mSupplyApiService.getSupplies(
                mSessionDatabase.getAuthToken(),
                mSessionDatabase.getAgencyId(),
                mSessionDatabase.getUserId(),
                mSessionDatabase.getDeviceId(),
                mSessionDatabase.getPatientId(),
                mSessionDatabase.getEpisodeId(),
                mSessionDatabase.getTaskId(),
                "None".equalsIgnoreCase(mSessionDatabase.getAssessmentType()) ? "" :
                        mSessionDatabase.getAssessmentType());

        // This service is passed as the PendingCallManager, the interface whose add, remove and
        // cancel methods it implements below.
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<ApiResponse<List<Supply>>>() {
            @Override
            public void onOffline() {
                // Offline is treated as a failure, so the caller sees the same loading-complete
                // and error callbacks as for a failed request.
                onFailure(call, new OfflineException());
            }

            @Override
            public void onResponse(Call<ApiResponse<List<Supply>>> call, Response<ApiResponse<List<Supply>>> response) {
                // Success needs an HTTP success with a body and the ApiResponse wrapper's own
                // isSuccessful flag; if either fails, the result goes to onFailure.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    ApiResponse<List<Supply>> supplyResponse = response.body();
                    if (supplyResponse.isSuccessful()) {
                        // Loading-complete fires before the data is delivered. successCallback is
                        // not null-checked, so callers must pass one.
                        if (loadingCompleteCallback != null) loadingCompleteCallback.onCallback();
                        successCallback.onCallback(supplyResponse.getData());
                    } else {
                        onFailure(call, new Exception(supplyResponse.getMessage()));
                    }
                } else {
                    onFailure(call, new Exception("Something went wrong, please try again later"));
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<List<Supply>>> call, Throwable t) {
                if (loadingCompleteCallback != null) loadingCompleteCallback.onCallback();
                if (errorCallback != null) {
                    errorCallback.onCallback(new Exception("Could not get supplies"));
                }
            }
        });
    }

    @Override
    public void searchSupplies(final ObjectCallback<List<SupplyLookup>> successCallback, final ObjectCallback<Throwable> errorCallback, SimpleCallback loadingCompleteCallback, SupplySearchRequest request) {

        setInterceptor();

        // The search endpoint's body is a plain List<SupplyLookup>, not an ApiResponse wrapper, so
        // there is no inner success flag to check.
        final Call call = mSupplyApiService.searchSupplies(
                mSessionDatabase.getAuthToken(),
                mSessionDatabase.getAgencyId(),
                mSessionDatabase.getUserId(),
                mSessionDatabase.getDeviceId(),
                request);

        ApiService.enqueue(mContext, call, this, new RetrofitCallback<List<SupplyLookup>>() {

            @Override
            public void onOffline() {
                onFailure(call, new OfflineException());
            }

            @Override
            public void onResponse(Call<List<SupplyLookup>> call, Response<List<SupplyLookup>> response) {
                // Only HTTP success is checked here; the body is handed to the success callback as
                // Retrofit returns it, without a null check.
                if (response != null && response.isSuccessful()) {
                    List<SupplyLookup> supplies = response.body();
                    if (loadingCompleteCallback != null) loadingCompleteCallback.onCallback();
                    successCallback.onCallback(supplies);
                } else {
                    onFailure(call, new Exception("Could not get supplies"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (loadingCompleteCallback != null) loadingCompleteCallback.onCallback();
                if (errorCallback != null) {
                    errorCallback.onCallback(new Exception("Could not get supplies"));
                }
            }
        });
    }

    @Override
    public void deleteSupply(final ObjectCallback<Boolean> successCallback, final ObjectCallback<Throwable> errorCallback,
                             SimpleCallback loadingCompleteCallback, SupplyTemplateRequest request, String uniqueIdentifier) {

        setInterceptor();
        // A fresh template request is sent; only the identifier comes from the caller
        request = constructTemplateRequest(new SupplyTemplateRequest());
        request.setUniqueIdentifier(uniqueIdentifier);

        // Session values fill the query map. addSupply and editSupply use the same four keys and
        // the same mapping of "None" to an empty string.
        String patientId = mSessionDatabase.getPatientId();
        String episodeId = mSessionDatabase.getEpisodeId();
        String taskId = mSessionDatabase.getTaskId();
        String assessment = mSessionDatabase.getAssessmentType();

        Map<String, String> queryParamMap = new HashMap<>();
        queryParamMap.put(PATIENT_ID, patientId);
        queryParamMap.put(EPISODE_ID, episodeId);
        queryParamMap.put(EVENT_ID, taskId);
        queryParamMap.put(ASSESSMENT_TYPE, "None".equalsIgnoreCase(assessment) ? "" : assessment);

        // The rebuilt request travels as the body and the map as query parameters, with auth,
        // agency, user and device passed first, as in the other calls.
        final Call call = mSupplyApiService.deleteSupply(
                mSessionDatabase.getAuthToken(),
                mSessionDatabase.getAgencyId(),
                mSessionDatabase.getUserId(),
                mSessionDatabase.getDeviceId(),
                request, queryParamMap);

        ApiService.enqueue(mContext, call, this, new RetrofitCallback<AddEditDeleteResponse>() {

            @Override
            public void onOffline() {
                onFailure(call, new OfflineException());
            }

            @Override
            public void onResponse(Call<AddEditDeleteResponse> call, Response<AddEditDeleteResponse> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    // The server's own isSuccessful flag goes to the success callback, so a
                    // refused delete arrives there as false, not through the error callback.
                    boolean isSuccessful = response.body().getIsSuccessful();
                    if (loadingCompleteCallback != null) loadingCompleteCallback.onCallback();
                    successCallback.onCallback(isSuccessful);
                } else {
                    onFailure(call, new Exception("Could not delete supply"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (loadingCompleteCallback != null) loadingCompleteCallback.onCallback();
                if (errorCallback != null) {
                    errorCallback.onCallback(new Exception("Could not delete supply"));
                }
            }
        });
    }

    @Override
    public void addSupply(final ObjectCallback<Boolean> successCallback, final ObjectCallback<Throwable> errorCallback, SimpleCallback loadingCompleteCallback, AddEditSupplyRequest request) {

        setInterceptor();
        // constructTemplateRequest changes and returns the same object, so the cast always
        // succeeds. As a side effect, the caller's request has its paging and filter fields reset.
        AddEditSupplyRequest addSupplyRequest = (AddEditSupplyRequest) constructTemplateRequest(request);
        Map<String, String> queryParamMap = new HashMap<>();
        String patientId = mSessionDatabase.getPatientId();
        String episodeId = mSessionDatabase.getEpisodeId();
        String taskId = mSessionDatabase.getTaskId();
        String assessment = mSessionDatabase.getAssessmentType();
        queryParamMap.put(PATIENT_ID, patientId);
        queryParamMap.put(EPISODE_ID, episodeId);
        queryParamMap.put(EVENT_ID, taskId);
        queryParamMap.put(ASSESSMENT_TYPE, "None".equalsIgnoreCase(assessment) ? "" : assessment);


        final Call call = mSupplyApiService.addSupply(
                mSessionDatabase.getAuthToken(),
                mSessionDatabase.getAgencyId(),
                mSessionDatabase.getUserId(),
                mSessionDatabase.getDeviceId(),
                addSupplyRequest, queryParamMap);

        ApiService.enqueue(mContext, call, this, new RetrofitCallback<AddEditDeleteResponse>() {

            @Override
            public void onOffline() {
                onFailure(call, new OfflineException());
            }

            @Override
            public void onResponse(Call<AddEditDeleteResponse> call, Response<AddEditDeleteResponse> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                        boolean isSuccessful = response.body().getIsSuccessful();
                        if (loadingCompleteCallback != null) loadingCompleteCallback.onCallback();
                        successCallback.onCallback(isSuccessful);
                } else {
                    onFailure(call, new Exception("Could not add supply"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (loadingCompleteCallback != null) loadingCompleteCallback.onCallback();
                if (errorCallback != null) {
                    errorCallback.onCallback(new Exception("Could not add supply"));
                }
            }
        });
    }

    @Override
    public void editSupply(final ObjectCallback<Boolean> successCallback, final ObjectCallback<Throwable> errorCallback, SimpleCallback loadingCompleteCallback, AddEditSupplyRequest request) {

        setInterceptor();
        // Same flow as addSupply against the edit endpoint; only the endpoint and the failure
        // message differ.
        AddEditSupplyRequest editSupplyRequest = (AddEditSupplyRequest) constructTemplateRequest(request);
        Map<String, String> queryParamMap = new HashMap<>();
        String patientId = mSessionDatabase.getPatientId();
        String episodeId = mSessionDatabase.getEpisodeId();
        String taskId = mSessionDatabase.getTaskId();
        String assessment = mSessionDatabase.getAssessmentType();
        queryParamMap.put(PATIENT_ID, patientId);
        queryParamMap.put(EPISODE_ID, episodeId);
        queryParamMap.put(EVENT_ID, taskId);
        queryParamMap.put(ASSESSMENT_TYPE, "None".equalsIgnoreCase(assessment) ? "" : assessment);


        final Call call = mSupplyApiService.editSupply(
                mSessionDatabase.getAuthToken(),
                mSessionDatabase.getAgencyId(),
                mSessionDatabase.getUserId(),
                mSessionDatabase.getDeviceId(),
                editSupplyRequest, queryParamMap);

        ApiService.enqueue(mContext, call, this, new RetrofitCallback<AddEditDeleteResponse>() {

            @Override
            public void onOffline() {
                onFailure(call, new OfflineException());
            }

            @Override
            public void onResponse(Call<AddEditDeleteResponse> call, Response<AddEditDeleteResponse> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    boolean isSuccessful = response.body().getIsSuccessful();
                    if (loadingCompleteCallback != null) loadingCompleteCallback.onCallback();
                    successCallback.onCallback(isSuccessful);
                } else {
                    onFailure(call, new Exception("Could not update supply"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (loadingCompleteCallback != null) loadingCompleteCallback.onCallback();
                if (errorCallback != null) {
                    errorCallback.onCallback(new Exception("Could not update supply"));
                }
            }
        });
    }

    /**
     * Blanks aggregates, filter, group-by and order-by, and sets page 1 with size 0. It changes
     * the given object in place and returns that same instance, not a copy.
     */
    private SupplyTemplateRequest constructTemplateRequest(SupplyTemplateRequest request) {
        request.setAggregates("");
        request.setFilter("");
        request.setGroupBy("");
        request.setOrderBy("");
        request.setPage(1);
        request.setSize(0);
        return request;
    }


    @Override
    public void addPendingCall(Call call) {
        if (mPendingCalls == null) {
            mPendingCalls = new ArrayList<>();
        }
        mPendingCalls.add(call);
    }

    @Override
    public void removePendingCall(Call call) {
        if (mPendingCalls != null) {
            // List.remove matches by equals and drops the first match; removing a call that was
            // never added, or before any add, does nothing.
            mPendingCalls.remove(call);
        }
    }

    @Override
    public void cancelPendingCalls(){
        if(mPendingCalls != null) {
            // Each tracked call is cancelled but left in the list; entries leave the list only
            // through removePendingCall.
            for (Call call : mPendingCalls) {
                call.cancel();
            }
        }
    }

    @Override
    public void cancelApiCalls() {

    }

    /**
     * Prefers the session's base URL. A null or empty value falls back to the fixed constant, so
     * an empty session URL selects mBaseAgencyCoreUrl.
     */
    private void setInterceptor(){
        String url = mSessionDatabase.getBaseAgencyCoreUrl();
        if(!Strings.isNullOrEmpty(url)) {
            mInterceptor.setInterceptor(url);
        }else{
            mInterceptor.setInterceptor(mBaseAgencyCoreUrl);
        }
    }
}
