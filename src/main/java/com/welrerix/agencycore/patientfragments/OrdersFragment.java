/*
 * Shows a patient's orders one episode at a time, grouped by discipline. On start it fetches the
 * episode list from the web service, or from the local database when offline. It fills the episode
 * spinner and loads orders for the episode at the remembered spinner index, and picking another
 * episode reloads them. Orders become rows keyed by a discipline label in a shared map, and the
 * list holder is redrawn with the 485 and physician order groups first. Tapping a row opens a
 * detail fragment, and the add button starts a PatientManager session. Network changes arrive
 * through the Observer interface.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.patientmanagerlibrary.PatientManager;
import com.dalmefen.patientmanagerlibrary.models.PatientManagerSession;
import com.dalmefen.patientmanagerlibrary.models.PatientManagerSessionBuilder;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.ui.OrdersGroup;
import com.welrerix.agencycore.custom.ui.OrdersListRow;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.EpisodeData;
import com.welrerix.agencycore.service.database.data.OrderData;
import com.welrerix.agencycore.utilities.Collections;
import com.welrerix.agencycore.utilities.ConstantUtil;
import dalmefen.com.notesv2library.common.model.notes.Feature;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import es.dmoral.toasty.Toasty;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

public class OrdersFragment extends Fragment implements AdapterView.OnItemSelectedListener, Observer {

    private static final String PATIENT_ID = "patientId";
    private static final String PATIENT_NAME = "patientName";
    private static final String PATIENT_PHYSICIAN_NAME = "patientPhysicianName";
    private static final String PATIENT_PHYSICIAN_ID = "patientPhysicianId";
    private static final String SPINNER_INDEX = "spinnerIndex";
    private static final String DISCIPLINE_TASK_ID = "80";

    /**
     * Rows grouped by the label from getDiscipline. A success or a non-empty offline load replaces
     * it with a new map, and a failure clears it. setOrders then reads it to build one group per
     * label.
     */
    private Map<String, ArrayList<OrdersListRow>> mOrdersMap;

    //<editor-fold desc="Instantiate Objects, Elements and Variables">
    @Inject
    IPatientWebService mPatientWebService;

    @BindView(R.id.listHolder) LinearLayout mListHolder;

    @BindView(R.id.episodeSpinner) Spinner mEpisodeSpinner;

    @BindView(R.id.addOrders) Button mAddOrdersBtn;

    @BindView(R.id.timestamp_orders) TextView mLastUpdatedText;

    @BindView(R.id.list_of_orders_offline_header)
    RelativeLayout mOfflineIndicator;
    @BindView(R.id.emptyText) TextView mEmptyText;

    /**
     * Orders for the current episode as last received from the web service or the database;
     * setOrders turns each entry into one row.
     */
    private List<OrderData> mOrdersList;

    /**
     * Episodes backing the spinner, in the same order as the spinner labels, so a spinner position
     * indexes straight into this list.
     */
    private List<EpisodeData> mEpisodesList;
    /**
     * Position of the chosen episode. It is saved across recreation and tells setEpisodes which
     * episode's orders to load first.
     */
    private int mSpinnerIndex = 0;
    private String mLastUpdatedTimestamp;
    private PatientDBAdapter mPatientDBAdapter;
    private String mPatientId;
    private String mPatientName;
    private String mPatientPhysicianName;
    private String mPatientPhysicianId;
    /**
     * These three fields hold the dates and id of the episode last reported by onItemSelected.
     * They are handed to the detail fragments and to the add-orders session.
     */
    private String mEpisodeStartDate;
    private String mEpisodeEndDate;
    private String mEpisodeId;
    /**
     * Activity captured in onStart, used in setEpisodes as a fallback context when getActivity
     * returns null.
     */
    private Context mContext;
    //</editor-fold>

    public static OrdersFragment newInstance(String patientId, String patientName,
                                             String patientPhysicianName, String patientPhysicianId) {
        // Arguments survive fragment recreation, so onCreate can read the patient fields back from
        // them.
        OrdersFragment fragment = new OrdersFragment();
        Bundle args = new Bundle();
        args.putString(PATIENT_ID, patientId);
        args.putString(PATIENT_NAME, patientName);
        args.putString(PATIENT_PHYSICIAN_NAME, patientPhysicianName);
        args.putString(PATIENT_PHYSICIAN_ID, patientPhysicianId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Inflate the layout for this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.orders_management_activity, container, false);
        ButterKnife.bind(this, view);
        // Injection runs here, after onCreate and before onStart, so mPatientWebService is
        // assigned before getEpisodes first runs.
        CoreApplication.get(getActivity()).getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments fill the patient fields first. Saved state then supplies SPINNER_INDEX, which
        // arguments never carry.
        tryRestoreInfo(getArguments());
        tryRestoreInfo(savedInstanceState);
    }

    /**
     * Each patient field is filled only while it is still null or empty, so the first source that
     * supplies a value wins. A value set through setPatientId or setPatientName before onCreate is
     * kept over both bundles.
     */
    private void tryRestoreInfo(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (Strings.isNullOrEmpty(mPatientId)) {
                mPatientId = savedInstanceState.getString(PATIENT_ID);
            }

            if (Strings.isNullOrEmpty(mPatientName)) {
                mPatientName = savedInstanceState.getString(PATIENT_NAME);
            }

            if (Strings.isNullOrEmpty(mPatientPhysicianName)) {
                mPatientPhysicianName = savedInstanceState.getString(PATIENT_PHYSICIAN_NAME);
            }

            if (Strings.isNullOrEmpty(mPatientPhysicianId)) {
                mPatientPhysicianId = savedInstanceState.getString(PATIENT_PHYSICIAN_ID);
            }

            // -1 marks a missing key, as in the arguments bundle, which leaves the current index
            // (0 by default) in place.
            int spinnerIndex = savedInstanceState.getInt(SPINNER_INDEX, -1);
            if (spinnerIndex != -1) {
                mSpinnerIndex = spinnerIndex;
            }
        }
    }

    /**
     * Called when the Fragment is visible to the user.  This is generally
     * tied to {@link Activity#onStart() Activity.onStart} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Phones are locked to portrait; tablets are left as they are.
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mContext = getActivity();
        // java.util.Observable holds each observer only once, so this call and the one in onResume
        // register the fragment a single time. onPause removes it again.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        mPatientDBAdapter = new PatientDBAdapter(getActivity());

        initUi();
        // Every start reloads the episodes and, through them, the orders, so coming back to the
        // fragment refreshes the list.
        getEpisodes();
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     * This is generally tied to {@link Activity#onResume() Activity.onResume} of the containing Activity's lifecycle.
     */

    @Override
    public void onResume() {
        super.onResume();
        Utilities.logAnalyticEvent("Orders", getActivity());
        Utilities.crashlyticsLog(4, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_ORDERS_FRAGMENT);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.orders);
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        mPatientDBAdapter = new PatientDBAdapter(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops network-change callbacks while the fragment is paused, so update is not called
        // then.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the patient fields and spinner index for tryRestoreInfo to read back in onCreate.
        saveInfo(outState);
    }

    public void setPatientId(String patientId) {
        mPatientId = patientId;
    }

    private void initUi() {
        mEpisodeSpinner.setOnItemSelectedListener(this);

        // Passes false here; update passes true when the network observable fires.
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, false);
    }

    private void saveInfo(Bundle outState) {
        outState.putString(PATIENT_ID, mPatientId);
        outState.putString(PATIENT_NAME, mPatientName);
        outState.putString(PATIENT_PHYSICIAN_NAME, mPatientPhysicianName);
        outState.putString(PATIENT_PHYSICIAN_ID, mPatientPhysicianId);
        outState.putInt(SPINNER_INDEX, mSpinnerIndex);
    }

    private void getEpisodes() {
        // For patient id P the request path is /api/Patient/P/Episodes.
        String endpoint = "/api/Patient/" + mPatientId + "/Episodes";
        // If no service was injected, no request is made and the spinner stays as it was.
        if (mPatientWebService != null) {
            mPatientWebService.getEpisodes(endpoint, mPatientId, new SimpleApiCallback<List<EpisodeData>>() {
                @Override
                public void onSuccess(List<EpisodeData> success) {
                    // The current time is stamped and saved per patient only on a successful
                    // fetch; the offline branch below reads that saved value back.
                    setTimestampText();
                    mEpisodesList = success;
                    updateEpisodeListSpinner();
                }

                // Both failure callbacks leave the spinner and the orders list unchanged.
                @Override
                public void onFailure(String error) {
                    // Do nothing
                }

                @Override
                public void onFailure(ApiResponse error) {
                    // Do nothing
                }

                @Override
                public void onOffline(boolean dataOnDevice) {
                    // Offline, episodes come from the local database. The timestamp shown is the
                    // one saved by the last online fetch, or the current time when none is stored.
                    PatientDBAdapter dbAdapter = new PatientDBAdapter(getActivity());
                    mEpisodesList = dbAdapter.getEpisodes(mPatientId);
                    updateEpisodeListSpinner();
                    mLastUpdatedTimestamp = mPatientDBAdapter.getOrdersTimestamp(mPatientId);
                    if (mLastUpdatedTimestamp != null &&
                            !mLastUpdatedTimestamp.equals("") &&
                            !mLastUpdatedTimestamp.isEmpty()) {
                        mLastUpdatedText.setText("Last Updated at " + mLastUpdatedTimestamp);
                    } else {
                        // Uses the same format as setTimestampText, but this value is only
                        // displayed and is not saved.
                        Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());
                        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US);
                        mLastUpdatedTimestamp = formatter.format(currentTimestamp);
                        mLastUpdatedText.setText("Last Updated at " + mLastUpdatedTimestamp);
                    }
                }
            });
        }
    }

    private void updateEpisodeListSpinner() {
        if (!Collections.isNullOrEmpty(mEpisodesList)) {
            setEpisodes();
            // setEpisodes has already requested orders for the episode at mSpinnerIndex. The
            // selection callback loads orders only when another episode is chosen.
            mEpisodeSpinner.setSelection(mSpinnerIndex);
        } else {
            // Empty episodes list
            mEpisodeSpinner.setVisibility(View.GONE);
            // With no episodes there is nothing to list or add orders to, so the spinner and add
            // button are hidden and only the message shows.
            mAddOrdersBtn.setVisibility(View.GONE);
            mEmptyText.setVisibility(View.VISIBLE);
            mEmptyText.setText("No Episodes Available Offline");
        }
    }

    /**
     * Public entry point for the host to reload; it repeats the whole episode-then-orders chain.
     */
    public void refreshData() {
        getEpisodes();
    }

    /**
     * Makes a call to the PatientWebService to get a List of Orders using the parameters
     * stored in the EpisodeData object provided
     * <p>
     * If the list of Orders is not blank, it attempts to load the given data into an ArrayList
     * If the list of Orders is blank, it displays a message and lets the user know that there are
     * no orders for this specific Episode
     *
     * @param ordersParam An EpisodeData object that contains the parameters to be used when
     *                    making a Web Service call to get Orders
     */

    private void getOrders(final EpisodeData episodeData) {
        // Slashes become dashes for the query string, so MM/dd/yyyy turns into MM-dd-yyyy. The
        // path becomes /api/Patient/P/Orders?startDate=S&endDate=E.
        String startDate = episodeData.getStartDateString().replace("/", "-");

        String endDate = episodeData.getEndDateString().replace("/", "-");
        String endpoint = "/api/Patient/" + mPatientId + "/Orders?startDate=" + startDate + "&endDate=" + endDate;

        // The loading dialog opens before the checks below, so every callback and the else branch
        // must dismiss it.
        Progress.showLoading(getActivity());
        if (mPatientWebService != null && isAdded()) {
            mPatientWebService.getListOfOrders(endpoint, mPatientId, new SimpleApiCallback<List<OrderData>>() {
                @Override
                public void onSuccess(List<OrderData> success) {
                    Progress.dismiss();
                    // A new map for each successful load keeps rows from the previously shown
                    // episode out of the new groups.
                    mOrdersMap = new HashMap<>();
                    mOrdersMap.clear();
                    mOrdersList = success;
                    setOrders();
                }

                @Override
                public void onFailure(String error) {
                    Progress.dismiss();
                    // On failure, whichever collections exist are emptied. setOrders then draws an
                    // empty list with the empty text instead of the previous episode's orders.
                    if (mOrdersMap != null) {
                        mOrdersMap.clear();
                    }

                    if (mOrdersList != null) {
                        mOrdersList.clear();
                    }

                    setOrders();
                }

                @Override
                public void onFailure(ApiResponse error) {
                    Progress.dismiss();
                    if (mOrdersMap != null) {
                        mOrdersMap.clear();
                    }

                    if (mOrdersList != null) {
                        mOrdersList.clear();
                    }

                    setOrders();
                }

                @Override
                public void onOffline(boolean dataOnDevice) {
                    Progress.dismiss();
                    PatientDBAdapter dbAdapter = new PatientDBAdapter(getActivity());
                    // Offline orders are looked up by patient and episode id rather than by the
                    // date range used online.
                    mOrdersList = dbAdapter.getOrders(mPatientId, episodeData.getId());
                    if (!mOrdersList.isEmpty()) {
                        mListHolder.setVisibility(View.VISIBLE);
                        mOrdersMap = new HashMap<>();
                        mOrdersMap.clear();
                        setOrders();
                    } else {
                        // setOrders is skipped here, so the list is hidden directly. The message
                        // wording depends on whether a connection is present at this moment.
                        mListHolder.setVisibility(View.GONE);
                        mEmptyText.setVisibility(View.VISIBLE);
                        mEmptyText.setText(Utilities.hasInternet(getActivity()) ? "This episode does not have any orders" :
                                "This episode does not have any orders while offline");
                    }
                }
            });

        } else {
            // Dismisses the dialog opened above when no request is sent, e.g. when the fragment is
            // no longer added.
            Progress.dismiss();
        }
    }

    /**
     * Adds each episode to the spinner by using the start date and end date to construct the
     * visible episode text
     */
    private void setEpisodes() {
        // Each spinner label is the start and end date joined by " - ", one per episode at the
        // same index.
        List<String> episodes = new ArrayList<String>();
        for (int i = 0; i < mEpisodesList.size(); i++) {
            episodes.add(mEpisodesList.get(i).getStartDateString() + " - " + mEpisodesList.get(i).getEndDateString());
        }
        // The adapter needs a context; if the fragment is detached, the spinner keeps its previous
        // adapter.
        if (getActivity() != null) {
            ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, episodes);
            adapter_state.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mEpisodeSpinner.setAdapter(adapter_state);
        }

        // The add button shows only for users with physician order permission. mContext stands in
        // for the context when getActivity is null.
        mAddOrdersBtn.setVisibility(Utilities.hasPhysicianOrderPermission(getActivity() != null ? getActivity() : mContext)
                ? View.VISIBLE : View.GONE);
        mAddOrdersBtn.setOnClickListener(view -> {
            // Credentials and endpoints are read from shared preferences at tap time, so the
            // session uses whatever the current login has stored.
            String userId = Utilities.getUserSharePref(getActivity(), "UserId");
            String agencyId = Utilities.getUserSharePref(getActivity(), "AgencyId");
            String authToken = Utilities.getUserSharePref(getActivity(), "Tokenid");
            String deviceId = Utilities.getUserSharePref(getActivity(), "Deviceid");
            String baseApiUrl = Utilities.getUserSharePref(getActivity(), "BaseApiUrl");
            String baseAgencyCoreUrl = Utilities.getUserSharePref(getActivity(), "BaseAgencyCoreUrl");
            String discipline = Utilities.getUserSharePref(getActivity(), "UserCredentials");
            String baseNotesApiUrl = Utilities.getUserSharePref(getActivity(), "BaseNotesApiUrl");
            // The agency's medicare week, which login stores as an int; 0 when none is stored.
            int medicareWeek = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                    .getInt(ConstantUtil.KEY_MEDICARE_WEEK, 0);

            // Maps the stored credential to a discipline, ignoring case: RN, LVN and LPN become
            // nursing; PT or PTA becomes pt; OT or OTA becomes ot; ST or STA becomes st. Any other
            // value, including null, passes through unchanged.
            if ("RN".equalsIgnoreCase(discipline) ||
                    "LVN".equalsIgnoreCase(discipline) ||
                    "LPN".equalsIgnoreCase(discipline)) {
                discipline = "nursing";
            } else if ("PT".equalsIgnoreCase(discipline) ||
                    "PTA".equalsIgnoreCase(discipline)) {
                discipline = "pt";
            } else if ("OT".equalsIgnoreCase(discipline) ||
                    "OTA".equalsIgnoreCase(discipline)) {
                discipline = "ot";
            } else if ("ST".equalsIgnoreCase(discipline) ||
                    "STA".equalsIgnoreCase(discipline)) {
                discipline = "st";
            }

            // Episode dates and id are the ones last set by onItemSelected, so the session targets
            // the episode the spinner currently shows.
            PatientManagerSession session = new PatientManagerSessionBuilder()
                    .setAgencyId(agencyId)
                    .setAssessmentType("")
                    .setAuthToken(authToken)
                    .setBaseAgencyCoreUrl(baseAgencyCoreUrl)
                    .setBaseApiUrl(baseApiUrl)
                    .setBaseNotesApiUrl(baseNotesApiUrl)
                    .setDeviceId(deviceId)
                    .setDeviceName(Utilities.getDeviceName())
                    .setDiscipline(discipline)
                    .setDisciplineTaskId(DISCIPLINE_TASK_ID)
                    .setEpisodeEndDate(mEpisodeEndDate)
                    .setEpisodeStartDate(mEpisodeStartDate)
                    .setEpisodeId(mEpisodeId)
                    .setFeature(Feature.PHYSICIAN_ORDERS.getLabel())
                    .setHasNoSignatureRequiredPermission(Utilities.hasNoSignatureRequiredPermission(mContext))
                    .setMedicareWeek(medicareWeek)
                    .setPatientId(mPatientId)
                    .setPatientName(mPatientName)
                    .setPhysicianId(mPatientPhysicianId)
                    .setPhysicianName(mPatientPhysicianName)
                    .setTaskId("00000000-0000-0000-0000-000000000000")
                    .setUserId(userId)
                    .build();
            // PatientManager is initialised with the application only once and then started on
            // every tap.
            if (!PatientManager.isInitialized()) {
                PatientManager.init(CoreApplication.getInstance(), CoreApplication.getInstance());
            }
            PatientManager.start(getActivity(), session);
        });
        // Orders for the remembered position load right away, because onItemSelected skips loading
        // when the chosen position equals mSpinnerIndex.
        getOrders(mEpisodesList.get(mSpinnerIndex));
    }

    /**
     * Builds a row for each OrderData in the list of Orders and groups the rows by discipline
     * <p>
     * If the user taps on any of the listed orders, the OrderData object is passed on to an
     * order detail fragment that is opened in the patient profile
     */

    private void setOrders() {
        // The loop adds rows to mOrdersMap. The success and offline callbacks replace it with an
        // empty map before calling here.
        if (mOrdersList != null && getActivity() != null) {
            for (int i = 0; i < mOrdersList.size(); i++) {
                final OrderData data = mOrdersList.get(i);
                OrdersListRow thisOrderRow = new OrdersListRow(getActivity());
                int thisOrderType = data.getType();
                // A group list is created the first time a label appears. Different types with the
                // same label share one list; types 2 and 4 both give 485.
                if (!mOrdersMap.containsKey(getDiscipline(data.getType()))) {
                    mOrdersMap.put(getDiscipline(data.getType()), new ArrayList<OrdersListRow>());
                }
                thisOrderRow.setData(data);
                mOrdersMap.get(getDiscipline(thisOrderType)).add(thisOrderRow);

                thisOrderRow.setOnClickListener(v -> {
                    Logging.print("onClick()");
                    if (data != null) {
                        // Type 1 orders open the timeline detail view, which also receives the
                        // order number, type and physician. Every other type opens the plain
                        // detail fragment.
                        if (data.getType() == 1) {
                            OrderDetailFragmentTimeline ofdt = new OrderDetailFragmentTimeline();
                            ofdt.setOrder(data, mPatientId);
                            ofdt.setEpisodes(mEpisodesList);
                            ofdt.setOrderNumber(data.getNumber());
                            ofdt.setOrderType(data.getType());
                            ofdt.setPatientName(mPatientName);
                            ofdt.setPatientPhysicianId(mPatientPhysicianId);
                            ofdt.setPatientPhysicianName(mPatientPhysicianName);
                            ofdt.setEpisodeStartDate(mEpisodeStartDate);
                            ofdt.setEpisodeEndDate(mEpisodeEndDate);

                            // Shows the detail through PatientProfileActivity.changeFragment,
                            // using a new transaction from this fragment's manager.
                            PatientProfileActivity.changeFragment(getFragmentManager().beginTransaction(), ofdt);
                        } else {
                            OrderDetailFragment ofd = new OrderDetailFragment();
                            ofd.setEpisodeStartDate(mEpisodeStartDate);
                            ofd.setEpisodeEndDate(mEpisodeEndDate);
                            ofd.setPatientName(mPatientName);
                            ofd.setOrder(data, mPatientId);
                            ofd.setEpisodes(mEpisodesList);
                            // A freshly constructed fragment is not yet added, so this check
                            // passes on every tap.
                            if (!ofd.isAdded()) {
                                PatientProfileActivity.changeFragment(getFragmentManager().beginTransaction(), ofd);
                            }
                        }
                    } else {
                        Toasty.info(getActivity(), getActivity().getResources().getString(R.string.please_try_again),
                                Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
        // The holder is rebuilt from scratch on each call, so views from the earlier episode are
        // dropped before the new groups are added.
        mListHolder.removeAllViews();
        mListHolder.setVisibility(View.VISIBLE);

        // The empty text shows when no group exists, including after a failed load, when the map
        // is cleared or was never created.
        int emptyTextVisibility = mOrdersMap == null || mOrdersMap.isEmpty() ? View.VISIBLE : View.GONE;
        mEmptyText.setVisibility(emptyTextVisibility);

        if (mOrdersMap != null) {
            // Keys are sorted alphabetically, but 485 and Physician Order are pinned first and
            // skipped in the loop. Keys PT, 485, OT and Summary display as 485, OT, PT, Summary.
            ArrayList<String> keySet = new ArrayList<String>(mOrdersMap.keySet());
            java.util.Collections.sort(keySet);
            if (mOrdersMap.containsKey("485")) {
                mListHolder.addView(new OrdersGroup(getActivity(), "485", mOrdersMap.get("485")));
            }
            if (mOrdersMap.containsKey("Physician Order")) {
                mListHolder.addView(new OrdersGroup(getActivity(), "Physician Order", mOrdersMap.get("Physician Order")));
            }
            for (String key : keySet) {
                if (key.equals("485") || key.equals("Physician Order")) {
                    continue;
                } else {
                    mListHolder.addView(new OrdersGroup(getActivity(), key, mOrdersMap.get(key)));
                }
            }
        }
    }

    /**
     * <p>Callback method to be invoked when an item in this view has been selected. This callback
     * is invoked only when the newly selected position is different from the previously selected
     * position or if there was no selected item.</p>
     */

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Orders reload only when the position changes. The first setSelection from
        // updateEpisodeListSpinner matches mSpinnerIndex, so it is skipped because setEpisodes
        // already loaded that episode. The episode fields below update on every callback, so even
        // that first selection sets them.
        if (position != mSpinnerIndex) {
            getOrders(mEpisodesList.get(position));
        }
        mEpisodeStartDate = mEpisodesList.get(position).getStartDateString();
        mEpisodeEndDate = mEpisodesList.get(position).getEndDateString();
        mEpisodeId = mEpisodesList.get(position).getId();
        mSpinnerIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }

    @Override
    public void update(Observable observable, Object o) {
        // Any notification from the network observable shows the indicator with true and posts
        // offline events; its arguments are not inspected.
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, true);
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    private void setTimestampText() {
        // The pattern MM/dd/yyyy hh:mm a uses a 12-hour hour with an AM or PM marker in US locale.
        Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US);
        mLastUpdatedTimestamp = formatter.format(currentTimestamp);
        mLastUpdatedText.setText("Last Updated at " + mLastUpdatedTimestamp);
        // Saved per patient so the offline path in getEpisodes can show when data was last
        // fetched.
        mPatientDBAdapter.saveOrdersTimestamp(mLastUpdatedTimestamp, mPatientId);
    }

    public void setPatientName(String patientName) {
        mPatientName = patientName;
    }

    /**
     * Maps an order type code to the group label used as a mOrdersMap key; 7 gives PT and 18 gives
     * MSW. Any type not listed keeps the blank starting label, so all such orders share one group.
     */
    private String getDiscipline(int type) {
        String label = "";
        if (type == 1) {
            label = "Physician Order";
        } else if (type == 2 || type == 3 || type == 4) {
            label = "485";
        } else if (type == 5) {
            label = "Face to Face Encounter";
        } else if (type == 6 || type == 7 || type == 13 || type == 15 || type == 20) {
            label = "PT";
        } else if (type == 8 || type == 9 || type == 16 || type == 17 || type == 21) {
            label = "OT";
        } else if (type == 10 || type == 11 || type == 19 || type == 22) {
            label = "ST";
        } else if (type == 12 || type == 18) {
            label = "MSW";
        } else if (type == 23) {
            label = "SN";
        } else if (type == 14 || type == 24 || type == 25) {
            label = "Summary";
        }
        return label;
    }
}
