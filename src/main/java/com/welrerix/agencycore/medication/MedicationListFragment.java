/*
 * Lets the user search drugs by name for a patient, then opens a classification screen for the
 * chosen drug. The first term comes from the "Term" argument; later terms come from the search
 * box, after a length check. When online, getMedications sends the encrypted term to the Drugs API
 * and the reply arrives in onReceiveSuccess; when offline, it searches the local drug lookup
 * database. Both paths fill the ListView through the inner adapter, then
 * showMedicationClassification wires the row clicks. Set the patient id, name and calling feature
 * through the setters before the fragment is shown, because they are passed to the next fragment
 * and choose which host activity switches to it.
 */
package com.welrerix.agencycore.medication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.oasis.main.OasisSectionsListActivity;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.data.MedicationData;
import com.welrerix.agencycore.service.database.helper.DrugLookupDBHelper;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MedicationListFragment extends Fragment implements ResponseReceiver.Receiver {

    private ImageView mSearchButton;
    private EditText mMedicationName;
    private TextView mNoMedicationsFound;
    private ListView mMedicationList;

    private Context mContext;

    /**
     * Encrypted form of mParam, sent as the anc query value.
     */
    String mEncr;
    String mParam;
    /**
     * Current search term. It is kept across onStart re-runs, so a restart searches the last term
     * again.
     */
    String mTerm;

    /**
     * Results parsed from the latest API reply; row clicks index into this same list.
     */
    ArrayList<MedicationData> mMedicationDataArrayList;
    String mBaseApiUrl;
    private String mPatientId;
    private String mPatientName;
    private String mFeatureName;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.search_by_name));
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_MEDICATION_LIST_FRAGMENT);
    }

    @Override
    public void onDetach() {
        // Restores the sliding menu that onStart hides.
        Utilities.showSlidingMenu(getActivity(), true);
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.medication_list_and_search_bar, null);
    }

    @Override
    public void onStart() {
        super.onStart();

        mContext = getActivity();

        if (!Utilities.isTablet(getActivity())){
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Utilities.showSlidingMenu(getActivity(), false);

        // initUi must run before getMedications, which uses the views and the term that initUi
        // sets up.
        initUi();

        Utilities.hideKeyboard(getActivity());

        // Runs on every start, so coming back to this screen repeats the last search.
        getMedications();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utilities.logAnalyticEvent("Medications", getActivity());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.search_by_name);
        // Clears only the box; mTerm keeps the last searched term.
        mMedicationName.setText("");
    }

    public void setPatientId(String patientId, String patientName){
        this.mPatientId = patientId;
        this.mPatientName = patientName;
    }

    private void initUi(){
        mMedicationName = (EditText) getActivity().findViewById(R.id.search_medication_edittext);
        mSearchButton = (ImageView) getActivity().findViewById(R.id.medication_search_icon);
        mNoMedicationsFound = (TextView) getActivity().findViewById(R.id.no_medications_found);
        mMedicationList = (ListView) getActivity().findViewById(R.id.medication_listview);

        // Reads the argument only while no term is set, so the original argument does not
        // overwrite a term typed later.
        if (mTerm == null) {
            mTerm = getArguments().getString("Term");
        }

        searchMedication();
    }

    private void searchMedication(){

        mSearchButton.setOnClickListener(view -> {
            // The length check uses the untrimmed text, so "  ab" (4 characters) passes and is
            // then searched as "ab".
            if (mMedicationName.getText().toString().length()<3 || mMedicationName.getText().toString().length()>120){
                showAlert("Sorry", getResources().getString(R.string.medication_search_message));
            }
            else {
                mTerm = mMedicationName.getText().toString().trim();
                getMedications();
            }
         });
    }

    private void getMedications() {

        if (mTerm != null) {
            SharedPreferences preferences = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
            // An absent base URL falls back to the empty default.
            mBaseApiUrl = preferences.getString("BaseApiUrl", "");
            mParam = "Term=" + mTerm;
            try {
                // An encryption failure is printed and reported to crash logging; it does not stop
                // the search.
                mEncr = Crypto.Encrypt(mParam);
            } catch (Exception e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(getActivity(), e);
            }
            String url = mBaseApiUrl + "/api/Drugs?anc=" + mEncr;
            if (Utilities.hasInternet(getActivity())) {
                ApiServiceHandler requestHandler = new ApiServiceHandler();
                // The reply comes back through onReceiveSuccess or onReceiveError under the
                // request name "getMedicationByName".
                requestHandler.sendRequestToApi(this, getActivity(), "getMedicationByName", RequestType.GET, url);
                Progress.showLoading(getActivity());
            }
            else {
                // On the offline path the database is opened or created before it is searched, and
                // the list is filled at once with no loading indicator.
                DrugLookupDBHelper.getInstance(mContext).openOrCreateDatabase();
                ArrayList<MedicationData> currentMedicationList = DrugLookupDBHelper.getInstance(mContext).searchDrugName(mTerm);
                mNoMedicationsFound.setVisibility(View.GONE);
                mMedicationAdapter = new MedicationListAdapter(getActivity(), R.layout.medication_name_row, currentMedicationList);
                mMedicationList.setAdapter(mMedicationAdapter);
                mMedicationAdapter.notifyDataSetChanged();
                showMedicationClassification(mMedicationList, currentMedicationList);
            }
        }
        else {
            showAlert("Sorry", getResources().getString(R.string.medication_search_message));
        }
    }

    @Override
    public void onReceiveSuccess(ApiResponse apiResponse) {
        Progress.dismiss();
        // Replies to other request names are ignored, apart from dismissing the loader.
        if ("getMedicationByName".equalsIgnoreCase(apiResponse.getRequestName())) {
            try {
                // An empty body shows the not-found message. A body of "[]" is not empty, so it
                // gives an empty list with the message hidden.
                if (!apiResponse.getEntityString().isEmpty()) {
                    mMedicationDataArrayList = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(apiResponse.getEntityString());
                    mNoMedicationsFound.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Each array element becomes one MedicationData through its JSON
                        // constructor.
                        MedicationData medicationData = new MedicationData(jsonObject);
                        mMedicationDataArrayList.add(medicationData);
                    }

                    mMedicationAdapter = new MedicationListAdapter(getActivity(), R.layout.medication_name_row, mMedicationDataArrayList);
                    mMedicationList.setAdapter(mMedicationAdapter);
                    mMedicationAdapter.notifyDataSetChanged();
                    showMedicationClassification(mMedicationList, mMedicationDataArrayList);
                }
                else {
                    mNoMedicationsFound.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                // Malformed JSON is logged and shown as no results.
                Progress.dismiss();
                e.printStackTrace();
                Utilities.crashlyticsLogException(getActivity(), e);
                mNoMedicationsFound.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onReceiveError(ApiResponse apiResponse) {
        Progress.dismiss();
        // Only a "500" status, compared ignoring case, gets an alert; any other error just closes
        // the loader.
        if ("500".equalsIgnoreCase(apiResponse.getStatusCode())) {
            showAlert("Error", "An error has occurred. Please try again later.");
        }
    }

    void showAlert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message).setCancelable(false);
        builder.setNegativeButton("OK", (dialogInterface, i) -> {});
        AlertDialog alert = builder.create();
        // Avoids showing a dialog over an activity that is already going away.
        if(!getActivity().isFinishing()) {
            alert.show();
        }
    }

    private MedicationListAdapter mMedicationAdapter;

    /**
     * Row adapter for the ListView, showing only the drug name. Inside this fragment this member
     * class is the MedicationListAdapter in use, not the RecyclerView adapter of the same name in
     * the package.
     */
    private class MedicationListAdapter extends ArrayAdapter<MedicationData> {

        int layoutResourceId;
        private final ArrayList<MedicationData> data;

        public MedicationListAdapter(Context context, int layoutResourceId, ArrayList<MedicationData> objects) {
            super(context, layoutResourceId, objects);
            this.layoutResourceId = layoutResourceId;
            data = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final MedicationData itemChanged = data.get(position);

            // Inflates a row only when no recycled view is offered; otherwise the old row is
            // refilled.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
            }
            final TextView title = (TextView) convertView.findViewById(R.id.medicine_name);
            title.setText(itemChanged.getName());
            return convertView;
        }
    }

    private void showMedicationClassification(ListView medicine_list, final ArrayList<MedicationData> currentMedicationList) {
        medicine_list.setOnItemClickListener((parent, view, position, id) -> {
            // The click position indexes the same list given to the adapter, so the clicked row
            // and the data match.
            MedicationData medicationData = currentMedicationList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("name", medicationData.getName());
            bundle.putString("lexiDrugId", medicationData.getDrugId());
            MedicationClassificationFragment fragment = new MedicationClassificationFragment();
            fragment.setArguments(bundle);
            fragment.setPatientId(mPatientId, mPatientName);
            // Goes to the OASIS host when the caller was "OASIS" in any letter case; otherwise
            // goes to the patient profile host.
            if (mFeatureName != null && !mFeatureName.isEmpty() && mFeatureName.equalsIgnoreCase("OASIS")){
                OasisSectionsListActivity.changeFragment(getFragmentManager().beginTransaction(), fragment);
            }
            else {
                PatientProfileActivity.changeFragment(getFragmentManager().beginTransaction(), fragment);
            }
        });

    }

    /**
     * Records which feature opened the search; the value "OASIS", in any case, routes row clicks
     * through the OASIS host.
     */
    public void setFeatureThatCalledMedications(String mFeatureThatCalledMedications) {
        this.mFeatureName = mFeatureThatCalledMedications;
    }
}
