/*
 * Shows one medication's details for a patient and lets the user activate, discontinue or delete
 * it. The host activity must implement MedicationsUpdateCallback, and setMedication and
 * setPatientName must be called before onStart, because onStart calls setData and then setButton,
 * and both read mMedicationData. Activate and discontinue build an encrypted query and send it
 * through ApiServiceHandler, with replies arriving in onReceiveSuccess and onReceiveError. Delete
 * goes through the injected IPatientWebService. With no connection and the matching
 * FeatureToggleConfig flag on, each action is written to the offline queue under a key built from
 * ConstantUtil.TAG_UPLOAD and the medication id, and the local PatientDBAdapter row is updated at
 * once.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.MedicationData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.FeatureToggleConfig;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

public class MedicationDetailFragment extends Fragment implements Observer, ResponseReceiver.Receiver {

    /**
     * Discharge date sent by activateMedication. It keeps this default until the discontinue
     * button's click handler or the date picker's listener overwrites it.
     */
    private String mDischargeDate = "0001-01-01T06:00:00Z";
    /**
     * Host activity, cast in onAttach. It is told to refresh its list after each successful or
     * queued change.
     */
    MedicationsUpdateCallback mMedicationsUpdateCallback;
    private Button mActivateButton;
    private Button mDiscontinueButton;
    private Button mDeleteMedicationButton;
    private OfflineQueueDBAdapter mOfflineQueueDBAdapter;
    private Context mContext;
    private String mParam;
    private String mEncr;
    private String mPatientId;
    private String mPatientName;
    private String mMedicationId;
    private String mMedicationProfileId;
    private RelativeLayout mOfflineIndicator;
    private PatientDBAdapter mPatientDBAdapter;

    private DatePicker mDatePicker;
    /**
     * Today's date as MM/dd/yyyy, set in setData and stored as the date field of queued activate
     * and discontinue items.
     */
    private StringBuilder mSelectedDate;
    private int mDay;
    private int mMonth;
    private int mYear;
    private String mMedicationCategory;
    private MedicationData mMedicationData;
    /**
     * Read when the discontinue button is clicked, so it holds the time this fragment object was
     * created, not the time of the click.
     */
    private Calendar cal = Calendar.getInstance();
    private SimpleDateFormat DateFormat = new SimpleDateFormat(
            "MM/dd/yyyy", Locale.US);
    private String mUserName;
    private String mAgencyName;
    private String mBaseApiUrl;

    @Inject
    IPatientWebService mPatientWebService;

    /**
     * Injects mPatientWebService right after inflating, so deleteMedication finds it set. If
     * injection leaves it null, delete does nothing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.medication_details, container, false);

        CoreApplication.get(getActivity())
                .getAppComponent()
                .inject(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every later call relies on mContext being the host activity. showAlert casts it to
        // Activity.
        mContext = getActivity();
        mBaseApiUrl = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "");

        // Phones are locked to portrait; tablets keep whatever orientation they have.
        if (!Utilities.isTablet(mContext)) {
            getActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mPatientDBAdapter = new PatientDBAdapter(mContext);
        mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        Utilities.showSlidingMenu(mContext, false);
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_MEDICATION_DETAIL_FRAGMENT);
        // setData must run first: it looks up the three buttons that setButton then configures.
        setData();
        setButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.medication);
        // Observable.addObserver ignores an observer already in its set, so registering again
        // after onStart still leaves one entry, which onPause removes.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails fast with a clearer message if the host activity lacks the callback.
            mMedicationsUpdateCallback = (MedicationsUpdateCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement MedicationsUpdateCallback");
        }
    }

    @Override
    public void onDetach() {
        // Restores the sliding menu that onStart hid.
        Utilities.showSlidingMenu(getActivity(), true);
        super.onDetach();
    }

    public void setMedication(MedicationData MedicationData) {
        this.mMedicationData = MedicationData;
    }

    /**
     * Delete is always offered. Discontinue appears only for the "Active" category and Activate
     * only for "DC", compared ignoring case. Any other category shows neither.
     */
    private void setButton() {

        mDeleteMedicationButton.setVisibility(View.VISIBLE);
        mDeleteMedicationButton.setOnClickListener(v -> showAlert("Delete Medication", "Do you want to delete this medication?", "delete"));

        if ("Active".equalsIgnoreCase(mMedicationData.getMedicationCategory())) {

            mDiscontinueButton.setVisibility(View.VISIBLE);
            mDiscontinueButton.setOnClickListener(view -> {

                showAlert("Discontinue Medication?", null, "discontinue");
                // The dialog does not block, so this runs before the user answers. It stores the
                // click time as MM/dd/yyyy, and the date picker's listener later replaces it.
                mDischargeDate = DateFormat.format(cal.getTime());

            });

        } else if ("DC".equalsIgnoreCase(mMedicationData.getMedicationCategory())) {

            mActivateButton.setVisibility(View.VISIBLE);
            mActivateButton.setOnClickListener(view -> activateMedication());
        }
    }

    private void setData() {

        // Views are found through the activity rather than this fragment's own view, so the layout
        // must already be attached when onStart runs.
        mOfflineIndicator = getActivity().findViewById(R.id.medication_details_offline_header);

        Utilities.showOrHideOfflineIndicator(mContext, mOfflineIndicator, false);

        ((TextView) getActivity().findViewById(R.id.medicine_details_name)).setText(mMedicationData.getNameDosage());
        ((TextView) getActivity().findViewById(R.id.classification)).setText(mMedicationData.getClassification());
        TextView status = getActivity().findViewById(R.id.status);
        status.setText(mMedicationData.getMedicationCategory());
        ((TextView) getActivity().findViewById(R.id.frequency)).setText(mMedicationData.getFrequency());
        ((TextView) getActivity().findViewById(R.id.type)).setText(mMedicationData.getType());
        ((TextView) getActivity().findViewById(R.id.route)).setText(mMedicationData.getRoute());
        TextView date = getActivity().findViewById(R.id.start_date);

        // Boolean.valueOf gives true only for the text "true", in any case, so only then is the
        // long-standing label shown. Otherwise the start date is shown unless it is the
        // "01/01/0001" placeholder, which leaves the field as laid out.
        if (Boolean.valueOf(mMedicationData.getIsLongStanding())
                && (Boolean.valueOf(mMedicationData.getIsLongStanding())
                || Strings.isNullOrEmpty(mMedicationData.getStartDate())
                || mMedicationData.getStartDate().equals("01/01/0001")))
            date.setText(getString(R.string.long_standing));
        else if (!(mMedicationData.getStartDate().equals("01/01/0001")))
            date.setText(mMedicationData.getStartDate());

        // For discontinued medications the start date field is reused. Its label becomes
        // "Discontinued Date", it shows the DC date unless that date is the placeholder, and the
        // raw "DC" status is spelled out.
        if (mMedicationData.getMedicationCategory().equals("DC")) {

            ((TextView) getActivity().findViewById(R.id.start_date_label)).setText("Discontinued Date");

            if (!(mMedicationData.getDCDate().equals("01/01/0001")))
                date.setText(mMedicationData.getDCDate());
            status.setText("Discontinued");
        }

        mActivateButton = getActivity().findViewById(R.id.activate_medication_button);
        mDiscontinueButton = getActivity().findViewById(R.id.discontinue_medication_button);
        mDeleteMedicationButton = getActivity().findViewById(R.id.delete_medication_button);

        mPatientId = mMedicationData.getPatientId();
        mMedicationId = mMedicationData.getId();
        mMedicationProfileId = mMedicationData.getMedicationProfileId();

        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        String formattedDate = df.format(new Date());
        mSelectedDate = new StringBuilder(formattedDate);

        mUserName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
        mAgencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
    }

    /**
     * The flag picks the buttons. "discontinue" and "delete" get a confirm button that runs the
     * action, plus a cancel button. Any other flag, such as "500" from onReceiveError, gets a
     * single OK button that does nothing.
     */
    private void showAlert(String title, String msg, String flag) {

        AlertDialog.Builder bulder = new AlertDialog.Builder(mContext);
        bulder.setTitle(title);
        bulder.setMessage(msg).setCancelable(false);

        if (flag.equalsIgnoreCase("discontinue")) {
            bulder.setPositiveButton("Discontinue", (dialog, which) -> {
                discontinueMedication();
                dialog.cancel();
            });

            bulder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        } else if (flag.equalsIgnoreCase("delete")) {
            bulder.setPositiveButton("Yes", (dialog, which) -> {
                deleteMedication();
                dialog.cancel();
            });
            bulder.setNegativeButton("No", (dialog, which) -> dialog.cancel());
        } else
            bulder.setNegativeButton("OK", (dialog, which) -> {
            });
        AlertDialog alert = bulder.create();
        // Skips showing the dialog while the host activity is finishing.
        if (!((Activity) mContext).isFinishing())
            alert.show();
    }

    /**
     * Marks the medication Active. When online it sends the request; when offline with the toggle
     * on it queues the request or cancels a pending discontinue; otherwise it shows a message.
     */
    private void activateMedication() {

        mMedicationCategory = "Active";
        // The query carries mDischargeDate, which is the default value unless a discontinue click
        // set it earlier.
        mParam = "medicationId=" + mMedicationId + "&dischargeDate=" + mDischargeDate + "&medicationCategory=" + mMedicationCategory;

        try {
            // If encryption throws, the exception is logged and the URL is built from whatever
            // mEncr already held.
            mEncr = Crypto.Encrypt(mParam);
        } catch (Exception e) {
            Utilities.crashlyticsLogException(getActivity(), e);
            e.printStackTrace();
        }

        String serviceUrl = mBaseApiUrl + "/api/Patient/" + mPatientId + "/Medication?anc=" + mEncr;

        if (Utilities.hasInternet(mContext)) {
            Utilities.logAnalyticEvent("Activate Medication", mContext);
            ApiServiceHandler connectionAsync = new ApiServiceHandler();
            // Activate and discontinue both go out as DELETE requests to the same Medication
            // endpoint and differ only in the encrypted medicationCategory. The request name is
            // echoed back to onReceiveSuccess.
            connectionAsync.sendRequestToApi(this, mContext, "activateMedication", RequestType.DELETE, serviceUrl);
        } else if (FeatureToggleConfig.ACTIVATE_MEDICATION_OFFLINE) {
            if (mOfflineQueueDBAdapter == null)
                mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);

            // The lookup decides the path: a new queue item is added only when no entry is found
            // for this medication.
            boolean isQueueIdAvailable = mOfflineQueueDBAdapter.findQueueId(mMedicationId);

            if (!isQueueIdAvailable) {
                String userName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
                String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
                // The queue key is TAG_UPLOAD plus the medication id, so a later offline
                // discontinue of the same medication finds this entry and cancels it instead of
                // queueing a second request.
                mOfflineQueueDBAdapter.addQueueItem(userName, agencyName, ConstantUtil.TAG_UPLOAD + mMedicationId, null, "DELETE", serviceUrl, null, Utilities.getCurrentTimeStamp(), mPatientName, mSelectedDate.toString(), "Activate Medication", ConstantUtil.TAG_UPLOAD_VALUE, "activateMedication");
                if (mPatientDBAdapter == null)
                    mPatientDBAdapter = new PatientDBAdapter(mContext);
                // The local row is updated before any sync so the refreshed list already shows the
                // new category.
                mPatientDBAdapter.updateMedicationCategory(mMedicationId, "Active");
                Toasty.success(mContext, "Medication was updated successfully.", Toast.LENGTH_LONG).show();
                mMedicationsUpdateCallback.sendUpdateMedications();

            } else {

                // A queued discontinue is cancelled out by this activation
                if (mOfflineQueueDBAdapter.getRequestName(ConstantUtil.TAG_UPLOAD + mMedicationId).equals("discontinueMedication")) {
                    // This branch shows no toast and does not call sendUpdateMedications. If the
                    // pending entry is not a discontinue, nothing changes.
                    mOfflineQueueDBAdapter.deleteAPICALL(ConstantUtil.TAG_UPLOAD + mMedicationId);
                    if (mPatientDBAdapter == null)
                        mPatientDBAdapter = new PatientDBAdapter(mContext);
                    mPatientDBAdapter.updateMedicationCategory(mMedicationId, "Active");
                }
            }
        } else {
            Toast.makeText(mContext, getResources().getString(R.string.unable_to_activate_medication_offline), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs when the user confirms the alert. It only opens a date picker; nothing is sent or
     * queued until a date is set in the picker.
     */
    private void discontinueMedication() {

        Calendar dateView = Calendar.getInstance();
        // These seed the picker with today's date.
        mYear = dateView.get(Calendar.YEAR);
        mMonth = dateView.get(Calendar.MONTH);
        mDay = dateView.get(Calendar.DAY_OF_MONTH);

        // Runs only when the user sets a date in the picker, not when the picker is cancelled. It
        // then follows the same online, queued or refused paths as activateMedication, with "DC"
        // as the category.
        DatePickerDialog.OnDateSetListener myDateListener = (view, year, month, day) -> {
            dateView.set(Calendar.YEAR, year);
            dateView.set(Calendar.MONTH, month);
            dateView.set(Calendar.DAY_OF_MONTH, day);
            mYear = dateView.get(Calendar.YEAR);
            mMonth = dateView.get(Calendar.MONTH);
            mDay = dateView.get(Calendar.DAY_OF_MONTH);
            // Calendar months start at zero, hence the +1. For example, month index 2 and day 5
            // give "3/5/", then the year and a trailing space.
            mDischargeDate = String.valueOf(new StringBuilder().append(mMonth + 1).append("/").append(mDay).append("/").append(mYear).append(" "));
            mMedicationCategory = "DC";
            mParam = "medicationId=" + mMedicationId + "&dischargeDate=" + mDischargeDate + "&medicationCategory=" + mMedicationCategory;
            try {
                mEncr = Crypto.Encrypt(mParam);
            } catch (Exception e) {
                Utilities.crashlyticsLogException(getActivity(), e);
                e.printStackTrace();
            }
            String serviceUrl = mBaseApiUrl  + "/api/Patient/" + mPatientId + "/Medication?anc=" + mEncr;

            if (Utilities.hasInternet(mContext)) {
                Utilities.logAnalyticEvent("Discontinue Medication", mContext);
                ApiServiceHandler connectionAsync = new ApiServiceHandler();
                // The request name "discontinueMedication" selects the discontinued toast in
                // onReceiveSuccess.
                connectionAsync.sendRequestToApi(this, mContext, "discontinueMedication", RequestType.DELETE, serviceUrl);
            } else if (FeatureToggleConfig.DISCONTINUE_MEDICATION_OFFLINE) {
                if (mOfflineQueueDBAdapter == null)
                    mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);

                boolean isQueueIdAvailable = mOfflineQueueDBAdapter.findQueueId(mMedicationId);
                if (!isQueueIdAvailable) {
                    String userName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
                    String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");

                    // Uses the same queue key as activation, which is how the offline branches of
                    // both methods find and cancel each other's pending entries.
                    mOfflineQueueDBAdapter.addQueueItem(userName, agencyName, ConstantUtil.TAG_UPLOAD + mMedicationId, null, "DELETE", serviceUrl, null, Utilities.getCurrentTimeStamp(), mPatientName, mSelectedDate.toString(), "Discontinue Medication", ConstantUtil.TAG_UPLOAD_VALUE, "discontinueMedication");
                    if (mPatientDBAdapter == null)
                        mPatientDBAdapter = new PatientDBAdapter(mContext);
                    // The local category becomes "DC", the value setButton and setData test for.
                    mPatientDBAdapter.updateMedicationCategory(mMedicationId, "DC");
                    Toasty.success(mContext, "Medication was updated successfully.", Toast.LENGTH_LONG).show();
                    mMedicationsUpdateCallback.sendUpdateMedications();

                } else {
                    // A queued activation is cancelled out by this discontinue
                    if (mOfflineQueueDBAdapter.getRequestName(ConstantUtil.TAG_UPLOAD + mMedicationId).equals("activateMedication")) {
                        // Mirrors activateMedication: the pending activation is dropped and the
                        // local category goes back to DC, with nothing queued.
                        mOfflineQueueDBAdapter.deleteAPICALL(ConstantUtil.TAG_UPLOAD + mMedicationId);
                        if (mPatientDBAdapter == null)
                            mPatientDBAdapter = new PatientDBAdapter(mContext);
                        mPatientDBAdapter.updateMedicationCategory(mMedicationId, "DC");
                    }
                }
            } else {
                // Uses an info toast, where the activate path uses a plain Toast.
                Toasty.info(mContext, getResources().getString(R.string.unable_to_discontinue_medication_offline), Toast.LENGTH_LONG).show();
            }
        };

        DatePickerDialog dpDialog = new DatePickerDialog(mContext, myDateListener, mYear, mMonth, mDay);
        dpDialog.show();
    }

    /**
     * The delete URL takes its base from Utilities.getBaseAPIUrl and carries unencrypted ids,
     * unlike activate and discontinue.
     */
    private void deleteMedication() {
        String serviceUrl = Utilities.getBaseAPIUrl(mContext) + "/api/Patient/" + mPatientId + "/Medication?medicationProfileId=" + mMedicationProfileId + "&medicationId=" +
                mMedicationId;

        // The loading indicator and the request exist only when injection supplied the service.
        // Every callback below dismisses the indicator first.
        if (mPatientWebService != null) {
            Progress.showLoading(mContext);
            Utilities.logAnalyticEvent("Delete Medication", mContext);
            mPatientWebService.deleteMedication(serviceUrl, new SimpleApiCallback() {
                @Override
                public void onSuccess(Object response) {
                    Progress.dismiss();
                    Toasty.success(mContext, "Medication was deleted successfully", Toast.LENGTH_LONG).show();
                    // The local row is removed only after the server confirms the delete.
                    mPatientDBAdapter.deleteMedication(mMedicationId);
                    mMedicationsUpdateCallback.sendUpdateMedications();
                }

                @Override
                public void onFailure(String message) {
                    Progress.dismiss();
                    // This overload shows the message it receives; the ApiResponse overload below
                    // always shows the five_hundred string.
                    Toasty.error(mContext, message, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailure(ApiResponse response) {
                    Progress.dismiss();
                    Toasty.error(mContext, getResources().getString(R.string.five_hundred), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onOffline(boolean isOffline) {
                    Progress.dismiss();

                    // When offline and the toggle is on, the delete is queued but the local row is
                    // kept until the queued call runs.
                    if (FeatureToggleConfig.DELETE_MEDICATION_OFFLINE) {
                        if (mOfflineQueueDBAdapter == null)
                            mOfflineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);

                        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                        String formattedDate = df.format(new Date());

                        // The extra "delete-" segment keeps this key apart from the key shared by
                        // activate and discontinue, so a pending status change and a pending
                        // delete for the same medication can both be queued.
                        mOfflineQueueDBAdapter.addQueueItem(mUserName, mAgencyName, ConstantUtil.TAG_UPLOAD + "delete-" + mMedicationId, null, "DELETE", serviceUrl, null,
                                Utilities.getCurrentTimeStamp(), mPatientName, formattedDate, "Delete Medication", ConstantUtil.TAG_UPLOAD_VALUE, "deleteMedication");
                        mMedicationsUpdateCallback.sendUpdateMedications();
                    } else {
                        Toasty.info(mContext, "Unable to delete medication offline", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    @Override
    public void onReceiveSuccess(ApiResponse apiResponse) {
        // The request names passed to sendRequestToApi pick the toast. Any other name falls back
        // to the generic message.
        switch (apiResponse.getRequestName()) {
            case ("discontinueMedication"):
                Toasty.success(mContext, "Medication has been successfully discontinued", Toast.LENGTH_LONG).show();
                break;
            case ("activateMedication"):
                Toasty.success(mContext, "Medication has been successfully activated", Toast.LENGTH_LONG).show();
                break;
            default:
                Toasty.success(mContext, "Medication was updated successfully.", Toast.LENGTH_LONG).show();
                break;
        }
        // The host refreshes after any successful status change, whatever its name.
        mMedicationsUpdateCallback.sendUpdateMedications();
    }

    @Override
    public void onReceiveError(ApiResponse apiResponse) {

        // Only status "500" produces an alert. Every other error status is ignored without a
        // message.
        if (apiResponse.getStatusCode().equalsIgnoreCase("500"))
            showAlert("Error", "An error has occurred. Please try again later.", "500");

    }

    /**
     * Called by the network receiver's observable while this fragment is registered, from onStart
     * or onResume until onPause. It refreshes the offline header and passes the upload tag to
     * Utilities.postOfflineEvents.
     */
    @Override
    public void update(Observable observable, Object arg) {
        Utilities.showOrHideOfflineIndicator(mContext, mOfflineIndicator, true);
        Utilities.postOfflineEvents(mContext, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    /**
     * Stored in queued items as the patient name. It stays null if never set.
     */
    public void setPatientName(String patientName) {
        mPatientName = patientName;
    }

    /**
     * Implemented by the host activity and called after successful, queued and deleted changes so
     * it can reload the medication list.
     */
    public interface MedicationsUpdateCallback {
        void sendUpdateMedications();
    }
}
