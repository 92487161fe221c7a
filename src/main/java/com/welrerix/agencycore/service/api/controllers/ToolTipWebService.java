/*
 * Fetches tooltip data for a schema from the notes API, sending a stored ETag so the server can
 * answer "not modified". getNewToolTip points the interceptor at the stored notes base URL and
 * sends the device and auth tokens as headers. It enqueues the call through ApiService, which is
 * given this object to track in-flight calls. A 304 and the offline case both fire etagCallback, a
 * 200 with a body fires the response callback, and a transport failure fires the error callback.
 */
package com.welrerix.agencycore.service.api.controllers;

import android.content.Context;

import dalmefen.com.notesv2library.common.base.PendingCallManager;
import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;
import dalmefen.com.notesv2library.common.service.api.ApiService;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.service.api.ToolTipResponse;
import com.welrerix.agencycore.service.api.controllers.interfaces.IToolTipApiService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IToolTipWebService;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This is responsible for fetching the tooltip for a given schema id.
 */
public class ToolTipWebService implements IToolTipWebService, PendingCallManager {

    @Inject
    BaseApiURLInterceptor mInterceptor;
    @Inject
    Context mContext;
    @Inject
    IToolTipApiService mToolTipService;

    /**
     * Created lazily on the first addPendingCall, so it is null until a call has been tracked; the
     * remove and cancel methods check for that.
     */
    private List<Call> mPendingCalls;

    public ToolTipWebService(Context context) {
        CoreApplication.get(context).getAppComponent().inject(this);
    }

    @Override
    public void getNewToolTip(String schemaId, String etagStored, final ObjectCallback<ToolTipResponse> responseObjectCallback,
                              final ObjectCallback<Throwable> errorCallback, final SimpleCallback etagCallback) {
        String baseNotesApiUrl = Utilities.getUserSharePref(mContext, "BaseNotesApiUrl");
        mInterceptor.setInterceptor(baseNotesApiUrl);
        HashMap<String, String> tokens = Utilities.getSessionTokens(mContext);
        HashMap<String, String> data = new HashMap<>();
        String deviceId = tokens.get("deviceId");
        String authToken = tokens.get("tokenId");
        // Device and auth tokens travel in the same map as the optional If-None-Match entry below.
        data.put("Device-Id", deviceId);
        data.put("Authorization-Token", authToken);

        // Only a non-empty stored ETag is sent, so a first fetch with null or "" asks for the full
        // tooltip.
        if (!Strings.isNullOrEmpty(etagStored)) {
            data.put("If-None-Match", etagStored);
        }

        Call<ToolTipResponse> toolTip = mToolTipService.getToolTip(data, schemaId);
        ApiService.enqueue(mContext, toolTip, this, new RetrofitCallback<ToolTipResponse>() {

            @Override
            public void onResponse(Call<ToolTipResponse> call, Response<ToolTipResponse> response) {
                // A 304 signals that the stored ETag still matches, and etagCallback fires with no
                // tooltip.
                if (response.code() == 304) {
                    etagCallback.onCallback();
                } else {
                    ToolTipResponse toolTipResponse = response.body();
                    // Only a 200 with a body reaches responseObjectCallback; any other code, for
                    // example 404 or 500, calls no callback at all.
                    if (toolTipResponse != null && response.code() == 200) {
                        // Response headers are attached to the body object before delivery, so the
                        // caller can read them from it.
                        toolTipResponse.setToolTipHeaders(response.headers());
                        responseObjectCallback.onCallback(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ToolTipResponse> call, Throwable throwable) {
                errorCallback.onCallback(throwable);
            }

            @Override
            public void onOffline() {
                // Offline is signalled the same way as a 304, so the caller cannot tell the two
                // apart from this method.
                etagCallback.onCallback();
            }
        });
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
        // Every tracked call is cancelled, but the list keeps them afterwards.
        if (mPendingCalls != null) {
            for (Call call : mPendingCalls) {
                call.cancel();
            }
        }
    }
}
