/*
 * Shows one patient's profile, read from the local patient database, and lets the user call the
 * patient's phones, open the address in a maps app, and request an insurance eligibility check
 * from a web service. onCreate takes the patient id from the arguments or from saved state.
 * setPatientId can also supply it. Each onResume reloads the record and fills the views. The
 * fragment also observes a network-change observable, so update refreshes the offline header
 * whenever that observable notifies. Calls go through a CALL_PHONE permission check first. An
 * eligibility reply opens an EligibilityFragment only for one specific pair of success flags; any
 * other reply shows an error toast.
 */
package com.welrerix.agencycore.patientfragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.permissions.PermissionCallback;
import com.welrerix.agencycore.permissions.PermissionHelperForFragment;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parent class supplies isPermissionGranted, requestForPermission and
 * startPermissionDeniedActivity. Implementing Observer lets this fragment be registered with the
 * network observable.
 */
public class PatientInfoFragment extends PermissionHelperForFragment implements Observer {
    public static final String TAG = "PatientInfoFragment";
    /**
     * The same key serves the arguments bundle in newInstance and the saved instance state, so
     * both restore paths read the same entry.
     */
    private static final String PATIENT_ID = "patientId";
    PatientData patientData;
    Button eligibility;
    RelativeLayout mOfflineIndicator;

    /**
     * The app component's inject call in onCreateView assigns this, before onResume wires the
     * eligibility button that uses it.
     */
    @Inject
    IPatientWebService mPatientWebService;

    @BindView(R.id.mobile_phone)
    TextView mMobilePhoneTextView;
    @BindView(R.id.alternate_phone)
    TextView mAlternatePhoneTextView;

    private PatientDBAdapter ptdb;
    private String patientId;

    /**
     * When true, onCreateOptionsMenu hides the edit item. onResume reassigns it from
     * EditPatientInfoFragment.recreateMenu(), and onOptionsItemSelected sets it to true on any
     * item.
     */
    private boolean menuCreated = false;

    public static PatientInfoFragment newInstance(String patientId) {
        PatientInfoFragment fragment = new PatientInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PATIENT_ID, patientId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments win whenever they are present. Saved state is read only when there are no
        // arguments.
        tryRestoreInfo(getArguments() != null ? getArguments() : savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu would not run for this fragment.
        setHasOptionsMenu(true);
        final View selected = inflater.inflate(R.layout.patient_info, container,
                false);

        // Fills mPatientWebService, which the eligibility click handler set up in onResume reads
        // later.
        CoreApplication.get(getActivity())
                .getAppComponent()
                .inject(this);
        ButterKnife.bind(this, selected);
        return selected;
    }

    @Override
    public void onResume() {
        super.onResume();

        // This is read before invalidateOptionsMenu, so the menu rebuild that the invalidation
        // triggers sees the new flag.
        menuCreated = EditPatientInfoFragment.recreateMenu();

        getActivity().invalidateOptionsMenu();

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Patient Profile");

        // The record is re-read on every resume, so changes stored while away show up on return.
        // With a null id, patientData keeps its previous value, which may be null.
        ptdb = new PatientDBAdapter(getActivity());
        if (patientId != null) {
            patientData = ptdb.getPatient(patientId);
        }

        // The button, like the labels in displayInformation, is looked up in the activity's view
        // hierarchy, not in this fragment's inflated view.
        eligibility = (Button) getActivity().findViewById(R.id.eligibility);
        displayInformation();

        // java.util.Observable ignores an observer that is already registered. So the calls here,
        // in onStart and in displayInformation leave a single entry, which onPause removes.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Phones are locked to portrait. Tablets keep whatever orientation the activity allows.
        if (!Utilities.isTablet(getActivity())) { // If its not a Tablet
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_PATIENT_INFO_FRAGMENT);

        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The id stored here is what tryRestoreInfo reads back after recreation when there are no
        // arguments.
        saveInfo(outState);
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    private void tryRestoreInfo(Bundle savedInstanceState) {
        // Fills the id only if it is still null or empty, so an id set earlier is never
        // overwritten. A null bundle leaves it as it is.
        if (savedInstanceState != null && Strings.isNullOrEmpty(patientId)) {
            this.patientId = savedInstanceState.getString(PATIENT_ID);
        }
    }

    private void saveInfo(Bundle outState) {
        outState.putString(PATIENT_ID, this.patientId);
    }

    /**
     * With no patientData, every label keeps its layout text and only the observer and offline
     * header steps at the end run.
     */
    private void displayInformation() {
        if (patientData != null) {
            // With no stored photo, the round image is hidden rather than left empty.
            Bitmap thumbImage = ptdb.getPhoto(patientData.getID());
            ImageView source_header = (ImageView) getActivity().findViewById(R.id.info_roundImage);
            if (source_header != null) {
                if (thumbImage != null) {
                    source_header.setImageBitmap(thumbImage);
                } else {
                    source_header.setVisibility(View.GONE);
                }
            }

            String name = patientData.getLastName() + ", " + patientData.getFirstName();
            TextView nameLabel = (TextView) getActivity().findViewById(R.id.info_patient_name);
            if (nameLabel != null) {
                nameLabel.setText(name);
            }

            // Unlike the photo and name views, these lookups are not null-checked, so the
            // activity's layout must contain every one of them.
            TextView dobLabel = (TextView) getActivity().findViewById(R.id.dob);
            dobLabel.setText(patientData.getDOB());

            TextView genLabel = (TextView) getActivity().findViewById(R.id.gender);
            genLabel.setText(patientData.getGender());

            // API 21 and later use the overload with an explicit US country code, older versions
            // the one-argument form. A null number shows as an empty string.
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                mMobilePhoneTextView.setText(patientData.getPhoneHome() != null ?
                        PhoneNumberUtils.formatNumber(patientData.getPhoneHome(), "US") : "");

                mAlternatePhoneTextView.setText(patientData.getAlternatePhone() != null ?
                        PhoneNumberUtils.formatNumber(patientData.getAlternatePhone(), "US") : "");
            } else {

                mMobilePhoneTextView.setText(patientData.getPhoneHome() != null ?
                        PhoneNumberUtils.formatNumber(patientData.getPhoneHome()) : "");

                mAlternatePhoneTextView.setText(patientData.getAlternatePhone() != null ?
                        PhoneNumberUtils.formatNumber(patientData.getAlternatePhone()) : "");
            }

            final String address = patientData.getDisplayAddress();
            TextView addressLabel = (TextView) getActivity().findViewById(R.id.patient_address_label);
            addressLabel.setText(address);
            // The address goes in as an encoded query on a geo:0,0 URI, so the maps app searches
            // for the text instead of using coordinates. For example, a space becomes %20.
            addressLabel.setOnClickListener(v -> {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)));
                startActivity(intent);
            });

            // The URL is built from the stored BaseApiUrl preference and the patient id. For
            // example, base B and id 7 give B/api/Patient/7/Eligibility. The loading spinner is
            // shown before the request.
            eligibility.setOnClickListener(v -> {

                SharedPreferences prefs = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
                final String baseUrl = prefs.getString("BaseApiUrl", "DalmefenPrefs");
                String url = baseUrl + "/api/Patient/" + patientData.getID() + "/Eligibility";

                Progress.showLoading(getActivity());
                if (mPatientWebService != null) {

                    mPatientWebService.getEligibilityDetails(url, new SimpleApiCallback<ApiResponse>() {

                        @Override
                        public void onSuccess(ApiResponse response) {
                            Progress.dismiss();
                            try {
                                JSONObject eligibilityJson = new JSONObject(response.getEntityString());
                                // Request_Result.success must equal Yes, ignoring case, for the
                                // rest to be read. A missing object or key throws JSONException
                                // and lands in the catch.
                                String success = eligibilityJson.getJSONObject("Request_Result").getString("success");
                                if (success.equalsIgnoreCase("Yes")) {
                                    String validationSuccess = eligibilityJson.getJSONObject("Request_Validation").getString("success");
                                    // These two values are never used, but the reads still throw
                                    // if Episodes, Health_Benefit_Plan_Coverages or their success
                                    // key is missing, so such replies end in the unavailable
                                    // toast.
                                    eligibilityJson.getJSONObject("Episodes").getString("success");
                                    eligibilityJson.getJSONObject("Health_Benefit_Plan_Coverages").getString("success");
                                    // The result screen opens only when the request succeeded and
                                    // validation says no, in any case. For example, Yes/no opens
                                    // it, while Yes/Yes shows the unavailable message.
                                    if (success.equalsIgnoreCase("Yes") && validationSuccess.equalsIgnoreCase("no")) {

                                        EligibilityFragment eligibility = new EligibilityFragment();
                                        eligibility.setPatient(patientData);
                                        eligibility.setEligibilityData(eligibilityJson);

                                        // The EligibilityFragment gets the loaded record and the
                                        // whole parsed reply before PatientProfileActivity swaps
                                        // it in.
                                        PatientProfileActivity.changeFragment(getFragmentManager().beginTransaction(),
                                                eligibility);
                                    } else {
                                        showError(getActivity().getResources().getString(R.string.eligibilityUnavailable));

                                    }
                                } else {
                                    showError(getActivity().getResources().getString(R.string.eligibilityUnavailable));
                                }
                            } catch (JSONException e) {
                                // Parse failures dismiss the spinner, log, and show the
                                // unavailable message.
                                Progress.dismiss();
                                Utilities.crashlyticsLogException(getActivity(), e);
                                showError(getActivity().getResources().getString(R.string.eligibilityUnavailable));

                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            Progress.dismiss();
                            showError(getActivity().getResources().getString(R.string.eligibilityUnavailable));
                        }

                        @Override
                        public void onFailure(ApiResponse response) {
                            Progress.dismiss();
                            showError(getActivity().getResources().getString(R.string.eligibilityUnavailable));
                        }

                        @Override
                        public void onOffline(boolean connected) {
                            Progress.dismiss();
                            showError(getActivity().getResources().getString(R.string.internet_offline));

                        }
                    });
                }

            });


            TextView socLabel = (TextView) getActivity().findViewById(R.id.soc);
            // Each optional field below keeps its layout text when its value is null.
            if (patientData.getStartOfCareDate() != null) {
                socLabel.setText(patientData.getStartOfCareDate());
            }

            TextView datesLabel = (TextView) getActivity().findViewById(R.id.dates);
            // The range is shown only when both ends exist. For example, start A and end B give "A
            // - B".
            if (patientData.getEpisodeStartDate() != null && patientData.getEpisodeEndDate() != null)
                datesLabel.setText(String.format(Locale.US, "%s - %s", patientData.getEpisodeStartDate(), patientData.getEpisodeEndDate()));

            TextView diagLabel = (TextView) getActivity().findViewById(R.id.primary_diagnosis);
            if (patientData.getPrimaryDiagnosis() != null) {
                diagLabel.setText(patientData.getPrimaryDiagnosis());
            }

            TextView s2diagLabel = (TextView) getActivity().findViewById(R.id.sec_diagnosis);
            if (patientData.getSecondaryDiagnosis() != null) {
                s2diagLabel.setText(patientData.getSecondaryDiagnosis());
            }

            TextView mrnnumberLabel = (TextView) getActivity().findViewById(R.id.info_mrnn);
            if (patientData.getMedicalRecordNumber() != null) {
                mrnnumberLabel.setText(patientData.getMedicalRecordNumber());
            }
            TextView triageLabel = (TextView) getActivity().findViewById(R.id.triage);
            if (patientData.getTriageLevel() != null) {
                triageLabel.setText(patientData.getTriageLevel());
            }
            TextView insuranceLabel = (TextView) getActivity().findViewById(R.id.insura);
            TextView insuranceid = (TextView) getActivity().findViewById(R.id.insura_no);
            if (patientData.getPrimaryInsuranceName() != null) {
                insuranceLabel.setText(patientData.getPrimaryInsuranceName());
            }
            // An empty but non-null plan id falls back to the medical record number if there is
            // one. A non-empty id is shown as is, and a null id leaves the label alone. An empty
            // id with a null record number reaches the else branch and sets the label to an empty
            // string.
            if (patientData.getPrimaryHealthPlanId() != null && patientData.getPrimaryHealthPlanId().equals("") && patientData.getMedicalRecordNumber() != null) {
                insuranceid.setText(patientData.getMedicalRecordNumber());
            } else if (patientData.getPrimaryHealthPlanId() != null) {
                insuranceid.setText(patientData.getPrimaryHealthPlanId());
            }
            TextView allergiesLabel = (TextView) getActivity().findViewById(R.id.info_allergies);
            if (patientData.getAllergies() != null) {
                allergiesLabel.setText(patientData.getAllergies());
            }

            TextView dnrLabel = (TextView) getActivity().findViewById(R.id.dnr);
            // Unlike the optional fields, the DNR label is always overwritten, with Yes or No.
            if (patientData.isDNR()) {
                dnrLabel.setText("Yes");
            } else {
                dnrLabel.setText("No");
            }
        }

        // Runs even when patientData is null. It finds the header1 view in the activity and passes
        // false to showOrHideOfflineIndicator, while update passes true.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        mOfflineIndicator = getActivity().findViewById(R.id.header1);
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, false);
    }


    /**
     * Wired to the mobile_phone view, which shows the record's home phone. That number is dialed
     * after the permission check, or a toast says it is empty. patientData must already be loaded.
     */
    @OnClick(R.id.mobile_phone)
    public void onMobilePhoneNumberCliked() {

        if (!Strings.isNullOrEmpty(patientData.getPhoneHome())) {
            checkForCallPermission(patientData.getPhoneHome());
        } else {
            Toasty.info(getActivity(), "Phone number is empty").show();
        }
    }

    @OnClick(R.id.alternate_phone)
    public void onAlternatePhoneClicked() {

        if (!Strings.isNullOrEmpty(patientData.getAlternatePhone())) {
            checkForCallPermission(patientData.getAlternatePhone());
        } else {
            Toasty.info(getActivity(), "Phone number is empty").show();
        }
    }

    /**
     * Dials at once if CALL_PHONE is granted. Otherwise it asks and dials only after a grant. A
     * denial and a permanent denial both open the permission-denied screen.
     */
    private void checkForCallPermission(String phoneNumber) {
        if (isPermissionGranted(getActivity(), Manifest.permission.CALL_PHONE)) {
            startCallIntent(phoneNumber);
        } else {
            requestForPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                @Override
                public void permissionGranted() {
                    startCallIntent(phoneNumber);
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

    /**
     * ACTION_CALL starts the call directly instead of opening the dialer, which is why the
     * CALL_PHONE check comes first.
     */
    private void startCallIntent(String phoneNumber) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(callIntent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.patient_profile_info_menu, menu);
        SharedPreferences prefs = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
        // The edit item stays visible only when the ManagePatients preference is true and
        // menuCreated is false.
        if (!prefs.getBoolean("ManagePatients", false) || menuCreated) {
            menu.findItem(R.id.patient_edit_item).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Set for any item, even without a network, so menu rebuilds hide the edit item until
        // onResume reassigns the flag.
        menuCreated = true;
        // With no internet, only the toast shows, whichever item was chosen.
        if (!Utilities.hasInternet(getActivity())) {
            Toasty.info(getActivity(), getActivity().getResources().getString(R.string.no_network_error_message),
                    Toast.LENGTH_LONG).show();
        } else if (item.getItemId() == R.id.patient_edit_item) {
            // The editor gets both the loaded record and the id, so it has the id even if the
            // record is null.
            EditPatientInfoFragment edit = new EditPatientInfoFragment();
            edit.setPatient(patientData);
            edit.setPatientId(patientId);
            PatientProfileActivity.changeFragment(getFragmentManager().beginTransaction(),
                    edit);
        }
        return super.onOptionsItemSelected(item);
    }


    final void showError(String error) {
        // The duration 1 equals Toast.LENGTH_LONG.
        Toasty.error(getActivity(), error, 1).show();
    }

    @Override
    public void update(Observable o, Object arg) {
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, true);
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

}
