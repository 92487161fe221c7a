/*
 * Holds the state behind the visit verification screen and turns it into values for display and
 * into argument bundles for the next screens. setParams must run before anything that reads
 * patient data or calls updateVerificationDetails, because it creates the use case and loads the
 * cached patient. initFromExtras fills the visit fields from the launching Bundle.
 * updateVerificationDetails later adds server verification data, and the getters prefer that data
 * once it is loaded. Location getters and isNearPatient combine the extras, the verification data
 * and the device location from setCurrentLocation, and getVerifyVisitParams packs the result for
 * the next screen.
 */
package com.welrerix.agencycore.schedule.verify_visit;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.adapter.VerificationDBAdapter;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.service.database.data.VerificationData;
import com.welrerix.agencycore.utilities.DateFormatUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class VisitVerificationModel {

    @Inject
    Context mContext;
    @Inject
    IPatientWebService mPatientWebService;
    @Inject
    PatientDBAdapter mPatientDBAdapter;
    @Inject
    ScheduleDBAdapter mScheduleDBAdapter;
    @Inject
    VerificationDBAdapter mVerificationDBAdapter;
    @Inject
    SharedPreferences mSharedPrefs;

    /**
     * Last device location passed to setCurrentLocation. It stays null until then, and
     * getEndLocation and isNearPatient fall back on it.
     */
    private LatLng mCurrentLocation;

    private String mPatientId;
    private String mEpisodeId;
    private String mScheduleId;

    private String mVisitType;
    private String mVisitDate;
    private String mSignatureDate;
    private String mSignatureTime;
    private String mScheduleObject;
    /**
     * Read with getDouble, so a missing extra gives 0.0, which getPatientLocation treats as no
     * location.
     */
    private double mPatientLatitude;
    private double mPatientLongitude;
    private String mVerifiedLatitude;
    private String mVerifiedLongitude;
    /**
     * Loaded from the "isVerified" extra. It is not updated from the verification data.
     */
    private boolean mIsVisitVerified;
    private String mVerifiedVisitTimeInDate;
    private String mVerifiedVisitTimeOutDate;
    private PatientData mPatientData;
    private VerificationUseCase mVerificationUseCase;
    /**
     * Null until updateVerificationDetails succeeds. Until then, getters that read it return null,
     * false, or fall back on the extras fields.
     */
    private VerificationData mVerificationData;
    /**
     * Set by onDestroy so that late results from updateVerificationDetails are dropped instead of
     * touching a finished screen.
     */
    private boolean mIsDestroyed;
    /**
     * Read from the same "scheduleObject" extra as mScheduleObject, but never modified.
     * getCompleteNotesSignatureParams may rewrite mScheduleObject, while getTaskDetailsParams
     * keeps sending this copy as it was received.
     */
    private String mScheduleJsonString;
    private boolean mInProgress;
    private boolean mIsFromNotes;
    private String mVerifyOrComplete;
    private boolean mIsCompletingNote;
    private ArrayList<String> mSectionLabels;
    private boolean mIsEndingVisitOffline;

    public VisitVerificationModel(Context context) {
        mContext = context;
        // Dagger's component injection fills the @Inject fields, including mContext, so the
        // context passed in can be replaced by the one the component provides.
        CoreApplication.get(context).getAppComponent().inject(this);
    }

    public void setParams(String patientId, String episodeId, String scheduleId) {
        // Must be called before updateVerificationDetails, which would otherwise dereference a
        // null use case. The patient is read from the local database only;
        // getPatientDetailIfNeeded fetches it remotely when fields are missing.
        mVerificationUseCase = new VerificationUseCase(mContext, patientId, episodeId, scheduleId);
        mPatientId = patientId;
        mEpisodeId = episodeId;
        mScheduleId = scheduleId;
        mPatientData = mPatientDBAdapter.getPatient(patientId);
    }

    public void initFromExtras(Bundle extras) {
        Log.d("extras", extras + "");
        mVisitType = extras.getString("visitType");
        mVisitDate = extras.getString("visitDate");
        mSignatureDate = extras.getString("selectedDate");
        mSignatureTime = extras.getString("signatureTime");
        mPatientLatitude = extras.getDouble("patientLatitude");
        mPatientLongitude = extras.getDouble("patientLongitude");
        mVerifiedLatitude = extras.getString("verifiedLatitude");
        mVerifiedLongitude = extras.getString("verifiedLongitude");
        mIsVisitVerified = extras.getBoolean("isVerified", false);
        mScheduleJsonString = extras.getString("scheduleObject");
        mInProgress = extras.getBoolean("inProgress");
        mVerifiedVisitTimeInDate = extras.getString("verifiedInTime");
        mVerifiedVisitTimeOutDate = extras.getString("verifiedOutTime");
        mIsFromNotes = extras.getBoolean("fromNotes", false);
        mVerifyOrComplete = extras.getString("verifyOrComplete");
        mIsCompletingNote = extras.getBoolean("isCompletingNote");
        mScheduleObject = extras.getString("scheduleObject");
        mSectionLabels = extras.getStringArrayList("sectionLabels");
        mIsEndingVisitOffline = extras.getBoolean("isEndingVisitOffline");
    }

    @Nullable
    public String getPatientName() {
        return mPatientData != null
                ? mPatientData.getFirstName() + " " + mPatientData.getLastName()
                : null;
    }

    @Nullable
    public String getPatientMrn() {
        return mPatientData != null ? mPatientData.getMedicalRecordNumber() : null;
    }

    @Nullable
    public Calendar getPatientDatOfBirth() {
        if (mPatientData != null) {
            return DateFormatUtil.toCalendar(mPatientData.getDOB());
        }
        return null;
    }

    @Nullable
    public Calendar getPatientStartOfCare() {
        if (mPatientData != null) {
            return DateFormatUtil.toCalendar(mPatientData.getStartOfCareDate());
        }
        return null;
    }

    public boolean isVisitVerified() {
        return mIsVisitVerified;
    }

    public String getVisitType() {
        return mVisitType;
    }

    public Calendar getVisitDate() {
        return DateFormatUtil.toCalendar(mVisitDate);
    }

    public String getPatientAddress() {
        // Removes the literal text "null" that string concatenation leaves for missing address
        // parts, so "12 Main St null" becomes "12 Main St ".
        return mPatientData != null && mPatientData.getDisplayAddress() != null
                ? mPatientData.getDisplayAddress().replace("null", "")
                : "";
    }

    @Nullable
    public LatLng getPatientLocation() {
        // A zero in either coordinate counts as unknown, matching the 0.0 default of a missing
        // extra.
        if (mPatientLatitude != 0.0
                && mPatientLongitude != 0.0) {
            return new LatLng(mPatientLatitude, mPatientLongitude);
        } else {
            return null;
        }
    }

    @NonNull
    public LatLng getStartLocation() {
        if (!StringUtils.isAnyEmpty(mVerifiedLatitude, mVerifiedLongitude)) {
            return latLngFromStrings(mVerifiedLatitude, mVerifiedLongitude);
        }
        if (mVerificationData != null && !StringUtils.isAnyEmpty(
                mVerificationData.getVerifiedLatitude(),
                mVerificationData.getVerifiedLongitude())) {
            return latLngFromStrings(
                    mVerificationData.getVerifiedLatitude(),
                    mVerificationData.getVerifiedLongitude());
        }
        return latLngFromStrings("0.0", "0.0");
    }

    @NonNull
    private LatLng latLngFromStrings(final String latitude, final String longitude) {
        try {
            final double lat = Double.parseDouble(latitude);
            final double lng = Double.parseDouble(longitude);
            return new LatLng(lat, lng);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            return new LatLng(0.0, 0.0);
        }
    }

    @Nullable
    public LatLng getEndLocation() {
        LatLng latLngFromVerificationData = getVerifiedEndLocation();
        if (latLngFromVerificationData == null) {
            return mCurrentLocation;
        }
        return latLngFromVerificationData;
    }

    @Nullable
    public String getCaretakerSignatureUrl() {
        if (mVerificationData == null) {
            return null;
        }
        return mVerificationData.getCareTakerSignatureAssetUrl();
    }

    @Nullable
    public String getPatientSignatureUrl() {
        if (mVerificationData == null) {
            return null;
        }
        return mVerificationData.getPatientSignatureAssetUrl();
    }

    @Nullable
    public String getClinicianSignatureUrl() {
        if (mVerificationData == null) {
            return null;
        }
        return mVerificationData.getClinicianSignatureAssetUrl();
    }

    @Nullable
    public Bitmap getCaretakerSignatureFromDB() {
        // Each signature getter reads the stored bytes for the current schedule id, so it depends
        // on setParams having run.
        return byteToBitmap(mVerificationDBAdapter.getCaretakerSignature(mScheduleId));
    }

    @Nullable
    public Bitmap getPatientSignatureFromDB() {
        return byteToBitmap(mVerificationDBAdapter.getPatientSignature(mScheduleId));
    }

    @Nullable
    public Bitmap getClinicianSignatureFromDB() {
        return byteToBitmap(mVerificationDBAdapter.getClinicianSignature(mScheduleId));
    }

    public Calendar getDateTimeIn() {
        // Once the verification data is loaded it wins, even if its value is empty. In that case
        // the method falls through to the current time rather than to the extras value.
        String mVerifiedVisitTimeInDate;
        if (mVerificationData == null) {
            mVerifiedVisitTimeInDate = this.mVerifiedVisitTimeInDate;
        } else {
            mVerifiedVisitTimeInDate = mVerificationData.getVerifiedVisitTimeInDate();
        }
        if (!Strings.isNullOrEmpty(mVerifiedVisitTimeInDate)
                && !"1/1/0001 12:00:00 AM".equals(mVerifiedVisitTimeInDate)) {
            return toCalendarDate(mVerifiedVisitTimeInDate);
        }
        // With no usable time-in, the method returns the current moment. A stored value that
        // matches neither pattern in toCalendarDate still makes this method return null.
        return Calendar.getInstance();
    }

    @Nullable
    public Calendar getDateTimeOut() {
        String mVerifiedVisitTimeOutDate;
        if (mVerificationData == null) {
            mVerifiedVisitTimeOutDate = this.mVerifiedVisitTimeOutDate;
        } else {
            mVerifiedVisitTimeOutDate = mVerificationData.getVerifiedVisitTimeOutDate();
        }
        if (!Strings.isNullOrEmpty(mVerifiedVisitTimeOutDate)
                && !"1/1/0001 12:00:00 AM".equals(mVerifiedVisitTimeOutDate)) {
            return toCalendarDate(mVerifiedVisitTimeOutDate);
        }
        // Unlike getDateTimeIn, a missing time-out yields null, not the current time.
        return null;
    }

    @Nullable
    private LatLng getVerifiedEndLocation() {
        if (mVerificationData == null) {
            return null;
        }
        try {
            // A null coordinate is read as "0.0", and a zero in either coordinate leads to null
            // below. Null therefore means that no end location was recorded.
            final double lat = Double.parseDouble(mVerificationData.getVerifiedEndLatitude() != null
                    ? mVerificationData.getVerifiedEndLatitude()
                    : "0.0");

            final double lng = Double.parseDouble(mVerificationData.getVerifiedEndLongitude() != null
                    ? mVerificationData.getVerifiedEndLongitude()
                    : "0.0");

            return lat != 0.0 && lng != 0.0
                    ? new LatLng(lat, lng)
                    : null;
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Nullable
    public String getUnableToSignReason() {
        if (mVerificationData == null) {
            return null;
        }
        return mVerificationData.getPatientUnableToSignReason();
    }

    public boolean isFromNotes() {
        return mIsFromNotes;
    }

    public boolean isCompletingNote() {
        return mIsCompletingNote;
    }

    public boolean isIncomplete() {
        // These three checks ignore case, unlike the exact "verify" comparison in
        // getCompleteNotesSignatureParams.
        return "incomplete".equalsIgnoreCase(mVerifyOrComplete);
    }

    public boolean isComplete() {
        return "complete".equalsIgnoreCase(mVerifyOrComplete);
    }

    public boolean isVerify() {
        return "verify".equalsIgnoreCase(mVerifyOrComplete);
    }

    @Nullable
    private Calendar toCalendarDate(String apiDate) {
        try {
            // Tries a 12-hour pattern with seconds first, then the same pattern without seconds.
            // For example, "09:15 AM" with no seconds part fails the first pattern and is parsed
            // by the second. Locale.US keeps the AM/PM marker in English whatever the device
            // language is.
            Date date = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).parse(apiDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return cal;
        } catch (ParseException ex) {
            ex.printStackTrace();
            try {
                final Date date = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).parse(apiDate);
                final Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                return cal;
            } catch (ParseException innerEx) {
                innerEx.printStackTrace();
                // Returns null only when both patterns fail.
                return null;
            }
        }
    }

    public void updateVerificationDetails(
            final SimpleCallback successCallback,
            final ObjectCallback<Throwable> errorCallback) {

        // The data is stored before successCallback runs, so the getters called from the callback
        // already see it.
        mVerificationUseCase.getDetails(verificationData -> {
            if (!mIsDestroyed) {
                this.mVerificationData = verificationData;
                successCallback.onCallback();
            }
        }, throwable -> {
            if (!mIsDestroyed) {
                errorCallback.onCallback(throwable);
            }
        });
    }

    public boolean hasInternetConnectivity() {
        return Utilities.hasInternet(mContext);
    }

    public boolean isNearPatient() {
        boolean nearPatient = false;
        // Prefers the live device location and otherwise uses the recorded end location. If
        // neither exists, or the patient location is unknown, the result is false.
        LatLng currentEndLocation = mCurrentLocation == null
                ? getVerifiedEndLocation() != null
                    ? getVerifiedEndLocation()
                    : null
                : mCurrentLocation;

        if (currentEndLocation != null && getPatientLocation() != null) {
            final float[] distance = new float[1];
            Location.distanceBetween(getPatientLocation().latitude,
                    getPatientLocation().longitude,
                    currentEndLocation.latitude,
                    currentEndLocation.longitude, distance);
            // distanceBetween writes the distance in meters to distance[0], so a device 3000 m
            // from the patient counts as near and one 3300 m away does not.
            if (distance[0] <= 3218f) {
                nearPatient = true;
            }
        }
        return nearPatient;
    }

    public Bundle getVerifyVisitParams() {
        final LatLng startLocation = getStartLocation();
        final LatLng endLocation = getEndLocation();

        Bundle bundle = new Bundle();
        bundle.putString("patientId", mPatientId);
        // The visit type is stored under the key "mVisitType", unlike the "visitType" key read in
        // initFromExtras.
        bundle.putString("mVisitType", mVisitType);
        bundle.putString("episodeId", mEpisodeId);
        bundle.putString("taskId", mScheduleId);
        bundle.putString("visitDate", mVisitDate);
        bundle.putString("verifyOrComplete", mVerifyOrComplete);
        if (startLocation != null) {
            bundle.putString("verifiedLatitude", String.valueOf(startLocation.latitude));
            bundle.putString("verifiedLongitude", String.valueOf(startLocation.longitude));
        } else {
            bundle.putString("verifiedLatitude", "0");
            bundle.putString("verifiedLongitude", "0");
        }
        if (endLocation != null) {
            bundle.putString("verifiedEndLatitude", Double.toString(endLocation.latitude));
            bundle.putString("verifiedEndLongitude", Double.toString(endLocation.longitude));
        } else {
            bundle.putString("verifiedEndLatitude", "0");
            bundle.putString("verifiedEndLongitude", "0");
        }
        // Sends the time-in from the extras, not the one in the verification data that
        // getDateTimeIn prefers.
        bundle.putString("verifiedVisitTimeInDate", mVerifiedVisitTimeInDate);
        bundle.putString("patientAddress", getPatientAddress());
        bundle.putBoolean("locationVerified", isNearPatient());
        // The visit is marked as ending offline if the extras said so or if there is no connection
        // right now.
        bundle.putBoolean("isEndingVisitOffline", mIsEndingVisitOffline || !hasInternetConnectivity());
        return bundle;
    }

    public Bundle getCompleteNotesSignatureParams() {
        Bundle signatureBundle = new Bundle();
        signatureBundle.putString("signatureDate", mSignatureDate);
        signatureBundle.putString("signatureTime", mSignatureTime);
        signatureBundle.putString("visitDate", mVisitDate);
        signatureBundle.putString("verifyOrComplete", mVerifyOrComplete);
        // The comparison is exact and case-sensitive. Only then is "isVerified" added to the
        // schedule JSON and written back to mScheduleObject, so later calls also send the changed
        // JSON. If the JSON cannot be parsed, "verified" is left out of the bundle and the
        // schedule string is sent unchanged.
        if ("verify".equals(mVerifyOrComplete)) {
            try {
                JSONObject scheduleJsonObj = new JSONObject(mScheduleObject);
                scheduleJsonObj.put("isVerified", true);
                signatureBundle.putBoolean("verified", true);
                mScheduleObject = scheduleJsonObj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(mContext, e);
            }
        }
        signatureBundle.putString("verifiedInTime", mVerifiedVisitTimeInDate);
        signatureBundle.putString("scheduleObject", mScheduleObject);
        // Always false here, whatever the "inProgress" extra said. getTaskDetailsParams sends the
        // received value instead.
        signatureBundle.putBoolean("inProgress", false);
        signatureBundle.putString("visitType", mVisitType);
        signatureBundle.putStringArrayList("sectionLabels", mSectionLabels);
        signatureBundle.putBoolean("isCompletingNote", mIsCompletingNote);
        return signatureBundle;
    }

    public Bundle getTaskDetailsParams() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("inProgress", mInProgress);
        bundle.putString("verifiedInTime", mVerifiedVisitTimeInDate);
        bundle.putBoolean("isVerified",mIsVisitVerified);
        bundle.putBoolean("fromVerifyVisit", true);
        // Always true, independent of mIsFromNotes.
        bundle.putBoolean("fromNotes", true);
        bundle.putSerializable("Object", mScheduleJsonString);
        return bundle;
    }

    public void onDestroy() {
        mIsDestroyed = true;
    }

    public boolean patientHasVoiceSignature() {
        if (mVerificationData == null) {
            return false;
        }
        // Compares the stored signature type with "Audio", ignoring case. With no verification
        // data loaded, the answer is false.
        return "Audio".equalsIgnoreCase(mVerificationData.getPatientSignatureType());
    }

    public void setCurrentLocation(LatLng location) {
        mCurrentLocation = location;
    }

    public boolean isCurrentLocationSet() {
        return mCurrentLocation != null;
    }

    @Nullable
    private Bitmap byteToBitmap(byte[] byteArray) {
        if (byteArray == null || byteArray.length == 0) {
            return null;
        }
        byte[] decodedBytes = Base64.decode(byteArray, 0);
        try {
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
            return null;
        }
    }

    /**
     * Returns true only when a patient is loaded and all six display fields are non-empty.
     * getPatientDetailIfNeeded uses this to decide whether a network fetch is needed.
     */
    private boolean areAllPatientDetailsPresent() {
        if (mPatientData == null) {
            return false;
        }
        return !Strings.isNullOrEmpty(mPatientData.getFirstName()) &&
                !Strings.isNullOrEmpty(mPatientData.getLastName()) &&
                !Strings.isNullOrEmpty(mPatientData.getMedicalRecordNumber()) &&
                !Strings.isNullOrEmpty(mPatientData.getDOB()) &&
                !Strings.isNullOrEmpty(mPatientData.getDisplayAddress()) &&
                !Strings.isNullOrEmpty(mPatientData.getStartOfCareDate());
    }

    void getPatientDetailIfNeeded(SimpleCallback simpleCallback) {
        // Nothing happens without a service or a patient id, or when the cached patient is already
        // complete. In those cases the callback is not called either.
        if (mPatientWebService == null || Strings.isNullOrEmpty(mPatientId) || areAllPatientDetailsPresent()) {
            return;
        }
        mPatientWebService.getPatientDetail(String.format("/api/Patient/%s", mPatientId), new SimpleApiCallback<PatientData>() {
            @Override
            public void onSuccess(PatientData patientData) {
                // A non-null result replaces the cached patient, is saved locally and then
                // triggers the callback. A null result, a failure or an offline result leaves the
                // state unchanged and does not call the callback.
                if (patientData != null) {
                    mPatientData = patientData;
                    if (mPatientDBAdapter != null) {
                        mPatientDBAdapter.savePatient(patientData);
                    }
                    if (simpleCallback != null) {
                        simpleCallback.onCallback();
                    }
                }
            }

            @Override
            public void onFailure(ApiResponse response) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onOffline(boolean isUsingOffline) {
            }
        });
    }
}
