/*
 * Keeps an offline copy of a user's scheduled visit notes in step with the server.
 * startOfflineDownload fetches the tasks from today to two days ahead. For each task it pulls one
 * of three things: a schema-based note with its tooltips, an assessment through the Oasis
 * provider, or a plain visit note. It writes each into the local document, schedule and queue
 * stores, and queues failed plain and assessment downloads for retry. isPendingSync reports
 * whether either offline store still holds entries, and goOnline sends one unlock request for each
 * note the schedule table marks as locked.
 */
package com.welrerix.agencycore.main;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import dalmefen.com.notesv2library.common.model.offline.OfflineData;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.model.tooltip.TooltipSection;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.exception.HttpCodeException;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;
import com.welrerix.agencycore.custom.model.NotesSectionsList;
import com.welrerix.agencycore.custom.model.OfflineQueueData;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.notes.NotesUtil;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisWebService;
import com.welrerix.agencycore.oasis.models.Oasis;
import com.welrerix.agencycore.oasis.utilities.OasisProvider;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.api.controllers.interfaces.IToolTipWebService;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.MasterDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.utilities.Collections;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineOnlineUseCase {

    /**
     * Supplied by the app component in the constructor, so these fields are null until
     * inject(this) has run.
     */
    @Inject Context                         mContext;
    @Inject IToolTipWebService              mTooltipWebService;
    @Inject NotesV2IOfflineDatabase         mOfflineDatabase;
    @Inject IOasisSchemaWebService          mOasisSchemaWebService;
    @Inject INotesWebService                mNotesWebService;

    /**
     * The document manager holds note payloads under tag-prefixed keys, the schedule adapter holds
     * per-task flags and file paths, and the queue adapter holds requests to retry.
     */
    @Inject DocumentManagerDBAdapter        mDocumentManagerDBAdapter;
    @Inject MasterDBAdapter                 mMasterDBAdapter;
    @Inject ScheduleDBAdapter               mScheduleDb;
    @Inject OfflineQueueDBAdapter           mOfflineQueueDBAdapter;


    /**
     * Filled by init() from preferences. mAgencyId and mUserId key the last-online timestamp, and
     * mBaseApiUrl prefixes assessment URLs.
     */
    private String mAgencyId;
    private String mUserId;
    private String mTokenId;
    private String mDeviceId;
    private String mBaseApiUrl;
    /**
     * Device name and OS release are captured when the instance is created and sent as query
     * values in visit note URLs.
     */
    private String deviceName = Utilities.getDeviceName();;
    private String deviceOS   = Build.VERSION.RELEASE;


    public OfflineOnlineUseCase(Context context) {
        // Injection must come before init(), which reads preferences through the injected
        // mContext.
        CoreApplication.get(context).getAppComponent().inject(this);
        init();
    }

    /**
     * Preferences are read once, so later changes are not seen by this instance. A missing
     * DisplayId becomes "", and every other missing key falls back to the literal "DalmefenPrefs".
     */
    private void init() {

        mBaseApiUrl = mContext.getSharedPreferences("DalmefenPrefs",
                Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");

        mUserId = mContext.getSharedPreferences("DalmefenPrefs",
                Context.MODE_PRIVATE).getString("DisplayId", "");

        mTokenId = mContext.getSharedPreferences("DalmefenPrefs",
                Context.MODE_PRIVATE).getString("Tokenid", "DalmefenPrefs");

        mDeviceId = mContext.getSharedPreferences("DalmefenPrefs",
                Context.MODE_PRIVATE).getString("Deviceid", "DalmefenPrefs");

        mAgencyId = mContext.getSharedPreferences("DalmefenPrefs",
                Context.MODE_PRIVATE).getString("AgencyId", "DalmefenPrefs");
    }

    public void startOfflineDownload(SimpleCallback successCallback,
                                     ObjectCallback<Throwable> errorCallback) {
        // The window runs from today to two days ahead, both as month/day/year strings, and the
        // pair is encrypted into the single anc query value.
        String today = new DateTime().toString("MM/dd/yyyy");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 2);

        String dayAfterTommorow = new DateTime().plusDays(2).toString("MM/dd/yyyy");
        String format = "from=%s&to=%s&isCompleted=false";
        String parameters;
        String request;

        try {
            parameters = String.format(format, today, dayAfterTommorow);
            // Any exception from encryption or from sending the request lands in the outer catch,
            // which only prints it, so neither callback runs in that case.
            parameters = Crypto.Encrypt(parameters);
            request = "/api/Tasks?anc=" + parameters;
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            ResponseReceiver.Receiver receiver = new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    String requestName = response.getRequestName();

                    // Only the response with this request name is handled; any other name is
                    // ignored without calling either callback.
                    if (requestName.equals("getTodaySchedule")) {
                        try {
                            JSONArray dataArray = new JSONArray(response.getEntityString());
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject jsonObject = dataArray.getJSONObject(i);

                                // Each array element becomes a ScheduleData. When it carries a
                                // date-time, the display task date is derived from it before the
                                // download helpers store the schedule.
                                ScheduleData serverSchedule = new ScheduleData(jsonObject);
                                String dateTime = serverSchedule.getDateTime();
                                if (dateTime != null) {
                                    serverSchedule.setTaskDate(Utilities.formatDateView(dateTime));
                                }
                                Boolean isOasis = serverSchedule.getIsOasisNote();
                                String schemaId = serverSchedule.getSchemaId();
                                String version = serverSchedule.getAssessmentType();
                                String taskId = serverSchedule.getId();

                                // A valid GUID schema id routes the task to the schema-based note
                                // download; otherwise the Oasis flag picks the assessment or plain
                                // visit note path. The flag is unboxed on both routes, so each
                                // task element must carry it.
                                if (Utilities.isValidGuid(schemaId)) {
                                    downloadAndSaveNewNotes(isOasis, taskId, schemaId, version);
                                } else {
                                    if (isOasis) {
                                        getOasisAssessment(serverSchedule);
                                    }
                                    else {
                                        getNotesFromServer(serverSchedule);
                                    }
                                }
                            }
                            // Reached only after every element has parsed. The timestamp and
                            // successCallback follow the issuing of the per-task requests, which
                            // report only through their own receivers and never through
                            // successCallback or errorCallback. A malformed element stops the loop
                            // and goes to errorCallback without the timestamp update.
                            mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                            successCallback.onCallback();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            errorCallback.onCallback(e);
                        }
                    }
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    String requestName = response.getRequestName();

                    // A response without a request name is dropped with no callback.
                    if (requestName != null) {
                        if (requestName.equals("getTodaySchedule")) {
                            Log.e("Failure Downloading", "There was an error while downloading today's tasks from server. Status code: "+response.getStatusCode());
                        }

                        // Example: a status of "500" gives HttpCodeException(500), while a
                        // non-numeric status leaves code at 0.
                        int code = 0;
                        try {
                            code = Integer.parseInt(response.getStatusCode());
                        } catch (NumberFormatException e) {
                            // non-numeric status codes are reported as 0
                        }

                        if (code == 404) {

                            // For a 404, the server's Message field is passed with the code when
                            // it is non-empty. The finally block still reports the exception when
                            // the body is not JSON, with a null message.
                            String message = null;
                            try {
                                JSONObject object = new JSONObject(response.getEntityString());
                                if (!(object.getString("Message").isEmpty())) {
                                    message = object.getString("Message");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } finally {
                                if(errorCallback != null) {
                                    errorCallback.onCallback(new HttpCodeException(code, message));
                                }
                            }
                        } else {
                            if(errorCallback != null) {
                                errorCallback.onCallback(new HttpCodeException(code));
                            }
                        }
                    }
                }
            };

            // The request name given here is the one matched in both receiver methods.
            apiServiceHandler.sendRequestToApi(receiver, mContext, "getTodaySchedule", RequestType.GET, request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches a schema-based note, stores it, then locks it on the server and, for assessments,
     * refreshes the schema's tooltips. The library response is serialised back to pretty-printed
     * JSON and saved in the document store under the note-format tag plus task id. The lock call
     * is chained inside the note success, so a note that fails to download is never locked.
     * Failures only show a toast and queue nothing.
     */
    private void downloadAndSaveNewNotes(boolean isOasis, String taskId, String schemaId, String version) {

        mNotesWebService.getNotes(isOasis, taskId, schemaId, version, response -> {

            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            Type companyListType = new TypeToken<dalmefen.com.notesv2library.common.service.api.response.ApiResponse>() {
            }.getType();
            String formatedData = gson.toJson(response, companyListType);

            if(!Strings.isNullOrEmpty(formatedData)){
                mDocumentManagerDBAdapter.addQueueItem(
                        ConstantUtil.TAG_NOTE_FORMAT + taskId,
                        formatedData.getBytes(), "", "", "" );
            }

            // Tooltips are fetched only for assessments and only after the lock call succeeds.
            mOasisSchemaWebService.lockNote(taskId, lockResponse -> {
                if (isOasis) {
                    // The stored ETag for the schema is sent with the tooltip request. The new
                    // ETag from the response header is then saved together with the fresh sections
                    // and the task id.
                    String oldETag = mOfflineDatabase.getETag(schemaId);
                    mTooltipWebService.getNewToolTip(schemaId, oldETag, toolTipResponse -> {
                        String etag = toolTipResponse.getToolTipHeaders().get("ETag");
                        mOfflineDatabase.saveToolTips(schemaId, toolTipResponse.getTooltipSections());
                        mOfflineDatabase.saveETag(schemaId, taskId, etag, mOfflineDatabase.getTooltipsForSchemaId(schemaId));
                    },
                    error -> {
                        Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
                    },
                    () -> {
                        // In this third callback, the sections kept in the schedule info table for
                        // the schema are written back as its tooltips, if there are any.
                        RealmList<TooltipSection> tooltipsFromScheduleInfoTable = mOfflineDatabase.getTooltipsFromScheduleInfoTable(schemaId);
                        if (!Collections.isNullOrEmpty(tooltipsFromScheduleInfoTable)) {
                            mOfflineDatabase.saveToolTips(schemaId, tooltipsFromScheduleInfoTable);
                        }
                    });
                }
            }, (Throwable error) -> Utilities.showFailureToast(mContext, error.getMessage()));
        }, error -> Utilities.showFailureToast(mContext, error.getMessage()), response -> {
            // do nothing
        });
    }

    /**
     * Downloads a plain visit note. The schedule row is written locally before the request, so it
     * exists even when the download fails. On success the note is handled on a new thread: a
     * reshaped copy is stored under the note-format key, and the schedule row gets a timestamp,
     * file paths and downloaded and locked flags. A separate array built for posting back is
     * stored under the post key. On error a retry entry is queued and its status is set.
     */
    private void getNotesFromServer(final ScheduleData serverSchedule) {

        final String id = serverSchedule.getId();
        String patientId = serverSchedule.getPatientId();

        final String patientName = serverSchedule.getPatientName();
        final String taskName = serverSchedule.getTaskName();
        final String taskDate = serverSchedule.getTaskDate();

        String episodeId = serverSchedule.getEpisodeId();
        // Spaces anywhere in the URL, including in the device name, become %20. The base URL is
        // read from preferences again here rather than taken from mBaseApiUrl.
        String formatedUrl = String.format("%s/api/Task/%s/PatientVisitNote?episodeId=%s&patientId=%s&deviceName=%s&deviceOs=%s",
                mContext.getSharedPreferences("DalmefenPrefs",
                        Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs"), id, episodeId, patientId, deviceName, deviceOS).replaceAll(" ", "%20");

        final String addedByUserId = mContext.getSharedPreferences("DalmefenPrefs",
                Context.MODE_PRIVATE).getString("DisplayName", "");

        final String agencyName = mContext.getSharedPreferences("DalmefenPrefs",
                Context.MODE_PRIVATE).getString("AgencyName", "");

        //addSchedule data to local.
        mScheduleDb.addSchedule(serverSchedule, addedByUserId, agencyName);

        ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
        ResponseReceiver.Receiver receiver = new ResponseReceiver.Receiver() {
            @Override
            public void onReceiveSuccess(final ApiResponse response) {

                new Thread(() -> {

                    Progress.dismiss();

                    String entityString = response.getEntityString();
                    NotesSectionsList notesSectionsList = new NotesSectionsList();
                    try {
                        JSONArray array = new JSONArray(entityString);
                        notesSectionsList.NotesSectionListData(array);
                        JSONArray newDataToSave = notesSectionsList.constructNewJSONForPhysicalAssessment(array);
                        // The note-format key uses the schedule id, while the schedule updates and
                        // the post key use the task id read from the response. A JSONException in
                        // any step skips the steps after it but keeps the writes already made.
                        mDocumentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_NOTE_FORMAT+id, newDataToSave.toString().getBytes(), "", "", "" );
                        String currentTimeDate = Utilities.getCurrentTimeStamp();
                        mScheduleDb.updateTimeStampForNotesDownloaded(currentTimeDate, Utilities.getTaskId(response));
                        mScheduleDb.updateFilePathForVisitFormat(ConstantUtil.TAG_NOTE_FORMAT + Utilities.getTaskId(response), Utilities.getTaskId(response));
                        mScheduleDb.updateFilePathForNotes(ConstantUtil.TAG_JSONTOPOSTTOSERVER + Utilities.getTaskId(response), Utilities.getTaskId(response));
                        mScheduleDb.updateIsDownloaded("true",Utilities.getTaskId(response));
                        mScheduleDb.updateIsNoteLocked("true", Utilities.getTaskId(response));
                        JSONArray dataToPost = new JSONArray();
                        // NotesUtil fills dataToPost from the downloaded array, and the result is
                        // stored apart from the display copy.
                        NotesUtil.writeToDataArrayFrom(array, dataToPost);
                        mDocumentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_JSONTOPOSTTOSERVER+Utilities.getTaskId(response), dataToPost.toString().getBytes(), "", "", "" );

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }).start();

            }

            @Override
            public void onReceiveError(ApiResponse response) {
                Progress.dismiss();
                String statusCode = response.getStatusCode();
                // A retry entry is queued for every error, including 404. It is keyed by the
                // download tag plus the response's task id and carries the same URL plus the
                // patient, date and task name for display.
                String apiUniqueTagId = ConstantUtil.TAG_DOWNLOAD + Utilities.getTaskId(response);
                mOfflineQueueDBAdapter.addQueueItem(addedByUserId, agencyName, apiUniqueTagId, null, "PUT",
                        formatedUrl, null, Utilities.getCurrentTimeStamp(), patientName, taskDate,
                        taskName + " Download Visit Note", ConstantUtil.TAG_DOWNLOAD_VALUE, "getVisitNote");

                // A 404 only shows the server's message. Other statuses mark the queued call as
                // failed, keyed by the request name. The exception is "Unknown error", which uses
                // the tag built from the schedule id.
                if (statusCode.equals("404")) {
                    try {
                        JSONObject object = new JSONObject(response.getEntityString());
                        if (!(object.getString("Message").isEmpty())) {
                            Toasty.error(mContext, object.getString("Message"), Toast.LENGTH_LONG).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                else if (!statusCode.equalsIgnoreCase("Unknown error")) {
                    mOfflineQueueDBAdapter.updateStatusOfAPICall(response.getRequestName(),
                            statusCode, "fail");
                }
                else
                    mOfflineQueueDBAdapter.updateStatusOfAPICall(ConstantUtil.TAG_DOWNLOAD + id,
                            statusCode, "fail");

                Log.e("Error When Getting Note", String.format("There was an error while trying to receive the note with taskId: %s", Utilities.getTaskId(response)));

            }
        };
        //Let's make this call now
        apiServiceHandler.sendRequestToApi(receiver, mContext, ConstantUtil.TAG_DOWNLOAD + id, RequestType.GET, formatedUrl);

    }

    /**
     * Downloads an assessment through the Oasis provider services. Unlike the visit note path, the
     * URL prefix comes from mBaseApiUrl as read in init(). The schedule is stored locally before
     * the provider is checked, so it is kept even when no web service is available, which only
     * logs.
     */
    private void getOasisAssessment(final ScheduleData serverSchedule){

        final String OS   = Build.VERSION.RELEASE;
        final String name = Utilities.getDeviceName();
        final String id = serverSchedule.getId();
        String patientId = serverSchedule.getPatientId();
        String assessmentType = serverSchedule.getAssessmentType();
        final String membership = serverSchedule.getOasisMembership();
        final String taskName = serverSchedule.getTaskName();
        final String taskDate = serverSchedule.getTaskDate();
        final String patientName = serverSchedule.getPatientName();
        String addedByUserId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
        String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
        String formattedUrl = String.format("%s/api/Oasis/GetAssessment?assessmentId=%s&patientId=%s&assessmentType=%s&membership=%s&deviceName=%s" +
                "&deviceOs=%s", mBaseApiUrl, id, patientId, assessmentType, membership, name, OS).replaceAll(" ", "%20");

        //addSchedule data to local.
        mScheduleDb.addSchedule(serverSchedule, addedByUserId, agencyName);

        // Both services are fetched here, but only the web service is null-checked;
        // databaseService is used inside the callbacks.
        final IOasisWebService oasisWebService = OasisProvider.getOasisWebService(mContext);
        final IOasisDatabaseService databaseService = OasisProvider.getOasisDatabaseService(mContext);

        if (oasisWebService != null) {
            oasisWebService.getOasis(mContext, formattedUrl, new SimpleApiCallback<Oasis>() {
                @Override
                public void onSuccess(Oasis response) {

                    String timeStamp = Utilities.getCurrentTimeStamp();
                    // Local flags are updated before the answers are written. parseMainSections
                    // turns the response into sections whose answers are saved for this id and
                    // membership.
                    databaseService.updateTimeStampForOasisNoteDownloaded(mContext, timeStamp, id);
                    databaseService.updateFilePathForOasisFormat(mContext, ConstantUtil.TAG_NOTE_FORMAT + id, id);

                    databaseService.updateIsNoteDownloaded(mContext, true, id);
                    databaseService.updateIsNoteLocked(mContext, true, id);

                    OasisUtils.writeToAnswersArray(OasisUtils.parseMainSections(response), mContext, id, membership);

                }

                @Override
                public void onFailure(String message) {
                    // Queues a GET retry under the download tag plus the schedule id, with the
                    // same URL and the task details shown to the user.
                    databaseService.addQueueItem(mContext, addedByUserId, agencyName,
                            ConstantUtil.TAG_DOWNLOAD + id, null, "GET",
                            formattedUrl, null, Utilities.getCurrentTimeStamp(),
                            patientName, taskDate, taskName + " Download Visit Note",
                            ConstantUtil.TAG_DOWNLOAD_VALUE, "getOasisAssessment");
                }

                // Queues the same retry as the overload above, keyed by the schedule's id: the
                // response's request name, "getOasisAssessment", holds no task id.
                @Override
                public void onFailure(ApiResponse response) {
                    databaseService.addQueueItem(mContext, addedByUserId, agencyName,
                            ConstantUtil.TAG_DOWNLOAD + id, null, "GET",
                            formattedUrl, null, Utilities.getCurrentTimeStamp(),
                            patientName, taskDate, taskName + " Download Visit Note",
                            ConstantUtil.TAG_DOWNLOAD_VALUE, "getOasisAssessment");
                }

                @Override
                public void onOffline(boolean isUsingOffline) {
                    // When the call reports offline use, the assessment is read back from the
                    // stored file under the note-format key for this id.
                    Progress.dismiss();
                    handleGetOasisOffline(isUsingOffline);
                }
                private void handleGetOasisOffline(boolean isUsingOffline) {
                    if (isUsingOffline) {
                        Toasty.info(mContext, "Reading Oasis from file.", Toast.LENGTH_LONG).show();
                        IOasisDatabaseService oasisDatabaseService = OasisProvider.getOasisDatabaseService(mContext);
                        if (oasisDatabaseService != null) {
                            oasisDatabaseService.getOasis(mContext, null, ConstantUtil.TAG_NOTE_FORMAT + id);
                        } else {
                            Log.e("No Oasis Service", "No Oasis Service in " + mContext.getClass().getName() + " -> getOasisAssessment()");
                        }
                    }
                }
            }, id);

        } else Log.e("No Oasis Service", "No Oasis Service in " + this.getClass().getName() + " -> parseMainSections()");
    }


    /**
     * Reads both the retry queue table and the notes library's offline list fresh on each call, so
     * entries queued by failed downloads count as soon as they are written.
     */
    public boolean  isPendingSync() {

        ArrayList<OfflineQueueData> offlineQueueDataList = mOfflineQueueDBAdapter.getAllQueueList();
        List<OfflineData> offlineDataList = mOfflineDatabase.getOfflineDataList();
        //If either list has entries, a sync is pending.
        return !Collections.isNullOrEmpty(offlineQueueDataList) || !Collections.isNullOrEmpty(offlineDataList);
    }


    /**
     * Unlocks each note the schedule table marks as locked, with one PUT per note. successCallback
     * runs immediately only when there are none. Otherwise both callbacks are handed to every
     * unlock, so they fire once per response rather than once overall. For example, three locked
     * notes give three callback calls, in whatever mix of success and error the responses produce.
     */
    public void goOnline(SimpleCallback successCallback,
                         ObjectCallback<Throwable> errorCallback){

        final ArrayList<ScheduleData> scheduleDataArrayList = mScheduleDb.getListOfLockedNotes();
        if(scheduleDataArrayList != null && scheduleDataArrayList.size() > 0) {
            for (int i = 0; i < scheduleDataArrayList.size(); i++) {
                ScheduleData scheduleData = scheduleDataArrayList.get(i);
                // Null entries are skipped without any callback.
                if (scheduleData != null) {
                    String patientId = scheduleData.getPatientId();
                    String episodeId = scheduleData.getEpisodeId();
                    String taskId = scheduleData.getId();

                    String baseAPIUrl = mContext.getSharedPreferences("DalmefenPrefs",
                            Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");
                    String format = "patientId=%s&episodeId=%s";
                    String parameters = String.format(format, patientId, episodeId);

                    try {
                        // Patient and episode ids are encrypted into the anc value. If encryption
                        // fails, the error goes to errorCallback and the loop moves on to the next
                        // note.
                        parameters = Crypto.Encrypt(parameters);
                        String requestUrl = String.format("%s/api/Task/%s/Unlock?anc=%s", baseAPIUrl, taskId, parameters);
                        unlockNote(requestUrl, taskId, successCallback, errorCallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if(errorCallback != null) {
                            errorCallback.onCallback(e);
                        }
                    }
                }
            }
        } else if(successCallback != null) {
            successCallback.onCallback();
        }
    }

    /**
     * Sends the unlock request under the unlock tag plus task id. On success, the local lock flag
     * is cleared for the task id taken from the response. Errors map as in startOfflineDownload: a
     * 404 carries the server's Message, while other or non-numeric statuses (code 0) carry only
     * the code.
     */
    private void unlockNote(String url, final String taskID,
                            SimpleCallback successCallback,
                            ObjectCallback<Throwable> errorCallback) {
        ApiServiceHandler serviceHandler = new ApiServiceHandler();
        ResponseReceiver.Receiver receiver = new ResponseReceiver.Receiver() {
            @Override
            public void onReceiveSuccess(ApiResponse response) {
                mScheduleDb.updateIsNoteLocked("false", Utilities.getTaskId(response));
                Log.v("Successfully UnLocked", String.format("taskId: %s", Utilities.getTaskId(response)));
                if (successCallback != null) {
                    successCallback.onCallback();
                }
            }

            @Override
            public void onReceiveError(ApiResponse response) {
                int code = 0;
                try {
                    code = Integer.parseInt(response.getStatusCode());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (code == 404) {
                    String message = null;
                    try {
                        JSONObject object = new JSONObject(response.getEntityString());
                        if (!(object.getString("Message").isEmpty())) {
                            message = object.getString("Message");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (errorCallback != null) {
                        errorCallback.onCallback(new HttpCodeException(code, message));
                    }
                } else {
                    if (errorCallback != null) {
                        errorCallback.onCallback(new HttpCodeException(code));
                    }
                }
            }
        };

        serviceHandler.sendRequestToApi(receiver, mContext, ConstantUtil.TAG_UNLOCK + taskID, RequestType.PUT, url);
    }

}
