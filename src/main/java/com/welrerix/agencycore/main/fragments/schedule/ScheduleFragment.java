/*
 * Shows the signed-in user's scheduled tasks in three tabs (past due, upcoming and completed),
 * backed by a local schedule database. When online, it sends two web requests, one for completed
 * and one for incomplete tasks, and passes itself as the callback. Each reply to onSuccess or
 * onFailure bumps a shared counter, and only the second reply rebuilds the tab lists. Offline, the
 * lists come straight from the database over a date range read from per-user preferences.
 * makeViews picks and sorts the list for the selected tab and builds a new adapter, which
 * setAdapter then attaches, so makeViews must run first. Tapping a task opens one of three detail
 * screens with a JSON string extra, and the request code that comes back decides which tab is
 * reselected and reloaded.
 */
package com.welrerix.agencycore.main.fragments.schedule;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.main.fragments.BaseFragment;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.schedule.AddNewSchedule;
import com.welrerix.agencycore.schedule.AdvancedCompleteDetailActivity;
import com.welrerix.agencycore.schedule.AdvancedScheduleDetail;
import com.welrerix.agencycore.schedule.CalendarView;
import com.welrerix.agencycore.schedule.MissedView;
import com.welrerix.agencycore.schedule.ScheduleAPICallback;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.ApiTimestampsDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own pull-to-refresh listener, network-change observer, schedule reply
 * callback and search listener, so all four kinds of events arrive through the overrides below and
 * share the same fields.
 */
public class ScheduleFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, Observer,
        ScheduleAPICallback, SearchView.OnQueryTextListener {
    /**
     * Keys of the JSON object that goIntoTaskDetails builds and sends as the OBJECT string extra;
     * the three branches there use overlapping but not identical subsets of them.
     */
    private static final String ASSESSMENT_TYPE = "assessmentType";
    private static final String COMPLETED = "completed";
    private static final String DISCIPLINE_ID = "disciplineId";
    private static final String EPISODE_COMMENTS = "EpisodeComments";
    private static final String EPISODE_ID = "EpisodeId";
    private static final String ID = "Id";
    private static final String IN_PROGRESS = "inProgress";
    private static final String IS_COMPLETED = "isCompleted";
    private static final String IS_NOTES_DOWNLOADED = "isNotesDownloaded";
    private static final String IS_OASIS = "isOasis";
    private static final String IS_VERIFIED = "isVerified";
    private static final String IS_VISIT = "isVisit";
    private static final String OASIS_MEMBERSHIP = "oasisMembership";
    private static final String OBJECT = "Object";
    /**
     * PAST_DUE, UPCOMING and COMPLETED double as tab tags stored in mScheduleType. The missed view
     * and schedule detail screens receive the tab tag under TASK_STATUS instead of the task's own
     * status.
     */
    private static final String PAST_DUE = "pastdue";
    private static final String PATIENT_ID = "PatientId";
    private static final String PATIENT_NAME = "PatientName";
    /**
     * Exact task status texts that steer a tapped task to the completed-detail or missed view in
     * goIntoTaskDetails.
     */
    private static final String STATUS_PENDING_CO_SIGN = "Submitted (Pending Co-Signature)";
    private static final String STATUS_WAITING_QA = "Waiting QA";
    private static final String TASK_DATE = "TaskDate";
    private static final String TASK_NAME = "TaskName";
    private static final String TASK_OWNER = "TaskOwner";
    private static final String TASK_STATUS = "TaskStatus";
    /**
     * The task flags read from ScheduleData (disabled, on hold, missed visit) are strings, so they
     * are compared against this text rather than tested as booleans.
     */
    private static final String TRUE = "true";
    private static final String UPCOMING = "upcoming";

    /**
     * Request codes for startActivityForResult; on return, onActivityResult uses the code alone to
     * decide which tab to select and how to reload.
     */
    private static final int COMPLETE_BTN_RESULT = 50;
    private static final int PAST_DUE_BTN_RESULT = 30;
    private static final int UPCOMING_BTN_RESULT = 40;

    /**
     * Set from outside through setIsFromCompleteDetailScreen; the next makeListeners call
     * refreshes the completed label once and then clears it.
     */
    private boolean isFromCompleteDetail;
    @Inject
    ApiTimestampsDBAdapter mApiTimestampsDB;
    private boolean mCanScheduleVisitsPermission;
    /**
     * The three tab counts are copied from the list sizes by makeListFromDatabase, makeListeners
     * and updateComplete, and makeViews writes them into the button labels. The lists must
     * therefore be rebuilt and the counts recopied before makeViews runs, or the labels show the
     * old numbers.
     */
    private int mCompleteCount;
    private ScheduleAdapter mAdapter;
    @BindView(R.id.completed)
    Button mCompletedBtn;
    /**
     * Number of schedule replies received in the current refresh; the reply that lifts it above 1
     * does the processing. refreshSchedule resets it only when it is above 1, so if a refresh
     * starts while one reply is still pending, the count stays at 1 and the very next reply
     * reaches the threshold alone.
     */
    private int mCounter = 0;
    private Context mContext;
    /**
     * Pressed and unpressed backgrounds for the segmented tab buttons: left is past due, middle is
     * upcoming, right is completed.
     */
    @BindDrawable(R.drawable.gray_button_left_rounded_pressed)
    Drawable mLeftPressed;
    @BindDrawable(R.drawable.gray_button_left_rounded)
    Drawable mLeftUnpressed;
    @BindDrawable(R.drawable.gray_button_pressed)
    Drawable mMiddlePressed;
    @BindDrawable(R.drawable.gray_button)
    Drawable mMiddleUnpressed;
    /**
     * The new-schedule menu item, captured in onCreateOptionsMenu; it stays null until the menu is
     * first built, which setRefreshEnabled checks.
     */
    private MenuItem mMenuItem;
    @BindView(R.id.no_tasks)
    TextView mNoTasksFoundText;
    @BindView(R.id.header)
    RelativeLayout mOfflineIndicator;
    @BindView(R.id.pastdue)
    Button mPastDueBtn;
    private int mPastDueCount;
    /**
     * Incomplete tasks split by date; both makeListFromDatabase and makeListFromResponse clear and
     * refill these lists in place.
     */
    private List<ScheduleData> mPastDueList = new ArrayList<>();
    private List<ScheduleData> mUpcomingList = new ArrayList<>();
    @Inject
    PatientDBAdapter mPatientDB;
    @BindDrawable(R.drawable.gray_button_right_rounded_pressed)
    Drawable mRightPressed;
    @BindDrawable(R.drawable.gray_button_right_rounded)
    Drawable mRightUnpressed;
    @BindView(R.id.schedule_listview)
    RecyclerView mScheduleListView;
    @Inject
    ScheduleDBAdapter mScheduleDB;
    /**
     * Holds PAST_DUE, UPCOMING or COMPLETED, as set by setSelectedTab. makeViews treats any other
     * value, including null, as past due.
     */
    private String mScheduleType;
    @Inject
    IScheduleWebService mScheduleWebService;
    @BindView(R.id.search_schedule)
    SearchView mSearchView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.timestamp_schedule)
    TextView mLastUpdatedText;
    @BindView(R.id.upcoming)
    Button mUpcomingBtn;
    private int mUpcomingCount;
    /**
     * refreshSchedule replaces these with empty lists and onSuccess appends each reply's items to
     * them; makeListFromDatabase later replaces both with database results.
     */
    private List<ScheduleData> mListOfCompletedTasks = new ArrayList<>();
    private List<ScheduleData> mListOfInCompletedTasks = new ArrayList<>();
    /**
     * Formatted as MM/dd/yyyy hh:mm a in the US locale; it is saved under the key getSchedule
     * while online and read back from it while offline.
     */
    private String mLastUpdatedTimestamp;
    private String mAgencyName;
    private String mEmailId;
    /**
     * Names returned by the agency-features lookup; getFrequencyValidation creates a fresh list on
     * every call.
     */
    private List<String> mFrequencyList;
    /**
     * Set at the end of onDestroy. Every asynchronous callback returns early once it is set, so
     * late replies do not touch the views or databases of a destroyed fragment.
     */
    private boolean mIsDestroyed;
    private boolean mIsOffline;
    /**
     * Holds the combined first list of both schedule replies; it is written to the database once
     * both have arrived and then replaced.
     */
    private List<ScheduleData> mListOfSchedules = new ArrayList<>();
    /**
     * Range bounds recomputed from preferences on every refresh and database load; they are sent
     * to the server as MM/dd/yyyy and to the database as yyyy-MM-dd.
     */
    private DateTime mScheduleFromDate;
    private DateTime mScheduleTillDate;
    private String mUserName;
    @Inject
    IVisitDetailsDatabase mVisitDetailsDatabase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the swipe listener is set, and the database and web-service
        // fields are injected here, because onViewCreated uses both straight away. mContext is
        // kept for callbacks that run later.
        View v = inflater.inflate(R.layout.schedule, container, false);
        ButterKnife.bind(this, v);
        CoreApplication.get(getActivity()).getAppComponent().inject(this);
        setTitle(getString(R.string.my_schedule));
        setHasOptionsMenu(true);
        mContext = getActivity();

        mSwipeRefreshLayout.setOnRefreshListener(this);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_SCHEDULE_FRAGMENT);

        // Phones are locked to portrait; tablets keep their free orientation.
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Display name, agency name and email key the database queries, and the email also keys
        // the per-user range preferences read in makeListFromDatabase and refreshSchedule.
        mUserName = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
        mAgencyName = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
        mEmailId = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("email", "");
        mCanScheduleVisitsPermission = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getBoolean(
                "ScheduleVisits", false);

        // Buttons are wired before any data exists, so every count is 0 at this point and the real
        // numbers appear only when the lists are rebuilt.
        makeListeners();

        // The spinner is switched on directly because showLoading only ever turns an already
        // running spinner off; without this line, the later showLoading(false) calls would have
        // nothing to stop.
        mSwipeRefreshLayout.setRefreshing(true);

        // Online, the requests below return asynchronously, so the makeViews and setAdapter calls
        // at the end of this method first show empty lists and are rerun when both schedule
        // replies arrive. Offline, the lists are filled synchronously from the database and
        // pull-to-refresh is turned off.
        if (Utilities.hasInternet(getActivity())) {
            refreshSchedule();
            loadPatientList();
            getFrequencyValidation();
        } else {
            makeListFromDatabase();
            mSwipeRefreshLayout.setEnabled(false);
        }
        // The tab must be set before makeViews, which picks its list from mScheduleType.
        setSelectedTab(UPCOMING);

        clearCovidScreeningFlag();
        makeViews();
        // setAdapter needs the adapter that makeViews has just created.
        setAdapter();
    }

    /**
     * Fetches the agency's feature names and records in preferences whether OrdersDrivenScheduling
     * is among them. goIntoTaskDetails later forwards that flag to the schedule detail screen as
     * frequencyValidation. Every failure path leaves the stored flag unchanged.
     */
    public void getFrequencyValidation() {
        mFrequencyList = new ArrayList<>();

        String url = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseAgencyCoreUrl",
                "DalmefenPrefs") + "/lookup/AgencyFeatures";
        mScheduleWebService.getFrequencyValidation(url, new SimpleApiCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                try {
                    // Each array element is stored as its toString text. If parsing fails partway,
                    // the elements added before the error stay in the list.
                    JSONArray responseJson = new JSONArray(response.getEntityString());
                    for (int x = 0; x < responseJson.length(); x++) {
                        mFrequencyList.add(responseJson.get(x).toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The flag is written only when at least one feature came back, so an empty array
                // keeps whatever value was stored before. commit writes the preference
                // synchronously.
                if (mFrequencyList != null && !mFrequencyList.isEmpty() && mContext != null) {
                    mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("OrdersDrivenScheduling",
                                    mFrequencyList.contains("OrdersDrivenScheduling")).commit();
                }
            }

            @Override
            public void onFailure(ApiResponse response) {
                // Do nothing
            }

            @Override
            public void onFailure(String message) {
                // Do nothing
            }

            @Override
            public void onOffline(boolean isOfflineEnabled) {
                // Do nothing
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        Utilities.logAnalyticEvent("Schedule List", mContext);

        // Registering here and unregistering in onPause means network-change updates reach update
        // only while the fragment is resumed.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        mIsOffline = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getBoolean(
                "isOffline", false);

        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, false);
        // Keeps the soft keyboard from opening on its own, since the search view is on screen.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onPause() {
        super.onPause();

        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    /**
     * Only changes the spinner while it is already showing, so showLoading(true) on an idle layout
     * does nothing and showLoading(false) stops it. For example, the refresh menu item calls
     * showLoading(true) while idle, which leaves the spinner off.
     */
    private void showLoading(boolean loading) {
        if (mSwipeRefreshLayout != null) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(loading);
            }
        }
    }

    /**
     * Downloads the user's patients from /api/User/{DisplayId}/Patients, stores them in the
     * patient database under the current agency and user, and rebinds the current adapter. It does
     * not rebuild the schedule lists.
     */
    private void loadPatientList() {
        showLoading(true);

        String displayId = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayId",
                "DalmefenPrefs");

        ApiServiceHandler mServiceHandler = new ApiServiceHandler();

        mServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
            @Override
            public void onReceiveSuccess(ApiResponse response) {
                // The reply can arrive after the fragment is gone, so the destroyed flag is
                // checked before any view or database is touched.
                if (mIsDestroyed) {
                    return;
                }

                String userName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
                String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");

                ArrayList<PatientData> patients = new ArrayList<>();

                // Each patient is marked as having no details yet. A parse error partway keeps the
                // patients parsed so far, and that partial list is still stored below.
                try {
                    JSONArray responseJson = new JSONArray(response.getEntityString());

                    Logging.printJson("PATIENTS", responseJson);

                    for (int i = 0; i < responseJson.length(); i++) {
                        JSONObject patient = responseJson.getJSONObject(i);

                        PatientData data = new PatientData(patient);
                        data.setHasDetails(false);
                        patients.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(getActivity(), e);
                }

                mPatientDB.storePatientList(patients, agencyName, userName);

                // Reattaches the existing adapter and notifies it, so rows pick up the freshly
                // stored patient data.
                setAdapter();

                showLoading(false);
            }

            @Override
            public void onReceiveError(ApiResponse response) {
                if (mIsDestroyed) {
                    return;
                }

                showLoading(false);

                // A 401 reply raises the session alert. A 404 reply shows the server's Message
                // text and then stores a null patient list. Any other error code only stops the
                // spinner.
                if (response.getStatusCode().equals(Integer.toString(401))) {
                    Utilities.sessionAlert((getActivity()));
                }

                if (response.getStatusCode().equals("404")) {
                    try {
                        JSONObject responseJson = new JSONObject(response.getEntityString());
                        // getString throws when the Message key is absent; that case is caught
                        // below, and the null list is still stored afterwards.
                        if (!responseJson.getString("Message").isEmpty() && getActivity() != null) {
                            Toasty.error(getActivity(), responseJson.getString("Message"), Toast.LENGTH_LONG)
                                    .show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utilities.crashlyticsLogException(getActivity(), e);
                    }

                    mPatientDB.storePatientList(null, mAgencyName, mUserName);

                    setAdapter();
                }
            }
        }, getActivity(), "getPatients", RequestType.GET, "/api/User/" + displayId
                + "/Patients");
    }

    /**
     * Used on the failure path to split whatever tasks have piled up in the reply lists into
     * upcoming and past due without reading the database. It takes over the given list references,
     * and it leaves the counts alone; callers run makeListeners afterwards to refresh them.
     */
    private void makeListFromResponse(List<ScheduleData> incompleteResponse,
                                      List<ScheduleData> completeResponse) {
        DateTime dt = new DateTime();

        mPastDueList.clear();
        mUpcomingList.clear();
        mListOfInCompletedTasks = incompleteResponse;
        mListOfCompletedTasks = completeResponse;

        for (int x = 0; x < mListOfInCompletedTasks.size(); x++) {
            String dateTime = mListOfInCompletedTasks.get(x).getDateTime();
            if (dateTime != null) {
                // The display date set here is what makeViews later parses, as MM/dd/yyyy, to sort
                // the rows.
                mListOfInCompletedTasks.get(x).setTaskDate(Utilities.formatDateView(dateTime));
            }

            // A task is upcoming when its time is later than exactly 24 hours before now. For
            // example, at 10:00 on the 5th the cutoff is 10:00 on the 4th: a task at 12:00 on the
            // 4th is upcoming, one at 09:00 on the 4th is past due. A null date string makes Joda
            // use the current time, so such a task counts as upcoming.
            DateTime taskDate = new DateTime(mListOfInCompletedTasks.get(x).getDateTime());
            if (dt.plusDays(-1).compareTo(taskDate) < 0) {
                mUpcomingList.add(mListOfInCompletedTasks.get(x));
            } else {
                mPastDueList.add(mListOfInCompletedTasks.get(x));
            }
        }

        for (int x = 0; x < mListOfCompletedTasks.size(); x++) {
            String dateTime = mListOfCompletedTasks.get(x).getDateTime();
            if (dateTime != null) {
                mListOfCompletedTasks.get(x).setTaskDate(Utilities.formatDateView(dateTime));
            }
        }

        // Hide the "no tasks" text when there are upcoming tasks
        if (mUpcomingList.size() > 0) {
            mNoTasksFoundText.setVisibility(View.GONE);
        }
    }

    private void clearCovidScreeningFlag() {
        mVisitDetailsDatabase.setCovidScreeningType(null);
    }

    /**
     * Rebuilds all three lists from the database for the range stored in the user's preferences,
     * then recopies the counts. The fallback labels match no case in getFromDate or getTillDate,
     * so they take the default branches, which give 14 days back and 7 days ahead.
     */
    private void makeListFromDatabase() {
        DateTime dt = new DateTime();

        String fromDate = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("past-" +
                mEmailId, "2 weeks ago (default)");
        String toDate = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("upcoming-" +
                mEmailId, "next 1 week (default)");
        mScheduleFromDate = getFromDate(dt, fromDate);
        mScheduleTillDate = getTillDate(dt, toDate);
        String userName = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName",
                "DalmefenPrefs");
        String agencyName = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName",
                "");

        mPastDueList.clear();
        mUpcomingList.clear();
        mListOfCompletedTasks.clear();

        // Incomplete tasks within the range; the bounds are passed as yyyy-MM-dd strings.
        mListOfInCompletedTasks = mScheduleDB.getIncompleteTask(userName, agencyName,
                mScheduleFromDate.toString("yyyy-MM-dd"), mScheduleTillDate.toString("yyyy-MM-dd"));

        for (int x = 0; x < mListOfInCompletedTasks.size(); x++) {
            String dateTime = mListOfInCompletedTasks.get(x).getDateTime();
            if (dateTime != null) {
                mListOfInCompletedTasks.get(x).setTaskDate(Utilities.formatDateView(dateTime));
            }

            DateTime taskDate = new DateTime(mListOfInCompletedTasks.get(x).getDateTime());
            if (dt.plusDays(-1).compareTo(taskDate) < 0) {
                mUpcomingList.add(mListOfInCompletedTasks.get(x));
            } else {
                mPastDueList.add(mListOfInCompletedTasks.get(x));
            }
        }

        mListOfCompletedTasks = mScheduleDB.getCompletedTaskByRange(userName, agencyName,
                mScheduleFromDate.toString("yyyy-MM-dd"), mScheduleTillDate.toString("yyyy-MM-dd"));

        for (int x = 0; x < mListOfCompletedTasks.size(); x++) {
            String dateTime = mListOfCompletedTasks.get(x).getDateTime();
            if (dateTime != null) {
                mListOfCompletedTasks.get(x).setTaskDate(Utilities.formatDateView(dateTime));
            }
        }

        // Counts are recopied here so the next makeViews writes the matching labels.
        mPastDueCount = mPastDueList.size();
        mUpcomingCount = mUpcomingList.size();
        mCompleteCount = mListOfCompletedTasks.size();

        // Hide the "no tasks" text when there are upcoming tasks
        if (mUpcomingList.size() > 0) {
            mNoTasksFoundText.setVisibility(View.GONE);
        }

        // Stops the spinner directly, regardless of whether it was running.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Requires makeViews to have created mAdapter first.
     */
    public void updateListAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Resets all three buttons, then highlights the one for the tag; an unknown tag is still
     * stored but leaves every button unpressed. It also hides the no-tasks text, so callers follow
     * up with makeViews to decide whether it should show.
     */
    private void setSelectedTab(String tag) {
        mScheduleType = tag;

        mPastDueBtn.setBackground(mLeftUnpressed);
        mUpcomingBtn.setBackground(mMiddleUnpressed);
        mCompletedBtn.setBackground(mRightUnpressed);

        mPastDueBtn.setTypeface(null, Typeface.NORMAL);
        mCompletedBtn.setTypeface(null, Typeface.NORMAL);
        mUpcomingBtn.setTypeface(null, Typeface.NORMAL);

        switch (tag) {
            case PAST_DUE:
                mSearchView.setQueryHint(getString(R.string.search_past_due_tasks));
                mSearchView.clearFocus();

                mPastDueBtn.setBackground(mLeftPressed);

                mPastDueBtn.setTypeface(null, Typeface.BOLD);
                break;
            case UPCOMING:
                mSearchView.setQueryHint(getString(R.string.search_upcoming_tasks));
                mSearchView.clearFocus();

                mUpcomingBtn.setBackground(mMiddlePressed);

                mUpcomingBtn.setTypeface(null, Typeface.BOLD);
                break;
            case COMPLETED:
                mSearchView.setQueryHint(getString(R.string.search_completed_tasks));
                mSearchView.clearFocus();

                mCompletedBtn.setBackground(mRightPressed);

                mCompletedBtn.setTypeface(null, Typeface.BOLD);
                break;
        }

        // Hide the "no tasks" text when switching tabs
        mNoTasksFoundText.setVisibility(View.GONE);
    }

    /**
     * Called again after every reload. It recopies the counts from the current lists, rewires the
     * buttons and updates the last-updated text. setOnClickListener replaces the previous
     * listener, so repeated calls do not stack handlers.
     */
    private void makeListeners() {
        mPastDueCount = mPastDueList.size();
        mUpcomingCount = mUpcomingList.size();
        mCompleteCount = mListOfCompletedTasks.size();

        // The completed tab reloads from the database before building its view, so it always shows
        // stored data; the other two tabs reuse the lists already in memory.
        mCompletedBtn.setOnClickListener(view -> {
            setSelectedTab(COMPLETED);

            makeListFromDatabase();
            makeViews();
            setAdapter();

            updateComplete();
        });

        mUpcomingBtn.setOnClickListener(view -> {
            setSelectedTab(UPCOMING);

            makeViews();
            setAdapter();
        });

        mPastDueBtn.setOnClickListener(view -> {
            setSelectedTab(PAST_DUE);

            makeViews();
            setAdapter();
        });

        if (isFromCompleteDetail) {
            updateComplete();
            isFromCompleteDetail = false;
        }

        // Online, the text shows the current time and saves it. Offline, it shows the last saved
        // time, or the current time without saving it when none was stored.
        if (Utilities.hasInternet(getActivity())) {
            setTimestampText();
        } else {
            mLastUpdatedTimestamp = mApiTimestampsDB.getLastUpdatedTimestamp("getSchedule");
            if (mLastUpdatedTimestamp != null && !mLastUpdatedTimestamp.equals("") &&
                    !mLastUpdatedTimestamp.isEmpty()) {
                mLastUpdatedText.setText(String.format("%s%s",
                        "Last Updated at ", mLastUpdatedTimestamp));
            } else {
                final Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());
                mLastUpdatedTimestamp = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a",
                        Locale.US).format(currentTimestamp);
                mLastUpdatedText.setText(String.format("%s%s",
                        "Last Updated at ", mLastUpdatedTimestamp));
            }
        }
    }

    /**
     * Rewrites only the completed label from the current completed list.
     */
    private void updateComplete() {
        mCompleteCount = mListOfCompletedTasks.size();
        mCompletedBtn.setText("Completed (" + mCompleteCount + ")");
    }

    /**
     * Chooses the list for the selected tab and shows the online or offline form of the no-tasks
     * message when that tab's count is 0. It then writes all three labels, sorts the chosen list
     * in place and creates a new adapter for it. The RecyclerView keeps showing the old adapter
     * until setAdapter runs.
     */
    private void makeViews() {
        List<ScheduleData> temp = null;

        if (UPCOMING.equals(mScheduleType)) {
            temp = mUpcomingList;

            // Show a "no tasks" text depending on the selected section
            if (mUpcomingCount == 0) {
                mNoTasksFoundText.setVisibility(View.VISIBLE);

                if (Utilities.hasInternet(mContext)) {
                    mNoTasksFoundText.setText(R.string.no_upcoming_tasks_found);
                } else {
                    mNoTasksFoundText.setText(R.string.no_upcoming_tasks_found_with_no_internet_connection);
                }
            }
        } else if (COMPLETED.equals(mScheduleType)) {
            temp = mListOfCompletedTasks;

            // Show a "no tasks" text depending on the selected section
            if (mCompleteCount == 0) {
                mNoTasksFoundText.setVisibility(View.VISIBLE);

                if (Utilities.hasInternet(mContext)) {
                    mNoTasksFoundText.setText(R.string.no_completed_tasks_found);
                } else {
                    mNoTasksFoundText.setText(R.string.no_completed_tasks_found_with_no_internet_connection);
                }
            }
        } else {
            temp = mPastDueList;

            // Show a "no tasks" text depending on the selected section
            if (mPastDueCount == 0) {
                mNoTasksFoundText.setVisibility(View.VISIBLE);

                if (Utilities.hasInternet(mContext)) {
                    mNoTasksFoundText.setText(R.string.no_past_due_tasks_found);
                } else {
                    mNoTasksFoundText.setText(R.string.no_past_due_tasks_found_with_no_internet_connection);
                }
            }
        }

        mCompletedBtn.setText("Completed (" + mCompleteCount + ")");
        mUpcomingBtn.setText("Upcoming (" + mUpcomingCount + ")");
        mPastDueBtn.setText("Past Due (" + mPastDueCount + ")");

        // Ascending by day only, because taskDate is parsed as MM/dd/yyyy. Tasks on the same day,
        // and any date that fails to parse, compare as equal, and Collections.sort is stable, so
        // those tasks keep their existing order.
        Collections.sort(temp, new Comparator<ScheduleData>() {
            DateFormat f = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

            @Override
            public int compare(ScheduleData o1, ScheduleData o2) {
                try {
                    return f.parse(o1.getTaskDate()).compareTo(f.parse(o2.getTaskDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(getActivity(), e);
                }

                return 0;
            }
        });

        mAdapter = new ScheduleAdapter(mContext, temp, mScheduleType);

        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Attaches whatever mAdapter currently holds and reconfigures the list and search view on
     * every call, which is why it is safe to call after each rebuild. mAdapter must already exist,
     * or the notify and listener calls fail.
     */
    private void setAdapter() {
        mScheduleListView.setHasFixedSize(true);
        mScheduleListView.setLayoutManager(new LinearLayoutManager(mContext));
        mScheduleListView.setItemAnimator(new DefaultItemAnimator());
        mScheduleListView.setAdapter(mAdapter);

        mSearchView.setIconifiedByDefault(false);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.clearFocus();
        mAdapter.notifyDataSetChanged();

        // The listener is set on the adapter just attached, so each new adapter from makeViews
        // needs this call again.
        mAdapter.setOnItemClickListener(selectedData -> {
            goIntoTaskDetails(selectedData, selectedData.getTaskStatus());
        });
    }

    /**
     * Checks run in this order: disabled tasks get an authorization dialog and on-hold tasks get a
     * hold dialog. Completed-tab tasks that are neither waiting QA nor missed, and tasks pending
     * co-signature on any tab, open the completed detail. Missed or waiting-QA tasks open the
     * missed view, and everything else opens the schedule detail. For example, a completed-tab
     * task with status Waiting QA fails the third test and opens the missed view with
     * COMPLETE_BTN_RESULT.
     */
    private void goIntoTaskDetails(final ScheduleData selectedData, String taskStatus) {
        if (TRUE.equalsIgnoreCase(selectedData.isDisabled())) {
            AlertDialog alert = new AlertDialog.Builder(mContext)
                    .setTitle(R.string.authorization_error)
                    .setMessage(R.string.authorization_error_message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.cancel())
                    .create();

            // The dialog is skipped while the activity is finishing.
            if (!getActivity().isFinishing()) {
                alert.show();
            }
        } else if (TRUE.equalsIgnoreCase(selectedData.getIsOnHold())) {
            AlertDialog alert = new AlertDialog.Builder(mContext)
                    .setTitle(R.string.notes_hold_error)
                    .setMessage(R.string.notes_hold_error_message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.cancel())
                    .create();

            if (!getActivity().isFinishing()) {
                alert.show();
            }
        } else if ((COMPLETED.equalsIgnoreCase(mScheduleType) &&
                !STATUS_WAITING_QA.equalsIgnoreCase(taskStatus) &&
                !TRUE.equalsIgnoreCase(selectedData.getIsMissedVisit())) || STATUS_PENDING_CO_SIGN.equalsIgnoreCase(taskStatus)) {
            Intent intent = new Intent(getActivity(), AdvancedCompleteDetailActivity.class);

            // This branch sends the task's real status under TASK_STATUS, while the two branches
            // below send the tab tag.
            JSONObject object = new JSONObject();

            if (selectedData != null) {
                try {
                    object.put(ID, selectedData.getId());
                    object.put(TASK_DATE, selectedData.getDateTime());
                    object.put(TASK_NAME, selectedData.getTaskName());
                    object.put(EPISODE_ID, selectedData.getEpisodeId());
                    object.put(PATIENT_ID, selectedData.getPatientId());
                    object.put(TASK_STATUS, selectedData.getTaskStatus());
                    object.put(PATIENT_NAME, selectedData.getPatientName());
                    object.put(TASK_OWNER, selectedData.getTaskOwner());
                    object.put(IS_COMPLETED, selectedData.getIsCompleted());
                    object.put(EPISODE_COMMENTS, selectedData.getEpisodeComments());
                    object.put(IN_PROGRESS, selectedData.getInProgress());
                    object.put(IS_VERIFIED, selectedData.getIsVerified());
                    object.put(IS_VISIT, selectedData.getIsVisit());
                    object.put(DISCIPLINE_ID, selectedData.getDisciplineTaskId());
                    object.put(IS_OASIS, selectedData.getIsOasisNote());
                    object.put(OASIS_MEMBERSHIP, selectedData.getOasisMembership());
                    object.put(ASSESSMENT_TYPE, selectedData.getAssessmentType());

                    intent.putExtra(OBJECT, object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(getActivity(), e);
                }
            }

            startActivityForResult(intent, COMPLETE_BTN_RESULT);
        } else if (selectedData.getIsMissedVisit().equals(TRUE) || taskStatus.equals(STATUS_WAITING_QA)) {
            Intent intent = new Intent(getActivity(), MissedView.class);
            JSONObject object = new JSONObject();

            if (selectedData != null) {
                try {
                    object.put(ID, selectedData.getId());
                    object.put(TASK_DATE, selectedData.getDateTime());
                    object.put(TASK_NAME, selectedData.getTaskName());
                    object.put(EPISODE_ID, selectedData.getEpisodeId());
                    object.put(PATIENT_ID, selectedData.getPatientId());
                    object.put(TASK_STATUS, mScheduleType);
                    object.put(PATIENT_NAME, selectedData.getPatientName());
                    object.put(EPISODE_COMMENTS, selectedData.getEpisodeComments());
                    object.put(TASK_OWNER, selectedData.getTaskOwner());
                    object.put(IN_PROGRESS, selectedData.getInProgress());
                    object.put(IS_VERIFIED, selectedData.getIsVerified());
                    object.put(IS_VISIT, selectedData.getIsVisit());
                    object.put(DISCIPLINE_ID, selectedData.getDisciplineTaskId());
                    object.put(IS_OASIS, selectedData.getIsOasisNote());
                    object.put(OASIS_MEMBERSHIP, selectedData.getOasisMembership());
                    object.put(ASSESSMENT_TYPE, selectedData.getAssessmentType());

                    intent.putExtra(OBJECT, object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(getActivity(), e);
                }
            }

            // Completed tab results go back to the completed list, all others to past due
            if (mScheduleType.equals(COMPLETED)) {
                startActivityForResult(intent, COMPLETE_BTN_RESULT);
                return;
            }

            startActivityForResult(intent, PAST_DUE_BTN_RESULT);
            return;
        } else {
            // Every other task opens the schedule detail. It also sends the downloaded flag and
            // the OrdersDrivenScheduling preference, which defaults to false when the features
            // lookup never wrote it.
            Intent intent = new Intent(getActivity(), AdvancedScheduleDetail.class);
            JSONObject object = new JSONObject();
            if (selectedData != null) {
                try {
                    object.put(ID, selectedData.getId());
                    object.put(TASK_DATE, selectedData.getDateTime());
                    object.put(TASK_NAME, selectedData.getTaskName());
                    object.put(EPISODE_ID, selectedData.getEpisodeId());
                    object.put(PATIENT_ID, selectedData.getPatientId());
                    object.put(TASK_STATUS, mScheduleType);
                    object.put(PATIENT_NAME, selectedData.getPatientName());
                    object.put(TASK_OWNER, selectedData.getTaskOwner());
                    object.put(EPISODE_COMMENTS, selectedData.getEpisodeComments());
                    object.put(IS_COMPLETED, selectedData.getIsCompleted());
                    object.put(IN_PROGRESS, selectedData.getInProgress());
                    object.put(IS_VERIFIED, selectedData.getIsVerified());
                    object.put(IS_VISIT, selectedData.getIsVisit());
                    object.put(DISCIPLINE_ID, selectedData.getDisciplineTaskId());
                    object.put(IS_NOTES_DOWNLOADED, selectedData.isDownloaded());
                    object.put(IS_OASIS, selectedData.getIsOasisNote());
                    object.put(OASIS_MEMBERSHIP, selectedData.getOasisMembership());
                    object.put(ASSESSMENT_TYPE, selectedData.getAssessmentType());

                    if (mContext != null) {
                        object.put("frequencyValidation",
                                mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getBoolean(
                                        "OrdersDrivenScheduling", false));
                    }

                    intent.putExtra(OBJECT, object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(getActivity(), e);
                }
            }

            // Upcoming tab results go back to the upcoming list
            if (mScheduleType.equals(UPCOMING)) {
                startActivityForResult(intent, UPCOMING_BTN_RESULT);
                return;
            }

            // Past due tab results go back to the past due list
            startActivityForResult(intent, PAST_DUE_BTN_RESULT);
        }
    }

    /* Create menu */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps the menu from repeating its items when it is rebuilt, for example
        // after update invalidates it. Without the scheduling permission, the new-schedule item is
        // hidden.
        menu.clear();
        inflater.inflate(R.menu.schedule_menu, menu);

        mMenuItem = menu.findItem(R.id.schedule_menu_new);

        if (!mCanScheduleVisitsPermission) {
            mMenuItem.setVisible(false);
        }

        // Offline, the icons turn gray but the items remain; onOptionsItemSelected ignores every
        // item while there is no connection.
        if (!Utilities.hasInternet(mContext)) {
            for (int x = 0; x < menu.size(); ++x) {
                switch (menu.getItem(x).getItemId()) {
                    case R.id.schedule_menu_grid:
                        menu.findItem(R.id.schedule_menu_grid).setIcon(getResources().
                                getDrawable(R.drawable.calendar_gray));
                        break;
                    case R.id.schedule_menu_refresh:
                        menu.findItem(R.id.schedule_menu_refresh).setIcon(getResources().
                                getDrawable(R.drawable.refresh_gray));
                        break;
                    case R.id.schedule_menu_new:
                        menu.findItem(R.id.schedule_menu_new).setIcon(getResources().
                                getDrawable(R.drawable.newtask_gray));
                        break;
                }
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * This toggles the new-schedule item, and only when the user may schedule visits. It stays
     * disabled from the start of refreshSchedule until both replies have returned.
     */
    private void setRefreshEnabled(boolean enabled) {
        if (mMenuItem != null) {
            if (mCanScheduleVisitsPermission) {
                mMenuItem.setEnabled(enabled);
            }
        }
    }

    /* Handle item selection */
    @Override
    public boolean onOptionsItemSelected(MenuItem listItem) {
        // Calendar and new-schedule both use UPCOMING_BTN_RESULT, so returning from either reloads
        // and selects the upcoming tab. The method returns true even when offline and nothing
        // happened.
        if (Utilities.hasInternet(mContext)) {
            switch (listItem.getItemId()) {
                case R.id.schedule_menu_grid:
                    Intent intent = new Intent(getActivity(), CalendarView.class);
                    startActivityForResult(intent, UPCOMING_BTN_RESULT);
                    break;
                case R.id.schedule_menu_new:
                    intent = new Intent(getActivity(), AddNewSchedule.class);
                    startActivityForResult(intent, UPCOMING_BTN_RESULT);
                    break;
                case R.id.schedule_menu_refresh:
                    showLoading(true);
                    refreshSchedule();
                    loadPatientList();
                    break;
            }
        }

        return true;
    }

    /**
     * Starts one refresh cycle. The counter is reset and the reply lists are replaced, then two
     * requests go out for the same date range, one with isCompleted=true and one with false. Each
     * query string (from=MM/dd/yyyy&to=MM/dd/yyyy&isCompleted=...) is passed through
     * Crypto.Encrypt and sent as the anc parameter. The new-schedule item stays disabled until
     * onSuccess or onFailure finishes the cycle.
     */
    private void refreshSchedule() {
        setRefreshEnabled(false);

        if (mCounter > 1) {
            mCounter = 0;
        }

        // Replies of this cycle append to these fresh lists. The past-due and upcoming lists are
        // not touched, so they keep their old content until the rebuild.
        mListOfCompletedTasks = new ArrayList<>();
        mListOfSchedules = new ArrayList<>();
        mListOfInCompletedTasks = new ArrayList<>();

        DateTime dt = new DateTime();

        String fromDate = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("past-" +
                mEmailId, "2 weeks ago (default)");
        String toDate = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("upcoming-" +
                mEmailId, "next 1 week (default)");
        mScheduleFromDate = getFromDate(dt, fromDate);
        mScheduleTillDate = getTillDate(dt, toDate);

        String completedString = "from=" + mScheduleFromDate.toString("MM/dd/yyyy") +
                "&to=" + mScheduleTillDate.toString("MM/dd/yyyy") + "&isCompleted=" + true;

        try {
            String encryptedCompleted = "/api/Tasks?anc=" + Crypto.Encrypt(completedString);

            if (mScheduleWebService != null) {
                mScheduleWebService.getSchedule(encryptedCompleted, mScheduleFromDate,
                        mScheduleTillDate, mCounter, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(getActivity(), e);
        }

        String currentString = "from=" + mScheduleFromDate.toString("MM/dd/yyyy") +
                "&to=" + mScheduleTillDate.toString("MM/dd/yyyy") + "&isCompleted=" + false;

        try {
            String encryptedIncomplete = "/api/Tasks?anc=" + Crypto.Encrypt(currentString);

            if (mScheduleWebService != null) {
                mScheduleWebService.getSchedule(encryptedIncomplete, mScheduleFromDate,
                        mScheduleTillDate, mCounter, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(getActivity(), e);
        }
    }

    /**
     * Maps a stored label to that many days ahead; the labels must match case exactly, and any
     * other label, including the fallback one, gives 7. For example, Next 2 Weeks gives now plus
     * 14 days. Joda DateTime is immutable, so reassigning now leaves the caller's value unchanged.
     */
    private DateTime getTillDate(DateTime now, String toDate) {
        switch (toDate) {
            case "Next 1 Day":
                now = now.plusDays(1);
                break;
            case "Next 2 Days":
                now = now.plusDays(2);
                break;
            case "Next 3 Days":
                now = now.plusDays(3);
                break;
            case "Next 4 Days":
                now = now.plusDays(4);
                break;
            case "Next 5 Days":
                now = now.plusDays(5);
                break;
            case "Next 6 Days":
                now = now.plusDays(6);
                break;
            case "Next 2 Weeks":
                now = now.plusDays(14);
                break;
            case "Next 1 Week":
            default:
                now = now.plusDays(7);
                break;
        }

        return now;
    }

    /**
     * Works like getTillDate but counts back, with 14 days as the default. For example, 3 Days Ago
     * gives now minus 3 days. Because DateTime is immutable, the same value can feed both methods.
     */
    private DateTime getFromDate(DateTime now, String fromDate) {
        switch (fromDate) {
            case "1 Week Ago":
                now = now.minusDays(7);
                break;
            case "1 Day Ago":
                now = now.minusDays(1);
                break;
            case "2 Days Ago":
                now = now.minusDays(2);
                break;
            case "3 Days Ago":
                now = now.minusDays(3);
                break;
            case "4 Days Ago":
                now = now.minusDays(4);
                break;
            case "5 Days Ago":
                now = now.minusDays(5);
                break;
            case "6 Days Ago":
                now = now.minusDays(6);
                break;
            case "2 Weeks Ago":
            default:
                now = now.minusDays(14);
                break;
        }

        return now;
    }

    /**
     * Only the request code matters; the result code and data are ignored, so the reload runs even
     * when the user backed out. Online, the two upcoming and past-due branches leave the view
     * rebuild to onSuccess or onFailure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case UPCOMING_BTN_RESULT:
                mSearchView.setQueryHint(getString(R.string.search_upcoming_tasks));
                mSearchView.clearFocus();

                if (Utilities.hasInternet(getActivity())) {
                    showLoading(true);
                    refreshSchedule();
                    loadPatientList();
                } else {
                    makeListFromDatabase();
                }

                setSelectedTab(UPCOMING);
                if (isAdded() && getActivity() != null) {
                    makeListeners();
                }
                // Marks the host intent's currentFragId extra as -1, but only when that intent
                // already carries extras.
                if (getActivity().getIntent().getExtras() != null) {
                    getActivity().getIntent().putExtra("currentFragId", -1);
                }
                break;
            case PAST_DUE_BTN_RESULT:
                mSearchView.setQueryHint(getString(R.string.search_past_due_tasks));
                mSearchView.clearFocus();

                setSelectedTab(PAST_DUE);
                if (Utilities.hasInternet(getActivity())) {
                    showLoading(true);
                    refreshSchedule();
                    loadPatientList();
                } else {
                    makeListFromDatabase();
                }

                mScheduleType = PAST_DUE;
                if (isAdded() && getActivity() != null) {
                    makeListeners();
                }
                break;
            case COMPLETE_BTN_RESULT:
                mSearchView.setQueryHint(getString(R.string.search_completed_tasks));
                mSearchView.clearFocus();

                // Online, no request is made on return from the completed screens; the completed
                // tab is rebuilt from the lists already in memory.
                if (!Utilities.hasInternet(mContext)) {
                    makeListFromDatabase();
                }

                setSelectedTab(COMPLETED);
                if (isAdded() && getActivity() != null) {
                    makeListeners();
                    makeViews();
                    setAdapter();
                }
                break;
        }
    }

    /**
     * Pull-to-refresh has already turned the spinner on, so the showLoading(false) calls in the
     * reply handlers can stop it.
     */
    @Override
    public void onRefresh() {
        refreshSchedule();
        loadPatientList();
    }

    /**
     * Called once per schedule request. The first reply only appends its items. The second saves
     * the combined schedule list and then rebuilds every tab from the database, so the screen
     * shows stored data filtered by the range rather than the raw replies. For example, the
     * counter goes 0→1 on the first reply and 1→2 on the second, which does the work. It does not
     * reset the counter; refreshSchedule does that on the next cycle.
     */
    @Override
    public void onSuccess(List<ScheduleData> list, List<ScheduleData> completedList,
                          List<ScheduleData> inCompletedList) {
        if (mIsDestroyed) {
            return;
        }

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mCounter++;

        for (int index = 0; index < list.size(); index++) {
            mListOfSchedules.add(list.get(index));
        }

        for (int index = 0; index < completedList.size(); index++) {
            mListOfCompletedTasks.add(completedList.get(index));
        }

        for (int index = 0; index < inCompletedList.size(); index++) {
            mListOfInCompletedTasks.add(inCompletedList.get(index));
        }

        // Both the completed and the incomplete request have returned
        if (mCounter > 1) {
            showLoading(false);

            // When both replies bring no schedule items, nothing is saved, and the tabs show
            // whatever the database already holds for the range.
            if (mListOfSchedules != null && mListOfSchedules.size() > 0) {
                mScheduleDB.saveSchedule(mListOfSchedules, mUserName, mAgencyName,
                        mScheduleFromDate.toString("yyyy-MM-dd"),
                        mScheduleTillDate.toString("yyyy-MM-dd"), mCounter);
                mListOfSchedules = new ArrayList<>();
            }

            makeListFromDatabase();

            // makeListeners runs before makeViews so the counts it copies are the ones written
            // into the labels.
            if (isAdded() && getActivity() != null) {
                makeListeners();
                showLoading(false);
            }

            makeViews();
            setAdapter();
            setRefreshEnabled(true);
        }
    }

    /**
     * A failed request still counts as a reply. When it completes the pair, the tabs are built
     * from whatever the other reply appended, without the database, and the counter returns to 0.
     * For example, a success followed by a failure shows only the successful reply's tasks. Views
     * are rebuilt only while the fragment is attached.
     */
    @Override
    public void onFailure(ApiResponse response) {
        if (mIsDestroyed) {
            return;
        }

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mCounter++;

        if (mCounter > 1) {
            makeListFromResponse(mListOfInCompletedTasks, mListOfCompletedTasks);

            if (isAdded() && getActivity() != null) {
                makeListeners();
                showLoading(false);
                makeViews();
                setAdapter();
            }

            setRefreshEnabled(true);
            mCounter = 0;
        }

        if (isAdded() && getActivity() != null) {
            makeListeners();
        }
    }

    @Override
    public void onOffline(boolean flag) {
        // Do Nothing
    }

    /**
     * Runs on network changes while resumed. It toggles the offline header, posts queued offline
     * events and rebuilds the menu so the icons match the connection. It only notifies the current
     * adapter and does not reload the lists, so mAdapter must already exist.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (mIsDestroyed) {
            return;
        }

        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, true);
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
        ActivityCompat.invalidateOptionsMenu(getActivity());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Takes effect only when makeListeners next runs.
     */
    public void setIsFromCompleteDetailScreen(boolean isCompleteScreen) {
        isFromCompleteDetail = isCompleteScreen;
    }

    /**
     * Saves the current time as the schedule's last update whenever makeListeners runs online,
     * including before the replies arrive, so the offline text shows when the last online reload
     * began.
     */
    private void setTimestampText() {
        Timestamp ts = new Timestamp(System.currentTimeMillis());
        mLastUpdatedTimestamp = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US).
                format(ts);
        mLastUpdatedText.setText("Last Updated at " + mLastUpdatedTimestamp);

        mApiTimestampsDB.saveTimestamp(mLastUpdatedTimestamp, "getSchedule");
    }

    @Override
    public void onDestroy() {
        // The spinner is stopped before teardown, and the flag set after it makes any later reply
        // return early.
        showLoading(false);
        super.onDestroy();
        mIsDestroyed = true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Clearing focus hides the keyboard; returning false leaves the search view's default
        // submit handling in place.
        mSearchView.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Filters the current adapter on every keystroke; an adapter created later by makeViews
        // starts without this query.
        mAdapter.filter(s);
        mAdapter.notifyDataSetChanged();

        return true;
    }
}
