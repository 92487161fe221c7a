/*
 * Supplies patient data to the presenter. refreshPatients asks the web service for the user's
 * patients, records the fetch time and reports the result to the callbacks. getPatientsList reads
 * the stored patients for the saved user and agency and sorts them by last name, and
 * getLastUpdatedTimeStamp returns the saved fetch time. Dependencies are injected in the
 * constructor, and onDestroy sets a flag that makes callbacks arriving later do nothing.
 */
package com.welrerix.agencycore.main.fragments.mypatients;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;
import com.welrerix.agencycore.patientfragments.patient_services.PatientApiCallBack;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.ApiTimestampsDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PatientModel {

    /**
     * Set by the app component during the constructor's inject call.
     */
    @Inject IPatientWebService mPatientWebService;
    @Inject PatientDBAdapter mPatientDatabase;
    @Inject ApiTimestampsDBAdapter mApiTimestampsDatabase;
    @Inject Context mContext;

    private String mDisplayId;
    private String mAgencyId;
    private String mUserId;

    /**
     * Set by onDestroy and checked in every web-service callback before calling back.
     */
    private boolean mIsDestroyed;

    public PatientModel(Context context) {

        // Injection must run first, because the other methods use the injected fields.
        CoreApplication.get(context).getAppComponent().inject(this);
        SharedPreferences sPref = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        // The ids are read once here, so later preference changes are not seen by this instance.
        mDisplayId = sPref.getString("DisplayId", "DalmefenPrefs");
        mAgencyId = Utilities.getUserSharePref(context, "AgencyId");
        mUserId = Utilities.getUserSharePref(context, "UserId");
    }

    public void refreshPatients(SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback) {

        // The URL is the base API URL followed by "/api/User/", the display id and "/Patients".
        String url = Utilities.getBaseAPIUrl(mContext) + "/api/User/" + mDisplayId + "/Patients";
        mPatientWebService.getPatient(url, new PatientApiCallBack() {
            @Override
            public void onSuccess(List<PatientData> listOfPatients) {
                // The received list is not used here; the presenter's success callback reads
                // patients from the database through getPatientsList.
                if (isDestroyed()) {
                } else if (successCallback != null) {
                    // The time is saved before the callback runs, so the callback's
                    // getLastUpdatedTimeStamp already sees it; it is saved only on success.
                    saveTimeStamp();
                    successCallback.onCallback();
                }
            }

            @Override
            public void onFailure(ApiResponse response) {
                // handle fail
                if (isDestroyed()) {
                } else if (errorCallback != null) {
                    // Null is passed as the Throwable; the presenter's error handler does not read
                    // it.
                    errorCallback.onCallback(null);
                }
            }

            @Override
            public void onOffline(boolean connectedToInternet) {
                // handle offline
                if (isDestroyed()) {
                } else if (errorCallback != null) {
                    // Being offline is reported the same way as a failed request.
                    errorCallback.onCallback(null);
                }
            }
        });

    }

    public String getLastUpdatedTimeStamp() {
        String timestamp = mApiTimestampsDatabase.getLastUpdatedTimestamp("getPatients");
        // With no saved time, the current time is returned instead, in US format MM/dd/yyyy hh:mm
        // with AM/PM on a 12-hour clock.
        if (!Strings.isNullOrEmpty(timestamp)) {
            return timestamp;
        } else {
            Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US);
            return sdf.format(currentTimestamp);
        }

    }

    private void saveTimeStamp(){

        Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US);
        String timeStamp = sdf.format(currentTimestamp);
        mApiTimestampsDatabase.saveTimestamp(timeStamp, "getPatients");
    }

    public List<PatientData> getPatientsList() {
        ArrayList<PatientData> list = mPatientDatabase.getPatientList(mUserId, mAgencyId);
        sortByLastName(list);
        return list;
    }

    private void sortByLastName(List<PatientData> list) {
        // Sorts in place and ignores case, so "adams" comes before "Baker".
        Collections.sort(list, (lhs, rhs) -> lhs.getLastName().compareToIgnoreCase(rhs.getLastName()));
    }

    private boolean isDestroyed() {
        return mIsDestroyed;
    }

    public void onDestroy() {
        // Drops the context reference and sets the flag that stops pending callbacks from calling
        // back.
        mContext = null;
        mIsDestroyed = true;
    }
}
