/*
 * Shows the signed-in user's scheduled tasks as a list and lets each row open a detail screen or
 * download its note for offline use. Rows come either from the local schedule database for a date
 * range set in preferences, or from two server requests (completed and not completed) that reload
 * starts and that onSuccess or onFailure merge once both have answered. listdata, schedules and
 * the adapter's items are parallel by position, and getView and the click handler rely on this.
 * Download clicks use one of three paths: the notes service when the task has a valid schema GUID,
 * the OASIS service for OASIS tasks, and the visit-note endpoint for the rest. Each path stores
 * the result in the document database and switches the row's icon to downloaded. A network-change
 * observer registered in onActivityCreated redraws the rows so the icons match connectivity, and
 * onDestroyView unregisters it.
 */
package com.welrerix.agencycore.schedule;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.custom.model.NotesSectionsList;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.notes.NotesUtil;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisWebService;
import com.welrerix.agencycore.oasis.models.Oasis;
import com.welrerix.agencycore.oasis.models.Section;
import com.welrerix.agencycore.oasis.utilities.OasisProvider;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the receiver of schedule request results through ScheduleAPICallback and as an Observer
 * of connectivity changes, and all of these callbacks feed back into setList.
 */
public class ListFragment extends Fragment implements Observer, ScheduleAPICallback {
    private static final String TAG = "ListFragment";

    /**
     * Name of the shared preferences file read throughout this class for the user, agency, API
     * base URL and date-range settings.
     */
    public static String PREFS ="DalmefenPrefs";
    private View view = null;
    /**
     * Keeps its own item list but reports its size from schedules, so every add to one must be
     * matched by an add to the other.
     */
    ScheduleAdapter mScheduleListAdapter;
    @BindView(R.id.calendar_schedule_listview)
    ListView mScheduleListView;
    @BindView(R.id.no_tasks)
    TextView mNoTasksMessageView;
    /**
     * Sent as the TaskStatus value in every detail payload built by the click handler, in place of
     * the task's own status.
     */
    String scheduleType = "upcoming";
    /**
     * Raw task records in display order; the click handler and getView index it by list position,
     * so it must stay aligned with schedules.
     */
    ArrayList<ScheduleData> listdata = new ArrayList<ScheduleData>();
    /**
     * Display rows built from listdata; ScheduleAdapter.getCount returns its size.
     */
    private ArrayList<ScheduleItem> schedules = new ArrayList<ScheduleItem>();
    String scheduleList;
    /**
     * Current display range; setList(null) walks it day by day and getTaskMaps turns it into the
     * database query bounds.
     */
    DateTime scheduleFrom;
    DateTime scheduleTill;
    private ScheduleDBAdapter scheduleDBAdapter;
    private OfflineQueueDBAdapter offlineQueueDBAdapter;
      private DocumentManagerDBAdapter documentManagerDBAdapter;
    private String deviceName = Utilities.getDeviceName();
    private String deviceOS = Build.VERSION.RELEASE;
    /**
     * Written by getView for each row it binds, and read later by the visit-note success callback
     * when it picks that row's icon.
     */
    boolean isOasisFlag = false;

    /**
     * Holds the OASIS sections parsed from the last successful assessment download, before they
     * are written to the answers store.
     */
    private LinkedHashMap<String, Section> sectionsMap = new LinkedHashMap<>();

    private static final String TASK_NAME = "TaskName";
    private static final String TASK_DATE = "TaskDate";
    private static final String EPISODE_ID = "EpisodeId";
    private static final String PATIENT_ID = "PatientId";
    private static final String ID = "Id";
    private static final String PATIENT_NAME = "PatientName";

    private static final String SAVED = "Saved";
    private static final String REOPENED = "Reopened";
    private static final String STATUS_WAITING_QA = "Waiting QA";
    private static final String IN_PROGRESS = "inProgress";
    private static final String IS_COMPLETED = "isCompleted";
    private static final String TRUE = "true";
    private static final String NOT_YET_DUE = "Not Yet Due";
    private static final String NOT_YET_STARTED = "Not Yet Started";
    private static final String TASK_STATUS = "TaskStatus";
    private static final String EPISODE_COMMENTS = "EpisodeComments";
    private static final String TASK_OWNER = "TaskOwner";
    private static final String IS_VERIFIED = "isVerified";
    private static final String DISCIPLINE_ID = "disciplineId";
    private static final String IS_OASIS = "isOasis";
    private static final String IS_VISIT = "isVisit";
    private static final String OASIS_MEMBERSHIP = "oasisMembership";
    private static final String ASSESSMENT_TYPE = "assessmentType";
    private static final String OBJECT = "Object";
  private static final String IS_NOTES_DOWNLOADED = "isNotesDownloaded";

    private String agencyId;
    private String userId;
    private String agencyName;
    private String userName;
    /**
     * Counts the callbacks that have arrived for the two requests reload sends; when it reaches 2
     * the merged result is shown and it goes back to 0.
     */
    private int counter;
    /**
     * Gathers the tasks from both schedule responses until the second one arrives; it is replaced
     * with a new list after use.
     */
    private List<ScheduleData> mListOfSchedules = new ArrayList<>();


    /**
     * Request code passed to startActivityForResult when opening missed or completed task details.
     */
    private static final int SCHEDULE_RESULT = 50;
    /**
     * Range of the last reload; the callbacks copy these back into scheduleFrom and scheduleTill
     * before rebuilding the list.
     */
    private DateTime mFromDate;
    private DateTime mToDate;
    private String emailId;
    private String BaseApiUrl;

    private Context context;

    /**
     * Filled by the injection call in onCreateView; reload checks for null before using it.
     */
    @Inject IScheduleWebService mScheduleWebService;
    @Inject DocumentManagerDBAdapter mDocumentManagerDBAdapter;

    @Inject
    IOasisSchemaWebService mOasisSchemaWebService;
    @Inject INotesWebService mNotesWebService;


    /**
     * Inflates the layout, binds the annotated views, then injects the services, so both the views
     * and the services exist before onActivityCreated fills the list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.calendar_schedule_list, null);
         ButterKnife.bind(this, view);
        CoreApplication.get(getActivity()).getAppComponent().inject(this);

        return view;
    }

    /**
     * Reads the user and agency identity from preferences, registers for network changes, sets up
     * the database adapters, works out the default date range and shows the cached tasks for it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Phones are locked to portrait; tablets keep their normal rotation.
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        userName = getActivity()
                .getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .getString("DisplayName", "");
        agencyName = getActivity()
                .getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .getString("AgencyName", "");
        agencyId = getActivity()
                .getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .getString("AgencyId", "");
        userId = getActivity()
                .getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .getString("UserId", "");
        emailId=getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("email","");

        // Kept for the adapter and the callbacks, which need a Context after the view exists.
        context = getActivity();

        // Paired with deleteObserver in onDestroyView; update is called on each connectivity
        // change while the view exists.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        Utilities.crashlyticsLog(4, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_LIST_FRAGMENT);

        BaseApiUrl = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");

        // The adapter and the database helpers must exist before setList(null) below, which uses
        // both.
        mScheduleListAdapter = new ScheduleAdapter(getActivity());
        scheduleDBAdapter = new ScheduleDBAdapter(getActivity());
          offlineQueueDBAdapter = new OfflineQueueDBAdapter(getActivity());
        documentManagerDBAdapter = new DocumentManagerDBAdapter(getActivity());

        DateTime today = new DateTime();

        // The stored values are the text of the range options; a missing key yields the default
        // text shown here.
        String pastRange = getActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("past","2 weeks ago (default)");
        String upcomingRange = getActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("upcoming","next 1 week (default)");


        // Only the exact text "1 week ago" gives a one-week look-back; any other value, including
        // the default, goes back 14 days. For example, a stored "1 week ago" makes scheduleFrom
        // today minus 7 days.
        if(pastRange.equals("1 week ago")) {
            scheduleFrom = today.minusWeeks(1);
        }else{
            scheduleFrom = today.minusWeeks(2);
        }

        // The default text, or a missing key, gives scheduleTill today plus 7 days; any other
        // stored value gives today plus 14 days.
        if(upcomingRange.equals("next 1 week (default)")){
            scheduleTill = today.plusWeeks(1);
        }else{
            scheduleTill = today.plusWeeks(2);
        }
        // A null argument makes setList read the cached tasks from the local database for
        // scheduleFrom to scheduleTill.
        setList(null);
    }

    /**
     * Takes the range from the first and last elements of dateTimeList, so the list must be
     * non-empty; with one element the range covers a single day. Sends the completed and the
     * not-completed request one after the other, and the counter is reset first so the callbacks
     * can tell when both have answered.
     */
    public void reload(List<DateTime> dateTimeList, Context context) {
        counter =0;
        mFromDate = dateTimeList.get(0);
        scheduleFrom = mFromDate;
        mToDate = dateTimeList.get(dateTimeList.size() - 1);
        scheduleTill = mToDate;
        // The query text is encrypted and sent as the anc parameter. The two requests differ only
        // in the isCompleted flag.
        String completedQuery = "from=" + mFromDate.toString("MM/dd/yyyy") + "&to=" + mToDate.toString("MM/dd/yyyy") + "&isCompleted=true";
        try {
            // When the service is null no request goes out, so no callback arrives for it and the
            // counter is not incremented.
            String completedParam = "/api/Tasks?anc=" + Crypto.Encrypt(completedQuery);
            if (mScheduleWebService != null) {
                 mScheduleWebService.getSchedule(completedParam, mFromDate, mToDate,counter, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(getActivity(), e);
        }

        // Built in its own try block, so a failure in the completed request does not stop this one
        // from being sent.
        String query = "from=" +mFromDate.toString("MM/dd/yyyy")+"&to="+mToDate.toString("MM/dd/yyyy") + "&isCompleted=false";
        try {
            String param = "/api/Tasks?anc=" + Crypto.Encrypt(query);
            if (mScheduleWebService != null) {
                mScheduleWebService.getSchedule(param, mFromDate, mToDate,counter, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(getActivity(), e);
        }
    }

    /**
     * Rebuilds listdata, schedules and the adapter together. A non-null list is shown in the order
     * given; null loads cached tasks from the database grouped by day, walking scheduleFrom to
     * scheduleTill so the rows come out in date order. setAdapter runs at the end in both cases.
     */
    public void setList(List<ScheduleData> list) {
        schedules.clear();
        String timeText, previewText, scheduleId, patient, statusText, isMissed, isVerified;
        boolean isOasisFlag;

        // Server path: each record keeps its position, so row i of the list matches record i of
        // listdata.
        if (list != null) {
            mScheduleListAdapter.clear();
            listdata.removeAll(listdata);  //removes old data from list
            for (int i = 0; i < list.size(); i++) {
                listdata.add(list.get(i));

                ScheduleAdapter scheduleAdapter = mScheduleListAdapter;
                scheduleId = list.get(i).getId();
                patient = list.get(i).getPatientName();
                statusText = list.get(i).getTaskStatus();
                String timeString = list.get(i).getDateTime();
                // Reformats a value shaped like YYYY-MM-DDThh:mm:ss to MM/DD/YYYY by splitting on
                // T and then on dashes; a value without a T or without two dashes would throw
                // here.
                String[] arrTime = timeString.split("T");
                String[] arrDate = arrTime[0].split("-");
                timeText = arrDate[1] + "/" + arrDate[2] + "/" + arrDate[0];
                previewText = list.get(i).getTaskName();
                isMissed = list.get(i).getIsMissedVisit();
                isVerified = list.get(i).getIsVerified();
                 // Assigns the local flag declared above, not the field with the same name.
                 isOasisFlag = list.get(i).getIsOasisNote();

                ScheduleItem scheduleItem = new ScheduleItem(scheduleId, patient, timeText, previewText, statusText, isMissed, isVerified, isOasisFlag);
                schedules.add(scheduleItem);
                scheduleAdapter.add(scheduleItem);
                scheduleAdapter.notifyDataSetChanged();
            }
        } else {
              mScheduleListAdapter.clear();
            listdata.removeAll(listdata);  //removes old data from list
            // Keys are days formatted yyyy-MM-dd, matching timeString below.
            Map<String, List<ScheduleData>> tasks = getTaskMaps();

            // Inclusive of scheduleTill; both ends come from the same instant in
            // onActivityCreated, so stepping whole days lands exactly on it. A one-week range
            // walks 8 days.
            for (DateTime d = scheduleFrom; d.compareTo(scheduleTill) <= 0; d = d.plusDays(1)) {
                String timeString = d.toString("yyyy-MM-dd");

                if (tasks.containsKey(timeString)) {
                    List<ScheduleData> sd = tasks.get(timeString);
                    for (int i = 0; i < sd.size(); i++) {
                        listdata.add(sd.get(i));
                        ScheduleAdapter scheduleAdapter = mScheduleListAdapter;
                        scheduleId = sd.get(i).getId();
                        patient = sd.get(i).getPatientName();
                        statusText = sd.get(i).getTaskStatus();
                        // Reuses timeString for the task's own timestamp; when present, the
                        // formatted value replaces the record's task date as well as the row's
                        // time text.
                        timeString = sd.get(i).getDateTime();
                        timeText = sd.get(i).getTaskDate();
                        if (timeString != null) {
                            sd.get(i).setTaskDate(Utilities.formatDateView(timeString));
                            timeText = sd.get(i).getTaskDate();
                        }
                        previewText = sd.get(i).getTaskName();
                        isMissed = sd.get(i).getIsMissedVisit();
                        isVerified = sd.get(i).getIsVerified();
                        isOasisFlag = sd.get(i).getIsOasisNote();

                        ScheduleItem scheduleItem = new ScheduleItem(scheduleId, patient, timeText, previewText, statusText, isMissed, isVerified, isOasisFlag);
                        scheduleAdapter.add(scheduleItem);
                        schedules.add(scheduleItem);
                        scheduleAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        setAdapter();
    }

    /**
     * Sets the adapter on the list view, shows the no-tasks message when the adapter is empty, and
     * sets the row click handler. It runs after every setList.
     */
    private void setAdapter() {

        mScheduleListView.setAdapter(mScheduleListAdapter);
        mScheduleListAdapter.notifyDataSetChanged();

        // getCount comes from schedules, so the empty message appears exactly when setList added
        // no rows.
        if (mScheduleListAdapter.getCount() <= 0) {
            mScheduleListView.setVisibility(View.GONE);
            mNoTasksMessageView.setVisibility(View.VISIBLE);
        } else {
            mScheduleListView.setVisibility(View.VISIBLE);
            mNoTasksMessageView.setVisibility(View.GONE);
        }


        // Chooses the screen by the record at the clicked position in listdata. Disabled tasks get
        // an authorization dialog. Missed visits and tasks waiting QA open MissedView. Null,
        // not-yet-due, not-yet-started, saved and reopened tasks open AdvancedScheduleDetail.
        // Every other status opens AdvancedCompleteDetailActivity. Each screen gets the task as a
        // JSON string under the Object extra.
        mScheduleListView.setOnItemClickListener((parent, view, position, id) -> {
            // Recreated here in case the listener fires when the adapter field is null.
            if(scheduleDBAdapter == null){
        scheduleDBAdapter = new ScheduleDBAdapter(getActivity());
      }
            Intent intent;
            String taskIdClicked;
            String tasDateClicked;
            String tasNameClicked;
            String epiodeIdClicked;
            String patientIdClicked;
             String patientNameClicked;
            String tasOwnerClicked;
            String epiodeCommentClicked;
            String isCompletedClicked;
            String isvisitClicked;
            String discipineIdClicked;
            String isOasisClicked;
            String oasisMemberShipClicked;
            String assementTypeClicked;

            // Status comparisons below ignore case, so for example "saved" and "SAVED" both take
            // the scheduled-detail branch.
            String taskStatus = (listdata.get(position)).getTaskStatus();

            if (TRUE.equalsIgnoreCase(listdata.get(position).isDisabled())) {
                      AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle(R.string.authorization_error)
                        .setMessage(R.string.authorization_error_message)
                        .setPositiveButton(R.string.ok, (dialog, whichButton) -> dialog.cancel())
                        .create();

                      // Showing a dialog on a finishing activity is skipped.
                      if (!getActivity().isFinishing()) {
                    alertDialog.show();
                }
            } else if (TRUE.equalsIgnoreCase(listdata.get(position).getIsMissedVisit()) || STATUS_WAITING_QA.equalsIgnoreCase(taskStatus)) {
                             // The activity is started inside the try block, so a JSON error here
                             // means nothing opens.
                             intent = new Intent(getActivity(), MissedView.class);
                JSONObject passingTasksDetailObject = new JSONObject();
                try {
                    tasDateClicked = TASK_DATE;
                    taskIdClicked = ID;
                    tasNameClicked = TASK_NAME;
                    epiodeIdClicked = EPISODE_ID;
                    patientIdClicked = PATIENT_ID;
                     patientNameClicked = PATIENT_NAME;
                    tasOwnerClicked = TASK_OWNER;
                    epiodeCommentClicked = EPISODE_COMMENTS;
                    isCompletedClicked = IS_COMPLETED;
                    discipineIdClicked = DISCIPLINE_ID;
                    isOasisClicked = IS_OASIS;
                    isvisitClicked = IS_VISIT;
                    oasisMemberShipClicked = OASIS_MEMBERSHIP;
                    assementTypeClicked = ASSESSMENT_TYPE;
                    passingTasksDetailObject.put(taskIdClicked, listdata.get(position).getId());
                    passingTasksDetailObject.put(tasDateClicked, listdata.get(position).getDateTime());
                    passingTasksDetailObject.put(tasNameClicked, listdata.get(position).getTaskName());
                    passingTasksDetailObject.put(epiodeIdClicked, listdata.get(position).getEpisodeId());
                    passingTasksDetailObject.put(patientIdClicked, listdata.get(position).getPatientId());
                    // TaskStatus carries scheduleType, not the task's status read above.
                    passingTasksDetailObject.put(TASK_STATUS, scheduleType);
                     passingTasksDetailObject.put(patientNameClicked, listdata.get(position).getPatientName());
                    passingTasksDetailObject.put(tasOwnerClicked, listdata.get(position).getTaskOwner());
                    passingTasksDetailObject.put(epiodeCommentClicked, listdata.get(position).getEpisodeComments());
                    passingTasksDetailObject.put(isCompletedClicked, listdata.get(position).getIsCompleted());
                    passingTasksDetailObject.put(IN_PROGRESS, listdata.get(position).getInProgress());
                    passingTasksDetailObject.put(IS_VERIFIED, listdata.get(position).getIsVerified());
                    passingTasksDetailObject.put(isvisitClicked, listdata.get(position).getIsVisit());
                    passingTasksDetailObject.put(discipineIdClicked, listdata.get(position).getDisciplineTaskId());
                    passingTasksDetailObject.put(isOasisClicked, listdata.get(position).getIsOasisNote());
                    passingTasksDetailObject.put(oasisMemberShipClicked, listdata.get(position).getOasisMembership());
                    passingTasksDetailObject.put(assementTypeClicked, listdata.get(position).getAssessmentType());

                    intent.putExtra(OBJECT, passingTasksDetailObject.toString());
                    startActivityForResult(intent, SCHEDULE_RESULT);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(context, e);
                }
            } else if (taskStatus == null || NOT_YET_DUE.equalsIgnoreCase(taskStatus) || NOT_YET_STARTED.equalsIgnoreCase(taskStatus) || SAVED.equalsIgnoreCase(taskStatus) || REOPENED.equalsIgnoreCase(taskStatus)) {
                  // The detail screen is started without a result request, and it is started even
                  // if building the JSON failed, in which case it has no Object extra.
                  Intent scheduleDetails = new Intent(getActivity(),AdvancedScheduleDetail.class);
                JSONObject scheduleDetailsObject = new JSONObject();
                try {
                    tasDateClicked = TASK_DATE;
                    taskIdClicked = ID;
                    tasNameClicked = TASK_NAME;
                    epiodeIdClicked = EPISODE_ID;
                    patientIdClicked = PATIENT_ID;
                     patientNameClicked = PATIENT_NAME;
                    tasOwnerClicked = TASK_OWNER;
                    epiodeCommentClicked = EPISODE_COMMENTS;
                    isCompletedClicked = IS_COMPLETED;
                    discipineIdClicked = DISCIPLINE_ID;
                    isOasisClicked = IS_OASIS;
                    isvisitClicked = IS_VISIT;
                    oasisMemberShipClicked = OASIS_MEMBERSHIP;
                    assementTypeClicked = ASSESSMENT_TYPE;
                     scheduleDetailsObject.put(taskIdClicked, listdata.get(position).getId());
                    scheduleDetailsObject.put(tasDateClicked, listdata.get(position).getDateTime());
                    scheduleDetailsObject.put(tasNameClicked, listdata.get(position).getTaskName());
                    scheduleDetailsObject.put(epiodeIdClicked, listdata.get(position).getEpisodeId());
                    scheduleDetailsObject.put(patientIdClicked, listdata.get(position).getPatientId());
                    scheduleDetailsObject.put(TASK_STATUS, scheduleType);
                    scheduleDetailsObject.put(patientNameClicked, listdata.get(position).getPatientName());
                    scheduleDetailsObject.put(tasOwnerClicked, listdata.get(position).getTaskOwner());
                    scheduleDetailsObject.put(epiodeCommentClicked, listdata.get(position).getEpisodeComments());
                    scheduleDetailsObject.put(isCompletedClicked, listdata.get(position).getIsCompleted());
                    scheduleDetailsObject.put(IN_PROGRESS, listdata.get(position).getInProgress());
                    scheduleDetailsObject.put(IS_VERIFIED, listdata.get(position).getIsVerified());
                    scheduleDetailsObject.put(isvisitClicked, listdata.get(position).getIsVisit());
                    scheduleDetailsObject.put(discipineIdClicked, listdata.get(position).getDisciplineTaskId());
                    // Only this payload includes the downloaded flag, which getView sets on the
                    // record while drawing the row.
                    scheduleDetailsObject.put(IS_NOTES_DOWNLOADED, listdata.get(position).isDownloaded());
                    scheduleDetailsObject.put(isOasisClicked, listdata.get(position).getIsOasisNote());
                    scheduleDetailsObject.put(oasisMemberShipClicked, listdata.get(position).getOasisMembership());
                    scheduleDetailsObject.put(assementTypeClicked, listdata.get(position).getAssessmentType());
                    scheduleDetails.putExtra(OBJECT, scheduleDetailsObject.toString());
                } catch (JSONException e) {
                    Utilities.crashlyticsLogException(context, e);
                    e.printStackTrace();
                }
                startActivity(scheduleDetails);
            } else {
                     // Covers all remaining statuses, such as completed ones; the activity is
                     // started after the try block whether or not the JSON was built.
                     intent = new Intent(getActivity(), AdvancedCompleteDetailActivity.class);
                JSONObject passingCompletedTasksDetailObject = new JSONObject();
                try {
                    tasDateClicked = TASK_DATE;
                    taskIdClicked = ID;
                    tasNameClicked = TASK_NAME;
                    epiodeIdClicked = EPISODE_ID;
                    patientIdClicked = PATIENT_ID;
                     patientNameClicked = PATIENT_NAME;
                    tasOwnerClicked = TASK_OWNER;
                    epiodeCommentClicked = EPISODE_COMMENTS;
                    isCompletedClicked = IS_COMPLETED;
                    discipineIdClicked = DISCIPLINE_ID;
                    isOasisClicked = IS_OASIS;
                    isvisitClicked = IS_VISIT;
                    oasisMemberShipClicked = OASIS_MEMBERSHIP;
                    assementTypeClicked = ASSESSMENT_TYPE;
                    passingCompletedTasksDetailObject.put(taskIdClicked, listdata.get(position).getId());
                    passingCompletedTasksDetailObject.put(tasDateClicked, listdata.get(position).getDateTime());
                    passingCompletedTasksDetailObject.put(tasNameClicked, listdata.get(position).getTaskName());
                    passingCompletedTasksDetailObject.put(epiodeIdClicked, listdata.get(position).getEpisodeId());
                    passingCompletedTasksDetailObject.put(patientIdClicked, listdata.get(position).getPatientId());
                    passingCompletedTasksDetailObject.put(TASK_STATUS, scheduleType);
                     passingCompletedTasksDetailObject.put(patientNameClicked, listdata.get(position).getPatientName());
                    passingCompletedTasksDetailObject.put(tasOwnerClicked, listdata.get(position).getTaskOwner());
                    passingCompletedTasksDetailObject.put(epiodeCommentClicked, listdata.get(position).getEpisodeComments());
                    passingCompletedTasksDetailObject.put(isCompletedClicked, listdata.get(position).getIsCompleted());
                    passingCompletedTasksDetailObject.put(IN_PROGRESS, listdata.get(position).getInProgress());
                    passingCompletedTasksDetailObject.put(IS_VERIFIED, listdata.get(position).getIsVerified());
                    passingCompletedTasksDetailObject.put(isvisitClicked, listdata.get(position).getIsVisit());
                    passingCompletedTasksDetailObject.put(discipineIdClicked, listdata.get(position).getDisciplineTaskId());
                    passingCompletedTasksDetailObject.put(isOasisClicked, listdata.get(position).getIsOasisNote());
                    passingCompletedTasksDetailObject.put(oasisMemberShipClicked, listdata.get(position).getOasisMembership());
                    passingCompletedTasksDetailObject.put(assementTypeClicked, listdata.get(position).getAssessmentType());

                    intent.putExtra(OBJECT, passingCompletedTasksDetailObject.toString());
                } catch (JSONException e) {
                    Utilities.crashlyticsLogException(context, e);
                    e.printStackTrace();
                }
                startActivityForResult(intent, SCHEDULE_RESULT);
            }
                });

    }

    /**
     * Reads the display name (default PREFS) and agency name again from preferences and asks the
     * schedule database for tasks grouped by day.
     */
    protected Map<String, List<ScheduleData>> getTaskMaps() {

      String username = getActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("DisplayName", PREFS);
      String agencyName = getActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("AgencyName","");

      String from = scheduleFrom.toString("yyyy-MM-dd");
      // The end bound is one day past scheduleTill, so the range handed to the database extends
      // one day beyond the last day that setList walks.
      String to = scheduleTill.plusDays(1).toString("yyyy-MM-dd");
      return scheduleDBAdapter.getTaskMaps(username, agencyName, from, to);
    }

    /**
     * Called once for each request reload sends. Only the first list argument is used; the
     * completed and not-completed lists are ignored.
     */
    @Override
    public void onSuccess(List<ScheduleData> listOfSchedules,
        List<ScheduleData> listOfScheduleCompletedTasks, List<ScheduleData> listOfScheduleInCompletedTasks) {

      counter++;
      // The first response's tasks wait here until the second response arrives.
      mListOfSchedules.addAll(listOfSchedules);

      // both schedule requests (completed and not completed) have answered
      if (counter> 1) {
          Progress.dismiss();

          // Restores the range of the reload, since something else may have changed scheduleFrom
          // and scheduleTill since it started.
          scheduleFrom = mFromDate;
          scheduleTill = mToDate;
          // Shows the merged server results in arrival order, not grouped by day.
          setList(mListOfSchedules);

              // Results are saved to the database only when at least one task came back; an empty
              // answer leaves the cache for that range untouched.
              if (mListOfSchedules != null && mListOfSchedules.size() > 0) {

                scheduleDBAdapter.saveSchedule(mListOfSchedules, userName,
                agencyName, scheduleFrom.toString("yyyy-MM-dd"),
                scheduleTill.toString("yyyy-MM-dd"), counter);
                mListOfSchedules = new ArrayList<>();
              }
          // Ready for the next reload.
          counter = 0;
        }
       }


    /**
     * Ignored here; offline handling for this screen comes from the database fallback in
     * onFailure.
     */
    @Override
    public void onOffline(boolean isUsingOfflineFile) {
    }

    /**
     * Counts toward the same pair as onSuccess. When a failure is the second callback, the list
     * falls back to cached database tasks and any tasks from the first response are dropped. When
     * the failure comes first and a success second, onSuccess shows only that success's tasks.
     */
    @Override
    public void onFailure(ApiResponse apiResponse) {
      counter++;
      if (counter > 1) {
        scheduleFrom = mFromDate;
        scheduleTill = mToDate;
        setList(null);

        // Progress is only dismissed while the fragment is still attached.
        if (isAdded() && getActivity() != null ) {
              Progress.dismiss();
        }
        mListOfSchedules = new ArrayList<>();
        counter = 0;
      }
    }



    /**
     * Draws one row per ScheduleItem and sets up the download or status icon, reading the matching
     * ScheduleData from listdata by the same position.
     */
    private class ScheduleAdapter extends ArrayAdapter<ScheduleItem> {

        /**
         * Passing 0 as the resource is allowed because getView inflates its own row layout.
         */
        public ScheduleAdapter(Context context) {
            super(context, 0);
        }

        /**
         * Sized from schedules instead of the adapter's own list; the two are filled in the same
         * loops in setList.
         */
        @Override
        public int getCount() {
            return schedules.isEmpty() ? 0 : schedules.size();
        }

        /**
         * Fills the row text, then picks the download icon by connectivity, by whether the note is
         * already stored, and by whether the task is a visit or OASIS note. Rows that are neither
         * always get the plain detail arrow, and missed or waiting-QA rows have their icon
         * replaced last.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Reuses recycled rows; every view below is reset each time so that nothing from an
            // earlier row shows through.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.calendar_schedule_row, null);
            }

              final TextView title = (TextView) convertView.findViewById(R.id.schedule_title_text);
              title.setText(getItem(position).patient);

              final TextView time = (TextView) convertView.findViewById(R.id.schedule_time_text);
              time.setText(getItem(position).timeText);

              final TextView preview = (TextView) convertView.findViewById(R.id.schedule_preview_text);
              preview.setText(getItem(position).previewText);

              final TextView status = (TextView) convertView.findViewById(R.id.status_id);
              status.setText(getItem(position).statusText);

              ImageView previewIcon = (ImageView) convertView.findViewById(R.id.task_status);

            // Captured here so the download click later uses this row's record even after the row
            // is recycled.
            final ScheduleData scheduleData = listdata.get(position);

            final ImageView addnote = (ImageView) convertView.findViewById(R.id.download_status);
            // Sets the shared field, which the later checks in this method and the visit-note
            // download callback read.
            isOasisFlag=getItem(position).isOasisFlag;
            addnote.setVisibility(View.VISIBLE);

            // A note counts as stored when the document database has an entry under the note
            // prefix plus the task id, the same key every download path writes.
            boolean isSaved = documentManagerDBAdapter.isFileDownloaded(ConstantUtil.TAG_NOTE_FORMAT + getItem(position).scheduleId);

            // Online: stored notes show the downloaded icon and have no click action; missing
            // notes show the download icon and start a download when tapped.
            if (Utilities.hasInternet(context)) {
                    if (isSaved) {
                        addnote.setImageDrawable((listdata.get(position).getIsVisit().equalsIgnoreCase("false")) && !isOasisFlag ?
                            getResources().getDrawable(R.drawable.icon_detail_arrow) : getResources().getDrawable(R.drawable.downloaded));
                        addnote.setOnClickListener(null);
                        // Updates the record's downloaded flag, which the scheduled-detail payload
                        // and the offline branch read.
                        listdata.get(position).setIsDownloaded("true");

                    } else {
                        addnote.setImageDrawable((listdata.get(position).getIsVisit().equalsIgnoreCase("false")) && !isOasisFlag ?
                            getResources().getDrawable(R.drawable.icon_detail_arrow) : getResources().getDrawable(R.drawable.download));
                        listdata.get(position).setIsDownloaded("false");

                            // Builds both URLs at click time with the current base URL, then picks
                            // the download path: a valid schema GUID uses the notes service,
                            // otherwise OASIS tasks use the OASIS endpoint and the rest use the
                            // visit-note endpoint.
                            addnote.setOnClickListener(view -> {
                            BaseApiUrl = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");

                            String taskID = scheduleData.getId();
                            String episodeId = scheduleData.getEpisodeId();
                             String patientId = scheduleData.getPatientId();
                            String assessmentType = scheduleData.getAssessmentType();
                            String membership = scheduleData.getOasisMembership();

                            // This URL uses the deviceName and deviceOS fields, since the
                            // same-named locals are declared after it.
                            String notesUrl = BaseApiUrl + "/api/Task/" + taskID + "/PatientVisitNote?episodeId=" + episodeId + "&patientId=" + patientId + "&deviceName=" + deviceName + "&deviceOs=" + deviceOS;
                            // Only spaces are escaped; other characters in the ids or device name
                            // go into the URL as they are.
                            notesUrl = notesUrl.replaceAll(" ", "%20");

                            String deviceName = Utilities.getDeviceName();
                            String deviceOS = Build.VERSION.RELEASE;
                            String oasisUrl = BaseApiUrl + "/api/Oasis/GetAssessment?assessmentId=" + taskID + "&patientId=" + patientId + "&assessmentType=" + assessmentType + "&membership=" + membership + "&deviceName=" + deviceName + "&deviceOS=" + deviceOS;
                            oasisUrl = oasisUrl.replaceAll(" ", "%20");

                                // Read again from this row's item, so the choice below uses this
                                // row's flag and not whichever row getView bound last.
                                isOasisFlag=getItem(position).isOasisFlag;
                            String schemaId = scheduleData.getSchemaId();
                            if (Utilities.isValidGuid(schemaId)) {
                                downdloadAndSaveNotes(isOasisFlag, taskID, schemaId, assessmentType, addnote);
                            } else {
                                if (isOasisFlag){
                                    getOasisAssessment(taskID, patientId, episodeId, oasisUrl, membership, addnote);
                                } else {
                                    getVisitNotes(taskID, notesUrl, position, addnote);
                                }
                            }
                        });
                    }
                } else {
                    // Offline: a task already in the offline queue shows the upload-disabled icon
                    // and has no click action.
                    if (offlineQueueDBAdapter.findQueueId(listdata.get(position).getId())) {
                        addnote.setImageDrawable((listdata.get(position).getIsVisit().equalsIgnoreCase("false")) && !isOasisFlag
                            ? getResources().getDrawable(R.drawable.icon_detail_arrow) : getResources().getDrawable(R.drawable.disable_upload));
                        addnote.setOnClickListener(null);
                    } else if (!listdata.get(position).isDownloaded() && !isSaved || offlineQueueDBAdapter.findQueueId(listdata.get(position).getId())) {
                        // Reached when the note is neither marked downloaded nor stored. Visit and
                        // OASIS rows get the download-disabled icon and a tap shows the
                        // not-available-offline message.
                        addnote.setImageDrawable((listdata.get(position).getIsVisit().equalsIgnoreCase("false")) && !isOasisFlag
                            ? getResources().getDrawable(R.drawable.icon_detail_arrow) : getResources().getDrawable(R.drawable.disable_download));
                        if (listdata.get(position).getIsVisit().equalsIgnoreCase("false") && !isOasisFlag) {
                            addnote.setOnClickListener(null);
                        } else {
                            addnote.setOnClickListener(view -> Toasty.info(context, getResources().getString(R.string.not_available_offline), Toast.LENGTH_LONG).show());
                        }
                    } else {
                        // Otherwise the note is available locally and the downloaded icon is
                        // shown.
                        addnote.setImageDrawable((listdata.get(position).getIsVisit().equalsIgnoreCase("false")) && !isOasisFlag
                            ? getResources().getDrawable(R.drawable.icon_detail_arrow) : getResources().getDrawable(R.drawable.downloaded));
                        addnote.setOnClickListener(null);
                    }
                }

            // Applies after the download logic and replaces its icon with the detail arrow for
            // missed or waiting-QA tasks; isMissed must not be null here.
            if (getItem(position).isMissed.equals(TRUE) || (getItem(position).statusText != null && getItem(position).statusText.equals(STATUS_WAITING_QA))) {
                previewIcon.setImageDrawable(getResources().getDrawable(R.drawable.missed_visit));
                addnote.setVisibility(View.VISIBLE);
                addnote.setImageDrawable(getResources().getDrawable(R.drawable.icon_detail_arrow));}
            else {
                // Non-missed rows show a verified mark when isVerified is "true" in any case, and
                // a transparent image otherwise, so a recycled row drops the old mark.
                if (getItem(position).isVerified.equalsIgnoreCase(TRUE)) {
                    previewIcon.setImageDrawable(getResources().getDrawable(R.drawable.verified_green));
                } else {
                    previewIcon.setImageResource(android.R.color.transparent);
                }
            }

            return convertView;
        }
    }

    /**
     * One display row, built in setList from a ScheduleData; the fields are read directly by
     * getView.
     */
    public class ScheduleItem {
        public String scheduleId, patient, timeText, previewText, statusText, isMissed, isVerified;
        public boolean isOasisFlag;


        public ScheduleItem(String scheduleId, String patient, String timeText, String previewText,String statusText,String ismissed,String isverified,boolean isOasisFlag) {
            this.scheduleId = scheduleId;
            this.patient = patient;
            this.timeText = timeText;
            this.previewText = previewText;
            this.statusText = statusText;
            isMissed=ismissed;
            isVerified=isverified;
            this.isOasisFlag=isOasisFlag;
        }
    }
      /**
       * Downloads a note through the notes service, stores the whole response as pretty-printed
       * JSON under the note key, marks the row downloaded and then asks the schema service to lock
       * the note. Errors from either call show a failure toast.
       */
      private void downdloadAndSaveNotes(boolean isOasisFlag, String taskID, String schemaID, String assessmentType, final ImageView addnote) {
        mNotesWebService.getNotes(isOasisFlag, taskID, schemaID, assessmentType, notesResponse -> {

          // Serializes with the library's ApiResponse type, not this package's ApiResponse.
          Gson gson = new GsonBuilder().setPrettyPrinting().create();
          String mNotesResponseAsString = gson.toJson(notesResponse,
              new TypeToken<dalmefen.com.notesv2library.common.service.api.response.ApiResponse>(){}.getType());

          // Same key that getView checks with isFileDownloaded, so the row shows as downloaded the
          // next time it is drawn.
          mDocumentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_NOTE_FORMAT + taskID, mNotesResponseAsString.getBytes(), "","","");

          addnote.setImageDrawable(context.getResources().getDrawable(R.drawable.downloaded));
          addnote.setOnClickListener(null);

          // The lock request is sent only after the note is stored; success needs no action.
          mOasisSchemaWebService.lockNote(taskID, success-> {}, error -> {
                Utilities.showFailureToast(context, error.getMessage());
            });

        }, error -> {
              Utilities.showFailureToast(context, error.getMessage());
          }, notesBackgroundCall -> {
          });
         }

      /**
       * Fetches a visit note with a GET to notesUrl and stores it in the document database under
       * the note key. On error it queues the download in the offline queue. The callbacks use
       * position to update the listdata record, so they assume the list has not been rebuilt while
       * the request was running.
       */
      private void getVisitNotes(final String taskID, final String notesUrl,final int position, final ImageView addnote){
        new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
          @Override
          public void onReceiveSuccess(ApiResponse jsonData) {

            // A response that is a JSON array is a list of note sections; anything else goes to
            // the catch block below.
            String response = jsonData.getEntityString();
            NotesSectionsList notesSectionsList = new NotesSectionsList();

            try {
              JSONArray sectionsItems = new JSONArray(response);
          notesSectionsList.NotesSectionListData(sectionsItems);
    // The reshaped sections are stored first, under the note key.
    JSONArray sectionsFormated= notesSectionsList.constructNewJSONForPhysicalAssessment(sectionsItems);

          // Unused when parsing fails, since the timestamp written after the try block is taken
          // again.
          String timeStamp = Utilities.getCurrentTimeStamp();

                if(documentManagerDBAdapter == null) {
                  documentManagerDBAdapter = new DocumentManagerDBAdapter(getActivity());
                }

              // Creates the helper if it is null, and stores the reshaped sections under the note
              // key.
              documentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_NOTE_FORMAT + taskID, sectionsFormated.toString().getBytes(), "", "", "");

              scheduleDBAdapter.updateTimeStampForNotesDownloaded(timeStamp, taskID);
              JSONArray answeredQuestionArray = new JSONArray();

              //write json to answered
              NotesUtil.writeToDataArrayFrom(sectionsItems, answeredQuestionArray);

              // Answers already in the sections are copied into a separate entry under the
              // post-to-server prefix.
              documentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_JSONTOPOSTTOSERVER + taskID,
                  answeredQuestionArray.toString().getBytes(), "", "", "");

            } catch (JSONException e) {
              Logging.e("Load Notes Error", "There was an error parsing the response while loading note details. The note may be completed.");

              // A non-array response may be an object whose Message says there are no questions;
              // only that exact message dismisses progress and is shown to the user.
              try {
                JSONObject responseObject = new JSONObject(response);
                String completedMessage = responseObject.getString("Message");
                if (completedMessage.equals("There are no questions for this note right now!")) {
                  Progress.dismiss();
                  Toasty.info(getActivity(), completedMessage ,Toast.LENGTH_LONG).show();
                }
              } catch (JSONException jsonEx) {
                Logging.e("Load Notes Error", jsonEx.toString());
              }

              Logging.e("Load Notes Error", e.toString());
            }

            // Runs whether or not parsing succeeded: records download timestamps, marks the task
            // downloaded and locked in the schedule database, and switches the icon.
            String timeStamp = Utilities.getCurrentTimeStamp();

            getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .edit()
                .putString("timestamp_downloaded", timeStamp)
                .apply();
            getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .edit()
                .putString("timestamp_mobilesaved", timeStamp)
                .apply();

            scheduleDBAdapter.updateFilePathForVisitFormat(ConstantUtil.TAG_NOTE_FORMAT + taskID, taskID);
            scheduleDBAdapter.updateTimeStampForNotesDownloaded(timeStamp, taskID);

            // Stores the raw response text under the same note key as above, after the reshaped
            // sections.
            documentManagerDBAdapter.addQueueItem(ConstantUtil.TAG_NOTE_FORMAT + taskID, response.getBytes(), "", "", "");
            scheduleDBAdapter.updateIsDownloaded("true", taskID);

                    scheduleDBAdapter.updateIsNoteLocked("true", taskID);

            // Keeps the in-memory record in step with the database so the detail payload and the
            // offline branch of getView see it as downloaded.
            listdata.get(position).setIsDownloaded("true");

            // Reads the shared isOasisFlag field to choose between the arrow and the downloaded
            // icon.
            addnote.setImageDrawable((listdata.get(position).getIsVisit().equalsIgnoreCase("false")) && !isOasisFlag ?
                getResources().getDrawable(R.drawable.icon_detail_arrow) : getResources().getDrawable(R.drawable.downloaded));
            addnote.setOnClickListener(null);

            // Copies the lock state back from the database; isLocked is null when the database has
            // no value.
            String isLocked = scheduleDBAdapter.getIsNoteLocked(listdata.get(position).getId());
            if (isLocked != null && isLocked.equals(TRUE)) {
              listdata.get(position).setIsNoteLocked("true");
            }
          }

          // Marks the row not downloaded, then adds a download-visit-note entry to the offline
          // queue with the rebuilt notes URL. A 404 shows the server's Message, and any other code
          // updates the request's status in the queue.
          @Override
          public void onReceiveError(ApiResponse jsonData) {
            listdata.get(position).setIsDownloaded("false");

            String taskID = listdata.get(position).getId();
            String patientId = listdata.get(position).getPatientId();
            String patientName = listdata.get(position).getPatientName();
            String taskName = listdata.get(position).getTaskName();
            String taskDate = listdata.get(position).getTaskDate();
            String episodeId = listdata.get(position).getEpisodeId();
            String baseApiUrl = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");
            // Rebuilt here with the same pattern getView uses, from the current base URL and the
            // device fields.
            String notesUrl = String.format("%s/api/Task/%s/PatientVisitNote?episodeId=%s&patientId=%s&deviceName=%s&deviceOs=%s", baseApiUrl, taskID, episodeId, patientId, deviceName, deviceOS);
            notesUrl = notesUrl.replaceAll(" ", "%20");

            String userName = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
            String agencyName = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");

            String responseCode = jsonData.getStatusCode();

            if (offlineQueueDBAdapter == null) {
              offlineQueueDBAdapter = new OfflineQueueDBAdapter(getActivity());
            }

            // Queued under the download prefix plus the task id, which is the request name given
            // to sendRequestToApi below.
            offlineQueueDBAdapter.addQueueItem(userName,
                agencyName,
                ConstantUtil.TAG_DOWNLOAD + taskID,
                null,
                "PUT",
                notesUrl, null, Utilities.getCurrentTimeStamp(),
                patientName,
                taskDate,
                taskName + " Download Visit Note",
                ConstantUtil.TAG_DOWNLOAD_VALUE,
                "getVisitNote");

            // getStatusCode must not be null here.
            if (responseCode.equals("404")) {

              try {
                JSONObject visitErrorObject = new JSONObject(jsonData.getEntityString());

                // getString throws when Message is missing; that case is logged by the catch block
                // below.
                if (!visitErrorObject.getString("Message").isEmpty()) {
                  Toasty.error(context, visitErrorObject.getString("Message"), Toast.LENGTH_LONG).show();
                }
              } catch (JSONException e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(context, e);
              }
            } else {
              // For an unknown error the request name is not used; the status is recorded under
              // the download key built from the task id.
              if (!responseCode.equalsIgnoreCase("Unknown error")) {
                offlineQueueDBAdapter.updateStatusOfAPICall(jsonData.getRequestName(), responseCode, "fail");
              } else {
                offlineQueueDBAdapter.updateStatusOfAPICall(ConstantUtil.TAG_DOWNLOAD + taskID, responseCode, "fail");
              }
            }

            Log.e("Error When Getting Note", String.format("There was an error while trying to receive the note with taskId: %s", taskID));
          }

        },getActivity(), ConstantUtil.TAG_DOWNLOAD+listdata.get(position).getId(), RequestType.GET, notesUrl);
      }

      /**
       * Fetches an OASIS assessment and, on success, records in the OASIS database that it is
       * downloaded and locked, sets the icon, and writes the parsed sections to the answers store
       * for this task and membership. Failures only dismiss progress.
       */
      private void getOasisAssessment(final String taskID, final String patientId, final String episodeId, String oasisUrl, String membership, final ImageView addnote) {
        // When no OASIS web service is available, nothing is requested and only a log line is
        // written.
        IOasisWebService mOasisWebService = OasisProvider.getOasisWebService(context);
        if (mOasisWebService != null) {
          // The caller already escaped spaces, so this replacement changes nothing for URLs built
          // in getView.
          oasisUrl = oasisUrl.replaceAll(" ", "%20");
          mOasisWebService.getOasis(context, oasisUrl, new SimpleApiCallback<Oasis>() {
            @Override
            public void onSuccess(Oasis oasis) {
              IOasisDatabaseService mOasisDBService = OasisProvider.getOasisDatabaseService(context);

              String timeStamp = Utilities.getCurrentTimeStamp();
              mOasisDBService.updateTimeStampForOasisNoteDownloaded(context, timeStamp, taskID);
              mOasisDBService.updateFilePathForOasisFormat(context, ConstantUtil.TAG_NOTE_FORMAT + taskID, taskID);
              mOasisDBService.updateIsNoteDownloaded(context, true, taskID);

              // The note is marked locked locally as soon as it is downloaded.
              mOasisDBService.updateIsNoteLocked(context, true, taskID);

              addnote.setImageDrawable(getResources().getDrawable(R.drawable.downloaded));
              addnote.setOnClickListener(null);

              // Replaces sectionsMap with the parsed sections, then writes them to the answers
              // store.
              sectionsMap = OasisUtils.parseMainSections(oasis);
              OasisUtils.writeToAnswersArray(sectionsMap,context, taskID, membership);
            }

            @Override
            public void onFailure(String errorMessage) {
              Progress.dismiss();
            }

            @Override
            public void onFailure(ApiResponse errorResponse) {
              Progress.dismiss();
            }

            // When the service reports it is offline, progress is dismissed and
            // handleGetOasisOffline decides whether to read from a file.
            @Override
            public void onOffline(boolean isUsingOfflineFile) {
              Progress.dismiss();
              handleGetOasisOffline(isUsingOfflineFile);
            }

            private void handleGetOasisOffline(boolean isUsingOfflineFile) {

              // Only when the service reports it is using an offline file: shows a notice and
              // loads the assessment stored under the note key.
              if (isUsingOfflineFile) {
                Toasty.info(context, "Reading Oasis from file.", Toast.LENGTH_LONG).show();

                IOasisDatabaseService mOasisUtilities = OasisProvider.getOasisDatabaseService(context);
                if (mOasisUtilities != null) {
                  mOasisUtilities.getOasis(context, null, ConstantUtil.TAG_NOTE_FORMAT + taskID);
                } else {
                  Log.e("No Oasis Service", "No Oasis Service in " + context.getClass().getName() + " -> getOasisAssessment()");
                }
              }
            }
          }, taskID);
        } else {
          Log.e("No Oasis Service", "No Oasis Service in " + getClass().getName() + " -> parseMainSections()");
        }
      }

      /**
       * Sends an encrypted PUT to the task's Lock endpoint with the patient, episode and device
       * details, and on success marks the note locked in the schedule database. Failures are only
       * logged.
       */
      private void lockNotes(ScheduleData schedule) {
        String taskID = schedule.getId();
        // These query parameters are encrypted and passed as anc, as reload does for task queries.
        String notesUrl = String.format("patientId=%s&episodeId=%s&deviceName=%s&deviceOs=%s",schedule.getPatientId(), schedule.getEpisodeId(), Utilities.getDeviceName(), Build.VERSION.RELEASE);
        String baseApiUrl = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");

        try {
          // Crypto.Encrypt is inside the try, so an encryption failure is logged and no request is
          // sent.
          String visitNotesUrl = String.format("%s/api/Task/%s/Lock?anc=%s", baseApiUrl, taskID, Crypto.Encrypt(notesUrl));

          ApiServiceHandler mApiServiceHandler = new ApiServiceHandler();
          mApiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
            @Override
            public void onReceiveSuccess(ApiResponse jsonData) {
              scheduleDBAdapter.updateIsNoteLocked(TRUE, taskID);
            }

            @Override
            public void onReceiveError(ApiResponse jsonData) {
              Log.e("Error When Locking Note", String.format("There was an error while trying to lock the note with taskId: %s", taskID));
            }
          }, getActivity(), ConstantUtil.TAG_LOCK + taskID, RequestType.PUT, visitNotesUrl);
        } catch (Exception e) {
          e.printStackTrace();
          Utilities.crashlyticsLogException(context, e);
        }
      }

    /**
     * Recreates the document helper and redraws the rows, so icons pick up notes stored while
     * another screen was open.
     */
    @Override
    public void onResume() {
        super.onResume();
          documentManagerDBAdapter = new DocumentManagerDBAdapter(getActivity());
          mScheduleListAdapter.notifyDataSetChanged();
    }

    /**
     * Unregisters before the view is destroyed, so update cannot call back into a fragment without
     * a view.
     */
    @Override
    public void onDestroyView() {
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
        super.onDestroyView();
    }

    /**
     * Called on each connectivity change: redraws the rows so getView picks the online or offline
     * icons, then asks Utilities to post queued offline events with the upload tag.
     */
    @Override
    public void update(Observable observable, Object o) {
          mScheduleListAdapter.notifyDataSetChanged();
        // context is set in onActivityCreated, so a change reported before then only redraws.
        if (context != null) {
              Utilities.postOfflineEvents(context, ConstantUtil.TAG_UPLOAD_VALUE, null);
        }
    }
}
