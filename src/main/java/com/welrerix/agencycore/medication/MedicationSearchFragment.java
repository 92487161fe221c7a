/*
 * Shows a single search box where the user types a drug name; a valid entry opens
 * MedicationListFragment with that term. The patient id, name and calling feature set through the
 * setters are passed to the list fragment. The feature decides whether the OASIS host or the
 * patient profile host switches to it. The sliding menu is hidden while this screen is started and
 * shown again on detach.
 */
package com.welrerix.agencycore.medication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.main.OasisSectionsListActivity;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

public class MedicationSearchFragment extends Fragment {

    private EditText mSearchMedicationEditText;
    private Button mSearchMedicationButton;

    private String mPatientId;
    private String mPatientName;
    private String mFeatureName;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.add_a_medication));
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_MEDICATION_SEARCH_FRAGMENT);
    }

    @Override
    public void onDetach() {
        // Restores the sliding menu hidden in onStart.
        Utilities.showSlidingMenu(getActivity(), true);
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.medication_search, null);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!Utilities.isTablet(getActivity())){
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Utilities.showSlidingMenu(getActivity(), false);

        // Runs on each start, so the click listener is set again on the freshly looked-up views.
        initUi();

        Utilities.hideKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.add_a_medication);
        // Clears the box whenever the screen comes back, so each search starts empty.
        mSearchMedicationEditText.setText("");
    }

    public void setPatientId(String patientId, String patientName){
        this.mPatientId = patientId;
        this.mPatientName = patientName;
    }

    private void initUi(){
        mSearchMedicationEditText = (EditText) getActivity().findViewById(R.id.search_edittext);
        mSearchMedicationEditText.setText("");

        mSearchMedicationButton = (Button) getActivity().findViewById(R.id.search_button);

        searchMedication();
    }

    private void searchMedication(){

        mSearchMedicationButton.setOnClickListener(view -> {
            // Entries shorter than 3 or longer than 120 characters, counted before trimming, are
            // ignored with no message.
            if ((mSearchMedicationEditText.getText().toString().length()<3 || mSearchMedicationEditText.getText().toString().length()>120)){

            }
            else{
                Bundle bundle = new Bundle();
                // The trimmed term goes under "Term", the key MedicationListFragment reads in
                // initUi.
                bundle.putString("Term", mSearchMedicationEditText.getText().toString().trim());
                MedicationListFragment fragment = new MedicationListFragment();
                fragment.setArguments(bundle);
                // Passing on the feature and patient keeps the next screen tied to the same
                // patient and routed through the same host.
                fragment.setFeatureThatCalledMedications(mFeatureName);
                fragment.setPatientId(mPatientId, mPatientName);
                FragmentTransaction transaction;
                if (getFragmentManager() != null) {
                    transaction = getFragmentManager().beginTransaction();
                    // Matches "OASIS" in any letter case; a null or empty feature goes to the
                    // patient profile host.
                    if (mFeatureName != null && !mFeatureName.isEmpty() && mFeatureName.equalsIgnoreCase("OASIS")){
                        OasisSectionsListActivity.changeFragment(transaction, fragment);
                    }
                    else {
                        PatientProfileActivity.changeFragment(transaction, fragment);
                    }
                } else if (isAdded()) {

                    showAlert("Sorry", getResources().getString(R.string.medication_search_message));
                }
            }
        });
    }

    void showAlert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message).setCancelable(false);
        builder.setNegativeButton("OK", (dialogInterface, i) -> {});
        AlertDialog alert = builder.create();
        if(!getActivity().isFinishing()) {
            alert.show();
        }
    }

    public void setFeatureThatCalledMedications(String mFeatureThatCalledMedications) {
        this.mFeatureName = mFeatureThatCalledMedications;
    }
}
