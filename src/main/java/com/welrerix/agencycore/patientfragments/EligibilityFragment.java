/*
 * Shows a patient's eligibility result from a JSON object passed in before start: patient details
 * and photo, Medicare Part A and B status with dates, home health episodes, and plan payers.
 * onStart finds the views, builds two list adapters over fresh empty lists, and then calls
 * displayEligibilityData, which parses the JSON and fills those lists and views. Tapping a row
 * opens the matching detail fragment with that row's object. An unsuccessful result shows an error
 * toast and pops this screen. While in front, the fragment observes network changes and shows the
 * offline indicator on each notification.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.RoundedImageView;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.EligibilityEpisodesData;
import com.welrerix.agencycore.service.database.data.EligibilityPayerData;
import com.welrerix.agencycore.service.database.data.MedicareParts;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EligibilityFragment extends Fragment implements Observer {
    private String BaseApiUrl;
    private Context context;
    /**
     * Must be set through setPatient before start, because onStart calls getID on it without a
     * check.
     */
    PatientData patientData;

    Bitmap bmap;


    /**
     * Built from the Medicare_Part_A and Medicare_Part_B objects in displayEligibilityData, and
     * read only there.
     */
    MedicareParts PartA;
    MedicareParts PartB;


    private ListView insurerList;
    private ListView episodeList;

    private ImageView partAImage;
    private ImageView partBImage;
    private ImageView partCImage;

    private TextView episodes_homehealth;

    private TextView patient_name;
    private TextView patient_dob;
    private TextView patient_mrn;
    private TextView patient_sex;

    private TextView datesA;
    private TextView datesB;

    private RoundedImageView patientImage;

    public void setPatient(PatientData patientData) {
        this.patientData = patientData;
    }

    private PatientDBAdapter ptdb;
    private EpisodesAdapter EpisodesAdapter;

    /**
     * Holds the response. It must have the keys Request_Result, Request_Validation, Episodes,
     * Health_Benefit_Plan_Coverages, Medicare_Part_A and Medicare_Part_B; getJSONObject throws for
     * any that is missing.
     */
    JSONObject eligibility;

    RelativeLayout offline_indicator;

    public void setEligibilityData(JSONObject eligibility) {
        this.eligibility = eligibility;
    }

    private InsurerAdapter mInsurerAdapter;

    /**
     * The adapters wrap these same list objects, so rows added during parsing appear in the lists.
     * A clicked position indexes straight into them.
     */
    public ArrayList<EligibilityPayerData> eligibilityPayorData;
    public ArrayList<EligibilityEpisodesData> eligibilityEpisodesList;

    public void setBitmap(Bitmap bmap) {
        this.bmap=bmap;
    }

    @Override
    public void onAttach (Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Lets this fragment adjust the activity's menu in onCreateOptionsMenu.
        setHasOptionsMenu(true);

        // The layout is inflated with no parent; its views are later found through the activity in
        // initializeVariables.
        return inflater.inflate(R.layout.eligibility, null);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The edit item must already be in the menu, since findItem returns null when it is
        // absent.
        menu.findItem(R.id.patient_edit_item).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu selection while offline shows the no-network toast. Returning false leaves the
        // item for other handlers.
        if (!Utilities.hasInternet(getActivity())){
            Toasty.info(getActivity(), getActivity().getResources().getString(R.string.no_network_error_message), Toast.LENGTH_LONG).show();
        }
        return false;
    }


    @Override
    public void onResume() {

        super.onResume();
        // Rebuilds the menu, so onCreateOptionsMenu runs again and the edit item stays hidden.
        getActivity().invalidateOptionsMenu();
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getActivity().getResources().getString(R.string.Eligibility));

    }

    @Override
    public void onPause() {

        super.onPause();

        // Stops network notifications while this screen is not in front.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    /**
     * Looks views up in the activity's view tree, so it has to run after this fragment's view is
     * attached, as it is in onStart.
     */
    private void initializeVariables() {

        episodeList = getActivity().findViewById(R.id.episodes_listview);

        insurerList = getActivity().findViewById(R.id.insurer_listview);


        datesA = getActivity().findViewById(R.id.datesA);
        datesB = getActivity().findViewById(R.id.datesB);

        partAImage = getActivity().findViewById(R.id.partA_image);
        partBImage = getActivity().findViewById(R.id.partB_image);
        partCImage = getActivity().findViewById(R.id.partC_image);

        patientImage = getActivity().findViewById(R.id.roundImage_);

        patient_name = getActivity().findViewById(R.id.patient__name) ;
        patient_dob = getActivity().findViewById(R.id.e_dob);
        patient_mrn = getActivity().findViewById(R.id.e_mrn);
        patient_sex = getActivity().findViewById(R.id.e_sex);

        episodes_homehealth = getActivity().findViewById(R.id.episodes_homehealth);

        offline_indicator = getActivity().findViewById(R.id.header);


        // Starts with the indicator hidden; update passes true to show it.
        Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, false);


    }


    @Override
    public void onStart(){
        super.onStart();

        if (!Utilities.isTablet(getActivity()))
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // onResume registers this observer as well; java.util.Observable keeps only one
        // registration per observer.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        Utilities.showSlidingMenu(getActivity(), false);

        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_ELIGIBILITY_FRAGMENT);


        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.Eligibility);

        context = getActivity();

        // Falls back to the string "DalmefenPrefs" when no base URL has been stored.
        BaseApiUrl = context.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");

        // A null patient fails here, before any view is touched.
        patientData.getID();

        initializeVariables();

        ptdb = new PatientDBAdapter(getActivity());


        // Fresh lists on each start mean a return to this screen rebuilds the rows instead of
        // adding duplicates to the old ones.
        eligibilityEpisodesList = new ArrayList<>();
        eligibilityPayorData = new ArrayList<>();

        EpisodesAdapter = new EpisodesAdapter(context, R.layout.homehealth_episodes_row, eligibilityEpisodesList);
        mInsurerAdapter = new InsurerAdapter(context, R.layout.homehealth_episodes_row, eligibilityPayorData);

        // Must come after the views are found and the adapters are built, because it fills both.
        displayEligibilityData();

        // The position matches the list index, because the adapter wraps eligibilityEpisodesList
        // directly.
        episodeList.setOnItemClickListener((parent, view, position, id) -> {
            EligibilityEpisodeDetailFragment eligibilityEpisodeDetailFragment = new EligibilityEpisodeDetailFragment();
            eligibilityEpisodeDetailFragment.setEligibilityEpisodesData(eligibilityEpisodesList.get(position));
            PatientProfileActivity.changeFragment(getFragmentManager().beginTransaction(), eligibilityEpisodeDetailFragment);
        });

        insurerList.setOnItemClickListener((parent, view, position, id) -> {
            EligibilityPayorDetailFragment eligibilityPayorDetailFragment = new EligibilityPayorDetailFragment();
            eligibilityPayorDetailFragment.setEligibilityPayerData(eligibilityPayorData.get(position));
            PatientProfileActivity.changeFragment(getFragmentManager().beginTransaction(), eligibilityPayorDetailFragment);
        });

    }


    /**
     * A null eligibility shows nothing and raises no error. The screen is filled only when
     * Request_Result.success is "Yes" and Request_Validation.success is "no", both
     * case-insensitive; any other pair shows the error and leaves the screen. A JSONException
     * stops parsing part way, is logged, and leaves whatever had already been filled.
     */
    private void displayEligibilityData() {

        try {
            if (eligibility != null) {

                JSONObject request_result = eligibility.getJSONObject("Request_Result");
                String request_result_success = request_result.getString("success");


                if (request_result_success.equalsIgnoreCase("Yes")) {


                    // All three section objects are read before any branch, so a missing section
                    // throws before anything is shown.
                    JSONObject request_validation = eligibility.getJSONObject("Request_Validation");
                    String request_validation_success = request_validation.getString("success");

                    JSONObject episodes = eligibility.getJSONObject("Episodes");
                    String episodes_success = episodes.getString("success");

                    JSONObject health_benefits = eligibility.getJSONObject("Health_Benefit_Plan_Coverages");
                    String health_benefits_success = health_benefits.getString("success");



                    // request_result_success is already "Yes" at this point, so the choice rests
                    // only on validation success being "no".
                    if ((request_result_success.equalsIgnoreCase("Yes") && (request_validation_success.equalsIgnoreCase("no")))) {

                        if (patientData != null) {
                                patient_name.setText((patientData.getFirstName()));
                                patient_dob.setText((patientData.getDOB()));
                                patient_mrn.setText((patientData.getMedicalRecordNumber()));
                                patient_sex.setText((patientData.getGender()));

                            // The photo comes from the local database by patient id. The image
                            // view becomes visible only when a photo is found.
                            Bitmap photo= ptdb.getPhoto(patientData.getID());
                            if (photo != null) {
                                    patientImage.setVisibility(View.VISIBLE);
                                    patientImage.setImageBitmap(photo);
                                }
                        }


                        if (episodes_success.equalsIgnoreCase("yes")) {
                            // The value is read as a string and then parsed. Because getString
                            // returns a nested JSONArray as its JSON text, this works whether the
                            // field holds an array or a string.
                            JSONArray episode = new JSONArray(eligibility.getJSONObject("Episodes").getString("episodes"));

                            int length = episode.length();

                            for (int i =0; i < length; i++){
                                JSONObject episodeObject =  episode.getJSONObject(i);
                                EligibilityEpisodesData eligibilityEpisodesData = new EligibilityEpisodesData(episodeObject);
                                eligibilityEpisodesList.add(eligibilityEpisodesData);
                            }
                            // With success "yes" and an empty array, the header still shows above
                            // an empty list.
                            episodes_homehealth.setVisibility(View.VISIBLE);
                            episodeList.setAdapter(EpisodesAdapter);
                        } else {
                            episodes_homehealth.setVisibility(View.GONE);
                        }



                        // Both Medicare parts are read whenever the screen is filled, whatever the
                        // episode and payer flags say.
                        PartA = new MedicareParts(eligibility.getJSONObject("Medicare_Part_A"));
                        PartB = new MedicareParts(eligibility.getJSONObject("Medicare_Part_B"));


                        // "Active" in any case shows the date and a check icon. Any other status
                        // shows a cross and leaves the date text as it is in the layout.
                        if (PartA.getsuccess().equalsIgnoreCase("Active")) {
                            datesA.setText(PartA.getdate());
                            partAImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_check));
                        } else {
                            partAImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_close));
                        }

                        if (PartB.getsuccess().equalsIgnoreCase("Active")) {
                            datesB.setText(PartB.getdate());
                            partBImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_check));
                        } else {
                            partBImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_close));
                        }

                        // The payer list gets an adapter and Part C gets the warning icon only
                        // when this section's success is "yes". Otherwise both keep their layout
                        // state.
                        if (health_benefits_success.equalsIgnoreCase("yes")) {

                            JSONArray payer = new JSONArray(eligibility.getJSONObject("Health_Benefit_Plan_Coverages").getString("healthBenefitPlanCoveragePayers"));

                            int length = payer.length();

                            for (int i =0; i < length; i++){
                                JSONObject payerObject =  payer.getJSONObject(i);
                                EligibilityPayerData eligibilityPayerData = new EligibilityPayerData(payerObject);
                                eligibilityPayorData.add(eligibilityPayerData);
                            }
                            partCImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_warning));
                            insurerList.setAdapter(mInsurerAdapter);
                    }
                }
                else {
                    showError(getActivity().getResources().getString(R.string.eligibilityUnavailable));
                }
                }
                else {
                    showError(getActivity().getResources().getString(R.string.eligibilityUnavailable));
                }
            }
        } catch (JSONException e) {

            Utilities.crashlyticsLogException(getActivity(), e);
            e.printStackTrace();
        }

        // Placed after the try, so it runs even when parsing stopped early or the error branch
        // ran.
        Utilities.setListViewHeightBasedOnChildren(episodeList, 0, getActivity(), false);
        Utilities.setListViewHeightBasedOnChildren(insurerList, 0, getActivity(), false);
    }

    /**
     * After the toast, pops the back stack, which closes this screen and returns to the previous
     * one.
     */
    private void showError(String alertMessage) {

        Toasty.error(getActivity(), alertMessage, Toast.LENGTH_LONG).show();

        getFragmentManager().popBackStack();
    }



    /**
     * Reads the asset eligibility.json into a UTF-8 string, with the buffer sized from
     * available(). Returns null on IOException; try-with-resources closes the stream on both
     * paths.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try (InputStream is = getActivity().getAssets().open("eligibility.json")) {
            int size = is.available();
            byte[] buffer = new byte[size];

            // read values in the byte array
            is.read(buffer);

            // convert byte to string
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(getActivity(), e);
            return null;
        }
        return json;
    }


    @Override
    public void update(Observable o, Object arg) {

        // The indicator is shown on every notification; neither the observable nor its argument is
        // read.
        Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, true);

        Utilities.postOfflineEvents(getActivity(),ConstantUtil.TAG_UPLOAD_VALUE, null);

    }

    /**
     * Uses two row types so the ListView recycles a row only into a position that uses the same
     * layout. Type 0 is a "Primary Payer" row with the payer layout; type 1 is any other payer
     * with the plain row layout.
     */
    private class InsurerAdapter extends ArrayAdapter<EligibilityPayerData> {
        int layoutResourceId;
        private final ArrayList<EligibilityPayerData> data;

        public InsurerAdapter(Context context, int layoutResourceId, ArrayList<EligibilityPayerData> data) {
            super(context, layoutResourceId, data);
            this.layoutResourceId = layoutResourceId;
            this.data = data;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Must pick the same layout as getView. For example, payers "Primary Payer" and
            // "Secondary" give types 0 and 1, and each gets a recycled view only from its own
            // type.
            return data.get(position).getpayer().equalsIgnoreCase("Primary Payer") ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EligibilityPayerData data = this.data.get(position);

            // A non-null convertView already has the right layout, because getItemViewType keeps
            // the two types apart.
            if (convertView == null) {

                // If there's no view to re-use, inflate a brand new view for row
                if (data.getpayer().equalsIgnoreCase("Primary Payer")) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.homehealth_episodes_row_with_payer, parent, false);
                } else {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.homehealth_episodes_row, parent, false);
                }
            }

            TextView agencyName = convertView.findViewById(R.id.agency_name);
            agencyName.setText(data.getname());
            TextView agencyAddress = convertView.findViewById(R.id.agency_address);
            // For payers, the address field shows the insurance type.
            agencyAddress.setText(data.getinsurance_type());

            return convertView;
        }
    }

    /**
     * All rows use the single layout given to the constructor, and each shows the episode name and
     * its joined address.
     */
    private class EpisodesAdapter extends ArrayAdapter<EligibilityEpisodesData> {
        int layoutResourceId;
        private final ArrayList<EligibilityEpisodesData> data;

        public EpisodesAdapter(Context context, int layoutResourceId, ArrayList<EligibilityEpisodesData> data) {
            super(context, layoutResourceId, data);
            this.layoutResourceId = layoutResourceId;
            this.data = data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EligibilityEpisodesData data = this.data.get(position);

            if (convertView == null) {
                // If there's no view to re-use, inflate a brand new view for row
                convertView = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
            }

            TextView agencyName = convertView.findViewById(R.id.agency_name);
            agencyName.setText(data.getname());
            TextView agencyAddress = convertView.findViewById(R.id.agency_address);
            // The five parts are joined with single spaces, so "1 Main St", "Apt 2",
            // "Springfield", "IL", "62701" become "1 Main St Apt 2 Springfield IL 62701".
            agencyAddress.setText(data.getaddress1() +" "+data.getaddress2()+ " "+data.getcity()+" "+data.getstate()+" "+data.getzip() );

            return convertView;
        }
    }

}
