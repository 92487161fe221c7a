/*
 * Shows the details of one physician order and lets the user open its document or start a new
 * physician order in the patient manager library. The caller fills it through setOrder and the
 * episode-date and patient-name setters before it is shown. onCreate restores the ids from saved
 * state and reloads the order from PatientDBAdapter. onStart looks up the views through the
 * activity and writes the stored strings into them. Opening the document reads cached bytes when
 * there is no internet; otherwise it requests the file through ApiServiceHandler, and
 * onReceiveSuccess caches the bytes and shows the PDF.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmefen.patientmanagerlibrary.PatientManager;
import com.dalmefen.patientmanagerlibrary.models.PatientManagerSession;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.EpisodeData;
import com.welrerix.agencycore.service.database.data.OrderData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import dalmefen.com.notesv2library.common.model.notes.Feature;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailFragment extends Fragment implements ResponseReceiver.Receiver, View.OnClickListener,
        Observer {

    private static final String PATIENT_ID = "patientId";
    private static final String ORDER_ID = "orderId";
    private static final String ORDER_NUMBER = "orderNumber";
    private static final String PATIENT_NAME = "patientName";
    private static final String BASE_AGENCYCORE_URL = "BaseAgencyCoreUrl";
    RelativeLayout mOfflineIndicator;
    /**
     * Passed as the last argument of the PatientManagerSession built in
     * navigateToNewPhysicianOrder.
     */
    private static final String DISCIPLINE_TASK_ID = "80";
    private String mOrderName;
    private Context mContext;
    private String mPatientName;
    private String mOrderNumber;
    private String mPhysician;
    private String mStatus;
    private String mOrderDate;
    private String mSendMethod;
    private String mSentDate;
    private String mReceivedDate;
    private String mBaseAgencycoreUrl;
    /**
     * Relative API path of the order document, rebuilt on each downloadFile call from the order,
     * patient and episode ids.
     */
    private String mPrintUrl;
    private String patientId;
    private String mOrderId;
    private String episodeId;
    private Button mButtonOpen;
    private TextView mTvOrderNumber;
    private TextView mTvPhysician;
    private TextView mTvStatus;
    private OrderData mOrderDetails;
    private TextView mTvSendMethod;
    private TextView mTvOrderDate;
    private TextView mTvSentDate;
    private TextView mTvReceivedDate;
    private TextView mTvOrderName;
    private Button mButtonEdit;
    private List<EpisodeData> mEpisodeDataList;
    private String mEpisodeStartDate;
    private String mEpisodeEndDate;
    private DocumentManagerDBAdapter mDocumentManagerDBAdapter;
    private PatientDBAdapter mPatientDBAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public void setEpisodes(List<EpisodeData> mEpisodeDataList) {
        this.mEpisodeDataList = mEpisodeDataList;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflated without a parent, so nothing is looked up here; initUi finds the views through
        // the activity, which works only after this view is attached, so that lookup happens in
        // onStart.
        return inflater.inflate(R.layout.order_detail, null);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the ids, order number and patient name go into the bundle; the OrderData itself is
        // not saved, and tryRestoreInfo reloads it from the database by id.
        saveInfo(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        //if not a tablet lock in portrait mode
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Register your class as an observer for changes in network connectivity
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT,
                ConstantUtil.TAG_ORDER_DETAIL_FRAGMENT);
        // update action bar title
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.order);
        // The adapter is created again in onResume, so the one used by onClick and
        // onReceiveSuccess is the one from the latest resume.
        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(getActivity());
        // navigateToNewPhysicianOrder reads all its preferences through this context, so it
        // depends on onStart having run.
        mContext = getActivity();
        // initUi must run before setData, which writes into the TextViews that initUi assigns.
        initUi();
        setData();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPatientDBAdapter = new PatientDBAdapter(getActivity());
        // Runs after mPatientDBAdapter is created because restoring the order needs the adapter.
        tryRestoreInfo(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.order);
        mDocumentManagerDBAdapter = new DocumentManagerDBAdapter(getActivity());
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        // Clears any loading indicator still showing when the fragment returns to the foreground.
        Progress.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the registration made in onStart and onResume, so update is not called while the
        // fragment is paused.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    /**
     * saveInfo. This is called on onSaveInstance. This method will save data through bundle.
     *
     * @param outState
     *
     **/
    private void saveInfo(final Bundle outState) {
        outState.putString(ORDER_ID, mOrderId);
        outState.putString(PATIENT_NAME, mPatientName);
        outState.putString(PATIENT_ID, patientId);
        outState.putString(ORDER_NUMBER, mOrderNumber);
    }

    /**
     * tryReStoreInfo. This is called on onCreate. This method will restore data through saveInstance.
     *
     * @param savedInstanceState
     *
     **/
    private void tryRestoreInfo(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Each value is taken from the bundle only if the field is still null or empty, so
            // values already set through setOrder or the setters win over saved state.
            if (Strings.isNullOrEmpty(mOrderId)) {
                mOrderId = savedInstanceState.getString(ORDER_ID);
            }

            if (Strings.isNullOrEmpty(patientId)) {
                patientId = savedInstanceState.getString(PATIENT_ID);
            }

            if (Strings.isNullOrEmpty(mPatientName)) {
                mPatientName = savedInstanceState.getString(PATIENT_NAME);
            }

            // The order is reloaded only when it is not already held and both ids are known;
            // setOrder then refills every display field, including the order number, which is why
            // the saved number is not read back here.
            if (mOrderDetails == null && mPatientDBAdapter != null && !Strings.isNullOrEmpty(mOrderId) && !Strings.isNullOrEmpty(patientId)) {
                mOrderDetails = mPatientDBAdapter.getOrder(mOrderId);
                if (mOrderDetails != null) {
                    setOrder(mOrderDetails, patientId);
                }
            }
        }
    }

    public void setOrder(OrderData order, String patient) {
        mOrderNumber = order.getNumber();
        mPhysician = order.getPhysicianName();
        mStatus = order.getStatusName();
        // The physician access flag picks the label, for example true gives "electronic" and false
        // gives "manual".
        mSendMethod = order.isPhysicianAccess() ? "electronic" : "manual";
        mOrderDate = order.getCreatedDate();
        // Sent and received dates go through formatDateView, while the created date is stored as
        // it comes from the order.
        mSentDate = Utilities.formatDateView(order.getSendDate());
        mReceivedDate = Utilities.formatDateView(order.getReceivedDate());
        mOrderId = order.getId();
        patientId = patient;
        episodeId = order.getEpisodeId();
        mOrderName = order.getText();
        mOrderDetails = order;
    }

    /**
     * initUi. This message will set all the views .
     */

    private void initUi() {
        mTvOrderNumber = (TextView) getActivity().findViewById(R.id.orderNumber);
        mTvPhysician = (TextView) getActivity().findViewById(R.id.physician);
        mTvStatus = (TextView) getActivity().findViewById(R.id.orderDetailstatus);
        mTvSendMethod = (TextView) getActivity().findViewById(R.id.sendMethod);
        mTvOrderDate = (TextView) getActivity().findViewById(R.id.orderDate);
        mTvSentDate = (TextView) getActivity().findViewById(R.id.sentDate);
        mTvReceivedDate = (TextView) getActivity().findViewById(R.id.receivedDate);
        mTvOrderName = (TextView) getActivity().findViewById(R.id.orderName);
        mButtonOpen = (Button) getActivity().findViewById(R.id.openButton);
        mButtonOpen.setOnClickListener(this);
        mButtonEdit = (Button) getActivity().findViewById(R.id.editOrder);
        mButtonEdit.setOnClickListener(this);
        mOfflineIndicator = (RelativeLayout) getActivity().findViewById(
                R.id.order_details_offline_header);
        Utilities.showOrHideOfflineIndicator(getActivity(),
                mOfflineIndicator, false);

    }

    /**
     * setData. This method will set the text values to the views.
     */

    private void setData() {
        mTvOrderNumber.setText(mOrderNumber);
        mTvPhysician.setText(mPhysician);
        mTvStatus.setText(mStatus);
        mTvSendMethod.setText(mSendMethod);
        mTvOrderDate.setText(mOrderDate);
        // A sent date that is null, empty or the literal "01/01/0001" leaves the view as the
        // layout had it; the received date below follows the same rule.
        if (!Strings.isNullOrEmpty(mSentDate) && !mSentDate.equals("01/01/0001")) {
            mTvSentDate.setText(mSentDate);
        }

        if (!Strings.isNullOrEmpty(mReceivedDate) && !mReceivedDate.equals("01/01/0001")) {
            mTvReceivedDate.setText(mReceivedDate);
        }

        mTvOrderName.setText(mOrderName);
        mBaseAgencycoreUrl = Utilities.getUserSharePref(getActivity(), BASE_AGENCYCORE_URL);
    }

    /**
     * downloadFile. This method will download the physician order from the AgencyCore.
     *
     */

    private void downloadFile() {
        try {
            // For order "123", patient "p1" and episode "e9" this gives
            // "/api/Task/123/Document?patientId=p1&episodeId=e9".
            mPrintUrl = "/api/Task/" + mOrderId + "/Document?patientId=" + patientId + "&episodeId=" + episodeId;
            Progress.showLoading(getActivity());
            final ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            // The request name "getFile" is what onReceiveSuccess matches to recognise this
            // response.
            apiServiceHandler.sendRequestToApi(this, getActivity(),
                    "getFile", RequestType.GET, mPrintUrl);
        } catch (Exception e) {
            Utilities.crashlyticsLogException(getActivity(), e);
            Logging.printStackTrace(e);
        }

    }

    /**
     * OnClick. To Handle the event on viewing a file and launching patientmanager library.
     *
     * @param view
     */

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.openButton:
                // Without internet the document can only come from the bytes cached under the
                // order id by onReceiveSuccess; null means it was never downloaded on this device,
                // so a toast says it is not available offline.
                if (!Utilities.hasInternet(getActivity())) {
                    byte[] res = mDocumentManagerDBAdapter
                            .getByteData(mOrderId);
                    if (res != null) {
                        Utilities.showPDF(res, mOrderId, getActivity());
                    } else {
                        Toasty.info(getActivity(),
                                getResources().getString(R.string.not_available_offline),
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    downloadFile();
                }
                break;
            case R.id.editOrder:
                navigateToNewPhysicianOrder();
                break;
            default:
                break;
        }

    }

    /**
     * navigateToNewPhysicianOrder. Navigates to new additional order for patient directly from the order details screen
     */

    private void navigateToNewPhysicianOrder() {
        String userId = Utilities.getUserSharePref(mContext, "UserId");
        String agency_id = Utilities.getUserSharePref(mContext, "AgencyId");
        String tokenId = Utilities.getUserSharePref(mContext, "Tokenid");
        String deviceId = Utilities.getUserSharePref(mContext, "Deviceid");
        String baseApiUrl = Utilities.getUserSharePref(mContext, "BaseApiUrl");
        String baseAgencycoreUrl = Utilities.getUserSharePref(mContext, BASE_AGENCYCORE_URL);
        String baseNotesApiUrl = Utilities.getUserSharePref(mContext, "BaseNotesApiUrl");
        String userRole = Utilities.getUserSharePref(mContext, "UserCredentials");
        // Always passed empty to the session.
        String loggedInToPatientManager = "";
        // The agency's medicare week, which login stores as an int; 0 when none is stored.
        int medicareWeek = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .getInt(ConstantUtil.KEY_MEDICARE_WEEK, 0);
        // The role is matched in upper case, so "lvn" becomes "nursing"; a null role matches no
        // case, and any unlisted role, such as "HHA", is passed on unchanged in its original case.
        switch (userRole == null ? "" : userRole.toUpperCase()) {
            case "RN":
            case "LVN":
            case "LPN":
                userRole = "nursing";
                break;
            case "OT":
            case "OTA":
                userRole = "ot";
                break;
            case "PT":
            case "PTA":
                userRole = "pt";
                break;
            case "ST":
            case "STA":
                userRole = "st";
                break;

        }
        // The episode dates and patient name come from the setters; if they were never called
        // these arguments are null.
        PatientManagerSession patientManagerSession = new PatientManagerSession(userId, agency_id, patientId, episodeId,
                mOrderId,
                "", mPatientName, loggedInToPatientManager, tokenId,
                Feature.PHYSICIAN_ORDERS.getLabel(), medicareWeek, mEpisodeStartDate, mEpisodeEndDate, deviceId,
                Utilities.getDeviceName(), "", userRole, baseApiUrl, baseAgencycoreUrl, baseNotesApiUrl, "", DISCIPLINE_TASK_ID);
        PatientManager.start(mContext, patientManagerSession);
    }

    /**
     * onReceiveSuccess. This method will handle file downloaded from the server successfully.
     *
     * @param apiResponse
     *
     **/
    @Override
    public void onReceiveSuccess(ApiResponse apiResponse) {
        Progress.dismiss();
        try {
            // Only the "getFile" response is handled; other request names just dismiss the loading
            // indicator.
            if (apiResponse.getRequestName().equalsIgnoreCase(
                    "getFile")) {
                Progress.dismiss();
                byte[] entity = apiResponse.getEntity();
                // Caching the bytes under the order id is what lets the offline branch of onClick
                // show this document later.
                mDocumentManagerDBAdapter.addQueueItem(mOrderId, entity, "", "",
                        "");
                Utilities.showPDF(entity, mOrderId, getActivity());
            }
        } catch (Exception e) {
            Utilities.crashlyticsLogException(getActivity(), e);
            Logging.printStackTrace(e);
        }

    }

    /**
     * onReceiveError. This method will handle if there are any errors in downloading  the file from server.
     *
     * @param apiResponse
     *
     **/
    @Override
    public void onReceiveError(ApiResponse apiResponse) {
        Progress.dismiss();
        // The status code is compared as a string, so 401 triggers the session alert.
        if (apiResponse.getStatusCode().equals(Integer.toString(401))) {
            Utilities.sessionAlert(getActivity());
        }

        // For 404 the body is parsed as JSON and its "Message" value is shown when non-empty; a
        // body that is not JSON or lacks "Message" throws JSONException and is only logged. Other
        // error codes only dismiss the loading indicator.
        if (apiResponse.getStatusCode().equals("404")) {
            // the requested document not found
            try {
                JSONObject jsonObject = new JSONObject(
                        apiResponse.getEntityString());
                if (!jsonObject.getString("Message").isEmpty()) {
                    Toasty.error(getActivity(),
                            jsonObject.getString("Message"), Toast.LENGTH_LONG)
                            .show();
                }
            } catch (JSONException e) {
                Utilities.crashlyticsLogException(getActivity(), e);
                e.printStackTrace();
            }

        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Called on each connectivity notification while registered; it refreshes the offline
        // indicator and posts offline events with the upload tag.
        Utilities.showOrHideOfflineIndicator(getActivity(),
                mOfflineIndicator, true);
        Utilities.postOfflineEvents(getActivity(),
                ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    /**
     * Read only when building the patient manager session, so it must be set before the edit
     * button is used.
     */
    public void setEpisodeStartDate(String startDate) {
        mEpisodeStartDate = startDate;
    }

    public void setEpisodeEndDate(String endDate) {
        mEpisodeEndDate = endDate;
    }

    /**
     * Also saved to the bundle, and restored only if empty when the fragment is recreated.
     */
    public void setPatientName(String patientName) {
        mPatientName = patientName;
    }
}
