/*
 * Shows one eligibility episode: insurer name, date range, reference id, phone, fax and address,
 * plus a call button when a phone number exists. onStart finds the views through initUI and fills
 * them through setData. It then wires the call button, which sends an ACTION_CALL intent at once
 * or only after the base class obtains the CALL_PHONE permission. While the fragment is in front
 * it observes network changes, and each notification shows the offline indicator and posts offline
 * events.
 */
package com.welrerix.agencycore.patientfragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.permissions.PermissionCallback;
import com.welrerix.agencycore.permissions.PermissionHelperForFragment;
import com.welrerix.agencycore.service.database.data.EligibilityEpisodesData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.Observable;
import java.util.Observer;

/**
 * Detail screen for one eligibility episode. setEligibilityEpisodesData must be called before the
 * fragment starts, because setData and onStart read the data without a null check. When no episode
 * is set, for example after the system recreates the fragment, onStart closes this screen.
 */
public class EligibilityEpisodeDetailFragment extends PermissionHelperForFragment implements Observer {

    /**
     * Found under the id header in initUI, where it starts hidden; update is the only place that
     * shows it.
     */
    RelativeLayout offline_indicator;

    private Context mContext;
    private TextView mInsurerName;
    private TextView mEpisodeLength;
    private TextView mNpi;
    private TextView mAddress;
    private TextView mPhoneNumber;
    private TextView mFax;
    private RelativeLayout mCall;
    private RelativeLayout mPhone;
    private RelativeLayout mAddres;
    private View phone_separator;
    private View adres_separator;

    /**
     * Read by setData, by the phone checks in onStart and by the call listener each time it runs.
     */
    EligibilityEpisodesData eligibilityEpisodesData;

    public void setEligibilityEpisodesData(EligibilityEpisodesData eligibilityEpisodesData) {
        this.eligibilityEpisodesData = eligibilityEpisodesData;
    }


    @Override
    public void onAttach (Activity activity) {

        mContext = getActivity();

        super.onAttach(activity);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated with no parent, so the container's layout params are not applied to
        // it. The views are later looked up through the activity, which works once this view is
        // attached.
        return inflater.inflate(R.layout.homehealth_episodetail, null);
    }



    @Override
    public void onStart(){
        super.onStart();

        // Phones are held in portrait while this screen starts; tablets keep their current
        // orientation.
        if (!Utilities.isTablet(getActivity()))
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (eligibilityEpisodesData == null) {
            // The episode is not kept when the fragment is recreated, so this screen is closed.
            getFragmentManager().popBackStack();
            return;
        }

        // onResume registers the observer too, and java.util.Observable skips an observer it
        // already holds, so it is registered once. onPause removes it.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        Utilities.showSlidingMenu(getActivity(), false);

        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_ELIGIBILITY_EPISODE_DETAIL_FRAGMENT);

        mContext = getActivity();

        // Must run before setData and the phone checks below, because both use the view fields it
        // fills.
        initUI();

        setData();

        // The phone row, its separator and the call button are made visible only for a non-null,
        // non-empty number. Otherwise they keep the visibility set in the layout.
        if (eligibilityEpisodesData.getphone() != null && !eligibilityEpisodesData.getphone().equalsIgnoreCase("")){
            mPhone.setVisibility(View.VISIBLE);
            phone_separator.setVisibility(View.VISIBLE);

            mCall.setVisibility(View.VISIBLE);
            mCall.setOnClickListener(v -> {
                // Both paths build the same URI from the episode's current phone, for example
                // "5551234" becomes "tel:5551234". The second path runs only after the permission
                // request reports a grant.
                if (isPermissionGranted(getActivity(), Manifest.permission.CALL_PHONE)) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + eligibilityEpisodesData.getphone()));
                    startActivity(callIntent);
                }
                else {
                    requestForPermission(Manifest.permission.CALL_PHONE, new PermissionCallback() {
                        @Override
                        public void permissionGranted() {
                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            callIntent.setData(Uri.parse("tel:" + eligibilityEpisodesData.getphone()));
                            startActivity(callIntent);
                        }

                        @Override
                        public void permissionRevoked() {
                            // A one-time denial and a permanent denial both open the same
                            // permission-denied screen.
                            startPermissionDeniedActivity(getActivity(), Manifest.permission.CALL_PHONE);
                        }

                        @Override
                        public void permissionForeverRevoked() {
                            startPermissionDeniedActivity(getActivity(), Manifest.permission.CALL_PHONE);
                        }
                    });
                }
            });
        }
    }


    /**
     * Each field is set only when its value is non-null, so a missing value leaves the layout's
     * default text in place.
     */
    private void setData() {
        if (eligibilityEpisodesData.getagencyName() != null)
            mInsurerName.setText(eligibilityEpisodesData.getagencyName());

        if (eligibilityEpisodesData.getperiod_date_range() != null)
            mEpisodeLength.setText(eligibilityEpisodesData.getperiod_date_range());

        if (eligibilityEpisodesData != null){

            if (eligibilityEpisodesData.getreference_id() != null)
                mNpi.setText(eligibilityEpisodesData.getreference_id());

            if (eligibilityEpisodesData.getphone() != null)
                mPhoneNumber.setText(eligibilityEpisodesData.getphone());

            if (eligibilityEpisodesData.getfax() != null)
                mFax.setText(eligibilityEpisodesData.getfax());

            // The address is shown only when all four parts exist. The format puts the street on
            // one line and "city, state zip" on the next, so "1 Main St", "Springfield", "IL",
            // "62701" becomes "1 Main St \nSpringfield, IL 62701".
            if (eligibilityEpisodesData.getaddress1() != null &&
                eligibilityEpisodesData.getcity() != null &&
                eligibilityEpisodesData.getstate() != null &&
                eligibilityEpisodesData.getzip() != null){
                String address = String.format("%s \n%s, %s %s", eligibilityEpisodesData.getaddress1(), eligibilityEpisodesData.getcity(), eligibilityEpisodesData.getstate(), eligibilityEpisodesData.getzip());
                mAddress.setText(address);
            }
        }
    }

    /**
     * Looks the views up in the activity's view tree, so it needs this fragment's view to be
     * attached, as it is by onStart.
     */
    private void initUI() {

        mNpi = getActivity().findViewById(R.id.npi);
        mAddress = getActivity().findViewById(R.id.addres);
        mPhoneNumber = getActivity().findViewById(R.id.phon);
        mFax = getActivity().findViewById(R.id.fax_);
        mCall = getActivity().findViewById(R.id.call__button);
        mInsurerName = getActivity().findViewById(R.id.insurer_name_);
        mEpisodeLength = getActivity().findViewById(R.id.episodelength);
        mPhone = getActivity().findViewById(R.id.phone_Rel_layout);
        phone_separator = getActivity().findViewById(R.id.separator_phone);
        mAddres = getActivity().findViewById(R.id.adres_lyt);
        adres_separator =  getActivity().findViewById(R.id.separator_phone);
        offline_indicator = getActivity().findViewById(R.id.header);

        // Starts with the indicator hidden. update passes true to show it.
        Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, false);

    }

    @Override
    public void onResume() {

        super.onResume();

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.episode);
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops network notifications while paused, so update does not run for a screen that is
        // not in front.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {

        // The indicator is shown on every notification; neither the observable nor its argument is
        // read.
        Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, true);

        Utilities.postOfflineEvents(getActivity(),ConstantUtil.TAG_UPLOAD_VALUE, null);

    }

}
