/*
 * Fetches the signed-in user's details and uploads a profile picture through the injected API
 * service. Before each request, populateParams reloads the base URL, device id, token, user id and
 * agency id into fields. areAllParamsPresent then stops the request if any of them is null or
 * empty. A built call gets the stored base URL through the URL interceptor and goes to
 * ApiService.enqueue with this object as its pending-call manager. The caller learns the result
 * only through the success or failure callback it passed in.
 */
package com.welrerix.agencycore.service.api.controllers;

import android.content.Context;

import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.exception.ErrorException;
import com.welrerix.agencycore.custom.exception.OfflineException;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;
import com.welrerix.agencycore.notesV2.service.app.api.ApiService;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.service.api.controllers.interfaces.IHomeHealthApiService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IHomeHealthWebService;
import com.welrerix.agencycore.service.model.userDetail.UserDetails;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class HomeHealthWebService extends BaseHomeHealthWebService implements IHomeHealthWebService {
    @Inject
    Context mAppContext;

    @Inject
    IHomeHealthApiService mHomeHealthApiService;

    @Inject
    BaseApiURLInterceptor mUrlInterceptor;

    private String mAgencyCoreUrl;
    private String mDeviceId;
    private String mAuthToken;
    private String mUserId;
    private String mAgencyId;

    /**
     * The injected fields are filled here, before any request method can run; the context argument
     * serves only to reach the app component.
     */
    public HomeHealthWebService(Context appContext) {
        CoreApplication.get(appContext).getAppComponent().inject(this);
    }

    @Override
    public void getUserDetails(ObjectCallback<UserDetails> successCallback, ObjectCallback<Throwable> failureCallback) {
        // Cancels every call this object has queued, such as an earlier user-details request,
        // before starting a new one.
        cancelPendingCalls();
        // Values are re-read on each request, so a changed session or base URL applies to the next
        // call.
        populateParams();

        if (areAllParamsPresent()) {
            Call<UserDetails> call = mHomeHealthApiService.getUserDetail(
                    mAuthToken, mDeviceId, mAgencyId, mUserId);

            mUrlInterceptor.setInterceptor(call, mAgencyCoreUrl);
            ApiService.enqueue(mAppContext, call, this, new RetrofitCallback<UserDetails>() {
                @Override
                public void onFailure(Call<UserDetails> call, Throwable throwable) {
                    failureCallback.onCallback(throwable);
                }

                @Override
                public void onResponse(Call<UserDetails> call, Response<UserDetails> response) {
                    // All three conditions must hold: a 2xx status, exactly 200 and a non-null
                    // body. A 204 reply, for example, is successful yet goes to failure with
                    // ErrorException.
                    if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                        successCallback.onCallback(response.body());
                    } else {
                        failureCallback.onCallback(new ErrorException());
                    }
                }

                @Override
                public void onOffline() {
                    // Offline is reported as OfflineException, which lets the caller tell it apart
                    // from the ErrorException used for bad responses and missing values.
                    failureCallback.onCallback(new OfflineException());
                }
            });

        } else {
            // Reached when a stored value is missing; no network request is made.
            failureCallback.onCallback(new ErrorException());
        }
    }

    @Override
    public void uploadUserPicture(File imageFile, SimpleCallback successCallback, SimpleCallback failureCallback) {
        // Unlike getUserDetails, this does not cancel queued calls first.
        populateParams();

        if (areAllParamsPresent() && imageFile != null) {
            // The file goes as one multipart/form-data part named "file", carrying the file's own
            // name.
            RequestBody requestBody = RequestBody.create(MultipartBody.FORM, imageFile);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);

            Call<ResponseBody> call = mHomeHealthApiService.uploadProfilePicture(
                    mAuthToken, mDeviceId, mAgencyId, mUserId, filePart);

            mUrlInterceptor.setInterceptor(call, mAgencyCoreUrl);
            ApiService.enqueue(mAppContext, call, this, new RetrofitCallback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    failureCallback.onCallback();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only 204 counts as success, so a 200 reply goes to failure. The failure
                    // callback carries no reason, so missing values, error statuses and being
                    // offline look the same to the caller.
                    if (response.isSuccessful() && response.code() == 204) {
                        successCallback.onCallback();
                    } else {
                        failureCallback.onCallback();
                    }
                }

                @Override
                public void onOffline() {
                    failureCallback.onCallback();
                }
            });
        } else {
            failureCallback.onCallback();
        }
    }

    private void populateParams() {
        mAgencyCoreUrl = Utilities.getUserSharePref(mAppContext, "BaseAgencyCoreUrl");
        HashMap<String, String> sessionTokens = Utilities.getSessionTokens(mAppContext);
        mDeviceId = sessionTokens.get("deviceId");
        mAuthToken = sessionTokens.get("tokenId");
        mUserId = sessionTokens.get("userId");
        mAgencyId = sessionTokens.get("agencyId");
    }

    /**
     * Returns false as soon as one of the five values is null or empty, so a single missing token
     * blocks the request.
     */
    private boolean areAllParamsPresent () {
        return !Strings.isNullOrEmpty(mAgencyCoreUrl) &&
                !Strings.isNullOrEmpty(mDeviceId) &&
                !Strings.isNullOrEmpty(mAuthToken) &&
                !Strings.isNullOrEmpty(mUserId) &&
                !Strings.isNullOrEmpty(mAgencyId);

    }
}
