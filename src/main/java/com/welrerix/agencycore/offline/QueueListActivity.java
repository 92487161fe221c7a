/*
 * Shows pending offline requests in one list with two tabs, upload and download, and lets the user
 * send them again. Each tab's rows come from the SQLite queue through OfflineQueueDBAdapter.
 * Entries from the injected offline database are appended to them: non-GET entries on the upload
 * tab, GET entries on the download tab. Rows taken from the offline database are also kept in a
 * map by id, so a tap sends the original OfflineData, while SQLite rows are posted through
 * OfflineEventHandler. The activity observes network changes and, on the upload tab, reposts the
 * queue when notified; isUploadList and offlineQueueDataList are shared by every handler and
 * decide what setAdapter shows.
 */
package com.welrerix.agencycore.offline;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import dalmefen.com.notesv2library.common.model.offline.OfflineData;
import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.model.OfflineQueueData;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.utilities.Collections;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * QueueListActivity class to list the offline upload or offline download list
 * methods to handle upload and download event
 */
public class QueueListActivity extends BaseActivity implements Observer, AbsListView.OnScrollListener,
        View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Rows behind the list adapter. onItemClick reads it by position, so it must be the same list
     * that was last passed to setAdapter. It starts as the SQLite queue, and offline database rows
     * are appended to it.
     */
    public ArrayList<OfflineQueueData> offlineQueueDataList;
    /**
     * True while the upload tab is active; it picks the queue tag, the GET filter and the
     * empty-list message.
     */
    boolean isUploadList;
    private Button downloadButton;
    private Button uploadButton;
    private Button updateQueueButton;
    private QueueListAdapter queueListAdapter;
    private ListView queueListView;
    private OfflineQueueDBAdapter offlineQueueDBAdapter;
    private TextView noPendingSyncTasks;
    private Context context;
    private RelativeLayout offlineIndicator;
    private List<OfflineData> mOfflineDataList;
    /**
     * Maps the ids of rows taken from the offline database to their source OfflineData. It is
     * never cleared, so entries from both tabs build up in it.
     */
    private Map<String, OfflineData> mOfflineQueueDataMap;
    private OfflineEventHandler offlineEventHandler;

    /**
     * Set by QueueListActivity_MembersInjector during the inject call in onCreate.
     */
    @Inject
    NotesV2IOfflineDatabase mOfflineDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate. java.util.Observable ignores a repeated addObserver
        // for the same observer, so the call in onResume adds no duplicate.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        super.onCreate(savedInstanceState);
        // Injection must run before initializeUI, which reads mOfflineDatabase.
        CoreApplication.get(this).getAppComponent().inject(this);

        if (!Utilities.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.queue_list);
        context = this;
        offlineQueueDBAdapter = new OfflineQueueDBAdapter(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.pending_sync);
        // initializeUI must come before setListeners because the buttons are looked up there.
        initializeUI();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again after onPause removed the observer, so network updates arrive once more
        // when the activity returns to the foreground.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        // Builds a new adapter on each resume, using the context stored in onCreate.
        offlineQueueDBAdapter = new OfflineQueueDBAdapter(context);
        getSupportActionBar().setTitle(R.string.pending_sync);
    }

    @Override
    protected void onPause() {
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
        super.onPause();
    }

    /**
     * Method to initialize UI elements, instantiate the button click
     */
    private void initializeUI() {
        offlineIndicator = (RelativeLayout) findViewById(R.id.header);
        Utilities.showOrHideOfflineIndicator(this, offlineIndicator, false);
        downloadButton = (Button) findViewById(R.id.download_button);
        uploadButton = (Button) findViewById(R.id.upload_button);
        updateQueueButton = (Button) findViewById(R.id.update_queue_button);
        // The retry button is hidden while there is no connection; update toggles it again on each
        // network change.
        updateQueueButton.setVisibility(!Utilities.hasInternet(context) ? View.GONE : View.VISIBLE);
        queueListView = (ListView) findViewById(R.id.queue_listview);
        queueListView.setOnScrollListener(this);
        noPendingSyncTasks = (TextView) findViewById(R.id.no_pending_sync_tasks);
        // The upload tab is shown first, so its SQLite queue is loaded. The returned list must
        // accept add, because offline database rows are appended to it below.
        offlineQueueDataList = offlineQueueDBAdapter.getQueueList(ConstantUtil.TAG_UPLOAD_VALUE);

        // A snapshot of the Realm entries. It is refreshed by the upload retry path and on each
        // tab switch.
        mOfflineDataList = mOfflineDatabase.getOfflineDataList();

        // Set before the loop, so only the non-GET branch can match here.
        isUploadList = true;
        mOfflineQueueDataMap = new HashMap<>();
        OfflineQueueData data = null;
        for (OfflineData offlineData : mOfflineDataList) {
            // Skips an id that was already added, so a repeated id gives one row and the first
            // OfflineData stays in the map.
            if (!mOfflineQueueDataMap.containsKey(offlineData.getId())) {
                data = new OfflineQueueData();
                data.setId(offlineData.getId());
                data.setRequestName(offlineData.getRequestName());
                data.setApiUrl(offlineData.getRequestUrl());
                data.setJsonBody(offlineData.getRequestBody());
                data.setVisitType(offlineData.getRequestLabel());
                data.setVisitDate(offlineData.getVisitDate());
                data.setTimestamp(offlineData.getTimestamp());
                data.setPatientName(offlineData.getPatientName());
                data.setRequestType(offlineData.getRequestType());
                data.setIsInRealmDB(true);
                //if it is upload page then post all the api calls that is not a GET
                if (isUploadList && !"GET".equalsIgnoreCase(data.getRequestType())) {
                    // Example: the types POST, get and null are compared with GET ignoring case.
                    // get is dropped here, while POST and null are kept, because
                    // equalsIgnoreCase(null) is false.
                    offlineQueueDataList.add(data);
                    mOfflineQueueDataMap.put(data.getId(), offlineData);
                } else if (!isUploadList && "GET".equalsIgnoreCase(data.getRequestType())
                        //if it is download page, then only add the request of type GET
                        ) {
                    offlineQueueDataList.add(data);
                    mOfflineQueueDataMap.put(data.getId(), offlineData);
                }
            }
        }

        // Builds the adapter over the merged list; the item click listener is attached after it.
        setAdapter(isUploadList);
        queueListView.setOnItemClickListener(this);
    }

    /**
     * Method to set button listeners
     */
    private void setListeners() {
        downloadButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        updateQueueButton.setOnClickListener(this);
    }

    /**
     * item click handling
     *
     * @param view the view to process click events
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.download_button:

                // Download tab: highlights Download, dims Upload and restyles the shared action
                // button as Retry All.
                downloadButton = updateButton(downloadButton, "Download", R.color.dalmefen_mobile_red
                        , R.drawable.gray_button_left_rounded_pressed, Typeface.BOLD);

                uploadButton = updateButton(uploadButton, "Upload", R.color.dalmefen_mobile_green,
                        R.drawable.gray_button_right_rounded, Typeface.NORMAL);

                updateQueueButton = updateButton(updateQueueButton, "Retry All", R.color.dalmefen_mobile_red
                        , R.drawable.red_button_with_borders, Typeface.NORMAL);
                updateQueueButton.setVisibility(Utilities.hasInternet(context)
                        ? View.VISIBLE : View.GONE);

                // Reloads the SQLite download queue, then appends GET entries from the offline
                // database before rebinding.
                offlineQueueDataList = offlineQueueDBAdapter.getQueueList(ConstantUtil.TAG_DOWNLOAD_VALUE);
                isUploadList = false;
                addOfflineRealmItemsToOfflineSqliteItems(false);

                setAdapter(isUploadList);
                break;

            case R.id.update_queue_button:

                // The upload check counts both stores, so 0 SQLite rows and 2 offline database
                // entries still enter the block. Only the SQLite rows are passed to
                // postOfflineEvents, and setAdapter then lists only those reloaded rows.
                if (isUploadList) {
                    offlineQueueDataList = offlineQueueDBAdapter.getQueueList(ConstantUtil.TAG_UPLOAD_VALUE);
                    mOfflineDataList = mOfflineDatabase.getOfflineDataList();
                    if (offlineQueueDataList.size() + mOfflineDataList.size() > 0) {
                        Progress.showLoading(context);
                        Toasty.info(context, getResources().getString(R.string.back_online_syncing),
                                Toast.LENGTH_LONG).show();
                        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, offlineQueueDataList);
                        Progress.dismiss();
                    }
                    setAdapter(isUploadList);
                } else {
                    // Download mode checks only the SQLite download queue. When that queue is
                    // empty, the progress is dismissed and the list is not rebound.
                    Progress.showLoading(context);
                    offlineQueueDataList = offlineQueueDBAdapter.getQueueList(ConstantUtil.TAG_DOWNLOAD_VALUE);
                    if (offlineQueueDataList.size() > 0) {
                        Utilities.postOfflineEvents(this, ConstantUtil.TAG_DOWNLOAD_VALUE, offlineQueueDataList);
                        setAdapter(isUploadList);
                        Progress.dismiss();
                    } else {
                        Progress.dismiss();
                    }
                }
                break;

            case R.id.upload_button:

                // Upload tab: mirrors the download case, with the action button restyled green as
                // Upload All.
                uploadButton = updateButton(uploadButton, "Upload", R.color.dalmefen_mobile_green,
                        R.drawable.gray_button_right_rounded_pressed, Typeface.BOLD);

                downloadButton = updateButton(downloadButton, "Download", R.color.dalmefen_mobile_red,
                        R.drawable.gray_button_left_rounded, Typeface.NORMAL);

                updateQueueButton = updateButton(updateQueueButton, "Upload All", R.color.White,
                        R.drawable.green_button, Typeface.NORMAL);

                updateQueueButton.setVisibility(Utilities.hasInternet(context)
                        ? View.VISIBLE : View.GONE);

                // Uses the same reload-then-append order as the download case, keeping only
                // non-GET entries.
                offlineQueueDataList = offlineQueueDBAdapter.getQueueList(ConstantUtil.TAG_UPLOAD_VALUE);
                isUploadList = true;
                addOfflineRealmItemsToOfflineSqliteItems(true);

                setAdapter(isUploadList);
                break;
        }
    }

    /**
     * Method to change the text, text color, background, typeface of buttons when clicked
     *
     * @param button   the button which is updated
     * @param text     text for the button
     * @param color    button text color
     * @param drawable background for the button
     * @param typeFace font weight of text
     * @return button
     */
    private Button updateButton(Button button, String text, int color, int drawable, int typeFace) {
        // Returns the button it was given, so the callers' reassignments keep the same reference.
        // Passing a null family to setTypeface keeps the default font with the requested style.
        button.setText(text);
        button.setTextColor(getResources().getColor(color));
        button.setBackgroundResource(drawable);
        button.setTypeface(null, typeFace);
        return button;
    }

    /**
     * Method call to set adapter
     *  @param isUploadList upload queue tasks
     */
    private void setAdapter(boolean isUploadList) {
        // For a non-empty list, a new QueueListAdapter is built over offlineQueueDataList on every
        // call. Otherwise the list view is hidden and a tab-specific message is shown.
        if (!Collections.isNullOrEmpty(offlineQueueDataList)) {
            noPendingSyncTasks.setVisibility(View.GONE);
            queueListView.setVisibility(View.VISIBLE);
            queueListAdapter = new QueueListAdapter(context, R.layout.queue_row,
                    offlineQueueDataList, isUploadList);
            queueListView.setAdapter(queueListAdapter);
            queueListAdapter.notifyDataSetChanged();
        } else {
            // Also closes any progress indicator the retry paths left open when nothing remains to
            // show.
            Progress.dismiss();
            noPendingSyncTasks.setVisibility(View.VISIBLE);
            if (isUploadList) {
                noPendingSyncTasks.setText("No pending tasks to sync.");
            } else {
                noPendingSyncTasks.setText("No pending tasks to download.");
            }
            queueListView.setVisibility(View.GONE);
        }
    }

    /**
     * Method to update adapter whenever an item is posted
     *
     * @param mContext             context
     * @param offlineQueueDataList data list
     */
    public void updateListAdapter(Context mContext, ArrayList<OfflineQueueData> offlineQueueDataList) {
        // Replaces both the stored context and the backing list before rebinding, so later taps
        // index into the list passed here.
        context = mContext;
        this.offlineQueueDataList = offlineQueueDataList;
        setAdapter(isUploadList);
    }

    public void updateAdapter() {
        // Always reloads the upload queue, whichever tab is active, and adds no offline database
        // entries.
        this.offlineQueueDataList = offlineQueueDBAdapter.getQueueList(ConstantUtil.TAG_UPLOAD_VALUE);
        setAdapter(isUploadList);
    }

    /**
     * method to handle update when net is connected
     *
     * @param observable the network broadcast receiver when network is connected
     * @param data       the network state transition
     */
    @Override
    public void update(Observable observable, Object data) {
        // Runs on each network state change. The indicator and the retry button follow the current
        // connection.
        Utilities.showOrHideOfflineIndicator(this, offlineIndicator, true);
        updateQueueButton.setVisibility(Utilities.hasInternet(context) ? View.VISIBLE : View.GONE);
        // Only the upload tab reposts on its own, using whatever rows offlineQueueDataList holds
        // at that moment.
        if (isUploadList) {
            Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, offlineQueueDataList);
        }
        setAdapter(isUploadList);
    }

    /**
     * Handles the action bar's Up/Home button
     *
     * @param item the selected menu item
     * @return true if handled, otherwise the base class result
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/Home behaves like the back button.
        if (item.getItemId() == android.R.id.home) {         // Respond to the action bar's Up/Home button
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Scroll events are not handled
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Scroll state changes are not handled
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Holds just the tapped row, because OfflineEventHandler takes a list.
        ArrayList<OfflineQueueData> offlineQueueList = new ArrayList<OfflineQueueData>();
        if (!Collections.isNullOrEmpty(offlineQueueDataList)) {
            // position can index offlineQueueDataList because that is the list the adapter was
            // built on.
            OfflineQueueData data = offlineQueueDataList.get(position);
            // Rows from the offline database are sent as their original OfflineData, found by id
            // in mOfflineQueueDataMap.
            if (data.getIsInRealmDB()) {
                OfflineData offlineData = mOfflineQueueDataMap.get(data.getId());
                OfflineRealmEventHandler offlineRealmEventHandler = new OfflineRealmEventHandler(context);
                offlineRealmEventHandler.sendUpdateToServer(offlineData);
            } else {
                offlineQueueList.add(offlineQueueDataList.get(position));
                OfflineEventHandler handler = new OfflineEventHandler(context, offlineQueueList);

                // The tag follows the active tab.
                if (isUploadList) {
                    handler.postOfflineEvents(ConstantUtil.TAG_UPLOAD_VALUE);
                } else {
                    handler.postOfflineEvents(ConstantUtil.TAG_DOWNLOAD_VALUE);
                }
            }
        }
    }

    /**
     * Unlike the loop in initializeUI, this does not skip ids already in mOfflineQueueDataMap. A
     * repeated id adds another row, and the later map put replaces the earlier value. Reloads the
     * mOfflineDataList snapshot before reading it.
     */
    private void addOfflineRealmItemsToOfflineSqliteItems(boolean isUploadList) {
        // Appends to the current offlineQueueDataList, so callers load the SQLite queue first.
        mOfflineDataList = mOfflineDatabase.getOfflineDataList();
        if (!Collections.isNullOrEmpty(mOfflineDataList)) {
            OfflineQueueData data = null;
            for (OfflineData offlineData : mOfflineDataList) {
                data = new OfflineQueueData();
                data.setId(offlineData.getId());
                data.setRequestName(offlineData.getRequestName());
                data.setApiUrl(offlineData.getRequestUrl());
                data.setJsonBody(offlineData.getRequestBody());
                data.setVisitType(offlineData.getRequestLabel());
                data.setVisitDate(offlineData.getVisitDate());
                data.setTimestamp(offlineData.getTimestamp());
                data.setPatientName(offlineData.getPatientName());
                data.setRequestType(offlineData.getRequestType());
                data.setIsInRealmDB(true);
                //if it is upload page then post all the api calls that is not a GET
                if (isUploadList && !"GET".equalsIgnoreCase(data.getRequestType())) {
                    // Example: on the upload tab, entries of type PUT and null are added and an
                    // entry of type Get is skipped; on the download tab only the Get entry is
                    // added.
                    offlineQueueDataList.add(data);
                    mOfflineQueueDataMap.put(data.getId(), offlineData);
                } else if (!isUploadList && "GET".equalsIgnoreCase(data.getRequestType())
                        //if it is download page, then only add the request of type GET
                        ) {
                    offlineQueueDataList.add(data);
                    mOfflineQueueDataMap.put(data.getId(), offlineData);
                }
            }
        }
    }
}
