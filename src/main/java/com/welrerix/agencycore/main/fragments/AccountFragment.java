/*
 * Builds the account screen: it reads the signed-in user's details and display settings from the
 * "DalmefenPrefs" shared preferences, lists them in a ListView, and wires buttons for logout, PIN
 * and password changes, switching agency and restoring defaults. The message-count choice is
 * written through the injected MasterDBAdapter, and the visit ranges are written back to the
 * preferences under keys that end in the user's email. onActivityCreated drives setup: it reads
 * the preferences, then calls makeInformation and then makeListeners. onResume and onPause
 * register and unregister a connectivity receiver. The fragment also observes that receiver's
 * Observable, so update() refreshes the offline banner when the network changes.
 */
package com.welrerix.agencycore.main.fragments;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.login.LoginActivity;
import com.welrerix.agencycore.account.pin.PinActivity;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.bgtask.putTask;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.MasterDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Lists all the options related to the account
 * 
 */
public class AccountFragment extends Fragment implements ListView.OnItemClickListener, Observer
{

    /**
     * Tag for the verbose logs of the setting map and of the password-reset result.
     */
    private static final String TAG = "Test";
    private String mEmailId;
    private ListPopupWindow mListPopupWindow;
    /**
     * Message counts offered in the popup; each entry is parsed with Integer.parseInt both to
     * match the stored count and to save a new one, so each must stay a plain decimal number.
     */
    private String[] mMessageNumber = {"10","20","30","40","50"};

    private Context mContext;
    private String mAddress,mPhone, mHasMultiple;

    /**
     * Labels for the past and upcoming ranges; showOptions compares them ignoring case with the
     * stored strings, whose defaults are written in lower case.
     */
    private List<String> mPastList = Arrays.asList("1 Day Ago","2 Days Ago","3 Days Ago","4 Days Ago","5 Days Ago","6 Days Ago","1 Week Ago","2 Weeks Ago (default)");
    private List<String> mUpcomingList = Arrays.asList("Next 1 Day","Next 2 Days","Next 3 Days","Next 4 Days","Next 5 Days","Next 6 Days","Next 1 Week (default)","Next 2 Weeks");
    /**
     * Static, so every instance of this fragment shares one map; the picker and the restore action
     * put the chosen count under "Size", and setHashMap swaps in a whole new map.
     */
    public static HashMap<String, String> sSettingMap = new HashMap<>();
    private NetworkConnectionBroadcastReceiver mNetworkChangeReceiver;

    @BindView(R.id.header)
    RelativeLayout mOfflineIndicator;

    @Inject
    MasterDBAdapter mMasterDBAdapter;

    @BindView(R.id.message_list)
    TextView mMessageListLength;

    @BindView(R.id.past_visits)
    TextView mScheduleFrom;
    @BindView(R.id.upcoming_visits)
    TextView mScheduleTill;
    @BindView(R.id.change_password_button)
    Button mChangePasswordButton;
    @BindView(R.id.change_pin_button)
    Button mChangePinButton;
    @BindView(R.id.restore_default_button)
    Button mRestoreDefaultButton;
    @BindView(R.id.switch_agency_button)
    Button mSwitchAgencyButton;
    @BindView(R.id.logout_button)
    Button mLogoutButton;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account, container, false);
        ButterKnife.bind(this, view);
        // Fills mMasterDBAdapter; this must run before onActivityCreated, because makeListeners
        // reads the message preference through that adapter.
        CoreApplication.get(getActivity()).getAppComponent().inject(this);
        return view;
    }

     @Override
     public void onActivityCreated(Bundle savedInstanceState) {
         super.onActivityCreated(savedInstanceState);
         ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
         if (actionBar != null) {
             actionBar.setTitle(getResources().getString(R.string.my_account));
         }
         if (!Utilities.isTablet(getActivity())) {
             getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

         }
         Logging.i("Info", "AccountFragment");

        // java.util.Observable adds an observer only if it is not already in its set, so the
        // second addObserver in onResume does not register this fragment twice.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_ACCOUNT_FRAGMENT);
        mContext = getActivity();
        String userPin=mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("userPin", "DalmefenPrefs");
        String mAgencyName=mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "DalmefenPrefs");
        // An empty email when the key is missing; it is the suffix of the per-user keys
        // "past-<email>" and "upcoming-<email>" read and written below.
        mEmailId=mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("email", "");
        String past= mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("past-"+mEmailId, "2 weeks ago (default)");
        String upcoming= mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("upcoming-"+mEmailId, "next 1 week (default)");
         mHasMultiple=mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("HasMultipleAccounts", "DalmefenPrefs");
        Utilities.showOrHideOfflineIndicator(mContext,mOfflineIndicator, false);
        // Shows the stored ranges, for example "Show Past Visits From: 2 weeks ago (default)" when
        // nothing has been saved yet.
        mScheduleFrom.setText(String.format("%s%s","Show Past Visits From: ",past));
        mScheduleTill.setText(String.format("%s%s","Show Upcoming Visits Through: ",upcoming));
         // makeInformation needs mContext and mHasMultiple set above; makeListeners comes after it
         // so the popup is built on bound views.
         makeInformation();
         makeListeners();
     }

    private void makeListeners() {
        // The popup is modal, anchored to the message-count text, and sized 350 by 300 pixels;
        // picking a row calls onItemClick on this fragment.
        mListPopupWindow = new ListPopupWindow(getActivity());
        mListPopupWindow.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.person_select_list_item, mMessageNumber));
        mListPopupWindow.setAnchorView(mMessageListLength);
        mListPopupWindow.setWidth(350);
        mListPopupWindow.setHeight(300);
        mListPopupWindow.setModal(true);
        mListPopupWindow.setOnItemClickListener(this);
        mMessageListLength.setOnClickListener(view -> mListPopupWindow.show());

        SharedPreferences pref = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        String agencyId = pref.getString("AgencyId", "");
        String userId = pref.getString("UserId", "");
        // The stored count is looked up under the key "<AgencyId>:<UserId>", for example "7:42".
        int messageSize = mMasterDBAdapter.getMessagesPref(agencyId + ":" + userId);

        // If the stored count is 30, the match is at i = 2, so that row is preselected and the
        // label reads "Display Number of Messages: 30 Recent Messages". With no match, the label
        // keeps its layout text.
        for (int i = 0; i < mMessageNumber.length; i++) {
            if (messageSize == Integer.parseInt(mMessageNumber[i]))
            {
                mListPopupWindow.setSelection(i);
                mMessageListLength.setText("Display Number of Messages: " +mMessageNumber[i] + " Recent Messages");
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mMessageNumber; for example position 4 gives "50", which is shown, put
        // into sSettingMap and saved as the int 50.
        mMessageListLength.setText("Display Number of Messages: " +mMessageNumber[position] + " Recent Messages");
        mListPopupWindow.dismiss();
        String size=mMessageNumber[position];
        int messagesSize = Integer.parseInt(size);
        sSettingMap.put("Size", size);
        // Saves the count for the current AgencyId and DisplayId taken from the user's
        // preferences.
        mMasterDBAdapter.updateMessagesPreference(Utilities.getUserSharePref(mContext, "AgencyId"), Utilities.getUserSharePref(mContext, "DisplayId"), messagesSize);
        Fragment fr= new Fragment();
        Bundle bundle=new Bundle();
        bundle.putInt("size", messagesSize);
        fr.setArguments(bundle);
    }
    /**
     * Returns the shared static map itself, not a copy, after logging it.
     */
    public HashMap<String, String> getHashMap(){
        Logging.v(TAG, "map2: E" +sSettingMap);
        return sSettingMap;
    }
    /**
     * Replaces the static map for all instances; the getHashMap call only logs the new map.
     */
    public void setHashMap(HashMap<String,String> map){
        sSettingMap=map;
        getHashMap();
        Logging.v(TAG, "map1: E" +map);
    }

    private void makeInformation()
    {

        // A missing key yields "DalmefenPrefs", so the switch button stays visible unless the stored
        // value is "false" in any case.
        if (mHasMultiple.equalsIgnoreCase("false"))
        {
            mSwitchAgencyButton.setVisibility(View.GONE);
        }

        // Each of these falls back to the preferences file name when its key is missing, so every
        // one of these rows shows some text.
        String accName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("accName", "DalmefenPrefs");
        String agName=mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "DalmefenPrefs");
        mAddress = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("accAddress", "DalmefenPrefs");
        mPhone = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("accPhn", "DalmefenPrefs");
        String ver_name = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("CurrentAppVersion", "DalmefenPrefs");

        // Rows in display order: Name, Agency, then Address and Phone if non-empty, then App
        // Version; the click handler looks a row up by its label, so the labels must match the
        // strings tested there.
        List<AccountItem> items = new ArrayList<>();

        AccountItem name = new AccountItem("Name", accName);
        items.add(name);

        AccountItem agency = new AccountItem("Agency", agName);
        items.add(agency);

        // A missing key yields the non-empty "DalmefenPrefs", so the row still appears then; only a
        // stored empty string hides it.
        if (!mAddress.isEmpty())
        {
            AccountItem address = new AccountItem("Address", mAddress);
            items.add(address);
        }
        if (!mPhone.isEmpty())
        {
            AccountItem phone = new AccountItem("Phone", mPhone);
            items.add(phone);
        }

        AccountItem version = new AccountItem("App Version", ver_name);
        items.add(version);

        AccountAdapter dataAdapter = new AccountAdapter(getActivity(), R.id.account_info, items);
        // Found through the activity rather than the fragment's view, so this only works once the
        // fragment's layout is attached, which holds in onActivityCreated.
        ListView acc = (ListView)getActivity().findViewById(R.id.account_info);
        acc.setAdapter(dataAdapter);

        acc.setOnItemClickListener((listview,view,position,id) ->
            {
                // address and phone rows are optional, so dispatch on the row label
                String label = items.get(position).getName();
                if ("Address".equals(label))
                {

                    // Opens a map search for the address; Uri.encode escapes spaces and other
                    // reserved characters so the whole address stays in the q parameter.
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(mAddress))));
                }
                else if ("Phone".equals(label))
                {
                    // Dials only on devices that report telephony; others get an explanatory
                    // dialog instead of an ACTION_DIAL that could not be handled.
                    if (getActivity().getBaseContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY))
                    {
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + mPhone));
                        startActivity(callIntent);
                    }
                    else
                    {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

                        // set dialog message
                        alertDialogBuilder
                            .setMessage("Device does not support calling. To call us, please use a phone and dial 1-800-555-0100.")
                                .setNegativeButton("Close",
                                        (dialog, which) ->
                                        {
                                        });

                        // Showing a dialog for a finishing activity can throw, so each dialog in
                        // this class is shown only while the activity is alive.
                        if (!getActivity().isFinishing()) {
                            alertDialogBuilder.show();
                        }

                    }

                }
                else if ("App Version".equals(label))
                {
                    // Opens a market search for this app's package name from the App Version row.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:com.welrerix.agencycore")));
                }
            }
        );

        // Logout asks for confirmation; only the "Log Out" button sends the request, and the
        // dialog cannot be dismissed by tapping outside.
        mLogoutButton.setOnClickListener(view -> {


            AlertDialog.Builder routineAlerts = new AlertDialog.Builder(getActivity());
            routineAlerts.setTitle(R.string.log_out);
            routineAlerts.setMessage(R.string.confirm_logout);
            routineAlerts.setCancelable(false)
                .setPositiveButton("Log Out",
                        (dialog, id) ->
                        {


                            try {
                                ApiServiceHandler handler = new ApiServiceHandler();
                                // Success and error are handled the same way: the preferences are
                                // cleared and the login screen is opened, so the user is logged
                                // out locally whatever the server answers.
                                handler.sendRequestToApi(new ResponseReceiver.Receiver() {
                                    @Override
                                    public void onReceiveSuccess(ApiResponse response) {
                                        Utilities.clearSharedPreferences(getActivity(), false);
                                        startLoginActivity();
                                    }

                                    @Override
                                    public void onReceiveError(ApiResponse response) {
                                        Utilities.clearSharedPreferences(getActivity(), false);
                                        startLoginActivity();

                                    }
                                }, getActivity(), "logout", RequestType.DELETE, "https://accounts.homecare.example/api/Auth");

                            } catch (Exception e) {
                                e.printStackTrace();
                                Utilities.crashlyticsLogException(getActivity(), e);
                            }
                            // Runs right after the request is sent, without waiting for the
                            // response.
                            dialog.cancel();


                        })
                            .setNegativeButton("Cancel",
                                    (dialog, id) -> dialog.cancel());

            AlertDialog alertDialog = null;
            alertDialog = routineAlerts.create();


            if (!getActivity().isFinishing()) {
                alertDialog.show();
            }

        });

        // 1 selects the past-visits list in showOptions; any other value selects the upcoming
        // list.
        mScheduleFrom.setOnClickListener(view -> showOptions(1));
        mScheduleTill.setOnClickListener(view -> showOptions(2));

        mChangePinButton.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(),PinActivity.class);
            intent.putExtra("PinViewState", 2);
            getActivity().startActivity(intent);
        });


        mSwitchAgencyButton.setOnClickListener(view -> {

            Intent login = new Intent(getActivity(),LoginActivity.class);
            // Clears the task so the login screen starts fresh, and the switchAgency extra tells
            // it why it was opened.
            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            login.putExtra("switchAgency",true);
            startActivity(login);
        });

        mRestoreDefaultButton.setOnClickListener(view -> {

            AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
            builderSingle.setTitle("Restore");
            builderSingle.setMessage("Are you sure you want to restore default setting?");
            builderSingle.setPositiveButton("OK",
                    (dialog, which) -> {

                        // Restore sets the count back to 30, saves it like onItemClick does, and
                        // writes the two default ranges for this user.
                        mMessageListLength.setText("Display Number of Messages: " + "30" + " Recent Messages");
                        mListPopupWindow.dismiss();
                        String size="30";
                        int messagesSize = Integer.parseInt("30");
                        sSettingMap.put("Size", size);
                        mMasterDBAdapter.updateMessagesPreference(Utilities.getUserSharePref(mContext, "AgencyId"), Utilities.getUserSharePref(mContext, "DisplayId"), messagesSize);
                        Fragment fr= new Fragment();
                        Bundle bundle=new Bundle();
                        bundle.putInt("size", messagesSize);
                        fr.setArguments(bundle);

                        // These lowercase defaults still match the list entries in showOptions,
                        // because that comparison ignores case.
                        getActivity().getSharedPreferences("DalmefenPrefs",Context.MODE_PRIVATE).edit().putString("past-"+mEmailId, "2 weeks ago (default)").apply();
                        mScheduleFrom.setText("Show Past Visits From: 2 weeks ago (default)");
                        getActivity().getSharedPreferences("DalmefenPrefs",Context.MODE_PRIVATE).edit().putString("upcoming-"+mEmailId, "next 1 week (default)").apply();
                        mScheduleTill.setText("Show Upcoming Visits Through: next 1 week (default)");
                    });

            builderSingle.setNegativeButton("Cancel", (dialog, id) -> {

            });

            AlertDialog dialog = builderSingle.create();

            if (!getActivity().isFinishing()) {
                dialog.show();
            }
        });
        // Asks for confirmation first; only "Yes" sends the reset request through callPutAPI.
        mChangePasswordButton.setOnClickListener(view -> {
            AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());

            builderSingle.setTitle(getActivity().getResources().getString(R.string.pwd_confirm));
            builderSingle.setMessage(getActivity().getResources().getString(R.string.reset_pwd));
            builderSingle.setPositiveButton(
                    "Yes",
                    (dialog, which) -> {

                        callPutAPI();
                    });
            builderSingle.setNegativeButton(
                    "No",
                    (dialog, id) -> {

                    });

            AlertDialog alertDialog = null;
            alertDialog = builderSingle.create();
            if (!getActivity().isFinishing()) {
                alertDialog.show();
            }
        });
    }

    /**
     * Opens the login screen with a cleared task, but only while the fragment is attached and the
     * "email" key is still present in the preferences.
     */
    final void startLoginActivity() {
        if (getActivity() != null) {
            if (getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("email", null) != null) {
                Intent mStartActivity = new Intent(getActivity(), LoginActivity.class);
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mStartActivity);
            }
        }
    }

    /**
     * Sends a PUT with the stored token and device id to the Auth endpoint; the query value is the
     * encrypted string "changeTypeId=1".
     */
    private void callPutAPI() {

        String tokenValue = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("Tokenid", "DalmefenPrefs");
        String deviceID = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("Deviceid", "DalmefenPrefs");

        String encString = "";
        try {
            // If encryption throws, encString stays empty and the request is still sent, with an
            // empty anc value.
            encString = Crypto.Encrypt("changeTypeId=1");
        } catch (Exception e) {
            Utilities.crashlyticsLogException(getActivity(), e);
            e.printStackTrace();
        }

        try {
            putTask task = new putTask() {
                @Override
                protected void onPostExecute(String result) {
                    // The answer can come after the fragment has left its activity.
                    if (getActivity() == null) {
                        return;
                    }
                    // Only the exact string "Success" counts as done; any other result, including
                    // null, is only logged.
                    if ("Success".equals(result)) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(R.string.password_changed);
                        builder.setMessage(R.string.two_hundred);
                        builder.setPositiveButton("OK",
                                (dialog, which) -> {
                                });
                        AlertDialog alert = null;
                        alert = builder.create();
                        if (!getActivity().isFinishing()) {
                            alert.show();
                        }

                    } else {
                        Logging.v(TAG, "Return Value:" + result);
                    }
                }
            };

            // putTask receives the token, the device id and then the URL, in that order.
            task.execute(tokenValue, deviceID, "https://accounts.example/api/Auth?anc=" + encString);
        } catch (Exception e) {
            Utilities.crashlyticsLogException(getActivity(), e);
            e.printStackTrace();
        }

    }


     @Override
     public void onResume() {
         super.onResume();
         // A new receiver is created and registered on every resume; onPause unregisters that same
         // instance, so the two calls must stay paired.
         mNetworkChangeReceiver = new NetworkConnectionBroadcastReceiver();
         getActivity().registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
         NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
         // Replaces the injected adapter with a new instance; from here on, the picker and the
         // restore action use this one.
         mMasterDBAdapter = new MasterDBAdapter(getActivity());
     }

     @Override
     public void onPause() {
         super.onPause();
         getActivity().unregisterReceiver(mNetworkChangeReceiver);
         NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
     }

    /**
     * Builds a single-choice dialog over mPastList when value is 1, or mUpcomingList otherwise.
     * Picking a row saves it under "past-<email>" or "upcoming-<email>" and updates the matching
     * label.
     */
    protected void showOptions(final int value) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
        builderSingle.setIcon(R.drawable.ic_launcher);
        builderSingle.setTitle("Change Schedule Display Range");

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_singlechoice) ;
        List<String> options;

        if(value == 1){
            options=mPastList;
        }
        else{
            options=mUpcomingList;
        }
        // Both stored ranges are read whichever list is shown; the past and upcoming labels never
        // overlap, so only the list's own setting can match.
        String past= getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("past-"+mEmailId, "2 Weeks Ago (default)");
        String upcoming= getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("upcoming-"+mEmailId, "Next 1 Week (default)");
        for (int i = 0; i < options.size(); i++) {
            arrayAdapter.add(options.get(i));

            // The match ignores case, so a stored "2 weeks ago (default)" matches "2 Weeks Ago
            // (default)" at i = 7, and that row is shown checked.
            if(options.get(i).equalsIgnoreCase(past) || options.get(i).equalsIgnoreCase(upcoming))
            {
                // The list is attached to the dialog only when a stored value matches a row. Rows
                // added after this call still appear, because the same adapter object is passed.
                builderSingle.setSingleChoiceItems(arrayAdapter, i,
                        (dialog, which) -> {

                            String strName = arrayAdapter.getItem(which);

                            if(value == 1){
                                getActivity().getSharedPreferences("DalmefenPrefs",Context.MODE_PRIVATE).edit().putString("past-"+mEmailId, strName).apply();
                                mScheduleFrom.setText("Show Past Visits From: "+strName);
                            }
                            else{
                                getActivity().getSharedPreferences("DalmefenPrefs",Context.MODE_PRIVATE).edit().putString("upcoming-"+mEmailId, strName).apply();
                                mScheduleTill.setText("Show Upcoming Visits Through: "+strName);
                            }

                            dialog.dismiss();

                        });

            }
        }


        builderSingle.setNegativeButton("Cancel",
                (dialog, which) -> dialog.dismiss());

        if (!getActivity().isFinishing()) {
            builderSingle.show();
        }
    }

    // updates the offline indicator when there is a change in network availability
    @Override
    public void update(Observable observable, Object data)
    {
        // Called by the receiver's Observable on a network change; it refreshes the offline banner
        // and posts the queued offline events.
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, true);
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    /**
     * A label and value pair shown as one row of the account list; the label also decides what a
     * click on that row does.
     */
    public class AccountItem
    {

        String name;
        String value;

        public AccountItem(String nameValue, String val)
        {
            name = nameValue;
            value = val;
        }

        public String getName()
        {
            return name;
        }
        public String getValue()
        {
            return value;
        }
    }

    /**
     * Shows each AccountItem as a label and value row from account_row, reusing recycled row
     * views.
     */
    public class AccountAdapter extends ArrayAdapter<AccountItem>
    {

        private final Context context;
        private final List<AccountItem> items;
        int currentPosition;

        /**
         * Caches a row's two text views in the row's tag, so recycled rows skip findViewById.
         */
        public class ViewHolder
        {

            public TextView textViewItemName;
            public TextView textViewItemValue;
        }

        public AccountAdapter(Context context, int textViewResourceId, List<AccountItem> items)
        {
            super(context, textViewResourceId, items);
            this.context = context;
            this.items = items;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            String layoutInflater = Context.LAYOUT_INFLATER_SERVICE;

            View row = convertView;

            // A new row is inflated only when no recycled view is passed in; otherwise the holder
            // stored in its tag is reused.
            if(row == null)
            {
                LayoutInflater vi = (LayoutInflater)context.getSystemService(layoutInflater);
                row = vi.inflate(R.layout.account_row, null);

                AccountAdapter.ViewHolder viewHolder = new AccountAdapter.ViewHolder();
                viewHolder.textViewItemName = (TextView)row.findViewById(R.id.account_label_text);
                viewHolder.textViewItemValue = (TextView)row.findViewById(R.id.account_value_text);

                row.setTag(viewHolder);
            }

            AccountAdapter.ViewHolder holder = (AccountAdapter.ViewHolder)row.getTag();

            // Holds the most recently bound position; it is overwritten on every getView call.
            currentPosition = position;

            holder.textViewItemName.setText(items.get(currentPosition).getName());
            holder.textViewItemValue.setText(items.get(currentPosition).getValue());

            return row;
        }
    }
}
