/*
 * Builds the request for one visit's verification details and hands the result to caller-supplied
 * callbacks. The constructor first runs dependency injection, then reads the API base URL from
 * shared preferences and stores the patient, episode and schedule IDs that every later request
 * uses. getDetails encrypts the patient and episode IDs into a query parameter, calls the schedule
 * web service, and maps each outcome to the success or error callback. When the device is offline
 * it falls back to the verification row stored locally.
 */
package com.welrerix.agencycore.schedule.verify_visit;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.exception.ErrorException;
import com.welrerix.agencycore.custom.exception.OfflineException;
import com.welrerix.agencycore.custom.exception.UnknownException;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.adapter.VerificationDBAdapter;
import com.welrerix.agencycore.service.database.data.VerificationData;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Utilities;

import javax.inject.Inject;

public class VerificationUseCase {
    @Inject
    Context mContext;
    @Inject
    IPatientWebService mPatientWebService;
    @Inject
    IScheduleWebService mScheduleWebService;
    @Inject
    PatientDBAdapter mPatientDBAdapter;
    @Inject
    ScheduleDBAdapter mScheduleDBAdapter;
    @Inject
    VerificationDBAdapter mVerificationDBAdapter;
    @Inject
    SharedPreferences mSharedPrefs;

    private String mBaseApiUrl;
    private String mPatientId;
    private String mEpisodeId;
    private String mScheduleId;

    public VerificationUseCase(Context context, String patientId, String episodeId, String scheduleId) {
        this.mContext = context;
        // Injection must run before the preferences read below, because mSharedPrefs is only set
        // here; injection also assigns mContext again, replacing the value stored on the line
        // above.
        CoreApplication.get(context).getAppComponent().inject(this);
        mBaseApiUrl = mSharedPrefs.getString("BaseApiUrl", null);

        mPatientId = patientId;
        mEpisodeId = episodeId;
        mScheduleId = scheduleId;
    }

    public void getDetails(final ObjectCallback<VerificationData> successCallback, final ObjectCallback<Throwable> errorCallback) {

        // With patientId "P1" and episodeId "E1" the plain text is "patientId=P1&episodeId=E1",
        // and it is encrypted before being placed in the URL.
        String anc = "patientId=" + mPatientId + "&episodeId=" + mEpisodeId;
        try {
            anc = Crypto.Encrypt(anc);
        } catch (Exception ex) {
            // If encryption throws, the request is still sent, with an empty anc value.
            anc = "";
            ex.printStackTrace();
            Utilities.crashlyticsLogException(mContext, ex);
        }
        String verificationUrl = mBaseApiUrl + "/api/Task/" + mScheduleId + "/Verification?anc=" + anc;

        // With no schedule service, neither callback is invoked, so the caller gets no answer at
        // all.
        if (mScheduleWebService == null) {
            return;
        }
        mScheduleWebService.getVerificationData(verificationUrl, new SimpleApiCallback<VerificationData>() {
            @Override
            public void onSuccess(VerificationData data) {
                if (data != null) {
                    if (successCallback != null)
                        successCallback.onCallback(data);
                } else {
                    if (errorCallback != null)
                        errorCallback.onCallback(new UnknownException());
                }
            }

            @Override
            public void onFailure(String error) {
                // Both failure paths and the offline miss call errorCallback without a null check,
                // so callers that can reach these paths must pass a non-null errorCallback.
                errorCallback.onCallback(new ErrorException(error));
            }

            @Override
            public void onFailure(ApiResponse response) {
                errorCallback.onCallback(new UnknownException());
            }

            @Override
            public void onOffline(boolean usingOfflineData) {
                // The offline fallback looks up the stored row by patient and schedule ID; the
                // episode ID is not used here.
                VerificationData data = mVerificationDBAdapter.getVerificationData(mPatientId, mScheduleId);
                // A stored row with no successCallback to receive it is reported as an
                // OfflineException, just like a missing row.
                if (data != null && successCallback != null) {
                    successCallback.onCallback(data);
                } else {
                    errorCallback.onCallback(new OfflineException());
                }
            }
        });
    }
}
