/*
 * Runs the dashboard screen: it binds views, reads stored preferences, shows the new-message count
 * and a rotating ad, and sends taps to other fragments through MainActivity. onCreateView must
 * inject and bind before onActivityCreated, because the setup there reads the bound views and the
 * injected message adapter. Connectivity changes arrive through the shared Observable of
 * NetworkConnectionBroadcastReceiver; the receiver is registered in onResume and unregistered in
 * onPause. Tapping the offline toggle while online clears the stored offline flag and sends an
 * unlock request for each locked note. onResume also moves pending master data from preferences
 * into the database and may prompt to open a link stored from a notification.
 */
package com.welrerix.agencycore.main.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import dalmefen.com.notesv2library.common.library.NotesV2Library;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.idbadge.IdBadgeActivity;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.main.ads.RotatingAdsHelper;
import com.welrerix.agencycore.main.fragments.mypatients.PatientFragment;
import com.welrerix.agencycore.main.fragments.schedule.ScheduleFragment;
import com.welrerix.agencycore.permissions.PermissionCallback;
import com.welrerix.agencycore.permissions.PermissionHelperForFragment;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.MasterDBAdapter;
import com.welrerix.agencycore.service.database.adapter.MessageDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.data.MasterData;
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This Class is responsible to show Dashboard Screen
 */
public class DashboardFragment extends PermissionHelperForFragment implements Observer {

    @BindView(R.id.dalmefen_logo)
    ImageView mDashboardLogo;
    @BindView(R.id.header)
    View mOfflineIndicator;
    @BindView(R.id.offline_mode_toggle_message)
    View mOfflineModeToggle;
    @BindView(R.id.evv_warning_message)
    View mEvvWarningMessage;
    @BindView(R.id.dashboard_message_value)
    TextView mMessageCountText;
    @BindView(R.id.dashboard_ad)
    ImageView mDashboardAd;
    @BindView(R.id.offline_mode_toggle_text)
    TextView mOfflineModeText;

    @BindDrawable(R.drawable.dashboard_ad)
    Drawable mDalmefenCareAd;

    @BindDrawable(R.drawable.dashboard_ad)
    Drawable mBillingAd;
    private Context mContext;
    private ScheduleDBAdapter mScheduleDBAdapter;
    private MasterDBAdapter mMasterDBAdapter;
    /**
     * Mirrors the "isOffline" preference: makeListeners restores it and onOfflineToggleClick
     * clears it.
     */
    private boolean mIsOffline = false;
    private NetworkConnectionBroadcastReceiver mNetworkChangeReceiver;
    /**
     * Assigned by DashboardFragment_MembersInjector when the app component injects this fragment,
     * which is why the field is not private.
     */
    @Inject
    MessageDBAdapter mMessageDatabase;

    /**
     * Reloaded from preferences by getSharedPreferences in onActivityCreated and onResume; an
     * empty mUrlLink means there is no pending link.
     */
    private String mUrlLink, mNotificationTitle, mNotificationMessage;
    private RotatingAdsHelper rotatingAdsHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //inflating view
        View view = inflater.inflate(R.layout.dashboard, container, false);
        // Injection must come before makeListeners, whose showMessage call reads mMessageDatabase.
        CoreApplication.get(getActivity()).getAppComponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(R.string.dashboard);
        mContext = getActivity();

        // lock orientation when its a phone
        if (!Utilities.isTablet(mContext)) {
            // Phones are locked to portrait; tablets keep whatever orientation they have.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The notes library is initialised only when it has no service provider yet, with the
        // application instance passed for both arguments.
        if (NotesV2Library.getNotesServiceProvider() == null) {
            NotesV2Library.init(CoreApplication.getInstance(), CoreApplication.getInstance());
        }
        Logging.i("Info", "HomeFragment");

        //Logging Crashlytics for Dashboard Fragment
        Utilities.crashlyticsLog(Log.INFO,
                ConstantUtil.TAG_FRAGMENT,
                ConstantUtil.TAG_DASHBOARD_FRAGMENT);

        //Add Observer to check the connectivity status when it changes
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        // Preferences load first; showRotatingAds then creates the helper that onAdClick reads, so
        // the ad tap depends on this setup having run.
        getSharedPreferences();
        initUi();
        makeListeners();
        showRotatingAds();
    }

    //Show rotating ad images
    private void showRotatingAds() {
        rotatingAdsHelper = new RotatingAdsHelper(getContext());
        mDashboardAd.setImageDrawable(rotatingAdsHelper.getAdImageDrawable());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initUi() {
        // for EVV Warning Message
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        // A missing EVV flag reads as false, which shows the warning.
        boolean EVV = sharedPreferences.getBoolean("EVV", false);
        mEvvWarningMessage.setVisibility(!EVV ? View.VISIBLE : View.GONE);

        // Offline indicator click if have internet
        Utilities.showOrHideOfflineIndicator(mContext, mOfflineIndicator, false);
    }

    /*
     *Get the SharedPreferences values
     */
    private void getSharedPreferences() {
        // The empty-string defaults keep these fields non-null, so onResume can call isEmpty on
        // mUrlLink.
        mUrlLink = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString(ConstantUtil.TAG_OPEN_URL_LINK, "");
        mNotificationTitle = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString(ConstantUtil.TAG_NOTIFICATION_TITLE, "");
        mNotificationMessage = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString(ConstantUtil.TAG_NOTIFICATION_MESSAGE, "");
    }

    @OnClick(R.id.dashboard_messages)
    public void onMessageClick() {
        //navigate to the Message List from Dashboard Screen
        changeFragment(new MessageFragment());
    }

    @OnClick(R.id.dashboard_schedule)
    public void onScheduleClick() {
        changeFragment(new ScheduleFragment());
    }


    @OnClick(R.id.dashboard_patients)
    public void onPatientClick() {
        changeFragment(new PatientFragment());
    }

    @OnClick(R.id.evv_warning_message)
    public void onEvvWarningClick() {
        showEvvWarning();
    }

    @OnClick(R.id.dashboard_ad)
    public void onAdClick() {
        showAlertForDashboardAd(rotatingAdsHelper.getUrl());
    }

    @OnClick(R.id.offline_mode_toggle_message)
    public void onOfflineToggleClick() {
        // Without internet the tap does nothing, and offline mode stays on.
        if (Utilities.hasInternet(mContext)) {
            mIsOffline = false;
            mOfflineModeToggle.setVisibility(View.GONE);

           /*
            * Store Online Mode
            */
            SharedPreferences.Editor editor = mContext.getSharedPreferences("DalmefenPrefs",
                    Context.MODE_PRIVATE).edit();
            // Saving false means the next makeListeners call hides the toggle.
            editor.putBoolean("isOffline", mIsOffline);
            editor.apply();

            // The adapter is created here on first use; unlockNote's success callback uses this
            // field, and requests are only sent after this point.
            if (mScheduleDBAdapter == null) {
                mScheduleDBAdapter = new ScheduleDBAdapter(mContext);
            }
           /*
           * Remove the lock feature from API if any
           */
            ArrayList<ScheduleData> listOfLockedNotes = mScheduleDBAdapter.getListOfLockedNotes();
            // For each locked note, the query "patientId=P&episodeId=E" is encrypted and sent as
            // anc; with base URL B and task 42 the request goes to "B/api/Task/42/Unlock?anc=C",
            // where C is the ciphertext.
            if (listOfLockedNotes != null && listOfLockedNotes.size() > 0) {
                for (int i = 0; i < listOfLockedNotes.size(); i++) {
                    ScheduleData item = listOfLockedNotes.get(i);
                    // Null entries are skipped, and the loop goes on with the next note.
                    if (item != null) {
                        String patientId = item.getPatientId();
                        String episodeId = item.getEpisodeId();
                        String taskId = item.getId();

                        String ip = (mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                                .getString("BaseApiUrl", "DalmefenPrefs"));
                        String params = String.format("patientId=%s&episodeId=%s", patientId, episodeId);
                        String encrypt = null;
                        try {
                            encrypt = Crypto.Encrypt(params);
                            String url = String.format("%s/api/Task/%s/Unlock?anc=%s", ip, taskId, encrypt);

                            unlockNote(url, taskId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utilities.crashlyticsLogException(mContext, e);
                        }
                    }
                }
            }
        }
    }


    /**
     * Method is called to register the listeners and initialize the views
     */
    private void makeListeners() {

        // restore stored offline mode
        mIsOffline = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getBoolean("isOffline", false);
        // The toggle shows only when the stored offline flag is true.
        mOfflineModeToggle.setVisibility(mIsOffline ? View.VISIBLE : View.GONE);
        // The text drops the "Go Online" prompt only when there is no internet and offline mode is
        // on; update() recomputes the same text on each connectivity change.
        mOfflineModeText.setText(!Utilities.hasInternet(mContext) && mIsOffline ? "You are in Offline Mode." : "You are in Offline Mode. Go Online");

        String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
        String tokenId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("Tokenid", "DalmefenPrefs");
        String deviceId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("Deviceid", "DalmefenPrefs");
        String userId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .getString("DisplayId", "");
        // Of the values read above, only the display id is used; it keys the new-message count.
        showMessage(userId);
    }

    private void showMessage(String userId) {
        // The count is always shown, even when it is 0; for example, 3 new messages display "3".
        int count = mMessageDatabase.getNewMessageCount(userId);

        mMessageCountText.setVisibility(View.VISIBLE);
        mMessageCountText.setText(String.format("%s", Integer.toString(count)));
    }

    @Override
    public void onResume() {
        super.onResume();
        //Log to Analytic for home fragment
        Utilities.logAnalyticEvent("Dashboard", mContext);

        // Register the Connectivity Service to know the connectivity status
        mNetworkChangeReceiver = new NetworkConnectionBroadcastReceiver();
        // A new receiver is registered on each resume, paired with the unregister in onPause.
        getActivity().registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // java.util.Observable ignores an observer that is already registered, so this call and
        // the one in onActivityCreated leave a single entry, which onPause removes.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        /*
         * Get SharedPreferences values
         */
        getSharedPreferences();
        // If device is in Online Mode
        if (Utilities.hasInternet(mContext)) {
            // When online, the pin-correct flag is reset to false and any pending master data is
            // written to the database.
            mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putBoolean("isPinCorrect", false).apply();

            // Store MasterData if any
            storeMasterData();
        }

        //Checking Connectivity Status and show or hide Offline Mode Indicator
        Utilities.showOrHideOfflineIndicator(mContext, mOfflineIndicator, false);

        // display url link stored from a notification
        if (!mUrlLink.isEmpty()) {
            // Both buttons clear the stored link, so the prompt appears only once. When the
            // notification title or message is empty, "Web Link" and a message built from the link
            // are used instead.
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(mContext);
            builder.setTitle(Strings.isNullOrEmpty(mNotificationTitle) ? "Web Link" : mNotificationTitle)
                    .setMessage(Strings.isNullOrEmpty(mNotificationMessage) ? String.format("%s %s", "Would you like to open the link ", mUrlLink) : mNotificationMessage)
                    .setNegativeButton("Cancel", (dialog, which) -> {
                        Utilities.logAnalyticEvent("Url Link Cancel", mContext);
                        mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString(ConstantUtil.TAG_OPEN_URL_LINK, "").apply();

                        // Cancel restarts MainActivity in a new, cleared task after finishing the
                        // current activity.
                        Intent intent = new Intent(mContext, MainActivity.class);

                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getActivity().finish();
                        startActivity(intent);
                    })
                    .setPositiveButton("Open", (dialog, which) -> {
                        Utilities.logAnalyticEvent("Url Link Open", mContext);
                        mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString(ConstantUtil.TAG_OPEN_URL_LINK, "").apply();
                        //open the URL
                        Utilities.openUrlLink(mContext, mUrlLink);

                    });
            final AlertDialog alert = builder.create();
            // The dialog cannot be dismissed without a button, so one of the two link-clearing
            // paths always runs.
            alert.setCancelable(false);
            // The dialog is shown only if the hosting activity is not finishing.
            if (!((Activity) mContext).isFinishing()) {
                alert.show();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // This undoes the registration from onResume; without it the receiver would still be
        // registered after the fragment pauses.
        getActivity().unregisterReceiver(mNetworkChangeReceiver);
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    //This Method is called when Connectivity Status Changes
    @Override
    public void update(Observable o, Object arg) {
        // On each connectivity change the indicator and toggle text are refreshed, and then
        // Utilities.postOfflineEvents is called with the upload tag.
        Utilities.showOrHideOfflineIndicator(mContext, mOfflineIndicator, true);
        mOfflineModeText.setText(!Utilities.hasInternet(mContext) && mIsOffline ? "You are in Offline Mode." : "You are in Offline Mode. Go Online");
        Utilities.postOfflineEvents(mContext, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    /**
     * This Method is responsible for navigating to other fragments
     *
     * @param fragment Argument pass a fragment to navigate
     */
    private void changeFragment(Fragment fragment) {
        // A null fragment or a detached fragment is ignored; if the host is not a MainActivity,
        // the cast fails and the exception is only printed.
        if (fragment != null) {
            if (getActivity() == null) {
                return;
            }
            try {
                ((MainActivity) mContext).changeFragment(fragment);
            } catch (ClassCastException e) {
                e.printStackTrace();

            }
        }
    }

    private void showEvvWarning() {
        AlertDialog alertDialog;
        // The stored agency name becomes the title and the stored "accPhn" number becomes the
        // message; the Call button goes through the permission check.
        String title = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "DalmefenPrefs");
        String message = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("accPhn", "DalmefenPrefs");

        alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.call), (dialog, which) -> {
            checkForCallPermission();
        });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog, which) -> {
            dialog.cancel();
        });
        if (!getActivity().isFinishing()) {
            alertDialog.show();
        }
    }

    private void checkForCallPermission() {
        // With CALL_PHONE granted the call starts at once. Otherwise permission is requested: a
        // grant places the call, and any denial, one-time or permanent, opens the
        // permission-denied screen.
        if (isPermissionGranted(getActivity(), Manifest.permission.CALL_PHONE)) {
            callIntent();
        } else {
            requestForPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {

                @Override
                public void permissionGranted() {
                    callIntent();
                }

                @Override
                public void permissionRevoked() {
                    startPermissionDeniedActivity(getActivity(), Manifest.permission.CALL_PHONE);
                }

                @Override
                public void permissionForeverRevoked() {
                    startPermissionDeniedActivity(getActivity(), Manifest.permission.CALL_PHONE);
                }
            });
        }
    }

    private void callIntent() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL dials the stored number directly, which is why CALL_PHONE is checked first.
        intent.setData(Uri.parse("tel:" + mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .getString("accPhn", "DalmefenPrefs")));
        startActivity(intent);
    }

    private void unlockNote(String url, final String taskId) {
        ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
        // Each task gets its own request tag, for example "unlockNote42" for task 42.
        String TAG = "unlockNote" + taskId;
        apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
            @Override
            public void onReceiveSuccess(ApiResponse response) {
                // The local row is marked unlocked only on success; an error leaves it unchanged.
                mScheduleDBAdapter.updateIsNoteLocked("false", taskId);
                Log.e("Successfully UnLocked", String.format("taskId: %s", taskId));
            }

            @Override
            public void onReceiveError(ApiResponse response) {
            }
        }, mContext, TAG, RequestType.PUT, url);
    }

    /*
      method to store masterData if any
     */
    void storeMasterData() {
        // A null value means there is no pending master data. Otherwise the JSON is parsed and
        // inserted with the current timestamp, and the row is then updated from the login agency
        // object if one was stored.
        String masterDataJSON = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("MasterDataJSON", null);
        if (masterDataJSON != null) {
            try {
                JSONObject master = new JSONObject(masterDataJSON);
                String agencyJSONObject = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyObjectOnLogin", null);
                MasterData masterData = new MasterData(master);
                mMasterDBAdapter = new MasterDBAdapter(mContext);
                String timeStamp = Utilities.getCurrentTimeStamp();
                mMasterDBAdapter.addMasterData(masterData, masterData.getHasMultipleAccounts(), timeStamp);

                // The messages preference is looked up by "agencyId:userId"; for example, agency 7
                // and user 12 give "7:12".
                String key = masterData.getAgencyId() + ":" + masterData.getUserId();

                // get the messages preference from Database
                int isActive = mMasterDBAdapter.getMessagesPref(key);


                if (agencyJSONObject != null && !agencyJSONObject.equals("")) {
                    JSONObject jsonObject = new JSONObject(agencyJSONObject);

                    // The agency object replaces masterData for the update, after the key has
                    // already been taken from the first object.
                    masterData = new MasterData(jsonObject);

                    mMasterDBAdapter.updateMasterData(masterData, timeStamp, isActive);
                }

                // Once master data is stored/updated successfully delete the saved masterDataJSON from sharedPreference
                mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).edit().putString("MasterDataJSON", null).apply();

            } catch (JSONException e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(mContext, e);
            }
        }
    }

    //Alert Dialog box for Ad
    private void showAlertForDashboardAd(String url) {
        // Asks the user to confirm leaving the app; Yes opens the ad URL with ACTION_VIEW and logs
        // an analytics event.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.warning));
        builder.setMessage(mContext.getString(R.string.you_are_about_to_leave_dalmefen_app))
                .setCancelable(false)
                .setPositiveButton(mContext.getString(R.string.yes), (dialog, id) -> {
                    Utilities.logAnalyticEvent("Dashboard Ad", mContext);
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
                    launchBrowser.setData(Uri.parse(url));
                    mContext.startActivity(launchBrowser);
                    dialog.dismiss();
                })
                .setNegativeButton(mContext.getString(R.string.cancel), (dialog, id) -> dialog.dismiss());
        builder.create();
        builder.show();

    }

    @OnClick(R.id.dashboard_id_badge)
    public void onBadgeClicked() {
        // The ID badge opens only while attached and online; offline, a toast is shown instead.
        if (getActivity() != null) {
            if (Utilities.hasInternet(getActivity())) {
                startActivity(new Intent(getActivity(), IdBadgeActivity.class));
            } else {
                Toast.makeText(getActivity(), R.string.offline_mode, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
