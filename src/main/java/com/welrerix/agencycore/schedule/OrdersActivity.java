/*
 * Shows a patient's orders for one care episode at a time, grouped by discipline. On start it
 * loads the episode list and fills the episode spinner. It uses the API when a connection is
 * present and the local database otherwise. A spinner selection or a fresh episode load then
 * requests that episode's orders the same way. Network results arrive in onReceiveSuccess or
 * onReceiveError, keyed by the request name given to sendRequestToApi, and are saved to the
 * database before being shown, so the offline path reads the last downloaded data. Tapping an
 * order stacks a detail fragment over the list, and the back-stack listener refreshes whichever
 * detail fragment remains after a back press.
 */
package com.welrerix.agencycore.schedule;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.OrdersGroup;
import com.welrerix.agencycore.custom.ui.OrdersListRow;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.patientfragments.OrderDetailFragment;
import com.welrerix.agencycore.patientfragments.OrderDetailFragmentTimeline;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.EpisodeData;
import com.welrerix.agencycore.service.database.data.OrderData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrdersActivity extends BaseActivity implements ResponseReceiver.Receiver, Observer , AdapterView.OnItemSelectedListener, FragmentManager.OnBackStackChangedListener {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that.
     */
    @BindView(R.id.list_of_orders_offline_header)
    RelativeLayout mOfflineIndicator;
    @BindView(R.id.episodeSpinner)
    Spinner mEpisodeSpinner;
    @BindView(R.id.listHolder)
    LinearLayout mListHolder;
    @BindView(R.id.emptyText)
    TextView mEmptyText;
    @BindView(R.id.addOrders)
    Button mAddOrders;
    @BindView(R.id.timestamp_orders)
    TextView mLastUpdatedText;
    private PatientDBAdapter mPatientDBAdapter;
    /**
     * Order rows keyed by the discipline label from getDiscipline. A new map is created before
     * each fresh load, then setOrders fills it.
     */
    private Map<String, ArrayList<OrdersListRow>> mOrdersMap;
    /**
     * Orders of the currently selected episode, from either the API response or the database.
     */
    private ArrayList<OrderData> mOrdersList;
    private String mPatientId;
    /**
     * Episodes in the same order as the spinner entries, so a spinner position indexes this list
     * directly.
     */
    private ArrayList<EpisodeData> mEpisodesList;
    private Context mContext;
    private FragmentManager mFragmentManager;
    /**
     * Set by onBackPressed and consumed by the next onBackStackChanged, so only stack changes
     * caused by back refresh the remaining fragment.
     */
    private boolean mIsBackPressed = false;
    /**
     * Text shown after "Last Updated at ", taken from the database or, when none is stored, from
     * the current clock.
     */
    private String mLastUpdatedTimestamp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait; tablets may rotate.
        if (!Utilities.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.orders_management_activity);
        ButterKnife.bind(this);

        mContext = this;
        mFragmentManager = getFragmentManager();
        // Needed so onBackStackChanged runs when a detail fragment is popped.
        mFragmentManager.addOnBackStackChangedListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and again in onResume adds no duplicate, because java.util.Observable
        // ignores an observer it already holds.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(OrdersActivity.this);
        // Runs on every start, so returning to the activity reloads episodes and orders. The
        // intent must carry the patientID extra.
        mPatientId = getIntent().getExtras().getString("patientID");
        initUi();
        getEpisodes();
    }


    private void initUi(){
        mEpisodeSpinner.setOnItemSelectedListener(this);
        // The add-orders button starts hidden, and no code in this class shows it.
        mAddOrders.setVisibility(View.GONE);
        Utilities.showOrHideOfflineIndicator(OrdersActivity.this, mOfflineIndicator, false);
        mPatientDBAdapter = new PatientDBAdapter(this);
    }

    private void getEpisodes() {
        String url = "/api/Patient/" + mPatientId + "/Episodes";

        // Online, the reply arrives later through onReceiveSuccess under the name "getEpisodes",
        // which then loads the first episode's orders. Offline, the stored episodes are shown at
        // once.
        if (Utilities.hasInternet(mContext)) {
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(OrdersActivity.this, mContext, "getEpisodes", RequestType.GET, url);
        } else {
            mEpisodesList = mPatientDBAdapter.getEpisodes(mPatientId);
            if (!mEpisodesList.isEmpty()) {
                setEpisodes();
                mEpisodeSpinner.setSelection(0);
            } else {
                // With no stored episodes there is nothing to choose, so the spinner is hidden and
                // a message takes the list's place.
                mEpisodeSpinner.setVisibility(View.GONE);
                mAddOrders.setVisibility(View.GONE);
                mEmptyText.setVisibility(View.VISIBLE);
                mEmptyText.setText(R.string.no_episodes_available_offline);
            }
        }
        // Runs in both branches, before any API reply, so the label first shows the stored time of
        // the last order download.
        mLastUpdatedTimestamp = mPatientDBAdapter.getOrdersTimestamp(mPatientId);
        // With no stored time, the current clock is shown but not saved; only setTimestampText
        // stores a value.
        if (mLastUpdatedTimestamp == null || mLastUpdatedTimestamp.equals("") || mLastUpdatedTimestamp.isEmpty()) {
            @SuppressLint("SimpleDateFormat") java.sql.Timestamp _timestampNow = new java.sql.Timestamp(System.currentTimeMillis());
            // The pattern gives month/day/year, a literal space, then 12-hour hours:minutes and an
            // AM/PM marker in US form.
            DateFormat timeDateFormat = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US);
            mLastUpdatedTimestamp = timeDateFormat.format(_timestampNow);
            mLastUpdatedText.setText(String.format("%s%s", "Last Updated at ", mLastUpdatedTimestamp));
        } else {
            mLastUpdatedText.setText(String.format("%s%s", "Last Updated at ", mLastUpdatedTimestamp));
        }

    }

    private void getOrders(EpisodeData episodeData) {
        // Each slash in the episode's date strings becomes a dash for the query string, so a date
        // written a/b/c is sent as a-b-c.
        String startDate = episodeData.getStartDateString().replace("/", "-");
        String endDate = episodeData.getEndDateString().replace("/", "-");
        String url = "/api/Patient/" + mPatientId + "/Orders" + "?startDate=" + startDate + "&endDate=" + endDate;
        // Online, the loading dialog is closed by onReceiveSuccess or onReceiveError; offline, it
        // is closed at once below.
        Progress.showLoading(mContext);
        if (Utilities.hasInternet(mContext)) {
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(OrdersActivity.this, mContext, "getOrders", RequestType.GET, url);
        } else {
            Progress.dismiss();
            // Offline, the stored orders are read by episode id rather than by date range.
            mOrdersList = mPatientDBAdapter.getOrders(mPatientId, episodeData.getId());
            if (!mOrdersList.isEmpty()) {
                // setOrders adds to whatever map it finds, so a fresh map keeps groups from the
                // previous episode out.
                mOrdersMap = new HashMap<>();
                mOrdersMap.clear();
                setOrders();
            } else {
                // This hidden holder is shown again by the next setOrders call that has a non-null
                // list.
                mListHolder.setVisibility(View.GONE);
                mEmptyText.setVisibility(View.VISIBLE);
                mEmptyText.setText(R.string.no_orders_for_this_episode_in_offline);
            }
        }
    }

    private void setEpisodes() {
        // Builds one label per episode in the form "start - end", in list order.
        List<String> data = new ArrayList<>();
        for (int i = 0; i < mEpisodesList.size(); i++) {
            String dateRange = (mEpisodesList.get(i).getStartDateString() + " - " + mEpisodesList.get(i).getEndDateString());
            data.add(dateRange);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mEpisodeSpinner.setAdapter(adapter);
        mEpisodeSpinner.setVisibility(View.VISIBLE);
    }

    /**
     * Rows are added only when mOrdersList is non-null, and each path that fills that list with
     * orders creates mOrdersMap first. Rows are grouped first, then the holder is cleared and
     * rebuilt from the groups.
     */
    private void setOrders() {
        if (mOrdersList != null) {
            mListHolder.setVisibility(View.VISIBLE);
            for (int i = 0; i < mOrdersList.size(); i++) {
                final OrderData rowData = mOrdersList.get(i);
                OrdersListRow row = new OrdersListRow(this);
                int type = rowData.getType();
                // Creates a group list the first time a discipline label is seen.
                if (!mOrdersMap.containsKey(getDiscipline(rowData.getType()))) {
                    mOrdersMap.put(getDiscipline(rowData.getType()), new ArrayList<>());
                }
                row.setData(rowData);
                mOrdersMap.get(getDiscipline(type)).add(row);
                // Each row's listener captures its own rowData, so a tap opens the order of the
                // row that was tapped.
                row.setOnClickListener(v -> {
                    Logging.print("onClick()");
                    // Type 1, which getDiscipline labels "Physician Order", opens the timeline
                    // detail view, which also receives the order's number and type.
                    if (rowData.getType() == 1){
                        OrderDetailFragmentTimeline orderDetailFragment = new OrderDetailFragmentTimeline();
                        orderDetailFragment.setOrder(rowData, mPatientId);
                        orderDetailFragment.setEpisodes(mEpisodesList);
                        orderDetailFragment.setOrderNumber(rowData.getNumber());
                        orderDetailFragment.setOrderType(rowData.getType());
                        OrdersActivity.changeFragment(getFragmentManager().beginTransaction(), orderDetailFragment);
                    }else {
                        OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
                        orderDetailFragment.setOrder(rowData, mPatientId);
                        orderDetailFragment.setEpisodes(mEpisodesList);
                        if (!orderDetailFragment.isAdded()) {
                            OrdersActivity.changeFragment(getFragmentManager().beginTransaction(), orderDetailFragment);
                        }
                    }
                });
            }
        }

        // Clearing after the loop removes the previous episode's groups. The rows built above are
        // held only in mOrdersMap until they are grouped below.
        mListHolder.removeAllViews();
        // A null or empty map, for example after onReceiveError clears it, shows the empty text.
        mEmptyText.setVisibility(mOrdersMap != null && !mOrdersMap.isEmpty() ? View.GONE : View.VISIBLE);

        if (mOrdersMap != null) {
            ArrayList<String> spinnerData = new ArrayList<>(mOrdersMap.keySet());
            // Sorting fixes the order of the remaining groups. For example, keys PT, 485, OT,
            // Physician Order and the empty label of an unknown type appear as 485, Physician
            // Order, the empty label, OT, PT, because the empty string sorts first.
            Collections.sort(spinnerData);

            // "485" and "Physician Order" groups are always listed first
            if (mOrdersMap.containsKey("485")) {
                mListHolder.addView(new OrdersGroup(mContext, "485", mOrdersMap.get("485")));
            }
            if (mOrdersMap.containsKey("Physician Order")) {
                mListHolder.addView(new OrdersGroup(mContext, "Physician Order", mOrdersMap.get("Physician Order")));
            }
            for (String order : spinnerData) {
                if (!order.equals("485") && !order.equals("Physician Order")) {
                    mListHolder.addView(new OrdersGroup(mContext, order, mOrdersMap.get(order)));
                }
            }

        }
    }


    @Override
    public void update(Observable observable, Object data) {
        Utilities.showOrHideOfflineIndicator(OrdersActivity.this, mOfflineIndicator, true);
        Utilities.postOfflineEvents(OrdersActivity.this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the analytics event and action-bar title are set each time the
        // activity returns. The database adapter is recreated here as well as in initUi.
        Utilities.logAnalyticEvent("To Orders-TaskDetails", mContext);
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_ORDERS_FRAGMENT);
        getSupportActionBar().setTitle(R.string.orders);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(OrdersActivity.this);
        mPatientDBAdapter = new PatientDBAdapter(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered while paused, so connectivity changes are not handled in the background;
        // onStart and onResume register it again.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(OrdersActivity.this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action-bar up arrow takes the same path as the back button, closing a detail
        // fragment before leaving.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onReceiveSuccess(ApiResponse apiResponse) {
        // The loading dialog is closed before parsing, so it also closes when parsing fails.
        Progress.dismiss();
        Logging.d("onReceiveSuccess", "requestName = " + apiResponse.getRequestName());

        try {

            // Dispatch is by the request name passed to sendRequestToApi.
            if (apiResponse.getRequestName().equals("getEpisodes")) {
                mEpisodesList = new ArrayList<>();
                JSONArray jsonArr = new JSONArray(apiResponse.getEntityString());
                for (int i = 0; i <jsonArr.length(); i++) {
                    JSONObject json = jsonArr.getJSONObject(i);
                    EpisodeData episodeData = new EpisodeData(json);
                    mEpisodesList.add(episodeData);
                }
                // Saved before display so a later offline start can show the same episodes.
                mPatientDBAdapter.saveEpisodes(mPatientId, mEpisodesList);
                setEpisodes();
                mEpisodeSpinner.setSelection(0);
                // Loads orders for the first episode straight away. With an empty array, get(0)
                // throws and the catch below only logs it, so no orders are requested.
                getOrders(mEpisodesList.get(0));
            } else if (apiResponse.getRequestName().equals("getOrders")) {
                JSONArray jsonArray = new JSONArray(apiResponse.getEntityString());
                // Both the map and the list are replaced, so the new episode's orders do not merge
                // with the previous ones.
                mOrdersMap = new HashMap<>();
                mOrdersMap.clear();
                mOrdersList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    OrderData orderData = new OrderData(jsonArray.getJSONObject(i));
                    // Ties each stored order to this patient before saving.
                    orderData.setPatientId(mPatientId);
                    mOrdersList.add(orderData);
                }
                mPatientDBAdapter.saveOrders(mPatientId, mOrdersList);
                setOrders();
                // The download time is stamped and stored only after a successful orders load.
                setTimestampText();
            }
        } catch (Exception e) {
            // Any parse or display failure is only logged, and the screen keeps its previous
            // state.
            Logging.printStackTrace(e);
        }
    }

    @Override
    public void onReceiveError(ApiResponse apiResponse) {
        Progress.dismiss();
        // Clearing and redrawing replaces the list with the empty text after any failed request,
        // including a failed episodes request.
        if (mOrdersMap != null) mOrdersMap.clear();
        if (mOrdersList != null) mOrdersList.clear();
        setOrders();
        Logging.d("On Error", "requestName =" + apiResponse.getRequestName());

        // Status codes are compared as strings; 401 brings up the session alert.
        if (apiResponse.getStatusCode().equals(Integer.toString(401))){
            Utilities.sessionAlert(OrdersActivity.this);
        }
        // A 404 body is read as JSON with a Message field, shown as an error toast when non-empty.
        // A missing field or a non-JSON body is only printed.
        if(apiResponse.getStatusCode().equals("404")){
            try {
                JSONObject json = new JSONObject(apiResponse.getEntityString());
                if (!json.getString("Message").isEmpty()) {
                    Toasty.error(mContext,json.getString("Message"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        // Position i indexes mEpisodesList because setEpisodes builds the spinner entries in the
        // same order.
        EpisodeData episodeData = mEpisodesList.get(i);
        getOrders(episodeData);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Adds rather than replaces, so the orders list stays underneath the detail fragment. The
     * transaction goes onto the back stack so back removes it.
     */
    public static void changeFragment(FragmentTransaction transaction, Fragment f) {
        transaction.add(R.id.ordersHolder, f);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Marks the coming back-stack change as caused by back, for onBackStackChanged.
        mIsBackPressed = true;
        // With a detail fragment open, back closes it; with none open, the activity handles back
        // as usual.
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            mFragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackStackChanged() {
        // The flag is reset first, so later stack changes from opening fragments do not trigger a
        // refresh.
        if (mIsBackPressed) {
            mIsBackPressed = false;
            android.app.FragmentManager fm = getFragmentManager();
            if (fm != null) {
                List<Fragment> frags = new ArrayList<>();
                for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                    Log.i("backstack", "Found fragment: " + fm.getBackStackEntryAt(i).getId());
                    frags.add(fm.findFragmentById(fm.getBackStackEntryAt(i).getId()));
                }

                // frags has one entry per remaining stack entry, so this runs only while a detail
                // fragment is still open. onResume is called on the fragment now on top in
                // ordersHolder so it refreshes after the one above it was popped.
                if (frags.size() != 0) {
                    mFragmentManager.findFragmentById(R.id.ordersHolder).onResume();
                }
            }
        }
    }

    private void setTimestampText() {
        // Uses the current clock in the same format as getEpisodes and saves it, so the next
        // getEpisodes shows it even offline.
        @SuppressLint("SimpleDateFormat") java.sql.Timestamp _timestampNow = new java.sql.Timestamp(System.currentTimeMillis());
        DateFormat timeDateFormat = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US);
        mLastUpdatedTimestamp = timeDateFormat.format(_timestampNow);

        mLastUpdatedText.setText(String.format("%s%s", "Last Updated at ", mLastUpdatedTimestamp));
        mPatientDBAdapter.saveOrdersTimestamp(mLastUpdatedTimestamp, mPatientId);
    }

    // Maps an order type to the discipline group it is listed under
    private String getDiscipline(int orderType) {
        // For example, type 7 gives "PT" and type 24 gives "Summary". Any type not listed, such as
        // 0, gives the empty label, which setOrders still shows as its own group.
        return orderType == 1 ? "Physician Order" :
                (orderType == 2 || orderType == 3 || orderType == 4) ? "485" :
                        orderType == 5 ? "Face to Face Encounter" :
                                (orderType == 6 || orderType == 7 || orderType == 13 || orderType == 15 || orderType == 20) ? "PT" :
                                        (orderType == 8 || orderType == 9 || orderType == 16 || orderType == 17 || orderType == 21) ? "OT" :
                                                (orderType == 10 || orderType == 11 || orderType == 19 || orderType == 22) ? "ST" :
                                                        (orderType == 12 || orderType == 18) ? "MSW" :
                                                                orderType == 23 ? "SN" :
                                                                        orderType == 14 || orderType == 24 || orderType == 25 ? "Summary" :
                                                                                "";
    }
}
