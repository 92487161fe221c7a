/*
 * Holds the state behind the complete-note detail screen and runs its data operations. It parses a
 * schedule JSON string into fields, loads patient data online or from the local patient table, and
 * starts visit verification online or queues it offline. It also forwards note completion,
 * time-entry and therapy POC requests to the injected web services. convertScheduleObject has to
 * run first, because most other methods read the patient, episode and task fields it sets. Each
 * call picks its online or offline path with Utilities.hasInternet, and results come back through
 * callbacks rather than return values.
 */
package com.welrerix.agencycore.notesV2.screen.CompleteNoteDetail;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.notesV2.base.BaseModel;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.adapter.VerificationDBAdapter;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.service.database.data.TimeEntry;
import com.welrerix.agencycore.service.database.data.VerificationData;
import com.welrerix.agencycore.service.model.APIResponse;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.FeatureToggleConfig;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.android.gms.maps.model.LatLng;

import es.dmoral.toasty.Toasty;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CompleteNoteDetailModel extends BaseModel {

    /**
     * Nested object parsed from the "scheduleInfo" string; the verified and patient coordinates
     * are read from it.
     */
    private JSONObject mScheduleObject;
    /**
     * Together with mInProgress this decides what getVerifiedInTime returns; setTaskIsVerified
     * changes both.
     */
    private boolean mIsVerified;
    private String mVerifiedInTime;
    private String mVerifiedOutTime;
    private String mVisitDate;
    private String mTaskName;
    private String mPatientId;
    private String mEpisodeId;
    private String mDisciplineTaskId;
    private boolean mInProgress;
    /**
     * Kept as strings exactly as read from the schedule or the verification record;
     * startEvvOffline posts them unchanged.
     */
    private String mVerifiedLatitude;
    private String mVerifiedLongitude;
    /**
     * Falls back to 0.0 when the schedule has no patient coordinates.
     */
    private double mPatientLatitude;
    private double mPatientLongitude;
    /**
     * Built by getPatientData when online or by getPatientLocation when offline, then handed to
     * Utilities.getLocationInfo.
     */
    private String mAddress;
    private String mPatientName;
    private ScheduleDBAdapter mScheduleDBAdapter;
    private VerificationDBAdapter mVerificationDBAdapter;
    private DocumentManagerDBAdapter mDocumentManagerDBAdapter;
    private PatientDBAdapter mPatientDBAdapter;
    /**
     * Set only by the offline branch of getPatientData; getPatientLocation reads it when there is
     * no connection.
     */
    private PatientData mPatientData;
    /**
     * These fields stay null until the constructor's inject call has run.
     */
    @Inject IOasisSchemaWebService mOasisSchemaWebService;
    @Inject OfflineQueueDBAdapter mOfflineQueueDBAdapter;
    @Inject SharedPreferences mSharedPrefs;
    @Inject INotesWebService mNotesWebService;

    public CompleteNoteDetailModel(Context context){
        super(context);
        mContext = context;
        // Injection has to come before any use of the @Inject fields; the database adapters are
        // not injected, so initDBs creates them.
        CoreApplication.get(context).getAppComponent().inject(this);
        initDBs(context);
    }

    private void initDBs(Context context){
        mScheduleDBAdapter = new ScheduleDBAdapter(context);
        mVerificationDBAdapter = new VerificationDBAdapter(context);
        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(context);
        mPatientDBAdapter = new PatientDBAdapter(context);
    }

    /**
     * getBoolean and getString throw when "verified", "inProgress" or "scheduleInfo" is missing,
     * which stops parsing at that key and leaves every later field at its previous value. Missing
     * optString keys give an empty string, and missing coordinates give 0.0.
     */
    public void convertScheduleObject(String scheduleData) {
        try {

            JSONObject jobject = new JSONObject(scheduleData);
            mIsVerified = jobject.getBoolean("verified");
            mVerifiedInTime = jobject.optString("verifiedInTime");
            // "scheduleInfo" holds JSON encoded as a string, so it is parsed a second time; the
            // coordinates below come from this inner object, not from the outer one.
            mScheduleObject = new JSONObject(jobject.getString("scheduleInfo"));
            mVisitDate = jobject.optString("visitDate");
            mTaskName = jobject.optString("taskName");
            mPatientId = jobject.optString("patientId");
            mEpisodeId = jobject.optString("episodeId");
            mInProgress = jobject.getBoolean("inProgress");
            mVerifiedOutTime = jobject.optString("verifiedOutTime");
            mVerifiedLatitude = mScheduleObject.optString("verifiedLatitude");
            mVerifiedLongitude = mScheduleObject.optString("verifiedLongitude");
            mPatientLatitude = mScheduleObject.optDouble("patientLatitude", 0.0);
            mPatientLongitude = mScheduleObject.optDouble("patientLongitude", 0.0);
            mPatientName = jobject.optString("patientName");
            mDisciplineTaskId = jobject.optString("disciplineTaskId");

        } catch (JSONException e) {
            // Parse failures are only logged, so the caller gets no signal.
            Log.e("Exception", e.toString());
        }
    }

    /**
     * Online, fetches the patient from the API, writes it to the local patient table and builds
     * mAddress. Offline, reads the cached patient by mPatientId into mPatientData. The success
     * callback gets a PatientData on both paths. A JSON parse failure on the online path calls
     * neither callback.
     */
    public void getPatientData(ObjectCallback<PatientData> successCallback, ObjectCallback<ApiResponse> errorCallback){
        if(Utilities.hasInternet(mContext)) {
            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse apiResponse) {
                    if (apiResponse != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(apiResponse.getEntityString());
                            PatientData data = new PatientData(jsonObject);
                            // Each part after the first gets a leading space, so parts A, B, C, D
                            // and E become "A B C D E".
                            mAddress = String.format("%s%s%s%s%s", data.getAddressLine1(), " " + data.getAddressLine2(), " " + data.getAddressCity(), " " + data.getAddressStateCode(), " " + data.getAddressZipCode());
                            // Refreshes the local copy that the offline branch below reads for
                            // this patient.
                            mPatientDBAdapter.update(data);
                            successCallback.onCallback(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onReceiveError(ApiResponse apiResponse) {
                    // A null error response is dropped without calling either callback.
                    if (apiResponse != null)
                        errorCallback.onCallback(apiResponse);
                }
            }, mContext, "getPatient", RequestType.GET, "/api/Patient/" + mPatientId);
        }else{
            mPatientData = mPatientDBAdapter.getPatient(mPatientId);
            successCallback.onCallback(mPatientData);
        }
    }

    /**
     * Posts a start-of-visit verification with the device location and the current time. On
     * success it marks the model in progress and writes the start time to the verification table.
     * On failure it reports the error and writes the same time to the schedule table instead.
     * currentLatLong must be non-null, because its coordinates are read before the request is
     * sent.
     */
    public void startVerifications(final String taskId,
                                    Location currentLatLong,
                                   SimpleCallback successCallback,
                                   ObjectCallback<ApiResponse> errorCallback) {

        // The same endpoint that startEvvOffline posts to.
        final String urlPath = "/api/Task/" + taskId + "/StartVerifications";
        try {

            // Captured once, so the posted time and the time saved in either callback format to
            // the same string.
            final Timestamp date = new Timestamp(System.currentTimeMillis());
            // A 24-hour pattern with no AM/PM, unlike the 12-hour pattern in getVerifiedInTime and
            // startEvvOffline.
            final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US);

            final JSONObject postBody = new JSONObject();
            postBody.put("EpisodeId", mEpisodeId);
            postBody.put("PatientId", mPatientId);
            postBody.put("VerifiedLatitude", currentLatLong.getLatitude());
            postBody.put("VerifiedLongitude", currentLatLong.getLongitude());
            postBody.put("VerifiedVisitTimeInDate", sdf.format(date));

            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse apiResponse) {
                    // Only the success path sets mInProgress. After this, getVerifiedInTime
                    // returns the current time until setTaskIsVerified runs.
                    mInProgress = true;
                    mVerificationDBAdapter.updateVerifiedVisitTimeInDate(sdf.format(date), taskId);
                    successCallback.onCallback();
                }

                @Override
                public void onReceiveError(ApiResponse apiResponse) {
                    errorCallback.onCallback(apiResponse);
                    // On failure the time is written to the schedule table rather than the
                    // verification table.
                    mScheduleDBAdapter.updateVerifiedTimeInDate(sdf.format(date), taskId);
                }
            }, mContext, "verificationStart", RequestType.POST, urlPath, postBody.toString());
        } catch (JSONException ignored) {

        }
    }

    public JSONObject getScheduleObject() {
        return mScheduleObject;
    }
    public boolean getIsVerify() {
        return mIsVerified;
    }
    /**
     * While a visit is in progress but not yet verified, returns the current device time in
     * 12-hour form. Otherwise returns the in-time parsed from the schedule.
     */
    public String getVerifiedInTime() {
        if(!mIsVerified && mInProgress){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
            return simpleDateFormat.format(new Timestamp(System.currentTimeMillis()));
        }
        return mVerifiedInTime;
    }
    public String getVisitDate (){
        return mVisitDate;
    }
    public String getTaskName(){
        return mTaskName;
    }
    public String getPatientId() {
        return mPatientId;
    }

    public String getEpisodeId() {
        return mEpisodeId;
    }

    public boolean getInProgress() {
        return mInProgress;
    }
    public String getVerifiedOutTime() {
        return mVerifiedOutTime;
    }

    public String getVerifiedLatitude(){
        return mVerifiedLatitude;
    }
    public String getVerifiedLongitude(){
        return mVerifiedLongitude;
    }
    public double getPatientLatitude(){
        return mPatientLatitude;
    }
    public double getPatientLongitude(){
        return mPatientLongitude;
    }

    /**
     * Reads through Context instead of mSharedPrefs, and returns the given default string when no
     * account name is stored.
     */
    public String getClinicianName(){
        return mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("accName", "DalmefenPrefs");
    }

    public String getAddress(){
        return mAddress;
    }

    /**
     * Offline, rebuilds mAddress from mPatientData, which only the offline branch of
     * getPatientData sets, so that call has to come first. The address then goes to
     * Utilities.getLocationInfo, and its LatLng result is forwarded to the callback.
     */
    public void getPatientLocation(ObjectCallback<LatLng> successCallback){
        if(!Utilities.hasInternet(mContext)){
            // Joined with single spaces, matching the online format, so both paths build the
            // address the same way.
            mAddress = mPatientData.getAddressLine1() + " " +  mPatientData.getAddressLine2() +  " " +  mPatientData.getAddressCity() + " " +  mPatientData.getAddressStateCode() + " " + mPatientData.getAddressZipCode();
        }
        Utilities.getLocationInfo(mContext, mAddress, successCallback::onCallback);
    }

    /**
     * Returns the same value as getTaskName.
     */
    public String getVisitType(){
        return mTaskName;
    }

    /**
     * Sends the note completion with this visit's episode, patient and patient name. The success
     * and offline paths both mark the schedule row for docId complete before notifying the caller,
     * so the row shows complete even when only the offline path runs. The error path leaves the
     * row unchanged.
     */
    public void completeNote(String docId,
                             String layoutDate,
                             String layoutSignature,
                             String signatureData,
                             ObjectCallback<APIResponse> successCallback,
                             ObjectCallback<Throwable> errorCallback,
                             SimpleCallback offlineCallback){

        mOasisSchemaWebService.completeNote(docId, mEpisodeId, signatureData, mPatientId, layoutDate, layoutSignature, mPatientName,
                response -> {
                    mScheduleDBAdapter.updateIsComplete(1, docId);
                    successCallback.onCallback(response);
                },
                errorCallback,
                () -> {
                    mScheduleDBAdapter.updateIsComplete(1, docId);
                    offlineCallback.onCallback();
                });
    }

    /**
     * Moves local state from in progress to verified, so getVerifiedInTime returns the stored
     * in-time instead of the current time.
     */
    public void setTaskIsVerified(){
        mInProgress = false;
        mIsVerified = true;
    }

    /**
     * Acts only when offline: it loads the saved verification record for this patient and task and
     * replaces the coordinates parsed from the schedule. With no record it dismisses the progress
     * indicator and shows the not-available-offline message. Online it does nothing.
     */
    public void getPatientLocationDetails(String taskId){
        if(!Utilities.hasInternet(mContext)){
            if(mVerificationDBAdapter == null){
                mVerificationDBAdapter = new VerificationDBAdapter(mContext);
            }
            VerificationData verificationData = mVerificationDBAdapter.getVerificationData(mPatientId, taskId);
            if(verificationData != null){
                mPatientLatitude = verificationData.getPatientLatitude();
                mPatientLongitude = verificationData.getPatientLongitude();
                mVerifiedLatitude = verificationData.getVerifiedLatitude();
                mVerifiedLongitude = verificationData.getVerifiedLongitude();
            } else {
                Progress.dismiss();
                Toasty.info(mContext, mContext.getResources().getString(R.string.not_available_offline), Toast.LENGTH_LONG).show();
            }

        }
    }

    public boolean ifHasInternet(){
        return Utilities.hasInternet(mContext);
    }
    public void savePatientDetailsToSharedPref(){
        mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("patientName", mPatientName).apply();
        mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("taskName", mTaskName).apply();
        mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("taskDate", mVisitDate).apply();
    }

    /**
     * Starts verification with the stored coordinates instead of a new location. Online, it posts
     * the request; on success it records the start time, the in-progress flag and "true" for
     * started-online, and on error only the start time. Offline with the OFFLINE_EVV toggle on, it
     * records the same local state with "false" and adds the POST to the offline queue. Offline
     * with the toggle off, it does nothing.
     */
    protected void startEvvOffline(final String taskId) {

        final String urlPath = "/api/Task/" + taskId + "/StartVerifications";
        // Read up front because the offline branch builds the full queued URL from it: the base
        // URL followed by "/api/Task/<taskId>/StartVerifications". The display and agency names
        // label the queue entry.
        String BaseApiUrl = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");
        String mDisplayName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
        String mAgencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
        try {

            Timestamp date = new Timestamp(System.currentTimeMillis());
            // A 12-hour pattern with AM/PM, so time strings written by this method differ in form
            // from those written by startVerifications.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);

            final JSONObject postBody = new JSONObject();
            postBody.put("EpisodeId", mEpisodeId);
            postBody.put("PatientId", mPatientId);
            postBody.put("VerifiedVisitTimeInDate", sdf.format(date));

             if (Utilities.hasInternet(mContext)) {
                    // Online, the coordinates posted are the strings held from the schedule or
                    // from getPatientLocationDetails, not a fresh device fix.
                    postBody.put("VerifiedLatitude", mVerifiedLatitude);
                    postBody.put("VerifiedLongitude", mVerifiedLongitude);
                new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                    @Override
                    public void onReceiveSuccess(ApiResponse apiResponse) {
                        mVerificationDBAdapter.updateVerifiedVisitTimeInDate(sdf.format(date), taskId);
                        mScheduleDBAdapter.updateVerifiedTimeInDate(sdf.format(date), taskId);
                        mScheduleDBAdapter.updateInProgress(true, taskId);
                        mScheduleDBAdapter.updateIsVisitStartedOnline("true", taskId);
                    }

                    @Override
                    public void onReceiveError(ApiResponse apiResponse) {
                        // A 401 status raises the session alert, and the start time is still saved
                        // locally afterwards.
                        if (apiResponse.getStatusCode().equals(Integer.toString(401))) {
                            Utilities.sessionAlert(mContext);
                        }
                        mVerificationDBAdapter.updateVerifiedVisitTimeInDate(sdf.format(date), taskId);
                        mScheduleDBAdapter.updateVerifiedTimeInDate(sdf.format(date), taskId);
                    }

                }, mContext, "verificationStart", RequestType.POST, urlPath, postBody.toString());
            }else if(FeatureToggleConfig.OFFLINE_EVV){

                // No location is available offline, so both coordinates are posted as the string
                // "0".
                postBody.put("VerifiedLatitude", "0");
                postBody.put("VerifiedLongitude", "0");
                mVerificationDBAdapter.updateVerifiedVisitTimeInDate(sdf.format(date), taskId);
                mScheduleDBAdapter.updateVerifiedTimeInDate(sdf.format(date), taskId);
                mScheduleDBAdapter.updateInProgress(true, taskId);
                mScheduleDBAdapter.updateIsVisitStartedOnline("false", taskId);

                 // Queue the start request so it is sent once the device is back online
                 String request = BaseApiUrl + urlPath;
                 if(mOfflineQueueDBAdapter == null){
                     mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);
                 }

                 // The queue entry is keyed by the start-EVV tag plus taskId. It carries the full
                 // URL, the JSON body and the start time in epoch milliseconds, and is labelled
                 // with the patient, the visit date and "<task> Start EVV".
                 mOfflineQueueDBAdapter.addQueueItem(
                         mDisplayName,
                         mAgencyName,
                         ConstantUtil.TAG_UPLOAD_START_EVV + taskId,
                         null,
                         "POST",
                         request,
                         postBody.toString(),
                         String.valueOf(date.getTime()),
                         mPatientName,
                         mVisitDate,
                         mTaskName + " Start EVV",
                         ConstantUtil.TAG_UPLOAD_VALUE,
                         "startEVV");
             }
        } catch (Exception e) {
            // Any failure, including JSON or database errors, goes to crash logging and is
            // otherwise swallowed; local updates made before the failure stay in place.
            Utilities.crashlyticsLogException(mContext, e);
            e.printStackTrace();
        }
    }

    /**
     * Package-private check that returns false when "hasTimeEntryForDoc" was never stored.
     */
    boolean hasTimeEntryPermission() {
        return mSharedPrefs.getBoolean("hasTimeEntryForDoc", false);
    }

    public void getTimeEntry(String id, ObjectCallback<TimeEntry> successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback) {
        mOasisSchemaWebService.getTimeEntry(id, successCallback, errorCallback, offlineCallback);
    }

    /**
     * Passes the signature time, with this visit's episode and patient, to the skilled nurse
     * status update.
     */
    public void updateTimeStamp(String signatureTime, String id, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineCallback) {
       mOasisSchemaWebService.updateSkilledNurseStatus(signatureTime, id, mEpisodeId, mPatientId, successCallback, errorCallback, offlineCallback);

    }

    /**
     * Requests a therapy POC order for the selected recert with this visit's patient, episode and
     * discipline task; the fixed true is passed straight through to createTherapyPOC.
     */
    public void createPOCOrder(String mSelectedRecertId, ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback) {
        mNotesWebService.createTherapyPOC(mSelectedRecertId, mPatientId, mEpisodeId, mDisciplineTaskId, true, successCallback, errorCallback);
    }
}
