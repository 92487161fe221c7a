/*
 * Runs the final "Complete Note" step of a visit note. It shows the signature date and time, the
 * visit type and the clinician name, and lets the user pick a new date or time. Complete reads the
 * note's saved answers from the document manager database and checks the time-in and time-out
 * answers. It then opens signature capture, opens visit verification, or records a visit start
 * through an EVV location check. Save-and-exit can first offer location verification, then writes
 * the form to a file and sends it with a PUT through closeNote. setSignatureComponentDetails must
 * run before onStart, because initializeVariables builds its adapters from mContext;
 * initSignatureTime must also run before makeListeners.
 */
package com.welrerix.agencycore.notes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.schedule.GPSTracker;
import com.welrerix.agencycore.schedule.verify_visit.VisitVerificationActivity;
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
import com.welrerix.agencycore.utilities.DateFormatUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Strings;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fragment that handles its own button clicks as a View.OnClickListener. It also acts as the
 * ResponseReceiver for the "getPatient" and "getLatLong" requests it sends; closeNote and
 * verificationStartApi use anonymous receivers instead.
 */
public class SignatureComponent extends Fragment implements View.OnClickListener, ResponseReceiver.Receiver {

    /**
     * Static, so the value is shared by every instance and outlives this fragment.
     * setSignatureComponentDetails sets it, a successful StartVerifications call sets it to true,
     * and startCapturingSignature clears it when the visit is already verified.
     * showStartVisitDialog reads it to choose between recordTime and startVerify.
     */
    public static boolean sInProgress;
    /**
     * Static flag meaning the visit is already verified. In showStartVisitDialog it sends the
     * "verify" path straight to signature capture. In verifyLocation it turns the Yes answer into
     * an "already verified" toast.
     */
    public static boolean sIsVerify;
    @BindString(R.string.signature_visit_date_message)
    String mSignatureVisitDateMessage;
    @BindString(R.string.time_validation_error_title)
    String mTimeErrorTitle;
    @BindString(R.string.signature_time_earlier_visit_time_message)
    String mEarlierVisitMessage;
    @BindString(R.string.signature_time_earlier_travel_time_message)
    String mEarlierTravelMessage;
    @BindString(R.string.travel_time_message)
    String mTravelTimeMessage;
    @BindString(R.string.visit_time_message)
    String mVisitTimeMessage;
    @BindString(R.string.visit_time_travel_time_message)
    String mTimeRangeMessage;
    /**
     * Used with String.format to join a date string and a time string into one value. The result
     * is parsed by the "MM/dd/yyyy hh:mm aa" pattern in isValidSignatureTime.
     */
    @BindString(R.string.space_separated_strings)
    String mDateTimeFormat;
    /**
     * These views and the buttons below come from the host activity's layout, not from this
     * fragment's view. initializeVariables looks them up on each onStart.
     */
    TextView mDateText;
    TextView mVisitTypeText;
    TextView mClinicianNameText;
    Button mSaveExitButton;
    Button mCompleteNoteButton;
    Button mSectionsButton;
    LinearLayout mDateLayout;
    RelativeLayout mSwitchSectionsLayout;
    /**
     * Bound by ButterKnife from the fragment's own layout in onCreateView. It is visible only when
     * the user has the time-entry permission.
     */
    @BindView(R.id.time_layout)
    LinearLayout mTimeLayout;
    private ArrayList<String> mSectionLabels = new ArrayList<>();
    @BindView(R.id.time_value)
    TextView mTimeText;
    /**
     * Filled from the shared Calendar in makeListeners. mMonth keeps Calendar's zero-based month,
     * so updateDisplay adds one.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * The signature date as text, normally MM/dd/yyyy. The object is replaced, never appended to,
     * by makeListeners and updateDisplay. saveFormData and both activity intents read it.
     */
    private StringBuilder mSignatureDate;
    /**
     * Set from the TimeOut answer on each Complete click and kept between clicks. When the answer
     * is empty and NotesUtil.checkDates passes, it holds the full "MM/dd/yyyy hh:mm a" stamp,
     * while the saved TimeOut answer gets only the "hh:mm a" part.
     */
    private String mTimeOut;
    private String mVisitType;
    /**
     * The mode passed to the next activity. It is "verify" after Complete and "incomplete" after
     * save-exit or a Yes in verifyLocation. startCapturingSignature resets it to "" after copying
     * it into its intent.
     */
    private String mVerifyOrComplete;
    private String mVerifiedInTime;
    private String mVisitDate;
    private String mPatientId;
    private String mEpisodeId;
    private String mTaskId;
    private String mVerifiedLatitude;
    private String mVerifiedLongitude;
    /**
     * The schedule task as a JSON string. startVerify and startCapturingSignature parse patient
     * and verified coordinates from it.
     */
    private String mScheduleObject;
    private String mTaskName;
    private double mPatientLatitude;
    private double mPatientLongitude;
    /**
     * Set by the geocoding callbacks. When it is null, verifyLocation closes the note without a
     * distance check, and displayRecordTimeInProgress stops.
     */
    private LatLng mPatientLocation;
    private Context mContext;
    private GPSTracker mGPSTracker;
    private ScheduleDBAdapter mScheduleDBAdapter;
    private VerificationDBAdapter mVerificationDBAdapter;
    private DocumentManagerDBAdapter mDocumentManagerDBAdapter;
    private PatientDBAdapter mPatientDBAdapter;
    /**
     * Request body for StartVerifications. displayRecordTimeInProgress must build it before it
     * calls verificationStartApi, which sends mParams.toString().
     */
    private JSONObject mParams;
    private boolean mHasEvv;
    /**
     * The hosting context cast to the section-selection callback. showDetailsSection uses it to
     * switch to the Details section.
     */
    private SectionsListFragment.OnItemSelected mSetDetailSectionListener;
    private String mBaseApiUrl;
    private boolean mHasTimeEntryPermission;
    /**
     * Maps a section name to a JSON array string of question objects that carry "Name" and
     * "Answer". Only the "Complete Note" entry is read here.
     */
    private HashMap<String, String> mSectionsMap;
    private SectionsListActivity mSectionsListActivity;
    /**
     * The raw SignatureDate answer, which may be null or the text "null". makeListeners repeats
     * the emptiness check before using it.
     */
    private String mDateAnswer;

    /**
     * Inflates without a parent and binds the ButterKnife fields: the string resources,
     * mTimeLayout, mTimeText and the time-click handler. initializeVariables later touches
     * mTimeLayout, so this binding must come first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_SECTIONLIST_FRAGMENT);
        View view = inflater.inflate(R.layout.complete_section, null);
        ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onStart() {
        // The setup below runs on every start, not only the first one. Each time it recreates the
        // database adapters and GPS tracker, finds the activity views again and reattaches the
        // listeners.
        super.onStart();

        // Must come before makeListeners: it finds the views that makeListeners uses and, through
        // initSignatureTime, sets the mDateAnswer that makeListeners checks.
        initializeVariables();
        makeListeners();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Phones are locked to portrait; tablets keep free rotation.
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Hands the fragment its context and note state before it starts; without this call, mContext
     * is null when onStart runs. It overwrites the static sIsVerify and sInProgress for every
     * instance.
     */
    public void setSignatureComponentDetails(Context context,
                                             String visitDate,
                                             String patienID,
                                             String taskID,
                                             String episodeID,
                                             boolean isVerify,
                                             String verifiedInTime,
                                             String scheduleObject,
                                             String taskName,
                                             ArrayList<String> sectionLabels,
                                             boolean inProgress,
                                             SectionsListActivity sectionsListActivity,
                                             HashMap<String, String> sectionsMap, JSONArray notesList) {
        mContext = context;
        sIsVerify = isVerify;
        mVerifiedInTime = verifiedInTime;
        mScheduleObject = scheduleObject;
        mVisitDate = visitDate;
        mTaskName = taskName;
        mPatientId = patienID;
        mEpisodeId = episodeID;
        mTaskId = taskID;
        mSectionLabels = sectionLabels;
        sInProgress = inProgress;
        mSectionsListActivity = sectionsListActivity;
        mSectionsMap = sectionsMap;
        mNotesList = notesList;


        // The context must implement SectionsListFragment.OnItemSelected, or this cast throws
        // ClassCastException.
        mSetDetailSectionListener = (SectionsListFragment.OnItemSelected) context;
    }

    private void initializeVariables() {
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FORMCOMPONENT, ConstantUtil.TAG_SIGNATURECOMPONENT);

        mGPSTracker = new GPSTracker(mContext);
        mScheduleDBAdapter = new ScheduleDBAdapter(mContext);
        mVerificationDBAdapter = new VerificationDBAdapter(mContext);
        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(mContext);
        mPatientDBAdapter = new PatientDBAdapter(mContext);

        // The EVV preference chooses between the verification flows in showStartVisitDialog and
        // gates the location prompt on save-exit. It also makes the Complete button visible.
        SharedPreferences prefs = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        mHasEvv = prefs.getBoolean("EVV", false);

        mSaveExitButton = (Button) getActivity().findViewById(R.id.save_exit);
        mCompleteNoteButton = (Button) getActivity().findViewById(R.id.complete_note);
        mDateText = (TextView) getActivity().findViewById(R.id.selected_date_complt_sectn);
        mDateLayout = (LinearLayout) getActivity().findViewById(R.id.date_laytt);
        mVisitTypeText = (TextView) getActivity().findViewById(R.id.visit_type);
        mClinicianNameText = (TextView) getActivity().findViewById(R.id.clinician_name);
        mSectionsButton = (Button) getActivity().findViewById(R.id.btn_sections);
        mSwitchSectionsLayout = (RelativeLayout) getActivity().findViewById(R.id.switch_sections_lyt);

        // On phones, the sections button and bar go back to the section list through onClick. On
        // tablets both are hidden.
        if (!Utilities.isTablet(getActivity())) {
            mSectionsButton.setOnClickListener(this);
            mSwitchSectionsLayout.setOnClickListener(this);
        } else {
            mSectionsButton.setVisibility(View.GONE);
            mSwitchSectionsLayout.setVisibility(View.GONE);
        }

        if (mHasEvv)
            mCompleteNoteButton.setVisibility(View.VISIBLE);

        // The permission decides whether the signature time is shown, saved, required and
        // validated.
        mHasTimeEntryPermission = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getBoolean("hasTimeEntryForDoc", false);

        mTimeLayout.setVisibility(mHasTimeEntryPermission ? View.VISIBLE : View.GONE);

        initSignatureTime();


    }

    /**
     * Fills the time and date views from the "Complete Note" section's SignatureTime and
     * SignatureDate answers. An answer that is empty or the text "null" is replaced by the current
     * time or date. A missing section or malformed JSON is caught and logged, which leaves any
     * views not yet set unchanged.
     */
    private void initSignatureTime() {
        if (mSectionsMap != null) {
            JSONArray data = null;
            try {
                data = new JSONArray(mSectionsMap.get("Complete Note"));
                for (int index = 0; index < data.length(); index++) {
                    JSONObject jsonObject = data.getJSONObject(index);
                    String questionName = jsonObject.getString("Name");

                    if ("SignatureTime".equals(questionName)) {
                        String questionAnswer = jsonObject.getString("Answer");
                        if (!Strings.isNullOrEmpty(questionAnswer) && !"null".equalsIgnoreCase(questionAnswer)) {
                            mTimeText.setText(questionAnswer);
                        } else {
                            mTimeText.setText(DateFormatUtil.getCurrentTime());
                        }
                    }else if ("SignatureDate".equals(questionName)){
                        // Stored even when it is empty or "null", so makeListeners can decide
                        // between the saved date and today.
                        mDateAnswer = jsonObject.getString("Answer");
                        if (!Strings.isNullOrEmpty(mDateAnswer) && !"null".equalsIgnoreCase(mDateAnswer)) {
                            mDateText.setText(mDateAnswer);
                        } else {
                            mDateText.setText(DateFormatUtil.getCurrentDate());
                        }
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void makeListeners() {

        // Without a usable saved date, the signature date defaults to today in MM/dd/yyyy with the
        // default locale. Otherwise the saved text is used as given.
        if (Strings.isNullOrEmpty(mDateAnswer) || "null".equalsIgnoreCase(mDateAnswer)) {
            final Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            String dateText = dateFormat.format(date);
            mSignatureDate = new StringBuilder(dateText);
            mDateText.setText(dateText);
        } else {
            mSignatureDate = new StringBuilder(mDateAnswer);
            mDateText.setText(mDateAnswer);
        }


        mVisitType = mTaskName;
        mVisitTypeText.setText(mVisitType);

        // The clinician name comes from the "accName" preference. When the key is absent, the
        // fallback is the same literal used as the preferences file name.
        String firstName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .getString("accName", "DalmefenPrefs");
        mClinicianNameText.setText(firstName);

        mSaveExitButton.setOnClickListener(this);
        mCompleteNoteButton.setOnClickListener(this);

        // Both lambdas share one Calendar. The picker therefore opens on the last date picked in
        // this session, or on today at first, not on a saved signature date.
        final Calendar c = Calendar.getInstance();

        // Copies the picked date into the Calendar and the year, month and day fields, then
        // rebuilds the displayed signature date in updateDisplay.
        DatePickerDialog.OnDateSetListener datePicker = (view, year, monthOfYear, dayOfMonth) -> {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            updateDisplay();
        };

        // Reads the Calendar again just before opening the picker so the dialog starts on the
        // current selection.
        mDateLayout.setOnClickListener(v -> {
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            new DatePickerDialog(mContext, datePicker, mYear, mMonth, mDay).show();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Complete Note");
        // Recreated on resume so readSavedData reads through a fresh adapter after returning from
        // another activity.
        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(mContext);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.complete_note:
                // Loads the note's saved answers. Finding any of the four time questions sets
                // hasTimeScheme; the travel answers are read but not kept. A JSON error skips the
                // rest of the scan and leaves the flags as found so far.
                String results = readSavedData();
                JSONArray array;
                boolean hasTimeScheme = false;
                String timeIn = null;
                try {
                    array = new JSONArray(results);
                    for (int index = 0; index < array.length(); index++) {
                        JSONObject jsonObject = array.getJSONObject(index);
                        String questionName = jsonObject.getString("Name");
                        if (questionName.equalsIgnoreCase("TimeIn")) {
                            String questionAnswer = jsonObject.getString("Answer");
                            timeIn = questionAnswer;
                            hasTimeScheme = true;
                        } else if (questionName.equalsIgnoreCase("TimeOut")) {
                            // Assigns the field, not a local, so showStartVisitDialog and
                            // startVerify see this value. If no TimeOut question exists, the value
                            // from an earlier click stays.
                            mTimeOut = jsonObject.getString("Answer");
                            hasTimeScheme = true;
                        } else if (questionName.equalsIgnoreCase("TravelTimeIn")) {
                            String questionAnswer = jsonObject.getString("Answer");
                            hasTimeScheme = true;
                        } else if (questionName.equalsIgnoreCase("TravelTimeOut")) {
                            String questionAnswer = jsonObject.getString("Answer");
                            hasTimeScheme = true;
                        }
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                // Blocks completion when time in is missing but time out is present, for example
                // timeIn "" and mTimeOut "10:30 AM". It stores "false" under "TimeIn", and the
                // dialog's OK opens the Details section.
                if (hasTimeScheme && ((timeIn == null) || ((timeIn != null) && timeIn.equalsIgnoreCase("")))
                        && (mTimeOut != null && !mTimeOut.equalsIgnoreCase(""))) {
                    mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("TimeIn", "false").apply();
                    showAlertDialog("Incomplete", "Please enter your time in before you can complete the visit.");
                } else if (hasTimeScheme && (mTimeOut == null || (mTimeOut != null && mTimeOut.equalsIgnoreCase("")))
                        && (timeIn != null && !timeIn.equalsIgnoreCase(""))) {
                    mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("TimeOut", "false").apply();
                    showAlertDialog("Incomplete", "Please enter your time out before you can complete the visit.");
                } else if (hasTimeScheme && (timeIn == null && mTimeOut == null)
                        || ((timeIn != null && timeIn.equals("")) && (mTimeOut != null && mTimeOut.equals("")))) {
                    mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("TimeIn", "false").apply();
                    mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("TimeOut", "false").apply();
                    showAlertDialog("Incomplete", "Please enter your time in and time out before you can complete the visit.");
                } else {
                    // Completion needs a connection. The mode becomes "verify", which lets
                    // showStartVisitDialog reach signature capture.
                    if (Utilities.hasInternet(mContext)) {
                        mVerifyOrComplete = "verify";

                        if (NotesUtil.checkDates(mVisitDate, mVerifiedInTime)) {
                            // An empty time out is filled with now. The "MM/dd/yyyy hh:mm a" text
                            // splits into three parts, such as the date, "02:05" and "PM", and
                            // only "02:05 PM" is saved as the TimeOut answer.
                            if (Strings.isNullOrEmpty(mTimeOut)) {
                                Timestamp timestamp = new Timestamp((System.currentTimeMillis()));
                                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
                                String datetime = dateFormat.format(timestamp);
                                mTimeOut = datetime;
                                String[] date = datetime.split(" ");
                                if (date.length == 3) {
                                    final String time = date[1] + " " + date[2];
                                    NotesUtil.saveCurrentQuestionAnswer(mContext, "TimeOut", time, mTaskId);
                                }
                            }
                        }
                        showStartVisitDialog();
                    } else {
                        showAlertDialog("Error", mContext.getResources().getString(R.string.no_internet_conneciton));
                    }
                }
                break;
            // Tablets leave through the activity's back handling. Phones offer location
            // verification only when online, EVV is on and the visit is in progress; otherwise the
            // note is saved and closed at once.
            case R.id.save_exit:
                mVerifyOrComplete = "incomplete";
                if (Utilities.isTablet(mContext)) {
                    mSectionsListActivity.onBackPressed();
                } else {
                    if (Utilities.hasInternet(mContext) && mHasEvv && sInProgress) {
                        verifyLocation();
                    } else {
                        closeNote(false);
                    }
                }
                break;
            // Both the sections button and the bar return to the section list through back
            // navigation.
            case R.id.btn_sections:
            case R.id.switch_sections_lyt:
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true, meaning accept, when the permission is off, any needed value is missing, or
     * parsing fails. Otherwise it tests in order: visit end before start, travel end before travel
     * start, travel ending after the visit starts, signature date before visit date, signature
     * before visit end, and signature before travel end. The first failure shows its message and
     * returns false.
     */
    private boolean isValidSignatureTime(String timeIn, String travelTimeIn, String travelTimeOut) {
        String signatureTime;
        Date travelStart = null;
        Date travelEnd = null;
        Date start;
        Date end;
        Date result;
        Date signatureDate;
        Date visitDate;
        boolean timesNotEntered;
        if (!mHasTimeEntryPermission || Strings.isNullOrEmpty(mSignatureDate.toString()) || Strings.isNullOrEmpty(mVisitDate)
                || Strings.isNullOrEmpty(mTimeText.getText().toString()) || timeIn == null || mTimeOut == null) {
            return true;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm aa", Locale.US);
        SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

        try {
            signatureTime = mTimeText.getText().toString();
            start = sdf.parse(String.format(mDateTimeFormat, mVisitDate, timeIn));
            end = sdf.parse(String.format(mDateTimeFormat, mVisitDate, mTimeOut));
            result = sdf.parse(String.format(mDateTimeFormat, mSignatureDate.toString(), signatureTime));
            signatureDate = sdfDate.parse(mSignatureDate.toString());
            visitDate = sdfDate.parse(mVisitDate);
            // Travel times count only when both are given; if just one is present, every travel
            // check is skipped.
            if (!Strings.isNullOrEmpty(travelTimeIn) && !Strings.isNullOrEmpty(travelTimeOut)) {
                travelStart = sdf.parse(String.format(mDateTimeFormat, mVisitDate, travelTimeIn));
                travelEnd = sdf.parse(String.format(mDateTimeFormat, mVisitDate, travelTimeOut));
            }
            timesNotEntered = travelStart == null && travelEnd == null;
            if (end.before(start)) {
                showAlertDialog(mTimeErrorTitle, mVisitTimeMessage);
            } else if (!timesNotEntered && travelEnd.before(travelStart)) {
                showAlertDialog(mTimeErrorTitle, mTravelTimeMessage);
            } else if (!timesNotEntered && travelEnd.after(start)) {
                showAlertDialog(mTimeErrorTitle, mTimeRangeMessage);
            } else if (signatureDate.before(visitDate)) {
                showAlertDialog(mTimeErrorTitle, mSignatureVisitDateMessage);
            } else if (result.before(end)) {
                showAlertDialog(mTimeErrorTitle, mEarlierVisitMessage);
            } else if (!timesNotEntered && result.before(travelEnd)) {
                showAlertDialog(mTimeErrorTitle, mEarlierTravelMessage);
            } else {
                return true;
            }
        } catch (ParseException e2) {
            e2.printStackTrace();
            return true;
        }

        return false;
    }

    /**
     * Any of the three time views opens the time picker, which writes the chosen text into
     * mTimeText. saveFormData and both intents read that text.
     */
    @OnClick({R.id.time_value, R.id.time_layout, R.id.time_icon})
    public void onSelectTimeClick() {
        Utilities.showTimePicker(getActivity(), mTimeText::setText);
    }

    /**
     * Builds the patient's address from the local patient record and geocodes it asynchronously.
     * The callback compares the patient's location with the current GPS fix. A missing fix or a
     * missing patient location closes the note. Within one mile it asks whether to verify; farther
     * away it only shows a toast and keeps the note open.
     */
    private void verifyLocation() {

        PatientData requestedPatient = mPatientDBAdapter.getPatient(mPatientId);
        String streetAddress = requestedPatient.getAddressLine1() + " " + requestedPatient.getAddressLine2() + " " + requestedPatient.getAddressCity()
                + " " + requestedPatient.getAddressStateCode() + " " + requestedPatient.getAddressZipCode();

        Utilities.getLocationInfo(getActivity() != null ? getActivity().getApplicationContext() : mContext, streetAddress, patientLocation -> {
            mPatientLocation = patientLocation;

            if (patientLocation != null) {
                if (patientLocation == new LatLng(0, 0)) {
                    // Builds a geocoding GET with the URL-encoded address. The reply goes to this
                    // fragment's onReceiveSuccess or onReceiveError under the name "getLatLong".
                    StringBuilder urlString = new StringBuilder();
                    urlString.append("http://maps.google.com/maps/api/geocode/json");

                    try {
                        urlString.append("?address="
                                + URLEncoder.encode(streetAddress, "utf8"));
                        urlString.append("&sensor=false");
                    } catch (UnsupportedEncodingException ex) {
                        ex.printStackTrace();
                    }

                    ApiServiceHandler apiRequest = new ApiServiceHandler();
                    apiRequest.sendRequestToApi(this, mContext, "getLatLong", RequestType.GET, urlString.toString());
                }
            }


            Location mCurrentLocation = mGPSTracker.getLocation();

            if (mCurrentLocation == null) {
                Progress.dismiss();
                closeNote(false);
            } else {
                // Location.distanceBetween writes the distance in meters into results[0].
                float[] results = new float[1];
                // With no patient location, the note is saved and closed without verification.
                if (mPatientLocation == null) {
                    Progress.dismiss();
                    closeNote(false);
                    return;
                }
                Location.distanceBetween(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), mPatientLocation.latitude, mPatientLocation.longitude, results);
                // meters to miles
                results[0] *= 0.0006213712F;
                if (results[0] < 1) {

                    // No closes the note unverified. Yes, when online, sets the mode to
                    // "incomplete" and calls showStartVisitDialog, unless the visit is already
                    // verified, in which case it only shows a toast.
                    AlertDialog builder = new AlertDialog.Builder(mContext)
                            .setTitle(mContext.getString(R.string.do_you_want_to_verify_this_visit_before_completing_your_note))
                            .setNegativeButton(mContext.getString(R.string.no), (dialog, id) -> {
                                Progress.dismiss();
                                dialog.cancel();
                                closeNote(false);
                            })
                            .setPositiveButton(mContext.getString(R.string.yes), (dialog, id) -> {

                                dialog.cancel();
                                if (Utilities.hasInternet(mContext)) {
                                    mVerifyOrComplete = "incomplete";
                                    if (sIsVerify) {
                                        Toasty.info(mContext, mContext.getResources()
                                                .getString(R.string.visit_already_verified), Toasty.LENGTH_LONG).show();
                                    } else {

                                        showStartVisitDialog();
                                    }
                                } else {
                                    showAlertDialog("Error", mContext.getResources().getString(R.string.no_internet_conneciton));
                                }

                            })
                            .create();
                    // The dialog is shown only while the host activity is alive, so a callback
                    // that arrives late does not show a window on a finishing activity.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        builder.show();
                    }
                } else {
                    Progress.dismiss();
                    Toasty.info(mContext, "Location not close to patient's address", Toasty.LENGTH_LONG)
                            .show();
                }
            }
        });


    }

    /**
     * Saves the form to a file and uses the returned JSON as the PUT body for the visit note.
     * Online, success records the download and save timestamps, sets "fromDetailsOrVitalSigns" and
     * leaves the screen. A 401 raises the session alert; other errors show a warning and keep the
     * user here. Offline, it may queue the URL and then leaves.
     */
    private void closeNote(boolean isFromComplete) {
        SharedPreferences prefs = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        // The base URL comes from preferences, with the preferences file name as the literal
        // fallback.
        mBaseApiUrl = prefs.getString("BaseApiUrl", "DalmefenPrefs");
        final String url = mBaseApiUrl + "/api/Task/" + mTaskId + "/PatientVisitNote?episodeId=" + mEpisodeId + "&patientId="
                + mPatientId + "&noteOpenedFromMobile=" + isFromComplete;

        // Returns null when saving fails. That null is still passed as the body.
        String formData = saveFormData();

        if (Utilities.hasInternet(mContext)) {
            ApiServiceHandler apiRequest = new ApiServiceHandler();

            apiRequest.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    // Saving the last mobile downloaded time to sharedpref
                    mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit()
                            .putString("timestamp_downloaded", Utilities.getCurrentTimeStamp())
                            .apply();

                    // Saving the last mobile saved time to sharedpref
                    mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit()
                            .putString("timestamp_mobilesaved", Utilities.getCurrentTimeStamp())
                            .apply();

                    Logging.i("API Success", "API call success in SectionsListActivity onBackPressed: " + response.getStatusCode() + " - note is closed.");

                    mScheduleDBAdapter.updateTimeStampForLastUpdatedNotesToServer(Utilities.getCurrentTimeStamp(), mTaskId);

                    mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit()
                            .putString("fromDetailsOrVitalSigns", "true")
                            .apply();

                    mSectionsListActivity.onBackPressed();

                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    String statusCode = response.getStatusCode();
                    Logging.i("API Fail", "API call failed in Signature Component: CloseNoteCall" + statusCode + ".");
                    if (statusCode.equals(Integer.toString(401))) {
                        Utilities.sessionAlert(mContext);
                    } else {
                        Utilities.showDialog(mContext,
                                "Warning",
                                "There was an error while trying to save.", "OK", null);
                    }
                }
            }, mContext, "closeNoteCall", RequestType.PUT, url, formData);
        } else {
            // Offline, the note URL is queued with noteOpenedFromMobile=false in the offline
            // queue. This happens only when the schedule record is absent or not marked as
            // downloaded.
            ScheduleData scheduleData = mScheduleDBAdapter.getScheduleDetail(mTaskId);

            if (scheduleData == null || (scheduleData != null && !scheduleData.isDownloaded())) {

                OfflineQueueDBAdapter dbAdapter = new OfflineQueueDBAdapter(mContext);
                final String patientVisitNoteOfflineUrl =
                        mBaseApiUrl + "/api/Task/" + mTaskId + "/PatientVisitNote?episodeId=" + mEpisodeId + "&patientId="
                                + mPatientId + "&noteOpenedFromMobile=false";

                dbAdapter.updateUrl(mTaskId, patientVisitNoteOfflineUrl);
            }
            // Offline, the screen is left right away with the same flag that the online success
            // path sets.
            Progress.showLoading(mContext);
            mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit()
                    .putString("fromDetailsOrVitalSigns", "true")
                    .apply();

            mSectionsListActivity.onBackPressed();
        }
    }

    /**
     * Reads the saved answers and overwrites SignatureDate with mSignatureDate and the visit type.
     * It overwrites SignatureTime too, but only with the time-entry permission. The whole array
     * then replaces the file "<patientId>-<taskId>-responsejson.json" in the app files directory.
     * It returns the written JSON, or null after any failure, in which case the save timestamp is
     * not updated.
     */
    public String saveFormData() {
        Logging.i("Save Form I/O", "Starting saving form data.");

        JSONArray array = null;

        String string = null;

        try {
            String results = readSavedData();
            array = new JSONArray(results);
            for (int index = 0; index < array.length(); index++) {
                JSONObject jsonObject = array.getJSONObject(index);
                String questionName = jsonObject.getString("Name");

                // The date question matches its name ignoring case, while SignatureTime below
                // needs an exact match.
                if ("SignatureDate".equalsIgnoreCase(questionName)) {
                    jsonObject.put("Answer", mSignatureDate.toString());
                    jsonObject.put("Type", mVisitType);
                }

                if ("SignatureTime".equals(questionName)) {
                    if (mHasTimeEntryPermission) {
                        jsonObject.put("Answer", Strings.isNullOrEmpty(mTimeText.getText().toString())
                                ? "" : mTimeText.getText().toString());
                        jsonObject.put("Type", mVisitType);
                    }

                }
            }

            String FILENAME = mPatientId + "-" + mTaskId + "-responsejson.json";
            string = array.toString();

            File mFilePathName = new File(mContext.getFilesDir().getAbsolutePath(), FILENAME);
            // false opens the file for overwrite, so each save replaces the earlier contents
            // completely.
            FileOutputStream fos = new FileOutputStream(mFilePathName, false);
            try {
                FileWriter fw = new FileWriter(fos.getFD());
                fw.write(string);
                fw.flush();
                // sync runs after flush so the bytes reach storage before the stream closes.
                fos.getFD().sync();
                fw.close();
            } catch (Exception ex) {
                ex.printStackTrace();
                // Rethrown so the outer catch turns the failure into a null return and skips the
                // timestamp update.
                throw ex;
            } finally {
                fos.close();
            }
            mScheduleDBAdapter.updateTimeStampForLastSavedNotesInMobile(Utilities.getCurrentTimeStamp(), mTaskId);
            Logging.i("Save Form I/O", "Completed saving form data in CompleteNoteCaptureSignatureFragment!");
        } catch (Exception e) {
            Logging.e("I/O Exception", "Exception thrown while saving in CompleteNoteCaptureSignatureFragment.");
            e.printStackTrace();
            string = null;
        }

        return string;
    }

    /**
     * Loads the note's saved JSON text from the document manager database under the tag constant
     * followed by the task id.
     */
    private String readSavedData() {

        mContext.getFilesDir().getAbsolutePath();

        String tag = ConstantUtil.TAG_JSONTOPOSTTOSERVER + mTaskId;
        String data = Utilities.readSavedData(mDocumentManagerDBAdapter, tag);
        Log.d("CompleteNote", data);

        return data;
    }

    /**
     * Opens visit verification with the note state. Patient coordinates come from the schedule
     * object. Verified coordinates come from it only while the visit is in progress, are set to
     * "0" when it is neither in progress nor verified, and otherwise keep their previous field
     * values. A parse failure stops at the failing key, so values set before it remain.
     */
    private void startVerify() {
        Intent intent = new Intent(mContext, VisitVerificationActivity.class);
        intent.putExtra("verified", sIsVerify);
        intent.putExtra("verifiedInTime", mVerifiedInTime);
        intent.putExtra("signatureTime", mHasTimeEntryPermission ? mTimeText.getText().toString() : "");
        intent.putExtra("PatientID", mPatientId);
        intent.putExtra("EpisodeID", mEpisodeId);
        intent.putExtra("ID", mTaskId);
        // The time out is sent only when known. After the Complete path it can be a full date and
        // time.
        if (!Strings.isNullOrEmpty(mTimeOut)) {
            intent.putExtra("verifiedOutTime", mTimeOut);
        }
        intent.putExtra("verifyOrComplete", mVerifyOrComplete);
        intent.putExtra("scheduleObject", mScheduleObject);
        intent.putExtra("selectedDate", mSignatureDate.toString());
        Log.d("mVisitDate", mVisitDate);
        intent.putExtra("visitDate", mVisitDate);
        intent.putExtra("visitType", mVisitType);
        intent.putExtra("fromNotes", true);
        intent.putExtra("inProgress", sInProgress);
        intent.putStringArrayListExtra("sectionLabels", mSectionLabels);
        try {
            JSONObject scheduleTaskObj = new JSONObject(mScheduleObject);
            mPatientLatitude = Double.parseDouble(scheduleTaskObj.getString("patientLatitude"));
            mPatientLongitude = Double.parseDouble(scheduleTaskObj.getString("patientLongitude"));
            if (sInProgress) {
                mVerifiedLatitude = scheduleTaskObj.getString("verifiedLatitude");
                mVerifiedLongitude = scheduleTaskObj.getString("verifiedLongitude");
            } else if (!sInProgress && !sIsVerify) {
                mVerifiedLatitude = "0";
                mVerifiedLongitude = "0";
            }
        } catch (JSONException | NumberFormatException ignored) {
        }

        intent.putExtra("patientLatitude", mPatientLatitude);
        intent.putExtra("patientLongitude", mPatientLongitude);
        intent.putExtra("verifiedLatitude", mVerifiedLatitude);
        intent.putExtra("verifiedLongitude", mVerifiedLongitude);
        intent.putExtra("isCompletingNote", true);

        mContext.startActivity(intent);
    }

    /**
     * True only when the time view holds non-empty text. showStartVisitDialog uses it to require a
     * signature time.
     */
    public boolean isTimeEntered() {
        return mTimeText.getText() != null && !com.dalmefen.icd10library.utility.Strings.isNullOrEmpty(mTimeText.getText().toString());
    }

    /**
     * Routes the next step. Offline it returns silently. With the permission and no time, it asks
     * for one. With EVV, a verified visit in "verify" mode goes to signature capture, a visit not
     * yet started records time, and an in-progress visit opens verification. Without EVV, only
     * "verify" mode reaches signature capture.
     */
    private void showStartVisitDialog() {
        if (!Utilities.hasInternet(mContext)) {
            return;
        }
        if (mHasTimeEntryPermission && !isTimeEntered()) {
            Utilities.showDialog(mContext, "", "Signature Time is required for completing a note", "OK", null);
        } else if (mHasEvv) {
            if (sIsVerify) {
                if ("verify".equalsIgnoreCase(mVerifyOrComplete)) {
                    startCapturingSignature();
                }
            } else {
                if (!sInProgress) {
                    recordTime();
                } else if (sInProgress) {
                    startVerify();
                }
            }
        } else {
            if ("verify".equalsIgnoreCase(mVerifyOrComplete)) {
                startCapturingSignature();
            }
        }
    }

    /**
     * Shows loading, checks the location providers and Play services, then gets the patient.
     * Online, the server reply reaches onReceiveSuccess; offline, the local record goes straight
     * to displayRecordTimeInProgress.
     */
    protected void recordTime() {
        Progress.showLoading(mContext);
        locationTest(false);

        final String url = "/api/Patient/" + mPatientId;
        if (Utilities.hasInternet(mContext)) {
            ApiServiceHandler apiRequest = new ApiServiceHandler();
            apiRequest.sendRequestToApi(this,
                    mContext,
                    "getPatient",
                    RequestType.GET, url);
        } else {
            PatientData requestedPatient = mPatientDBAdapter.getPatient(mPatientId);
            displayRecordTimeInProgress(requestedPatient);
        }
    }

    /**
     * With true it opens verification at once. With false it only prompts to enable location or
     * shows the Play services error dialog; the cast requires mContext to be an Activity.
     */
    private void locationTest(Boolean fromverify) {

        if (fromverify) {
            startVerify();
        } else {
            LocationManager locationManager = (LocationManager) mContext
                    .getSystemService(Context.LOCATION_SERVICE);

            boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!isGpsEnabled && !isNetworkEnabled) {
                // no location provider is enabled
                mGPSTracker.showSettingsAlert();
            } else {
                int availabilityResult = Utilities.checkGooglePlayServices(mContext);

                if (availabilityResult != ConnectionResult.SUCCESS) {
                    GooglePlayServicesUtil.showErrorDialogFragment(availabilityResult,
                            (Activity) mContext, 0);
                } else if (fromverify) {
                    startVerify();
                }
            }
        }
    }

    /**
     * Caches the patient locally when online and geocodes the address. No GPS fix shows a warning
     * and moves on to the signature. Within one mile, No goes to the signature and Yes starts
     * verification. Farther away, a toast is shown and the flow still goes to the signature.
     */
    protected void displayRecordTimeInProgress(PatientData requestedPatient) {
        //Get patient location info when we start the visit
        final String streetAddress = requestedPatient.getAddressLine1() + " " + requestedPatient.getAddressLine2() + " "
                + requestedPatient.getAddressCity() + " " + requestedPatient.getAddressStateCode() + " " + requestedPatient.getAddressZipCode();
        if (Utilities.hasInternet(mContext)) {
            mPatientDBAdapter.update(requestedPatient);
        }

        Utilities.getLocationInfo(getActivity() != null ? getActivity().getApplicationContext() : mContext,
                streetAddress, ltLng -> {
                    mPatientLocation = ltLng;
                    Location mCurrentLocation = mGPSTracker.getLocation();

                    if (mCurrentLocation == null) {
                        Progress.dismiss();
                        showLocationWarning();
                    } else {
                        float[] results = new float[1];
                        if (mPatientLocation == null) {
                            return;
                        }
                        Location.distanceBetween(mCurrentLocation.getLatitude(),
                                mCurrentLocation.getLongitude(),
                                mPatientLocation.latitude,
                                mPatientLocation.longitude,
                                results);
                        // meters to miles
                        results[0] *= 0.0006213712F;
                        if (results[0] < 1) {

                            AlertDialog builder = new AlertDialog.Builder(mContext)
                                    .setTitle(getString(R.string.do_you_want_to_verify_this_visit_before_completing_your_note))
                                    .setNegativeButton(getString(R.string.no), (dialog, id) -> {
                                        Progress.dismiss();
                                        dialog.cancel();
                                        startCapturingSignature();
                                    })
                                    .setPositiveButton(getString(R.string.yes), (dialog, id) -> {
                                        dialog.cancel();
                                        if (Utilities.hasInternet(mContext)) {
                                            // One timestamp is formatted once for the local
                                            // records and again for the request, so both carry the
                                            // same text. The quoted space in the pattern matches a
                                            // plain space.
                                            Timestamp timestamp = new Timestamp((System.currentTimeMillis()));
                                            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a");
                                            String datetime = dateFormat.format(timestamp);
                                            mVerifiedInTime = datetime;
                                            mVerificationDBAdapter.updateVerifiedVisitTimeInDate(datetime, mTaskId);
                                            // Marks the task in progress locally before the server
                                            // call, so the local state changes even if that call
                                            // fails.
                                            mScheduleDBAdapter.updateInProgress(true, mTaskId);
                                            try {
                                                mParams = new JSONObject();
                                                mParams.put("EpisodeId", mEpisodeId);
                                                mParams.put("PatientId", mPatientId);
                                                mParams.put("VerifiedLatitude", mCurrentLocation.getLatitude());
                                                mParams.put("VerifiedLongitude", mCurrentLocation.getLongitude());
                                                mParams.put("VerifiedVisitTimeInDate", dateFormat.format(timestamp));

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Runs only after mParams is filled. A failed put
                                            // leaves mParams partly filled, and it is still sent.
                                            verificationStartApi();
                                            Progress.dismiss();
                                        } else {
                                            showAlertDialog("Error", mContext.getResources().getString(R.string.no_internet_conneciton));
                                        }

                                    })
                                    .create();
                            if (!getActivity().isFinishing()) {
                                builder.show();
                            }

                        } else {
                            Progress.dismiss();
                            Toasty.info(mContext, "Location not close to patient's address", Toasty.LENGTH_LONG)
                                    .show();
                            startCapturingSignature();
                        }

                    }

                });
    }

    /**
     * POSTs mParams to StartVerifications. Its own timestamp uses the 24-hour "MM/dd/yyyy HH:mm"
     * pattern. On success it marks the visit in progress, stores that time and opens verification.
     * On error it shows the session alert for 401 or a generic message otherwise, and stores the
     * time in the schedule table in either case.
     */
    protected void verificationStartApi() {
        final String url = "/api/Task/" + mTaskId + "/StartVerifications";

        try {
            Timestamp timestamp = new Timestamp((System.currentTimeMillis()));
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
            String datetime = dateFormat.format(timestamp);

            ApiServiceHandler apiRequest = new ApiServiceHandler();
            apiRequest.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    sInProgress = true;
                    mVerificationDBAdapter.updateVerifiedVisitTimeInDate(datetime, mTaskId);
                    startVerify();
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    if (response.getStatusCode().equals(Integer.toString(401))) {
                        Utilities.sessionAlert(mContext);
                    } else {
                        showError(mContext.getResources().getString(R.string.something_wrong));
                    }
                    mScheduleDBAdapter.updateVerifiedTimeInDate(datetime, mTaskId);

                }
            }, mContext, "verificationStart", RequestType.POST, url, mParams.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown only if the activity is not finishing. Its OK button just closes the dialog.
     */
    protected void showError(String error) {
        String message = error;
        String buttonText = "OK";

        AlertDialog builder = new AlertDialog.Builder(mContext).setTitle("Error")
                .setMessage(message)
                .setNegativeButton(buttonText, null)
                .create();
        if (!getActivity().isFinishing()) {
            builder.show();
        }
    }

    /**
     * The warning is shown and signature capture starts at once, without waiting for OK.
     */
    private void showLocationWarning() {
        String message = mContext.getResources().getString(R.string.cant_verify_location);
        String buttonText = "OK";

        AlertDialog builder = new AlertDialog.Builder(mContext).setTitle("Warning")
                .setMessage(message)
                .setNegativeButton(buttonText, null)
                .create();
        if (!getActivity().isFinishing()) {
            builder.show();
        }
        startCapturingSignature();

    }

    /**
     * The OK button of every alert shown here sets "fromCompleteSection" and opens the Details
     * section. This applies to no-internet errors as well as time-validation failures.
     */
    private void showAlertDialog(String title, String error) {
        String message = error;

        String buttonText = "OK";

        AlertDialog builder = new AlertDialog.Builder(mContext).setTitle(title)
                .setMessage(message)
                .setNegativeButton(buttonText, (dialog, id) -> {
                    dialog.cancel();
                    mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit()
                            .putBoolean("fromCompleteSection", true).apply();

                    showDetailsSection();
                })
                .create();
        if (!getActivity().isFinishing()) {
            builder.show();
        }

    }

    /**
     * Opens signature capture when online; offline it shows the no-internet alert. A verified
     * visit clears the static in-progress flag before it is copied into the intent. Coordinates
     * are read from the schedule object, with verified values taken as given. The mode resets to
     * "" after it is copied.
     */
    private void startCapturingSignature() {
        Progress.dismiss();
        if (Utilities.hasInternet(mContext)) {
            Intent intent = new Intent(mContext, CompleteNoteCaptureSignature.class);
            intent.putExtra("signatureDate", mSignatureDate.toString());
            intent.putExtra("visitDate", mVisitDate);
            intent.putExtra("scheduleObject", mScheduleObject);
            intent.putExtra("verifyOrComplete", mVerifyOrComplete);
            intent.putExtra("verifiedInTime", mVerifiedInTime);

            if (sIsVerify) {
                sInProgress = false;
            }

            intent.putExtra("inProgress", sInProgress);
            intent.putStringArrayListExtra("sectionLabels", mSectionLabels);
            intent.putExtra("visitType", mVisitType);
            try {
                JSONObject scheduleTaskObj = new JSONObject(mScheduleObject);
                mPatientLatitude = Double.parseDouble(scheduleTaskObj.getString("patientLatitude"));
                mPatientLongitude = Double.parseDouble(scheduleTaskObj.getString("patientLongitude"));
                mVerifiedLatitude = scheduleTaskObj.getString("verifiedLatitude");
                mVerifiedLongitude = scheduleTaskObj.getString("verifiedLongitude");
            } catch (JSONException | NumberFormatException ignored) {
            }

            intent.putExtra("patientLatitude", mPatientLatitude);
            intent.putExtra("patientLongitude", mPatientLongitude);
            intent.putExtra("verifiedLatitude", mVerifiedLatitude);
            intent.putExtra("verifiedLongitude", mVerifiedLongitude);
            intent.putExtra("isCompletingNote", true);
            intent.putExtra("signatureTime", mHasTimeEntryPermission ? mTimeText.getText().toString() : "");

            mVerifyOrComplete = "";
            mContext.startActivity(intent);
        } else {
            showAlertDialog("Error", mContext.getResources().getString(R.string.no_internet_conneciton));
        }
    }

    /**
     * Switches to the Details section through the host's callback, passing the current note state;
     * the last argument is true.
     */
    private void showDetailsSection() {
        mSetDetailSectionListener.onItemSelected("Details", mSectionLabels, mSectionsMap,
                mNotesList, sIsVerify, mVerifiedInTime, mScheduleObject, mTaskName, sInProgress, true);
    }

    /**
     * Builds the date without zero padding and with a trailing space. Picking day 5 of the first
     * month gives mMonth 0, so the text starts "1/5/", followed by the year and a space.
     */
    private void updateDisplay() {
        StringBuilder dateStringBuilder = new StringBuilder().append(mMonth + 1)
                .append("/").append(mDay).append("/").append(mYear).append(" ");
        mSignatureDate = dateStringBuilder;
        mDateText.setText(dateStringBuilder.toString());
    }

    /**
     * The notes list from setSignatureComponentDetails, passed back unchanged when switching to
     * the Details section.
     */
    private JSONArray mNotesList;

    /**
     * Only "getPatient" replies are handled. The JSON becomes a PatientData that continues the
     * record-time flow; a parse error is logged and the flow stops, with the progress indicator
     * already dismissed.
     */
    @Override
    public void onReceiveSuccess(ApiResponse response) {
        if (response.getRequestName().equalsIgnoreCase("getPatient")) {
            JSONObject patientInfo;
            Progress.dismiss();
            try {
                patientInfo = new JSONObject(response.getEntityString());

                PatientData requestedPatient = new PatientData(patientInfo);
                //Get patient location info when we start the visit
                displayRecordTimeInProgress(requestedPatient);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any failed request sent to this receiver, whether getPatient or getLatLong, dismisses
     * progress. A 404 shows the server's Message when it is non-empty, and the flow then always
     * opens visit verification.
     */
    @Override
    public void onReceiveError(ApiResponse response) {
        Progress.dismiss();
        if (response.getStatusCode().equals("404")) {
            JSONObject apiError;
            try {
                apiError = new JSONObject(response.getEntityString());
                if (!apiError.getString("Message").isEmpty()) {
                    Toasty.error(mContext, apiError.getString("Message"), Toasty.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        startVerify();

    }

}
