/*
 * Shows an expandable list of a patient's care givers, one group per care giver with phone-number
 * rows beneath it, and lets phone users dial a number. onCreate reads the episode and patient ids
 * from the intent extras. With internet it fetches the list over HTTP in a ServiceTask and saves a
 * non-empty result to PatientDBAdapter; offline it reads the saved list from the database. Both
 * paths end in showList, which wraps mCareGiversList in the inner adapter. The activity also
 * observes the network receiver to refresh the offline header, and the field mPhone is shared: the
 * adapter, its call buttons and onChildClick all overwrite it with the last number touched.
 */
package com.welrerix.agencycore.patient;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.bgtask.ServiceTask;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.permissions.PermissionCallback;
import com.welrerix.agencycore.permissions.PermissionsHelperForActivity;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.CareGiverData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Displays list of Care Givers for particular patient
 */
public class CareGiverListActivity extends PermissionsHelperForActivity implements
        ExpandableListView.OnChildClickListener, Observer {

    private CareGiversListAdapter mCareGiversListAdapter;
    /**
     * Backing list for the adapter, filled either by the database read or by parsing the server
     * response, and indexed by group position in onChildClick.
     */
    private ArrayList<CareGiverData> mCareGiversList;
    /**
     * The episode id builds the request URL, and the patient id keys the database read and is
     * stamped on each parsed care giver; both stay null when the intent has no extras.
     */
    private String mEpisodeId, mPatientId;
    private Context mContext;
    @BindView(R.id.expandableList)
    ExpandableListView mExpandableListView;
    @BindView(R.id.header)
    RelativeLayout mOfflineIndicator;
    @BindView(R.id.textView)
    TextView mTitle;
    @BindString(R.string.care_givers)
    String mCareGiversTitle;
    /**
     * Last phone number set by onChildClick, getChildView or a call button click; it starts empty.
     */
    String mPhone = "";
    private PatientDBAdapter mPatientDBAdapter;

    /**
     * Binds the views and loads the care givers, from the server when online, otherwise from the database.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.contact_list_activity);
        ButterKnife.bind(this);
        // Called here with false at start-up; update calls it again with true on each
        // network-change notification.
        Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, false);
        mTitle.setText(mCareGiversTitle);
        mContext = this;
        // java.util.Observable ignores an observer that is already registered, so the second
        // addObserver in onResume does not double the callbacks.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        mPatientDBAdapter = new PatientDBAdapter(mContext);
        Utilities.crashlyticsLog(4, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_CAREGIVER_LIST_ACTIVITY);

        if (getIntent().getExtras() != null) {
            mEpisodeId = getIntent().getExtras().getString("episodeId");
            mPatientId = getIntent().getExtras().getString("patientId");
        }
        // Network state is checked only once, at creation, to choose between the server and the
        // local copy.
        if (Utilities.hasInternet(mContext)) {
            getCareGiversList();
        } else {
            // A null result means nothing was saved for this patient; that case only shows a toast
            // and leaves the list view without an adapter.
            mCareGiversList = mPatientDBAdapter.getCareGivers(mPatientId);
            if (mCareGiversList == null) {
                Logging.i("PatientDetailActivity", "Could not connect to internet and could not find patient details in database");
                Toasty.info(mContext, mContext.getResources().getString(R.string.no_network_error_message), Toast.LENGTH_LONG).show();
            } else {
                showList();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused the activity gets no network-change callbacks; onResume registers it again.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    }

    /**
     * Builds a fresh adapter on each call over the current list, and child clicks are wired only
     * on phones, since tablets get no OnChildClickListener.
     */
    private void showList() {
        mCareGiversListAdapter = new CareGiversListAdapter(mContext, mCareGiversList);
        this.mExpandableListView.setAdapter(mCareGiversListAdapter);
        if (!Utilities.isTablet(mContext)) {
            mExpandableListView.setOnChildClickListener(this);
        }
    }

    /**
     * Stores the tapped row's number in mPhone: child 0 is the mobile number and any other child
     * the home number. Returning true marks the click as handled by this listener.
     */
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        CareGiverData careGiver = mCareGiversList.get(groupPosition);
        if (childPosition == 0) {
            mPhone = careGiver.getPhoneMobile();
        } else {
            mPhone = careGiver.getPhoneHome();
        }
        return true;
    }

    /**
     * Reads the token, device id and base URL from shared preferences and builds the request URL;
     * for example base "B" and episode "E1" give "B/api/Patient/E1/CareGivers". The request itself
     * runs off the UI thread in the task below.
     */
    private void getCareGiversList() {
        // Missing preference keys fall back to the literal "DalmefenPrefs" rather than null.
        String tokenId = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("Tokenid", "DalmefenPrefs");
        String deviceId = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("Deviceid", "DalmefenPrefs");
        String baseApiUrl = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");
        String careGiversUrl = baseApiUrl + "/api/Patient/" + mEpisodeId + "/CareGivers";

        new ServiceTask() {

            @Override
            protected void onPreExecute() {
                // Runs on the UI thread before the request, and both branches of onPostExecute
                // dismiss it.
                Progress.showLoading(mContext);
            }

            @Override
            protected String doInBackground(String... urls) {
                // Stays empty unless the server answers 200, so onPostExecute treats every other
                // status and any IOException as the error case.
                String result = "";
                HttpClient httpClient = new DefaultHttpClient();
                try {
                    // Indices follow the argument order of execute(tokenId, deviceId,
                    // careGiversUrl) below, so both places must change together.
                    String careGiversUrl = urls[2];
                    String tokenId = urls[0];
                    String deviceId = urls[1];
                    HttpGet getRequest = new HttpGet(careGiversUrl);
                    // The API version, token and device id travel as request headers rather than
                    // in the URL.
                    getRequest.addHeader("X-Api-Version", "1");
                    getRequest.addHeader("Authorization-Token", tokenId);
                    getRequest.addHeader("Device-Id", deviceId);
                    HttpResponse response = FirebasePerfHttpClient.execute(httpClient,
                            getRequest);
                    StatusLine status = response.getStatusLine();
                    if (status.getStatusCode() == 200) {
                        HttpEntity entity = response.getEntity();
                        // The whole body is buffered in memory, and toString() decodes it with the
                        // platform default charset.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        entity.writeTo(byteArrayOutputStream);
                        byteArrayOutputStream.close();
                        result = byteArrayOutputStream.toString();
                        Logging.i("mExpandableListView from sever", result);
                    } else if (status.getStatusCode() == 401) {
                        Logging.i("Info", "error");
                    } else {
                        Logging.i("Info", "error");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Utilities.crashlyticsLogException(mContext, e);
                } finally {
                    // Runs on every path, including after an exception, so the client's
                    // connections are always shut down.
                    httpClient.getConnectionManager().shutdown();
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                // An empty result means no usable response. The dialog's OK button finishes the
                // activity, and the dialog is skipped when the activity is already finishing.
                if (result.equals(null) || result.equals("")) {
                    Progress.dismiss();

                    AlertDialog alertDialog = new AlertDialog.Builder(CareGiverListActivity.this).create();
                    alertDialog.setTitle("Error");
                    alertDialog.setMessage(getResources().getString(R.string.unable_to_retreive_caregiver_info));
                    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    if (!((Activity) mContext).isFinishing()) {
                        //show dialog
                        alertDialog.show();
                    }
                } else {
                    try {
                        Progress.dismiss();
                        // Expects a top-level JSON array; any other body throws JSONException and
                        // ends in the error toast without finishing the activity.
                        JSONArray careGiverArray = new JSONArray(result);
                        mCareGiversList = new ArrayList<CareGiverData>();
                        int careGiverCount = careGiverArray.length();
                        for (int index = 0; index < careGiverCount; index++) {
                            // Each element is parsed on its own, so one bad care giver is logged
                            // and skipped while the rest are kept.
                            try {
                                JSONObject caregiverObject = careGiverArray.getJSONObject(index);
                                CareGiverData data = new CareGiverData(caregiverObject);
                                data.setPatientId(mPatientId);
                                mCareGiversList.add(data);
                            } catch (Exception ex) {
                                Logging.printStackTrace(ex);
                                Utilities.crashlyticsLogException(mContext, ex);
                            }
                        }
                        // Only a non-empty list is saved to the database and shown; an empty array
                        // gives a toast and no adapter is set.
                        if (mCareGiversList.size() > 0) {
                            mPatientDBAdapter.saveCareGivers(mCareGiversList);
                            showList();
                        } else {
                            Toasty.info(mContext, getResources().getString(R.string.no_care_giver_associated), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utilities.crashlyticsLogException(mContext, e);
                        Toasty.info(mContext, getResources().getString(R.string.unable_to_retreive_caregiver_info), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }.execute(tokenId, deviceId, careGiversUrl);
    }

    /**
     * Observer callback from the network receiver; it ignores its arguments and only refreshes the
     * offline header.
     */
    @Override
    public void update(Observable observable, Object o) {
        Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, true);
    }

    /**
     * Maps each CareGiverData to a group whose children are phone rows. getChild returns the same
     * care giver as getGroup, so each row picks its number from its child position.
     */
    class CareGiversListAdapter extends BaseExpandableListAdapter {

        private Context context;
        /**
         * Number shown on the last row built; it can differ from the dialled number when the
         * fallback below applies.
         */
        private String displayPhone;

        public CareGiversListAdapter(Context context, ArrayList<CareGiverData> mydata) {
            this.context = context;
            this.data = mydata;
        }


        private ArrayList<CareGiverData> data;

        @Override
        public int getGroupCount() {
            return data.size();
        }


        /**
         * Counts phone rows from the trimmed numbers: 2 whenever a home number exists (mobile row
         * first, home row second), otherwise 1, so a care giver with no numbers still gets one
         * mobile row. Example: mobile "" and home "123" give 2 rows, the first being the empty
         * mobile row. Both getters must return non-null strings here, or trim throws.
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            int count = 0;
            String mobilePhoneNum = data.get(groupPosition).getPhoneMobile().trim();
            String homePhoneNum = data.get(groupPosition).getPhoneHome().trim();
            if (homePhoneNum.length() > 0 && mobilePhoneNum.length() > 0) {
                count = 2;
            } else if (homePhoneNum.length() > 0 && mobilePhoneNum.length() == 0) {
                count = 2;

            } else if ((mobilePhoneNum.length() > 0 && homePhoneNum.length() == 0)) {
                count = 1;

            } else {
                count = 1;

            }
            return count;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return data.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return data.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Every group and child id is 0, which matches hasStableIds returning false.
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            CareGiverData caregiver = (CareGiverData) getGroup(groupPosition);


            // Reuses the recycled row when one is passed in; otherwise it inflates
            // caregiver_list_row without a parent.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.caregiver_list_row, null);
            }

            ((TextView) convertView.findViewById(R.id.name)).setText(caregiver.getFirstName() + " " + caregiver.getLastName());
            ((TextView) convertView.findViewById(R.id.credentials)).setText(caregiver.getCredentials());
            return convertView;
        }

        @Override
        public View getChildView(int groupposition, int childposition, boolean islastchild, View convertView, ViewGroup parent) {
            // The child position, not the returned object, decides which of the care giver's
            // numbers this row uses.
            CareGiverData caregiver = (CareGiverData) getChild(groupposition, childposition);
            ImageView callButton;
            boolean isMobile = false;

            if (childposition == 0) {
                isMobile = true;
                mPhone = caregiver.getPhoneMobile();
            } else {
                mPhone = caregiver.getPhoneHome();
            }
            // displayPhone is what the row shows and may be replaced below, while callPhone keeps
            // the number taken from the record.
            displayPhone = mPhone;
            // Number dialled by this row's call button
            final String callPhone = mPhone;
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.caregiver_list_phone_row, null);

                callButton = (ImageView) convertView.findViewById(R.id.call);
            } else {
                callButton = (ImageView) convertView.findViewById(R.id.call);
            }

            // On the mobile row an empty number shows the wrong-number label and displays the
            // stored "accPhn" preference (empty if unset) instead; the call button still uses
            // callPhone.
            if (isMobile) {
                if (mPhone.equals("")) {
                    ((TextView) convertView.findViewById(R.id.type)).setText(getResources().getString(R.string.wrong_number_provided));
                    displayPhone = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("accPhn", "");
                } else {
                    ((TextView) convertView.findViewById(R.id.type)).setText("Mobile");
                }
            } else {
                ((TextView) convertView.findViewById(R.id.type)).setText("Home");
            }

            ((TextView) convertView.findViewById(R.id.phone)).setText(PhoneNumberUtils.formatNumber(displayPhone, Locale.getDefault().getCountry()));

            // Only phones get a click listener on the call button.
            if (!Utilities.isTablet(context)) {
                callButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Utilities.logAnalyticEvent("Call Caregivers", CareGiverListActivity.this);
                        // Clicking also copies this row's number into the shared mPhone field.
                        mPhone = callPhone;
                        // With CALL_PHONE granted the call starts at once. Otherwise the
                        // permission is requested and the call starts from permissionGranted,
                        // while both kinds of denial open the permission-denied screen.
                        if (isPermissionGranted(CareGiverListActivity.this, Manifest.permission.CALL_PHONE)) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri
                                    .parse("tel:" + callPhone));
                            startActivity(intent);
                        } else {
                            requestForPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {
                                    Intent intent = new Intent(Intent.ACTION_CALL,
                                            Uri.parse("tel:" + callPhone));
                                    startActivity(intent);
                                }

                                @Override
                                public void permissionRevoked() {
                                    startPermissionDeniedActivity(CareGiverListActivity.this, Manifest.permission.CALL_PHONE);
                                }

                                @Override
                                public void permissionForeverRevoked() {
                                    startPermissionDeniedActivity(CareGiverListActivity.this, Manifest.permission.CALL_PHONE);
                                }
                            });
                        }
                    }
                });
            }
            return convertView;
        }


        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // All children are selectable, which lets onChildClick fire for the phone rows.
            return true;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home/up item behaves like the back button, and other items go to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
