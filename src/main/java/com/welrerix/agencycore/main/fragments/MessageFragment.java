/*
 * Shows the user's messages in three sections (inbox, sent, deleted), one page at a time. Each
 * page is fetched from the server with an encrypted query string, and the fragment falls back to
 * the local message database when the call reports offline. refreshMessages leads to
 * getMessageList, whose success callback appends rows to mMessageList and mCheckList, copies them
 * into MessageDBAdapter, and then either builds a new list adapter (page 1) or refreshes the
 * existing one. mMessageList and mCheckList are parallel lists: index i of one matches index i of
 * the other. Every section switch, refresh and return from the detail screen resets the paging
 * fields mCurrentPage, mLoadNextPage and mMoreMessagesToLoad. onActivityCreated must run before
 * any refresh, because it reads the session values and page size that every request URL uses.
 */
package com.welrerix.agencycore.main.fragments;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.bgtask.deleteTask;
import com.welrerix.agencycore.custom.interfac.IMessageWebService;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.message.ComposeMessageActivity;
import com.welrerix.agencycore.message.MessageDetailsActivity;
import com.welrerix.agencycore.message.message_services.MessageProvider;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.patientfragments.patient_adapters.MessageItemClickListener;
import com.welrerix.agencycore.patientfragments.patient_adapters.MessageListAdapter;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.ApiTimestampsDBAdapter;
import com.welrerix.agencycore.service.database.adapter.MasterDBAdapter;
import com.welrerix.agencycore.service.database.adapter.MessageDBAdapter;
import com.welrerix.agencycore.service.database.data.MessageData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the lifecycle, this class is the listener for pull-to-refresh, for the three section
 * buttons, for connectivity notices (through the java.util.Observer update method) and for search
 * text, which filters the loaded list.
 */
public class MessageFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, Observer, androidx.appcompat.widget.SearchView.OnQueryTextListener {

    /**
     * These are keys of the JSON object that goIntoMessageDetails builds and startDetail sends to
     * MessageDetailsActivity as the "messageObject" extra. Renaming a value changes the key the
     * detail screen receives.
     */
    private static final String BODY = "Body";
    private static final String SENDER_NAME = "SenderName";
    private static final String ID = "Id";
    private static final String MESSAGE_TYPE_ID = "MessageTypeId";
    private static final String CREATED = "Created";
    private static final String SUBJECT = "Subject";
    private static final String IS_READ = "IsRead";
    private static final String HAS_ATTACHMENT = "HasAttachment";
    private static final String FILENAME = "filename";
    private static final String COONTENT_TYPE = "coontentType";
    private static final String ATTACHMENT_ID = "attachmentId";
    /**
     * This is set only in goIntoMessageDetails. It is "1" for a system message, "2" for any other
     * message opened from the sent section, and "0" otherwise. It is sent as MessageTypeId and
     * passed to loadMessageDetail.
     */
    private String mMessageType;
    /**
     * These are read from preferences in onActivityCreated. mBaseApiUrl prefixes every request
     * URL. The token and device id are passed to each delete task and to loadMessageDetail, and
     * the agency and user ids key the stored recipient and patient lists.
     */
    private String mAgencyId, mBaseApiUrl, mDeviceId, mTokenId, mUserId;
    /**
     * mIsDestroyed becomes true in onDestroy. Every network callback checks it first, so a
     * response that arrives late does not touch views or the database.
     */
    private boolean mShowCheckBox = false, mIsDestroyed;
    private Context mContext;
    /**
     * mCurrentPage is the 1-based page sent as "pagenumber". The three item counts are written
     * only by the scroll listener. mPageSize comes from MasterDBAdapter and sets both the request
     * size and the database paging.
     */
    private int mCurrentPage = 1, mTotalItemCount, mPastVisibleItems, mVisibleItemCount, mPageSize;
    /**
     * The section code is "0" for inbox, "1" for sent and "2" for deleted, matching the three
     * cases in onClick. It is sent as "inboxtype" and chooses the styling in initMessageViews.
     */
    private String mInboxType = "0";
    /**
     * This holds every page loaded so far for the current section. Page loads after the first
     * append to it; section switches and refreshes clear it.
     */
    private List<MessageData> mMessageList = new ArrayList<>();
    /**
     * This holds the checkbox state for each row of mMessageList. resetCheckList and
     * countCheckedItems index it up to mMessageList's size, so it must be at least that long
     * whenever they run.
     */
    private List<Boolean> mCheckList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    /**
     * mLoadNextPage is cleared when a request starts and set again when its callback ends, so
     * scrolling cannot start a second load while one is running. mMoreMessagesToLoad becomes false
     * after a failure; the next scroll then retries the same page instead of moving on.
     * mBackFromDetailActivity makes the next successful load replace the list instead of appending
     * to it.
     */
    private boolean mLoadNextPage = true, mBackFromDetailActivity = false, mMoreMessagesToLoad = true, mPullToRefresh;
    private MessageListAdapter mMessageListAdapter;
    private MessageDBAdapter mMessageDBAdapter;
    private NetworkConnectionBroadcastReceiver mNetworkChangeReceiver;
    private ApiTimestampsDBAdapter mApiTimestampsDBAdapter;
    /**
     * This is the time text shown after "Last Updated at ", in the pattern MM/dd/yyyy hh:mm a. It
     * is stored in ApiTimestampsDBAdapter under "MsgListLoaded".
     */
    private String mLastUpdatedTimestamp;
    private MasterDBAdapter mMasterDBAdapter;
    /**
     * This is filled by the application component in onCreateView and used only for the users and
     * patients lists. It is checked for null before use.
     */
    @Inject
    IScheduleWebService mScheduleWebService;

    // Views
    @BindView(R.id.deleted)
    Button mDeleted;
    @BindView(R.id.inbox)
    Button mInbox;
    @BindView(R.id.message_layout)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_messages)
    TextView mNoMessagesFound;
    @BindView(R.id.search_message)
    SearchView mSearchView;
    @BindView(R.id.sent)
    Button mSent;
    @BindView(R.id.timestamp_message)
    TextView mLastUpdatedText;
    @BindView(R.id.header_messages)
    RelativeLayout mOfflineIndicator;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Red marks the selected section button and the darkest gray marks the other two.
     */
    @BindColor(R.color.DarkestGray)
    int mDarkestGray;
    @BindColor(R.color.dalmefen_mobile_red)
    int mRed;
    /**
     * These are the pressed and unpressed backgrounds for the three-part button bar: left for
     * inbox, middle for sent and right for deleted.
     */
    @BindDrawable(R.drawable.gray_button)
    Drawable mMiddleUnpressed;
    @BindDrawable(R.drawable.gray_button_pressed)
    Drawable mMiddlePressed;
    @BindDrawable(R.drawable.gray_button_left_rounded)
    Drawable mLeftUnpressed;
    @BindDrawable(R.drawable.gray_button_left_rounded_pressed)
    Drawable mLeftPressed;
    @BindDrawable(R.drawable.gray_button_right_rounded)
    Drawable mRightUnpressed;
    @BindDrawable(R.drawable.gray_button_right_rounded_pressed)
    Drawable mRightPressed;

    /**
     * Inflates the layout, binds the views and injects dependencies. mContext is taken from the
     * host activity here, and the cast requires that activity to be an AppCompatActivity with a
     * support action bar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        mContext = getActivity();
        ((AppCompatActivity) mContext).getSupportActionBar().setTitle(mContext.getResources().getString(R.string.my_messages));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Injection happens here so that mScheduleWebService is set before onActivityCreated posts
        // getRecipientAndPatientsList.
        CoreApplication.get(getActivity()).getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Phones are locked to portrait; tablets keep any orientation.
        if (!Utilities.isTablet(mContext)) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Logging.i("Info", "MessageFragment");

        //get the observable instance and add this as an observer
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        // These adapters must exist before the page-size lookup and before makeListeners reads the
        // stored timestamp.
        mMasterDBAdapter = new MasterDBAdapter(mContext);
        mApiTimestampsDBAdapter = new ApiTimestampsDBAdapter(mContext);
        mMessageDBAdapter = new MessageDBAdapter(mContext);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Update view visibility according to connectivity
        Utilities.showOrHideOfflineIndicator(mContext, mOfflineIndicator, false);

        mSearchView.setGravity(Gravity.CENTER);

        // get user, agency and session values from preferences
        mUserId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", "");
        mAgencyId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", "");
        // The page-size key is the agency id and display id joined by a colon; for example, agency
        // "12" and display "7" give the key "12:7".
        String mAgencyId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", ""),
                displayId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayId", "");
        mTokenId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("Tokenid", "DalmefenPrefs");
        mDeviceId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("Deviceid", "DalmefenPrefs");
        mBaseApiUrl = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");

        // get the page size from the database

        mPageSize = mMasterDBAdapter.getMessagesPref(mAgencyId + ":" + displayId);

        // Posting to the layout delays the spinner and the first load until the view is attached.
        // The recipient and patient lists are fetched only when a connection is present at that
        // moment.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            refreshMessages();
            // Get list of recipients and store them
            if (Utilities.hasInternet(mContext)) {
                getRecipientAndPatientsList();
            }
        });

        makeListeners();
    }

    /**
     * Sets the flag that tells pending callbacks to return without doing anything.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsDestroyed = true;
    }

    /**
     * Show and hide swipe refresh layout
     *
     * @param show flag to show and hide
     */
    private void showLoading(boolean show) {
        // The spinner is turned on when a load starts and off in each list callback.
        mSwipeRefreshLayout.setRefreshing(show);
    }


    /**
     * Fetches the users list and, only after that succeeds, the patients list. Each raw entity
     * string is stored in MasterDBAdapter under the agency and user ids. Both failure callbacks
     * and the offline callback do nothing, so a failed users call means the patients list is never
     * requested.
     */
    private void getRecipientAndPatientsList() {
        String usersUrl = mBaseApiUrl + "/api/Users";
        String patientsUrl = mBaseApiUrl + "/api/Patients";
        if (mScheduleWebService != null) {
            mScheduleWebService.getLists(usersUrl, new SimpleApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse result) {
                    if (mIsDestroyed) {
                        return;
                    }
                    // store list of recipients upon success
                    mMasterDBAdapter.saveListOfRecipients(mAgencyId, mUserId, result.getEntityString());
                    // get list of patients
                    mScheduleWebService.getLists(patientsUrl, new SimpleApiCallback<ApiResponse>() {
                        @Override
                        public void onSuccess(ApiResponse result) {
                            if (mIsDestroyed) {
                                return;
                            }
                            // store list of patients upon success
                            mMasterDBAdapter.saveListOfPatients(mAgencyId, mUserId, result.getEntityString());
                        }

                        @Override
                        public void onFailure(ApiResponse response) {
                        }

                        @Override
                        public void onFailure(String message) {
                        }

                        @Override
                        public void onOffline(boolean isUsingOffline) {
                        }
                    });
                }

                @Override
                public void onFailure(ApiResponse response) {
                }

                @Override
                public void onFailure(String message) {
                }

                @Override
                public void onOffline(boolean isUsingOffline) {
                }
            });
        }
    }

    /**
     * Gives the inbox button its selected look to match the default section "0", wires the three
     * section buttons to onClick, and fills the last-updated header.
     */
    private void makeListeners() {
        mSearchView.setQueryHint(getResources().getString(R.string.search_inbox_messages));
        // default view is Inbox, and assign clicklistener for different message section
        mInbox.setBackground(mLeftPressed);
        mInbox.setTextColor(mRed);
        mInbox.setTypeface(null, Typeface.BOLD);
        mInbox.setOnClickListener(this);
        mSent.setOnClickListener(this);
        mDeleted.setOnClickListener(this);

        // When online, show and store the current time; otherwise show the latest timestamp from db, or the current local time if there is none
        if (Utilities.hasInternet(mContext)) {
            // When online, this shows the current time and also saves it as the new stored
            // timestamp.
            setTimestampText();
        } else {
            // When offline, this shows the stored time. If none is stored, it shows the current
            // local time without saving it; for example, a local time of 14:05 appears as "02:05
            // PM" after the date.
            mLastUpdatedTimestamp = mApiTimestampsDBAdapter.getLastUpdatedTimestamp("MsgListLoaded");
            if (mLastUpdatedTimestamp == null || mLastUpdatedTimestamp.equals("") || mLastUpdatedTimestamp.isEmpty()) {
                // Get the current time and format it to required format
                Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US);
                mLastUpdatedTimestamp = formatter.format(timestamp);
                mLastUpdatedText.setText(String.format("%s%s", "Last Updated at ", mLastUpdatedTimestamp));
            } else {
                mLastUpdatedText.setText(String.format("%s%s", "Last Updated at ", mLastUpdatedTimestamp));
            }
        }
    }


    /**
     * Get the list of Message data from local database and load them into list
     */
    public void getMessagesFromDb() {
        // reset list of checkbox whenever get new list
        mCheckList.clear();
        // Called from the offline callback. It rebuilds both lists from the database for the
        // current page only.
        String displayId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayId", "");
        if (mMessageDBAdapter == null) {
            mMessageDBAdapter = new MessageDBAdapter(mContext);
        }

        // Clearing before adding means offline paging shows one page at a time. Scrolling to page
        // 2 replaces page 1 instead of adding to it.
        mMessageList.clear();
        mMessageList.addAll(mMessageDBAdapter.getMessageListByPageCount(displayId, mInboxType, mCurrentPage, mPageSize));
        // initMessageViews appends one false per message, which refills the mCheckList that was
        // cleared at the top of this method.
        initMessageViews();
    }

    /**
     * Initial message section's view according to message type
     */
    private void initMessageViews() {
        // Gives the button for the current section its selected colour, bold text and pressed
        // background, and restores the other two. It sets the search hint, and when the list is
        // empty it shows an empty-list text chosen by connectivity. Any code other than "0", "1"
        // or "2" skips the styling but still runs the checkbox loop below.
        if ("0".equals(mInboxType)) {
            mInbox.setTextColor(mRed);
            mInbox.setTypeface(null, Typeface.BOLD);
            mSent.setTextColor(mDarkestGray);
            mSent.setTypeface(null, Typeface.NORMAL);
            mDeleted.setTextColor(mDarkestGray);
            mDeleted.setTypeface(null, Typeface.NORMAL);
            mInbox.setBackground(mLeftPressed);
            mSent.setBackground(mMiddleUnpressed);
            mDeleted.setBackground(mRightUnpressed);
            mSearchView.setQueryHint(getResources().getString(R.string.search_inbox_messages));
            if (mMessageList.size() == 0) {
                mNoMessagesFound.setText(Utilities.hasInternet(mContext) ? R.string.no_inbox_messages_found : R.string.no_inbox_messages_found_while_offline);
                mNoMessagesFound.setVisibility(View.VISIBLE);
            } else {
                mNoMessagesFound.setVisibility(View.GONE);
            }
        } else if ("1".equals(mInboxType)) {
            mSent.setTextColor(mRed);
            mSent.setTypeface(null, Typeface.BOLD);
            mInbox.setTextColor(mDarkestGray);
            mInbox.setTypeface(null, Typeface.NORMAL);
            mDeleted.setTextColor(mDarkestGray);
            mDeleted.setTypeface(null, Typeface.NORMAL);
            mSent.setBackground(mMiddlePressed);
            mInbox.setBackground(mLeftUnpressed);
            mDeleted.setBackground(mRightUnpressed);
            mSearchView.setQueryHint(getResources().getString(R.string.search_sent_messages));
            if (mMessageList.size() == 0) {
                mNoMessagesFound.setText(Utilities.hasInternet(mContext) ? R.string.no_sent_messages_found : R.string.no_sent_messages_found_while_offline);
                mNoMessagesFound.setVisibility(View.VISIBLE);
            } else {
                mNoMessagesFound.setVisibility(View.GONE);
            }
        } else if ("2".equals(mInboxType)) {
            mDeleted.setTextColor(mRed);
            mDeleted.setTypeface(null, Typeface.BOLD);
            mInbox.setTextColor(mDarkestGray);
            mInbox.setTypeface(null, Typeface.NORMAL);
            mSent.setTextColor(mDarkestGray);
            mSent.setTypeface(null, Typeface.NORMAL);
            mDeleted.setBackground(mRightPressed);
            mInbox.setBackground(mLeftUnpressed);
            mSent.setBackground(mMiddleUnpressed);
            mSearchView.setQueryHint(getResources().getString(R.string.search_deleted_messages));
            if (mMessageList.size() == 0) {
                mNoMessagesFound.setText(Utilities.hasInternet(mContext) ? R.string.no_deleted_messages_found : R.string.no_deleted_messages_found_while_offline);
                mNoMessagesFound.setVisibility(View.VISIBLE);
            } else {
                mNoMessagesFound.setVisibility(View.GONE);
            }
        }

        // add an unchecked entry for every message
        int listSize = mMessageList.size();
        // This appends to whatever mCheckList already holds. Callers that want one entry per
        // message must clear the list first, as getMessagesFromDb does.
        for (int i = 0; i < listSize; i++) {
            mCheckList.add(false);
        }
    }

    /**
     * Set the message recycler view
     */
    private void setAdapter() {
        // Builds a new adapter over the fragment's two lists and the current section code. It also
        // wires the search box, the item click callbacks and the end-of-list paging. It runs after
        // every page-1 load and after a multi-delete.
        Logging.i("Info", "setAdapter(), MessageType" + mInboxType);

        mMessageListAdapter = new MessageListAdapter(mContext, mMessageList, mCheckList, mInboxType);
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setSubmitButtonEnabled(false);

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mMessageListAdapter);
        // A row tap opens the detail screen; a checkbox tap records its state by row position.
        mMessageListAdapter.setMessageItemClickListener(new MessageItemClickListener() {
            @Override
            public void onItemClick(MessageData messageData) {
                goIntoMessageDetails(messageData);
            }

            @Override
            public void onItemClick(int position, boolean isChecked) {
                // denote which unread messages are selected to be deleted
                if (mCheckList != null) {
                    // The position must be below mCheckList's size. invalidateOptionsMenu then
                    // reruns onPrepareOptionsMenu, which recounts the checked rows for the delete
                    // item's title.
                    mCheckList.set(position, isChecked);
                    mMessageListAdapter.setUnreadMessageCheckList(mCheckList);
                    mMessageListAdapter.notifyDataSetChanged();
                    // enable the menu item, so that delete button shows up when any checkbox is clicked
                    getActivity().invalidateOptionsMenu();
                }
            }
        });

        // when the list is scrolled to its end, load the next page
        mRecyclerView.clearOnScrollListeners();
        // The listener-clearing call just above this line keeps only one scroll listener, even
        // though setAdapter runs again after each first-page load.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked; a positive dy means the content moved up.
                if (dy > 0) {
                    // Recycle view scrolling downs
                    mVisibleItemCount = mLayoutManager.getChildCount();
                    mTotalItemCount = mLayoutManager.getItemCount();
                    mPastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                    // The end has been reached when visible children plus the first visible
                    // position covers the total; for example, 8 visible from position 42 of 50
                    // gives 50, which is at least 50.
                    if (mVisibleItemCount + mPastVisibleItems >= mTotalItemCount) {
                        // After a failure, the same page is requested again without advancing
                        // mCurrentPage.
                        if (mLoadNextPage && !mMoreMessagesToLoad) {
                            mLoadNextPage = false;
                            refreshMessages();
                        } else if (mLoadNextPage) {
                            mLoadNextPage = false;
                            mCurrentPage++;
                            refreshMessages();
                        }
                        // This runs whenever the end is reached, whether or not a request was
                        // started above.
                        showLoading(true);
                    }
                }
            }
        });
    }

    /**
     * The detail screen receives the message as a JSON string plus the section code. Request code
     * 50 is the value that onActivityResult checks to reload the list.
     */
    private void startDetail(JSONObject threadObject) {
        if (getActivity() != null) {
            Intent intent = new Intent(mContext, MessageDetailsActivity.class);
            intent.putExtra("messageObject", threadObject.toString());
            intent.putExtra("inboxType", mInboxType);
            startActivityForResult(intent, 50);
        }
    }

    /**
     * The checkbox toggle appears only in the inbox. Once any row is checked, the toggle is
     * replaced by a delete item with the count in its title; for example, 3 checked rows give
     * "Delete(3)".
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem deleteItem = menu.findItem(R.id.ready_to_delete);
        MenuItem deleteChkboxItem = menu.findItem(R.id.message_show_delete_chkbox);

        // Configure menu item visibility
        if ("0".equals(mInboxType)) {
            deleteChkboxItem.setVisible(true);
        } else {
            deleteChkboxItem.setVisible(false);
        }

        // enable deleteItem only if there is at least one checked item
        if (countCheckedItems() != 0 && "0".equals(mInboxType)) {
            deleteItem.setVisible(true);
            deleteItem.setTitle("Delete(" + Integer.toString(countCheckedItems()) + ")");
            deleteChkboxItem.setVisible(false);
        } else {
            deleteItem.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Inflates the message menu. The refresh and checkbox icons are swapped for gray versions when
     * there is no connection at the time the menu is built, while the compose icon is always set.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.message_menu, menu);
        // Set icons to gray when there is no internet
        for (int i = 0; i < menu.size(); i++) {
            switch (menu.getItem(i).getItemId()) {
                case R.id.message_menu_new:
                    menu.findItem(R.id.message_menu_new).setIcon(mContext.getResources().getDrawable(R.drawable.compose));
                    break;
                case R.id.message_menu_refresh:
                    if (!Utilities.hasInternet(mContext)) {
                        menu.findItem(R.id.message_menu_refresh).setIcon(mContext.getResources().getDrawable(R.drawable.refresh_gray));
                    }
                    break;
                case R.id.message_show_delete_chkbox:
                    if (!Utilities.hasInternet(mContext)) {
                        menu.findItem(R.id.message_show_delete_chkbox).setIcon(mContext.getResources().getDrawable(R.drawable.delete_gray));
                    }
                    break;
                default:
                    break;
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Refresh, the checkbox toggle and delete act only when a connection is present. Compose
     * always opens the compose screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.message_menu_new:
                // Before the compose screen opens, the shared "switching" preference is set to
                // "true", the same way goIntoMessageDetails sets it before the detail screen.
                mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("switching", "true").apply();
                startActivity(new Intent(mContext, ComposeMessageActivity.class));
                break;
            case R.id.message_menu_refresh:
                if (Utilities.hasInternet(mContext)) {
                    // This resets paging to page 1 and blocks scroll loads, then clears both lists
                    // before requesting fresh data.
                    mCurrentPage = 1;
                    mLoadNextPage = false;
                    mMoreMessagesToLoad = true;
                    mMessageList.clear();
                    mCheckList.clear();
                    refreshMessages();
                    mShowCheckBox = false;
                    resetCheckList();
                    getActivity().invalidateOptionsMenu();
                }
                break;
            case R.id.message_show_delete_chkbox:
                if (Utilities.hasInternet(mContext)) {
                    // Turning checkboxes off also unchecks every row and rebuilds the menu, so a
                    // stale delete count cannot remain. Turning them on only changes the flag.
                    if (mShowCheckBox) {
                        mShowCheckBox = false;
                        resetCheckList();
                        getActivity().invalidateOptionsMenu();
                    } else {
                        mShowCheckBox = true;
                    }
                    if (mMessageListAdapter != null) {
                        mMessageListAdapter.setShowCheckBox(mShowCheckBox);
                        mMessageListAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.ready_to_delete:
                if (Utilities.hasInternet(mContext)) {
                    // Asks for confirmation first. "No" hides the checkboxes and unchecks
                    // everything; "Yes" runs doMultiDelete.
                    AlertDialog alert = new AlertDialog.Builder(mContext)
                            .setTitle("Delete")
                            .setMessage(mContext.getResources().getString(R.string.confirm_to_delete))
                            .setNegativeButton("No", (dialog, which) -> {
                                mShowCheckBox = false;
                                resetCheckList();
                                getActivity().invalidateOptionsMenu();
                                mMessageListAdapter.setShowCheckBox(mShowCheckBox);
                                mMessageListAdapter.notifyDataSetChanged();
                            }).setPositiveButton("Yes", (dialog, which) -> doMultiDelete()).create();
                    // The dialog is shown only while the host activity is not finishing, since a
                    // dialog cannot be attached to a window that is going away.
                    if (!getActivity().isFinishing()) {
                        alert.show();
                    }
                }
                break;
            default:
                break;
        }
        // Returning true marks every selection as handled, including ids that no case matches.
        return true;
    }

    /**
     * Get the new list of Messages from server
     */
    private void refreshMessages() {
        // The task does no background work. Its onPreExecute shows the spinner on the main thread,
        // and its onPostExecute calls getMessageList once the executor reaches it. This places the
        // list request behind any tasks already queued.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading(true);
            }

            @Override
            protected void onPostExecute(Void param) {
                // if not empty, reset the search view query text
                if (!mSearchView.getQuery().toString().isEmpty()) {
                    // setQuery with submit true fires onQueryTextChange with "", which removes any
                    // filter before new rows arrive.
                    mSearchView.setQuery("", true);
                }
                super.onPostExecute(param);
                getMessageList();
            }

            @Override
            protected void onProgressUpdate(Void... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
        }.execute();
    }

    /**
     * For each checked row, sends one delete request, with the query
     * "id=<id>&messageTypeId=<type>" encrypted into the "anc" parameter. It then reloads the list
     * from page 1.
     */
    private void doMultiDelete() {
        for (int i = 0; i < mCheckList.size(); i++) {
            if (mCheckList.get(i)) {
                // msg is effectively final, so each delete callback removes the row it was created
                // for, even after the lists below are cleared.
                MessageData msg = mMessageList.get(i);
                String message = "id=" + msg.getId() + "&messageTypeId=" + msg.getMessageTypeId();
                String anc = "";
                try {
                    // If encryption throws, anc stays empty and the request is still sent with an
                    // empty "anc" value.
                    anc = Crypto.Encrypt(message);
                } catch (Exception e) {
                    System.out.println("Exception2 caught");
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(mContext, e);
                }
                String url = mBaseApiUrl + "/api/Message?anc=" + anc;
                // execute() runs the deletes one after another on AsyncTask's serial executor;
                // each result is handled on the main thread when its delete finishes.
                new deleteTask() {
                    @Override
                    protected void onPostExecute(String StatusCode) {
                        // The local copy is removed only when the server answers "200". Every
                        // other outcome, including a failed request that leaves the status empty,
                        // shows one error dialog for that message.
                        if (StatusCode.equals("200")) {
                            // The row is removed from the local database by display id and message
                            // id; the list on screen is rebuilt by the refresh below.
                            MessageDBAdapter messageDBAdapter = new MessageDBAdapter(mContext);
                            String displayId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayId", "");
                            messageDBAdapter.deleteMessage(displayId, msg.getId());
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setTitle("Error");
                            builder.setMessage("Cannot Delete messages at this time.")
                                    .setCancelable(false)
                                    .setPositiveButton("OK", (dialog, id) -> dialog.cancel());
                            builder.show();
                        }
                    }
                }.execute(mTokenId, mDeviceId, url);
            }
        }
        // Refresh the list from the server, from its first page, in case some deletes had errors.
        // refreshMessages queues behind the deletes on the serial executor, so the list is asked
        // for once they have all finished.
        mCurrentPage = 1;
        // The lists are cleared right after the delete tasks are queued. Any checked state still
        // in use by the delete loop has already been read.
        mMessageList.clear();
        mCheckList.clear();
        refreshMessages();
        mShowCheckBox = false;
        resetCheckList();
        getActivity().invalidateOptionsMenu();
        // Rebuilding the adapter over the now-empty lists blanks the view until the queued refresh
        // fills it again.
        setAdapter();
        mMessageListAdapter.notifyDataSetChanged();
    }

    /**
     * Registers a connectivity receiver and this fragment as an observer for as long as the
     * fragment is resumed. onPause reverses both steps.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Log event
        Utilities.logAnalyticEvent("Messages List", mContext);
        // A fresh database adapter is created on each resume and used by the list callbacks and
        // row taps.
        mMessageDBAdapter = new MessageDBAdapter(mContext);

        mNetworkChangeReceiver = new NetworkConnectionBroadcastReceiver();
        // This receiver instance is the one that onPause unregisters. Each resume creates a new
        // one, so registration and unregistration stay paired.
        getActivity().registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        //get the observable instance and add this as an observer
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(MessageFragment.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the observer stops update from running while the fragment is paused.
        getActivity().unregisterReceiver(mNetworkChangeReceiver);
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }


    /**
     * Pull-to-refresh restarts at page 1 with empty lists. When an adapter exists, the recycled
     * row views are also dropped so that old rows are not shown until the new data is bound.
     */
    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        mLoadNextPage = false;
        mMoreMessagesToLoad = true;
        mPullToRefresh = true;
        mMessageList.clear();
        mCheckList.clear();
        if (mMessageListAdapter != null) {
            mRecyclerView.getRecycledViewPool().clear();
            mMessageListAdapter.notifyDataSetChanged();
        }
        refreshMessages();
    }

    /**
     * Get the latest list of Message data from server when internet is available
     */
    private void getMessageList() {
        // For example, the inbox with a page size of 20 on page 3 gives
        // "inboxtype=0&pagesize=20&pagenumber=3", which is encrypted into "anc".
        String message = "inboxtype=" + mInboxType + "&pagesize=" + mPageSize + "&pagenumber=" + Integer.toString(mCurrentPage);
        String anc = "";

        try {
            // If encryption fails, the stack trace is printed and the request goes out with an
            // empty "anc".
            anc = Crypto.Encrypt(message);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = mBaseApiUrl + "/api/Messages?anc=" + anc;
        // If the provider returns null, no request is made and none of the callbacks below run.
        IMessageWebService messageWebService = MessageProvider.getMessagesServices(mContext);
        if (messageWebService != null) {
            messageWebService.getListOfMessages(mContext, url, new SimpleApiCallback<List<MessageData>>() {
                @Override
                public void onSuccess(List<MessageData> messageDataList) {
                    // Returns at once if the fragment has been destroyed, so no view or database
                    // work happens.
                    if (mIsDestroyed) {
                        return;
                    }
                    ArrayList<String> messageIds = new ArrayList<>();

                    // when back from the detail screen, replace the current list
                    if (mBackFromDetailActivity) {
                        mMessageList.clear();
                    }
                    for (int i = 0; i < messageDataList.size(); i++) {
                        MessageData msg = messageDataList.get(i);
                        messageIds.add(msg.getId());
                        mMessageList.add(msg);
                        mCheckList.add(false);
                        // New message ids are inserted into the database. Every message, new or
                        // not, then has its status updated for the current section and user.
                        if (!mMessageDBAdapter.findMessageId(msg.getId())) {
                            mMessageDBAdapter.addMessageList(msg);
                        }
                        mMessageDBAdapter.updateMessageStatus(msg, mInboxType, mUserId);
                    }
                    // The ids from this response are passed along with the page size for the
                    // database to trim its stored messages.
                    mMessageDBAdapter.removeOlderMessages(messageIds, mPageSize);

                    setTimestampText();

                    // Store last refreshed time to shared preference
                    DateTime fiveMinsAgo = new DateTime().minusMinutes(5);
                    // This preference stores the time five minutes in the past as a Joda DateTime
                    // string. It is separate from the "MsgListLoaded" timestamp that
                    // setTimestampText saves in ApiTimestampsDBAdapter.
                    mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("MsgListLoaded", fiveMinsAgo.toString()).apply();
                    initMessageViews();

                    // Page 1 gets a new adapter; later pages only notify the existing one that
                    // rows were appended.
                    if (mCurrentPage == 1) {
                        setAdapter();
                    } else {
                        mMessageListAdapter.notifyDataSetChanged();
                    }

                    mShowCheckBox = false;
                    mBackFromDetailActivity = false;
                    mMoreMessagesToLoad = true;
                    resetCheckList();
                    getActivity().invalidateOptionsMenu();
                    // Scroll loading is allowed again only after the list and the menu are
                    // updated.
                    mLoadNextPage = true;
                    showLoading(false);
                }

                @Override
                public void onFailure(String msg) {
                    if (mIsDestroyed) {
                        return;
                    }
                    initMessageViews();
                    mLoadNextPage = true;
                    mMoreMessagesToLoad = false;
                    if (msg.isEmpty()) {
                        if (!mMoreMessagesToLoad) {
                            Toasty.info(mContext, getString(R.string.no_more_messages_to_load), Toast.LENGTH_SHORT).show();
                        }
                    }
                    showLoading(false);
                }

                @Override
                public void onOffline(boolean fetchOffline) {
                    if (mIsDestroyed) {
                        return;
                    }
                    mLoadNextPage = true;
                    getMessagesFromDb();
                    // As in the success path, page 1 rebuilds the adapter and later pages only
                    // notify the existing one.
                    if (mCurrentPage == 1) {
                        setAdapter();
                    } else {
                        mMessageListAdapter.notifyDataSetChanged();
                    }
                    mShowCheckBox = false;
                    resetCheckList();
                    getActivity().invalidateOptionsMenu();

                    // get the latest timestamp from db, set timestamp view using database result if it is not empty
                    mLastUpdatedTimestamp = mApiTimestampsDBAdapter.getLastUpdatedTimestamp("MsgListLoaded");
                    // Unlike makeListeners, this check does not compare the stored value with ""
                    // separately, since isEmpty already covers that case.
                    if (mLastUpdatedTimestamp == null || mLastUpdatedTimestamp.isEmpty()) {
                        // Get the current time and format it to required format
                        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US);
                        mLastUpdatedTimestamp = formatter.format(timestamp);
                        mLastUpdatedText.setText(String.format("%s%s", "Last Updated at ", mLastUpdatedTimestamp));
                    } else {
                        mLastUpdatedText.setText(String.format("%s%s", "Last Updated at ", mLastUpdatedTimestamp));
                    }

                    showLoading(false);
                }

                @Override
                public void onFailure(ApiResponse response) {
                    if (mIsDestroyed) {
                        return;
                    }
                    initMessageViews();
                    mLoadNextPage = true;
                    mMoreMessagesToLoad = false;
                    showLoading(false);
                }

            });
        }
    }

    /**
     * Sets every flag to false up to mMessageList's size. When both lists are empty, the loop does
     * nothing.
     */
    private void resetCheckList() {
        int listSize = mMessageList.size();
        for (int i = 0; i < listSize; i++) {
            // reset the checklist
            mCheckList.set(i, false);
        }
    }

    /**
     * Counts the true flags among the first mMessageList.size() entries. onPrepareOptionsMenu uses
     * this count to show the delete item and its title.
     */
    private int countCheckedItems() {
        int itemCount = 0;
        int listSize = mMessageList.size();
        for (int i = 0; i < listSize; i++) {
            if (mCheckList.get(i)) {
                itemCount++;
            }
        }
        return itemCount;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 50) {
            // Refresh messages from server after returning from the detail screen
            mCurrentPage = 1;
            mLoadNextPage = false;
            mMoreMessagesToLoad = true;
            mBackFromDetailActivity = true;
            refreshMessages();

        }
    }

    /**
     * Switch between the inbox, sent and deleted sections
     */
    @Override
    public void onClick(View view) {
        // Each case gives the buttons the same styling as initMessageViews and hides the
        // empty-list text. It then stores the new section code, resets paging, clears both lists
        // and requests page 1.
        switch (view.getId()) {
            case R.id.inbox:
                mInbox.setTextColor(mRed);
                mInbox.setTypeface(null, Typeface.BOLD);
                mSent.setTextColor(mDarkestGray);
                mSent.setTypeface(null, Typeface.NORMAL);
                mDeleted.setTextColor(mDarkestGray);
                mDeleted.setTypeface(null, Typeface.NORMAL);
                mInbox.setBackground(mLeftPressed);
                mSent.setBackground(mMiddleUnpressed);
                mDeleted.setBackground(mRightUnpressed);
                mNoMessagesFound.setVisibility(View.GONE);
                mSearchView.setQueryHint(getResources().getString(R.string.search_inbox_messages));
                mCurrentPage = 1;
                // Setting the section code before refreshMessages puts it into the query that
                // getMessageList builds.
                mInboxType = "0";
                mLoadNextPage = false;
                mMoreMessagesToLoad = true;
                mMessageList.clear();
                mCheckList.clear();
                refreshMessages();
                break;
            case R.id.sent:
                mSent.setTextColor(mRed);
                mSent.setTypeface(null, Typeface.BOLD);
                mInbox.setTextColor(mDarkestGray);
                mInbox.setTypeface(null, Typeface.NORMAL);
                mDeleted.setTextColor(mDarkestGray);
                mDeleted.setTypeface(null, Typeface.NORMAL);
                mSent.setBackground(mMiddlePressed);
                mInbox.setBackground(mLeftUnpressed);
                mDeleted.setBackground(mRightUnpressed);
                mNoMessagesFound.setVisibility(View.GONE);
                mSearchView.setQueryHint(getResources().getString(R.string.search_sent_messages));
                mCurrentPage = 1;
                // Sent rows are requested with "inboxtype=1".
                mInboxType = "1";
                mLoadNextPage = false;
                mMoreMessagesToLoad = true;
                mMessageList.clear();
                mCheckList.clear();
                refreshMessages();
                break;
            case R.id.deleted:
                mDeleted.setTextColor(mRed);
                mDeleted.setTypeface(null, Typeface.BOLD);
                mInbox.setTextColor(mDarkestGray);
                mInbox.setTypeface(null, Typeface.NORMAL);
                mSent.setTextColor(mDarkestGray);
                mSent.setTypeface(null, Typeface.NORMAL);
                mDeleted.setBackground(mRightPressed);
                mInbox.setBackground(mLeftUnpressed);
                mSent.setBackground(mMiddleUnpressed);
                mNoMessagesFound.setVisibility(View.GONE);
                mSearchView.setQueryHint(getResources().getString(R.string.search_deleted_messages));
                mCurrentPage = 1;
                // Deleted rows are requested with "inboxtype=2".
                mInboxType = "2";
                mLoadNextPage = false;
                mMoreMessagesToLoad = true;
                mMessageList.clear();
                mCheckList.clear();
                refreshMessages();
                break;

        }
    }


    /**
     * Update view visibility according to connectivity
     */
    @Override
    public void update(Observable o, Object arg) {
        // Runs on each connectivity notice while the fragment is an observer. It updates the
        // offline header, posts any offline events and redraws the list when an adapter exists.
        Utilities.showOrHideOfflineIndicator(mContext, mOfflineIndicator, true);

        // Upload offline events
        Utilities.postOfflineEvents(mContext, ConstantUtil.TAG_UPLOAD_VALUE, null);

        // Update list
        if (mMessageListAdapter != null) {
            mMessageListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Formats the current time, shows it, and saves it under "MsgListLoaded"; for example, 09:30
     * in the evening becomes "09:30 PM" after the date. The offline paths read this saved value
     * back.
     */
    private void setTimestampText() {
        // Get the current time and format it to required format & store timestamp to database
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US);
        mLastUpdatedTimestamp = formatter.format(timestamp);
        mLastUpdatedText.setText(String.format("%s%s", "Last Updated at ", mLastUpdatedTimestamp));
        mApiTimestampsDBAdapter.saveTimestamp(mLastUpdatedTimestamp, "MsgListLoaded");
    }

    /**
     * Returning false leaves submit handling to SearchView itself; setAdapter also disables the
     * submit button.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Filters on every keystroke. The listener is set only in setAdapter, after the adapter is
     * created, so mMessageListAdapter is not null here.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        mMessageListAdapter.filter(newText);
        mMessageListAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Load the message detail and open the detail screen.
     *
     * @param messageData message data.
     */
    private void goIntoMessageDetails(MessageData messageData) {
        // The JSON object is filled inside the callback below and passed to startDetail. If the
        // detail is not in the database, the tap does nothing.
        JSONObject messageJsonObject = new JSONObject();
        if (mMessageDBAdapter == null) {
            mMessageDBAdapter = new MessageDBAdapter(mContext);
        }
        // A system message takes type "1" whatever the section is. Other messages get "2" in the
        // sent section and "0" everywhere else.
        mMessageType = "0";

        if (mMessageDBAdapter.isSystemMsg(messageData.getId())) {
            mMessageType = "1";
        } else {
            if ("1".equals(mInboxType)) {
                mMessageType = "2";
            } else {
                mMessageType = "0";
            }

        }
        // The detail is loaded only when MessageDBAdapter already holds a record for this id.
        if (mMessageDBAdapter.isMsgDetailExist(messageData.getId())) {
            mMessageDBAdapter.loadMessageDetail(mBaseApiUrl, mUserId, mTokenId, mDeviceId, messageData.getId(), mMessageType, mInboxType, data -> {
                if (data != null) {
                    // The body and attachment flag come from the callback's data. The sender,
                    // recipients, patient and attachment fields come from the stored detail row
                    // for the same id.
                    MessageData msgData = mMessageDBAdapter.getMessageDetail(data.getId());
                    try {
                        messageJsonObject.put(ID, data.getId());
                        messageJsonObject.put(SENDER_NAME, msgData.getSenderName());
                        messageJsonObject.put("SenderId", msgData.getSenderId());
                        messageJsonObject.put(SUBJECT, msgData.getSubject());
                        messageJsonObject.put(CREATED, msgData.getCreated());
                        messageJsonObject.put("RecipientNames", msgData.getRecipientNames());
                        messageJsonObject.put("RecipientIds", msgData.getRecipientIds());
                        messageJsonObject.put("PatientId", msgData.getPatientId());
                        messageJsonObject.put("Regarding", msgData.getPatientName());
                        // IsRead is always sent as "true", since the message is being opened.
                        messageJsonObject.put(IS_READ, "true");
                        messageJsonObject.put(MESSAGE_TYPE_ID, mMessageType);
                        messageJsonObject.put(HAS_ATTACHMENT, msgData.getHasAttachment());
                        // The attachment id, file name and content type are added only when the
                        // flag is exactly the string "true".
                        if (data.getHasAttachment().equals("true")) {
                            messageJsonObject.put(ATTACHMENT_ID, msgData.getAttachmentId());
                            messageJsonObject.put(FILENAME, msgData.getFilename());
                            messageJsonObject.put(COONTENT_TYPE, msgData.getContentType());
                        }
                        if (data.getBody() != null && data.getBody().contains("src=\"//")) {
                            String bookBody = data.getBody().replace("src=\"//", "src=\"http://");
                            data.setBody(bookBody);
                        }

                        // A null body is sent as an empty string, so the Body key is always
                        // present.
                        if (data.getBody() != null) {
                            messageJsonObject.put(BODY, data.getBody());
                        } else {
                            messageJsonObject.put(BODY, "");
                        }
                        // The "switching" preference is set before the detail screen starts, just
                        // as it is before composing.
                        mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("switching", "true").apply();
                        startDetail(messageJsonObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utilities.crashlyticsLogException(mContext, e);
                    }

                } else {
                    // A null result from loadMessageDetail shows an error toast, and the detail
                    // screen is not opened.
                    Toasty.error(mContext, getString(R.string.something_wrong), Toast.LENGTH_LONG).show();

                }
            });

        }

    }

}
