/*
 * Shows one scheduled visit and drives its electronic visit verification (EVV), its note downloads
 * and the opening of its note editor. The task JSON from the launching intent seeds mSchedule.
 * Each onResume calls getDetail, which either requests the task from the server or reads it from
 * the local schedule table. Server responses arrive in onReceiveSuccess under a request name:
 * "getScheduleDetail" leads to displayData, which requests "getPatient" and calls makeView, which
 * requests "getVerifications". The flags mIsVerify and mInProgress and the patient and verified
 * coordinates are shared by the start, end and cancel paths, the distance checks and the note
 * routing in loadOasisOrNotes. Network changes re-run the button and icon logic in update.
 */
package com.welrerix.agencycore.schedule;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static com.welrerix.agencycore.utilities.ConstantUtil.TAG_DOWNLOAD;
import static com.welrerix.agencycore.utilities.ConstantUtil.TAG_DOWNLOAD_VALUE;
import static com.welrerix.agencycore.utilities.ConstantUtil.TAG_JSONTOPOSTTOSERVER;
import static com.welrerix.agencycore.utilities.ConstantUtil.TAG_NOTE_FORMAT;
import static com.welrerix.agencycore.utilities.ConstantUtil.TAG_UPLOAD_VALUE;
import static com.welrerix.agencycore.utilities.FeatureToggleConfig.OFFLINE_EVV;
import static com.welrerix.agencycore.utilities.FeatureToggleConfig.RATE_APP_FEATURE;
import static org.apache.commons.lang3.StringUtils.EMPTY;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.notes.Disciplines;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.model.tooltip.DalmefenTooltipModel;
import dalmefen.com.notesv2library.common.model.tooltip.TooltipSection;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.custom.model.NotesSectionsList;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.databinding.TaskDetailAdvancedBinding;
import com.welrerix.agencycore.main.fragments.schedule.ScheduleFragment;
import com.welrerix.agencycore.notes.NotesUtil;
import com.welrerix.agencycore.notes.SectionsListActivity;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisDatabaseService;
import com.welrerix.agencycore.oasis.interfaces.services.IOasisWebService;
import com.welrerix.agencycore.oasis.main.OasisSectionsListActivity;
import com.welrerix.agencycore.oasis.models.Oasis;
import com.welrerix.agencycore.oasis.models.Section;
import com.welrerix.agencycore.oasis.utilities.OasisProvider;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.permissions.PermissionCallback;
import com.welrerix.agencycore.permissions.PermissionsHelperForActivity;
import com.welrerix.agencycore.rateapp.RateAppListener;
import com.welrerix.agencycore.rateapp.RateDialogFragment;
import com.welrerix.agencycore.schedule.verify_visit.VisitVerificationActivity;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver.Receiver;
import com.welrerix.agencycore.service.api.controllers.interfaces.IToolTipWebService;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.adapter.VerificationDBAdapter;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.service.database.data.VerificationData;
import com.welrerix.agencycore.service.realm.model.OasisVersion;
import com.welrerix.agencycore.utilities.Collections;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import dalmefen.com.notesv2library.common.model.notes.Feature;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.apache.commons.lang3.ObjectUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the Receiver for several server requests and tells them apart by request name in
 * onReceiveSuccess. It also observes network changes and acts as the listener for clicks, the
 * service location spinner and popup, and the rate dialog. Lifecycle order matters: onCreate
 * builds the binding and injects services, and onResume creates fresh database adapters before
 * getDetail uses them.
 */
public class AdvancedScheduleDetail extends PermissionsHelperForActivity implements AdapterView.OnItemClickListener,
        Receiver, Observer, OnClickListener, OnItemSelectedListener, RateAppListener {
    /**
     * Id that both onCreateDialog and onPrepareDialog match for the legacy dialog API. The date
     * picked there is only stored, because updateDisplay is empty.
     */
    private static final int DATE_DIALOG_ID = 1;
    /**
     * Holds the values written to mServiceLocation. Index 0 is empty and the codes start at index
     * 1. onItemSelected and onItemClick both index this array directly with the position they
     * receive.
     */
    private final String[] mRealCodes = {"", "Q5001", "Q5002", "Q5009"};
    /**
     * Static and public, set in onCreate. It is the usable detail width in pixels: full screen
     * width on phones, 69.767% of it on tablets, minus 5dp. Example: a 1080 px phone at density 3
     * gives 1080 - 15 = 1065.
     */
    public static int sDetailsWidthRounded;
    private String mTaskId;
    private String mPatientId;
    private String mEpisodeId;
    private String mTaskName;
    private String mPatientName;
    private String mVerifiedInTime;
    private String mVerifiedOutTime;
    /**
     * True once the visit has been verified. It is set from the intent JSON, from ScheduleData,
     * from the local schedule table (makeView and update) or by a successful result from the
     * verification screen. Many branches in onClick and makeView depend on it.
     */
    private boolean mIsVerify = false;
    private String mUserName;
    private String mAgencyName;
    private String mCreatedDate;
    private String mIsBillable;
    private String mAgencyId;
    private String mUserId;
    private String mPersonalComments;
    /**
     * Starts as an empty string rather than null because updateSchedule puts it into mParams
     * before displayData may have filled it.
     */
    private String mDiscipline = "";
    private String mDisciplineName;
    private String mDisciplineTaskId;
    private String mVerifiedLatitude;
    private String mVerifiedLongitude;
    /**
     * The code sent as ServiceLocation in updateSchedule. mTempServiceLocation keeps the value
     * loaded from the server so that onItemSelected can tell a real change from a reload.
     */
    private String mServiceLocation;
    private String mTempServiceLocation;
    /**
     * Read from the intent extras. When true, the back action shows the schedule list in this
     * activity instead of finishing.
     */
    private boolean mFromVerifyVisit;
    /**
     * Final and reused, so keys put by earlier updateSchedule calls stay in later request bodies.
     * getDetail puts PatientId and EpisodeId here before any save.
     */
    private final JSONObject mParams = new JSONObject();
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Whether a verification start has been recorded and no end or cancel has followed. It is
     * mirrored into mSchedule under "inProgress" so that screens started later get the same state.
     */
    private boolean mInProgress = false;
    /**
     * When false, verifyEVV shows the save prompt before verifying. MyTextWatcher sets it from
     * mInitial, so only edits after the first text change clear it.
     */
    private boolean mUpdated = true;
    /**
     * Reset to true in each onResume. The first afterTextChanged after a resume (the text that
     * displayData loads) therefore keeps mUpdated true, and later typing sets it false.
     */
    private boolean mInitial = true;
    private boolean mIsOasisNote;
    /**
     * Parsed from the "Object" extra only while empty, so later puts (inProgress, coordinates,
     * note fields) survive the getDetail call made on every resume. Its string form is what gets
     * passed to the missed visit, verification and note screens.
     */
    private JSONObject mSchedule = new JSONObject();
    private String mBaseApiUrl;
    /**
     * True means there are no unsaved edits. onBackPressed then finishes at once, and getDetail
     * hides the end button. It is kept across recreation through onSaveInstanceState and
     * onRestoreInstanceState.
     */
    private boolean mHideUpdateButton = true;
    private String mTaskStatus = "";
    private String mTaskDate = "";
    private String mTaskOwner = "";
    /**
     * Display labels for the service location from the patient_location_codes resource. They feed
     * both the spinner, which adds a placeholder first, and the popup list.
     */
    private String[] mCodes;
    private DocumentManagerDBAdapter mDocumentManagerDBAdapter;
    private OfflineQueueDBAdapter mOfflineQueueDBAdapter;
    private ScheduleDBAdapter mScheduleDBAdapter;
    private PatientDBAdapter mPatientDBAdapter;
    private ListPopupWindow mCodePopupWindow;
    private GPSTracker mGpsTracker;
    private PatientData mPatientData;
    /**
     * Set when a notes button is tapped. checkDistance reads it to decide whether opening notes is
     * still pending. It is cleared once notes open or the check resolves.
     */
    private boolean mIsNotesButton;
    private VerificationDBAdapter mVerificationDBAdapter;
    /**
     * Set when the service location popup is opened, so that onItemClick only acts on clicks from
     * that popup.
     */
    private boolean mIsCode;
    /**
     * Marks that the user asked to verify. When set, a "getVerifications" response continues into
     * locationTest(true), and goToVerifyVisit clears it.
     */
    private boolean mIsVerifyButtonClicked;
    /**
     * Nullable patient coordinates. Both null or both zero mean unknown, which sends the address
     * to geocoding before any distance check.
     */
    private Double mPatientLatitude;
    private Double mPatientLongitude;
    /**
     * Loaded from the "EVV" preference in onCreate, defaulting to false, before initUi uses it to
     * show or hide the start controls.
     */
    private boolean mHasEvv = true;
    private String mOasisMembership;
    private String mIsOpen;
    private String mAssessmentType;
    /**
     * Device name and OS release, added to the note download URLs and passed to the note library.
     */
    private final String mDeviceName = Utilities.getDeviceName();
    private final String mDeviceOS = Build.VERSION.RELEASE;
    /**
     * The update menu item, cached in onPrepareOptionsMenu. updateSchedule sets its title without
     * a null check, so a save needs the menu to have been prepared first.
     */
    private MenuItem mUpdate;
    /**
     * Holds only the failure dialog from updateSchedule, so that onPause and onDestroy can dismiss
     * it.
     */
    private AlertDialog mAlertDialog;
    /**
     * Copies the picked date into mYear, mMonth and mDay. The month is zero-based, as
     * DatePickerDialog reports it.
     */
    private final DatePickerDialog.OnDateSetListener mDateSetListener =
            (view, year, monthOfYear, dayOfMonth) -> {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                updateDisplay();
            };
    private RateDialogFragment mRateDialogFragment;
    /**
     * Note schema id from ScheduleData. A valid GUID sends downloads and offline opens to the
     * NotesV2 path, and anything else uses the legacy note or OASIS endpoints.
     */
    private String mSchemaId;
    /**
     * Sections parsed from a downloaded OASIS assessment. They are used to write its answers to
     * local storage.
     */
    private LinkedHashMap<String, Section> mSectionsMap = new LinkedHashMap<>();
    private TaskDetailAdvancedBinding mBinding;
    /**
     * These injected services stay null until onCreate calls inject, so they must not be used
     * before then.
     */
    @Inject
    INotesWebService mNotesWebService;
    @Inject
    IOasisSchemaWebService mOasisSchemaWebService;
    @Inject
    NotesV2IOfflineDatabase mOfflineDatabase;
    @Inject
    IToolTipWebService mTooltipWebService;
    @Inject
    IScheduleWebService mScheduleWebService;
    /**
     * Episode dates converted by Utilities.formatDateView in displayData and passed on in
     * NoteDetails.
     */
    private String mEpisodeStartDate;
    private String mEpisodeEndDate;
    /**
     * Read from preferences in initUi, default 0, and passed to the note library.
     */
    private int mMedicareWeek;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = TaskDetailAdvancedBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Phones are locked to portrait and tablets may rotate. The width calculation below
        // likewise distinguishes tablets.
        if (!Utilities.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        SharedPreferences sharedPrefs = this.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        // Writes a breadcrumb into the "VisitLog" preference. It is only written here.
        sharedPrefs.edit().putString("VisitLog", "ScheduleDetail_onCreate").apply();

        getSupportActionBar().setTitle(R.string.visit);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Injection happens before initUi and before any listener could reach the injected web
        // services or the offline database.
        CoreApplication.get(this).getAppComponent().inject(this);

        mGpsTracker = new GPSTracker(this);

        // Read before initUi because initUi uses mHasEvv to decide whether the start controls and
        // the personal note layout are shown.
        mHasEvv = sharedPrefs.getBoolean("EVV", false);
        mCodes = getResources().getStringArray(R.array.patient_location_codes);

        initUi();
        Display display = getWindowManager().getDefaultDisplay();

        double width = (Utilities.isTablet(this) ? 0.69767 : 1.0) * display.getWidth();
        sDetailsWidthRounded = (int) width - Utilities.convertDpToPixel(5.0F, this);

        // Registered here and again in onResume, and removed in onPause, so network changes reach
        // update only while the screen is in the foreground.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        // The same adapters are created again in onResume, so the ones used by getDetail are
        // always the ones from the latest resume.
        mScheduleDBAdapter = new ScheduleDBAdapter(this);
        mPatientDBAdapter = new PatientDBAdapter(this);
        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(this);
        mVerificationDBAdapter = new VerificationDBAdapter(this);
        // Asks for fine location up front. A grant needs nothing more, while a denial of either
        // kind opens the permission denied screen.
        if (!isPermissionGranted(this, ACCESS_FINE_LOCATION)) {
            requestForPermission(ACCESS_FINE_LOCATION, new PermissionCallback() {
                @Override
                public void permissionGranted() {

                }

                @Override
                public void permissionRevoked() {
                    startPermissionDeniedActivity(AdvancedScheduleDetail.this, ACCESS_FINE_LOCATION);
                    return;
                }

                @Override
                public void permissionForeverRevoked() {
                    startPermissionDeniedActivity(AdvancedScheduleDetail.this, ACCESS_FINE_LOCATION);
                    return;
                }
            });
        }
    }

    /**
     * Runs on every onResume after getDetail. Besides wiring the note, chart, history and care
     * plan buttons, it shows a new non-cancelable rating dialog on each resume while
     * RATE_APP_FEATURE is on.
     */
    private void makeListeners() {
        mBinding.taskIconsView.setVisibility(View.VISIBLE);
        mBinding.visitNotes.setOnClickListener(this);
        mBinding.viewVisitNotes.setOnClickListener(this);
        mBinding.viewPatientChart.setOnClickListener(this);
        mBinding.viewVisitHistory.setOnClickListener(this);
        mBinding.visitHistory.setOnClickListener(this);
        mBinding.viewCarePlan.setOnClickListener(this);
        mBinding.carePlan.setOnClickListener(this);

        if (RATE_APP_FEATURE) {
            mRateDialogFragment = new RateDialogFragment();
            mRateDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
            mRateDialogFragment.setCancelable(false);
            mRateDialogFragment.show(getSupportFragmentManager(), "Rate Dalmefen");
        }
    }

    /**
     * Three cases. Already verified with EVV: open notes with no new start time. EVV and not yet
     * started: ask whether to start the visit. Everything else (no EVV, or already in progress):
     * open notes directly.
     */
    private void showStartVisitDialog() {
        if (mHasEvv && mIsVerify) {
            loadOasisOrNotes(EMPTY);
        } else if (mHasEvv && !mInProgress) {
            Progress.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // On "yes", the visit is marked in progress in both the field and mSchedule,
            // updateEndAndVerifyButton posts the start, notes open with the start time, and
            // recordTime checks location. getVerifiedInTime reads the clock on each call, so calls
            // within the same minute return the same string.
            builder.setTitle(R.string.verify_start_visit).setPositiveButton(R.string.yes, (di, i) -> {
                mInProgress = true;
                try {
                    mSchedule.put("inProgress", mInProgress);
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
                updateEndAndVerifyButton(getVerifiedInTime());
                loadOasisOrNotes(getVerifiedInTime());
                recordTime();
            }).setNegativeButton(R.string.no, (di, i) -> loadOasisOrNotes(EMPTY)).create();
            if (!isFinishing()) {
                builder.show();
            }
        } else {
            loadOasisOrNotes(EMPTY);
        }
    }

    /**
     * Opens the legacy section list. The coordinates are written into mSchedule first because its
     * string goes in the "object" extra. An empty verifiedInTime falls back to the start time
     * stored in mVerifiedInTime.
     */
    private void loadNotes(String verifiedInTime) {
        Intent intent = new Intent(this, SectionsListActivity.class);
        intent.putExtra("taskID", mTaskId);
        intent.putExtra("patientID", mPatientId);
        intent.putExtra("episodeID", mEpisodeId);
        intent.putExtra("visitDate", mCreatedDate);
        intent.putExtra("patientName", mPatientName);
        intent.putExtra("verified", mIsVerify);
        intent.putExtra("taskName", mTaskName);
        try {
            mSchedule.put("patientLatitude", mPatientLatitude);
            mSchedule.put("patientLongitude", mPatientLongitude);
            mSchedule.put("verifiedLatitude", mVerifiedLatitude);
            mSchedule.put("verifiedLongitude", mVerifiedLongitude);
        } catch (JSONException e) {
            Utilities.crashlyticsLogException(this, e);
        }
        if (!verifiedInTime.isEmpty()) {
            intent.putExtra("verifiedInTime", verifiedInTime);
        } else {
            intent.putExtra("verifiedInTime", mVerifiedInTime);
        }
        intent.putExtra("verifiedOutTime", mVerifiedOutTime);
        intent.putExtra("object", mSchedule.toString());
        intent.putExtra("inProgress", mInProgress);
        intent.putExtra("disciplineTaskId", mDisciplineTaskId);
        startActivity(intent);
    }

    /**
     * Reads the user and agency identifiers from preferences and sets the first visibility of the
     * start and missed visit controls. getDetail repeats the same checks after the task JSON is
     * read, because by then more views are known to apply.
     */
    @SuppressWarnings("deprecation")
    private void initUi() {
        Utilities.showOrHideOfflineIndicator(AdvancedScheduleDetail.this, mBinding.header.getRoot(), false);
        mBinding.carePlanIconText.setText(Html.fromHtml(getResources().getString(R.string.care_plan_icon_text)));

        mBinding.personalNote.addTextChangedListener(new MyTextWatcher());
        SharedPreferences sharedPrefs = this.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        mUserName = sharedPrefs.getString("DisplayName", "");
        mAgencyName = sharedPrefs.getString("AgencyName", "");
        mAgencyId = sharedPrefs.getString("AgencyId", "");
        mUserId = sharedPrefs.getString("UserId", "");
        mMedicareWeek = sharedPrefs.getInt("MedicareWeek", 0);

        // Offline: the start button stays usable only under OFFLINE_EVV, and missed visit is
        // always hidden because it needs the server.
        if (!Utilities.hasInternet(this)) {
            if (OFFLINE_EVV) {
                mBinding.start.setVisibility(View.VISIBLE);
            }
            mBinding.missedVisit.setVisibility(View.GONE);
        }
        // With offline EVV the start row follows the subscription alone. Without it, the row is
        // hidden whenever there is no connection.
        if (OFFLINE_EVV) {
            mBinding.startLayout.setVisibility(mHasEvv ? View.VISIBLE : View.GONE);
        }
        else if (!OFFLINE_EVV && !Utilities.hasInternet(this)) {
            mBinding.startLayout.setVisibility(View.GONE);
        }
        // Without the EVV subscription the start row never shows, and the personal note moves from
        // personalNoteView to personalNoteLayout.
        if (!mHasEvv) {
            Toasty.info(AdvancedScheduleDetail.this, R.string.not_subscribed, Toast.LENGTH_SHORT).show();
            mBinding.personalNoteView.setVisibility(View.GONE);
            mBinding.personalNoteLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Defaults to false when the key is absent. Because mHideUpdateButton starts as true, a
        // restored bundle without the key marks the screen as having unsaved edits.
        mHideUpdateButton = savedInstanceState.getBoolean("mHideUpdateButton", false);
    }

    /**
     * Runs on every resume. It reads the task JSON, sets visibilities, formats the visit date,
     * sets the download icon, then loads details from the server or the local table. Any
     * JSONException or ParseException ends the whole method in the outer catch, so a missing
     * required key skips everything after it.
     */
    private void getDetail() {
        mUpdated = true;
        SharedPreferences sharedPrefs = this.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        mBaseApiUrl = sharedPrefs.getString("BaseApiUrl", "DalmefenPrefs");
        if (getIntent().getExtras() != null) {
            mFromVerifyVisit = getIntent().getExtras().getBoolean("fromVerifyVisit");
            mVerifiedLatitude = getIntent().getExtras().getString("verifiedLatitude");
            mVerifiedLongitude = getIntent().getExtras().getString("verifiedLongitude");
        }
        try {
            String myjson = getIntent().getStringExtra("Object");
            if (myjson != null) {
                // mSchedule is replaced only while it is empty. Later resumes keep the in-memory
                // copy, including puts made by other methods, instead of the original intent JSON.
                if (mSchedule.length() == 0) {
                    mSchedule = new JSONObject(myjson);
                }
                // getString throws for a missing key, unlike the opt calls below it. Id, TaskName,
                // PatientName, TaskDate, TaskStatus, TaskOwner, isVerified and inProgress are
                // therefore required in the intent JSON.
                mTaskId = mSchedule.getString("Id");
                mTaskName = mSchedule.getString("TaskName");
                mPatientName = mSchedule.getString("PatientName");
                mTaskDate = mSchedule.getString("TaskDate");
                mTaskStatus = mSchedule.getString("TaskStatus");
                mTaskOwner = mSchedule.getString("TaskOwner");
                String isVerify = mSchedule.getString("isVerified");
                mIsOasisNote = mSchedule.optBoolean("isOasis", false);
                mOasisMembership = mSchedule.optString("oasisMembership", EMPTY);
                mAssessmentType = mSchedule.optString("assessmentType", EMPTY);
                mIsVerify = Boolean.parseBoolean(isVerify);
                // Parsed from a string, so anything other than a case-insensitive "true" gives
                // false.
                mInProgress = Boolean.parseBoolean(mSchedule.getString("inProgress"));
                if (!Utilities.hasInternet(AdvancedScheduleDetail.this)) {
                    if (OFFLINE_EVV) {
                        mBinding.start.setVisibility(View.VISIBLE);
                    }
                    mBinding.missedVisit.setVisibility(View.GONE);
                }
                mBinding.serviceLocationLabel.setVisibility(View.VISIBLE);
                mBinding.serviceLocation.setVisibility(View.VISIBLE);
                mBinding.visitNotes.setVisibility(View.VISIBLE);
                mBinding.viewVisitNotes.setVisibility(View.VISIBLE);
                mBinding.visitHistory.setVisibility(View.VISIBLE);
                if (OFFLINE_EVV) {
                    mBinding.startLayout.setVisibility(mHasEvv ? View.VISIBLE : View.GONE);
                }
                else if (!OFFLINE_EVV && !Utilities.hasInternet(this)) {
                    mBinding.startLayout.setVisibility(View.GONE);
                }
                if (!mHasEvv) {
                    Toasty.info(AdvancedScheduleDetail.this, R.string.not_subscribed, Toast.LENGTH_SHORT).show();
                    mBinding.personalNoteView.setVisibility(View.GONE);
                    mBinding.personalNoteLayout.setVisibility(View.VISIBLE);
                }
                mBinding.visitName.setText(mTaskName);
                mBinding.patientName.setText(mPatientName);
                if (Utilities.hasInternet(this)) {
                    // Online only: upcoming tasks hide the missed visit button and any other
                    // status shows it.
                    if (mTaskStatus.equalsIgnoreCase("upcoming")) {
                        mBinding.missedVisit.setVisibility(View.GONE);
                    } else {
                        mBinding.missedVisit.setVisibility(View.VISIBLE);
                    }
                }
                mPatientId = mSchedule.getString("PatientId");
                mEpisodeId = mSchedule.getString("EpisodeId");
                String episodeComment = mSchedule.getString("EpisodeComments");
                // The server may send the literal text "null", so both it and an empty string get
                // the placeholder hint.
                if (!episodeComment.equals("null") && !episodeComment.equals(EMPTY)) {
                    mBinding.episodeNoteView.setVisibility(View.VISIBLE);
                    mBinding.episodeNotes.setVisibility(View.VISIBLE);
                    mBinding.episodeNotes.setText(Html.fromHtml(episodeComment));
                } else {
                    mBinding.episodeNotes.setHint(R.string.no_specific_comments);
                }
                // Non-visit tasks that are not OASIS hide all visit-only controls. OASIS tasks
                // keep them even when isVisit is "false".
                if (mSchedule.getString("isVisit").equals("false") && !mIsOasisNote) {
                    mBinding.end.setVisibility(View.GONE);
                    mBinding.startLayout.setVisibility(View.GONE);
                    mBinding.personalNoteView.setVisibility(View.GONE);
                    mBinding.personalNoteLayout.setVisibility(View.VISIBLE);
                    mBinding.viewCarePlan.setVisibility(View.GONE);
                    mBinding.carePlanIconText.setVisibility(View.GONE);
                    mBinding.carePlan.setVisibility(View.GONE);
                    mBinding.taskIconsView.setVisibility(View.GONE);
                    mBinding.serviceLocationLabel.setVisibility(View.GONE);
                    mBinding.serviceLocationSpinner.setVisibility(View.GONE);
                    mBinding.visitHistory.setVisibility(View.GONE);
                    mBinding.visitNotes.setVisibility(View.GONE);
                    mBinding.patientChart.setVisibility(View.GONE);
                } else {
                    mBinding.visitNotes.setVisibility(View.VISIBLE);
                    mBinding.lineVisitNote.setVisibility(View.VISIBLE);
                    mBinding.visitHistory.setVisibility(View.VISIBLE);
                }
                // No unsaved edits means no end button at this point. displayData and makeView may
                // show it again when the visit is verified or in progress.
                if (mHideUpdateButton) {
                    mBinding.end.setVisibility(View.GONE);
                }
            }
            mParams.put("PatientId", mPatientId);
            mParams.put("EpisodeId", mEpisodeId);
            // The date part taken from the split stays in mCreatedDate if the parse below throws.
            // Otherwise it is replaced by the MM/dd/yyyy form parsed from yyyy-MM-dd'T'HH:mm:ss.
            String[] createdSplit = mTaskDate.split("T");
            mCreatedDate = createdSplit[0];
            Date date;
            SimpleDateFormat parsingFormat, displayFormat;

            parsingFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            displayFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            date = parsingFormat.parse(mTaskDate);
            mCreatedDate = displayFormat.format(date);

            getSupportActionBar().setTitle("Visit - " + mCreatedDate);

            // The query is encrypted and sent as the "anc" parameter. If encryption fails, the
            // request still goes out with an empty value.
            String query = "&patientId=" + mPatientId + "&episodeId=" + mEpisodeId;
            String result = "";
            try {
                result = Crypto.Encrypt(query);
            } catch (Exception e) {
                Utilities.crashlyticsLogException(this, e);
                e.printStackTrace();
            }

            // The download icon only appears for visits and OASIS notes. Its look and click action
            // are set below either way.
            if ((Boolean.parseBoolean(mSchedule.getString("isVisit")))||(mIsOasisNote)) {
                mBinding.downloadStatus.setVisibility(View.VISIBLE);
            }
            // A stored document under the note key counts as downloaded, just like the
            // isNotesDownloaded flag from the task JSON.
            boolean isFileDownloaded = mDocumentManagerDBAdapter.isFileDownloaded(TAG_NOTE_FORMAT + mTaskId);

            //If online
            if (Utilities.hasInternet(this)) {
                // Online: downloaded shows a static icon, and otherwise tapping the icon starts
                // downloadAndSaveNotes.
                if ((mSchedule.getBoolean("isNotesDownloaded")) || (isFileDownloaded)) {
                    mBinding.downloadStatus.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.downloaded));
                    mBinding.downloadStatus.setOnClickListener(null);
                } else {
                    mBinding.downloadStatus.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.download));
                    mBinding.downloadStatus.setOnClickListener(view -> downloadAndSaveNotes());
                }
            } else {
                //If Offline
                if (mOfflineQueueDBAdapter == null) {
                    mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(AdvancedScheduleDetail.this);
                }

                long timestamp_mobilesaved = 0;
                long timestamp_downloaded = 0;
                try {
                    timestamp_mobilesaved = Long.parseLong(getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("timestamp_mobilesaved", "0"));
                    timestamp_downloaded = Long.parseLong(getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("timestamp_downloaded", "0"));
                } catch (NumberFormatException e) {
                    Utilities.crashlyticsLogException(this, e);
                    e.printStackTrace();
                }
                // Offline, equal timestamps mean the last download is the latest saved state. A
                // task still in the offline queue then shows the disabled upload icon, and
                // otherwise the icon shows downloaded or a not-available toast. A parse failure
                // above leaves both at 0 and takes this branch.
                if (timestamp_mobilesaved == timestamp_downloaded) {
                    if (mOfflineQueueDBAdapter.findQueueId(mTaskId)) {
                        mBinding.downloadStatus.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.disable_upload));
                        mBinding.downloadStatus.setOnClickListener(null);
                    } else {
                        if ((mSchedule.getBoolean("isNotesDownloaded")) || (isFileDownloaded)) {
                            mBinding.downloadStatus.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.downloaded));
                            mBinding.downloadStatus.setOnClickListener(null);
                        } else {
                            mBinding.downloadStatus.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.disable_download));
                            mBinding.downloadStatus.setOnClickListener(view -> Toasty.info(AdvancedScheduleDetail.this, R.string.not_available_offline, Toast.LENGTH_LONG).show());
                        }
                    }
                } else {
                    // The timestamps differ, so the icon shows disabled upload and taps do
                    // nothing.
                    mBinding.downloadStatus.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.disable_upload));
                    mBinding.downloadStatus.setOnClickListener(null);
                }
            }

            // Online, the response comes back to onReceiveSuccess as "getScheduleDetail" and goes
            // to displayData. Offline, the cached ScheduleData is shown, and without one makeView
            // runs on the intent data alone.
            String api = mBaseApiUrl + "/api/Task/" + mTaskId + "?anc=" + result;
            if (Utilities.hasInternet(AdvancedScheduleDetail.this)) {
                if (!isFinishing() || !isDestroyed()) {
                    Progress.showLoading(AdvancedScheduleDetail.this);
                }
                ApiServiceHandler task = new ApiServiceHandler();
                task.sendRequestToApi(AdvancedScheduleDetail.this, this, "getScheduleDetail", RequestType.GET, api);
            } else {
                ScheduleData mScheduleData = mScheduleDBAdapter.getScheduleDetail(mTaskId);
                if (mScheduleData != null) {
                    displayData(mScheduleData);
                } else {
                    makeView();
                }
            }
        } catch (Exception e) {
            Utilities.crashlyticsLogException(this, e);
            e.printStackTrace();
        }
    }

    /**
     * A valid note schema GUID uses the NotesV2 download. Otherwise the base URL is reloaded and
     * the legacy OASIS or visit note endpoint is used. mSchemaId is set in displayData, so a tap
     * before the details arrive takes the legacy path.
     */
    private void downloadAndSaveNotes() {
        if (!Strings.isNullOrEmpty(mSchemaId) && Utilities.isValidGuid(mSchemaId)) {
            getAndSaveNotes();
        } else {
            mBaseApiUrl = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");
            if (mIsOasisNote) {
                getOasisAssessment();
            } else {
                getVisitNotes();
            }
        }
    }

    /**
     * Serializes the response to pretty-printed JSON and stores it under the note key. It marks
     * the icon as downloaded, then locks the note on the server. A failed lock shows a toast but
     * keeps the stored copy. The third callback does nothing.
     */
    private void getAndSaveNotes() {
        mNotesWebService.getNotes(mIsOasisNote, mTaskId, mSchemaId, mAssessmentType, notesResponse -> {
            Type listType = new TypeToken<List<DalmefenTooltipModel>>() {
            }.getType();
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            String json = gson.toJson(notesResponse, listType);
            mDocumentManagerDBAdapter.addQueueItem(TAG_NOTE_FORMAT + mTaskId, json.getBytes(), EMPTY, EMPTY, EMPTY);

            mBinding.downloadStatus.setImageDrawable(AppCompatResources.getDrawable(AdvancedScheduleDetail.this, R.drawable.downloaded));
            mBinding.downloadStatus.setOnClickListener(null);

            mOasisSchemaWebService.lockNote(mTaskId, aBoolean -> {
            }, throwable -> {
                Utilities.showFailureToast(AdvancedScheduleDetail.this, throwable.getMessage());
            });
        }, error -> {
            Utilities.showFailureToast(AdvancedScheduleDetail.this, error.getMessage());
        }, notesFailureResponse -> {
        });
    }

    /**
     * Downloads a legacy visit note. Spaces, for example in the device name, are encoded as %20.
     * Success stores the converted note and its answer array. Failure queues the download for a
     * later retry.
     */
    private void getVisitNotes() {
        String api = mBaseApiUrl + "/api/Task/" + mTaskId + "/PatientVisitNote?episodeId=" + mEpisodeId + "&patientId=" + mPatientId + "&deviceName=" + mDeviceName + "&deviceOs=" + mDeviceOS;
        api = api.replaceAll(" ", "%20");
        ApiServiceHandler task = new ApiServiceHandler();
        task.sendRequestToApi(new Receiver() {
            @Override
            public void onReceiveSuccess(ApiResponse response) {
                final String stringEntity = response.getEntityString();
                NotesSectionsList notesSectionsList = new NotesSectionsList();
                try {
                    // A body that is a JSON array holds the note sections. The converted array
                    // goes under the note key, and the answers extracted by NotesUtil go under the
                    // key used for the later upload.
                    JSONArray array = new JSONArray(stringEntity);
                    notesSectionsList.NotesSectionListData(array);
                    JSONArray jsonArray = notesSectionsList.constructNewJSONForPhysicalAssessment(array);

                    String currentTimestamp = Utilities.getCurrentTimeStamp();

                    if (mDocumentManagerDBAdapter == null)
                        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(AdvancedScheduleDetail.this);

                    mDocumentManagerDBAdapter.addQueueItem(TAG_NOTE_FORMAT + mTaskId, jsonArray.toString().getBytes(), EMPTY, EMPTY, EMPTY);
                    mScheduleDBAdapter.updateTimeStampForNotesDownloaded(currentTimestamp, mTaskId);

                    JSONArray dataArray = new JSONArray();
                    NotesUtil.writeToDataArrayFrom(array, dataArray);
                    mDocumentManagerDBAdapter.addQueueItem(TAG_JSONTOPOSTTOSERVER + mTaskId, dataArray.toString().getBytes(), EMPTY, EMPTY, EMPTY);
                } catch (JSONException e) {
                    Logging.e("Load Notes Error", "There was an error parsing the response while loading note details. The note may be completed.");
                    try {
                        JSONObject res = new JSONObject(stringEntity);
                        String errorString = res.getString("Message");
                        if (errorString.equals("There are no questions for this note right now!")) {
                            Progress.dismiss();
                            Toasty.info(AdvancedScheduleDetail.this, errorString, Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e1) {
                        Utilities.crashlyticsLogException(AdvancedScheduleDetail.this, e);
                    }
                    Utilities.crashlyticsLogException(AdvancedScheduleDetail.this, e);
                    // There was an error parsing the response, but just store the new response
                    // since this could be a new note.
                }

                // Both timestamps get the same value. That equality is what getDetail and update
                // read as "downloaded with nothing newer saved".
                String currentTimestamp = Utilities.getCurrentTimeStamp();

                //Setting both timestamps to be the same, indicates that note has been downloaded
                getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_downloaded", currentTimestamp).apply();
                getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("timestamp_mobilesaved", currentTimestamp).apply();
                mScheduleDBAdapter.updateFilePathForVisitFormat(TAG_NOTE_FORMAT + mTaskId, mTaskId); //Updating file path (Used while downloading)
                mScheduleDBAdapter.updateTimeStampForNotesDownloaded(currentTimestamp, mTaskId); // Updating timestamp value in the database
                // The raw response bytes are written under the same note key after the converted
                // array, and the schedule row is marked downloaded and locked.
                mDocumentManagerDBAdapter.addQueueItem(TAG_NOTE_FORMAT + mTaskId, response.getEntity(), EMPTY, EMPTY, EMPTY);

                //Set notes downloaded value as true
                mScheduleDBAdapter.updateIsDownloaded("true", mTaskId);
                mScheduleDBAdapter.updateIsNoteLocked("true", mTaskId);

                mBinding.downloadStatus.setImageDrawable(AppCompatResources.getDrawable(AdvancedScheduleDetail.this, R.drawable.downloaded));
                mBinding.downloadStatus.setOnClickListener(null);
            }

            @Override
            public void onReceiveError(ApiResponse response) {
                // The URL is rebuilt from preferences so the queued retry has the full address.
                final String api = String.format("%s/api/Task/%s/PatientVisitNote?episodeId=%s&patientId=%s&deviceName=%s&deviceOs=%s",
                        getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs"),
                        mTaskId,
                        mEpisodeId,
                        mPatientId,
                        mDeviceName,
                        mDeviceOS).replaceAll(" ", "%20");
                String userName = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
                String agencyName = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");

                String statusCode = response.getStatusCode();
                // Queue the download so it can be retried later
                if (mOfflineQueueDBAdapter == null) {
                    mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(AdvancedScheduleDetail.this);
                }
                // Queues the download under TAG_DOWNLOAD plus the task id, with "getVisitNotes" as
                // its handler name, so it can be run again later.
                mOfflineQueueDBAdapter.addQueueItem(userName, agencyName, TAG_DOWNLOAD + mTaskId, null, "PUT", api,
                        null, Utilities.getCurrentTimeStamp(), mPatientName, mCreatedDate, mTaskName + " Download Visit Note", TAG_DOWNLOAD_VALUE, "getVisitNotes");
                // A 404 shows the server's message. Other status codes mark the queued call failed
                // by request name, and "Unknown error" marks it by the download key.
                if (statusCode.equals("404")) {
                    try {
                        JSONObject res = new JSONObject(response.getEntityString());
                        if (!res.getString("Message").isEmpty()) {
                            Toasty.error(AdvancedScheduleDetail.this, res.getString("Message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        Utilities.crashlyticsLogException(AdvancedScheduleDetail.this, e);
                        e.printStackTrace();
                    }
                } else if (!statusCode.equalsIgnoreCase("Unknown error")) {
                    mOfflineQueueDBAdapter.updateStatusOfAPICall(response.getRequestName(), statusCode, "fail");
                } else {
                    mOfflineQueueDBAdapter.updateStatusOfAPICall(TAG_DOWNLOAD + mTaskId, statusCode, "fail");
                }
                Log.e("Error When Getting Note", String.format("There was an error while trying to receive the note with taskId: %s", mTaskId));
            }

        }, this, "downloadNotes", RequestType.GET, api);
    }

    /**
     * Retrieves the OASIS assessment, marks it as downloaded and writes its answers
     * to local storage.
     */
    private void getOasisAssessment() {
        // The device name and OS are read again here instead of using the fields. The values are
        // the same.
        final String deviceName = Utilities.getDeviceName();

        // Build URL / String Parameter to retrieve the OASIS assessment
        final String deviceOs = Build.VERSION.RELEASE;
        String api = mBaseApiUrl + "/api/Oasis/GetAssessment?assessmentId=" + mTaskId
                + "&patientId=" + mPatientId
                + "&assessmentType=" + mAssessmentType
                + "&membership=" + mOasisMembership
                + "&deviceName=" + deviceName
                + "&deviceOS=" + deviceOs;
        api = api.replaceAll(" ", "%20");

        IOasisWebService oasisWebService = OasisProvider.getOasisWebService(this);
        if (oasisWebService != null) {
            oasisWebService.getOasis(this, api, new SimpleApiCallback<Oasis>() {
                @Override
                public void onSuccess(final Oasis oasis) {
                    IOasisDatabaseService service = OasisProvider.getOasisDatabaseService(AdvancedScheduleDetail.this);
                    String timestamp = Utilities.getCurrentTimeStamp();

                    service.updateTimeStampForOasisNoteDownloaded(AdvancedScheduleDetail.this, timestamp, mTaskId);
                    service.updateFilePathForOasisFormat(AdvancedScheduleDetail.this, TAG_NOTE_FORMAT + mTaskId, mTaskId); //Updating file path (Used while downloading)
                    service.updateIsNoteDownloaded(AdvancedScheduleDetail.this, true, mTaskId); //Set notes downloaded value as true
                    service.updateIsNoteLocked(AdvancedScheduleDetail.this, true, mTaskId);

                    mBinding.downloadStatus.setImageDrawable(AppCompatResources.getDrawable(AdvancedScheduleDetail.this, R.drawable.downloaded));
                    mBinding.downloadStatus.setOnClickListener(null);
                    mSectionsMap = OasisUtils.parseMainSections(oasis);
                    OasisUtils.writeToAnswersArray(mSectionsMap, AdvancedScheduleDetail.this, mTaskId, mOasisMembership);
                }

                @Override
                public void onFailure(String errorMessage) {
                    Progress.dismiss();
                }

                @Override
                public void onFailure(final ApiResponse response) {
                    Progress.dismiss();
                }

                @Override
                public void onOffline(final boolean usingRealm) {
                    Progress.dismiss();
                    handleGetOasisOffline(usingRealm);
                }

                private void handleGetOasisOffline(final boolean usingRealm) {
                    if (usingRealm) {
                        Toasty.info(AdvancedScheduleDetail.this, R.string.reading_oasis_from_file, Toast.LENGTH_LONG).show();
                        IOasisDatabaseService oasisDatabaseService = OasisProvider.getOasisDatabaseService(AdvancedScheduleDetail.this);
                        if (oasisDatabaseService != null) {
                            oasisDatabaseService.getOasis(AdvancedScheduleDetail.this, null, TAG_NOTE_FORMAT + mTaskId);
                        } else {
                            Log.e("No Oasis Service", "No Oasis Service in " + AdvancedScheduleDetail.this.getClass().getName() + " -> getOasisAssessment()");
                        }
                    }
                }
            }, mTaskId);
        } else {
            Log.e("No Oasis Service", "No Oasis Service in " + getClass().getName() + " -> parseMainSections()");
        }
    }

    /**
     * Loads ScheduleData into the fields and the UI, then builds the listeners through makeView.
     * Online, it also requests the patient and writes the fresh details to the local table.
     */
    protected void displayData(ScheduleData mScheduleData) throws JSONException {

        String agencyId = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayId", "");
        // A task owned by another user is removed from the local table, and an error appears whose
        // OK finishes the activity. The rest of the method still runs until then.
        if (mScheduleData.getTaskOwnerId() != null && !mScheduleData.getTaskOwnerId().equals(agencyId)) {
            mScheduleDBAdapter.deleteSchedule(mTaskId);
            showErrorMessage(getString(R.string.this_visit_is_no_longer_assigned_to_you));
        }

        if (mSchedule.getString("isVisit").equals("true")) {
            mBinding.patientChart.setVisibility(View.VISIBLE);
        }

        // Online only: the patient request returns to onReceiveSuccess as "getPatient", which
        // supplies the coordinates the distance checks need.
        if (Utilities.hasInternet(AdvancedScheduleDetail.this)) {
            mTaskId = mScheduleData.getId();
            ApiServiceHandler task = new ApiServiceHandler();
            task.sendRequestToApi(AdvancedScheduleDetail.this, this, "getPatient", RequestType.GET, "/api/Patient/" + mPatientId);
        }

        String isVerified = mScheduleData.getIsVerified();
        mIsBillable = mScheduleData.isBillable();
        mPersonalComments = mScheduleData.getPersonalComments();
        mDiscipline = mScheduleData.getDiscipline();
        mDisciplineName = mScheduleData.getDisciplineName();
        mDisciplineTaskId = mScheduleData.getDisciplineTaskId();
        mServiceLocation = mScheduleData.getServiceLocation();
        mTempServiceLocation = mServiceLocation;
        mEpisodeStartDate = mScheduleData.getEpisodeStartDate();
        mEpisodeStartDate = Utilities.formatDateView(mEpisodeStartDate);
        mEpisodeEndDate = mScheduleData.getEpisodeEndDate();
        mEpisodeEndDate = Utilities.formatDateView(mEpisodeEndDate);
        mAssessmentType = mScheduleData.getAssessmentType();
        // These values from the server replace the ones read from the intent JSON and choose
        // between the NotesV2, OASIS and legacy note paths.
        mIsOasisNote = mScheduleData.getIsOasisNote();
        mSchemaId = mScheduleData.getSchemaId();

        if (Utilities.hasInternet(AdvancedScheduleDetail.this)) {
            mScheduleDBAdapter.updateScheduleDetail(mScheduleData);
        }

        // Only ever switches verification on. A false value here keeps the earlier state.
        if (Boolean.parseBoolean(isVerified)) {
            mIsVerify = true;
        }

        if ((mPersonalComments != null) && (!mPersonalComments.equals(EMPTY))) {
            mBinding.personalNote.setText(mPersonalComments);
            mBinding.personalnotes.setText(mPersonalComments);
        } else {
            mBinding.personalnotes.setHint(R.string.no_specific_comments);
            mBinding.personalNote.setHint(R.string.no_specific_comments);
        }
        if (mIsVerify) {
            mBinding.end.setVisibility(View.VISIBLE);
            mBinding.endLayout.setVisibility(View.VISIBLE);
            mBinding.cancelButton.setVisibility(View.GONE);
            mBinding.end.setText(R.string.visit_verified);
            mBinding.startLayout.setVisibility(View.GONE);
            mBinding.personalNoteView.setVisibility(View.GONE);
            mBinding.personalNoteLayout.setVisibility(View.VISIBLE);
        }
        if ((mScheduleData.getVisitComments() != null) && (!mScheduleData.getVisitComments().equals(EMPTY))) {
            mBinding.visitNoteView.setVisibility(View.VISIBLE);
            mBinding.visitnotes.setVisibility(View.VISIBLE);
            String visitComments = mScheduleData.getVisitComments();
            mBinding.visitnotes.setText(Html.fromHtml(visitComments));
        } else {
            mBinding.visitnotes.setHint(R.string.no_specific_comments);
        }
        makeView();
        // Selects every label that contains the stored code. The spinner index is i + 1 because
        // position 0 is the placeholder. If several labels match, the last one wins, and an empty
        // code matches every label.
        for (int i = 0; i < mCodes.length; i++) {
            if (mCodes[i].contains(this.mServiceLocation)) {
                mBinding.serviceLoc.setText(mCodes[i]);
                mBinding.serviceLocationSpinner.setSelection(i + 1);   //i+1 ignores first item
            }
        }
    }

    /**
     * Unlike showError, pressing OK here finishes the activity.
     */
    protected void showErrorMessage(String Message) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(Message).setNegativeButton(R.string.ok, (di, i) -> finish()).create();
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Sets the start, end and cancel buttons from the verification state, then wires the start,
     * end, cancel, missed visit and service location controls. It runs from displayData, or
     * directly from getDetail when offline with no cached details.
     */
    @SuppressWarnings("deprecation")
    private void makeView() {
        try {
            if (Boolean.parseBoolean(mSchedule.getString("isVisit"))) {
                mBinding.downloadStatus.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String isVisitStartedOnline = mScheduleDBAdapter.getIsVisitStartedOnline(mTaskId);
        String isVisitEndedOnline = mScheduleDBAdapter.getIsVisitEndedOnline(mTaskId);
        // With offline EVV, a visit started or ended offline ("false" in either flag) takes its
        // verified and in-progress state from the local table instead of the server copy.
        if (OFFLINE_EVV && (isVisitStartedOnline.equalsIgnoreCase("false") || isVisitEndedOnline.equalsIgnoreCase("false"))) {
            mIsVerify = Boolean.parseBoolean(mScheduleDBAdapter.getIsVerified(mTaskId));
            mInProgress = Boolean.parseBoolean(mScheduleDBAdapter.getInProgress(mTaskId));
        }
        if (mIsVerify) {
            mBinding.end.setVisibility(View.VISIBLE);
            mBinding.endLayout.setVisibility(View.VISIBLE);
            mBinding.cancelButton.setVisibility(View.GONE);
            mBinding.end.setText(R.string.visit_verified);
            mBinding.startLayout.setVisibility(View.GONE);
            mBinding.personalNoteView.setVisibility(View.GONE);
            mBinding.personalNoteLayout.setVisibility(View.VISIBLE);
        }
        else if (mInProgress) {
            mBinding.startLayout.setVisibility(View.GONE);
            mBinding.endLayout.setVisibility(View.VISIBLE);
            mBinding.end.setVisibility(View.VISIBLE);
            // Offline, cancel is hidden when the start reached the server ("true") or when no
            // start flag is stored at all. Only a start recorded offline can be cancelled offline.
            if (mScheduleDBAdapter.getIsVisitStartedOnline(mTaskId).equalsIgnoreCase("true") && !Utilities.hasInternet(this)) {
                mBinding.cancelButton.setVisibility(View.GONE);
            } else if (mScheduleDBAdapter.getIsVisitStartedOnline(mTaskId).isEmpty() && !Utilities.hasInternet(this)) {
                mBinding.cancelButton.setVisibility(View.GONE);
            }
            // Without offline EVV, ending a visit needs a connection, so the end row is shown only
            // online.
            if (!OFFLINE_EVV) {
                mBinding.endLayout.setVisibility(Utilities.hasInternet(this) ? View.VISIBLE : View.GONE);
            }
            mBinding.personalNoteView.setVisibility(View.GONE);
            mBinding.personalNoteLayout.setVisibility(View.VISIBLE);
        }
        // Online, the stored start time comes from the verifications request. Offline, the end
        // button shows the start time kept in the local table, or says it is unknown.
        if (Utilities.hasInternet(this)) {
            getVerifications();
        } else {
            mVerifiedInTime = mScheduleDBAdapter.getVerifiedTimeInDate(mTaskId);
            mBinding.end.setText(mIsVerify ? getString(R.string.visit_verified) : (mVerifiedInTime != null ? getString(R.string.end_visit_verification_visit_started_at, mVerifiedInTime) : getString(R.string.end_visit_verification_visit_started_time_not_available)));
        }

        // Online with permission, the start is recorded through performEVV. If permission must be
        // requested, a grant goes to verifyEVV instead. Offline, a start happens only when
        // OFFLINE_EVV is on.
        mBinding.start.setOnClickListener(view -> {
            if (Utilities.hasInternet(this)) {
                if (isPermissionGranted(this, ACCESS_FINE_LOCATION)) {
                    performEVV();
                } else {
                    requestForPermission(ACCESS_FINE_LOCATION, new PermissionCallback() {
                        @Override
                        public void permissionGranted() {
                            verifyEVV();
                        }
                        @Override
                        public void permissionRevoked() {
                            startPermissionDeniedActivity(AdvancedScheduleDetail.this, ACCESS_FINE_LOCATION);
                            return;
                        }
                        @Override
                        public void permissionForeverRevoked() {
                            startPermissionDeniedActivity(AdvancedScheduleDetail.this, ACCESS_FINE_LOCATION);
                            return;
                        }
                    });
                }
            } else {
                if (OFFLINE_EVV) {
                    performEVVOffline();
                }
            }
        });

        // Builds count + 1 items, the placeholder first. For example, three codes give four
        // spinner rows, with code k at position k + 1.
        List<String> stringArray = new ArrayList<>();
        for (int i = 0; i <= mCodes.length; i++) {
            if (i == 0) {
                stringArray.add(0, getString(R.string.patients_home_or_some_loc));
            } else {
                stringArray.add(mCodes[i - 1]);
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, stringArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.serviceLocationSpinner.setAdapter(adapter);
        mBinding.serviceLocationSpinner.setOnItemSelectedListener(this);

        // A modal popup 500 px high, anchored under the service row, that lists the codes without
        // the placeholder.
        mCodePopupWindow = new ListPopupWindow(this);
        mCodePopupWindow.setAdapter(new ArrayAdapter<>(this, R.layout.person_select_list_item, mCodes));
        mCodePopupWindow.setAnchorView(mBinding.serviceLayout);
        mCodePopupWindow.setWidth(ListPopupWindow.MATCH_PARENT);
        mCodePopupWindow.setHeight(500);
        mCodePopupWindow.setModal(true);
        mCodePopupWindow.setOnItemClickListener(this);
        mBinding.serviceLayout.setOnClickListener(view -> {
            mIsCode = true;
            mCodePopupWindow.show();
        });

        mBinding.end.setOnClickListener(view -> endVisit());

        mBinding.cancelButton.setOnClickListener(view -> makeCancelRequest());

        // The missed visit screen returns under request code 40. A result of "isSuccess" "true"
        // finishes this screen in onActivityResult.
        mBinding.missedVisit.setOnClickListener(v -> {
            Intent intent = new Intent(AdvancedScheduleDetail.this,
                    MissedVisitActivity.class);
            intent.putExtra("Object", mSchedule.toString());
            intent.putExtra("note", mBinding.personalNote.getText().toString());
            intent.putExtra("PatientID", mPatientId);
            intent.putExtra("EpisodeID", mEpisodeId);
            intent.putExtra("ID", mTaskId);
            intent.putExtra("VisitType", mTaskName);
            intent.putExtra("PatientN", mPatientName);
            intent.putExtra("date_input", mCreatedDate);
            startActivityForResult(intent, 40);
        });
        mBinding.visitNotes.setOnClickListener(this);
        mBinding.patientChart.setOnClickListener(this);
    }

    /**
     * Online, ending goes through verifyEVV once fine location is granted. Offline,
     * verifyEVVOffline runs without checking OFFLINE_EVV.
     */
    private void endVisit() {
        if (Utilities.hasInternet(this)) {
            if (isPermissionGranted(this, ACCESS_FINE_LOCATION)) {
                verifyEVV();
            } else {
                requestForPermission(ACCESS_FINE_LOCATION, new PermissionCallback() {
                    @Override
                    public void permissionGranted() {
                        verifyEVV();
                    }
                    @Override
                    public void permissionRevoked() {
                        startPermissionDeniedActivity(AdvancedScheduleDetail.this, ACCESS_FINE_LOCATION);
                        return;
                    }
                    @Override
                    public void permissionForeverRevoked() {
                        startPermissionDeniedActivity(AdvancedScheduleDetail.this, ACCESS_FINE_LOCATION);
                        return;
                    }
                });
            }
        } else {
            verifyEVVOffline();
        }
    }

    /**
     * Records an offline start with the current time, formatted to the minute on a 12-hour clock.
     * updateEndAndVerifyButton then calls verificationStartApi, which stores the start locally and
     * queues it when OFFLINE_EVV is on.
     */
    private void performEVVOffline() {
        if (mHasEvv) {
            Timestamp time = new Timestamp(System.currentTimeMillis());
            final SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
            mBinding.end.setText(getString(R.string.end_visit_verification_visit_started_at, format.format(time)));
            mVerifiedInTime = format.format(time);
            updateEndAndVerifyButton(getVerifiedInTime());
        } else {
            Toasty.info(AdvancedScheduleDetail.this, R.string.not_subscribed, Toast.LENGTH_SHORT).show();
            mBinding.startLayout.setVisibility(View.GONE);
            mBinding.personalNoteView.setVisibility(View.GONE);
            mBinding.personalNoteLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Besides returning the formatted current time, it also sets mVerifiedInTime and the end
     * button text. Callers rely on those side effects. Any exception gives an empty string.
     */
    private String getVerifiedInTime() {
        try {
            Timestamp time = new Timestamp(System.currentTimeMillis());
            final SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
            mBinding.end.setText(getString(R.string.end_visit_verification_visit_started_at, format.format(time)));
            return mVerifiedInTime = format.format(time);
        } catch (Exception e) {
            return EMPTY;
        }
    }

    /**
     * verify is always true here, so every path ends in startVerify. Unsaved edits first show the
     * save prompt. An already verified visit refreshes the verifications, and since
     * mIsVerifyButtonClicked is set, the response then continues into locationTest.
     */
    private void verifyEVV() {
        boolean verify = true;
        mIsVerifyButtonClicked = true;
        if (Utilities.hasInternet(AdvancedScheduleDetail.this)) {
            if (!mUpdated) {
                checkUpdate();
            } else {
                getCurrentLocation();
                if (mIsVerify) {
                    Progress.showLoading(AdvancedScheduleDetail.this);
                    getVerifications();
                } else {
                    Progress.showLoading(AdvancedScheduleDetail.this);
                    locationTest(verify);
                }
            }
        } else {
            locationTest(verify);
        }
    }

    /**
     * Ends a visit offline with zero coordinates. The patient, task and date go into preferences
     * for the next screen. Only a verified visit with no stored verification record is stopped,
     * with a toast.
     */
    private void verifyEVVOffline() {
        mIsVerifyButtonClicked = true;
        mPatientLongitude = mPatientLatitude = 0d;
        mVerifiedLatitude = "0";
        mVerifiedLongitude = "0";
        getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("patientName", mPatientName).apply();
        getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("taskName", mTaskName).apply();
        getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("taskDate", mCreatedDate).apply();

        if (mVerificationDBAdapter == null) {
            mVerificationDBAdapter = new VerificationDBAdapter(this);
        }
        VerificationData mVerificationData = mVerificationDBAdapter.getVerificationData(mPatientId, mTaskId);
        if (mVerificationData == null && mIsVerify) {
            Toasty.info(AdvancedScheduleDetail.this, R.string.visit_verified_information_not_available, Toast.LENGTH_LONG).show();
        } else {
            goToVerifyVisit();
        }
    }

    /**
     * With EVV, a start needs a position inside the Puerto Rico box or within one mile of the
     * patient. Either way the time is recorded and the start is posted through
     * updateEndAndVerifyButton. Otherwise a toast says the user is too far away.
     */
    final void performEVV() {
        if (mHasEvv) {
            if (checkIfInPuertoRico()) {
                recordTime();
                mVerifiedInTime = getVerifiedInTime();
                updateEndAndVerifyButton(getVerifiedInTime());
                Utilities.logAnalyticEvent("EVV Started", AdvancedScheduleDetail.this);
            } else if (isNearPatientLocation(false)) {
                recordTime();
                mVerifiedInTime = getVerifiedInTime();
                updateEndAndVerifyButton(getVerifiedInTime());
                Utilities.logAnalyticEvent("EVV Started", AdvancedScheduleDetail.this);
            } else {
                Toast toast = Toasty.info(AdvancedScheduleDetail.this, R.string.location_not_close_to_patient, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                toast.show();
            }
        } else {
            Toasty.info(AdvancedScheduleDetail.this, R.string.not_subscribed, Toast.LENGTH_SHORT).show();
            mBinding.startLayout.setVisibility(View.GONE);
            mBinding.personalNoteView.setVisibility(View.GONE);
            mBinding.personalNoteLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Programmatic selections from displayData also arrive here. Comparing against the loaded
        // value keeps such a reload from counting as an unsaved edit, while a real change clears
        // mHideUpdateButton.
        mServiceLocation = mRealCodes[position];
        if (mTempServiceLocation != null && (!mTempServiceLocation.equalsIgnoreCase(mRealCodes[position]))) {
            mHideUpdateButton = false;
        }
    }

    /**
     * Online only. The response is handled under "getVerifications" in onReceiveSuccess, which
     * stores the start and end times and may continue a pending verify.
     */
    private void getVerifications() {
        String query = "patientId=" + mPatientId + "&episodeId=" + mEpisodeId;
        String result = "";
        try {
            result = Crypto.Encrypt(query);
        } catch (Exception e) {
            Utilities.crashlyticsLogException(this, e);
            e.printStackTrace();
        }
        if (Utilities.hasInternet(AdvancedScheduleDetail.this)) {
            ApiServiceHandler task = new ApiServiceHandler();
            task.sendRequestToApi(AdvancedScheduleDetail.this, this, "getVerifications", RequestType.GET, "/api/Task/" + mTaskId + "/Verification?anc=" + result);
        }
    }

    /**
     * locationTest(false) only checks location providers and Play Services. The distance check
     * then uses the cached patient data online, or the patient row from the local table offline.
     */
    protected void recordTime() {
        Progress.showLoading(this);
        locationTest(false);

        // This is implemented in case the user does not have internet connection when
        // starting a visit while in the advanced schedule detail view.
        if (Utilities.hasInternet(AdvancedScheduleDetail.this)) {
            displayRecordTimeInProgress(mPatientData);
        } else {
            if (mPatientDBAdapter == null) {
                mPatientDBAdapter = new PatientDBAdapter(this);
            }

            PatientData data = mPatientDBAdapter.getPatient(mPatientId);
            displayRecordTimeInProgress(data);
        }
    }

    protected void displayRecordTimeInProgress(PatientData data) {
        // Unknown coordinates, null or both zero, send the address to geocoding, which runs
        // checkDistance when it succeeds. Known coordinates go straight to checkDistance.
        if ((mPatientLatitude == null && mPatientLongitude == null) || (mPatientLatitude == 0 && mPatientLongitude == 0)) {
            if (data != null) {
                String location = String.format(
                        "%s %s %s %s %s",
                        data.getAddressLine1(),
                        data.getAddressLine2(),
                        data.getAddressCity(),
                        data.getAddressStateCode(),
                        data.getAddressZipCode());
                getLocationInfo(location, AdvancedScheduleDetail.this);
            }
        } else {
            checkDistance();
        }
        Progress.dismiss();
    }

    /**
     * Asks the platform Geocoder for one match and stores it per task. An empty result or any
     * exception, including a Geocoder that cannot reach its service, falls back to the web
     * geocoding request. A null address or no connection does nothing.
     */
    public void getLocationInfo(String address, Context context) {
        if (address != null) {
            if (Utilities.hasInternet(context)) {

                Geocoder coder = new Geocoder(CoreApplication.get(context), Locale.getDefault());
                List<Address> addresses = null;
                try {
                    addresses = coder.getFromLocationName(address, 1);
                    if (addresses.size() > 0) {
                        Address location = addresses.get(0);
                        mPatientLatitude = location.getLatitude();
                        mPatientLongitude = location.getLongitude();
                        mVerificationDBAdapter.savePatientLatAndLong(mTaskId, String.valueOf(mPatientLatitude), String.valueOf(mPatientLongitude));
                        checkDistance();
                    } else {
                        getLatLngUsingGeoCodeAPI(address);
                    }
                } catch (Exception e) {
                    Utilities.crashlyticsLogException(context, e);
                    e.printStackTrace();
                    getLatLngUsingGeoCodeAPI(address);
                }
            }
        }
    }

    private void getLatLngUsingGeoCodeAPI(String address) {
        String string_address = address;
        // Runs of whitespace become a single '+' so the address fits in the query string, for
        // example two words separated by three spaces become "word+word".
        string_address = string_address.replaceAll("\\s+", "+");

        String params = String.format("address=%s&key=%s", string_address, getResources().getString(R.string.google_geocode_key));
        String api = String.format("https://maps.googleapis.com/maps/api/geocode/json?%s", params);
        ApiServiceHandler task = new ApiServiceHandler();
        task.sendRequestToApi(new Receiver() {
            @Override
            public void onReceiveSuccess(ApiResponse response) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response.getEntityString());
                    JSONArray jsonArray = jsonObject.getJSONArray("results");
                    // Uses the first result's geometry location. A parse failure is logged, and
                    // checkDistance runs after either outcome.
                    if (jsonArray.length() > 0 && jsonArray.getJSONObject(0) != null) {
                        JSONObject geometry = jsonArray.getJSONObject(0).getJSONObject("geometry");
                        JSONObject latLng = geometry.getJSONObject("location");

                        mPatientLatitude = latLng.getDouble("lat");
                        mPatientLongitude = latLng.getDouble("lng");

                        if (mPatientLatitude != null) {
                            mVerificationDBAdapter.savePatientLatAndLong(mTaskId, String.valueOf(mPatientLatitude), String.valueOf(mPatientLongitude));
                            isNearPatientLocation(false);
                        }
                    }
                } catch (JSONException e) {
                    Utilities.crashlyticsLogException(AdvancedScheduleDetail.this, e);
                    e.printStackTrace();
                }
                checkDistance();
            }

            @Override
            public void onReceiveError(ApiResponse response) {
                // 401 shows the session alert. Other failures inside the Puerto Rico box post the
                // start anyway, and failures elsewhere show an error dialog.
                if (response.getStatusCode().equals(Integer.toString(401))) {
                    Utilities.sessionAlert(AdvancedScheduleDetail.this);
                } else {
                    if (checkIfInPuertoRico()) {
                        verificationStartApi();
                    } else {
                        showError(getResources().getString(R.string.unable_to_verify_address));
                    }
                }
            }

        }, AdvancedScheduleDetail.this, "getLocationJson", RequestType.GET, api);
    }

    /**
     * Checks if the current GPS location lies within Puerto Rico's bounding box.
     *
     * @return true when the current location is inside Puerto Rico
     */
    private boolean checkIfInPuertoRico() {
        Location loc = mGpsTracker.getLocation();
        // With no fix, the 0,0 defaults lie outside the box, so the method returns false.
        double latitude = 0;
        double longitude = 0;
        if (loc != null) {
            latitude = loc.getLatitude();
            longitude = loc.getLongitude();
        }
        return latitude > 17.858381 && latitude < 18.560207 && longitude < -65.347639 && longitude > -67.294965;
    }

    /**
     * Resolves a pending notes tap and records the current fix as the verified coordinates. With
     * no fix, it opens notes if a tap is pending, and otherwise asks the user to turn on location.
     */
    private void checkDistance() {
        Location loc = mGpsTracker.getLocation();
        if (loc == null) {
            if (mIsNotesButton) {
                mIsNotesButton = false;
                loadOasisOrNotes(EMPTY);
            } else {
                Progress.dismiss();
                showNotification();
            }
        } else {
            float distance[] = new float[1];
            if (ObjectUtils.allNotNull(mPatientLatitude, mPatientLongitude)) {
                android.location.Location.distanceBetween(
                        loc.getLatitude(),
                        loc.getLongitude(),
                        mPatientLatitude,
                        mPatientLongitude,
                        distance
                );
                // Converts metres to miles. For example, 1200 m gives 0.746 mi, under the one-mile
                // limit, and 2000 m gives 1.243 mi, over it.
                distance[0] = distance[0] * 0.0006213712f;

                // Within a mile, a pending notes tap is just cleared. Beyond a mile, it opens
                // notes.
                if (distance[0] < 1) {
                    if (mIsNotesButton) {
                        mIsNotesButton = false;
                    }
                } else {
                    if (mIsNotesButton) {
                        mIsNotesButton = false;
                        loadOasisOrNotes(EMPTY);
                    }
                }
            }
            mVerifiedLatitude = Double.toString(loc.getLatitude());
            mVerifiedLongitude = Double.toString(loc.getLongitude());
        }
    }

    /**
     * The fix read here is not stored. Its only effect is to dismiss the progress dialog when
     * there is no fix, or to prompt for location settings when permission is denied.
     */
    private void getCurrentLocation() {
        if (isPermissionGranted(this, ACCESS_FINE_LOCATION)) {
            Location loc = mGpsTracker.getLocation();
            if (loc == null) {
                Progress.dismiss();
            }
        } else {
            requestForPermission(ACCESS_FINE_LOCATION, new PermissionCallback() {
                @Override
                public void permissionGranted() {
                    Location loc = mGpsTracker.getLocation();
                    if (loc == null) {
                        Progress.dismiss();
                    }
                }
                @Override
                public void permissionRevoked() {
                    showNotification();
                    return;
                }
                @Override
                public void permissionForeverRevoked() {
                }
            });
        }
    }

    /**
     * Every start path passes through here. It marks the visit in progress in both the field and
     * mSchedule, switches the start row for the end row, and posts the start through
     * verificationStartApi.
     */
    private void updateEndAndVerifyButton(String verifiedInTime) {
        mInProgress = true;
        try {
            mSchedule.put("inProgress", mInProgress);
        } catch (final JSONException e) {
            Utilities.crashlyticsLogException(this, e);
            e.printStackTrace();
        }
        mBinding.startLayout.setVisibility(View.GONE);
        mBinding.endLayout.setVisibility(View.VISIBLE);
        mBinding.end.setVisibility(View.VISIBLE);
        mBinding.personalNoteView.setVisibility(View.GONE);
        mBinding.personalNoteLayout.setVisibility(View.VISIBLE);
        mBinding.end.setText(getString(R.string.end_visit_verification_visit_started_at, verifiedInTime));

        verificationStartApi();
    }

    @SuppressWarnings({"deprecation", "MissingPermission"})
    private void showNotification() {
        // On API 23 and later the settings alert is offered only when coarse location is granted.
        // Earlier versions grant permissions at install time, so no check is needed there.
        if (Build.VERSION.SDK_INT >= 23) {
            int hasCoarseLocationPermission = ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION);
            if (hasCoarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
                Location loc = mGpsTracker.getLocation();
                if (loc == null) {
                    mGpsTracker.showSettingsAlert();
                }
            }
        } else {
            Location loc = mGpsTracker.getLocation();
            if (loc == null) {
                mGpsTracker.showSettingsAlert();
            }
        }
    }

    /**
     * Records a verification start. One timestamp is captured and reused, so the server, the
     * verification table and the schedule table all get the same string.
     */
    protected void verificationStartApi() {
        String api = "/api/Task/" + mTaskId + "/StartVerifications";

        try {
            final Timestamp time = new Timestamp(System.currentTimeMillis());
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("EpisodeId", mEpisodeId);
            jsonObject.put("PatientId", mPatientId);

            jsonObject.put("VerifiedVisitTimeInDate", simpleDateFormat.format(time));

            // Online: success stores the time, in-progress state and "started online" flag. An
            // error still stores the time locally but not the other two.
            if (Utilities.hasInternet(AdvancedScheduleDetail.this)) {
                jsonObject.put("VerifiedLatitude", mVerifiedLatitude);
                jsonObject.put("VerifiedLongitude", mVerifiedLongitude);
                ApiServiceHandler task = new ApiServiceHandler();
                task.sendRequestToApi(new Receiver() {
                    @Override
                    public void onReceiveSuccess(ApiResponse response) {
                        mVerificationDBAdapter.updateVerifiedVisitTimeInDate(simpleDateFormat.format(time), mTaskId);
                        mScheduleDBAdapter.updateVerifiedTimeInDate(simpleDateFormat.format(time), mTaskId);
                        mScheduleDBAdapter.updateInProgress(true, mTaskId);
                        mScheduleDBAdapter.updateIsVisitStartedOnline("true", mTaskId);
                    }

                    @Override
                    public void onReceiveError(ApiResponse response) {
                        if (response.getStatusCode().equals(Integer.toString(401))) {
                            Utilities.sessionAlert(AdvancedScheduleDetail.this);
                        }
                        mVerificationDBAdapter.updateVerifiedVisitTimeInDate(simpleDateFormat.format(time), mTaskId);
                        mScheduleDBAdapter.updateVerifiedTimeInDate(simpleDateFormat.format(time), mTaskId);
                    }

                }, AdvancedScheduleDetail.this, "verificationStart", RequestType.POST, api, jsonObject.toString());
            } else if (OFFLINE_EVV) {
                jsonObject.put("VerifiedLatitude", "0");
                jsonObject.put("VerifiedLongitude", "0");
                mVerificationDBAdapter.updateVerifiedVisitTimeInDate(simpleDateFormat.format(time), mTaskId);
                mScheduleDBAdapter.updateVerifiedTimeInDate(simpleDateFormat.format(time), mTaskId);
                mScheduleDBAdapter.updateInProgress(true, mTaskId);
                mScheduleDBAdapter.updateIsVisitStartedOnline("false", mTaskId);
                // The flag was just stored as "false", so an in-progress visit here always gets a
                // visible cancel button.
                if (mInProgress && !mScheduleDBAdapter.getIsVisitStartedOnline(mTaskId).equalsIgnoreCase("true")) {
                    mBinding.cancelButton.setVisibility(View.VISIBLE);
                }
                String url = mBaseApiUrl + api;

                if (mOfflineQueueDBAdapter == null) {
                    mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(AdvancedScheduleDetail.this);
                }
                mOfflineQueueDBAdapter.addQueueItem(mUserName, mAgencyName, ConstantUtil.TAG_UPLOAD_START_EVV + mTaskId, null, "POST", url,
                    jsonObject.toString(), String.valueOf(time.getTime()), mPatientName, mCreatedDate, mTaskName + " Start EVV",
                    ConstantUtil.TAG_UPLOAD_VALUE, "startEVV");
            }
        } catch (Exception e) {
            Utilities.crashlyticsLogException(this, e);
            e.printStackTrace();
        }
    }

    /**
     * Unlike showErrorMessage, OK here only closes the dialog.
     */
    protected void showError(String Message) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(Message).setNegativeButton(R.string.ok, null).create();
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * "Save and continue" starts the asynchronous save and then goes straight on to
     * locationTest(true), without waiting for the save result.
     */
    protected void checkUpdate() {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.warning)
                .setMessage(R.string.confirm_to_continue).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.save_and_continue, (dialogInterface, which) -> {
                    updateSchedule();
                    // Checking for location
                    boolean verify = true;
                    locationTest(verify);
                }).create();
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * true continues to startVerify. false only checks that a location provider is on, showing the
     * settings alert if not, and that Play Services is usable, showing its error dialog if not.
     */
    private void locationTest(Boolean verify) {
        if (verify) {
            startVerify();
        } else {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gps_enabled || network_enabled) {
                int status = Utilities.checkGooglePlayServices(AdvancedScheduleDetail.this);
                if (status != ConnectionResult.SUCCESS) {
                    GooglePlayServicesUtil.showErrorDialogFragment(status, AdvancedScheduleDetail.this, 0);
                }
            } else {
                mGpsTracker.showSettingsAlert();
            }
        }
    }

    /**
     * Offline, the coordinates stored with the verification record are restored before moving on.
     * Without a record, the user gets a not-available toast.
     */
    private void startVerify() {
        if (Utilities.hasInternet(this)) {
            goToVerifyVisit();
        } else {
            if (mVerificationDBAdapter == null) {
                mVerificationDBAdapter = new VerificationDBAdapter(this);
            }
            VerificationData mVerificationData = mVerificationDBAdapter.getVerificationData(mPatientId, mTaskId);
            if (mVerificationData != null) {
                mPatientLatitude = mVerificationData.getPatientLatitude();
                mPatientLongitude = mVerificationData.getPatientLongitude();
                mVerifiedLatitude = mVerificationData.getVerifiedLatitude();
                mVerifiedLongitude = mVerificationData.getVerifiedLongitude();
                goToVerifyVisit();
            } else {
                Progress.dismiss();
                Toasty.info(AdvancedScheduleDetail.this, R.string.not_available_offline, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The end time is now. The verification screen returns under request code 50, and
     * onActivityResult reads "isSuccess" from it. Clearing mIsVerifyButtonClicked keeps a later
     * verifications response from opening this screen again.
     */
    private void goToVerifyVisit() {
        mIsVerifyButtonClicked = false;
        Timestamp time = new Timestamp(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
        mVerifiedOutTime = format.format(time);
        Intent intent = new Intent(AdvancedScheduleDetail.this, VisitVerificationActivity.class);
        intent.putExtra("Object", mSchedule.toString());
        intent.putExtra("isVerified", mIsVerify);
        intent.putExtra("visitDate", mCreatedDate);
        intent.putExtra("note", mBinding.personalNote.getText().toString());
        intent.putExtra("verifiedInTime", mVerifiedInTime);
        intent.putExtra("verifiedOutTime", mVerifiedOutTime);
        intent.putExtra("PatientID", mPatientId);
        intent.putExtra("EpisodeID", mEpisodeId);
        intent.putExtra("ID", mTaskId);
        intent.putExtra("visitType", mTaskName);
        boolean fromNotes = false;
        intent.putExtra("fromNotes", fromNotes);
        intent.putExtra("selectedDate", mCreatedDate);
        intent.putExtra("inProgress", mInProgress);
        intent.putExtra("patientLatitude", mPatientLatitude);
        intent.putExtra("patientLongitude", mPatientLongitude);
        intent.putExtra("verifiedLatitude", mVerifiedLatitude);
        intent.putExtra("verifiedLongitude", mVerifiedLongitude);
        startActivityForResult(intent, 50);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed so the dialog does not outlive the paused window.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onDestroy() {
        Progress.dismiss();
        // Resets this task's "previousNoteSelected-" preference to 0. onBackPressed does the same.
        getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).edit().putInt("previousNoteSelected-" + mTaskId, 0).apply();
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        super.onDestroy();
    }
    /**
     * The legacy int-based dialog API. The private showDialog(String) lower down is a separate
     * overload, not a call to it.
     */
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
                ((DatePickerDialog) dialog).updateDate(mYear, mMonth, mDay);
                break;
        }
    }

    /**
     * Empty, so a picked date only updates mYear, mMonth and mDay.
     */
    private void updateDisplay() {
    }

    @Override
    public void onBackPressed() {
        getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).edit().putInt("previousNoteSelected-" + mTaskId, 0).apply();
        getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).edit().putBoolean("isFromAdvancedVerifySignature", false).apply();
        // When opened from the verify visit flow, the schedule list is added to a fresh main
        // layout in this same activity instead of finishing.
        if (mFromVerifyVisit) {
            setContentView(R.layout.main_activity);
            getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            ScheduleFragment fragment = new ScheduleFragment();
            getFragmentManager().beginTransaction().add(R.id.content_main, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

        } else if (mHideUpdateButton) {
            finishWithResult();

        } else {
            // With unsaved edits, "save and exit" starts the save and finishes at once, without
            // waiting for the save result.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.unsaved_visit_leave_warning)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.save_and_exit, (dialogInterface, which) -> {
                        updateSchedule();
                        finishWithResult();
                    })
                    .create();
            if (!isFinishing()) {
                dialog.show();
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.task_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.schedule_menu_update) {
            updateSchedule();
        }
        // Returns true for every item, including ones it does not handle.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Caches the update item for updateSchedule and MyTextWatcher, which change its title.
        mUpdate = menu.findItem(R.id.schedule_menu_update);
        return true;
    }

    /**
     * Online, the DELETE request cancels the start. mInProgress is cleared before sending, while
     * mSchedule, the local table and the buttons change only on success.
     */
    private void makeCancelRequest() {
        if (Utilities.hasInternet(AdvancedScheduleDetail.this)) {
            mInProgress = false;
            String api = "/api/Task/" + mTaskId + "/CancelVerifications?" + "patientId="
                    + mPatientId + "&" + "episodeId=" + mEpisodeId;
            ApiServiceHandler task = new ApiServiceHandler();
            task.sendRequestToApi(new Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    try {
                        mSchedule.put("inProgress", mInProgress);
                    } catch (JSONException e) {
                        Utilities.crashlyticsLogException(AdvancedScheduleDetail.this, e);
                        e.printStackTrace();
                    }

                    mScheduleDBAdapter.updateInProgress(false, mTaskId);
                    mBinding.startLayout.setVisibility(View.VISIBLE);
                    mBinding.endLayout.setVisibility(View.GONE);
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    if (response.getStatusCode().equals(Integer.toString(401))) {
                        Utilities.sessionAlert(AdvancedScheduleDetail.this);
                    }
                }
            }, AdvancedScheduleDetail.this, "cancelVerification", RequestType.DELETE, api);
        } else {
            // Offline with OFFLINE_EVV, all local start data is cleared and the queued start POST
            // is deleted, so it is never uploaded.
            if (OFFLINE_EVV) {
                mInProgress = false;
                try {
                    mSchedule.put("inProgress", mInProgress);
                } catch (JSONException e) {
                    Utilities.crashlyticsLogException(this, e);
                    e.printStackTrace();
                }
                mScheduleDBAdapter.updateInProgress(false, mTaskId);
                mScheduleDBAdapter.updateIsVisitStartedOnline("", mTaskId);
                mScheduleDBAdapter.updateVerifiedTimeInDate("", mTaskId);
                mVerificationDBAdapter.updateVerifiedVisitTimeInDate("", mTaskId);
                mBinding.startLayout.setVisibility(View.VISIBLE);
                mBinding.endLayout.setVisibility(View.GONE);
                new OfflineQueueDBAdapter(AdvancedScheduleDetail.this).deleteAPICALL(ConstantUtil.TAG_UPLOAD_START_EVV + mTaskId);
            }
        }
    }

    /**
     * Saves the personal comments, date, discipline, billable flag and service location. The title
     * shows "saving" until the callback restores it.
     */
    private void updateSchedule() {
        mUpdate.setTitle(R.string.saving);

        // With mPersonalComments set to empty, both format calls append nothing. personalnotes
        // ends up with personalNote's text, and that text becomes the PersonalComments value.
        mPersonalComments = EMPTY;
        mBinding.personalnotes.setText(String.format("%s%s", mBinding.personalNote.getText(), mPersonalComments));
        mBinding.personalNote.setText(String.format("%s%s", mBinding.personalNote.getText(), mPersonalComments));
        String api = mBaseApiUrl
                + "/api/Task/" + mTaskId;

        try {
            mParams.put("VisitDate", mCreatedDate);
            // VisitDate is always put. The other fields are added only when it is not empty, and
            // otherwise the values left from an earlier save are sent.
            if (!mParams.getString("VisitDate").isEmpty()) {
                mParams.put("TaskDate", mCreatedDate);
                mPersonalComments += mBinding.personalnotes.getText().toString();

                mParams.put("PersonalComments", mPersonalComments);
                mParams.put("Discipline", mDiscipline);
                mParams.put("DisciplineTaskId", mDisciplineTaskId);
                mParams.put("IsBillable", mIsBillable);
                mParams.put("Id", mTaskId);
                mParams.put("ServiceLocation", mServiceLocation);
            }
            mScheduleWebService.postVerify(api, mParams.toString(), new SimpleApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    // Success clears the unsaved state, so back now finishes without a prompt, and
                    // mUpdated lets verifyEVV proceed.
                    mHideUpdateButton = true;
                    Toast toast = Toasty.success(AdvancedScheduleDetail.this, R.string.visit_update_success, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 50);
                    toast.show();
                    mUpdate.setTitle(R.string.update);
                    mUpdated = true;
                }

                @Override
                public void onFailure(String message) {
                    if (!isFinishing()) {
                        mUpdate.setTitle(R.string.update);
                    }
                    mAlertDialog = new AlertDialog.Builder(
                            AdvancedScheduleDetail.this).create();
                    mAlertDialog.setTitle(R.string.error);
                    mAlertDialog.setMessage(getString(R.string.enter_valid_info));
                    mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                            getString(R.string.ok),
                            (dialog, which) -> {
                            });
                    if (!isFinishing()) {
                        mAlertDialog.show();
                    }
                }

                @Override
                public void onFailure(ApiResponse errorResponse) {
                }

                @Override
                public void onOffline(boolean usingRealm) {
                    Toast toast = Toasty.error(AdvancedScheduleDetail.this,
                            getResources().getString(R.string.no_network_error_message), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 50);
                    toast.show();
                }
            });
        } catch (JSONException e) {
            Utilities.crashlyticsLogException(this, e);
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Utilities.logAnalyticEvent("Task Details", this);
        // Re-armed so the text loaded by displayData after this resume does not count as an edit.
        mInitial = true;
        mScheduleDBAdapter = new ScheduleDBAdapter(this);
        mVerificationDBAdapter = new VerificationDBAdapter(this);
        mPatientDBAdapter = new PatientDBAdapter(this);
        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(this);
        mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(this);
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        Utilities.showOrHideOfflineIndicator(AdvancedScheduleDetail.this, mBinding.header.getRoot(), false);
        // getDetail needs the adapters created above. makeListeners comes after, so every resume
        // rewires the buttons and may show the rating dialog again.
        getDetail();
        makeListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 50 is used by both the verification screen and the patient profile. Either
        // one returning "isSuccess" "true" marks the visit verified.
        if (resultCode == RESULT_OK && requestCode == 50) {
            if (data.hasExtra("isSuccess") && data.getExtras().getString("isSuccess").equals("true")) {
                mIsVerify = true;
                mBinding.end.setText(R.string.visit_verified);
                mBinding.end.setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.green_button));
                mBinding.cancelButton.setVisibility(View.GONE);
                mBinding.missedVisit.setVisibility(View.GONE);
            }
        } else if (resultCode == RESULT_OK && requestCode == 40) {
            if (data.hasExtra("isSuccess") && data.getExtras().getString("isSuccess").equals("true")) {
                finishWithResult();
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == 99) {
            if (!Strings.isNullOrEmpty(mOasisMembership) &&
                    (mOasisMembership.contains("C1") || mOasisMembership.contains("C3") || mOasisMembership.contains("C4") || mOasisMembership.contains("C9"))) {
                String reminder = "\n\n\nImmunizations \n\nWound Graph \n\nSupply Worksheet \n";
                showReminderDialog(reminder);
            } else if (!Strings.isNullOrEmpty(mOasisMembership) && mOasisMembership.contains("C5")) {
                String reminder = "\n\n\nImmunizations \n\nWound Graph \n";
                showReminderDialog(reminder);
            } else {
                showEndOasisVisitDialog();
            }
        }
    }

    /**
     * Not cancelable, so the end visit prompt comes only through OK. The message view exists only
     * after show, which is why centering is done after the first show.
     */
    private void showReminderDialog(String reminderString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AdvancedScheduleDetail.this);
        builder.setTitle(R.string.reminder_exclamation);
        builder.setMessage(getString(R.string.complete_remaining_fields_on_website_message, reminderString));
        builder.setPositiveButton(R.string.ok, (dialog, id) -> {
            showEndOasisVisitDialog();
        });
        builder.setCancelable(false);
        AlertDialog d = builder.show();
        TextView messageText = d.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
        d.show();
    }

    /**
     * Only offered while a visit is started but not verified, and only with the EVV subscription.
     * "Yes" runs the normal end path.
     */
    private void showEndOasisVisitDialog() {
        if (mHasEvv && mInProgress && !mIsVerify) {
            Progress.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(AdvancedScheduleDetail.this);
            builder.setTitle(R.string.end_visit_alert).setPositiveButton(R.string.yes, (dialog, which) -> endVisit())
                    .setNegativeButton(R.string.no, (dialog, which) -> {
                    }).create();
            if (!isFinishing()) {
                builder.show();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("mHideUpdateButton", mHideUpdateButton);
    }

    /**
     * Tracks edits to the personal note. Any change marks unsaved edits and resets the menu title.
     * mUpdated keeps the previous mInitial, so only the first change after a resume leaves it
     * true.
     */
    private class MyTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            if (mUpdate != null) {
                mUpdate.setTitle(R.string.update);
            }
            mUpdated = mInitial;
            mInitial = false;
            mHideUpdateButton = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup lists mCodes without the placeholder, so code k is mRealCodes[k + 1]. Unlike
        // onItemSelected, this leaves mHideUpdateButton unchanged.
        if (mIsCode) {
            mBinding.serviceLoc.setText(mCodes[position]);
            mServiceLocation = mRealCodes[position + 1];
            mCodePopupWindow.dismiss();
        }
    }

    @Override
    public void onReceiveSuccess(ApiResponse response) {
        // A 401 shows the session alert, but the response is still routed below.
        if (response.getStatusCode().equals(Integer.toString(401))) {
            Utilities.sessionAlert(this);
        }
        if ("getScheduleDetail".equals(response.getRequestName())) {
            try {
                JSONObject res = new JSONObject(response.getEntityString());
                ScheduleData mScheduleData = new ScheduleData(res);
                displayData(mScheduleData);
            } catch (JSONException e) {
                Utilities.crashlyticsLogException(this, e);
                e.printStackTrace();
            }

        } else if ("getPatient".equals(response.getRequestName())) {
            JSONObject res;
            try {
                res = new JSONObject(response.getEntityString());
                mPatientData = new PatientData(res);
                String location = mPatientData.getDisplayAddress();
                // Zero for both coordinates means the server has none, so the address is geocoded.
                // Otherwise the coordinates are stored per task for offline checks.
                mPatientLatitude = res.getDouble("Latitude");
                mPatientLongitude = res.getDouble("Longitude");
                if (mPatientLatitude == 0 && mPatientLongitude == 0) {
                    getLocationInfo(location, AdvancedScheduleDetail.this);
                } else {
                    // We need to store this patient data
                    mVerificationDBAdapter.savePatientLatAndLong(mTaskId, String.valueOf(mPatientLatitude), String.valueOf(mPatientLongitude));
                }
                mPatientDBAdapter.savePatient(mPatientData);
            } catch (JSONException e) {
                Utilities.crashlyticsLogException(this, e);
                e.printStackTrace();
            }
            Progress.dismiss();
        } else if ("getVerifications".equals(response.getRequestName())) {
            JSONObject mVerificationJsonObject;
            try {
                mVerificationJsonObject = new JSONObject(response.getEntityString());
                VerificationData mVerificationData = new VerificationData(mVerificationJsonObject);
                mVerificationDBAdapter.saveVerificationsData(mVerificationData, mPatientId, mTaskId);
                mVerifiedInTime = mVerificationJsonObject.getString("VerifiedVisitTimeInDate");
                mVerifiedOutTime = mVerificationJsonObject.getString("VerifiedVisitTimeOutDate");
                mVerifiedLatitude = mVerificationJsonObject.getString("VerifiedLatitude");
                mVerifiedLongitude = mVerificationJsonObject.getString("VerifiedLongitude");
                SimpleDateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                SimpleDateFormat targetFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
                try {
                    // Drops 'Z' and converts "MM/dd/yyyy hh:mm:ss a" to the minute-level
                    // "MM/dd/yyyy hh:mm a" format used elsewhere. A ParseException leaves the raw
                    // strings, which are shown without 'Z'.
                    mVerifiedInTime = targetFormat.format(originalFormat.parse(mVerifiedInTime.replace("Z", "")));
                    mVerifiedOutTime = targetFormat.format(originalFormat.parse(mVerifiedOutTime.replace("Z", "")));

                    mVerificationDBAdapter.updateVerifiedVisitTimeInDate(mVerifiedInTime, mTaskId);
                    mVerificationDBAdapter.updateVerifiedVisitTimeOutDate(mVerifiedOutTime, mTaskId);
                    mScheduleDBAdapter.updateVerifiedTimeInDate(mVerifiedInTime, mTaskId);
                    mScheduleDBAdapter.updateVerifiedTimeOutDate(mVerifiedOutTime, mTaskId);

                    // The compared sentinel means no end time. The field is cleared only after the
                    // formatted sentinel has already gone to both tables.
                    if (mVerificationJsonObject.getString("VerifiedVisitTimeOutDate").equalsIgnoreCase("1/1/0001 12:00:00 AM")) {
                        mVerifiedOutTime = EMPTY;
                    }
                    // The "verified" label is never replaced by the start time text.
                    if (!mBinding.end.getText().toString().equals(getString(R.string.visit_verified))) {
                        mBinding.end.setText(getString(R.string.end_visit_verification_visit_started_at, mVerifiedInTime));
                    }

                } catch (ParseException e) {
                    Utilities.crashlyticsLogException(this, e);
                    e.printStackTrace();
                    if (!mBinding.end.getText().toString().equals(getString(R.string.visit_verified))) {
                        mBinding.end.setText(getString(R.string.end_visit_verification_visit_started_at, mVerifiedInTime.replace("Z", "")));
                    }
                }
                // Continues a verify that was waiting for these times, so the verification screen
                // opens with the refreshed start time.
                if (mIsVerifyButtonClicked) {
                    boolean verify = true;
                    locationTest(verify);
                    mIsVerifyButtonClicked = false;
                }
            } catch (JSONException e) {
                Utilities.crashlyticsLogException(this, e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Covers the requests that use this activity as receiver. Both the 404 message and the generic
     * error use showDialog, whose OK also finishes the activity.
     */
    @Override
    public void onReceiveError(ApiResponse response) {
        Progress.dismiss();
        if (response.getStatusCode().equals(Integer.toString(401))) {
            Utilities.sessionAlert(this);
        } else if (response.getStatusCode().equals("404")) {
            JSONObject res;
            try {
                res = new JSONObject(response.getEntityString());
                if (!res.getString("Message").isEmpty()) {
                    showDialog(res.getString("Message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showDialog(getString(R.string.five_hundred));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Online and not verified: being near the patient offers a start, and otherwise a toast
        // explains why and notes open without a start. Offline: the outcome depends on the stored
        // state. Online and verified: notes open directly.
        if (id == R.id.visit_notes || id == R.id.view_visit_notes) {
            mIsNotesButton = true;
            if (Utilities.hasInternet(AdvancedScheduleDetail.this) && !mIsVerify) {
                // Passing true keeps isNearPatientLocation from showing the location settings
                // alert.
                if (isNearPatientLocation(mIsNotesButton)) {
                    showStartVisitDialog();
                } else {
                    Toast toast;
                    if (isPermissionGranted(this, ACCESS_FINE_LOCATION)) {
                        if (mGpsTracker.canGetLocation) {
                            toast = Toasty.info(this, R.string.location_not_close_to_patient, Toast.LENGTH_LONG);
                        } else {
                            toast = Toasty.info(this, R.string.cant_verify_location1, Toast.LENGTH_LONG);
                        }
                    } else {
                        toast = Toasty.info(this, R.string.enable_location_permission, Toast.LENGTH_LONG);
                    }
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                    toast.show();
                    loadOasisOrNotes(EMPTY);
                }
            } else if (!Utilities.hasInternet(AdvancedScheduleDetail.this)) {
                // True when exactly one of mInProgress and mIsVerify holds. Those visits open
                // without asking to start, while neither or both lead to the start prompt below.
                if ((mInProgress && !mIsVerify) || (!mInProgress && mIsVerify)) {
                    if (Utilities.isValidGuid(mSchemaId)) {
                        loadNotesV2(mSchemaId);
                    } else if (mIsOasisNote) {
                        Utilities.showAlert(AdvancedScheduleDetail.this, getString(R.string.oasis_c1_not_available));
                    } else {
                        openOldNotesOffline();
                    }
                } else {
                    Progress.dismiss();
                    if (mIsOasisNote) {
                        // An OASIS note must have been downloaded before it can be opened offline.
                        if (!Boolean.parseBoolean(mScheduleDBAdapter.getIsDownloaded(mTaskId))) {
                            Toast.makeText(AdvancedScheduleDetail.this, R.string.not_available_offline, Toast.LENGTH_SHORT).show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(AdvancedScheduleDetail.this);
                            builder.setTitle(R.string.verify_start_visit).setPositiveButton(R.string.yes, (dialog, which) -> {
                                        mInProgress = true;
                                        try {
                                            mSchedule.put("inProgress", mInProgress);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        recordTime();
                                        if (Utilities.isValidGuid(mSchemaId)) {
                                            loadNotesV2(mSchemaId);
                                        } else if (mIsOasisNote) {
                                            Utilities.showAlert(AdvancedScheduleDetail.this, getString(R.string.oasis_c1_not_available));
                                        } else {
                                            openOldNotesOffline();
                                        }

                                        dialog.dismiss();
                                    })
                                    .setNegativeButton(R.string.no, (dialog, which) -> {
                                        if (Utilities.isValidGuid(mSchemaId)) {
                                            loadNotesV2(mSchemaId);
                                        } else if (mIsOasisNote) {
                                            loadOasisAssessment();
                                        } else {
                                            openOldNotesOffline();
                                        }

                                        dialog.dismiss();
                                    })
                                    .create();
                            if (!isFinishing()) {
                                builder.show();
                            }
                        }
                    } else {
                        // A legacy note needs its stored document under the note key before it can
                        // be opened offline.
                        if (mDocumentManagerDBAdapter.getByteData(TAG_NOTE_FORMAT + mTaskId) != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(AdvancedScheduleDetail.this);
                            builder.setTitle(R.string.verify_start_visit).setPositiveButton(R.string.yes, (dialog, which) -> {
                                        mInProgress = true;
                                        try {
                                            mSchedule.put("inProgress", mInProgress);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        recordTime();
                                        if (Utilities.isValidGuid(mSchemaId)) {
                                            loadNotesV2(mSchemaId);
                                        } else {
                                            loadNotes(getVerifiedInTime());
                                        }

                                    })
                                    .setNegativeButton(R.string.no, (dialog, which) -> {
                                        if (Utilities.isValidGuid(mSchemaId)) {
                                            loadNotesV2(mSchemaId);
                                        } else {
                                            loadNotes(EMPTY);
                                        }

                                    })
                                    .create();
                            if (!isFinishing()) {
                                builder.show();
                            }
                        } else {
                            Toast.makeText(AdvancedScheduleDetail.this, R.string.not_available_offline, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                loadOasisOrNotes(EMPTY);
            }

        } else if (id == R.id.view_care_plan || id == R.id.care_plan) {
            // Request code 50 for the patient chart is shared with the verification screen and
            // handled the same way in onActivityResult.
            Intent intent = new Intent(this, OrdersActivity.class);
            intent.putExtra("patientID", mPatientId);
            startActivity(intent);

        } else if (id == R.id.view_visit_history || id == R.id.visit_history) {
            showPreviousNotes();

        } else if (id == R.id.patient_chart || id == R.id.view_patient_chart) {
            JSONObject mPatientDetailObject = new JSONObject();
            try {
                mPatientDetailObject.put("Id", mPatientId);
                mPatientDetailObject.put("PatientName", mPatientName);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Intent mPatientProfileActivity = new Intent(this, PatientProfileActivity.class);
            mPatientProfileActivity.putExtra("PatientObj", mPatientDetailObject.toString());
            startActivityForResult(mPatientProfileActivity, 50);
        }
    }

    /**
     * Offline fallback when there is no NotesV2 schema. OASIS needs the downloaded flag, and
     * legacy notes need their stored document.
     */
    private void openOldNotesOffline() {
        if (mIsOasisNote) {
            if (!Boolean.parseBoolean(mScheduleDBAdapter.getIsDownloaded(mTaskId))) {
                Toast.makeText(AdvancedScheduleDetail.this, R.string.not_available_offline, Toast.LENGTH_SHORT).show();
            } else {
                loadOasisAssessment();
            }
        } else {
            if (mDocumentManagerDBAdapter.getByteData(TAG_NOTE_FORMAT + mTaskId) != null) {
                loadNotes(getVerifiedInTime());
            } else {
                Toast.makeText(AdvancedScheduleDetail.this, R.string.not_available_offline, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Once the web session's lock is released, the note is locked for this device and opened. A
     * failed unlock only shows the error.
     */
    private void unlockNote(OasisVersion version) {
        mNotesWebService.unLockNote(mTaskId, () -> {
            lockAndOpenNotesV2(version);
        }, throwable -> {
            Toasty.error(AdvancedScheduleDetail.this, throwable.getMessage()).show();
        });
    }

    /**
     * Locks the note, then opens the NotesV2 editor without waiting for the tooltip callbacks.
     * OASIS and therapy tasks also refresh tooltips with the stored ETag. The third callback
     * copies tooltips from the schedule info table when there are any. A failed lock leaves the
     * note closed.
     */
    private void lockAndOpenNotesV2(OasisVersion version) {
        String schemaId = version.getNoteSchema();
        mOasisSchemaWebService.lockNote(mTaskId, successful -> {
            String etag = mOfflineDatabase.getETag(schemaId);
            if (mIsOasisNote || Disciplines.Therapy.isTherapyTask(mDisciplineTaskId)) {
                mTooltipWebService.getNewToolTip(schemaId, etag, onToolTipSuccess -> {
                    String eTag = onToolTipSuccess.getToolTipHeaders().get("ETag");
                    mOfflineDatabase.saveToolTips(schemaId, onToolTipSuccess.getTooltipSections());
                    mOfflineDatabase.saveETag(schemaId,
                            mTaskId,
                            eTag,
                            mOfflineDatabase.getTooltipsForSchemaId(schemaId));
                }, onToolTipFailure -> {
                    Toast.makeText(AdvancedScheduleDetail.this, onToolTipFailure.getMessage(), Toast.LENGTH_SHORT).show();
                }, () -> {
                    RealmList<TooltipSection> therapySchedules = mOfflineDatabase.getTooltipsFromScheduleInfoTable(schemaId);
                    if (!Collections.isNullOrEmpty(therapySchedules)) {
                        mOfflineDatabase.saveToolTips(schemaId, therapySchedules);
                    }
                });
            }
            loadNotesV2(version.getNoteSchema());
        }, throwable -> {
            Utilities.showFailureToast(AdvancedScheduleDetail.this);
        });
    }

    /**
     * True only with a fix and known coordinates within one mile. For example, 1500 m is 0.932 mi
     * and gives true, while 1700 m is 1.056 mi and gives false. Missing data of any kind gives
     * false.
     */
    private boolean isNearPatientLocation(boolean isNotesButton) {
        // Platform geocoding runs synchronously, so it may fill the coordinates before the check
        // below. The web fallback replies later and does not affect this call.
        if (((mPatientLatitude == null && mPatientLongitude == null) || (mPatientLatitude == 0 && mPatientLongitude == 0)) && mPatientData != null) {
            String location = mPatientData.getAddressLine1() + " "
                    + mPatientData.getAddressLine2() + " "
                    + mPatientData.getAddressCity() + " "
                    + mPatientData.getAddressStateCode() + " "
                    + mPatientData.getAddressZipCode();
            getLocationInfo(location, AdvancedScheduleDetail.this);
        }
        Location loc = mGpsTracker.getLocation();
        // Outside the notes path, a missing fix shows the settings alert once and then reads the
        // location again.
        if ((loc == null) && (!isNotesButton)) {
            showNotification();
            loc = mGpsTracker.getLocation();
        }
        float distance[] = new float[1];
        if (loc != null && mPatientLatitude != null && mPatientLongitude != null) {
            android.location.Location.distanceBetween(
                    loc.getLatitude(),
                    loc.getLongitude(),
                    mPatientLatitude,
                    mPatientLongitude,
                    distance
            );
            mVerifiedLatitude = Double.toString(ObjectUtils.defaultIfNull(loc.getLatitude(), 0.0));
            mVerifiedLongitude = Double.toString(ObjectUtils.defaultIfNull(loc.getLongitude(), 0.0));
            distance[0] = distance[0] * 0.0006213712f;
            if (distance[0] < 1) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private void showPreviousNotes() {
        Intent showPreviousNotesIntent = new Intent(AdvancedScheduleDetail.this, VisitHistoryActivity.class);
        showPreviousNotesIntent.putExtra("taskId", mTaskId);
        showPreviousNotesIntent.putExtra("episodeId", mEpisodeId);
        showPreviousNotesIntent.putExtra("patientId", mPatientId);
        showPreviousNotesIntent.putExtra("patientName", mPatientName);
        showPreviousNotesIntent.putExtra("taskOwner", mTaskOwner);
        startActivity(showPreviousNotesIntent);
    }

    /**
     * Called on network changes. It recomputes the download icon, posts queued uploads, reloads
     * the verification flags from the local table and resets the start, end, cancel and missed
     * visit controls.
     */
    @Override
    public void update(Observable observable, final Object data) {
        boolean isFileDownloaded = mDocumentManagerDBAdapter.isFileDownloaded(ConstantUtil.TAG_NOTE_FORMAT + mTaskId);

        long timestamp_mobilesaved = 0;
        long timestamp_downloaded = 0;

        try {
            timestamp_mobilesaved = Long.parseLong(getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("timestamp_mobilesaved", "0"));
            timestamp_downloaded = Long.parseLong(getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("timestamp_downloaded", "0"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Unlike getDetail, differing timestamps take priority here even online, showing disabled
        // upload before the downloaded check.
        if (timestamp_mobilesaved != timestamp_downloaded) {
            mBinding.downloadStatus.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.disable_upload));
            mBinding.downloadStatus.setOnClickListener(null);
        } else if (isFileDownloaded) {
            mBinding.downloadStatus.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.downloaded));
            mBinding.downloadStatus.setOnClickListener(null);
        } else {
            mBinding.downloadStatus.setImageDrawable(AppCompatResources.getDrawable(this, Utilities.hasInternet(this) ? R.drawable.download : R.drawable.disable_download));
            if (Utilities.hasInternet(AdvancedScheduleDetail.this)) {
                mBinding.downloadStatus.setOnClickListener(view -> {
                    downloadAndSaveNotes();
                });
            } else {
                mBinding.downloadStatus.setOnClickListener(view -> Toasty.info(AdvancedScheduleDetail.this, R.string.not_available_offline, Toast.LENGTH_LONG).show());
            }
        }

        Utilities.postOfflineEvents(AdvancedScheduleDetail.this, TAG_UPLOAD_VALUE,  null);
        this.mIsVerify = Boolean.parseBoolean(this.mScheduleDBAdapter.getIsVerified(mTaskId));
        this.mInProgress = Boolean.parseBoolean(this.mScheduleDBAdapter.getInProgress(mTaskId));
        this.mBinding.missedVisit.setVisibility(!Utilities.hasInternet(AdvancedScheduleDetail.this)
                || mTaskStatus.equalsIgnoreCase("upcoming") ? View.GONE : View.VISIBLE);
        // The start row shows only when the visit is neither verified nor in progress. The checks
        // below then hide it offline without OFFLINE_EVV or without the subscription.
        this.mBinding.startLayout.setVisibility(!mIsVerify && !mInProgress ? View.VISIBLE : View.GONE);
        if (!OFFLINE_EVV && !Utilities.hasInternet(this)) {
            this.mBinding.startLayout.setVisibility(View.GONE);
        }
        if (mInProgress && !OFFLINE_EVV) {
            this.mBinding.endLayout.setVisibility(Utilities.hasInternet(this) ? View.VISIBLE : View.GONE);
        }
        else if(mIsVerify) {
            this.mBinding.endLayout.setVisibility(View.VISIBLE);
            this.mBinding.cancelButton.setVisibility(View.GONE);
        }
        if (!mHasEvv) {
            this.mBinding.startLayout.setVisibility(View.GONE);
            this.mBinding.personalNoteView.setVisibility(View.GONE);
            this.mBinding.personalNoteLayout.setVisibility(View.VISIBLE);
        }
        // Offline, a start that reached the server or has no stored flag cannot be cancelled.
        // Online, any visit in progress gets a working cancel button.
        if (mScheduleDBAdapter != null && mScheduleDBAdapter.getIsVisitStartedOnline(mTaskId) != null && mScheduleDBAdapter.getIsVisitStartedOnline(mTaskId).equalsIgnoreCase("true") && !Utilities.hasInternet(this)) {
            mBinding.cancelButton.setVisibility(View.GONE);
        } else if (mScheduleDBAdapter != null && mScheduleDBAdapter.getIsVisitStartedOnline(mTaskId) != null && mScheduleDBAdapter.getIsVisitStartedOnline(mTaskId).equalsIgnoreCase("") && !Utilities.hasInternet(this)) {
            mBinding.cancelButton.setVisibility(View.GONE);
        } else if (mInProgress && Utilities.hasInternet(this)) {
            mBinding.cancelButton.setVisibility(View.VISIBLE);
            mBinding.cancelButton.setOnClickListener(view -> makeCancelRequest());
        }
        Utilities.showOrHideOfflineIndicator(AdvancedScheduleDetail.this, mBinding.header.getRoot(), true);
    }

    @Override
    protected void finishWithResult() {
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * OK closes the dialog and also finishes the activity.
     */
    private void showDialog(String msg) {
        if (!isFinishing()) {
            AlertDialog alert = new AlertDialog.Builder(this).create();
            alert.setTitle(R.string.error);
            alert.setMessage(msg);
            alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
                    (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    });
            if (!isFinishing()) {
                alert.show();
            }
        }
    }

    /**
     * Opens the OASIS section list under request code 99, whose cancelled return drives the
     * reminder and end visit prompts. Offline, it needs the downloaded flag.
     */
    private void loadOasisAssessment() {
        Utilities.logAnalyticEvent("OASIS note opened", AdvancedScheduleDetail.this);
        boolean isDownloaded = Boolean.parseBoolean(mScheduleDBAdapter.getIsDownloaded(mTaskId));
        // Offline and not downloaded: the assessment can't be opened.
        if ((!Utilities.hasInternet(AdvancedScheduleDetail.this)) && (!isDownloaded)) {
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(AdvancedScheduleDetail.this);

            dlgAlert.setTitle(R.string.not_available_offline).setNegativeButton(R.string.ok, (dialog, which) -> {
            }).create();
            if (!isFinishing()) {
                dlgAlert.show();
            }
        } else {
            Intent intent = new Intent(AdvancedScheduleDetail.this, OasisSectionsListActivity.class);
            intent.putExtra("membership", mOasisMembership);
            intent.putExtra("taskId", mTaskId);
            intent.putExtra("patientId", mPatientId);
            intent.putExtra("episodeId", mEpisodeId);
            intent.putExtra("assessmentType", mAssessmentType);
            intent.putExtra("visitDate", mCreatedDate);
            intent.putExtra("patientName", mPatientName);
            intent.putExtra("taskName", mTaskName);

            startActivityForResult(intent, 99);
        }
    }

    /**
     * Routes a notes request. A valid schema GUID uses NotesV2, asking first when the note is
     * locked on the web. Otherwise OASIS checks whether the note is open on the web, and legacy
     * notes open with the given start time. The schema id is also saved to the "NoteSchemaId"
     * preference.
     */
    private void loadOasisOrNotes(String verifiedInTime) {
        mOasisSchemaWebService.getSchemaId(mTaskId, it -> {
            getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).edit().putString("NoteSchemaId", it.getNoteSchema()).apply();
            if (Utilities.isValidGuid(it.getNoteSchema())) {
                if (it.getIsLocked() != null && it.getIsLocked()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AdvancedScheduleDetail.this);
                    builder.setMessage(getString(R.string.this_note_is_currently_open_in_the_website))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.continue_text), (dialog, id) -> unlockNote(it))
                            .setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.cancel());
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    lockAndOpenNotesV2(it);
                }
            } else if (mIsOasisNote) {
                IsOasisOpenOnWeb();
            } else {
                loadNotes(verifiedInTime);
                mIsNotesButton = false;
            }
        }, error -> {
            Utilities.showFailureToast(AdvancedScheduleDetail.this);
        });
    }

    private void loadNotesV2(String schemaId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("patientId", mPatientId);
            jsonObject.put("episodeId", mEpisodeId);
            jsonObject.put("visitDate", mCreatedDate);
            jsonObject.put("patientName", mPatientName);
            jsonObject.put("verified", mIsVerify);
            jsonObject.put("taskName", mTaskName);
            // Offline, the coordinates are zeroed in the fields themselves, so later verification
            // calls also see zero.
            if (!Utilities.hasInternet(AdvancedScheduleDetail.this)) {
                mPatientLongitude = mPatientLatitude = 0d;
                mVerifiedLatitude = "0";
                mVerifiedLongitude = "0";
            }
            mSchedule.put("patientLatitude", mPatientLatitude);
            mSchedule.put("patientLongitude", mPatientLongitude);
            mSchedule.put("verifiedLatitude", mVerifiedLatitude);
            mSchedule.put("verifiedLongitude", mVerifiedLongitude);

            mSchedule.put("patientId", mPatientId);
            mSchedule.put("episodeId", mEpisodeId);
            mSchedule.put("visitDate", mCreatedDate);
            mSchedule.put("patientName", mPatientName);
            mSchedule.put("verified", mIsVerify);
            mSchedule.put("taskName", mTaskName);
            mSchedule.put("patientLatitude", mPatientLatitude);
            mSchedule.put("patientLongitude", mPatientLongitude);
            mSchedule.put("verifiedLatitude", mVerifiedLatitude);
            mSchedule.put("verifiedLongitude", mVerifiedLongitude);
            mSchedule.put("verifiedInTime", mVerifiedInTime);
            mSchedule.put("verifiedOutTime", mVerifiedOutTime);
            // mSchedule is serialized into its own "scheduleInfo" key before the remaining puts,
            // so that value holds the state up to that point.
            mSchedule.put("scheduleInfo", mSchedule.toString());
            mSchedule.put("inProgress", mInProgress);
            mSchedule.put("patientName", mPatientName);
            mSchedule.put("disciplineTaskId", mDisciplineTaskId);

            jsonObject.put("patientLatitude", mPatientLatitude);
            jsonObject.put("patientLongitude", mPatientLongitude);
            jsonObject.put("verifiedLatitude", mVerifiedLatitude);
            jsonObject.put("verifiedLongitude", mVerifiedLongitude);
            jsonObject.put("verifiedInTime", mVerifiedInTime);
            jsonObject.put("verifiedOutTime", mVerifiedOutTime);
            jsonObject.put("scheduleInfo", mSchedule.toString());
            jsonObject.put("inProgress", mInProgress);
            jsonObject.put("patientName", mPatientName);
            jsonObject.put("disciplineTaskId", mDisciplineTaskId);

            String feature = Feature.OASIS.getLabel();

            String baseAgencyCoreUrl = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getString("BaseAgencyCoreUrl", "DalmefenPrefs");
            String baseNotesApiUrl = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getString("BaseNotesApiUrl", "DalmefenPrefs");
            mIsNotesButton = false;
            // The boolean argument is true for OASIS notes or therapy tasks. The session token and
            // device id come from the stored session, and the URLs and flags from preferences.
            NoteDetails details = new NoteDetails(
                    Utilities.getSessionTokens(AdvancedScheduleDetail.this).get("tokenId"),
                    Utilities.getSessionTokens(AdvancedScheduleDetail.this).get("deviceId"),
                    mDeviceName,
                    mTaskId,
                    mAgencyId,
                    mPatientId,
                    mEpisodeId,
                    schemaId,
                    mUserId,
                    mAssessmentType,
                    mMedicareWeek,
                    mEpisodeStartDate,
                    mEpisodeEndDate,
                    jsonObject.toString(),
                    feature,
                    mIsOasisNote ? mIsOasisNote : Disciplines.Therapy.isTherapyTask(mDisciplineTaskId),
                    mDisciplineName,
                    mBaseApiUrl,
                    baseAgencyCoreUrl,
                    baseNotesApiUrl,
                    EMPTY,
                    mTaskDate,
                    mPatientName,
                    mTaskName,
                    mDisciplineTaskId,
                    getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getBoolean("hasViewPreviousNotes", false),
                    getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).getBoolean("OrdersDrivenScheduling", false),
                    false
            );
            NotesV2Library.start(AdvancedScheduleDetail.this, details);
        } catch (JSONException e) {
            Utilities.crashlyticsLogException(this, e);
        }
    }

    /**
     * Checks whether the OASIS note is open on the web. "true" in "isSuccessful" asks for
     * confirmation first. Any other answer, or being offline, opens the local assessment directly.
     */
    private void IsOasisOpenOnWeb() {
        String api = mBaseApiUrl + "/api/Oasis/IsOpen?Id=" + mTaskId + "&key=oasis";
        IOasisWebService oasisWebService = OasisProvider.getOasisWebService(this);
        if (oasisWebService != null) {
            Progress.showLoading(this);
            oasisWebService.isOasisOpenOnWeb(this, api, new SimpleApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(final ApiResponse response) {
                    Progress.dismiss();
                    String stringEntity = response.getEntityString();
                    try {
                        JSONObject jsonObject = new JSONObject(stringEntity);
                        mIsOpen = jsonObject.getString("isSuccessful");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (!mIsOpen.isEmpty() && mIsOpen.equalsIgnoreCase("true")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(AdvancedScheduleDetail.this);
                        builder.setMessage(R.string.note_opened_in_agencycore)
                                .setCancelable(false)
                                .setPositiveButton(R.string.continue_text, (dialog, id) -> loadOasisAssessment())
                                .setNegativeButton(R.string.cancel, (dialog, id) -> dialog.cancel());
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        loadOasisAssessment();
                    }
                }

                @Override
                public void onFailure(final String error) {
                    Progress.dismiss();
                    Toasty.error(AdvancedScheduleDetail.this, error, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailure(final ApiResponse errorResponse) {
                    Progress.dismiss();
                }

                @Override
                public void onOffline(final boolean usingRealm) {
                    Progress.dismiss();
                    loadOasisAssessment();
                }
            });
        }
    }

    @Override
    public void ratingGiven(String rating) {
        // Ratings above 3 ask the user to rate in the store, and anything else asks for feedback.
        // For example, "4" goes to the store and "3" to feedback. A non-numeric rating throws
        // NumberFormatException.
        if (Float.parseFloat(rating) > 3) {
            mRateDialogFragment.showAlertToRateOnPlayStore(this);
        } else {
            mRateDialogFragment.showAlertToProvideFeedback(this);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
