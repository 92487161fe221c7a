/*
 * Renders rows of offline-queued requests and, for download entries, lets the user retry a request
 * from its row. getView binds each OfflineQueueData to a recycled row, choosing the icon, time
 * text and colour from two things: whether the list holds uploads and whether the device has
 * internet. Tapping the retry icon sends a GET through ApiServiceHandler. On success, the note
 * JSON is written into the schedule and document tables, the queue entry is deleted and the
 * hosting QueueListActivity receives a fresh download list. On error, the entry is marked as
 * failed unless the status is "Unknown error". Both outcomes stamp the last-online time.
 */
package com.welrerix.agencycore.offline;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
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
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import org.json.JSONArray;
import org.json.JSONException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class QueueListAdapter
        extends ArrayAdapter<OfflineQueueData> {

    Context mContext;
    /**
     * The database adapters are created once per adapter in the constructor and are used only by
     * the retry callbacks and the list refresh that follows them.
     */
    OfflineQueueDBAdapter mOfflineQueueDBAdapter;
    MasterDBAdapter mMasterDBAdapter;
    DocumentManagerDBAdapter mDocumentManagerDBAdapter;
    ScheduleDBAdapter mScheduleDBAdapter;
    String mAgencyId;
    String mUserId;
    /**
     * This is the same list handed to ArrayAdapter. getView and the retry listener read rows by
     * position from this field, and the success callback replaces it with a new query result.
     */
    ArrayList<OfflineQueueData> mOfflineQueueDataList = null;
    private int mLayoutResourceId;
    /**
     * True for the upload queue. Upload rows show a "Saved:" time in green and never get a retry
     * listener. Download rows show a plain time in red.
     */
    private boolean mIsUploadList;

    public QueueListAdapter(Context context, int layoutResourceId,
                            ArrayList<OfflineQueueData> OfflineQueueDataList,
                            boolean isUploadList) {
        super(context, layoutResourceId, OfflineQueueDataList);
        // Injection from the application component runs before any of the fields below are
        // assigned.
        CoreApplication.get(context).getAppComponent().inject(this);
        mLayoutResourceId = layoutResourceId;
        mContext = context;
        mOfflineQueueDataList = OfflineQueueDataList;
        mIsUploadList = isUploadList;
        mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(context);
        mMasterDBAdapter = new MasterDBAdapter(context);
        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(context);
        mScheduleDBAdapter = new ScheduleDBAdapter(context);
        // AgencyId and UserId are null when not stored in "DalmefenPrefs". They are only used to
        // stamp the last-online time after a retry.
        mAgencyId = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", null);
        mUserId = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", null);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row pays for inflation and view lookups. A recycled row gets its cached
        // ViewHolder back from the tag.
        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.queue_row, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.patientName = (TextView) convertView.findViewById(R.id.patient_name);
            viewHolder.taskName = (TextView) convertView.findViewById(R.id.task_name);
            viewHolder.date = (TextView) convertView.findViewById(R.id.date);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);

            viewHolder.queueStatus = (ImageView) convertView.findViewById(R.id.queue_status);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final OfflineQueueData offlineQueueData = mOfflineQueueDataList.get(position);

        // A null entry skips all binding, so the row is returned with whatever it last showed.
        if (offlineQueueData != null) {

            viewHolder.patientName.setText(offlineQueueData.getPatientName());
            if(!Strings.isNullOrEmpty(offlineQueueData.getVisitType())) {
                // " Save Note" is 10 characters long, so the last 10 are cut. For example,
                // "Skilled Visit Save Note" is shown as "Skilled Visit".
                if (offlineQueueData.getVisitType().contains(" Save Note")) {
                    viewHolder.taskName.setText(
                            offlineQueueData.getVisitType().substring(
                                    0, offlineQueueData.getVisitType().length()
                                    - 10));
                } else {
                    viewHolder.taskName.setText(offlineQueueData.getVisitType());
                }
            }
            viewHolder.date.setText(offlineQueueData.getVisitDate());
            // The timestamp is parsed as epoch milliseconds. A non-numeric value makes
            // Long.valueOf throw NumberFormatException.
            Date time = new Date(Long.valueOf(offlineQueueData.getTimestamp()));

            // Connectivity is checked each time a row is bound. A row keeps its online or offline
            // look until it is bound again.
            if (Utilities.hasInternet(mContext)) {

                if (mIsUploadList) {
                    viewHolder.queueStatus.setImageDrawable(
                            convertView.getResources().getDrawable(R.drawable.upload));
                    viewHolder.time.setText(String.format("%s %s", "Saved:", new SimpleDateFormat("MM/dd/yyyy hh:mm a",
                            Locale.US).format(time)));
                    viewHolder.time.setTextColor(convertView.getResources().getColor(R.color.dalmefen_mobile_green));

                } else {
                    viewHolder.queueStatus.setImageDrawable(
                            convertView.getResources().getDrawable(R.drawable.retry));
                    // The listener reads the entry at click time through the captured position, so
                    // it sees whatever list the field holds at that moment.
                    viewHolder.queueStatus.setOnClickListener(view -> {
                        String apiUrl = mOfflineQueueDataList.get(position).getApiUrl();
                        String id = mOfflineQueueDataList.get(position).getId();
                        // Entries flagged as stored in the Realm DB are not resent; clicking them
                        // does nothing.
                        if(!mOfflineQueueDataList.get(position).getIsInRealmDB()) {
                            Progress.showLoading(mContext);
                            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                                @Override
                                public void onReceiveSuccess(ApiResponse response) {
                                    Progress.dismiss();
                                    String requestName = response.getRequestName();
                                    String data = response.getEntityString();
                                    NotesSectionsList notesSectionsList = new NotesSectionsList();
                                    // The id is split on ':'. It needs at least one colon, or
                                    // indexing [1] throws ArrayIndexOutOfBoundsException.
                                    String key = id.split("\\:")[1];
                                    try {

                                        // The body must be a JSON array of note sections. If
                                        // parsing fails, the writes after the failing step are
                                        // skipped and the entry is kept for another retry.
                                        JSONArray jsonArray = new JSONArray(data);
                                        // If any parse step throws, none of the schedule or
                                        // document writes below happen for this response.
                                        notesSectionsList.NotesSectionListData(jsonArray);
                                        JSONArray notesArray = notesSectionsList.constructNewJSONForPhysicalAssessment(jsonArray);
                                        String currentTimestamp = Utilities.getCurrentTimeStamp();
                                        // Every schedule update is keyed by the task id taken from
                                        // the response. The file paths are set to the same
                                        // TAG_NOTE_FORMAT and TAG_JSONTOPOSTTOSERVER keys under
                                        // which the two document rows are stored below.
                                        mScheduleDBAdapter.updateTimeStampForNotesDownloaded(currentTimestamp, Utilities.getTaskId(response));
                                        mScheduleDBAdapter.updateFilePathForVisitFormat(ConstantUtil.TAG_NOTE_FORMAT + Utilities.getTaskId(response), Utilities.getTaskId(response));
                                        mScheduleDBAdapter.updateFilePathForNotes(ConstantUtil.TAG_JSONTOPOSTTOSERVER + Utilities.getTaskId(response), Utilities.getTaskId(response));
                                        mScheduleDBAdapter.updateIsDownloaded("true", Utilities.getTaskId(response));
                                        mScheduleDBAdapter.updateIsNoteLocked("true", Utilities.getTaskId(response));

                                        // The format entry and the post data are both keyed by
                                        // the task id from the response.
                                        mDocumentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_NOTE_FORMAT + Utilities.getTaskId(response), notesArray.toString().getBytes(), "", "", "");
                                        JSONArray dataArray = new JSONArray();
                                        // The post payload is built from the original sections,
                                        // not from the reshaped notesArray stored as the format.
                                        NotesUtil.writeToDataArrayFrom(jsonArray, dataArray);
                                        mDocumentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_JSONTOPOSTTOSERVER + Utilities.getTaskId(response), dataArray.toString().getBytes(), "", "", "");
                                    } catch (JSONException jSONException) {
                                        Utilities.crashlyticsLogException(mContext, jSONException);
                                        Log.d("JSON EXCEPTION", " while trying to download note");
                                        // A parse failure still counts as contact with the server,
                                        // so the last-online time is stamped before returning.
                                        mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                        return;
                                    }
                                    // A parse error returns above, so the entry is not deleted.
                                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                    // The queue row is removed by the request name the response
                                    // carries.
                                    mOfflineQueueDBAdapter.deleteAPICALL(requestName);
                                    // The list refresh runs only when the adapter's context is a
                                    // QueueListActivity. It is posted with runOnUiThread because
                                    // it hands a new list to the activity's adapter.
                                    if (mContext != null && mContext instanceof QueueListActivity && mOfflineQueueDBAdapter != null) {
                                        QueueListActivity listActivity = (QueueListActivity) mContext;
                                        listActivity.runOnUiThread(() -> {
                                            // Only the download queue is reloaded, matching the
                                            // list type that offers retry.
                                            mOfflineQueueDataList = mOfflineQueueDBAdapter.getQueueList(ConstantUtil.TAG_DOWNLOAD_VALUE);
                                            listActivity.updateListAdapter(mContext, mOfflineQueueDataList);

                                        });
                                    }
                                }

                                @Override
                                public void onReceiveError(ApiResponse response) {
                                    Progress.dismiss();
                                    String statusCode = response.getStatusCode();
                                    mMasterDBAdapter.updateLastOnlineTimeStamp(mAgencyId, mUserId, Utilities.getCurrentTimeStamp());
                                    // The comparison ignores case. "Unknown error" leaves the
                                    // stored status as it was; any other code is saved with a
                                    // "fail" flag.
                                    if (!statusCode.equalsIgnoreCase("Unknown error")) {
                                        mOfflineQueueDBAdapter.updateStatusOfAPICall(response.getRequestName(), statusCode, "fail");
                                    }
                                }
                            }, mContext, id, RequestType.GET, apiUrl);
                        }
                    });
                    // Online download rows show the time without a prefix, in red, next to the
                    // active retry icon.
                    viewHolder.time.setText(new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US)
                            .format(time));
                    viewHolder.time.setTextColor(convertView.getResources().getColor(R.color.dalmefen_mobile_red));
                }
            } else {
                // Without internet, both list types show a disabled icon, and their time text
                // matches the online style.
                if (mIsUploadList) {
                    viewHolder.queueStatus.setImageDrawable(
                            convertView.getResources().getDrawable(R.drawable.disable_upload));
                    viewHolder.time.setText("Saved: " + new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US)
                            .format(time));
                    viewHolder.time.setTextColor(convertView.getResources().getColor(R.color.dalmefen_mobile_green));
                } else {
                    viewHolder.queueStatus.setImageDrawable(
                            convertView.getResources().getDrawable(R.drawable.disable_download));
                    // Clearing the listener stops a recycled download row from keeping a retry
                    // handler it set while online.
                    viewHolder.queueStatus.setOnClickListener(null);
                    viewHolder.time.setText(new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US)
                            .format(time));
                    viewHolder.time.setTextColor(convertView.getResources().getColor(R.color.dalmefen_mobile_red));
                }
            }
        }
        return convertView;
    }

    /**
     * Holds a row's subviews so recycled rows skip findViewById. It is created and stored as the
     * view tag only when a row is first inflated.
     */
    static class ViewHolder {

        TextView patientName;
        TextView taskName;
        TextView date;
        TextView time;

        ImageView queueStatus;
    }

}
