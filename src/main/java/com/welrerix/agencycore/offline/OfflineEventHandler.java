/*
 * Replays queued offline API calls against the server, in either the upload or the download
 * direction, starting one worker thread per queued item. postOfflineEvents takes the list given to
 * the constructor or, if that is null, reads the queue from the database. It then picks the HTTP
 * method and body from each item's request name and sends the item through ApiServiceHandler, on a
 * thread that runs its own Looper until a callback quits it. In postOfflineEvents, each success
 * deletes the queue row and calls updateOfflineItemsAdapter to refresh the queue screen, and each
 * error marks the row failed unless the status is "Unknown error". Upload successes of generic
 * items also start unlockNote, and download successes store the note format and answers in the
 * document database.
 */
package com.welrerix.agencycore.offline;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.welrerix.agencycore.custom.model.NotesSectionsList;
import com.welrerix.agencycore.custom.model.OfflineQueueData;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.notes.NotesUtil;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.MasterDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One instance drives one sync run. Every callback thread it starts reads the adapters and ids set
 * in the constructor, and the list field is reassigned on the UI thread whenever a refresh runs.
 */
public class OfflineEventHandler {

    Context mContext;
    /**
     * When non-null at the time postOfflineEvents runs, this list is sent instead of the database
     * queue. updateOfflineItemsAdapter replaces it with a fresh database list, so a later call on
     * the same instance sends that refreshed list.
     */
    ArrayList<OfflineQueueData> mOfflineQueueDataArrayList = null;
    OfflineQueueDBAdapter mOfflineQueueDBAdapter;
    ScheduleDBAdapter mScheduleDBAdapter;
    DocumentManagerDBAdapter mDocumentManagerDBAdapter;
    MasterDBAdapter mMasterDBAdapter;
    /**
     * Scratch holder for the body chosen in the current loop pass. It is copied into a final local
     * before any thread starts, because a lambda can only capture effectively final locals and
     * this field changes on the next pass.
     */
    private String mJsonBody;
    String mAgencyId;
    String mUserId;
    /**
     * A null list means the queue is read from the database later, by direction. The agency and
     * user ids are read once from private shared preferences. Either stays null if it has not been
     * stored, and each updateLastOnlineTimeStamp call receives them as they are.
     */
    public OfflineEventHandler(Context mContext, ArrayList<OfflineQueueData> offlineQueueDataList) {
        this.mContext = mContext;
        this.mOfflineQueueDataArrayList = offlineQueueDataList;
        this.mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);
        this.mScheduleDBAdapter = new ScheduleDBAdapter(mContext);
        this.mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(mContext);
        this.mMasterDBAdapter = new MasterDBAdapter(mContext);
        mAgencyId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", null);
        mUserId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", null);
    }
    /**
     * The argument is compared, ignoring case, with the upload and download constants. Any other
     * value only sets the started flag. The method returns as soon as the threads are started, and
     * the results arrive later in no fixed order. A null argument throws at the first comparison,
     * after the flag has already been written.
     */
    public void postOfflineEvents(final String isUploadOrDownload) {

        // The flag is written before any request is made, and nothing in this class sets it back
        // to false.
        mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putBoolean("isSyncStarted", true).apply();

        List<OfflineQueueData> singleOfflineData = null;
        // An empty list starts no threads in either branch, so only the flag changes.
        singleOfflineData = this.mOfflineQueueDataArrayList != null ? this.mOfflineQueueDataArrayList : mOfflineQueueDBAdapter.getQueueList(isUploadOrDownload);

        if(isUploadOrDownload.equalsIgnoreCase(ConstantUtil.TAG_UPLOAD_VALUE)){
            // The try wraps the whole loop, so a JSONException on one item ends the loop and the
            // items after it are not sent. Threads already started keep running.
            try {
                // Each item gets its own thread, so requests run in parallel and may finish in any
                // order.
                for (final OfflineQueueData offlineQueueData : singleOfflineData) {
                    String note =  offlineQueueData.getFileName();
                    // A non-empty file name marks a note item. Its body is rebuilt from the saved
                    // answers in the document database instead of the row's stored body. The id
                    // must contain a colon followed by the note id: for example "x:123" gives
                    // "123". An id without a colon makes idParts[1] throw
                    // ArrayIndexOutOfBoundsException, which the JSONException catch does not
                    // handle.
                    if(note != null && !note.equalsIgnoreCase("")){
                        String[] idParts = offlineQueueData.getId().split("\\:");
                        String  noteId = idParts[1];
                        // This key is the answers key constant joined to the note id, the same
                        // form of key the download branch writes the answers under.
                        String noteCreatedAt = Utilities.readSavedData(mDocumentManagerDBAdapter, ConstantUtil.TAG_JSONTOPOSTTOSERVER+ noteId);
                        mJsonBody = Utilities.getNonEmptyAnswerList(noteCreatedAt);
                    }else{
                        mJsonBody = offlineQueueData.getBody();
                    }
                    // Final copy of the body for the lambdas below, fixed at this pass's value.
                    final String jsonBody = mJsonBody;
                    // Message sends and the add requests are sent as POST with the row's stored
                    // body, not with jsonBody.
                    if("sendMessage".equalsIgnoreCase(offlineQueueData.getRequestName())
                            || "replyMessage".equalsIgnoreCase(offlineQueueData.getRequestName()) || "forwardMessage".equalsIgnoreCase(offlineQueueData.getRequestName())
                            || "addMedication".equalsIgnoreCase(offlineQueueData.getRequestName()) || "addAllergy".equalsIgnoreCase(offlineQueueData.getRequestName())){
                        // Looper.prepare gives the worker thread a looper, and Looper.loop below
                        // blocks this thread until one of the callbacks calls quit, which lets the
                        // thread end.
                        new Thread(() -> {
                            Looper.prepare();
                            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                                @Override
                                public void onReceiveSuccess(ApiResponse response) {
                                    // The progress indicator is dismissed on every result,
                                    // whichever item it belongs to.
                                    Progress.dismiss();
                                    String aRequestName = response.getRequestName();
                                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                    // The row is removed by the request name that the response
                                    // carries, and only then is the screen refreshed, so the
                                    // refreshed list no longer contains this row.
                                    mOfflineQueueDBAdapter.deleteAPICALL(aRequestName);
                                    updateOfflineItemsAdapter(ConstantUtil.TAG_UPLOAD_VALUE, mOfflineQueueDataArrayList);
                                    Looper.myLooper().quit();
                                }
                                @Override
                                public void onReceiveError(ApiResponse error) {
                                    Progress.dismiss();
                                    String errorReason = error.getStatusCode();
                                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                    // With "Unknown error" the row keeps its status. Any other
                                    // status is stored on the row as the reason, and the row is
                                    // marked "fail".
                                    if(!errorReason.equalsIgnoreCase("Unknown error")){
                                        mOfflineQueueDBAdapter.updateStatusOfAPICall(error.getRequestName(),  errorReason, "fail");
                                    }
                                    Looper.myLooper().quit();
                                }
                            }, mContext, offlineQueueData.getId(), RequestType.POST, offlineQueueData.getApiUrl(), offlineQueueData.getBody());
                            Looper.loop();
                        }).start();
                    }else if("updateAllergy".equalsIgnoreCase(offlineQueueData.getRequestName())){
                        new Thread(() -> {
                            Looper.prepare();
                            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                                @Override
                                public void onReceiveSuccess(ApiResponse response) {
                                    Progress.dismiss();
                                    String aRequestName = response.getRequestName();
                                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                    mOfflineQueueDBAdapter.deleteAPICALL(aRequestName);
                                    updateOfflineItemsAdapter(ConstantUtil.TAG_UPLOAD_VALUE, mOfflineQueueDataArrayList);
                                    Looper.myLooper().quit();
                                }
                                @Override
                                public void onReceiveError(ApiResponse error) {
                                    Progress.dismiss();
                                    String errorReason = error.getStatusCode();
                                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                    if (errorReason.equals(Integer.toString(408)) || errorReason.equals(Integer.toString(500))) {
                                        new Handler().postDelayed(() -> {  }, 1000);
                                    }
                                    if(!errorReason.equalsIgnoreCase("Unknown error")){
                                        mOfflineQueueDBAdapter.updateStatusOfAPICall(error.getRequestName(),  errorReason, "fail");
                                    }
                                    Looper.myLooper().quit();
                                }
                            }, mContext, offlineQueueData.getId(), RequestType.PUT, offlineQueueData.getApiUrl(), offlineQueueData.getBody());
                            Looper.loop();
                        }).start();
                    }else if("deleteMedication".equalsIgnoreCase(offlineQueueData.getRequestName()) || "activateMedication".equalsIgnoreCase(offlineQueueData.getRequestName()) || "discontinueMedication".equalsIgnoreCase(offlineQueueData.getRequestName()) || "deleteAllergy".equalsIgnoreCase(offlineQueueData.getRequestName())){
                        new Thread(() -> {
                            Looper.prepare();
                            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                                @Override
                                public void onReceiveSuccess(ApiResponse response) {
                                    Progress.dismiss();
                                    String aRequestName = response.getRequestName();
                                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                    mOfflineQueueDBAdapter.deleteAPICALL(aRequestName);
                                    updateOfflineItemsAdapter(ConstantUtil.TAG_UPLOAD_VALUE, mOfflineQueueDataArrayList);
                                    Looper.myLooper().quit();
                                }
                                @Override
                                public void onReceiveError(ApiResponse error) {
                                    Progress.dismiss();
                                    String errorReason = error.getStatusCode();
                                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                    if (errorReason.equals(Integer.toString(408)) || errorReason.equals(Integer.toString(500))) {
                                        new Handler().postDelayed(() -> {  }, 1000);
                                    }
                                    if(!errorReason.equalsIgnoreCase("Unknown error")){
                                        mOfflineQueueDBAdapter.updateStatusOfAPICall(error.getRequestName(),  errorReason, "fail");
                                    }
                                    Looper.myLooper().quit();
                                }
                            }, mContext, offlineQueueData.getId(), RequestType.DELETE, offlineQueueData.getApiUrl());
                            Looper.loop();
                        }).start();
                    }else if("startEVV".equalsIgnoreCase(offlineQueueData.getRequestName())){
                        new Thread(() -> {
                            Looper.prepare();
                            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                                @Override
                                public void onReceiveSuccess(ApiResponse response) {
                                    Progress.dismiss();
                                    String aRequestName = response.getRequestName();
                                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                    // The item id is split again inside the callback, so it must
                                    // still contain a colon at this point.
                                    String[] idParts = offlineQueueData.getId().split("\\:");
                                    String  noteId = idParts[1];
                                    mScheduleDBAdapter.updateIsVisitStartedOnline("true",  noteId );
                                    mOfflineQueueDBAdapter.deleteAPICALL(aRequestName);
                                    updateOfflineItemsAdapter(ConstantUtil.TAG_UPLOAD_VALUE, mOfflineQueueDataArrayList);
                                    Looper.myLooper().quit();
                                }
                                @Override
                                public void onReceiveError(ApiResponse error) {
                                    Progress.dismiss();
                                    String errorReason = error.getStatusCode();
                                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                    if (errorReason.equals(Integer.toString(408)) || errorReason.equals(Integer.toString(500))) {
                                        new Handler().postDelayed(() -> {  }, 1000);
                                    }
                                    if(!errorReason.equalsIgnoreCase("Unknown error")){
                                        mOfflineQueueDBAdapter.updateStatusOfAPICall(error.getRequestName(),  errorReason, "fail");
                                    }
                                    Looper.myLooper().quit();
                                }
                            }, mContext, offlineQueueData.getId(), RequestType.POST, offlineQueueData.getApiUrl(), jsonBody);
                            Looper.loop();
                        }).start();
                    }else if("endEVV".equalsIgnoreCase(offlineQueueData.getRequestName())){
                        new Thread(() -> {
                            Looper.prepare();
                            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                                @Override
                                public void onReceiveSuccess(ApiResponse response) {
                                    Progress.dismiss();
                                    String aRequestName = response.getRequestName();
                                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                    String[] idParts = offlineQueueData.getId().split("\\:");
                                    String  noteId = idParts[1];
                                    mScheduleDBAdapter.updateIsVisitEndedOnline("true",  noteId );
                                    mOfflineQueueDBAdapter.deleteAPICALL(aRequestName);
                                    updateOfflineItemsAdapter(ConstantUtil.TAG_UPLOAD_VALUE, mOfflineQueueDataArrayList);
                                    Looper.myLooper().quit();
                                }
                                @Override
                                public void onReceiveError(ApiResponse error) {
                                    Progress.dismiss();
                                    String errorReason = error.getStatusCode();
                                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                    if (errorReason.equals(Integer.toString(408)) || errorReason.equals(Integer.toString(500))) {
                                        new Handler().postDelayed(() -> {  }, 1000);
                                    }
                                    if(!errorReason.equalsIgnoreCase("Unknown error")){
                                        mOfflineQueueDBAdapter.updateStatusOfAPICall(error.getRequestName(),  errorReason, "fail");
                                    }
                                    Looper.myLooper().quit();
                                }
                            }, mContext, offlineQueueData.getId(), RequestType.PUT, offlineQueueData.getApiUrl(), jsonBody);
                            Looper.loop();
                        }).start();
                    }else{
                        // Items with any other request name are sent only if a request type is
                        // stored. With a null type the item is skipped and its row stays in the
                        // queue untouched.
                        if(offlineQueueData.getRequestType() != null){
                            // Only "POST" (in any case) maps to POST. Every other stored value,
                            // such as "put" or "DELETE", is sent as PUT.
                            RequestType requestType = "POST".equalsIgnoreCase(offlineQueueData.getRequestType()) ? RequestType.POST : RequestType.PUT;
                            new Thread(() -> {
                                Looper.prepare();
                                new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                                    @Override
                                    public void onReceiveSuccess(ApiResponse response) {
                                        Progress.dismiss();
                                        String aRequestName = response.getRequestName();
                                        mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                        mOfflineQueueDBAdapter.deleteAPICALL(aRequestName);
                                        updateOfflineItemsAdapter(ConstantUtil.TAG_UPLOAD_VALUE, mOfflineQueueDataArrayList);
                                        if(isUploadOrDownload.equalsIgnoreCase(ConstantUtil.TAG_UPLOAD_VALUE)){
                                            // Every generic item except saveOasisAssessment starts
                                            // a server unlock after its queue row has been
                                            // deleted.
                                            if (!offlineQueueData.getRequestName().equalsIgnoreCase("saveOasisAssessment")) {
                                                // Unlock the note on the server once it has been uploaded
                                                String[] nameParts = aRequestName.split("\\:");
                                                // The note id comes from the response's request
                                                // name, which must contain a colon; "x:123" gives
                                                // "123".
                                                String  noteId = nameParts[1];
                                                ScheduleData receivedData = mScheduleDBAdapter.getScheduleDetail(noteId);
                                                // Without a schedule row for the note, no unlock is
                                                // attempted.
                                                if (receivedData != null) {
                                                    String patientId = receivedData.getPatientId();
                                                    String episodeId = receivedData.getEpisodeId();
                                                    SharedPreferences settingsPref = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
                                                    String baseApiUrl = settingsPref.getString("BaseApiUrl", "DalmefenPrefs");
                                                    // With patient P1 and episode E2 this gives
                                                    // "patientId=P1&episodeId=E2", which is encrypted
                                                    // and placed in the anc query of
                                                    // base/api/Task/123/Unlock. A null id is formatted
                                                    // as the text "null".
                                                    String planString = String.format("patientId=%s&episodeId=%s", patientId, episodeId);
                                                    String encryptedPlanString = "";
                                                    // A failure to encrypt or to build the request is
                                                    // only logged. The queue row has already been
                                                    // deleted, so the upload still counts as done.
                                                    try {
                                                        encryptedPlanString = Crypto.Encrypt(planString);
                                                        String url = String.format("%s/api/Task/%s/Unlock?anc=%s", baseApiUrl, noteId, encryptedPlanString);
                                                        unlockNote(url, noteId);
                                                    } catch (Exception e) {
                                                        Utilities.crashlyticsLogException(mContext, e);
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                        Looper.myLooper().quit();
                                    }
                                    @Override
                                    public void onReceiveError(ApiResponse error) {
                                        Progress.dismiss();
                                        String errorReason = error.getStatusCode();
                                        mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                        if (errorReason.equals(Integer.toString(408)) || errorReason.equals(Integer.toString(500))) {
                                            new Handler().postDelayed(() -> {  }, 1000);
                                        }
                                        if(!errorReason.equalsIgnoreCase("Unknown error")){
                                            mOfflineQueueDBAdapter.updateStatusOfAPICall(error.getRequestName(),  errorReason, "fail");
                                        }
                                        Looper.myLooper().quit();
                                    }
                                }, mContext, offlineQueueData.getId(), requestType, offlineQueueData.getApiUrl(), jsonBody);
                                Looper.loop();
                            }).start();
                        }
                    }
                }
            } catch (JSONException e) {
                // Only JSONException is caught here. It ends the loop for the remaining items but
                // does not undo requests already started.
                Utilities.crashlyticsLogException(mContext, e);
            }
        } else if (isUploadOrDownload.equalsIgnoreCase(ConstantUtil.TAG_DOWNLOAD_VALUE)) {
            // Downloads ignore file names and request names: every item is fetched with GET from
            // its own URL, with no body.
            for (OfflineQueueData offlineQueueData : singleOfflineData) {
                new Thread(() -> {
                    Looper.prepare();
                    new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                        @Override
                        public void onReceiveSuccess(ApiResponse response) {
                            Progress.dismiss();
                            String aRequestName = response.getRequestName();
                            mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                            // The note id from the item id keys the stored note format, while the
                            // schedule updates and the answers key use the task id taken from the
                            // response.
                            String[] idParts = offlineQueueData.getId().split("\\:");
                            String  noteId = idParts[1];
                            String entityString = response.getEntityString();
                            NotesSectionsList notesSectionsList = new NotesSectionsList();
                            try {

                                // If the response body is not a JSON array, the storage steps are
                                // skipped and the error is logged. The queue row is still deleted
                                // below.
                                JSONArray dataArray = new JSONArray(entityString);
                                notesSectionsList.NotesSectionListData(dataArray);
                                // The stored note format is derived from the same parsed array
                                // after NotesSectionListData has loaded it into the sections list.
                                JSONArray newData = notesSectionsList.constructNewJSONForPhysicalAssessment(dataArray);
                                String timeStamp = Utilities.getCurrentTimeStamp();
                                // The schedule row is stamped, pointed at the two document keys
                                // written below, and marked as downloaded and locked.
                                mScheduleDBAdapter.updateTimeStampForNotesDownloaded(timeStamp, Utilities.getTaskId(response));
                                mScheduleDBAdapter.updateFilePathForVisitFormat(ConstantUtil.TAG_NOTE_FORMAT + Utilities.getTaskId(response), Utilities.getTaskId(response));
                                mScheduleDBAdapter.updateFilePathForNotes(ConstantUtil.TAG_JSONTOPOSTTOSERVER + Utilities.getTaskId(response), Utilities.getTaskId(response));
                                mScheduleDBAdapter.updateIsDownloaded("true", Utilities.getTaskId(response));
                                mScheduleDBAdapter.updateIsNoteLocked("true", Utilities.getTaskId(response));
                                // The note format is stored under the note-format constant joined
                                // to the note id, encoded with the platform default charset, and
                                // with the three remaining fields left empty.
                                mDocumentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_NOTE_FORMAT + noteId, newData.toString().getBytes(), "","","");

                                // The answers are copied out of the downloaded array into a fresh
                                // array and stored under the key that the upload branch later
                                // reads to rebuild the note body.
                                JSONArray jsonArray = new JSONArray();
                                NotesUtil.writeToDataArrayFrom(dataArray, jsonArray);
                                mDocumentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_JSONTOPOSTTOSERVER + Utilities.getTaskId(response), jsonArray.toString().getBytes(),"","","" );
                            } catch (JSONException e) {
                                Utilities.crashlyticsLogException(mContext, e);
                                Log.d("JSON EXCEPTION", " while trying to download note");
                            }
                            // The row is deleted whether or not parsing succeeded, so a note that
                            // failed to parse is not queued for download again.
                            mOfflineQueueDBAdapter.deleteAPICALL(aRequestName);
                            updateOfflineItemsAdapter(ConstantUtil.TAG_DOWNLOAD_VALUE, mOfflineQueueDataArrayList);
                            Looper.myLooper().quit();
                        }
                        @Override
                        public void onReceiveError(ApiResponse error) {
                            // Download errors are handled like upload errors: the row is marked
                            // "fail" with its status unless the status is "Unknown error", and the
                            // row stays in the queue.
                            Progress.dismiss();
                            String errorReason = error.getStatusCode();
                            mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                            if (errorReason.equals(Integer.toString(408)) || errorReason.equals(Integer.toString(500))) {
                                new Handler().postDelayed(() -> {  }, 1000);
                            }
                            if(!errorReason.equalsIgnoreCase("Unknown error")){
                                mOfflineQueueDBAdapter.updateStatusOfAPICall(error.getRequestName(),  errorReason, "fail");
                            }
                            Looper.myLooper().quit();
                        }
                    }, mContext, offlineQueueData.getId(), RequestType.GET, offlineQueueData.getApiUrl() );
                    Looper.loop();
                }).start();
            }
        }
    }


    /**
     * Does nothing unless the context is the queue list activity. The database read and the
     * reassignment of the list field run on the UI thread through runOnUiThread, so concurrent
     * callbacks post their refreshes there one after another.
     */
    final void updateOfflineItemsAdapter(String isUploadOrDownload, ArrayList<OfflineQueueData> offlineQueueDataArrayList) {
        if (mContext != null && mContext instanceof QueueListActivity) {
            if (this.mOfflineQueueDBAdapter != null) {
                final QueueListActivity activity = (QueueListActivity) mContext;
                activity.runOnUiThread(() -> {
                    // The field is reloaded from the database for the given direction, and the
                    // adapter receives that list, so rows already sent leave the screen; only
                    // while the screen shows that direction's tab, as the other tab lists its own.
                    mOfflineQueueDataArrayList = mOfflineQueueDBAdapter.getQueueList(isUploadOrDownload);
                    if (activity.isUploadList == ConstantUtil.TAG_UPLOAD_VALUE.equals(isUploadOrDownload))
                        activity.updateListAdapter(mContext, mOfflineQueueDataArrayList);
                });
            }
        }
    }

    /**
     * Sends a bodiless PUT to the given unlock URL under the request name "lockNote:" plus the
     * task id, on its own looper thread like the queue requests. On success the schedule row,
     * found by the task id in the response, is marked unlocked and the upload list is refreshed.
     * On error only the timestamp is updated and a log line is written, so the note stays marked
     * as locked.
     */
    final void unlockNote(final String url, final String taskID){

        new Thread(() -> {
            Looper.prepare();
            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                    mScheduleDBAdapter.updateIsNoteLocked("false", Utilities.getTaskId(response));
                    Log.e("Successfully UnLocked", String.format("taskId: %s", Utilities.getTaskId(response)));
                    updateOfflineItemsAdapter(ConstantUtil.TAG_UPLOAD_VALUE, mOfflineQueueDataArrayList);
                    Looper.myLooper().quit();
                }

                @Override
                public void onReceiveError(ApiResponse error) {
                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                    // The log call below still runs, because quit only stops the loop once this
                    // callback returns.
                    Looper.myLooper().quit();
                    Log.e("Error: UnLocking Note", String.format("There was an error while trying to lock the note with taskId: %s", Utilities.getTaskId(error)));

                }
            }, mContext, "lockNote:" + taskID, RequestType.PUT, url);
            Looper.loop();
        }).start();
    }
}
