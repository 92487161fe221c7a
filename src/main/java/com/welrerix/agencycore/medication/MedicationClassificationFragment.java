/*
 * Collects a medication's classification, route, frequency, type, long-standing flag and start
 * date for one patient. It then posts the entry to the server or, when offline and the feature
 * toggle allows, saves it locally and queues the same request. onStart wires everything in order:
 * initUi binds views and fetches classifications (from the API when online, from the local drug
 * lookup database otherwise), the two button groups get listeners, route names load from an asset,
 * and the route popup is built. API replies reach onReceiveSuccess keyed by request name. A
 * finished add, online or offline, ends in makeTransition, which leaves the screen according to
 * fragToGo.
 */
package com.welrerix.agencycore.medication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.DatePickerFragment;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.MedicationData;
import com.welrerix.agencycore.service.database.helper.DrugLookupDBHelper;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.FeatureToggleConfig;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MedicationClassificationFragment extends Fragment implements ResponseReceiver.Receiver, AdapterView.OnItemClickListener {

    private RelativeLayout mDateLayout;
    private Button mNewButton;
    private Button mChangedButton;
    private Button mUnchangedButton;
    private Button mAddAnotherMedication;
    private Button mNoButton;
    private Button mYesButton;
    private Button mDone;
    private Context mContext;

    private PatientDBAdapter mPatientDBAdapter;
    private OfflineQueueDBAdapter mOfflineQueueDBAdapter;

    /**
     * Taken from the host activity in onAttach; makeTransition calls it when the user chose Done.
     */
    MedicationsUpdateCallback mMedicationsUpdateCallback;
    private String mBaseApiUrl;
    String mRoute;
    String mMedicationDosage;
    String mFrequency;
    private String mEncr;
    private String mParam;
    ArrayAdapter<String> mArrayAdapter;
    private AutoCompleteTextView mMedicationRoute;
    private EditText mFrequencyEditText;
    private TextView mMedicationName;
    private String mName;
    private TextView mStartDate;

    /**
     * Raw "Route" array from route.json; onItemClick compares positions against its length.
     */
    JSONArray mRouteArray;
    List<String> mRouteItem = new ArrayList<>();
    ListPopupWindow mListPopupWindow;
    /**
     * Set when onItemClick handles a route row while the route field has focus.
     */
    boolean mRouteSelected = false;
    /**
     * Stays "" until a type button is pressed, then holds "N", "C" or "U". addMedication encrypts
     * it into the request's query string.
     */
    private String mMedicationType = "";

    /**
     * Holds the picked start date; mDateFormat renders it as MM/dd/yyyy, and that shown text is
     * what gets sent as StartDate.
     */
    Calendar mCal = Calendar.getInstance();
    SimpleDateFormat mDateFormat = new SimpleDateFormat("MM/dd/yyyy");

    /**
     * Kept as the strings "true" or "false", and sent in that form in the JSON body and the
     * offline record.
     */
    String mIsLongStanding = "false";
    /**
     * Sent unchanged when the date field is empty. Once a date is picked it is overwritten and
     * keeps that value for later adds from this instance.
     */
    String StartDate = "0001-01-01T06:00:00Z";

    /**
     * Read by makeTransition, possibly after a server reply, so each button sets it before calling
     * addMedication.
     */
    int fragToGo;
    final int ADD_ANOTHER = 0;
    final int DONE = 1;

    private Spinner mMedicationClassification;
    private String mLexiDrugId;
    /**
     * Filled from the API reply or the local database. setClassifications puts a hint row before
     * these entries, so spinner position p is entry p-1.
     */
    private ArrayList<String> mClassificationList;
    private String mPatientName;
    /**
     * Holds the chosen classification text, or "" when the hint row is chosen. setClassifications
     * also uses it to restore the selection when the list is rebuilt.
     */
    String mClassification;
    private int mSelectedClassificationIndex;
    public EditText mMedicationClassificationEdt;

    private String mPatientId;

    public interface MedicationsUpdateCallback {
        void sendAddMedicationsUpdate();
    }

    /**
     * Attaching fails with a ClassCastException naming the activity unless the host implements
     * MedicationsUpdateCallback. The title line also needs the host to be an AppCompatActivity
     * with a support action bar.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.classification));
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_MEDICATION_CLASSIFICATION_FRAGMENT);
        try {
            mMedicationsUpdateCallback = (MedicationsUpdateCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement MedicationsUpdateCallback");
        }
    }

    @Override
    public void onDetach() {
        // Turns back on the sliding menu that onStart hid.
        Utilities.showSlidingMenu(getActivity(), true);
        super.onDetach();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Child views are later found through the activity rather than this view. That works once
        // this layout is in the activity's hierarchy, which is true by onStart.
        return inflater.inflate(R.layout.medication_classification, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Phones are locked to portrait; tablets keep their orientation.
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mContext = getActivity();
        Utilities.showSlidingMenu(getActivity(), false);
        // Falls back to "" when the preference is missing, which leaves every API URL starting
        // with its path.
        mBaseApiUrl = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "");
        // Order matters. initUi needs mContext and mBaseApiUrl from the lines above, and
        // getRouteList fills mRouteItem, the list that both route adapters were given.
        initUi();
        makeMedicationTypeListeners();
        makeToggleButtonListeners();
        getRouteList();
        makeMedicationRouteList();
        Utilities.hideKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.classification);
    }

    /**
     * Call before the fragment starts. The id goes into the add URL and the offline record; the
     * name goes into the offline queue entry.
     */
    public void setPatientId(String patientId, String patientName) {
        this.mPatientId = patientId;
        this.mPatientName = patientName;
    }

    private void initUi() {

        mMedicationClassification = (Spinner) getActivity().findViewById(R.id.medication_classification);
        mMedicationName = (TextView) getActivity().findViewById(R.id.medication_name);
        mMedicationClassification.setVisibility(View.VISIBLE);

        mMedicationRoute = (AutoCompleteTextView) getActivity().findViewById(R.id.medication_route);

        // The adapter is built over mRouteItem itself, so it shows what getRouteList puts there
        // later. Threshold 1 makes suggestions appear after one typed character.
        mMedicationRoute.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, mRouteItem));
        int listViewWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        mMedicationRoute.setDropDownWidth(listViewWidth);
        int listViewHight = 600;
        mMedicationRoute.setDropDownHeight(listViewHight);
        mMedicationRoute.setThreshold(1);

        mDateLayout = (RelativeLayout) getActivity().findViewById(R.id.date_layout);
        mStartDate = (TextView) getActivity().findViewById(R.id.medication_start_date);
        mDateLayout.setOnClickListener(view -> {
            DatePickerFragment fragment = new DatePickerFragment(getActivity());
            fragment.setOnDateSetListener(
                    (datePicker, year, month, dayOfMonth) -> {
                        // The listener's month is zero-based like Calendar's, so it passes into
                        // set without adjustment.
                        mCal.set(year, month, dayOfMonth);
                        mStartDate.setText(mDateFormat.format(mCal.getTime()));
                    }
            );
            fragment.show(getFragmentManager(),  "datePicker");
        });
        mFrequencyEditText = (EditText) getActivity().findViewById(R.id.medication_frequency);
        mAddAnotherMedication = (Button) getActivity().findViewById(R.id.add_another_medication);
        // Both buttons save the entry; they differ only in where makeTransition goes afterwards.
        mAddAnotherMedication.setOnClickListener(view -> {
            fragToGo = ADD_ANOTHER;
            addMedication();
        });

        mDone = (Button) getActivity().findViewById(R.id.done);
        mDone.setOnClickListener(view -> {
            fragToGo = DONE;
            addMedication();
        });

        // Both values come from the fragment arguments, which must be set before the fragment
        // starts.
        mName = this.getArguments().getString("name");
        mLexiDrugId =  this.getArguments().getString("lexiDrugId");

        // Online, the drug id is encrypted into the query string and the reply comes back through
        // onReceiveSuccess as "getClassifications". Offline, the local lookup runs right here and
        // fills the spinner at once.
        if (Utilities.hasInternet(mContext)){
            mParam = "lexiDrugId="+mLexiDrugId;
            try {
                mEncr = Crypto.Encrypt(mParam);
            } catch (Exception e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(getActivity(), e);
            }

            String api = mBaseApiUrl + "/api/Classifications?anc=" + mEncr;
            new ApiServiceHandler().sendRequestToApi(this, getActivity(), "getClassifications", RequestType.GET, api);


        }else{
            // The database is opened, or created if missing, before it is queried.
            DrugLookupDBHelper.getInstance(mContext).openOrCreateDatabase();
            ArrayList<String> getDrugClassifications = DrugLookupDBHelper.getInstance(mContext).getDrugClassifications(mLexiDrugId);
            mClassificationList = new ArrayList<String>();
            mClassificationList.addAll(getDrugClassifications);

            setClassifications();
        }


        mMedicationName.setText(mName);
        // The displayed name doubles as the MedicationDosage value sent with the entry.
        mMedicationDosage = mName;
    }

    private void setClassifications() {

        List<String> listCate = new ArrayList<String>();
        // The loop runs one step past the list size to make room for the hint row. For example,
        // ["A","B"] becomes ["Classification","A","B"], and the index ends at 2 until a selection
        // callback overwrites it.
        for (int i = 0; i <= mClassificationList.size(); i++) {
            if (i == 0) {
                listCate.add("Classification");
                mSelectedClassificationIndex = 0;
            } else {
                listCate.add(mClassificationList.get(i - 1));
                mSelectedClassificationIndex = i;
            }

        }

        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, listCate);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mMedicationClassification.setAdapter(adapter);
        // indexOf returns -1 for a null or missing value and 0 for the hint, and both select the
        // hint. For example, a saved "B" from the list above restores position 2.
        int restoredIndex = listCate.indexOf(mClassification);
        mMedicationClassification.setSelection(restoredIndex > 0 ? restoredIndex : 0);

        mMedicationClassification.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                mSelectedClassificationIndex = position;
                // Position 0 is the hint row, so it counts as no classification rather than the
                // word "Classification".
                if (mSelectedClassificationIndex != 0) {
                    mClassification = mMedicationClassification.getSelectedItem().toString();
                } else mClassification = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                mSelectedClassificationIndex = 0;
                if (mSelectedClassificationIndex != 0) {
                    mClassification = mMedicationClassification.getSelectedItem().toString();
                } else mClassification = "";

            }
        });

    }

    /**
     * Only alertType "addMedication" makes OK continue to makeTransition; any other value just closes
     * the alert. Nothing is shown while the activity is finishing.
     */
    void showAlert(String title, String message, final String alertType) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(title);
        dialog.setMessage(message).setCancelable(false);
        // The call is made on the literal, so a null alertType just takes the plain OK branch.
        if (("addMedication").equalsIgnoreCase(alertType))
            dialog.setNegativeButton("OK", (dialogInterface, which) -> makeTransition());
        else
            dialog.setNegativeButton("OK", (dialogInterface, id) -> {
            });

        AlertDialog alert = dialog.create();
        if (!getActivity().isFinishing())
            alert.show();
    }

    private void makeTransition() {
        // Popping twice removes this screen and the back-stack entry below it. Otherwise the host
        // activity is told the medication list changed.
        if(fragToGo == ADD_ANOTHER) {
            MedicationSearchFragment msf = new MedicationSearchFragment();
            msf.setPatientId(mPatientId, mPatientName);
            this.getFragmentManager().popBackStack();
            this.getFragmentManager().popBackStack();
        }else {
            mMedicationsUpdateCallback.sendAddMedicationsUpdate();
        }
    }

    /**
     * Builds a modal popup over the same mRouteItem list, anchored under the route field, 600
     * pixels high and as wide as its content.
     */
    private void makeMedicationRouteList(){
        mArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.person_select_list_item,
                mRouteItem);
        mListPopupWindow = new ListPopupWindow(getActivity());

        mListPopupWindow.setAdapter(mArrayAdapter);

        mListPopupWindow.setAnchorView(mMedicationRoute);

        int listViewWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        int listViewHight = 600;

        mListPopupWindow.setWidth(listViewWidth);
        mListPopupWindow.setHeight(listViewHight);
        mListPopupWindow.setModal(true);
    }

    private void getRouteList() {

        // Clearing first keeps a second onStart from adding every route twice.
        mRouteItem.clear();
        try {
            // The asset must hold an object with a "Route" array of strings. If parsing fails, the
            // error is logged and the list keeps only the entries read before the failure.
            JSONObject jsonObject = new JSONObject(Utilities.loadJSONFromAsset(mContext, "route.json"));
            mRouteArray = jsonObject.getJSONArray("Route");
            for (int i = 0; i < mRouteArray.length(); i++) {
                mRouteItem.add(mRouteArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(getActivity(), e);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Acts only while the route field has focus. The row's text goes into the field, and any
        // position below the route count closes both the drop-down and the popup; for example,
        // position 3 of 10 routes closes them.
        if (mMedicationRoute.isFocused()) {
            mMedicationRoute.setText(mRouteItem.get(position));
            for (int i = 0; i < mRouteArray.length(); i++) {
                if (position == i) {
                    mRouteSelected = true;
                    mMedicationRoute.dismissDropDown();
                    mListPopupWindow.dismiss();
                }
            }
        }
    }

    /**
     * The three buttons act as one choice. The pressed button turns red and bold, the other two
     * are reset, and each keeps the drawable that matches its place: left, middle or right.
     */
    private void makeMedicationTypeListeners(){
        mNewButton = (Button) getActivity().findViewById(R.id.new_button);
        mChangedButton = (Button) getActivity().findViewById(R.id.changed_button);
        mUnchangedButton = (Button) getActivity().findViewById(R.id.unchanged_button);

        mNewButton.setOnClickListener(view -> {
            makeTypeButton(mNewButton, R.color.dalmefen_mobile_red, Typeface.BOLD, R.drawable.gray_button_left_rounded_pressed);
            makeTypeButton(mChangedButton, R.color.DarkestGray, Typeface.NORMAL, R.drawable.gray_button);
            makeTypeButton(mUnchangedButton, R.color.DarkestGray, Typeface.NORMAL, R.drawable.gray_button_right_rounded);
            mMedicationType = "N";
        });

        mChangedButton.setOnClickListener(view -> {
            makeTypeButton(mChangedButton, R.color.dalmefen_mobile_red, Typeface.BOLD, R.drawable.gray_button_pressed);
            makeTypeButton(mNewButton, R.color.DarkestGray, Typeface.NORMAL, R.drawable.gray_button_left_rounded);
            makeTypeButton(mUnchangedButton, R.color.DarkestGray, Typeface.NORMAL, R.drawable.gray_button_right_rounded);
            mMedicationType = "C";
        });

        mUnchangedButton.setOnClickListener(view -> {
            makeTypeButton(mUnchangedButton, R.color.dalmefen_mobile_red, Typeface.BOLD, R.drawable.gray_button_right_rounded_pressed);
            makeTypeButton(mNewButton, R.color.DarkestGray, Typeface.NORMAL,R.drawable.gray_button_left_rounded);
            makeTypeButton(mChangedButton, R.color.DarkestGray, Typeface.NORMAL, R.drawable.gray_button);
            mMedicationType = "U";
        });
    }

    private void makeToggleButtonListeners(){
        mNoButton = (Button) getActivity().findViewById(R.id.no_button);
        mYesButton = (Button) getActivity().findViewById(R.id.yes_button);

        // No shows the date row and marks the entry as not long-standing; Yes hides the row.
        // Hiding does not clear the date text, so a date picked earlier is still sent as
        // StartDate.
        mNoButton.setOnClickListener(view -> {
            makeTypeButton(mNoButton, R.color.White, Typeface.NORMAL, R.drawable.toggle_button_right_rounded_pressed);
            makeTypeButton(mYesButton, R.color.DarkestGray, Typeface.NORMAL, R.drawable.toggle_button_left_rounded);
            mDateLayout.setVisibility(View.VISIBLE);
            mStartDate.setVisibility(View.VISIBLE);
            mIsLongStanding = "false";
        });

        mYesButton.setOnClickListener(view -> {
            makeTypeButton(mYesButton, R.color.White, Typeface.NORMAL, R.drawable.toggle_button_left_rounded_pressed);
            makeTypeButton(mNoButton, R.color.DarkestGray, Typeface.NORMAL,R.drawable.toggle_button_right_rounded);
            mDateLayout.setVisibility(View.GONE);
            mStartDate.setVisibility(View.GONE);
            mIsLongStanding = "true";
        });
    }

    /**
     * Despite its name, backgroundColor is a drawable resource id, passed to getDrawable.
     */
    private void makeTypeButton(Button btn, int textColor, int typeface, int backgroundColor){
        btn.setTextColor(getResources().getColor(textColor));
        btn.setTypeface(null, typeface);
        btn.setBackgroundDrawable(getResources().getDrawable(backgroundColor));
    }

    private void addMedication() {
        mRoute = mMedicationRoute.getText().toString();
        // An empty date field leaves StartDate as it was: the default, or the value from an
        // earlier add.
        if(!(mStartDate.getText().toString()).equalsIgnoreCase(""))
            StartDate = mStartDate.getText().toString();
        mFrequency = mFrequencyEditText.getText().toString();

        // Only the medication type travels in the encrypted anc query parameter; every other field
        // goes in the JSON body.
        mParam = "medicationType=" + mMedicationType;
        try {
            mEncr = Crypto.Encrypt(mParam);
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(getActivity(), e);
        }

        String api = mBaseApiUrl + "/api/Patient/" + mPatientId + "/Medication?anc=" + mEncr;

        try {
            JSONObject json = new JSONObject();
            json.put("IsLongStanding", mIsLongStanding);
            json.put("StartDate", StartDate);
            json.put("Frequency", mFrequency);
            json.put("Route", mRoute);
            json.put("LexiDrugId", mLexiDrugId);
            json.put("MedicationDosage", mMedicationDosage);
            json.put("Classification", mClassification);

            // There are three outcomes. Online, the entry is POSTed and the reply returns as
            // "addMedication". Offline with the toggle on, it is saved locally, queued with the
            // same URL and body, and the screen moves on at once. Otherwise a toast is shown and
            // the user stays here.
            if(Utilities.hasInternet(mContext)) {
                Utilities.logAnalyticEvent("Add Medication", mContext);
                new ApiServiceHandler().sendRequestToApi(this, getActivity(), "addMedication", RequestType.POST, api, json.toString());
            }else if(FeatureToggleConfig.ADD_MEDICATION_OFFLINE){
                MedicationData medicationData = new MedicationData();
                medicationData.setId(Utilities.getCurrentTimeStamp());
                medicationData.setNameDosage(mMedicationDosage);
                medicationData.setPatientId(mPatientId);
                medicationData.setIsLongStanding(mIsLongStanding);
                medicationData.setStartDate(StartDate);
                medicationData.setFrequency(mFrequency);
                medicationData.setRoute(mRoute);
                medicationData.setDrugId(mLexiDrugId);
                // Offline entries are saved with category "Active" and the same fields the server
                // request carries.
                medicationData.setMedicationCategory("Active");
                medicationData.setType(mMedicationType);
                medicationData.setClassification(mClassification);

                // Both adapters are created on the first offline save and reused afterwards.
                if(mPatientDBAdapter == null)
                    mPatientDBAdapter = new PatientDBAdapter(mContext);
                if(mOfflineQueueDBAdapter == null)
                    mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);

                String displayName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
                String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
                mPatientDBAdapter.saveMedication(medicationData, "true");
                // The queued date uses a US-locale MM/dd/yyyy format, independent of the device
                // locale.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                String queuedDate = sdf.format(new Date());
                // The queue entry stores the POST method, the same URL and JSON body, and the
                // patient name. Its key is TAG_UPLOAD plus "addMedication-" and a fresh timestamp.
                mOfflineQueueDBAdapter.addQueueItem(displayName, agencyName, ConstantUtil.TAG_UPLOAD + "addMedication-" + Utilities.getCurrentTimeStamp(), null, "POST", api, json.toString(), Utilities.getCurrentTimeStamp(), mPatientName, queuedDate, "Add Medication", ConstantUtil.TAG_UPLOAD_VALUE, "addMedication");
                makeTransition();
            }else
                Toasty.info(mContext, getResources().getString(R.string.unable_to_add_medication_offline), Toast.LENGTH_LONG).show();

        } catch (JSONException e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(getActivity(), e);
        }
    }

    @Override
    public void onReceiveSuccess(ApiResponse apiResponse) {
        // Replies are dispatched by the request name given when each request was sent, compared
        // without regard to case.
        if ("getClassifications".equalsIgnoreCase(apiResponse.getRequestName())) {
            JSONArray jsonArray = null;
            mClassificationList = new ArrayList<String>();
            try {
                // The body must be a JSON array; each element is added as its string form.
                jsonArray = new JSONArray(apiResponse.getEntityString());
                for (int i = 0; i < jsonArray.length(); i++) {
                    mClassificationList.add(jsonArray.get(i).toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(getActivity(), e);
            }
            // The spinner is rebuilt even after a parse failure, holding the hint plus whatever
            // entries were read.
            setClassifications();
        }

        else if ("addMedication".equalsIgnoreCase(apiResponse.getRequestName())) {
            // Success leaves the screen the same way the offline path does, through
            // makeTransition.
            Toasty.success(getActivity(), getResources().getString(R.string.add_medication_successful), Toast.LENGTH_LONG).show();
            makeTransition();
        }
    }

    @Override
    public void onReceiveError(ApiResponse apiResponse) {
        // Only status "500" shows an alert, and that alert's OK just closes it and keeps the user
        // on this screen.
        if ("500".equalsIgnoreCase(apiResponse.getStatusCode()))
            showAlert("Error", "An error has occurred. Please try again later.", "500");
    }
}
