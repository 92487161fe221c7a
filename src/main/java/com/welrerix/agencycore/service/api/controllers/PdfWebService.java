/*
 * Requests a PDF for a schema and event from the agency core API and delivers the raw response
 * body through callbacks. The constructor runs dependency injection first, because the preference
 * reads that follow go through the injected Context. Those reads cache the display name, agency
 * name, agency id and user id. getPdf points the URL interceptor at the stored agency core base
 * URL, builds the query data and enqueues the call through ApiService, passing this object as its
 * pending-call manager. Success, failure and offline outcomes are mapped onto two callbacks, one
 * for the body and one for errors.
 */
package com.welrerix.agencycore.service.api.controllers;

import android.content.Context;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;
import dalmefen.com.notesv2library.common.model.exceptions.OfflineException;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.notesV2.service.app.api.ApiService;
import com.welrerix.agencycore.notesV2.service.app.api.PendingCallManager;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IPdfWebService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IOasisSchemaAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IPdfAPIService;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class PdfWebService implements IPdfWebService, PendingCallManager {

    @Inject
    BaseApiURLInterceptor mInterceptor;
    @Inject
    Context mContext;
    @Inject
    IOasisSchemaAPIService mOasisSchemaWebService;
    @Inject
    IVisitDetailsDatabase mSessionDb;
    @Inject
    IPdfAPIService mPdfService;

    private List<Call> mPendingCalls;

    private String mUserName;
    private String mAgencyName;
    private String mAgencyId;
    private String mUserId;

    public PdfWebService(Context context) {
        // Must run before the preference reads below, which use the injected mContext rather than
        // the constructor argument.
        CoreApplication.get(context).getAppComponent().inject(this);
        // Each value defaults to an empty string when its key is missing from "DalmefenPrefs". They
        // are read once here, so later preference changes are not seen by this instance.
        mUserName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
        mAgencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
        mAgencyId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", "");
        mUserId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", "");

    }

    @Override
    public void getPdf(String schemaId, String type, String eventId, ObjectCallback<ResponseBody> successCallback, final ObjectCallback<Throwable> throwable) {
        try {
            // Session tokens supply the deviceId and tokenId values sent with the request; a
            // missing key yields null from the map.
            HashMap<String, String> tokens = Utilities.getSessionTokens(mContext);
            String baseAgencyCoreUrl = Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
            // Points the injected interceptor at the agency core URL before the call is created
            // and sent.
            mInterceptor.setInterceptor(baseAgencyCoreUrl);
            HashMap<String, String> data = new HashMap<>();
            String deviceId = tokens.get("deviceId");
            String authToken = tokens.get("tokenId");
            data.put("schemaId", schemaId);
            data.put("eventId", eventId);
            // A type of "None" in any letter case is sent as an empty string: "none" becomes ""
            // while "Summary" stays "Summary". A null type stays null, since equalsIgnoreCase with
            // a null argument returns false.
            String pdfType = "None".equalsIgnoreCase(type) ? "" : type;
            data.put("type", pdfType);
            // Agency and user ids come from the values cached in the constructor, not from the
            // current preferences.
            Call call = mPdfService.getPdf(authToken, deviceId, mAgencyId, mUserId, data);
            ApiService.enqueue(mContext, call, this, new RetrofitCallback<ResponseBody>() {

                @Override
                public void onOffline() {
                    // Offline is reported as an OfflineException through onFailure, so the caller
                    // sees it on the error callback; there is no separate offline path.
                    onFailure(call, new OfflineException());
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A null or non-2xx response becomes an Exception with the message "call
                    // failed". A successful one passes its body unchanged to successCallback, and
                    // Retrofit can leave that body null.
                    if (response != null && response.isSuccessful()) {

                        if (response.isSuccessful()) {
                            successCallback.onCallback(response.body());
                        } else {
                            onFailure(call, new Exception("isSuccessful is null"));
                        }
                    } else {
                        onFailure(call, new Exception("call failed"));
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // The error callback is optional here, and a null one drops the failure.
                    // successCallback, by contrast, is invoked with no null check.
                    if (throwable != null) {
                        throwable.onCallback(t);
                    }
                }
            });


        } catch (Exception e) {
            // An exception thrown while building or enqueuing the call is printed and passed to
            // the error callback, when one is given.
            e.printStackTrace();
            if (throwable != null) {
                throwable.onCallback(e);
            }
        }
    }

    @Override
    public void addPendingCall(Call call) {

    }

    @Override
    public void removePendingCall(Call call) {

    }

    @Override
    public void cancelPendingCalls() {

    }

    @Override
    public void cancelApiCalls() {

    }
}
