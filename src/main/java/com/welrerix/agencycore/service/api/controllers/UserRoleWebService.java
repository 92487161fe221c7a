/*
 * Fetches the users of an agency together with their roles from the agency core API and passes the
 * whole Retrofit response to a callback. getUsersAndRoles proceeds only when a "BaseAgencyCoreUrl"
 * preference is set. It then points the interceptor at that URL, reads the device and auth tokens,
 * and enqueues the call through ApiService. ApiService receives this object to track in-flight
 * calls through the pending-call methods.
 */
package com.welrerix.agencycore.service.api.controllers;

import android.content.Context;

import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;
import dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;
import com.welrerix.agencycore.notesV2.service.app.api.ApiService;
import com.welrerix.agencycore.notesV2.service.app.api.PendingCallManager;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.service.api.controllers.interfaces.IUserRoleAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IUserRoleWebService;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This is responsible for fetching the users and their roles for an agency.
 */
public class UserRoleWebService implements IUserRoleWebService, PendingCallManager {


    @Inject
    IUserRoleAPIService mUserService;
    @Inject
    Context mContext;
    @Inject
    BaseApiURLInterceptor mInterceptor;
    /**
     * Null until addPendingCall first runs; it is built lazily and every reader checks for null.
     */
    private List<Call> mPendingCalls;

    public UserRoleWebService(Context context) {
        CoreApplication.get(context).getAppComponent().inject(this);
    }

    @Override
    public void getUsersAndRoles(String userId, String agencyId, final ObjectCallback<Response<NotesV2UserDataFetchWithRoles>> responseObjectCallback,
                                 final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback) {
        String baseAgencyCoreUrl = Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
        // With a null or empty base URL nothing is sent and none of the three callbacks fires, so
        // the caller gets no signal.
        if (!Strings.isNullOrEmpty(baseAgencyCoreUrl)) {
            mInterceptor.setInterceptor(baseAgencyCoreUrl);
            HashMap<String, String> tokens = Utilities.getSessionTokens(mContext);
            String deviceId = tokens.get("deviceId");
            String authToken = tokens.get("tokenId");
            // Argument order is deviceId then authToken, followed by the user and agency ids
            // passed in.
            Call<NotesV2UserDataFetchWithRoles> usersAndRoles = mUserService.getUsersAndRoles(deviceId, authToken, userId, agencyId);
            ApiService.enqueue(mContext, usersAndRoles, this, new RetrofitCallback<NotesV2UserDataFetchWithRoles>() {

                @Override
                public void onResponse(Call<NotesV2UserDataFetchWithRoles> call, Response<NotesV2UserDataFetchWithRoles> response) {
                    // Retrofit leaves body() null on non-2xx responses, so in practice only
                    // successful responses with content reach the callback. The callback gets the
                    // whole Response, including code and headers, and all other responses fire
                    // nothing.
                    if (response.body() != null) {
                        responseObjectCallback.onCallback(response);
                    }
                }

                @Override
                public void onFailure(Call<NotesV2UserDataFetchWithRoles> call, Throwable t) {
                    errorCallback.onCallback(t);
                }

                @Override
                public void onOffline() {
                    // Offline has its own callback here, separate from the error path.
                    offlineCallback.onCallback();
                }
            });
        }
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
            mPendingCalls.remove(call);
        }
    }

    @Override
    public void cancelPendingCalls() {
        // Cancels every tracked call without clearing the list.
        if (mPendingCalls != null) {
            for (Call call : mPendingCalls) {
                call.cancel();
            }
        }
    }

    @Override
    public void cancelApiCalls() {

    }
}
