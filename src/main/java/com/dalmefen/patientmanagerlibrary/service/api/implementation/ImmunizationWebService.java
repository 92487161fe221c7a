/*
 * Carries out immunization requests against the agency-core host, taking the token, device id,
 * patient id and episode id from the session database. Add and decline-or-contraindicate fill the
 * patient and episode ids into the caller's request object before sending, so callers need not set
 * them. Every method goes through the private enqueue. That helper points the shared URL
 * interceptor at the agency-core host and passes no offline callback to ApiService.enqueue.
 */
package com.dalmefen.patientmanagerlibrary.service.api.implementation;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.request.immunizations.AddImmunizationRequest;
import com.dalmefen.patientmanagerlibrary.request.immunizations.DeclineContraindicateImmunizationRequest;
import com.dalmefen.patientmanagerlibrary.response.immunizations.GetImmunizationResponse;
import com.dalmefen.patientmanagerlibrary.service.api.ApiService;
import com.dalmefen.patientmanagerlibrary.service.api.BaseApiURLInterceptor;
import com.dalmefen.patientmanagerlibrary.service.api.PendingCalls;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IImmunizationApiService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IImmunizationWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

import javax.inject.Inject;

import retrofit2.Call;

public class ImmunizationWebService extends PendingCalls implements IImmunizationWebService {
    /**
     * Fallback host, used when the session holds no agency-core URL.
     */
    private static final String mBaseAgencyCoreUrl = "https://core.test.example";

    @Inject
    IImmunizationApiService mImmunizationApiService;
    @Inject
    ISessionDatabase mSessionDatabase;
    @Inject
    Context mContext;
    @Inject
    BaseApiURLInterceptor mURLInterceptor;

    public ImmunizationWebService() {
        LibraryInjector.get().inject(this);
    }

    @Override
    public void getImmunizations(ObjectCallback<GetImmunizationResponse> callback, ObjectCallback<Throwable> errorCallback, SimpleCallback finallyCallback) {
        // enqueue takes a raw ObjectCallback, so the cast gives the lambda a target type. The
        // finally callback runs after whichever of the success or error callbacks fires.
        enqueue(mImmunizationApiService.getImmunizations(token(), deviceId(), mSessionDatabase.getPatientId()), (ObjectCallback<GetImmunizationResponse>) response -> {
            callback.onCallback(response);
            if (finallyCallback != null) finallyCallback.onCallback();
        }, error -> {
            // Either of these callbacks may be null, and each is checked before use.
            if (errorCallback != null) errorCallback.onCallback(error);
            if (finallyCallback != null) finallyCallback.onCallback();
        }, "Could not get immunizations");
    }

    @Override
    public void addImmunization(AddImmunizationRequest request, ObjectCallback successCallback, ObjectCallback<Throwable> error) {
        // The request is changed in place, so any ids the caller set are overwritten with the
        // session's.
        request.setPatientId(mSessionDatabase.getPatientId());
        request.setEpisodeId(mSessionDatabase.getEpisodeId());
        enqueue(mImmunizationApiService.addImmunization(token(), deviceId(), request), successCallback, error, "Could not add immunization");
    }

    @Override
    public void inactivateImmunization(String immunizationId, ObjectCallback successCallback, ObjectCallback<Throwable> error) {
        // Inactivate, activate and delete send only the id, and they send it in the URL path.
        enqueue(mImmunizationApiService.inactivateImmunization(token(), deviceId(), immunizationId), successCallback, error,
                "Could not inactivate immunization");
    }

    @Override
    public void activateImmunization(String immunizationId, ObjectCallback successCallback, ObjectCallback<Throwable> error) {
        enqueue(mImmunizationApiService.activateImmunization(token(), deviceId(), immunizationId), successCallback, error,
                "Could not activate immunization");
    }

    @Override
    public void deleteImmunization(String immunizationId, ObjectCallback successCallback, ObjectCallback<Throwable> error) {
        enqueue(mImmunizationApiService.deleteImmunization(token(), deviceId(), immunizationId), successCallback, error,
                "Could not delete immunization");
    }

    @Override
    public void declineContraindicateImmunization(DeclineContraindicateImmunizationRequest body, ObjectCallback successCallback,
                                                  ObjectCallback<Throwable> error) {
        // Overwrites the patient and episode ids in place, the same as addImmunization does.
        body.setPatientId(mSessionDatabase.getPatientId());
        body.setEpisodeId(mSessionDatabase.getEpisodeId());
        enqueue(mImmunizationApiService.declineContraindicateImmunization(token(), deviceId(), body), successCallback, error,
                "Could not save immunization");
    }

    /**
     * The public methods pass a raw ObjectCallback, so the unchecked cast is needed. The success
     * callback receives whatever the call decodes.
     */
    @SuppressWarnings("unchecked")
    private <T> void enqueue(Call<T> call, ObjectCallback successCallback, ObjectCallback<Throwable> errorCallback, String failure) {
        // The host is chosen on each call, so a session URL changed between calls takes effect on
        // the next request. A null or "" URL falls back to the constant.
        String url = mSessionDatabase.getBaseAgencyCoreUrl();
        mURLInterceptor.setInterceptor(Strings.isNullOrEmpty(url) ? mBaseAgencyCoreUrl : url);
        // Null in the offline slot means no immunization call is given an offline callback.
        ApiService.enqueue(mContext, call, this, (ObjectCallback<T>) successCallback, errorCallback, null, failure);
    }

    /**
     * Read fresh from the session each time rather than cached.
     */
    private String token() {
        return mSessionDatabase.getAuthToken();
    }

    private String deviceId() {
        return mSessionDatabase.getDeviceId();
    }
}
