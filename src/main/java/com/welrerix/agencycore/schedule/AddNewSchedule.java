/*
 * Screen for building one new scheduled task: the user picks a patient, an episode, a date, a task
 * and a user, and the screen posts the result to the server. The patient and user fields open
 * PatientLookupActivity. The task field first fetches a list and then opens
 * DisciplineLookupActivity. All three return through onActivityResult, which reads a "status"
 * extra to decide which fields to fill. The episode field fetches that patient's episodes into
 * currentList and shows a pick list. The date field bounds a DatePickerDialog by the chosen
 * episode's range. The add button checks each label for its placeholder text, then posts a task
 * JSON to "/api/Tasks". The screen also listens to network broadcasts so it can show an offline
 * header.
 */
package com.welrerix.agencycore.schedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import es.dmoral.toasty.Toasty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the selection state in fields shared by the click listeners, the web callbacks,
 * onActivityResult and the save/restore pair, so the labels and ids must be kept in step by hand.
 */
public class AddNewSchedule extends BaseActivity implements Observer {
    private String Tokenid;
    Context mContext;
    private String baseApiUrl;
    /**
     * Suffix used in the placeholder strings the add button compares against; a field counts as
     * missing only when its label equals "Select X \n(Required)" exactly, ignoring case.
     */
    private final String REQUIRE_TEXT = "(Required)";
    TextView selectPatient;
    private TextView selectPerson, selectEpisode, selectDate, selectDiscipline;
    /**
     * Dialog id handled by onCreateDialog and onPrepareDialog.
     */
    static final int DATE_DIALOG_ID = 2;
    /**
     * mYear, mMonth and mDay hold the picked date; mMonth is zero-based as the DatePicker reports
     * it, and an mYear of 0 is read by onRestoreInstanceState as "no date picked yet".
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private Button addSchedule;
    /**
     * Episode bounds as "yyyy-MM-dd" strings and as epoch milliseconds; the millisecond values
     * stay 0 until the date field has parsed them.
     */
    private String episodeStartDate;
    private String episodeEndDate;
    private long episodeStartTime;
    private long episodeEndTime;
    /**
     * Both flags come from the chosen episode's JSON and decide whether the date picker allows the
     * whole episode or only its first week.
     */
    private boolean isFrequencySet;
    private boolean isOrdersDrivenScheduling;
    /**
     * One request code is shared by the patient, user and task lookups; onActivityResult tells the
     * results apart by their "status" extra, not by this code.
     */
    protected final int ADD_ACTIVITY = 1;
    private String deviceId;
    private String EpisodeID;
    private String TaskID;
    private String isBillable;
    private String customId;
    /**
     * Version number copied from the chosen task and sent back unchanged in the posted task.
     */
    private int mVersion;
    private String userId;
    private DatePicker datePicker;
    /**
     * "test" equals TEST_ID and means no patient has been chosen; the lookups add patient extras
     * only once this holds a real id.
     */
    String patientId = "test";
    /**
     * Episode label of the form "S to E"; the date click splits it on spaces and takes tokens 0
     * and 2, so "S to E" gives start "S" and end "E".
     */
    String strName;
    @BindDrawable(R.drawable.ic_launcher)
    Drawable icLauncher;
    @BindString(R.string.you_must_select_a_patient_and_an_episode)
    String selectPatientAndEpisode;
    @BindString(R.string.you_must_select_a_patient)
    String youMustSelectPatient;
    @BindString(R.string.please_select_episode)
    String pleaseSelectEpisode;
    @BindString(R.string.no_internet_conneciton)
    String noInternetConnection;
    @BindString(R.string.cannot_connect_to_server)
    String cannotConnectServer;

    /**
     * Supplied by the application component in onCreate and used for every list fetch and for the
     * final post.
     */
    @Inject
    IScheduleWebService mScheduleWebService;
    RelativeLayout offline_indicator;

    /**
     * Path appended to BaseAgencyCoreUrl with the patient id to fetch that patient's episodes.
     */
    private final String MOBILE_GET_PATIENT_URL = "/Patient/MobileGetPatientEpisodes?patientId=";
    /**
     * Keys read from the episode response: the array name, the per-episode dates, both flags and
     * the episode id.
     */
    private final String MOBILE_PATIENT_DATA = "MobilePatientEpisodeData";
    private final String END_DATE = "EndDate";
    private final String START_DATE = "StartDate";
    private final String IS_FREQUENCY_SET = "IsFrequencySet";
    private final String IS_ORDERS_DRIVEN_SCHEDULING = "IsOrdersDrivenSchedulingEnabled";
    private final String EPISODE_ID = "Id";
    private final String BASE_AGENCYCORE_URL = "BaseAgencyCoreUrl";
    private final String DATE_FORMAT = "yyyy-MM-dd";
    private final String TEST_ID = "test";
    /**
     * Compared against the response status code as a string; only this value triggers the success
     * dialog.
     */
    private final String CREATED = "201";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only resource bindings are declared here, so binding can run before setContentView.
        ButterKnife.bind(this);
        // Injection must finish before makeListeners so the click listeners can reach
        // mScheduleWebService.
        CoreApplication.get(this).getAppComponent().inject(this);

        mContext = this;

        if (!Utilities.isTablet(this)) {
            // setting portrait orientation for Mobile
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The layout has to be set before makeListeners calls findViewById.
        setContentView(R.layout.add_schedule);

        getSupportActionBar().setTitle("Add New Task");

        Logging.i("Info", "Add task");
        // Registering again in onResume adds no duplicate, because java.util.Observable ignores an
        // observer it already holds.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_ADD_NEW_SCHEDULE);
        // Reads the stored connection values, finds every view, sets placeholder labels and
        // attaches all click handlers.
        makeListeners();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves both the visible label texts and the ids behind them, since the labels are also
        // used as state by the add button and showOptions; the date parts are stored as strings
        // and parsed back on restore.
        super.onSaveInstanceState(outState);
        outState.putBoolean("recreate", true);
        outState.putString("PatienName", selectPatient.getText().toString());
        outState.putString("PatienID", patientId);
        outState.putString("EpisodeName", selectEpisode.getText().toString());
        outState.putString("EpisodeID", EpisodeID);
        outState.putString("Year", Integer.toString(mYear));
        outState.putString("Month", Integer.toString(mMonth));
        outState.putString("Day", Integer.toString(mDay));
        outState.putString("TaskName", selectDiscipline.getText().toString());
        outState.putString("TaskID", TaskID);
        outState.putString("isBillable", isBillable);
        outState.putString("customId", customId);
        outState.putString("userName", selectPerson.getText().toString());
        outState.putString("userId", userId);
        outState.putInt("Version", mVersion);
        outState.putString("EpisodeRange", strName);
        outState.putBoolean("IsFrequencySet", isFrequencySet);
        outState.putBoolean("IsOrdersDriven", isOrdersDrivenScheduling);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar's up arrow behaves like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so the views and placeholders from makeListeners already exist and
        // are overwritten here with the saved labels.
        super.onRestoreInstanceState(savedInstanceState);
        patientId = savedInstanceState.getString("PatienID");
        EpisodeID = savedInstanceState.getString("EpisodeID");
        TaskID = savedInstanceState.getString("TaskID");
        isBillable = savedInstanceState.getString("isBillable");
        customId = savedInstanceState.getString("customId");
        userId = savedInstanceState.getString("userId");
        mYear = Integer.parseInt(savedInstanceState.getString("Year"));
        mMonth = Integer.parseInt(savedInstanceState.getString("Month"));
        mDay = Integer.parseInt(savedInstanceState.getString("Day"));
        // A saved year of 0 means no date was picked, so the date placeholder is kept instead of
        // showing "0/0/0".
        if (mYear != 0)
            updateDisplay();
        selectPatient.setText(savedInstanceState.getString("PatienName"));
        selectEpisode.setText(savedInstanceState.getString("EpisodeName"));
        selectDiscipline.setText(savedInstanceState.getString("TaskName"));
        selectPerson.setText(savedInstanceState.getString("userName"));
        mVersion = savedInstanceState.getInt("Version");
        // Only the episode label is restored; the episode dates and millisecond bounds are
        // re-derived from it the next time the date field is clicked.
        strName = savedInstanceState.getString("EpisodeRange");
        isFrequencySet = savedInstanceState.getBoolean("IsFrequencySet");
        isOrdersDrivenScheduling = savedInstanceState.getBoolean("IsOrdersDriven");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered while paused so a background screen does not toggle its offline header;
        // onResume registers it again.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    }

    private void makeListeners() {
        // Connection values come from the "DalmefenPrefs" private preferences file.
        SharedPreferences sharedpreferences = getSharedPreferences("DalmefenPrefs",
                Context.MODE_PRIVATE);
        // The fallback "DalmefenPrefs" is returned when a key is absent, so the URLs built from
        // baseApiUrl then start with that text.
        baseApiUrl = sharedpreferences.getString("BaseApiUrl", "DalmefenPrefs");
        Tokenid = sharedpreferences.getString("Tokenid", "DalmefenPrefs");
        deviceId = sharedpreferences.getString("Deviceid", "DalmefenPrefs");
        RelativeLayout mainLayout = findViewById(R.id.header);
        // The header layout serves as the offline indicator that update later toggles.
        offline_indicator = mainLayout;
        Utilities.showOrHideOfflineIndicator(AddNewSchedule.this, offline_indicator, false);
        selectPatient = (TextView) findViewById(R.id.sel_patient);
        selectPatient.setText(Html.fromHtml(getResources().getString(
                R.string.select_patient)));
        // Passes the patients endpoint as the "Object" extra; the result comes back with status
        // "patient".
        selectPatient.setOnClickListener(view -> {
            String url = baseApiUrl + "/api/Patients";
            Intent i = new Intent(AddNewSchedule.this, PatientLookupActivity.class);
            i.putExtra("Object", url);
            startActivityForResult(i, ADD_ACTIVITY);
        });

        selectPerson = (TextView) findViewById(R.id.select_user);
        selectPerson.setText(Html.fromHtml(getResources().getString(
                R.string.select_user)));
        selectPerson.setOnClickListener(view -> {
            String url = baseApiUrl + "/api/Users";
            Intent i = new Intent(AddNewSchedule.this, PatientLookupActivity.class);
            // Patient extras are attached only once a real patient id replaces the "test"
            // placeholder.
            if (!TEST_ID.equals(patientId)) {
                i.putExtra("patient", true);
                i.putExtra("patienId", patientId);
                i.putExtra("SelectPatient", selectPatient.getText().toString());
            }
            i.putExtra("Object", url);
            i.putExtra("vitals", true);
            startActivityForResult(i, ADD_ACTIVITY);
        });

        selectEpisode = (TextView) findViewById(R.id.select_episode);
        selectEpisode.setText(Html.fromHtml(getResources().getString(
                R.string.select_episode)));
        // Episodes can be listed only after a patient is chosen; showOptions checks that itself.
        selectEpisode.setOnClickListener(v -> showOptions());

        selectDate = (TextView) findViewById(R.id.select_date);
        selectDate.setText(Html.fromHtml(getResources().getString(
                R.string.select_datee)));
        selectDate.setOnClickListener(view -> {
            // Without an episode label there are no bounds to apply, so the user is told to pick a
            // patient and an episode and no picker opens.
            if (strName != null) {
                String[] dates = strName.split(" ");
                episodeStartDate = dates[0];
                episodeEndDate = dates[2];
            } else {
                Utilities.showAlert(AddNewSchedule.this, selectPatientAndEpisode);
                return;
            }
            // Locale.US keeps the parse of the numeric "yyyy-MM-dd" pattern independent of the
            // device locale; a parse failure is logged and no picker is shown.
            SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.US);
            try {
                Date parsedStartDate = df.parse(episodeStartDate);
                Date parsedEndDate = df.parse(episodeEndDate);
                episodeStartTime = parsedStartDate.getTime();
                episodeEndTime = parsedEndDate.getTime();

                // The picker always opens on today's date, not on any date picked earlier.
                final Calendar c = Calendar.getInstance();
                c.setTimeInMillis(System.currentTimeMillis());
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog mDatePickerDialog = new DatePickerDialog(mContext, mDateSetListener, year, month, day);
                datePicker = mDatePickerDialog.getDatePicker();
                // When both bounds are 0 no limits are set; otherwise the earliest selectable day
                // is the episode start.
                if (episodeStartTime == 0 && episodeEndTime == 0) {
                    mDatePickerDialog.updateDate(year, month, day);
                } else {
                    mDatePickerDialog.updateDate(year, month, day);
                    datePicker.setMinDate(episodeStartTime);

                    // without a frequency, orders-driven episodes only allow the first week
                    if (isOrdersDrivenScheduling && !isFrequencySet) {
                        // Six days is 518,400,000 ms, so the start day plus the six days after it
                        // gives seven selectable days.
                        datePicker.setMaxDate(episodeStartTime + TimeUnit.MILLISECONDS.convert(6, TimeUnit.DAYS));
                    } else {
                        datePicker.setMaxDate(episodeEndTime);
                    }
                }
                // A dialog shown on a finishing activity can fail with a bad window token, so it
                // is skipped in that case.
                if (!((Activity) mContext).isFinishing()) {
                    mDatePickerDialog.show();
                }
            } catch (ParseException e) {
                Utilities.crashlyticsLogException(mContext, e);
                e.printStackTrace();
            }
        });

        selectDiscipline = (TextView) findViewById(R.id.select_task);
        selectDiscipline.setText(Html.fromHtml(getResources().getString(
                R.string.select_task)));
        // Fetches the task list first and hands the raw response text to DisciplineLookupActivity,
        // which returns status "task".
        selectDiscipline.setOnClickListener(v -> {
            String url = baseApiUrl + "/api/disciplineTasks";
            mScheduleWebService.getLists(url, new SimpleApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse apiresponse) {
                    Intent i = new Intent(AddNewSchedule.this,
                            DisciplineLookupActivity.class);
                    if (!TEST_ID.equals(patientId)) {
                        i.putExtra("patient", true);
                        i.putExtra("patienId", patientId);
                        i.putExtra("SelectPatient", selectPatient.getText().toString());
                    }
                    i.putExtra("Object", apiresponse.getEntityString());
                    i.putExtra("vitals", true);
                    startActivityForResult(i, ADD_ACTIVITY);
                }

                @Override
                public void onFailure(String errorMessage) {
                    // A null or empty error message shows nothing.
                    if (!Strings.isNullOrEmpty(errorMessage)) {
                        Utilities.showAlert(AddNewSchedule.this, errorMessage);
                    }
                }

                @Override
                public void onFailure(ApiResponse apiresponse) {
                    Utilities.showAlert(AddNewSchedule.this, cannotConnectServer);
                }

                @Override
                public void onOffline(boolean isOffline) {
                    Utilities.showAlert(AddNewSchedule.this, noInternetConnection);
                }
            });
        });

        addSchedule = (Button) findViewById(R.id.add);
        // Builds a comma list of the fields whose labels still show their placeholder, in the
        // order Patient, Episode, Date, Task, User.
        addSchedule.setOnClickListener(view -> {
            String missingFields = "";
            if (selectPatient.getText().toString()
                    .equalsIgnoreCase("Select Patient " + "\n" + REQUIRE_TEXT))
                missingFields = missingFields + "Patient, ";
            if (selectEpisode.getText().toString()
                    .equalsIgnoreCase("Select Episode " + "\n" + REQUIRE_TEXT))
                missingFields = missingFields + "Episode, ";
            if (selectDate
                    .getText()
                    .toString()
                    .equalsIgnoreCase(
                            "Select Date " + "\n" + REQUIRE_TEXT))
                missingFields = missingFields + "Date, ";
            if (selectDiscipline.getText().toString()
                    .equalsIgnoreCase("Select Task " + "\n" + REQUIRE_TEXT))
                missingFields = missingFields + "Task, ";
            if (selectPerson
                    .getText()
                    .toString()
                    .equalsIgnoreCase(
                            "Select User " + "\n" + REQUIRE_TEXT))
                missingFields = missingFields + "User, ";
            // Each missing field adds "Name, " to missingFields, so the message reads, for example,
            // "Patient, Date, is/are required. Please try again."
            if (!missingFields.isEmpty()) {
                AlertDialog alertDialog = new AlertDialog.Builder(
                        AddNewSchedule.this).create();
                alertDialog.setTitle("Missing Information");
                alertDialog.setMessage(getResources().getString(
                        R.string.error_validating)
                        + "" + missingFields + "is/are required. Please try again.");
                alertDialog.setButton("OK", (dialog, which) -> {
                });

                if (!((Activity) mContext).isFinishing()) {
                    alertDialog.show();
                }
            } else {
                // The token and device id are read again from preferences at submit time instead
                // of from the fields set in makeListeners.
                String tokenId = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                        .getString("Tokenid", "DalmefenPrefs");
                String deviceId = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                        .getString("Deviceid", "DalmefenPrefs");
                JSONObject json = new JSONObject();
                try {
                    json.put("tokenid", tokenId);
                    json.put("deviceid", deviceId);
                    JSONObject taskJson = new JSONObject();
                    taskJson.put("PatientId", patientId);
                    taskJson.put("EpisodeId", EpisodeID);
                    taskJson.put("IsBillable", isBillable);
                    taskJson.put("CustomId", customId);
                    taskJson.put("DisciplineTaskId", TaskID);
                    taskJson.put("AssignedUserId", userId);
                    taskJson.put("Version", mVersion);
                    // The discipline is taken from the label set in onActivityResult: "Selected
                    // Task: D-Name" splits on ":" to " D-Name", then on "-" to " D", then trims to
                    // "D"; a label without ":" would throw here.
                    String sub = selectDiscipline.getText().toString()
                            .split(":")[1].split("-")[0].trim();
                    taskJson.put("Discipline", sub);
                    // Joda months are 1-based while mMonth is 0-based, hence the +1; month index 2
                    // and day 5 give a TaskDate ending "-03-05", and the 10:00 time is dropped by
                    // the format.
                    DateTime dateTime = new DateTime(mYear, mMonth + 1, mDay, 10, 0, 0, 0);
                    String taskDate = dateTime.toString(DATE_FORMAT);
                    taskJson.put("TaskDate", taskDate);
                    // Every callback path below dismisses this loader before showing anything
                    // else.
                    Progress.showLoading(mContext);
                    String url = baseApiUrl + "/api/Tasks";
                    mScheduleWebService.postDataToServer(url, taskJson.toString(), new SimpleApiCallback<ApiResponse>() {
                        @Override
                        public void onSuccess(ApiResponse apiresponse) {
                            Progress.dismiss();
                            // Any other status code on the success path closes the loader and
                            // shows nothing; the dialog's OK button calls finishWithResult.
                            if (CREATED.equals(apiresponse.getStatusCode())) {
                                AlertDialog alertDialog = new AlertDialog.Builder(
                                        AddNewSchedule.this).create();
                                alertDialog.setTitle("Schedule Added");
                                alertDialog.setMessage("Schedule Added Successfully");
                                alertDialog.setButton("OK", (dialog, which) -> finishWithResult());
                                if (!((Activity) mContext).isFinishing()) {
                                    alertDialog.show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            Progress.dismiss();
                            if (!Strings.isNullOrEmpty(errorMessage)) {
                                Utilities.showAlert(AddNewSchedule.this, errorMessage);
                            }
                        }

                        @Override
                        public void onFailure(ApiResponse apiresponse) {
                            Progress.dismiss();
                            Utilities.showAlert(AddNewSchedule.this, cannotConnectServer);
                        }

                        @Override
                        public void onOffline(boolean isOffline) {
                            Progress.dismiss();
                            // When offline only a short toast appears, unlike the list fetches,
                            // which show an alert.
                            Toasty.info(mContext, mContext.getResources().getString(R.string.no_network_error_message), Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (JSONException e) {
                    Utilities.crashlyticsLogException(mContext, e);
                    e.printStackTrace();
                }
            }

        });

    }

    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode, final Intent data) {
        // Only successful results for the shared request code are handled; requireNonNull throws
        // when the result carries no extras.
        if (requestCode == ADD_ACTIVITY && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            String status = Objects.requireNonNull(extras).getString("status");
            // Builds "First Middle Last" from the returned patient JSON; a missing key throws
            // JSONException, which is logged, and the field is left unchanged.
            if ("patient".equalsIgnoreCase(status)) {
                String object = extras.getString("patientName");
                try {
                    JSONObject json = new JSONObject(object);
                    String lastName = json.getString("LastName");
                    String fullName = json.getString("FirstName") + " "
                            + json.getString("MiddleInitial") + " " + lastName;
                    selectPatient.setText("Selected Patient: " + fullName);
                    String newPatientId = json.getString("Id");
                    // Episodes belong to one patient, so picking a different patient clears the
                    // episode id and label; with strName null, the date field refuses to open
                    // until a new episode is chosen.
                    if (!newPatientId.equals(patientId)) {
                        EpisodeID = null;
                        strName = null;
                        selectEpisode.setText(Html.fromHtml(getResources().getString(
                                R.string.select_episode)));
                    }
                    patientId = newPatientId;
                } catch (JSONException e) {
                    Utilities.crashlyticsLogException(mContext, e);
                    e.printStackTrace();
                }
            }

            if ("user".equalsIgnoreCase(status)) {
                // User results arrive under the same "patientName" extra key as patients.
                String object = extras.getString("patientName");
                try {
                    JSONObject json = new JSONObject(object);
                    String lastName = json.getString("LastName");
                    String fullName = json.getString("FirstName") + " "
                            + json.getString("MiddleInitial") + " " + lastName;
                    selectPerson.setText("Selected User: " + fullName);
                    userId = json.getString("Id");
                } catch (JSONException e) {
                    Utilities.crashlyticsLogException(mContext, e);
                    e.printStackTrace();
                }
            }

            // Stores every task value the post needs (id, billable flag, custom id, version) and
            // writes the "Discipline-Name" label that the submit step later splits.
            if ("task".equalsIgnoreCase(status)) {
                String object = extras.getString("task");
                try {
                    JSONObject json = new JSONObject(object);
                    TaskID = json.getString("Id");
                    String taskName = json.getString("Name");
                    String discipline = json.getString("Discipline");
                    isBillable = json.getString("IsBillable");
                    customId = json.getString("CustomId");
                    selectDiscipline.setText("Selected Task: " + discipline + "-"
                            + taskName);
                    mVersion = json.getInt("Version");
                } catch (JSONException e) {
                    Utilities.crashlyticsLogException(mContext, e);
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Filled by the episode fetch; its indexes match the adapter rows because each row is added in
     * the same loop order, which lets the click handler look an episode up by position.
     */
    JSONArray currentList = new JSONArray();

    /**
     * Shows a single-choice list of the current patient's episodes, fetched from BaseAgencyCoreUrl
     * rather than BaseApiUrl; if the patient label still contains "(Required)", only an alert is
     * shown and no request is made.
     */
    protected void showOptions() {
        final AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setIcon(icLauncher);
        builderSingle.setTitle(pleaseSelectEpisode);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                this, android.R.layout.select_dialog_singlechoice);
        SharedPreferences sharedpreferences = getSharedPreferences(
                "DalmefenPrefs", Context.MODE_PRIVATE);
        String baseUrl = sharedpreferences.getString(BASE_AGENCYCORE_URL, "DalmefenPrefs");
        String url = baseUrl + MOBILE_GET_PATIENT_URL + patientId;
        if (selectPatient.getText().toString().contains("(Required)")) {
            Utilities.showAlert(AddNewSchedule.this, youMustSelectPatient);
        } else {
            mScheduleWebService.getLists(url, new SimpleApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse apiresponse) {
                    try {
                        JSONObject obj = new JSONObject(apiresponse.getEntityString());
                        currentList = obj.getJSONArray(MOBILE_PATIENT_DATA);
                        for (int i = 0; i < currentList.length(); i++) {
                            JSONObject object = currentList.getJSONObject(i);
                            String endDate = object.getString(END_DATE);
                            String startDate = object.getString(START_DATE);
                            // Each row reads "start to end", the form the date click later splits
                            // on spaces.
                            arrayAdapter.add(String.format("%s to %s", startDate, endDate));
                        }
                    } catch (JSONException e) {
                        Utilities.crashlyticsLogException(mContext, e);
                        e.printStackTrace();
                    }

                    builderSingle.setAdapter(arrayAdapter, (dialog, which) -> {
                        // The chosen row text becomes strName, so the date bounds always follow
                        // the row the user tapped.
                        strName = arrayAdapter.getItem(which);

                        try {
                            JSONObject object = currentList.getJSONObject(which);
                            String endDate = object.getString(END_DATE);
                            String startDate = object.getString(START_DATE);
                            // A missing flag throws before the episode id is read, so the logged
                            // exception leaves EpisodeID at its previous value.
                            isFrequencySet = object.getBoolean(IS_FREQUENCY_SET);
                            isOrdersDrivenScheduling = object.getBoolean(IS_ORDERS_DRIVEN_SCHEDULING);
                            episodeEndDate = endDate;
                            episodeStartDate = startDate;
                            EpisodeID = object.getString(EPISODE_ID);
                        } catch (JSONException e) {
                            Utilities.crashlyticsLogException(mContext, e);
                        }

                        // The label is updated even when reading the episode JSON failed.
                        selectEpisode.setText(String.format(getString(R.string.selected_episode), strName));
                        dialog.dismiss();
                    });
                    if (!AddNewSchedule.this.isFinishing()) {
                        builderSingle.show();
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    // Only a null message is suppressed here; an empty one still opens an alert.
                    if (errorMessage != null) {
                        Utilities.showAlert(AddNewSchedule.this, errorMessage);
                    }
                }

                @Override
                public void onFailure(ApiResponse apiresponse) {
                    Utilities.showAlert(AddNewSchedule.this, cannotConnectServer);
                }

                @Override
                public void onOffline(boolean isOffline) {
                    Utilities.showAlert(AddNewSchedule.this, noInternetConnection);
                }
            });
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                return new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
        }
        return null;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
            case DATE_DIALOG_ID:
                // With no episode bounds the dialog just shows the stored date; otherwise it jumps
                // to the episode end date and stores that date as the pick.
                if (episodeStartTime == 0 && episodeEndTime == 0) {
                    ((DatePickerDialog) dialog).updateDate(mYear, mMonth, mDay);
                } else {
                    final Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(episodeEndTime);
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                    ((DatePickerDialog) dialog).updateDate(mYear, mMonth, mDay);
                    datePicker = ((DatePickerDialog) dialog).getDatePicker();
                    // The order of the two calls keeps min at or below max at every step: if the
                    // end lies before the current minimum, the minimum is lowered first; otherwise
                    // the maximum is set first.
                    if (episodeEndTime < datePicker.getMinDate()) {
                        datePicker.setMinDate(episodeStartTime);
                        datePicker.setMaxDate(episodeEndTime);
                    } else {
                        datePicker.setMaxDate(episodeEndTime);
                        datePicker.setMinDate(episodeStartTime);
                    }
                }
                break;
        }
    }

    /**
     * Shared by both date dialogs; it stores the picked parts and refreshes the label, which also
     * clears the placeholder the add button checks for.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    updateDisplay();
                }

            };

    private void updateDisplay() {
        // Shows month/day/year with the month made 1-based, so month index 2 and day 5 show "3/5/"
        // followed by the year and a trailing space.
        selectDate.setText(new StringBuilder().append("Selected Date: ")
                .append(mMonth + 1).append("/").append(mDay).append("/")
                .append(mYear).append(" "));
    }

    @Override
    public void update(Observable observable, Object data) {
        Utilities.showOrHideOfflineIndicator(AddNewSchedule.this, offline_indicator, true);
        Utilities.postOfflineEvents(AddNewSchedule.this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }
}
