/*
 * Shows schedule tasks in a RecyclerView and lets the user download each task's note for offline
 * use. The constructor copies the given list into the displayed list and keeps the original so
 * that filter can rebuild the display by matching text against patient, task, status and date.
 * onBindViewHolder picks each row's text, colours and icons from the item, the network state and
 * local database flags, and on an online row with no stored note it attaches a click handler that
 * fetches the note. Notes with a schema GUID come from the injected notes service; others go
 * through getOasisAssessment or getVisitNotes, which store the result locally, mark the task
 * downloaded and locked, and switch the row icon to its downloaded state.
 */
package com.welrerix.agencycore.main.fragments.schedule;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.OnScheduleItemClickListener;
import com.welrerix.agencycore.custom.model.NotesSectionsList;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.notes.NotesUtil;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisWebService;
import com.welrerix.agencycore.oasis.models.Oasis;
import com.welrerix.agencycore.oasis.utilities.OasisProvider;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.utilities.Collections;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleItemViewHolder> {

    private Context mContext;
    /**
     * mFilterItems is the list the rows are drawn from; mListOfOriginalListOfSchedule is the
     * caller's own list, kept unfiltered so filter can rebuild the display from it.
     */
    private List<ScheduleData> mFilterItems, mListOfOriginalListOfSchedule;
    /**
     * Device name and OS release are read once when the adapter is built and go into the request
     * URLs; mBaseApiUrl is read again from preferences on each download tap.
     */
    private String mScheduleType, mDeviceName = Utilities.getDeviceName(), mDeviceOS = Build.VERSION.RELEASE, mBaseApiUrl;
    private OnScheduleItemClickListener mOnScheduleItemClickListener;
    private ScheduleDBAdapter mScheduleDB;
    private OfflineQueueDBAdapter mOfflineQueueDB;
    private DocumentManagerDBAdapter mDocumentManagerDB;
    /**
     * Filled by the inject call at the end of the constructor, so these are null until
     * construction finishes.
     */
    @Inject
    INotesWebService mNotesWebService;
    @Inject
    IOasisSchemaWebService mOasisSchemaWebService;
    @Inject
    DocumentManagerDBAdapter mDocumentManagerDBAdapter;



    /**
     * Holds the row views; the fields are package-private so the generated binding class in this
     * package can assign them.
     */
    public class ScheduleItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.schedule_title_text) TextView title;
        @BindView(R.id.schedule_time_text) TextView time;
        @BindView(R.id.schedule_preview_text) TextView previewText;
        @BindView(R.id.status_id) TextView status;
        @BindView(R.id.download_status) ImageView downloadIcon;
        @BindView(R.id.task_status) ImageView taskStatusImage;
        @BindView(R.id.card_view) CardView cardView;

        public ScheduleItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; each id must exist in the schedule_row
            // layout or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is copied into mFilterItems, so clearing the display in filter leaves scheduleList
     * intact, while later changes to scheduleList itself show up on the next filter.
     */
    public ScheduleAdapter(Context context, List<ScheduleData> scheduleList, String scheduleType) {
        this.mContext = context;
        // scheduleType selects the status styling in onBindViewHolder: "completed" and "upcoming"
        // have their own branches, and any other value is styled red.
        this.mScheduleType = scheduleType;
        mFilterItems = new ArrayList<>();
        mFilterItems.addAll(scheduleList);
        this.mListOfOriginalListOfSchedule = scheduleList;
        // Each adapter opens its own schedule, offline-queue and document-manager database
        // adapters; the OASIS path gets its services from OasisProvider instead.
        mScheduleDB = new ScheduleDBAdapter(mContext);
        mOfflineQueueDB = new OfflineQueueDBAdapter(mContext);
        mDocumentManagerDB = new DocumentManagerDBAdapter(mContext);


        // Injection runs after the database adapters are built and supplies the notes, schema and
        // document-manager services used by the download handler.
        CoreApplication.get(context).getAppComponent().inject(this);
    }


    @Override
    public ScheduleAdapter.ScheduleItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_row, parent, false);
        return new ScheduleAdapter.ScheduleItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ScheduleAdapter.ScheduleItemViewHolder holder, int position) {

        String isVisitStarted = "", isVisitEnded = "";
        // Guard for a null or empty displayed list; in that case the row is left as inflated.
        if(!Collections.isNullOrEmpty(mFilterItems)) {
            final ScheduleData fetchedData = mFilterItems.get(position);

            //Oasis flag: taken from the item when online, from the local database when offline.
            boolean isOasisNote = (!Utilities.hasInternet(mContext)) ? ("1".equals(mScheduleDB.getIsOasisNote(fetchedData.getId()))) : fetchedData.getIsOasisNote();

            holder.title.setText(fetchedData.getPatientName());


            //converting into the required date format
            String[] dateTime = fetchedData.getDateTime().split("T")[0].split("-");
            // Keeps only the date part before "T" and reorders its three dash-separated parts, so
            // yyyy-MM-ddT... becomes MM/dd/yyyy; a value with fewer than two dashes throws
            // ArrayIndexOutOfBoundsException.
            holder.time.setText(dateTime[1] + "/" + dateTime[2] + "/" + dateTime[0]);

            holder.previewText.setText(fetchedData.getTaskName());
            holder.status.setText(fetchedData.getTaskStatus());
            // Blue is the default status colour; the status block further down may replace it with
            // red or green.
            holder.status.setTextColor(mContext.getResources().getColor(R.color.dalmefen_mobile_blue));

            // Whether a stored note exists under the note-format key for this task id; this drives
            // the icon choice below, both online and offline.
            boolean downloaded = mDocumentManagerDB.isFileDownloaded(ConstantUtil.TAG_NOTE_FORMAT + fetchedData.getId());
            // The download icon is made visible on every bind, since the later branches only
            // change its drawable and listener.
            holder.downloadIcon.setVisibility(View.VISIBLE);

            // One listener per bind passes the item to the listener set through
            // setOnItemClickListener; that listener must be set before a row is tapped, or the
            // call fails on null.
            View.OnClickListener onClickListener = view -> mOnScheduleItemClickListener.onScheduleItemClick(fetchedData);

            holder.title.setOnClickListener(onClickListener);
            holder.time.setOnClickListener(onClickListener);
            holder.status.setOnClickListener(onClickListener);
            holder.taskStatusImage.setOnClickListener(onClickListener);
            holder.title.setOnClickListener(onClickListener);
            holder.cardView.setOnClickListener(onClickListener);

            // Online rows show a download control unless a note is stored; non-visit tasks that
            // are not OASIS show the detail arrow instead of a download icon.
            if (Utilities.hasInternet(mContext)) {

                //Check if downloaded :
                if (downloaded) {
                    // Example: isVisit "false" and not OASIS gives the detail arrow; any other
                    // combination gives the downloaded icon, and the row cannot be tapped for
                    // download.
                    holder.downloadIcon.setImageDrawable((fetchedData.getIsVisit().equalsIgnoreCase("false") && !isOasisNote) ? mContext.getResources().getDrawable(R.drawable.icon_detail_arrow) : mContext.getResources().getDrawable(R.drawable.downloaded));

                    holder.downloadIcon.setOnClickListener(null);
                    // The in-memory flag is set to the database result on every online bind.
                    fetchedData.setIsDownloaded("true");
                } else {
                    holder.downloadIcon.setImageDrawable((fetchedData.getIsVisit().equalsIgnoreCase("false") && !isOasisNote) ? mContext.getResources().getDrawable(R.drawable.icon_detail_arrow) : mContext.getResources().getDrawable(R.drawable.download));
                    fetchedData.setIsDownloaded("false");

                    //Online and not downloaded.
                    {
                        // Tapping starts the download for this row; the listener stays until a
                        // success path clears it, so a failed download leaves the row tappable.
                        holder.downloadIcon.setOnClickListener(view -> {

                            // The second argument is the value returned when no BaseApiUrl is
                            // stored.
                            mBaseApiUrl = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");

                            // Values are read from the item at tap time, not at bind time.
                            String taskId = fetchedData.getId();
                            String episodeId = fetchedData.getEpisodeId();
                            String patientId = fetchedData.getPatientId();
                            String assessmentType = fetchedData.getAssessmentType();
                            String oasisMembership = fetchedData.getOasisMembership();
                            String formType = fetchedData.getSchemaId();

                            //Notes with a valid schema id are fetched from the notes service, others from the visit note / OASIS endpoints.
                            if (Utilities.isValidGuid(formType)) {
                                if (isOasisNote) {
                                    //isOasisNote, taskId, formType, assessmentType
                                    mNotesWebService.getNotes(isOasisNote, taskId, formType, assessmentType, apiResponse -> {
                                        // The service response is serialised back to JSON with
                                        // Gson and stored as bytes under the same key that the
                                        // bind step passes to isFileDownloaded.
                                        String json = new GsonBuilder().setPrettyPrinting().create().toJson(apiResponse, new TypeToken<ApiResponse>() {
                                        }.getType());
                                        mDocumentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_NOTE_FORMAT + fetchedData.getId(), json.getBytes(),"","","");

                                        // The icon is switched and the listener removed only after
                                        // the note is stored, so a failed fetch leaves the row
                                        // tappable.
                                        holder.downloadIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.downloaded));
                                        holder.downloadIcon.setOnClickListener(null);

                                        // The note is then locked through the schema service; a
                                        // lock failure only shows a toast and does not remove the
                                        // stored copy.
                                        mOasisSchemaWebService.lockNote(fetchedData.getId(), aBoolean -> {

                                        }, throwable -> Utilities.showFailureToast(mContext, throwable.getMessage()));
                                    }, throwable -> Utilities.showFailureToast(mContext, throwable.getMessage()), responseBodyResponse -> {

                                    });
                                } else {
                                    mNotesWebService.getNotes(isOasisNote, taskId, formType, assessmentType, apiResponse -> {
                                        String json = new GsonBuilder().setPrettyPrinting().create().toJson(apiResponse, new TypeToken<ApiResponse>() {
                                        }.getType());
                                        mDocumentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_NOTE_FORMAT + fetchedData.getId(), json.getBytes(),"","","");

                                        holder.downloadIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.downloaded));
                                        holder.downloadIcon.setOnClickListener(null);

                                        mOasisSchemaWebService.lockNote(fetchedData.getId(), aBoolean -> {

                                        }, throwable -> Utilities.showFailureToast(mContext, throwable.getMessage()));
                                    }, throwable -> Utilities.showFailureToast(mContext, throwable.getMessage()), responseBodyResponse -> {

                                    });
                                }
                            } else {
                                // Built before the branch is chosen; spaces, such as those in a
                                // device name, become %20, and no other encoding is applied.
                                String visitNotesUrl = (mBaseApiUrl + "/api/Task/" + taskId + "/PatientVisitNote?episodeId=" + episodeId + "&patientId=" + patientId +
                                        "&deviceName=" + mDeviceName + "&deviceOs=" + mDeviceOS).replaceAll(" ", "%20");

                                String deviceName = Utilities.getDeviceName();
                                String deviceOS = Build.VERSION.RELEASE;
                                // The OASIS URL reads the device name and OS fresh rather than
                                // from the cached fields; both URLs are built, but only the one
                                // matching isOasisNote is sent.
                                final String oasisAssessmentUrl = (mBaseApiUrl + "/api/Oasis/GetAssessment?assessmentId=" + taskId + "&patientId=" + patientId
                                        + "&assessmentType=" + assessmentType + "&membership=" + oasisMembership + "&deviceName=" + deviceName
                                        + "&deviceOS=" + deviceOS).replaceAll(" ", "%20");

                                //Individual calls : started OASIS or normal :
                                if (isOasisNote) {
                                    getOasisAssessment(taskId, patientId, episodeId, oasisAssessmentUrl, oasisMembership, holder.downloadIcon);
                                } else {
                                    // position is the index at bind time. The item is looked up
                                    // once when the request is sent.
                                    getVisitNotes(taskId, visitNotesUrl, position, holder.downloadIcon);
                                }
                            }
                        });
                    }


                }
            } else {
                // Offline: a task with a queued offline request shows the upload-disabled icon and
                // cannot be tapped, unless it is a non-visit task with no stored note, which shows
                // the detail arrow.
                if (mOfflineQueueDB.findQueueId(fetchedData.getId())) {
                    holder.downloadIcon.setImageDrawable(fetchedData.getIsVisit().equalsIgnoreCase("false") && !downloaded ? mContext.getResources().getDrawable(R.drawable.icon_detail_arrow)
                            : mContext.getResources().getDrawable(R.drawable.disable_upload));
                    holder.downloadIcon.setOnClickListener(null);
                } else if (!fetchedData.isDownloaded() && !downloaded || mOfflineQueueDB.findQueueId(fetchedData.getId())) {
                    holder.downloadIcon.setImageDrawable(fetchedData.getIsVisit().equalsIgnoreCase("false") && !downloaded ? mContext.getResources().getDrawable(R.drawable.icon_detail_arrow)
                            : mContext.getResources().getDrawable(R.drawable.disable_download));
                    if (fetchedData.getIsVisit().equalsIgnoreCase("false") && !downloaded) {
                        holder.downloadIcon.setOnClickListener(null);
                    } else {
                        holder.downloadIcon.setOnClickListener(view ->
                                Toasty.info(mContext, mContext.getResources().getString(R.string.not_available_offline), Toast.LENGTH_LONG).show());
                    }
                } else {
                    // Otherwise a stored note exists, so the downloaded icon is shown with no
                    // action.
                    holder.downloadIcon.setImageDrawable(fetchedData.getIsVisit().equalsIgnoreCase("false") && !downloaded ? mContext.getResources().getDrawable(R.drawable.icon_detail_arrow)
                            : mContext.getResources().getDrawable(R.drawable.downloaded));
                    holder.downloadIcon.setOnClickListener(null);
                }
            }

            // Default label for the missed-visit branch, so a task in "Waiting QA" is labelled
            // "Missed Visit" in red.
            String statusName = "Missed Visit";
            if (fetchedData.getTaskStatus() != null && (fetchedData.getTaskStatus().equals("Waiting QA")
                    || fetchedData.getTaskStatus().contains("Missed Visit"))) {
                holder.status.setTextColor(mContext.getResources().getColor(R.color.dalmefen_mobile_red));
                // Runs after the download section, so missed, waiting and completed rows end with
                // the detail arrow; only the drawable changes, and any download listener set above
                // stays attached.
                holder.downloadIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_detail_arrow));

            } else if (mScheduleType.equals("completed")) {
                // Example: in the completed list, an owner named Owner gives "Completed by Owner"
                // in green.
                statusName = "Completed by " + fetchedData.getTaskOwner();
                holder.status.setTextColor(mContext.getResources().getColor(R.color.dalmefen_mobile_green));
                holder.downloadIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_detail_arrow));
            } else if (mScheduleType.equals("upcoming")) {
                // Upcoming rows keep the task status text and the blue colour set above; any other
                // schedule type shows the status in red.
                statusName = fetchedData.getTaskStatus();
            } else {
                statusName = fetchedData.getTaskStatus();
                holder.status.setTextColor(mContext.getResources().getColor(R.color.dalmefen_mobile_red));
            }


            // The visit flags come from the database; if that read throws, both stay "" and none
            // of the "false" checks below match.
            try {
                isVisitStarted = mScheduleDB.getIsVisitStartedOnline(fetchedData.getId());
                isVisitEnded = mScheduleDB.getIsVisitEndedOnline(fetchedData.getId());
            } catch (Exception e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(mContext, e);
            }

            holder.status.setText(statusName);
            // Icon precedence: missed or waiting QA first, then verified (green once the visit has
            // ended), then in progress (yellow once started), otherwise no image.
            if (fetchedData.getIsMissedVisit().equals("true") || "Waiting QA".equals(fetchedData.getTaskStatus())) {
                holder.taskStatusImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.missed_visit));
            } else if (fetchedData.getIsVerified().equalsIgnoreCase("true")) {
                if (isVisitEnded.equalsIgnoreCase("false")) {
                    holder.taskStatusImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gray_house));
                } else {
                    holder.taskStatusImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.green_house));
                }
            } else if (fetchedData.getInProgress().equalsIgnoreCase("true")) {
                if (isVisitStarted.equalsIgnoreCase("false")) {
                    holder.taskStatusImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gray_house));
                } else {
                    holder.taskStatusImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yellow_house));
                }
            } else {
                holder.taskStatusImage.setImageResource(android.R.color.transparent);
            }

            // Applied last, so a visit that is not started or not ended online shows the gray
            // house over any icon chosen above, including the missed-visit one.
            if (isVisitStarted.equalsIgnoreCase("false") || isVisitEnded.equalsIgnoreCase("false")) {
                holder.taskStatusImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gray_house));
            }

        }

    }

    @Override
    public int getItemCount() {
        // Returns zero rather than failing when the displayed list is null.
        return (mFilterItems != null) ? mFilterItems.size() : 0;
    }

    /**
     * Downloads an OASIS assessment for taskId from url and, on success, records it as downloaded
     * and locked in the OASIS database before parsing it into the answers store for membership;
     * downloadStatus is the row icon to update.
     */
    private void getOasisAssessment(final String taskId, final String patientId, final String episodeId, String url, final String membership, final ImageView downloadStatus) {
        IOasisWebService oasisWebService = OasisProvider.getOasisWebService(mContext);
        // Without a web service from the provider, only an error is logged, so the tap has no
        // visible effect.
        if (oasisWebService != null) {
            String oasisUrl = url.replaceAll(" ", "%20");
            // The callback's success, message failure and offline paths are handled below; taskId
            // is also passed to getOasis.
            oasisWebService.getOasis(mContext, oasisUrl, new SimpleApiCallback<Oasis>() {
                @Override
                public void onSuccess(Oasis data) {
                    IOasisDatabaseService oasisDatabaseService = OasisProvider.getOasisDatabaseService(mContext);
                    String timeStamp = Utilities.getCurrentTimeStamp();
                    // Database rows are updated before the icon changes: first the timestamp, then
                    // the note-format file path, then the downloaded and locked flags, all keyed
                    // by taskId.
                    oasisDatabaseService.updateTimeStampForOasisNoteDownloaded(mContext, timeStamp, taskId);
                    oasisDatabaseService.updateFilePathForOasisFormat(mContext, ConstantUtil.TAG_NOTE_FORMAT + taskId, taskId);
                    oasisDatabaseService.updateIsNoteDownloaded(mContext, true, taskId);
                    oasisDatabaseService.updateIsNoteLocked(mContext, true, taskId);

                    downloadStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.downloaded));
                    downloadStatus.setOnClickListener(null);

                    // Sections are parsed from the response and written as answers last, after the
                    // row already shows the download as complete.
                    OasisUtils.writeToAnswersArray(OasisUtils.parseMainSections(data), mContext, taskId, membership);
                }

                // A failure shows the error, so the download listener stays and the user can
                // retry.
                @Override
                public void onFailure(String errorMessage) {
                    Progress.dismiss();
                    Utilities.showFailureToast(mContext, errorMessage);
                }

                @Override
                public void onOffline(boolean isOffline) {
                    Progress.dismiss();
                    // When offline, the assessment is read back from the stored note-format entry
                    // for this task; when not, nothing further happens.
                    handleGetOasisOffline(isOffline);
                }

                private void handleGetOasisOffline(boolean isUsingOffline) {
                    if (isUsingOffline) {
                        Toasty.info(mContext, "Reading Oasis from file.", Toast.LENGTH_LONG).show();
                        IOasisDatabaseService oasisDatabaseService = OasisProvider.getOasisDatabaseService(mContext);
                        if (oasisDatabaseService != null) {
                            oasisDatabaseService.getOasis(mContext, null, ConstantUtil.TAG_NOTE_FORMAT + taskId);
                        } else {
                            String className = mContext.getClass().getName();
                            Log.e("No Oasis Service", "No Oasis Service in " + className + " -> getOasisAssessment()");
                        }
                    }
                }

                @Override
                public void onFailure(com.welrerix.agencycore.service.api.ApiResponse response) {
                }
            }, taskId);
        } else {
            String className = getClass().getName();
            Log.e("No Oasis Service", "No Oasis Service in " + className + " -> parseMainSections()");
        }
    }

    /**
     * Downloads a visit note for taskID from url, stores both the note and an answers array
     * locally, and marks the task downloaded and locked; on error it adds a download entry to the
     * offline queue.
     */
    private void getVisitNotes(final String taskID, String url, final int position, final ImageView downloadStatus) {
        ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
        // The item is captured now, so the callbacks update this object even if the displayed list
        // is filtered before the response arrives; position must still be a valid index at this
        // point.
        final ScheduleData requestItem = mFilterItems.get(position);
        apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
            @Override
            public void onReceiveSuccess(com.welrerix.agencycore.service.api.ApiResponse apiResponse) {
                // The body is kept as a string because it is parsed first as an array and then as
                // an object if that fails.
                String jsonData = apiResponse.getEntityString();


                NotesSectionsList notesSectionsList = new NotesSectionsList();

                try {
                    // The success body is expected to be a JSON array of note sections; anything
                    // else, such as an object carrying a Message, falls into the catch below.
                    JSONArray mainJsonArray = new JSONArray(jsonData);
                    notesSectionsList.NotesSectionListData(mainJsonArray);
                    // The physical-assessment array built from the sections is what is stored
                    // under the note-format key here; the answers array goes under the
                    // post-to-server key.
                    JSONArray physicalAssessmentJsonArray = notesSectionsList.constructNewJSONForPhysicalAssessment(mainJsonArray);
                    String timeStamp = Utilities.getCurrentTimeStamp();
                    if (mDocumentManagerDB == null) {
                        mDocumentManagerDB = new DocumentManagerDBAdapter(mContext);
                    }
                    mDocumentManagerDB.addQueueItem(ConstantUtil.TAG_NOTE_FORMAT + taskID, physicalAssessmentJsonArray.toString().getBytes(), "", "", "");
                    mScheduleDB.updateTimeStampForNotesDownloaded(timeStamp, taskID);
                    JSONArray answerJsonArray = new JSONArray();
                    // Answers are extracted from the main array into a fresh array that is stored
                    // under its own key.
                    NotesUtil.writeToDataArrayFrom(mainJsonArray, answerJsonArray);
                    mDocumentManagerDB.addQueueItem(ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskID, answerJsonArray.toString().getBytes(), "", "", "");
                } catch (JSONException e) {
                    Logging.e("Load Notes Error", "There was an error parsing the response while loading note details. The note may be complete.");
                    try {
                        // An object body is read for its Message; only the no-questions message is
                        // shown to the user, and any other message is dropped after the log line
                        // above.
                        JSONObject jsonObject = new JSONObject(jsonData);
                        String errorMsg = jsonObject.getString("Message");
                        if (errorMsg.equals("There are no questions for this note right now!")) {
                            Progress.dismiss();
                            Toasty.info(mContext, errorMsg, Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException ex) {
                        // response carries no message; nothing to show
                    }
                }

                // Runs whether or not parsing succeeded: the timestamps, file path and flags below
                // are written, and the raw response is stored again under the same note-format key
                // used above.
                String timeStamp = Utilities.getCurrentTimeStamp();
                mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit()
                        .putString("timestamp_downloaded", timeStamp).apply();
                mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit()
                        .putString("timestamp_mobilesaved", timeStamp).apply();
                mScheduleDB.updateFilePathForVisitFormat(ConstantUtil.TAG_NOTE_FORMAT + taskID, taskID);
                mScheduleDB.updateTimeStampForNotesDownloaded(timeStamp, taskID);

                mDocumentManagerDB.addQueueItem(ConstantUtil.TAG_NOTE_FORMAT + taskID, jsonData.getBytes(),"","","");
                mScheduleDB.updateIsDownloaded("true", taskID);

                // The locked flag written here is read straight back below to update the in-memory
                // item.
                mScheduleDB.updateIsNoteLocked("true", taskID);
                final ScheduleData fetchData = requestItem;
                // Updates the captured item, not whatever now sits at position, so the in-memory
                // flag matches the task that was requested.
                fetchData.setIsDownloaded("true");

                // Non-visit tasks show the detail arrow after download; this check does not look
                // at the OASIS flag.
                downloadStatus.setImageDrawable(fetchData.getIsVisit().equalsIgnoreCase("false") ? mContext.getResources().getDrawable(R.drawable.icon_detail_arrow) : mContext.getResources().getDrawable(R.drawable.downloaded));
                downloadStatus.setOnClickListener(null);

                String isLocked = mScheduleDB.getIsNoteLocked(fetchData.getId());
                if (isLocked != null && isLocked.equals("true")) {
                    fetchData.setIsNoteLocked("true");
                }
            }

            @Override
            public void onReceiveError(com.welrerix.agencycore.service.api.ApiResponse apiResponse) {
                // On error the item is marked not downloaded, and a download entry for the same
                // visit-note address is added to the offline queue with the user and agency names
                // from preferences.
                final ScheduleData fetchData = requestItem;
                fetchData.setIsDownloaded("false");

                String taskId = fetchData.getId();

                String patientid = fetchData.getPatientId();
                String patientName = fetchData.getPatientName();
                String taskName = fetchData.getTaskName();
                String date = fetchData.getTaskDate();
                String episodeId = fetchData.getEpisodeId();
                // Same address format as the one built in the click handler, rebuilt from
                // preferences and the cached device fields.
                String mRequestAddress = String.format("%s/api/Task/%s/PatientVisitNote?episodeId=%s&patientId=%s&deviceName=%s&deviceOs=%s",
                        mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs"),
                        taskId, episodeId, patientid, mDeviceName, mDeviceOS).replaceAll(" ", "%20");

                String userName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
                String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
                // The status code string chooses the follow-up: "404" shows the server's Message,
                // "Unknown error" marks the queue entry under the download tag plus task id, and
                // any other code marks it under the request name from the response.
                String errMsg = apiResponse.getStatusCode();
                if (mOfflineQueueDB == null)
                    mOfflineQueueDB = new OfflineQueueDBAdapter(mContext);
                mOfflineQueueDB.addQueueItem(userName, agencyName, ConstantUtil.TAG_DOWNLOAD + taskId, null, "PUT", mRequestAddress, null,
                        Utilities.getCurrentTimeStamp(), patientName, date, taskName + " Download Visit Note", ConstantUtil.TAG_DOWNLOAD_VALUE, "getVisitNote");

                if (errMsg.equals("404")) {
                    try {
                        JSONObject notFoundObj = new JSONObject(apiResponse.getEntityString());
                        // A 404 body without a Message makes getString throw, which is caught and
                        // reported.
                        if (!notFoundObj.getString("Message").isEmpty()) {
                            Toasty.error(mContext, notFoundObj.getString("Message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utilities.crashlyticsLogException(mContext, e);
                    }
                } else if (!errMsg.equalsIgnoreCase("Unknown error")) {
                    mOfflineQueueDB.updateStatusOfAPICall(apiResponse.getRequestName(), errMsg, "fail");
                } else {
                    mOfflineQueueDB.updateStatusOfAPICall(ConstantUtil.TAG_DOWNLOAD + taskId, errMsg, "fail");
                }

                // The failure is also logged with the task id, whatever the status code.
                String errorMessage = String.format("There was an error while trying to receive the note with taskId: %s", taskId);
                Log.e("Error When Getting Note", errorMessage);
            }
        }, mContext, ConstantUtil.TAG_DOWNLOAD + mFilterItems.get(position).getId(), RequestType.GET, url);
    }

    /**
     * Every row's click listener forwards to the listener stored here, so this must be called
     * before rows can be tapped.
     */
    public void setOnItemClickListener(final OnScheduleItemClickListener onItemClickListener) {

        this.mOnScheduleItemClickListener = onItemClickListener;

    }

    /**
     * Rebuilds the displayed list in place from the original list: empty or null text restores
     * everything, and a null original list leaves the display empty. The adapter is not notified
     * here, so the rows shown change only once a notify call follows.
     */
    public void filter(String text) {
        mFilterItems.clear();

        if (TextUtils.isEmpty(text) && mListOfOriginalListOfSchedule != null) {

            mFilterItems.addAll(mListOfOriginalListOfSchedule);

        } else {
            if (mListOfOriginalListOfSchedule != null) {

                for (ScheduleData mExampleItem : mListOfOriginalListOfSchedule) {

                    // Dates are matched in the displayed MM/dd/yyyy form and without lower-casing,
                    // so typing a month and day with a slash matches the date as it appears on the
                    // row.
                    String[] dateTime = mExampleItem.getDateTime().split("T")[0].split("-");
                    String scheduleDate = dateTime[1] + "/" + dateTime[2] + "/" + dateTime[0];

                    // Name, task and status match case-insensitively as substrings; any one match
                    // keeps the item, and each item is added at most once, in original order.
                    if (mExampleItem.getPatientName().toLowerCase().contains(text.toLowerCase()) ||
                            mExampleItem.getTaskName().toLowerCase().contains(text.toLowerCase()) ||
                            mExampleItem.getTaskStatus().toLowerCase().contains(text.toLowerCase()) ||
                            scheduleDate.contains(text)) {
                        mFilterItems.add(mExampleItem);
                    }
                }

            }
        }
    }

}
