/*
 * Holds the state behind a schedule detail screen. It reads task and patient ids from the launch
 * Bundle, fetches the task and then the patient through the injected web services, and falls back
 * to the local database adapters when a request reports it is offline. getScheduleDetail must run
 * first, because it sets mTaskId, mPatientId and mEpisodeId, which getPatientData,
 * getIsFileDownloaded, getIsFileFound and the coordinate saves read later. Patient coordinates
 * come from the patient record, from the platform Geocoder when both are zero, or from a geocoding
 * web request.
 */
package com.welrerix.agencycore.schedule.schedule_detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import dalmefen.com.notesv2library.common.util.Utility;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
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
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.FeatureToggleConfig;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.android.gms.maps.model.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleDetailModel
{
    private Context mContext;
    /**
     * mTaskId, mTaskOwner, mPatientId and mEpisodeId are filled from the Bundle's JSON by
     * getScheduleDetail. mBaseApiUrl is read once in the constructor and prefixed only to the task
     * request URL.
     */
    private String mPersonalComments, mVisitComments, mEpisodeComments, mPatientName, mTaskId, mTaskOwner, mPatientId, mEpisodeId,mTaskName,mBaseApiUrl;
    /**
     * The "= false" initializer applies only to mIsEVVVerified; the other two take Java's default
     * of false.
     */
    private boolean mFromVerifyVisit, mIsOasisNote, mIsEVVVerified = false;
    /**
     * This public field is separate from mIsNotesButtonClicked, which is the value
     * getIsNotesButtonClicked() returns.
     */
    public boolean getIsNotesButtonClicked;

    /**
     * The verified coordinates are kept as the raw strings from the Bundle. The episode dates are
     * copied from the patient record after a successful fetch.
     */
    private String mOasisMembership, mVisitDate, mEpisodeStartDate, mEpisodeEndDate, mVerifiedLatitude, mVerifiedLongitude;

    private Location mCurrentLocation;

    private int mServiceLocationPosition;

    private boolean mIsNotesDownloaded, mIsNotesButtonClicked;
    /**
     * These cache the last value parsed by the timestamp getters and stay 0 until one of them
     * succeeds.
     */
    private long mTimestampMobileUpdate = 0,mTimestampServerUpdate = 0;

    //Patient Location
    private Double mPatientLatitude,mPatientLongitude;
    private LatLng mPatientLocation;

    private PatientDBAdapter mPatientDBAdapter;
    private ScheduleDBAdapter mScheduleDBAdapter;
    private PatientData mPatientData;
    private ScheduleData mScheduleData;
    private DocumentManagerDBAdapter mDocumentManagerDBAdapter;
    private OfflineQueueDBAdapter mOfflineQueueDBAdapter;
    private VerificationDBAdapter mVerificationDBAdapter;

    @Inject IScheduleWebService mScheduleWebService;
    @Inject IPatientWebService mPatientWebService;

    public ScheduleDetailModel(Context context)
    {
        this.mContext = context;

        mScheduleDBAdapter = new ScheduleDBAdapter(context);
        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(context);
        mPatientDBAdapter = new PatientDBAdapter(context);
        mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(context);
        mVerificationDBAdapter = new VerificationDBAdapter(mContext);

        // If "BaseApiUrl" was never stored, the fallback is the literal text "DalmefenPrefs", and
        // every request URL built from mBaseApiUrl starts with it.
        SharedPreferences prefs = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        mBaseApiUrl = prefs.getString("BaseApiUrl", "DalmefenPrefs");
    }

    public boolean hasInternet()
    {
        return Utility.hasInternet(mContext);
    }

    public String getTaskName()
    {
        return mTaskName;
    }

    /**
     * Reformats the task's visit date: a value shaped like yyyy-MM-ddTHH:mm:ss comes back as
     * MM/dd/yyyy.
     */
    public String getVisitDate()
    {
        try {

            String availableDate = mScheduleData.getVisitDate().split("T")[0];

            String dateTime = mScheduleData.getVisitDate();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            // parse(String) reads from the start and ignores trailing text, so a suffix such as
            // fractional seconds still parses. Text that does not match the pattern gives
            // ParseException and the method returns "".
            Date date = df.parse(dateTime);
            SimpleDateFormat outDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            return outDate.format(date);


        } catch (ParseException e) {
            return "";
        }

    }

    public String getPatientName()
    {
        return mPatientName;
    }

    public int getServiceLocationPosition()
    {
        return mServiceLocationPosition;
    }

    public String getPersonalComments()
    {
        return mPersonalComments;
    }

    public String getVisitComments()
    {
        return mVisitComments;
    }

    public String getEpisodeComments()
    {
        return mEpisodeComments;
    }


    /**
     * Reads a compile-time feature flag. It does not look at any stored settings.
     */
    public boolean showRateApp()
    {
        return FeatureToggleConfig.RATE_APP_FEATURE;
    }


    /**
     * errorCallback is not used: both failure variants deliver null through successCallback, and
     * the offline path delivers whatever the database adapter returns for the task id.
     */
    public void getScheduleDetail(Bundle extras, ObjectCallback<ScheduleData> successCallback, ObjectCallback<String> errorCallback)
    {
        mFromVerifyVisit = extras.getBoolean("fromVerifyVisit");
        mVerifiedLatitude = extras.getString("verifiedLatitude");
        mVerifiedLongitude = extras.getString("verifiedLongitude");
        String data;

        try {
            // When the extra is missing, the id fields keep their earlier values, which are null
            // on a fresh model, so the query and URL then contain the text "null".
            if (extras.getString("Object") != null) {
                JSONObject jsonObject = new JSONObject(extras.getString("Object"));
                // Id, task owner and isNotesDownloaded are required, and a missing key throws a
                // JSONException that is swallowed. Fields assigned before the failing key keep
                // their new values and later ones keep their old values; the opt fields fall back
                // to defaults instead.
                mTaskId = jsonObject.getString("Id");
                mTaskOwner = jsonObject.getString(ConstantUtil.TAG_TASK_OWNER);
                mIsOasisNote = jsonObject.optBoolean("isOasis", false);
                mOasisMembership = jsonObject.optString(ConstantUtil.TAG_OASIS_MEMBERSHIP, "");
                mPatientId = jsonObject.optString(ConstantUtil.TAG_PATIENT_ID);
                mEpisodeId = jsonObject.optString(ConstantUtil.TAG_EPISODE_ID);
                mIsNotesDownloaded = jsonObject.getBoolean("isNotesDownloaded");
            }
        } catch (JSONException e) {
        }

        // For patient 12 and episode 7 the plain text is "&patientId=12&episodeId=7", and the
        // encrypted form goes out as the anc parameter.
        data = "&patientId=" + mPatientId + "&episodeId=" + mEpisodeId;

        String encrypted = "";
        try {
            // If encryption throws, encrypted stays "" and the request is still sent with an empty "anc".
            encrypted = Crypto.Encrypt(data);
        } catch (Exception e) {
            Utilities.crashlyticsLogException(mContext, e);
            e.printStackTrace();
        }

        String url = mBaseApiUrl + "/api/Task/" + mTaskId + "?anc=" + encrypted;


        mScheduleWebService.getScheduleDetail(url, new SimpleApiCallback<ScheduleData>()
        {
            @Override
            public void onSuccess(ScheduleData scheduleData)
            {
                mScheduleData = scheduleData;
                successCallback.onCallback(mScheduleData);
            }

            @Override
            public void onFailure(String message)
            {
                successCallback.onCallback(null);
            }

            @Override
            public void onFailure(ApiResponse error)
            {

                successCallback.onCallback(null);
            }

            @Override
            public void onOffline(boolean isNetworkDownError)
            {

                // Offline, the schedule is read from the local database by task id and replaces
                // mScheduleData before the callback.
                mScheduleData = mScheduleDBAdapter.getScheduleDetail(mTaskId);
                successCallback.onCallback(mScheduleData);
            }
        });
    }

    /**
     * Requires mPatientData to be set, because it reads the display address. Runs of whitespace
     * become "+", so "12 Main  St" is sent as "12+Main+St".
     */
    public void getLatLngUsingGeoCodeAPI(ObjectCallback<Boolean> navigationCallback)
    {
        String address = mPatientData.getDisplayAddress().replaceAll("\\s+", "+");
        String apiKey = mContext.getResources().getString(R.string.google_geocode_key);
        String parameters = String.format("address=%s&key=%s",address,apiKey);
        String url = String.format("https://maps.googleapis.com/maps/api/geocode/json?%s", parameters);

        new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver()
        {
            @Override
            public void onReceiveSuccess(ApiResponse response)
            {
                try {
                    JSONObject json = new JSONObject(response.getEntityString());
                    JSONArray results = json.getJSONArray("results");
                    // Only the first geocoding result is used.
                    if (results != null && results.length() > 0 && results.getJSONObject(0) != null) {
                        JSONObject geometry = results.getJSONObject(0).getJSONObject("geometry");
                        if (geometry != null) {
                            JSONObject location = geometry.getJSONObject("location");
                            if (location != null) {
                                // getDouble throws JSONException when a key is missing, which
                                // leads to the catch and a false result.
                                mPatientLatitude = location.getDouble("lat");
                                mPatientLongitude = location.getDouble("lng");
                                if (mPatientLatitude != null && mPatientLongitude != null) {
                                    mPatientLocation = new LatLng(mPatientLatitude, mPatientLongitude);
                                    mVerificationDBAdapter.savePatientLatAndLong(mTaskId, String.valueOf(mPatientLatitude), String.valueOf(mPatientLongitude));
                                }
                            }
                        }
                    }
                    // true is reported whenever the body parses, even with an empty results array,
                    // so true does not mean that coordinates were found.
                    navigationCallback.onCallback(true);
                } catch (JSONException e) {
                    Utilities.crashlyticsLogException(mContext, e);
                    e.printStackTrace();
                    navigationCallback.onCallback(false);
                }
            }

            @Override
            public void onReceiveError(ApiResponse error)
            {
                // The status code is compared as the string "401". On that path only the session
                // alert runs and navigationCallback is never called.
                if(error.getStatusCode().equals(Integer.toString(401)))
                {
                    Utilities.sessionAlert(mContext);
                }
                else
                {
                    navigationCallback.onCallback(false);
                }
            }
        }, mContext, "getLocationJson", RequestType.GET, url);

    }

    public ScheduleData getScheduleData()
    {
        return mScheduleData;
    }

    public PatientData getPatientData()
    {
        return mPatientData;
    }

    public boolean getIsOasis()
    {
        return mIsOasisNote;
    }


    public boolean getIsFileDownloaded()
    {
        // The lookup key is TAG_NOTE_FORMAT followed by the task id, so it depends on
        // getScheduleDetail having set mTaskId.
        return mDocumentManagerDBAdapter.isFileDownloaded(ConstantUtil.TAG_NOTE_FORMAT + mTaskId);
    }

    public boolean getIsNoteDownloaded()
    {
        return mIsNotesDownloaded;
    }

    /**
     * A missing key parses the fallback "0" and returns 0. A non-numeric value is logged and also
     * returns 0, without updating mTimestampMobileUpdate.
     */
    public long getTimestampMobileUpdate()
    {
        try
        {
            SharedPreferences prefs = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
            return mTimestampMobileUpdate = Long.parseLong(prefs.getString("timestamp_mobilesaved", "0"));

        }  catch (NumberFormatException e){
            Utilities.crashlyticsLogException(mContext, e);
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Same scheme as the mobile timestamp, but it reads the "timestamp_downloaded" key and caches
     * the result in mTimestampServerUpdate.
     */
    public long getTimestampServerUpdate()
    {
        try
        {
            SharedPreferences prefs = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
            return mTimestampServerUpdate = Long.parseLong(prefs.getString("timestamp_downloaded", "0"));

        }  catch (NumberFormatException e){
            Utilities.crashlyticsLogException(mContext, e);
            e.printStackTrace();
        }

        return 0;
    }

    public boolean getIsFileFound()
    {

        // Looks up whether the offline queue holds an entry under the current task id.
        return mOfflineQueueDBAdapter.findQueueId(mTaskId);
    }

    public Location getCurrentLocation()
    {
        // && binds before ||, so the test means "both null, or both zero". The zero comparison
        // unboxes the Doubles.
        if (mPatientLatitude == null && mPatientLongitude == null || mPatientLatitude == 0 && mPatientLongitude == 0)
        {
            if (mPatientData != null)
            {
                String address1 = mPatientData.getAddressLine1();
                String address2 = mPatientData.getAddressLine2();
                String city = mPatientData.getAddressCity();
                String state = mPatientData.getAddressStateCode();
                String zipCode = mPatientData.getAddressZipCode();

            }
        }

        // Every branch returns mCurrentLocation; the address parts read above do not affect the
        // result.
        return mCurrentLocation;
    }

    public boolean getIsEVVVerified()
    {
        return mIsEVVVerified;
    }

    public boolean getIsNotesButtonClicked()
    {
        return mIsNotesButtonClicked;
    }

    public void getPatientData(ObjectCallback<PatientData> successCallback , SimpleCallback errorCallback)
    {
        // The request uses mPatientId from getScheduleDetail and a relative path, without the
        // mBaseApiUrl prefix used for the task request.
        mPatientWebService.getPatientDetail("/api/Patient/" + mPatientId, new SimpleApiCallback<PatientData>()
        {
            @Override
            public void onSuccess(PatientData patientData)
            {
                mPatientData = patientData;
                String streetAddress = mPatientData.getDisplayAddress();
                mEpisodeStartDate = mPatientData.getEpisodeStartDate();
                mEpisodeEndDate = mPatientData.getEpisodeEndDate();
                mPatientLatitude  = mPatientData.getPatientLatitude();
                mPatientLongitude = mPatientData.getPatientLongitude();
                // A 0.0/0.0 pair from the record is treated as having no coordinates and triggers
                // a synchronous Geocoder lookup of the display address, limited to one match.
                if(mPatientLatitude == 0.0 && mPatientLongitude == 0.0){
                    try {
                        Geocoder coder = new Geocoder(CoreApplication.get(mContext), Locale.getDefault());
                        List<Address> addressList = coder.getFromLocationName(streetAddress, 1);
                        // If no match is found, the coordinates stay 0.0, mPatientLocation is left
                        // unchanged and nothing is saved for the task.
                        if(addressList.size() > 0) {
                            mPatientLatitude = addressList.get(0).getLatitude();
                            mPatientLongitude = addressList.get(0).getLongitude();
                            mPatientLocation = new LatLng(addressList.get(0).getLatitude(), addressList.get(0).getLongitude());
                            mVerificationDBAdapter.savePatientLatAndLong(mTaskId, String.valueOf(mPatientLatitude), String.valueOf(mPatientLongitude));
                        }

                    } catch (Exception e) {
                        Utilities.crashlyticsLogException(mContext, e);
                        e.printStackTrace();
                    }
                }
                else{
                    mPatientLocation = new LatLng(mPatientLatitude, mPatientLongitude);
                    mVerificationDBAdapter.savePatientLatAndLong(mTaskId, String.valueOf(mPatientLatitude), String.valueOf(mPatientLongitude));
                }
                // Every success path stores the patient locally before notifying, so a later
                // offline call can read it back by id.
                mPatientDBAdapter.savePatient(mPatientData);
                successCallback.onCallback(mPatientData);
            }

            @Override
            public void onFailure(String message)
            {
                    errorCallback.onCallback();
            }

            @Override
            public void onFailure(ApiResponse error)
            {
                    errorCallback.onCallback();
            }

            @Override
            public void onOffline(boolean isNetworkDownError)
            {
                // Offline, the patient is read from the local database by mPatientId and passed on
                // even if the lookup finds nothing.
                mPatientData = mPatientDBAdapter.getPatient(mPatientId);
                successCallback.onCallback(mPatientData);

            }
        });
    }
}
