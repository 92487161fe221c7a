/*
 * Runs three kinds of ICD-10 lookup through an injected Retrofit interface and passes the results
 * to the caller's Icd10ApiCallback: a free-text search, a search under an upper-level code, and a
 * category/subcategory lookup. Each search first points the shared URL interceptor at the user's
 * stored base URL. It then builds the call with the auth token and device id read from shared
 * preferences and queues it through ApiService.enqueue, with this object as the
 * PendingCallManager. Offline, unsuccessful, null-body and transport failures all go to onFailure,
 * which hands the throwable's text to the caller.
 */
package com.welrerix.agencycore.notesV2.service.icd10;

import android.content.Context;
import android.content.SharedPreferences;

import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;
import dalmefen.com.notesv2library.common.model.exceptions.OfflineException;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import com.dalmefen.icd10library.models.CodeData;
import com.dalmefen.icd10library.models.callbacks.Icd10ApiCallback;
import com.dalmefen.icd10library.services.api.Icd10WebService;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.notesV2.service.app.api.ApiService;
import com.welrerix.agencycore.notesV2.service.app.api.PendingCallManager;
import com.welrerix.agencycore.notesV2.service.app.api.controllers.IIcd10WebService;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class Icd10LookUpWebService implements Icd10WebService, PendingCallManager {
    /**
     * Placeholder sent as the token when no "Tokenid" entry is stored, so the request still goes
     * out with a non-null header value.
     */
    private static final String TOKENID = "AuthTokenIsNull";
    private static final String DEVICEID = "DeviceIdIsNull";
    /**
     * Calls registered through addPendingCall; stays null until the first add.
     */
    private List<Call> mPendingCalls;

    @Inject
    IIcd10WebService mIcd10WebService;
    @Inject
    Context mContext;
    @Inject
    BaseApiURLInterceptor mURLInterceptor;
    @Inject
    SharedPreferences mSharedPref;

    /**
     * Written only by setBaseUrlInterceptor, holding the URL used for the latest search.
     */
    private String mBaseApiUrl;

    public Icd10LookUpWebService(Context context) {
        // Fills the four @Inject fields from the application component; without this, the first
        // search would hit null dependencies.
        CoreApplication.get(context).getAppComponent().inject(this);
    }

    @Override
    public void cancelApiCalls() {
        cancelPendingCalls();
    }

    @Override
    public void searchIcd10Code(final Context context, String token, String searchText, boolean isShortDesc, final Icd10ApiCallback<List<CodeData>> icd10ApiCallback) {
        // Runs before the call is queued so the shared interceptor targets the current user's
        // server and not whatever an earlier caller set.
        setBaseUrlInterceptor();
        Call<List<CodeData>> call;

        // Stored credentials are sent as headers; missing entries fall back to the placeholder
        // constants.
        call = mIcd10WebService.getIcd10Results(getAuthToken(), getDeviceId(), searchText, isShortDesc);

        // This object is passed as the PendingCallManager, whose list cancelPendingCalls walks.
        ApiService.enqueue(context, call, this, new RetrofitCallback<List<CodeData>>() {
            @Override
            public void onOffline() {
                // Being offline is turned into an OfflineException so it reaches the caller
                // through the same failure path as any other error.
                onFailure(call, new OfflineException());
            }

            @Override
            public void onResponse(Call<List<CodeData>> call, Response<List<CodeData>> response) {
                // Three outcomes: a successful response with a body goes to onSuccess, a
                // successful response with a null body fails with "schema is null", and a null or
                // non-2xx response such as a 404 fails with "call failed".
                if(response != null && response.isSuccessful()) {
                    if (response.body() != null)
                        icd10ApiCallback.onSuccess(response.body());
                    else
                        onFailure(call, new Exception("schema is null"));
                } else {
                    onFailure(call, new Exception("call failed"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // The caller gets Throwable.toString(), so a 404 arrives as "java.lang.Exception:
                // call failed".
                if(icd10ApiCallback != null)
                    icd10ApiCallback.onFailure(t.toString());
            }
        });
    }

    @Override
    public void searchIcd10LowerCodes(Context context, String token, String upperLevelCode, String searchText, boolean isShortDesc, final Icd10ApiCallback<List<CodeData>> icd10ApiCallback) {
        setBaseUrlInterceptor();
        Call<List<CodeData>> call;

        // Same as the free-text search but limited to codes beneath upperLevelCode; response
        // handling is identical.
        call = mIcd10WebService.getIcd10LowerCodeResults(getAuthToken(), getDeviceId(), upperLevelCode, searchText, isShortDesc);

        ApiService.enqueue(context, call, this, new RetrofitCallback<List<CodeData>>() {
            @Override
            public void onOffline() {
                onFailure(call, new OfflineException());
            }

            @Override
            public void onResponse(Call<List<CodeData>> call, Response<List<CodeData>> response) {
                if(response != null && response.isSuccessful()) {
                    if (response.body() != null)
                        icd10ApiCallback.onSuccess(response.body());
                    else
                        onFailure(call, new Exception("schema is null"));
                } else {
                    onFailure(call, new Exception("call failed"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if(icd10ApiCallback != null)
                    icd10ApiCallback.onFailure(t.toString());
            }
        });
    }
    @Override
    public void searchIcd10Code(Context context, String token, int categoryId, int subCategoryId, final Icd10ApiCallback<List<CodeData>> icd10ApiCallback) {
        setBaseUrlInterceptor();
        Call<List<CodeData>> call;

        // Looks codes up by numeric category and subcategory ids rather than by text; response
        // handling matches the other searches.
        call = mIcd10WebService.getIcd10SubCategoryResults(getAuthToken(), getDeviceId(), categoryId, subCategoryId);

        ApiService.enqueue(context, call, this, new RetrofitCallback<List<CodeData>>() {
            @Override
            public void onOffline() {
                onFailure(call, new OfflineException());
            }

            @Override
            public void onResponse(Call<List<CodeData>> call, Response<List<CodeData>> response) {
                if(response != null && response.isSuccessful()) {
                    if (response.body() != null)
                        icd10ApiCallback.onSuccess(response.body());
                    else
                        onFailure(call, new Exception("schema is null"));
                } else {
                    onFailure(call, new Exception("call failed"));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if(icd10ApiCallback != null)
                    icd10ApiCallback.onFailure(t.toString());
            }
        });
    }

    @Override
    public void addPendingCall(Call call) {
        // The list is created lazily on the first registration.
        if(mPendingCalls == null)
            mPendingCalls = new ArrayList<>();
        // No duplicate check, so the same call added twice is stored twice.
        mPendingCalls.add(call);
    }

    @Override
    public void removePendingCall(Call call) {
        // List.remove drops only the first equal entry and does nothing if the list was never
        // created.
        if(mPendingCalls != null)
            mPendingCalls.remove(call);
    }

    @Override
    public void cancelPendingCalls() {
        // Does nothing when no call was ever registered or all were removed; otherwise cancel is
        // called on each stored call.
        if(!Collections.isNullOrEmpty(mPendingCalls))
            for(Call call : mPendingCalls) {
                call.cancel();
            }
    }

    // Points the shared interceptor at the base URL stored for the current user.
    private void setBaseUrlInterceptor() {
        // Re-read on every search, so a changed stored URL takes effect on the next request.
        mBaseApiUrl = Utilities.getUserSharePref(mContext, "BaseApiUrl");
        mURLInterceptor.setInterceptor(mBaseApiUrl);
    }

    private String getAuthToken() {
        // A missing key yields the placeholder rather than null.
        return mSharedPref.getString("Tokenid", TOKENID);
    }

    private String getDeviceId() {
        return mSharedPref.getString("Deviceid", DEVICEID);
    }
}
