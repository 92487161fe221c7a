/*
 * Sends note requests for schema lookup, note locking, note completion, time entry and skilled
 * nurse status, and tracks its own pending calls. Each request reads the stored base URL and sets
 * it on the shared interceptor. It then refreshes user, agency, device and token values through
 * populateCallParameters and builds a Retrofit call, which goes to ApiService.enqueue with this
 * object as the PendingCallManager. Outcomes go to caller callbacks. When offline, completeNote
 * saves its request to the offline database, getSchemaId and lockNote report an OfflineException,
 * and the other two call an offline callback.
 */
package com.welrerix.agencycore.service.api.controllers;

import android.content.Context;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.exceptions.OfflineException;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.notesV2.service.app.api.ApiService;
import com.welrerix.agencycore.notesV2.service.app.api.PendingCallManager;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.service.UpdateSkilledNurseStatusRequest;
import com.welrerix.agencycore.service.api.controllers.interfaces.ILockUnLockAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IOasisSchemaAPIService;
import com.welrerix.agencycore.service.database.data.TimeEntry;
import com.welrerix.agencycore.service.model.APIResponse;
import com.welrerix.agencycore.service.model.CompleteNoteRequest;
import com.welrerix.agencycore.service.model.TimeEntryRequest;
import com.welrerix.agencycore.service.realm.model.OasisVersion;
import com.welrerix.agencycore.utilities.OfflineUtilities;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class OasisSchemaWebService implements IOasisSchemaWebService, PendingCallManager {
    @Inject
    BaseApiURLInterceptor mInterceptor;
    @Inject
    IOasisSchemaAPIService mOasisSchemaApiService;
    @Inject
    IVisitDetailsDatabase mSessionDb;
    @Inject
    NotesV2IOfflineDatabase mOfflineDatabase;

    @Inject
    ILockUnLockAPIService mLockUnlockService;

    @Inject
    Context mContext;

    private String mAgencyId;
    private String mUserId;
    private String mAuthToken;
    private String mDeviceId;
    private String mUserName;
    private String mAgencyName;

    /**
     * Created on the first addPendingCall; until then, removing and cancelling do nothing.
     */
    private List<Call> mPendingCalls;


    /**
     * Every injected field is filled here, so each request method can use them straight away.
     */
    public OasisSchemaWebService(Context appContext) {
        CoreApplication.get(appContext).getAppComponent().inject(this);
    }

    /**
     * Name and ids come from "DalmefenPrefs" and default to "" when absent. Device id and token come
     * from the session tokens and are null when absent. Nothing here checks them before a call is
     * built.
     */
    private void populateCallParameters() {
        mUserName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).
                getString("DisplayName", "");
        mAgencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).
                getString("AgencyName", "");
        mAgencyId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).
                getString("AgencyId", "");
        mUserId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).
                getString("UserId", "");
        HashMap<String, String> sessionTokens = Utilities.getSessionTokens(mContext);
        mDeviceId = sessionTokens.get("deviceId");
        mAuthToken = sessionTokens.get("tokenId");
    }

    @Override
    public void getSchemaId(final String scheduleEventId, final ObjectCallback<OasisVersion> successCallback,
                            final ObjectCallback<Throwable> throwable) {
        // Read from preferences on each call, so a changed base URL takes effect on the next
        // request. Here only the URL, not the call, is passed to the interceptor.
        String baseUrl = Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
        mInterceptor.setInterceptor(baseUrl);
        Map<String, String> map = new HashMap<>();
        map.put("scheduleEventId", scheduleEventId);
        map.put("isMobile", "true");
        // Runs after the query map is built but before the call, so the token, device, agency and
        // user values passed next are current.
        populateCallParameters();

        final Call call = mOasisSchemaApiService.getSchemaId(mAuthToken, mDeviceId, mAgencyId, mUserId, map);
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<OasisVersion>() {

            @Override
            public void onOffline() {
                // Offline is routed through onFailure, so the caller gets an OfflineException in
                // the error callback rather than a separate offline signal.
                onFailure(call, new OfflineException());
            }

            @Override
            public void onResponse(Call<OasisVersion> call, Response<OasisVersion> response) {
                if (response != null && response.isSuccessful()) {
                    // A 2xx reply whose note schema is null or empty still fails, with the message
                    // "schema Id is null".
                    if (!Strings.isNullOrEmpty(response.body().getNoteSchema())) {
                        successCallback.onCallback(response.body());
                    } else {
                        onFailure(call, new Exception("schema Id is null"));
                    }
                } else {
                    onFailure(call, new Exception("call failed"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // If no error callback is given, every kind of failure is dropped.
                if (throwable != null) {
                    throwable.onCallback(t);
                }
            }
        });
    }

    @Override
    public void lockNote(final String scheduleEventId,
                         final ObjectCallback<Boolean> successCallback,
                         final ObjectCallback<Throwable> throwable) {
        // Any exception while preparing or enqueuing is only printed, so neither callback runs in
        // that case.
        try {

            String baseUrl = Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
            mInterceptor.setInterceptor(baseUrl);
            populateCallParameters();
            HashMap<String, String> map = new HashMap<>();
            // The lock request is sent as a string map whose keys start with capitals, including
            // "IsMobile", unlike the query map in getSchemaId.
            map.put("UserGuid", mUserId);
            map.put("EventId", scheduleEventId);
            map.put("AgencyGuid", mAgencyId);
            map.put("DeviceName", Utilities.getDeviceName());
            map.put("IsMobile", "true");

            final Call call = mLockUnlockService.LockNote(mAuthToken, mDeviceId, mAgencyId, mUserId, map);
            ApiService.enqueue(mContext, call, this, new RetrofitCallback<APIResponse>() {
                @Override
                public void onOffline() {
                    onFailure(call, new OfflineException());
                }

                @Override
                public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                    if (response != null && response.isSuccessful()) {
                        boolean isSuccessful = response.isSuccessful();
                        if (isSuccessful) {
                            // Receives true for every 2xx reply. The APIResponse body is not read,
                            // so its contents do not affect the outcome.
                            successCallback.onCallback(isSuccessful);
                        } else {
                            onFailure(call, new Exception("isSuccessful is null"));
                        }
                    } else {
                        onFailure(call, new Exception("call failed"));
                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (throwable != null) {
                        throwable.onCallback(t);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void completeNote(final String eventId,
                             final String episodeId,
                             final String patientSignature,
                             final String patientId,
                             String date,
                             String time,
                             String patientName,
                             final ObjectCallback<APIResponse> successCallback,
                             final ObjectCallback<Throwable> errorCallback,
                             final SimpleCallback offlineCallback) {

        String baseUrl = Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
        mInterceptor.setInterceptor(baseUrl);
        populateCallParameters();

        final CompleteNoteRequest bodyToPost = new CompleteNoteRequest();
        bodyToPost.setEpisodeid(episodeId);
        bodyToPost.setPatientid(patientId);
        bodyToPost.setEventid(eventId);
        bodyToPost.setMobilesignature(patientSignature);
        bodyToPost.setSignatureDate(date);
        bodyToPost.setSignatureTime(time);

        // The call is declared final so the offline handler below can read its request URL.
        final Call call = mOasisSchemaApiService.completeNote(mAuthToken, mDeviceId, mAgencyId, mUserId, bodyToPost);

        ApiService.enqueue(mContext, call, this, new RetrofitCallback<APIResponse>() {
            @Override
            public void onOffline() {
                // When offline, the body is stored as JSON in the offline database. It is saved
                // with the event id, the "CompleteNote" type, the request URL, a title built from
                // the visit name, the visit date, the patient name and "POST". The offline
                // callback is used instead of the error callback.
                String bodyJson = OfflineUtilities.getGsonStringFromObject(bodyToPost);
                mOfflineDatabase.saveOfflineData(eventId, "CompleteNote", call.request().url().toString(), bodyJson,
                        mSessionDb.getVisitName() + " Complete Note", mSessionDb.getVisitDate(), mSessionDb.getPatientName(), "POST");
                offlineCallback.onCallback();
            }

            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                if (response != null && response.isSuccessful()) {
                    // A 2xx status is not enough: the body's own success flag must also be true.
                    // Otherwise the server's error message becomes the exception passed to the
                    // error callback.
                    if (response.body().isSuccessful()) {
                        successCallback.onCallback(response.body());
                    } else {
                        onFailure(call, new Exception(response.body().getErrorMessage()));
                    }
                } else {
                    onFailure(call, new Exception("call failed"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (errorCallback != null) {
                    errorCallback.onCallback(t);
                }
            }

        });
    }

    @Override
    public void getTimeEntry(String scheduleEventId, final ObjectCallback<TimeEntry> timeEntryObjectCallback,
                             final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback) {
        String baseUrl = Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
        mInterceptor.setInterceptor(baseUrl);
        populateCallParameters();

        final TimeEntryRequest timeEntryRequest = new TimeEntryRequest();
        timeEntryRequest.setEventId(scheduleEventId);
        // The agency id is sent in the request body as well as in the call arguments.
        timeEntryRequest.setAgencyId(mAgencyId);


        // Here the user id comes before the agency id, the reverse of the other calls in this
        // class, so it must match the parameter order that getTimeEntry declares.
        final Call<TimeEntry> call = mOasisSchemaApiService.getTimeEntry(mAuthToken, mDeviceId, mUserId, mAgencyId, timeEntryRequest);
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<TimeEntry>() {
            @Override
            public void onResponse(Call<TimeEntry> call, Response<TimeEntry> response) {
                // Only a successful response with a body reaches the success callback; an error
                // status or a null body goes to onFailure.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    timeEntryObjectCallback.onCallback(response.body());
                } else {
                    onFailure(call, new Exception("call failed"));
                }
            }

            @Override
            public void onFailure(Call<TimeEntry> call, Throwable throwable) {
                // Unlike the other methods here, the error callback is called without a null
                // check, so callers must pass one.
                errorCallback.onCallback(throwable);
            }

            @Override
            public void onOffline() {
                // When offline, only the offline callback runs and no error is reported.
                offlineCallback.onCallback();
            }
        });

    }

    @Override
    public void updateSkilledNurseStatus(String physicianSignatureDate, String eventId, String episodeId,
                                         String patientId, final SimpleCallback successCallback,
                                         final ObjectCallback<Throwable> throwable, final SimpleCallback offlineCallback) {
        String baseUrl = Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
        mInterceptor.setInterceptor(baseUrl);
        populateCallParameters();
        // The constructor takes episode, event, patient, then signature date, which differs from
        // this method's parameter order.
        final UpdateSkilledNurseStatusRequest bodyToPost = new UpdateSkilledNurseStatusRequest(episodeId, eventId, patientId, physicianSignatureDate);
        final Call<ResponseBody> call = mOasisSchemaApiService.updateSkilledNurseStatus(mAuthToken, mDeviceId, mAgencyId, mUserId, bodyToPost);
        ApiService.enqueue(mContext, call, this, new RetrofitCallback<ResponseBody>() {

            @Override
            public void onOffline() {
                offlineCallback.onCallback();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.isSuccessful()) {
                    Boolean isSuccessful = response.isSuccessful();
                    if (isSuccessful) {
                        // Any 2xx reply calls success; the response body is never read.
                        successCallback.onCallback();
                    } else {
                        onFailure(call, new Exception("isSuccessful is null"));
                    }
                } else {
                    onFailure(call, new Exception("call failed"));
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (throwable != null) {
                    throwable.onCallback(t);
                }
            }
        });

    }

    /**
     * Duplicates are allowed, and removePendingCall drops only the first matching entry.
     */
    @Override
    public void addPendingCall(Call call) {
        if (mPendingCalls == null) mPendingCalls = new ArrayList<>();
        mPendingCalls.add(call);
    }

    @Override
    public void removePendingCall(Call call) {
        if (mPendingCalls != null) mPendingCalls.remove(call);
    }

    @Override
    public void cancelPendingCalls() {
        if (mPendingCalls != null) {
            // Each call is cancelled but stays in the list; entries leave only through
            // removePendingCall.
            for (Call call : mPendingCalls) {
                call.cancel();
            }
        }
    }

    @Override
    public void cancelApiCalls() {

    }
}
