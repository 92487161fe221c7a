/*
 * Shows one patient's medications split into active and discontinued swipeable lists, and flags
 * drug interactions among the active ones. getMedications loads the list from the server through
 * ApiServiceHandler, or from the PatientDBAdapter cache when there is no connection. Replies come
 * back to onReceiveSuccess or onReceiveError and are routed by the request names "getMedications"
 * and "getInteractions"; each successful payload is saved to the database before showList or
 * showDrugInteractions renders it. Deletes made by swipe go through the injected
 * IPatientWebService, and offline deletes can be queued in OfflineQueueDBAdapter. setPatientId
 * must be called before onStart, because every API path and database query is built from
 * mPatientId.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.bgtask.DecompressDrugInteractions;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.medication.MedicationListAdapter;
import com.welrerix.agencycore.medication.MedicationSearchFragment;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.oasis.main.OasisSectionsListActivity;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.DrugInteractionData;
import com.welrerix.agencycore.service.database.data.MedicationData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.FeatureToggleConfig;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the ResponseReceiver for both GET requests and as a java.util.Observer of the
 * network-change observable; its AdapterView selection callbacks are empty.
 */
public class MedicationsFragment extends Fragment implements ResponseReceiver.Receiver, AdapterView.OnItemSelectedListener, Observer {

    /**
     * Both views are looked up again in initUi and showList, and each has its own ItemTouchHelper
     * attached.
     */
    private RecyclerView mActiveList, mInactiveList;
    /**
     * mPatientId comes from setPatientId. mLastUpdatedTimestamp holds text in the "MM/dd/yyyy
     * hh:mm a" form. mUserName and mAgencyName are read from shared preferences in initUi and used
     * only when a delete is queued offline. An mFeatureName of "OASIS" (any case) sends navigation
     * through OasisSectionsListActivity; any other value, including null, sends it through
     * PatientProfileActivity.
     */
    private String mPatientId, mLastUpdatedTimestamp, mUserName, mAgencyName, mPatientName, mFeatureName;
    /**
     * Filled from the interaction response, then replaced by the copy read back from the database
     * in showDrugInteractions.
     */
    private List<DrugInteractionData> mInteractionDrugList;
    /**
     * Recreated in both onStart and onResume, so it is always bound to the current mContext before
     * any database access.
     */
    private PatientDBAdapter mPatientDBAdapter;
    private TextView mMessage, mTitle, mActivateMessage, mDiscontinueMessage, mLastUpdatedText;
    private View mWarningView;
    /**
     * mMedicationList is the full loaded list. showList rebuilds the other three on every call:
     * the active and discontinued partitions, plus mLexiDrugIdValues, the active rows with a
     * non-empty drug id that feed the interaction query.
     */
    private ArrayList<MedicationData> mMedicationList, mActiveMedicationList, mDiscontinuedMedicationList, mLexiDrugIdValues;
    private ImageView mArrow;
    /**
     * Paint object to be used on Item swipe
     */
    private Paint mPaint = new Paint();

    /**
     * Assigned in onAttach and assigned again in onStart; dialogs, toasts, database adapters and
     * network checks all use it.
     */
    private Context mContext;
    /**
     * Each adapter is created only when its partition is non-empty, so either one can still be
     * null; onResume and the delete success callback check for null before using them.
     */
    private MedicationListAdapter mInactiveAdapter, mActiveAdapter;
    /**
     * Kept so the previous helper can be detached before showList attaches a new one.
     */
    private ItemTouchHelper mActiveTouchHelper, mInactiveTouchHelper;
    /**
     * Filled by the component injection in onCreateView; deleteMedication sends nothing while it
     * is null.
     */
    @Inject
    IPatientWebService mPatientWebService;
    private Button mAddMedication;
    /**
     * Holds queued offline work. Medication deletes are keyed TAG_UPLOAD + "delete-" + medication
     * id, and getMedications looks up that same key.
     */
    private OfflineQueueDBAdapter mOfflineQueueDBAdapter;
    /**
     * mOfflineIndicator is the header that shows connectivity state. mActList and mDisList are the
     * section containers that are hidden when their partition is empty.
     */
    private RelativeLayout mOfflineIndicator, mActList, mDisList;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Sets the context early, before onStart runs, so anything that uses it first already has
        // a value.
        mContext = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. initUi later looks views up through the activity, which works
        // once this view is in the activity's hierarchy by onStart.
        View medications = inflater.inflate(R.layout.medication_managment, container, false);
        // Injection has to happen here, before any swipe-delete can reach deleteMedication and use
        // mPatientWebService.
        CoreApplication.get(getActivity()).getAppComponent().inject(this);
        return medications;
    }

    /**
     * on start default method
     */
    @Override
    public void onStart() {
        // The order matters: the database adapters and initUi must come before getMedications,
        // because the offline path calls showList synchronously and writes into the views initUi
        // found.
        super.onStart();

        // Phones are locked to portrait; tablets keep whatever orientation the activity allows.
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // java.util.Observable ignores an observer that is already registered, so the second
        // addObserver in onResume does not cause duplicate update calls. onPause removes it.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        Utilities.crashlyticsLog(android.util.Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_MEDICATIONS_FRAGMENT);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.medications);

        mContext = getActivity();

        if (this.getActivity().getIntent().getExtras() != null) {
            this.getActivity().getIntent().getExtras().getString("episodeId");
        }

        // Created before getMedications because the offline branch reads the cached medications
        // and queue, and setTimestampText writes to the database.
        mPatientDBAdapter = new PatientDBAdapter(mContext);
        mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);

        initUi();

        // When the toggle is on, DecompressDrugInteractions runs with an empty-string argument
        // behind a loading indicator; getMedications shows the indicator again right after.
        if (FeatureToggleConfig.DECOMPRESS_DRUG_INTERACTIONS) {
            Progress.showLoading(mContext);
            DecompressDrugInteractions decompressDrugInteractions = new DecompressDrugInteractions(mContext);
            decompressDrugInteractions.execute("");
        }

        // Runs on every start, so coming back to this fragment reloads the list from the server or
        // the cache.
        getMedications();
    }

    private void initUi() {
        // Views are found on the activity rather than on the inflated view, so they must have
        // unique ids within the activity layout.
        mMessage = (TextView) getActivity().findViewById(R.id.warning_message_text);
        mTitle = (TextView) getActivity().findViewById(R.id.warning_text);
        mWarningView = getActivity().findViewById(R.id.warning_message);
        mArrow = (ImageView) getActivity().findViewById(R.id.arrow);
        mOfflineIndicator = (RelativeLayout) getActivity().findViewById(R.id.header_medications);
        // Passes false here; update passes true when the network state changes.
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, false);
        mActivateMessage = (TextView) getActivity().findViewById(R.id.active);
        mActList = (RelativeLayout) getActivity().findViewById(R.id.active_list);
        mDiscontinueMessage = (TextView) getActivity().findViewById(R.id.discontinued);
        mDisList = (RelativeLayout) getActivity().findViewById(R.id.discontinued_list);
        mActiveList = (RecyclerView) getActivity().findViewById(R.id.active_listview);
        mInactiveList = (RecyclerView) getActivity().findViewById(R.id.discontinued_listview);
        mLastUpdatedText = (TextView) getActivity().findViewById(R.id.timestamp_medications);
        mAddMedication = (Button) getActivity().findViewById(R.id.add_medication_button);
        // Opens the search screen when a connection exists or when ADD_MEDICATION_OFFLINE is on.
        // Otherwise it unzips the drug interaction asset and shows a toast instead of navigating.
        mAddMedication.setOnClickListener(v -> {

            if (Utilities.hasInternet(mContext) || FeatureToggleConfig.ADD_MEDICATION_OFFLINE) {
                searchMedication();
            } else {
                Utilities.unzip(mContext, "file://android_asset/DrugInteractions.zip", "file://android_asset/");
                Toasty.info(mContext, getResources().getString(R.string.unable_to_add_medication_offline), Toast.LENGTH_LONG).show();
            }
        });

        // Both values fall back to an empty string when the preference is absent, and they are
        // used only as fields of an offline queue item.
        mUserName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
        mAgencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
    }

    /**
     * Make call search medication fragment to search medication.
     */
    private void searchMedication() {
        // The bundle is empty; patient id, patient name and calling feature are passed through
        // setters instead.
        Bundle bundle = new Bundle();

        MedicationSearchFragment medicationSearchFragment = new MedicationSearchFragment();
        medicationSearchFragment.setArguments(bundle);
        medicationSearchFragment.setPatientId(mPatientId, mPatientName);
        medicationSearchFragment.setFeatureThatCalledMedications(mFeatureName);

        // A null or empty feature name fails the first checks and falls to PatientProfileActivity;
        // for example "oasis" or "OASIS" selects OasisSectionsListActivity.
        if (mFeatureName != null && !mFeatureName.isEmpty() && mFeatureName.equalsIgnoreCase("OASIS")) {

            OasisSectionsListActivity.changeFragment(getFragmentManager().beginTransaction(), medicationSearchFragment);

        } else {

            PatientProfileActivity.changeFragment(getFragmentManager().beginTransaction(), medicationSearchFragment);
        }
    }

    /**
     * on resume default method
     */
    @Override
    public void onResume() {
        // Does not reload data. It re-registers the observer, rebinds the database adapters and
        // redraws the existing adapters.
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.medications);
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        mPatientDBAdapter = new PatientDBAdapter(mContext);
        mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);

        // Redraws only when both adapters exist. If only one partition has ever been non-empty,
        // neither adapter is refreshed here.
        if (mInactiveAdapter != null && mActiveAdapter != null) {
            mActiveAdapter.notifyDataSetChanged();
            mInactiveAdapter.notifyDataSetChanged();
        }

        Utilities.hideKeyboard(getActivity());
    }

    /**
     * on pause default method
     */
    @Override
    public void onPause() {
        super.onPause();
        // Paired with the addObserver calls in onStart and onResume, so update is not called while
        // the fragment is paused.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    /**
     * Must be called before the fragment starts, because onStart immediately builds the request
     * path and database queries from this id.
     */
    public void setPatientId(String patientId) {

        mPatientId = patientId;
    }

    /**
     * to get medications ,which calls web service onReceiveSuccess(com.welrerix.agencycore.service.api.ApiResponse) method is call back method for this
     * web service.
     */
    private void getMedications() {
        // The offline branch dismisses the loading indicator at once. The online branch relies on
        // onReceiveSuccess or onReceiveError to dismiss it.
        Progress.showLoading(mContext);
        // For example, patient id "42" gives "/api/Patient/42/Medications".
        String path = "/api/Patient/" + mPatientId + "/Medications";

        // Offline path: the list, the queued deletes and the timestamp all come from local
        // storage, and showList renders the result synchronously.
        if (!Utilities.hasInternet(mContext)) {
            Progress.dismiss();
            mMedicationList = mPatientDBAdapter.getMedications(mPatientId);
            // Applies queued offline deletions to the cached list so rows deleted while offline
            // stay hidden. Every queued delete is applied, and the index steps back after each
            // removal so the next row is not skipped.
            for (int i = 0; i < mMedicationList.size(); i++) {
                MedicationData med = mMedicationList.get(i);

                // Checks the upload queue for each row. A row is dropped from both the list and
                // the local medication table when the queued item under its "delete-" key has an
                // id containing the medication's id.
                if (mOfflineQueueDBAdapter.getQueueList(ConstantUtil.TAG_UPLOAD_VALUE).size() != 0) {
                    String medicationId = mOfflineQueueDBAdapter.getOfflineQueueData(ConstantUtil.TAG_UPLOAD + "delete-" + med.getId()).getId();
                    if (medicationId != null && medicationId.contains(med.getId())) {
                        mMedicationList.remove(i);
                        mPatientDBAdapter.deleteMedication(med.getId());
                        i--;
                    }
                }
            }

            // Runs before the timestamp is set, so the lists appear even if the timestamp lookup
            // below fails.
            showList();
            // This is the value setTimestampText saved during the last online load for this
            // patient.
            mLastUpdatedTimestamp = mPatientDBAdapter.getMedicationsTimestamp(mPatientId);

            // With no saved timestamp, the current time is shown instead but not saved, so the
            // next offline load computes it again.
            if (mLastUpdatedTimestamp == null || mLastUpdatedTimestamp.equals("") || mLastUpdatedTimestamp.isEmpty()) {

                Timestamp timestamp = new Timestamp(System.currentTimeMillis());

                // "hh" is a 12-hour clock followed by an AM/PM marker; for example, a time of
                // 15:05 is shown as "03:05 PM".
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US);
                mLastUpdatedTimestamp = sdf.format(timestamp);
                mLastUpdatedText.setText(String.format("Last Updated at %s", mLastUpdatedTimestamp));
            } else {
                mLastUpdatedText.setText(String.format("Last Updated at %s", mLastUpdatedTimestamp));
            }


        } else {
            // The request name "getMedications" is what onReceiveSuccess and onReceiveError use to
            // route the reply.
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();

            apiServiceHandler.sendRequestToApi(this, mContext, "getMedications", RequestType.GET, path);
            // The timestamp is set and saved when the request is sent, not when a reply arrives,
            // so a failed request still updates it.
            setTimestampText();
        }
    }

    /**
     * Response receiver method
     *
     * @param response provide entity string & get request type from Api Response
     */
    @Override
    public void onReceiveSuccess(ApiResponse response) {
        // Replies that arrive after the fragment is detached are dropped, since the handling below
        // needs the activity, its resources and the views.
        if (isAdded()) {
            Logging.d("onReceiveSuccess", "requestName = " + response.getRequestName());
            try {
                Progress.dismiss();
                // The name compared here must match the name passed to sendRequestToApi in
                // getMedications.
                if (response.getRequestName().equals("getMedications")) {

                    JSONObject jsonObject;
                    // The body must be a JSON array. A parse failure reaches the outer catch
                    // before mMedicationList is replaced, so the previous list survives.
                    JSONArray array = new JSONArray(response.getEntityString());

                    mMedicationList = new ArrayList<>();
                    int lenth = array.length();

                    // Each element is parsed in its own try, so one malformed entry is logged and
                    // skipped while the rest still load.
                    for (int j = 0; j < lenth; j++) {

                        try {
                            jsonObject = array.getJSONObject(j);
                            MedicationData med = new MedicationData(jsonObject);
                            med.setPatientId(mPatientId);
                            mMedicationList.add(med);
                        } catch (Exception e) {
                            Utilities.crashlyticsLogException(getActivity(), e);
                            Logging.printStackTrace(e);
                        }
                    }

                    // An empty array saves nothing and does not call showList, so the screen keeps
                    // its previous state and no interaction request is made.
                    if (mMedicationList.size() > 0) {

                        // Sorted before saving, so the cached order matches the displayed order on
                        // later offline loads.
                        Collections.sort(mMedicationList, ALPHABETICAL_ORDER);
                        mPatientDBAdapter.saveMedicationsList(mMedicationList, mPatientId);
                        showList();
                    }

                } else if ("getInteractions".equals(response.getRequestName())) {

                    Progress.dismiss();
                    mInteractionDrugList = new ArrayList<>();
                    JSONObject jsonObject;
                    // Replaces the in-memory list only if the whole body parses as an array; each
                    // element is then parsed on its own as above.
                    JSONArray array = new JSONArray(response.getEntityString());
                    int lenth = array.length();

                    for (int j = 0; j < lenth; j++) {

                        try {
                            jsonObject = array.getJSONObject(j);
                            DrugInteractionData interaction = new DrugInteractionData(jsonObject);
                            interaction.setPatientId(mPatientId);
                            mInteractionDrugList.add(interaction);
                        } catch (Exception e) {
                            Utilities.crashlyticsLogException(getActivity(), e);
                            Logging.printStackTrace(e);
                        }
                    }

                    // Saved first, because showDrugInteractions reads interactions from the
                    // database and not from this list.
                    mPatientDBAdapter.saveDrugInteractions(mInteractionDrugList, mPatientId);

                    showDrugInteractions();
                }

            } catch (Exception e) {
                // Any parse or handling failure still dismisses the loading indicator, so the
                // screen is not left blocked.
                Progress.dismiss();
                Utilities.crashlyticsLogException(getActivity(), e);
                Logging.printStackTrace(e);
            }
        }
    }

    /**
     * @param id this method is used to display warnings message for any particular medication are found
     */
    private void createWarningMessage(int id, int color) {
        // id is a background resource for the warning banner and color is the text color used for
        // both title and message. Only showDrugInteractions calls it, for major or moderate
        // severities.
        mWarningView.setBackground(getResources().getDrawable(id));

        mTitle.setText("Warning");
        mArrow.setVisibility(View.VISIBLE);
        mTitle.setTextColor(getResources().getColor(color));
        mMessage.setTextColor(getResources().getColor(color));

        mMessage.setText(getActivity().getResources().getString(R.string.drug_interaction_effect));

    }

    /**
     * Error receiver method
     *
     * @param response provide entity string & get request type from Api Response
     */
    @Override
    public void onReceiveError(ApiResponse response) {
        if (isAdded()) {
            // Every error dismisses the loading indicator. A 401 on any request shows the session
            // alert instead of the per-request handling below.
            Progress.dismiss();
            // Status codes are compared as strings, so the code must be the plain decimal text
            // "401".
            if (response.getStatusCode().equals(Integer.toString(401))) {
                Utilities.sessionAlert(mContext);
            } else {
                if (response.getRequestName() != null) {
                    if ("getMedications".equals(response.getRequestName())) {
                        // For getMedications, any status other than 404 opens the generic error
                        // dialog; a 404 shows the server's "Message" text as a toast instead.
                        if (!"404".equals(response.getStatusCode())) {
                            createAlertDialog();
                        } else {
                            if ("404".equals(response.getStatusCode())) {
                                JSONObject jsonObject;
                                try {
                                    jsonObject = new JSONObject(response.getEntityString());
                                    // getString throws JSONException when "Message" is absent or
                                    // the body is not JSON; that is caught and logged below.
                                    if (!jsonObject.getString("Message").isEmpty()) {
                                        Toasty.error(mContext, jsonObject.getString("Message"), Toast.LENGTH_LONG).show();
                                    }
                                } catch (JSONException e) {
                                    Utilities.crashlyticsLogException(getActivity(), e);
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Runs in both cases with whatever mMedicationList holds: null gives the
                        // empty-section texts, and a list from an earlier load is shown again.
                        showList();
                        Logging.d("On Error", "requestName =" + response.getRequestName());
                    } else if ("getInteractions".equals(response.getRequestName())) {

                        // For interactions, a 404 is treated as no interactions and turns the
                        // banner green; any other status opens the error dialog.
                        if ("404".equals(response.getStatusCode())) {
                            mTitle.setTextColor(getResources().getColor(R.color.Green));
                            mTitle.setText("No Interactions Found");
                            mWarningView.setBackground(getResources().getDrawable(R.color.no_interaction_background));
                            mMessage.setText("There are no documented drug interactions.");
                            mMessage.setTextColor(getResources().getColor(R.color.Green));
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(response.getEntityString());
                                if (!jsonObject.getString("Message").isEmpty()) {
                                    Toasty.error(mContext, jsonObject.getString("Message"), Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                Utilities.crashlyticsLogException(getActivity(), e);
                                e.printStackTrace();
                            }
                        } else {
                            createAlertDialog();
                        }

                    }

                }
            }
        }
    }

    /**
     * this method is used to create an alert dialog if it any error occurs while calling web services
     */
    private void createAlertDialog() {
        // Uses the activity as the dialog context. The OK button only closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();

        alertDialog.setTitle("Error");
        alertDialog.setMessage(mContext.getResources().getString(R.string.error_retrieving));
        alertDialog.setButton("OK", (dialog, which) -> {
        });

        // Skips showing the dialog while the activity is finishing, so no window is attached to an
        // activity that is going away.
        if (!getActivity().isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * this method displays the active and non active list of medications
     */
    protected void showList() {
        // Partitions mMedicationList into active and discontinued lists, binds a new adapter for
        // each non-empty one, then either requests interactions (online) or shows the cached ones
        // (offline).
        List<String> lexiDrugIds;
        String lexiDrugId;
        String drugIdQueryString = "";

        // The helpers are rebuilt on every call and attached to whatever mActiveList and
        // mInactiveList reference at this point.
        initSwipeForActiveList();
        initSwipeForInActiveList();
        mActiveMedicationList = new ArrayList<>();
        mDiscontinuedMedicationList = new ArrayList<>();
        mLexiDrugIdValues = new ArrayList<>();

        // A null list means nothing has loaded yet; both sections then show their empty-state text
        // and no interaction lookup happens.
        if (mMedicationList != null) {

            Set<String> set = new HashSet<>();

            for (int j = 0; j < mMedicationList.size(); j++) {

                // Only rows with a non-empty drug id and a category of exactly "Active"
                // (case-sensitive) count toward the interaction query.
                if (mMedicationList.get(j).getDrugId() != null && !mMedicationList.get(j).getDrugId().isEmpty()) {
                    if (mMedicationList.get(j).getMedicationCategory() != null) {
                        if (mMedicationList.get(j).getMedicationCategory().equals("Active")) {
                            mLexiDrugIdValues.add(mMedicationList.get(j));
                        }
                    }
                }

                // A null category goes to the active list, and any other non-null value goes to
                // discontinued. For example, "Discontinued" and "active" both land in
                // discontinued, and null lands in active. A null-category row is still left out of
                // mLexiDrugIdValues.
                if (mMedicationList.get(j).getMedicationCategory() != null && !mMedicationList.get(j).getMedicationCategory().equals("Active")) {
                    mDiscontinuedMedicationList.add(mMedicationList.get(j));
                } else {
                    mActiveMedicationList.add(mMedicationList.get(j));
                }
            }

            if (mActiveMedicationList.size() > 0) {

                mActivateMessage.setText("Active");
                mActList.setVisibility(View.VISIBLE);
                // The swipe callbacks index into mActiveMedicationList by adapter position, so the
                // adapter and that field must keep the same order.
                mActiveAdapter = new MedicationListAdapter(mContext, mActiveMedicationList);
                mActiveList = (RecyclerView) getActivity().findViewById(R.id.active_listview);
                mActiveList.setLayoutManager(new LinearLayoutManager(mContext));
                mActiveList.setItemAnimator(new DefaultItemAnimator());
                mActiveList.setAdapter(mActiveAdapter);

                // Opens the detail screen for the tapped medication, passing the patient name,
                // through whichever activity matches mFeatureName.
                mActiveAdapter.setOnItemClickListener(medication -> {

                    MedicationDetailFragment medicationDetailFragment = new MedicationDetailFragment();
                    medicationDetailFragment.setMedication(medication);
                    medicationDetailFragment.setPatientName(mPatientName);
                    if (mFeatureName != null && !mFeatureName.isEmpty() && mFeatureName.equalsIgnoreCase("OASIS")) {

                        OasisSectionsListActivity.changeFragment(getFragmentManager().beginTransaction(), medicationDetailFragment);

                    } else {

                        PatientProfileActivity.changeFragment(getFragmentManager().beginTransaction(), medicationDetailFragment);
                    }

                });

            } else {
                // The empty-state text is placed in the section header itself, and the list
                // container is hidden.
                mActivateMessage.setText("Active \n\nNo active medications found.");
                mActList.setVisibility(View.GONE);
            }

            if (mDiscontinuedMedicationList.size() > 0) {

                mDiscontinueMessage.setText("Discontinued");
                mDisList.setVisibility(View.VISIBLE);
                // Built on the discontinued partition; the swipe handler for this list reads
                // mDiscontinuedMedicationList at the same positions.
                mInactiveAdapter = new MedicationListAdapter(mContext, mDiscontinuedMedicationList);
                mInactiveList = (RecyclerView) getActivity().findViewById(R.id.discontinued_listview);
                mInactiveList.setLayoutManager(new LinearLayoutManager(mContext));
                mInactiveList.setItemAnimator(new DefaultItemAnimator());
                mInactiveList.setAdapter(mInactiveAdapter);

                // Uses the same navigation rule as the active list, so a tapped discontinued
                // medication opens the same detail screen.
                mInactiveAdapter.setOnItemClickListener(medication -> {

                    MedicationDetailFragment medicationDetailFragment = new MedicationDetailFragment();
                    medicationDetailFragment.setMedication(medication);
                    medicationDetailFragment.setPatientName(mPatientName);
                    if (mFeatureName != null && !mFeatureName.isEmpty() && mFeatureName.equalsIgnoreCase("OASIS")) {

                        OasisSectionsListActivity.changeFragment(getFragmentManager().beginTransaction(), medicationDetailFragment);

                    } else {

                        PatientProfileActivity.changeFragment(getFragmentManager().beginTransaction(), medicationDetailFragment);
                    }

                });
            } else {
                mDiscontinueMessage.setText("Discontinued \n\nNo discontinued medications found.");
                mDisList.setVisibility(View.GONE);
            }


            // build the query string of distinct drug ids for the drug interaction lookup

            for (int i = 0; i < mLexiDrugIdValues.size(); i++)
                set.add(mLexiDrugIdValues.get(i).getDrugId());

            // The HashSet removes duplicate drug ids, and its iteration order, not the list order,
            // decides each id's index.
            lexiDrugIds = new ArrayList<>(set);
            // For example, ids "A", "B", "A" become two entries and give
            // "drugsSelected[0]=A&drugsSelected[1]=B", with the order possibly swapped. With no
            // ids the string stays empty.
            for (int i = 0; i < lexiDrugIds.size(); i++) {

                lexiDrugId = lexiDrugIds.get(i);
                if (!drugIdQueryString.isEmpty())
                    drugIdQueryString = drugIdQueryString.concat("&");

                drugIdQueryString = drugIdQueryString.concat("drugsSelected[" + i + "]=" + lexiDrugId);
            }


            // The connection is checked again here, so a network change since the load decides
            // between the server and the cache.
            if (Utilities.hasInternet(mContext)) {
                getInteractions(drugIdQueryString);
            } else {
                showDrugInteractions();
            }

        } else {

            // Same empty state as an empty partition, applied to both sections when no list
            // exists.
            mActivateMessage.setText("Active \n\nNo active medications found.");
            mActList.setVisibility(View.GONE);
            mDiscontinueMessage.setText("Discontinued \n\nNo discontinued medications found.");
            mDisList.setVisibility(View.GONE);
        }
    }

    //ALPHABETICAL ORDER

    private static Comparator<MedicationData> ALPHABETICAL_ORDER = (a, b) -> {
        // Compares case-insensitively first and breaks ties case-sensitively. For example,
        // "aspirin" and "Aspirin" tie at first, then compareTo puts "Aspirin" first, because 'A'
        // (65) sorts before 'a' (97). This gives a stable, deterministic order.
        int res = String.CASE_INSENSITIVE_ORDER.compare(a.getNameDosage(), b.getNameDosage());
        if (res == 0) {
            res = a.getNameDosage().compareTo(b.getNameDosage());
        }
        return res;
    };

    /**
     * this method shows the ui for drug interactions which retrieved from the drug interaction web service.
     */
    private void showDrugInteractions() {

        // Each flag stays true once any interaction sets it, so a single major entry is enough to
        // choose the major style.
        Boolean major = false;
        Boolean moderate = false;

        // Always reads from the database, so the online path relies on saveDrugInteractions having
        // run first and the offline path shows the last saved set.
        mInteractionDrugList = mPatientDBAdapter.getDrugInteractions(mPatientId);
        if (mInteractionDrugList.size() > 0) {

            for (int i = 0; i < mInteractionDrugList.size(); i++) {

                // Severity "3" is major, "1" or "2" is moderate, and any other value sets neither.
                // For example, severities "2" then "3" set both flags, and the major style wins
                // below.
                String severity = mInteractionDrugList.get(i).getSeverityID();

                major = major || severity.equals("3");

                moderate = moderate || severity.equals("1") || severity.equals("2");

            }


            // Checked only after reading from the database, because the views and resources below
            // need the fragment to be attached.
            if (isAdded()) {

                // Major takes precedence over moderate. When neither flag is set, the banner keeps
                // its current style but still gets the click listener.
                if (major) {

                    createWarningMessage(R.color.major_background, R.color.dalmefen_red);
                } else if (moderate) {

                    createWarningMessage(R.color.moderate_background, R.color.moderate_text);
                }

                // Tapping the banner opens the full interaction list from mInteractionDrugList,
                // using the same OASIS routing rule as the other screens.
                mWarningView.setOnClickListener(v -> {

                    DrugInteractionListFragment dIList = new DrugInteractionListFragment();
                    dIList.setDrugsList(mInteractionDrugList);
                    if (mFeatureName != null && !mFeatureName.isEmpty() && mFeatureName.equalsIgnoreCase("OASIS")) {

                        OasisSectionsListActivity.changeFragment(getFragmentManager().beginTransaction(), dIList);

                    } else {

                        PatientProfileActivity.changeFragment(getFragmentManager().beginTransaction(), dIList);
                    }

                });
            }
        } else {

            // An empty interaction table shows only a toast; the banner is left as it was.
            Toasty.info(mContext, mContext.getResources().getString(R.string.no_interactions), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * this method implements swipe to delete an item in active list
     */
    private void initSwipeForActiveList() {
        // Allows left swipe only and no drag, since onMove always returns false.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                // The position is read when the swipe ends and captured by both dialog buttons, so
                // it must still be valid when a button is pressed.
                final int position = viewHolder.getAdapterPosition();

                if (direction == ItemTouchHelper.LEFT) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    String name = mActiveMedicationList.get(position).getNameDosage();
                    builder.setTitle("Delete " + name);
                    builder.setMessage("Do you want to delete this medication?");
                    // The dialog cannot be dismissed by tapping outside it, so the user must press
                    // Delete or Cancel; this ensures the swiped row is either removed or redrawn.
                    builder.setCancelable(false);
                    builder.setPositiveButton("Delete", (dialog, id) -> {


                        String medicationProfileId = mActiveMedicationList.get(position).getMedicationProfileId();
                        String medicationId = mActiveMedicationList.get(position).getId();

                        // The request starts first and the row is removed from the adapter right
                        // away, before the server answers; onSuccess later removes it from the
                        // local database.
                        deleteMedication(medicationProfileId, medicationId);
                        mActiveAdapter.removeMedication(position);
                        mActiveAdapter.notifyItemRemoved(position);

                    }).setNegativeButton("Cancel", (dialog, which) -> {

                        // Redraws the swiped row so it slides back into place, and refreshes the
                        // rows below it.
                        mActiveAdapter.notifyItemChanged(position);
                        mActiveAdapter.notifyItemRangeChanged(position, mActiveAdapter.getItemCount());
                    }).show();
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                Bitmap icon;

                // Draws the delete background and icon only while swiping; other states fall
                // straight through to the default drawing.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    View itemView = viewHolder.itemView;
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    // The icon box is a square one third of the row height. For example, a 90px
                    // row gives width 30, so the icon spans right-60 to right-30 horizontally and
                    // top+30 to bottom-30 vertically, centred in height.
                    float width = height / 3;

                    // dX is zero or negative for a left swipe, so the background runs from right +
                    // dX to the right edge and widens as the row is dragged.
                    if (!(dX > 0)) {
                        mPaint.setColor(getResources().getColor(R.color.delete_swipe));
                        RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                        c.drawRect(background, mPaint);
                        // The icon bitmap is decoded from resources again on every frame of the
                        // swipe.
                        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_delete_forever_white_18dp);
                        RectF icon_dest = new RectF((float) itemView.getRight() - 2 * width, (float) itemView.getTop() + width, (float) itemView.getRight() - width, (float) itemView.getBottom() - width);
                        c.drawBitmap(icon, null, icon_dest, mPaint);
                    }

                }
                // The superclass call is what actually moves the row by dX; the drawing above only
                // paints behind it.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

        };

        // Detaching the old helper before attaching a new one keeps each list's swipes handled
        // once, however many times showList runs.
        if (mActiveTouchHelper != null) {
            mActiveTouchHelper.attachToRecyclerView(null);
        }
        mActiveTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        mActiveTouchHelper.attachToRecyclerView(mActiveList);
    }

    /**
     * this method implements swipe to delete item in inactive list.
     */
    private void initSwipeForInActiveList() {
        // Same swipe-to-delete behaviour as the active list, but bound to
        // mDiscontinuedMedicationList and mInactiveAdapter.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                // The position indexes mDiscontinuedMedicationList, which must stay in step with
                // mInactiveAdapter's rows.
                final int position = viewHolder.getAdapterPosition();

                if (direction == ItemTouchHelper.LEFT) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    String name = mDiscontinuedMedicationList.get(position).getNameDosage();
                    builder.setTitle("Delete " + name);
                    builder.setMessage("Do you want to delete this medication?");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Delete", (dialog, id) -> {

                        String medicationProfileId = mDiscontinuedMedicationList.get(position).getMedicationProfileId();
                        String medicationId = mDiscontinuedMedicationList.get(position).getId();

                        // As in the active list, the row leaves the adapter immediately, whether
                        // the server call later succeeds, fails or is queued offline.
                        deleteMedication(medicationProfileId, medicationId);
                        mInactiveAdapter.removeMedication(position);
                        mInactiveAdapter.notifyItemRemoved(position);

                    }).setNegativeButton("Cancel", (dialog, which) -> {

                        // Cancel redraws the swiped row and the rows after it, so the row returns
                        // to its resting position.
                        mInactiveAdapter.notifyItemChanged(position);
                        mInactiveAdapter.notifyItemRangeChanged(position, mInactiveAdapter.getItemCount());
                    }).show();
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                Bitmap icon;

                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    View itemView = viewHolder.itemView;
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    // Same geometry as the active list: the icon is a square one third of the row
                    // height, inset one width from the right edge.
                    float width = height / 3;

                    if (!(dX > 0)) {
                        mPaint.setColor(getResources().getColor(R.color.delete_swipe));
                        RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                        c.drawRect(background, mPaint);
                        icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_delete_forever_white_18dp);
                        RectF icon_dest = new RectF((float) itemView.getRight() - 2 * width, (float) itemView.getTop() + width, (float) itemView.getRight() - width, (float) itemView.getBottom() - width);
                        c.drawBitmap(icon, null, icon_dest, mPaint);
                    }

                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

        };

        // Replaces any earlier helper on the discontinued list, so swipes are not handled twice.
        if (mInactiveTouchHelper != null) {
            mInactiveTouchHelper.attachToRecyclerView(null);
        }
        mInactiveTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        mInactiveTouchHelper.attachToRecyclerView(mInactiveList);
    }

    /**
     * @param ids query string of drug ids passed to the drug interactions web service, which gives the drug interactions based on the passed value.
     */
    private void getInteractions(String ids) {

        // For example, patient "42" with ids A and B gives
        // "/api/Patient/42/DrugDrugInteractions?drugsSelected[0]=A&drugsSelected[1]=B".
        String path = "/api/Patient/" + mPatientId + "/DrugDrugInteractions?" + ids;

        // The "getInteractions" request name routes the reply to the interaction branches of
        // onReceiveSuccess and onReceiveError; with no connection nothing is sent.
        if (Utilities.hasInternet(mContext)) {
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(this, mContext, "getInteractions", RequestType.GET, path);
        }
    }

    /**
     * Must be set before the screen navigates anywhere, because every navigation checks for
     * "OASIS" to choose the host activity.
     */
    public void setFeatureThatCalledMedications(String feature) {
        mFeatureName = feature;
    }

    /**
     * Passed on to the search and detail screens, and stored with offline queue items.
     */
    public void setPatientName(String patientName) {
        mPatientName = patientName;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void update(Observable observable, Object o) {
        // Called on each network change. It refreshes the offline indicator, posts queued upload
        // events, and, when the toggle is on, unzips the interaction data while offline and
        // deletes it once back online. It does not reload medications.
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, true);
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
        if (FeatureToggleConfig.DECOMPRESS_DRUG_INTERACTIONS) {
            if (!Utilities.hasInternet(mContext)) {
                Utilities.unZipDrugInteractions(mContext);
            } else {
                Utilities.deleteDrugInteractions(mContext);
            }
        }
    }

    private void setTimestampText() {
        // Records the current time as this patient's last update and shows it with the same
        // 12-hour format used offline.
        Timestamp timeStamp = new Timestamp(System.currentTimeMillis());

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US);
        mLastUpdatedTimestamp = sdf.format(timeStamp);
        mLastUpdatedText.setText(String.format("%s%s", "Last Updated at ", mLastUpdatedTimestamp));
        // Saved per patient, so the offline branch of getMedications can show when the cached list
        // was last requested.
        mPatientDBAdapter.saveMedicationsTimestamp(mLastUpdatedTimestamp, mPatientId);
    }

    /**
     * @param medicationProfileId this delete medication web service is to delete medication when the user swipe the medication record in either active
     *                            list or discontinued list.
     */
    private void deleteMedication(String medicationProfileId, final String medicationId) {

        // For example, patient "42", profile "P1" and medication "M9" give base +
        // "/api/Patient/42/Medication?medicationProfileId=P1&medicationId=M9".
        final String url = Utilities.getBaseAPIUrl(mContext) + "/api/Patient/" + mPatientId + "/Medication?medicationProfileId=" + medicationProfileId + "&medicationId=" + medicationId;

        // With no injected service, no request is made and no loading indicator or toast appears.
        if (mPatientWebService != null) {

            Progress.showLoading(mContext);
            Utilities.logAnalyticEvent("Delete Medication", mContext);
            // Each callback dismisses the loading indicator shown just above, whether the outcome
            // is success, failure or offline.
            mPatientWebService.deleteMedication(url, new SimpleApiCallback() {
                @Override
                public void onSuccess(Object response) {
                    Progress.dismiss();
                    Toasty.success(mContext, "Medication was deleted successfully", Toast.LENGTH_LONG).show();
                    // The row was already removed from the adapter by the swipe handler; this only
                    // redraws, and the local database copy is deleted after the server confirms.
                    if (mActiveAdapter != null) {
                        mActiveAdapter.notifyDataSetChanged();
                    }
                    if (mInactiveAdapter != null) {
                        mInactiveAdapter.notifyDataSetChanged();
                    }
                    mPatientDBAdapter.deleteMedication(medicationId);
                }

                @Override
                public void onFailure(String message) {
                    Progress.dismiss();
                    Toasty.error(mContext, message, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailure(ApiResponse response) {
                    Progress.dismiss();
                    Toasty.error(mContext, getResources().getString(R.string.five_hundred), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onOffline(boolean isOffline) {
                    Progress.dismiss();

                    // When offline deletes are allowed, a DELETE request is queued under the key
                    // TAG_UPLOAD + "delete-" + medicationId, the same key getMedications checks,
                    // so the row stays hidden on offline reloads.
                    if (FeatureToggleConfig.DELETE_MEDICATION_OFFLINE) {

                        if (mOfflineQueueDBAdapter == null) {
                            mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);
                        }

                        // The queue item gets today's date as "MM/dd/yyyy" next to a separate full
                        // timestamp from Utilities.getCurrentTimeStamp.
                        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("MM/dd/yyyy", Locale.US);
                        java.util.Date date = new java.util.Date();
                        String todayDate = dateFormat.format(date);

                        mOfflineQueueDBAdapter.addQueueItem(mUserName, mAgencyName, ConstantUtil.TAG_UPLOAD + "delete-" + medicationId, null, "DELETE", url, null, Utilities.getCurrentTimeStamp(), mPatientName, todayDate, "Delete Medication", ConstantUtil.TAG_UPLOAD_VALUE, "deleteMedication");

                    } else {
                        // Without offline deletes, the list is reloaded so the swiped row comes
                        // back from the cache.
                        Toasty.info(mContext, "Unable to delete medication offline", Toast.LENGTH_LONG).show();
                        refreshMedications();

                    }
                }
            });
        }
    }

    /**
     * Public entry point for reloading the list; it goes through getMedications, so it picks the
     * server or the cache depending on connectivity.
     */
    public void refreshMedications() {
        getMedications();
    }
}
