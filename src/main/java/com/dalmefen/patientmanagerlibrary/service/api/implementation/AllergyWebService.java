/*
 * Carries out allergy requests for the current session's patient, reading the auth token, device
 * id, patient id and base URL from the session database on every call. Each public method first
 * points the shared URL interceptor at the session's API host. It then builds the call and hands
 * it, with a failure message, to ApiService.enqueue through one private helper. The write methods
 * adapt the caller's no-argument success callback, so the response body is dropped.
 */
package com.dalmefen.patientmanagerlibrary.service.api.implementation;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.models.AllergyModel;
import com.dalmefen.patientmanagerlibrary.request.allergies.AddAllergyRequest;
import com.dalmefen.patientmanagerlibrary.request.allergies.UpdateAllergyRequest;
import com.dalmefen.patientmanagerlibrary.service.api.ApiService;
import com.dalmefen.patientmanagerlibrary.service.api.BaseApiURLInterceptor;
import com.dalmefen.patientmanagerlibrary.service.api.PendingCalls;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IAllergiesApiService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IAllergiesWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class AllergyWebService extends PendingCalls implements IAllergiesWebService {
    /**
     * Fallback host, used when the session has no base API URL stored.
     */
    private static final String mBaseApiUrl = "https://api.test.example";

    @Inject
    IAllergiesApiService mAllergiesApiService;
    @Inject
    ISessionDatabase mSessionDatabase;
    @Inject
    Context mContext;
    @Inject
    BaseApiURLInterceptor mInterceptor;

    public AllergyWebService() {
        LibraryInjector.get().inject(this);
    }

    @Override
    public void getAllergies(ObjectCallback<List<AllergyModel>> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback) {
        // Setting the host on every call keeps the request on the API host, even if the
        // interceptor was last pointed somewhere else.
        setInterceptor();
        enqueue(mAllergiesApiService.getAllergies(mSessionDatabase.getAuthToken(), mSessionDatabase.getDeviceId(), mSessionDatabase.getPatientId()),
                successCallback, errorCallback, offlineCallback, "Could not get allergies");
    }

    @Override
    public void addAllergy(AddAllergyRequest request, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback) {
        setInterceptor();
        // The lambda turns the SimpleCallback into the ObjectCallback that enqueue expects and
        // ignores the returned value.
        enqueue(mAllergiesApiService.addAllergy(mSessionDatabase.getAuthToken(), mSessionDatabase.getDeviceId(), mSessionDatabase.getPatientId(), request),
                result -> successCallback.onCallback(), errorCallback, offlineCallback, "Could not add allergy");
    }

    @Override
    public void updateAllergy(UpdateAllergyRequest request, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback) {
        setInterceptor();
        enqueue(mAllergiesApiService.updateAllergy(mSessionDatabase.getAuthToken(), mSessionDatabase.getDeviceId(), mSessionDatabase.getPatientId(), request),
                result -> successCallback.onCallback(), errorCallback, offlineCallback, "Could not update allergy");
    }

    @Override
    public void deleteAllergy(String allergyProfileId, String allergyId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback,
                              SimpleCallback offlineCallback) {
        setInterceptor();
        // Both ids go to the endpoint along with the session's patient id.
        enqueue(mAllergiesApiService.deleteAllergy(mSessionDatabase.getAuthToken(), mSessionDatabase.getDeviceId(), mSessionDatabase.getPatientId(),
                allergyProfileId, allergyId), result -> successCallback.onCallback(), errorCallback, offlineCallback, "Could not delete allergy");
    }

    /**
     * Passes this object as the PendingCalls owner and forwards the offline callback unchanged.
     * failure is the message string that ApiService receives along with the call.
     */
    private <T> void enqueue(Call<T> call, ObjectCallback<T> successCallback, ObjectCallback<Throwable> errorCallback,
                             SimpleCallback offlineCallback, String failure) {
        ApiService.enqueue(mContext, call, this, successCallback, errorCallback, offlineCallback, failure);
    }

    private void setInterceptor() {
        // Example: a stored URL of null or "" gives the constant above, and any non-empty stored
        // value is used as it is.
        String url = mSessionDatabase.getBaseApiUrl();
        mInterceptor.setInterceptor(Strings.isNullOrEmpty(url) ? mBaseApiUrl : url);
    }
}
