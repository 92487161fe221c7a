/*
 * Fetches a patient's previous notes and note PDFs, and keeps track of when the list was last
 * refreshed. setPatientObject must run first, because it loads the base URL and the patient and
 * episode ids that every request URL is built from; setIndexAndCount sets the page window. Query
 * arguments are encrypted with Crypto.Encrypt and appended after "anc=". When the service reports
 * offline, the note list is read from the local visit-history table and PDFs from the document
 * table, where fetched PDFs are stored.
 */
package com.welrerix.agencycore.patientfragments;

import android.content.Context;

import butterknife.BindString;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.model.PreviousNote;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IPdfWebService;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.adapter.VisitHistoryDBAdapter;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitHistoryModel {
    /**
     * Page number and page size from setIndexAndCount, sent as index and count in the list
     * request.
     */
    private int mIndex;
    private int mCount;
    private Context mContext;
    private String mPatientId;
    private String mEpisodeId;
    private String mTaskId;
    private String mBaseApiUrl;
    private VisitHistoryDBAdapter mVisitHistoryDBAdapter;
    private ScheduleDBAdapter mScheduleDBAdapter;
    private JSONObject mPatientObject;
    private DocumentManagerDBAdapter mDocumentManagerDBAdapter;

    /**
     * Filled by VisitHistoryModel_ViewBinding; the constructor here does not set these strings.
     */
    @BindString(R.string.pdf_success_message)
    String mPdfSuccessMessage;
    @BindString(R.string.pdf_failure_message)
    String mPdfFailureMessage;

    @Inject
    IScheduleWebService mScheduleWebService;

    @Inject
    IPdfWebService mPdfWebservice;


    public VisitHistoryModel(Context context) {
        mContext = context;
        // Injection runs before the adapters are built, and it sets both web-service fields used
        // by the fetch methods.
        CoreApplication.get(mContext).getAppComponent().inject(this);
        mScheduleDBAdapter = new ScheduleDBAdapter(mContext);
        mVisitHistoryDBAdapter = new VisitHistoryDBAdapter(mContext);
        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(mContext);

    }

    public void getListOfVisitHistory(ObjectCallback<List<PreviousNote>> successCallback, ObjectCallback<String> errorCallback) {
        // Without a schedule service, the method returns without calling either callback.
        if(mScheduleWebService != null) {
            try {
                String urlWithoutArgs = mBaseApiUrl + "/api/Task/" + "00000000-0000-0000-0000-000000000000" + "/AllPreviousNotes?anc=";
                // For example, index 2 and count 20 end the plain text with "&index=2&count=20"
                // before it is encrypted.
                String args = "episodeId=" + mEpisodeId + "&patientId=" + mPatientId + "&index=" + mIndex + "&count=" + mCount;
                String url = urlWithoutArgs + Crypto.Encrypt(args);
                mScheduleWebService.getListOfVisitHistory(url, mPatientObject, new SimpleApiCallback<List<PreviousNote>>() {
                    @Override
                    public void onSuccess(List<PreviousNote> successObject) {
                        successCallback.onCallback(successObject);
                    }

                    @Override
                    public void onFailure(String message) {
                        errorCallback.onCallback(message);
                    }

                    @Override
                    public void onOffline(boolean status){
                        // When offline, every stored note for this episode and patient goes to the
                        // success callback as one list, whatever the page index.
                        ArrayList<PreviousNote> previousNotes = mVisitHistoryDBAdapter.getVisitHistory(mEpisodeId, mPatientId);
                        successCallback.onCallback(previousNotes);
                    }

                    @Override
                    public void onFailure(ApiResponse response) {
                        return;
                    }

                });
            } catch (Exception e) {
                // Any exception while building or sending the request is logged, and neither
                // callback is called.
                Utilities.crashlyticsLogException(mContext, e);
                e.printStackTrace();
            }

        }
    }

    public void setPatientObject(JSONObject patientObject) {
        this.mPatientObject = patientObject;
        try {
            // Base URL comes from the DalmefenPrefs shared preferences.
            mBaseApiUrl = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");
            // The task id is always empty, so the timestamp is saved and read under an empty task
            // id.
            mTaskId = "";
            // getString throws when a key is missing. A missing patientId therefore skips the
            // episodeId line and leaves the earlier ids in place.
            mPatientId = mPatientObject.getString("patientId");
            mEpisodeId = mPatientObject.getString("episodeId");
        }catch(JSONException e){
            e.printStackTrace();
        }
    }


    public void saveLastUpdatedTimeStamp(String timeStamp, String taskId){
        mScheduleDBAdapter.saveTimestamp(timeStamp, taskId);
    }

    /**
     * Online, the current time is used. Offline, the stored time is used, or the current time when
     * none is stored. Either way the result is saved back, formatted as month/day/year followed by
     * 12-hour time with AM or PM.
     */
    public String getLastUpdateTimeStamp(){
        String timeStamp = "";
        boolean hasInternet = Utilities.hasInternet(mContext);

        if (hasInternet) {
            Timestamp ts = new Timestamp(System.currentTimeMillis());
            timeStamp = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US).format(ts);
        }
        else {
            timeStamp = mScheduleDBAdapter.getLastUpdatedTimestamp(mTaskId);
            if (timeStamp == null || timeStamp.equals("") || timeStamp.isEmpty()) {
                Timestamp ts = new Timestamp(System.currentTimeMillis());
                timeStamp = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US).format(ts);
            }
        }

        saveLastUpdatedTimeStamp(timeStamp, mTaskId);
        return timeStamp;
    }

    public void getPDF(PreviousNote previousNote, ObjectCallback<byte[]> successCallback, ObjectCallback<String> errorCallback) {
        try {
            String urlWithoutArgs = mBaseApiUrl + "/api/Task/" + previousNote.getNoteId() + "/Document?anc=";
            String args = "patientId=" + mPatientId + "&episodeId=" + mEpisodeId;
            String url = urlWithoutArgs + Crypto.Encrypt(args);
           // Notes whose schema id is a valid GUID go to the PDF service by schema, assessment
           // type and note id; other notes go through the task document endpoint.
           if (Utilities.isValidGuid(previousNote.getSchemaId())){
               mPdfWebservice.getPdf(previousNote.getSchemaId(),
                       previousNote.getAssessmentType(),
                       previousNote.getNoteId(),
                       response -> {
                           try {
                               byte[] responseArray = response.bytes();
                               // The bytes are queued in the document table under the note id,
                               // which is the key the offline branch reads back.
                               mDocumentManagerDBAdapter.addQueueItem(previousNote.getNoteId(), responseArray, "", "", "");
                               // This branch dismisses the progress indicator on each outcome; the
                               // other branch does not touch it.
                               Progress.dismiss();
                               successCallback.onCallback(responseArray);
                               Toasty.success(mContext, mPdfSuccessMessage).show();
                           } catch (IOException e) {
                               e.printStackTrace();
                               Progress.dismiss();
                               Toasty.error(mContext, mPdfFailureMessage).show();
                           }
                       }, error -> {
                           Progress.dismiss();
                           Toasty.error(mContext, mPdfFailureMessage).show();
                       });
           }
           else {
               mScheduleWebService.getLists(url, new SimpleApiCallback<ApiResponse>() {
                   @Override
                   public void onSuccess(ApiResponse successObject) {
                       mDocumentManagerDBAdapter.addQueueItem(previousNote.getNoteId(), successObject.getEntity(), "", "", "");
                       successCallback.onCallback(successObject.getEntity());
                   }

                   @Override
                   public void onFailure(String message) {
                       errorCallback.onCallback(message);
                   }

                   @Override
                   public void onFailure(ApiResponse response) {
                       return;
                   }

                   @Override
                   public void onOffline(boolean status){
                       // Offline, a stored PDF is shown directly instead of being passed to
                       // successCallback. Without one, the error callback receives the
                       // not-available-offline text.
                       byte[] byteArrayPDF = mDocumentManagerDBAdapter.getByteData(previousNote.getNoteId());

                       if(byteArrayPDF != null){
                           Utilities.showPDF(byteArrayPDF, previousNote.getNoteId(), mContext);
                       }
                       else{
                           errorCallback.onCallback(mContext.getResources().getString(R.string.not_available_offline));
                       }
                   }
               });
           }
        } catch (Exception e) {
        }

    }

    /**
     * Must be called before getListOfVisitHistory so the next URL carries the new page.
     */
    public void setIndexAndCount(int index, int count) {
        this.mIndex = index;
        this.mCount = count;
    }
}
