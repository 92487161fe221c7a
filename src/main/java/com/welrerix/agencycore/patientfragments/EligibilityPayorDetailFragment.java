/*
 * Shows one eligibility payer's details and lets the user phone that payer. A caller passes in the
 * payer through setEligibilityPayerData. onCreateView inflates the layout, and onStart finds the
 * views, fills them from the payer and wires the call button. Between onStart and onPause the
 * fragment listens to the network-connection observable, and each notification refreshes the
 * offline indicator and posts pending offline events.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.permissions.PermissionCallback;
import com.welrerix.agencycore.permissions.PermissionHelperForFragment;
import com.welrerix.agencycore.service.database.data.EligibilityPayerData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.Observable;
import java.util.Observer;

/**
 * Detail screen for one eligibility payer. setEligibilityPayerData must be called before onStart,
 * because initUI and setData read the payer without first checking it for null. When no payer is
 * set, for example after the system recreates the fragment, onStart closes this screen.
 */
public class EligibilityPayorDetailFragment extends PermissionHelperForFragment implements Observer {

    private TextView mReferenceId;
    private TextView mAddress;
    private TextView mPhoneNumber;
    private TextView mDate;
    private RelativeLayout mCall;
    private View phone_separator;
    private RelativeLayout mPhone;
    private View adres_separator;
    private RelativeLayout mAddres;
    private TextView mInsurerName;
    private TextView mInsuranceType;
    /**
     * Only the setter assigns this field, and onStart, initUI, setData and the call handlers all
     * read it.
     */
    EligibilityPayerData eligibilityPayerData;
    private Context mContext;
    RelativeLayout offline_indicator;

    public void setEligibilityPayerData(EligibilityPayerData eligibilityPayerData) {
        this.eligibilityPayerData = eligibilityPayerData;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        mContext = EligibilityPayorDetailFragment.this.getActivity();
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The sliding menu is hidden for as long as this detail screen builds its view.
        Utilities.showSlidingMenu(getActivity(), false);
        return inflater.inflate(R.layout.homehealth_payordetail, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Phones are locked to portrait, while tablets keep whatever orientation the activity
        // allows.
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (eligibilityPayerData == null) {
            // The payer is not kept when the fragment is recreated, so this screen is closed.
            getFragmentManager().popBackStack();
            return;
        }
        // java.util.Observable skips an observer it already holds, so registering here and again
        // in onResume leaves a single entry.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(EligibilityPayorDetailFragment.this);
        mContext = EligibilityPayorDetailFragment.this.getActivity();
        // initUI must run before setData, because setData writes into the views that initUI looks
        // up.
        initUI();
        setData();
        // The phone row, its separator and the call button are made visible only when the payer
        // has a non-empty phone. Otherwise they keep the visibility set in the layout.
        if (!eligibilityPayerData.getphone().equalsIgnoreCase("")) {
            mPhone.setVisibility(View.VISIBLE);
            phone_separator.setVisibility(View.VISIBLE);
            mCall.setVisibility(View.VISIBLE);
            mCall.setOnClickListener(view -> {
                // The permission is checked on every click, so a permission granted later in
                // system settings works without reopening the screen.
                if(isPermissionGranted(getActivity(),android.Manifest.permission.CALL_PHONE)){
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + eligibilityPayerData.getphone()));
                    startActivity(callIntent);
                }else {
                    // If the user grants the permission, the same ACTION_CALL intent is started.
                    // Both a one-time refusal and a permanent refusal open the permission-denied
                    // screen.
                    requestForPermission(android.Manifest.permission.CALL_PHONE, new PermissionCallback() {

                        @Override
                        public void permissionGranted() {
                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            callIntent.setData(Uri.parse("tel:" + eligibilityPayerData.getphone()));
                            startActivity(callIntent);
                        }

                        @Override
                        public void permissionRevoked() {
                            startPermissionDeniedActivity(getActivity(),android.Manifest.permission.CALL_PHONE);
                        }

                        @Override
                        public void permissionForeverRevoked() {
                            startPermissionDeniedActivity(getActivity(),android.Manifest.permission.CALL_PHONE);
                        }
                    });
                }
            });
        }
    }

    /**
     * Each text view is filled only when its value is non-null; otherwise the layout's own text
     * stays. The address is built only when all four parts are non-empty. For parts A, C, S and Z
     * it reads "A \nC, S Z", with the street on the first line. If any part is empty, the address
     * row and its separator are hidden instead.
     */
    private void setData() {
        if (eligibilityPayerData.getname() != null)
            mInsurerName.setText(eligibilityPayerData.getname());
        if (eligibilityPayerData.getinsurance_type() != null)
            mInsuranceType.setText(eligibilityPayerData.getinsurance_type());

        if (eligibilityPayerData != null) {
            if (eligibilityPayerData.getreference_id() != null)
                mReferenceId.setText(eligibilityPayerData.getreference_id());

            if (eligibilityPayerData.getphone() != null)
                mPhoneNumber.setText(eligibilityPayerData.getphone());

            if (eligibilityPayerData.getdate() != null)
                mDate.setText(eligibilityPayerData.getdate());
        }

        if (!eligibilityPayerData.getaddress1().equalsIgnoreCase("")
                && !eligibilityPayerData.getcity().equalsIgnoreCase("")
                && !eligibilityPayerData.getstate().equalsIgnoreCase("")
                && !eligibilityPayerData.getzip().equalsIgnoreCase("")) {
            String addressText = eligibilityPayerData.getaddress1() + " \n" + eligibilityPayerData.getcity() + ", " + eligibilityPayerData.getstate() + " " + eligibilityPayerData.getzip();
            mAddress.setText(addressText);
        } else {
            mAddres.setVisibility(View.GONE);
            adres_separator.setVisibility(View.GONE);

        }
    }

    /**
     * Views are looked up through the activity's whole view hierarchy rather than the fragment's
     * own view. This finds them because the fragment's inflated view is already attached by the
     * time onStart runs.
     */
    private void initUI() {
        mReferenceId = getActivity().findViewById(R.id.reference_id);
        mAddress = getActivity().findViewById(R.id.addres__);
        mPhoneNumber = getActivity().findViewById(R.id.phone__);
        mDate = getActivity().findViewById(R.id.date_);
        mCall = getActivity().findViewById(R.id.call_button_);
        LinearLayout primaryLayout = getActivity().findViewById(R.id.primary_payer_star_layout);
        // The primary-payer star row is shown only when the payer label equals "Primary Payer",
        // ignoring case.
        if (eligibilityPayerData.getpayer().equalsIgnoreCase("Primary Payer")) {
            primaryLayout.setVisibility(View.VISIBLE);
        } else {
            primaryLayout.setVisibility(View.GONE);
        }
        mInsurerName = getActivity().findViewById(R.id.insurer_name);
        mInsuranceType = getActivity().findViewById(R.id.insurance_type);
        mPhone = getActivity().findViewById(R.id.phone_Reltv_layout);
        phone_separator = getActivity().findViewById(R.id.separator__phone);
        mAddres = getActivity().findViewById(R.id.adres_layout);
        adres_separator = getActivity().findViewById(R.id.adress_separator);
        /*Load the Offline Indicator */
        offline_indicator = getActivity().findViewById(R.id.header);
        // The indicator is set up here with false, while update passes true on each network
        // change.
        Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be an AppCompatActivity. Setting the title on every resume
        // restores it after another screen has changed it.
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        actionBar.setTitle(R.string.payor);
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(EligibilityPayorDetailFragment.this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the observer here stops network updates while the screen is paused, and
        // onResume adds it back.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(EligibilityPayorDetailFragment.this);
    }

    @Override
    public void update(Observable observable, Object o) {
        // The network observable calls this on each notification. It refreshes the header
        // indicator and posts offline events with the upload tag and no extra data.
        Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, true);
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);

    }
}
