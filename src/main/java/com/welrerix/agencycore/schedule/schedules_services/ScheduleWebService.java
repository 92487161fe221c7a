/*
 * Wraps the schedule-related HTTP calls behind IScheduleWebService. Each method first checks
 * connectivity and, when offline, only calls the callback's onOffline with the fixed flag.
 * Otherwise it sends one request through a new ApiServiceHandler with an anonymous receiver, which
 * turns the response into model objects or passes it through raw before calling back. getSchedule
 * sorts the fetched schedules into pending and completed lists and updates each one's master id
 * locally. getListOfVisitHistory parses previous notes, stores them through VisitHistoryDBAdapter
 * and then reports them. The only state the methods share is the context and two constant fields.
 */
package com.welrerix.agencycore.schedule.schedules_services;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.custom.model.PreviousNote;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.schedule.ScheduleAPICallback;
import com.welrerix.agencycore.service.api.APIUtils;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.adapter.VisitHistoryDBAdapter;
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.service.database.data.VerificationData;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebService for http handling.
 */

public class ScheduleWebService implements IScheduleWebService {

    /**
     * Held for the object's lifetime and used for connectivity checks, shared preferences,
     * database adapters, toasts, resource strings and error logging, so it must stay valid until
     * every pending callback has fired.
     */
    private Context mContext;
    /**
     * Always true; every method passes this value to onOffline when there is no connection.
     */
    private final boolean mIsUsingOffline = true;
    private final String mDefaultOfflineMessage = "";

    public ScheduleWebService(Context context) {

        mContext = context;
    }

    /**
     * Parses a JSON array of schedules and reports three lists to the callback: every entry, the
     * completed ones and the pending ones. The date arguments and the cached-schedule flag are not
     * read here; the URL alone picks what is fetched.
     */
    @Override
    public void getSchedule(String url, DateTime dateToUse, DateTime endDate, int cachedSchedule, final ScheduleAPICallback callback){
        if (Utilities.hasInternet(mContext)) {

            final ScheduleDBAdapter scheduleDBAdapter = new ScheduleDBAdapter(mContext);
            // Both ids are read once, before the request, and reused for every updateMasterId call
            // in the loop; a missing key gives the default passed here.
            final String agencyId = mContext.getSharedPreferences("DalmefenPrefs",Context.MODE_PRIVATE).getString("AgencyId", "");
            final String userId = mContext.getSharedPreferences("DalmefenPrefs",Context.MODE_PRIVATE).getString("UserId", "");
            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse apiResponse) {
                    // Each parsed schedule goes into scheduleDataToReturn and into exactly one of
                    // the other two lists, so the first list's size equals the sum of the other
                    // two.
                    List<ScheduleData> scheduleDataToReturn = new ArrayList<>();
                    List<ScheduleData> notCompletedSchedules = new ArrayList<>();
                    List<ScheduleData> completedSchedules = new ArrayList<>();

                    Utilities.crashlyticsLog(Log.INFO, "getSchedule", apiResponse.getStatusCode());

                    JSONArray jsonArray;
                    try {
                        // The whole body must be a JSON array. If any element fails to parse, the
                        // lists built so far are dropped and the catch below reports onFailure
                        // with the raw response instead of onSuccess.
                        jsonArray = new JSONArray(apiResponse.getEntityString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            ScheduleData scheduleData = new ScheduleData(object);

                            String dateToDetermine = scheduleData.getDateTime();
                            // The display date is set only when the server sent a date-time;
                            // otherwise taskDate stays as the constructor left it.
                            if(dateToDetermine != null) {
                                scheduleData.setTaskDate(Utilities.formatDateView(dateToDetermine));
                            }
                            // Schedule types: 0 = upcoming, 1 = not yet due, 2 = completed (or any other status)
                            int scheduleType = 2;

                            // The completed flag wins over the status text, and statuses are
                            // tested in order. For example, status "Saved" with a date-time one
                            // hour in the past gives now >= date, so type 0; the same status one
                            // hour in the future gives 1. Any status not named here keeps the
                            // default 2 and is treated as completed.
                            if (scheduleData.getIsCompleted() == 1){
                                scheduleType = 2;
                            }
                            else{
                                if (scheduleData.getTaskStatus().equals("Not Yet Started")) {
                                    scheduleType = 0;
                                }
                                else{
                                    if (scheduleData.getTaskStatus().equals("Not Yet Due")) {
                                        scheduleType = 1;
                                    }
                                    else {
                                        if (scheduleData.getTaskStatus().equals("Reopened") || scheduleData.getTaskStatus().equals("Saved") || scheduleData.getTaskStatus().equals("Returned For Review")) {

                                            // Compares the current instant with the schedule's
                                            // date-time, so the same record can move from type 1
                                            // to type 0 between two fetches without any change on
                                            // the server.
                                            if (new DateTime().compareTo(new DateTime(scheduleData.getDateTime())) >= 0){
                                                scheduleType = 0;
                                            }
                                            else{
                                                scheduleType = 1;
                                            }
                                        }
                                    }
                                }
                            }

                            // Only types 0 and 1 count as pending; type 2 goes to the completed
                            // list.
                            boolean canAdd = false;
                            if(scheduleType == 0 || scheduleType == 1){
                                canAdd = true;
                            }
                            scheduleData.setScheduleType(scheduleType);
                            // Runs for every fetched schedule, completed or not, before the
                            // callback fires, so the local rows are already updated when onSuccess
                            // runs.
                            scheduleDBAdapter.updateMasterId(scheduleData.getId(), agencyId, userId);
                            // Freshly fetched items have both online start and end flags reset to
                            // empty, whatever the server or constructor set.
                            scheduleData.setIsVisitStartedOnline("");
                            scheduleData.setIsVisitEndedOnline("");

                            if(canAdd) {
                                notCompletedSchedules.add(scheduleData);

                            } else{
                                completedSchedules.add(scheduleData);
                            }
                            scheduleDataToReturn.add(scheduleData);
                        }

                        // Called once, after the whole array has been processed; no partial
                        // results are delivered.
                        callback.onSuccess(scheduleDataToReturn, completedSchedules, notCompletedSchedules);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utilities.crashlyticsLogException(mContext, e);
                        callback.onFailure(apiResponse);
                    }
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    // Status codes are compared as strings. A 401 shows the session alert, a 404
                    // toasts the server's Message field when it is non-empty, and a 500 toasts a
                    // fixed resource string; any other code shows nothing. Every branch still ends
                    // in onFailure.
                    if (response.getStatusCode().equals(Integer.toString(401))) {
                        Utilities.sessionAlert(mContext);
                    } else if (response.getStatusCode().equals("404")) {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(response.getEntityString());
                            // getString throws if the Message key is missing or the body is not a
                            // JSON object; the catch then logs it, no toast appears, and onFailure
                            // still runs below.
                            if (!obj.getString("Message").isEmpty()) {
                                Toasty.error(mContext, obj.getString("Message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException exe) {
                            exe.printStackTrace();
                            Utilities.crashlyticsLogException(mContext, exe);
                        }
                    } else if (response.getStatusCode().equals("500")) {
                        Toasty.error(mContext, mContext.getResources().getString(R.string.five_hundred), Toast.LENGTH_LONG).show();
                    }
                    callback.onFailure(response);
                }
            }, mContext, "getSchedule", RequestType.GET, url);
        } else {
            callback.onOffline(mIsUsingOffline);
        }
    }

    /**
     * Parses a single JSON object into VerificationData. A parse error is reported as
     * onSuccess(null) rather than as a failure, so callers must handle a null result. A null body
     * makes no callback at all.
     */
    @Override
    public void getVerificationData(String url, final SimpleApiCallback callback){
        if (Utilities.hasInternet(mContext)) {
            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse apiResponse) {
                    if(apiResponse.getEntityString() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(apiResponse.getEntityString());
                            VerificationData verificationData = new VerificationData(jsonObject);

                            callback.onSuccess(verificationData);
                        } catch (JSONException e){
                            Utilities.crashlyticsLogException(mContext, e);
                            callback.onSuccess(null);
                        }
                    }
                }

                @Override
                public void onReceiveError(ApiResponse apiResponse) {
                    // Error handling for this and the other simple calls is left entirely to
                    // APIUtils.checkAPIError, which receives the same callback.
                    APIUtils.checkAPIError(mContext, apiResponse, callback);
                }

            }, mContext, "getVerificationData", RequestType.GET, url);
        } else {
            callback.onOffline(mIsUsingOffline);
        }
    }

    /**
     * Passes the raw ApiResponse to onSuccess without parsing it, and makes no callback when the
     * body is null.
     */
    @Override
    public void getLists(String url, final SimpleApiCallback callback){
        if (Utilities.hasInternet(mContext)) {
            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse apiResponse) {
                    if(apiResponse.getEntityString() != null) {
                        callback.onSuccess(apiResponse);
                    }
                }

                @Override
                public void onReceiveError(ApiResponse apiResponse) {
                    APIUtils.checkAPIError(mContext, apiResponse, callback);
                }

            }, mContext, "getLists", RequestType.GET, url);
        } else {
            callback.onOffline(mIsUsingOffline);
        }
    }

    /**
     * Works the same way as getLists, but is logged under the tag frequencyValidation.
     */
    @Override
    public void getFrequencyValidation(String url, final SimpleApiCallback callback){
        if (Utilities.hasInternet(mContext)) {
            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse apiResponse) {
                    if(apiResponse.getEntityString() != null) {
                        callback.onSuccess(apiResponse);
                    }
                }

                @Override
                public void onReceiveError(ApiResponse apiResponse) {
                    APIUtils.checkAPIError(mContext, apiResponse, callback);
                }

            }, mContext, "frequencyValidation", RequestType.GET, url);
        } else {
            callback.onOffline(mIsUsingOffline);
        }
    }

    /**
     * Sends requestBody as a POST and hands back the raw response; the request is logged under the
     * tag getData.
     */
    @Override
    public void postDataToServer(String url, String requestBody, final SimpleApiCallback callback){
        if (Utilities.hasInternet(mContext)) {
            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse apiResponse) {
                    if(apiResponse.getEntityString() != null) {
                        callback.onSuccess(apiResponse);
                    }
                }

                @Override
                public void onReceiveError(ApiResponse apiResponse) {
                    APIUtils.checkAPIError(mContext, apiResponse, callback);
                }

            }, mContext, "getData", RequestType.POST, url, requestBody);
        } else {
            callback.onOffline(mIsUsingOffline);
        }
    }

    /**
     * Sends the body with PUT, not POST, and returns the raw response when the body is non-null.
     */
    @Override
    public void postVerify(String url, String requestBody, final SimpleApiCallback callback){

        if (Utilities.hasInternet(mContext)) {
            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse apiResponse) {
                    if(apiResponse.getEntityString() != null) {
                        callback.onSuccess(apiResponse);
                    }
                }

                @Override
                public void onReceiveError(ApiResponse apiResponse) {
                    APIUtils.checkAPIError(mContext, apiResponse, callback);
                }

            }, mContext, "postVerify", RequestType.PUT, url, requestBody);
        } else {
            callback.onOffline(mIsUsingOffline);
        }
    }

    /**
     * The URL selects the notes, while jsonObj must hold patientName, taskId, patientId and
     * episodeId; a missing key raises JSONException, and the catch below reports it as onFailure.
     */
    @Override
    public void getListOfVisitHistory(String url, final JSONObject jsonObj, final SimpleApiCallback callback){

        if (Utilities.hasInternet(mContext)) {
            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {

                @Override
                public void onReceiveError(ApiResponse apiResponse) {
                    APIUtils.checkAPIError(mContext, apiResponse, callback);
                }

                @Override
                public void onReceiveSuccess(ApiResponse apiResponse) {
                    JSONArray response = null;
                    try {
                        // A null or empty body makes no callback. A body of {} or of a quoted "{}"
                        // is treated as having no history and gives onSuccess(null).
                        if (apiResponse.getEntityString() != null && !apiResponse.getEntityString().isEmpty()) {
                            if ("\"{}\"".equalsIgnoreCase(apiResponse.getEntityString()) || "{}".equalsIgnoreCase(apiResponse.getEntityString())) {
                                callback.onSuccess(null);
                            } else {
                                List<PreviousNote> list = new ArrayList<>();
                                response = new JSONArray(apiResponse.getEntityString());

                                for (int i = 0; i < response.length(); i++) {
                                    JSONObject object = response.getJSONObject(i);
                                    String id = object.getString("Id");
                                    // The regex splits at each position that follows a space and
                                    // comes before a digit, keeping the space on the left piece.
                                    // "<date> 10:30 AM" gives a date part ending in a space and a
                                    // time of "10:30 AM". Only the first two pieces are used.
                                    String[] splitDateTime = object.getString("Date").split("(?<=[ ])(?=[0-9])");
                                    String objTaskId = object.getString("TaskOwner");
                                    String noteSchemaId = object.getString("NoteSchemaId");
                                    String noteType = object.getString("noteType");

                                    String dateString = splitDateTime[0];
                                    String timeString = splitDateTime[1];
                                    // The patient name comes from the request object, not the
                                    // note, so every note in the list gets the same name.
                                    String patientName = jsonObj.getString("patientName");

                                    PreviousNote previousNote = new PreviousNote(id,timeString,patientName, dateString, objTaskId, noteSchemaId, noteType);
                                    list.add(previousNote);
                                }
                                final String taskId = jsonObj.getString("taskId");
                                final String patientId = jsonObj.getString("patientId");
                                final String episodeId = jsonObj.getString("episodeId");
                                // The whole list is saved under the episode, patient and task ids
                                // from jsonObj before success is reported, so callers may read it
                                // back from the database once onSuccess runs.
                                VisitHistoryDBAdapter visitHistoryDBAdapter = new VisitHistoryDBAdapter(mContext);
                                visitHistoryDBAdapter.saveVisitHistory(list, episodeId, patientId, taskId);
                                callback.onSuccess(list);
                            }
                        }
                    } catch (JSONException e) {
                        // Unlike getSchedule, a parse failure here sends onFailure a localized
                        // message string, not the ApiResponse.
                        Utilities.crashlyticsLogException(mContext, e);
                        e.printStackTrace();
                        callback.onFailure(mContext.getResources().getString(R.string.something_wrong));
                    }
                }
            }, mContext, "getListOfVisitHistory", RequestType.GET, url);
        } else {
            callback.onOffline(mIsUsingOffline);
        }
    }

    /**
     * Parses one JSON object into ScheduleData. As in getVerificationData, a parse error gives
     * onSuccess(null) and a null body gives no callback.
     */
    @Override
    public void getScheduleDetail(String url, final SimpleApiCallback callback){
        if (Utilities.hasInternet(mContext)) {
            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse apiResponse) {
                    if(apiResponse.getEntityString() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(apiResponse.getEntityString());
                            ScheduleData scheduleData = new ScheduleData(jsonObject);

                            callback.onSuccess(scheduleData);
                        } catch (JSONException e){
                            Utilities.crashlyticsLogException(mContext, e);
                            e.printStackTrace();
                            callback.onSuccess(null);
                        }
                    }
                }

                @Override
                public void onReceiveError(ApiResponse apiResponse) {
                    APIUtils.checkAPIError(mContext, apiResponse, callback);
                }

            }, mContext, "getScheduleDetail", RequestType.GET, url);
        } else {
            callback.onOffline(mIsUsingOffline);
        }
    }
}
