/*
 * Shows one physician order as a vertical timeline: a header, one or two status rows chosen from
 * the order's dates, and any return-reason comments, with a box for posting a new comment. The
 * host passes the order and patient id through setOrder and may pass names, type, number and
 * episode dates through setters before the fragment starts. onStart calls getData, which fetches
 * the order, caches it in the patient database and calls initUi to build the views; when offline
 * it falls back to the cached copy. The child views call back into onCommentSendClicked,
 * editClicked and pdfClicked, which all read the shared orderData and patientId. Identifying
 * fields are written to the state bundle and restored in onCreate.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.patientmanagerlibrary.PatientManager;
import com.dalmefen.patientmanagerlibrary.models.PatientManagerSession;
import com.dalmefen.patientmanagerlibrary.models.PatientManagerSessionBuilder;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.custom.ui.CollapsedRow;
import com.welrerix.agencycore.custom.ui.OrderTimelineDetail;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.custom.ui.ReturnReasonSend;
import com.welrerix.agencycore.custom.ui.TimelineRow;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.DocumentManagerDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.EpisodeData;
import com.welrerix.agencycore.service.database.data.OrderData;
import com.welrerix.agencycore.service.database.data.OrderDetail;
import com.welrerix.agencycore.service.database.data.ReturnReason;
import com.welrerix.agencycore.utilities.ConstantUtil;
import dalmefen.com.notesv2library.common.model.notes.Feature;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import es.dmoral.toasty.Toasty;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Acts as the listener for both its comment box and its order header, and as an observer of the
 * network-change observable so it can show the offline indicator.
 */
public class OrderDetailFragmentTimeline extends Fragment implements ReturnReasonSend.ReturnReasonListener, OrderTimelineDetail.OrderDetailListener, Observer {


    /**
     * Bundle keys used by saveInfo and tryRestoreInfo; each field must be written and read under
     * the same key.
     */
    private static final String ORDER_ID = "orderId";
    private static final String ORDER_TYPE_INT = "orderType";
    private static final String PATIENT_ID = "patientId";
    /**
     * Passed unchanged to the session builder when opening the order editor.
     */
    private static final String DISCIPLINE_TASK_ID = "80";
    private static final String ORDER_NUMBER = "orderNumber";
    private static final String PATIENT_PHYSICIAN_NAME = "patientPhysicianName";
    private static final String PATIENT_NAME = "patientName";
    private static final String PATIENT_PHYSICIAN_ID = "patientPhysicianId";
    private static final String EPISODE_START_DATE = "episodeStartDate";
    private static final String EPISODE_END_DATE = "episodeEndDate";
    /**
     * Holds an optional "Expand" row at index 0, then the hidden older return comments, then any
     * comments posted during this session.
     */
    @BindView(R.id.collapsableCommentsLayout)
    LinearLayout mCollapsibleCommentsLayout;
    @BindView(R.id.contentLayout)
    LinearLayout mContentLayout;
    @BindView(R.id.ordersTimeline)
    LinearLayout mOrderDetailLayout;
    @BindView(R.id.order_detail_timeline_offline_header)
    View mOfflineIndicator;
    @Inject
    IScheduleWebService mScheduleWebService;
    @Inject
    IPatientWebService mPatientWebService;
    @BindView(R.id.orderScrollView)
    ScrollView mOrderScrollView;
    @BindString(R.string.order_not_available_offline)
    String mOrderNotAvailableOffline;
    /**
     * Starts as the order given to setOrder and is replaced by the server copy or the cached copy
     * once getData completes.
     */
    private OrderData orderData;
    private String patientId;
    private PatientDBAdapter mPatientDbAdapter;
    private int orderType;
    private Context mContext;
    private DocumentManagerDBAdapter documentManagerDBAdapter;
    private String orderNumber;
    private List<EpisodeData> episodesList;
    private ReturnReasonSend returnReasonSend;
    /**
     * Prefix for the PDF request only; the other requests use relative paths. When the key is
     * missing, the stored default is the preferences file name string.
     */
    private String mBaseApiUrl;
    private String mPatientName;
    private String mPatientPhysicianId;
    private String mOrderId;
    private OrderDetail mOrderDetail;
    private String mPatientPhysicianName;
    private String mEpisodeEndDate;
    private String mEpisodeStartDate;

    /**
     * set the order type
     *
     * @param orderType order type
     */
    public void setOrderType(int orderType) {
        // Read by initUi through OrderTimelineDetail.setType; 0 is treated as unset when restoring
        // state.
        this.orderType = orderType;
    }

    public void setOrderNumber(String number) {
        // Shown in the order header built by initUi and kept across recreation under ORDER_NUMBER.
        this.orderNumber = number;
    }

    public void setEpisodes(List<EpisodeData> episodesList) {
        this.episodesList = episodesList;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Set again in onStart, so handlers that run after a restart use the current activity.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching, because the container adds it itself.
        View view = inflater.inflate(R.layout.order_timeline_layout, container, false);
        // Injection happens here, after binding, so both web services stay null until the view
        // exists; getData, onCommentSendClicked and pdfClicked check for null before calling them.
        ButterKnife.bind(this, view);
        CoreApplication.get(getActivity()).getAppComponent().inject(this);
        return view;
    }

    /**
     * initialize the objects
     * @param savedInstanceState sis
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before tryRestoreInfo because the restore step reloads the order from this
        // adapter.
        mPatientDbAdapter = new PatientDBAdapter(getActivity());
        tryRestoreInfo(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mContext = getActivity();
        // Phones are held in portrait; tablets keep whatever orientation the activity allows.
        if (!Utilities.isTablet(getActivity())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        SharedPreferences sharedPreferences = mContext
                .getSharedPreferences("DalmefenPrefs",
                        Context.MODE_PRIVATE);
        mBaseApiUrl = sharedPreferences.getString("BaseApiUrl", "DalmefenPrefs");
        // Registered here and again in onResume; java.util.Observable does not add an observer
        // that is already present, so the second call has no effect.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_ORDER_DETAIL_FRAGMENT_TIMELINE);


        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Throws if the host activity has no support action bar.
        Objects.requireNonNull(actionBar).setTitle(R.string.order);
        documentManagerDBAdapter = new DocumentManagerDBAdapter(getActivity());
        // Runs on every start, so returning to the screen fetches the order again and rebuilds the
        // timeline.
        getData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs before the fragment is destroyed; the saved values are read back in onCreate on the
        // next creation.
        saveInfo(outState);
    }

    /**
     * try restore the info from the bundle
     *
     * @param savedInstanceState sis
     */
    private void tryRestoreInfo(Bundle savedInstanceState) {
        // Each field is filled from the bundle only while it is still empty, so values set through
        // the setters before recreation take precedence over saved ones.
        if (savedInstanceState != null) {
            if (Strings.isNullOrEmpty(patientId)) {
                patientId = savedInstanceState.getString(PATIENT_ID);
            }
            if (Strings.isNullOrEmpty(mPatientName)) {
                mPatientName = savedInstanceState.getString(PATIENT_NAME);
            }
            if (Strings.isNullOrEmpty(mPatientPhysicianName)) {
                mPatientPhysicianName = savedInstanceState.getString(PATIENT_PHYSICIAN_NAME);
            }
            if (Strings.isNullOrEmpty(mPatientPhysicianId)) {
                mPatientPhysicianId = savedInstanceState.getString(PATIENT_PHYSICIAN_ID);
            }
            if (Strings.isNullOrEmpty(mOrderId)) {
                mOrderId = savedInstanceState.getString(ORDER_ID);
            }
            if (Strings.isNullOrEmpty(orderNumber)) {
                orderNumber = savedInstanceState.getString(ORDER_NUMBER);
            }
            // An order type of 0 counts as unset, so a type that really is 0 is also read from the
            // bundle, which returns 0 again when the key is absent.
            if (orderType == 0) {
                orderType = savedInstanceState.getInt(ORDER_TYPE_INT);
            }
            if (Strings.isNullOrEmpty(mEpisodeStartDate)) {
                mEpisodeStartDate = savedInstanceState.getString(EPISODE_START_DATE);
            }
            if (Strings.isNullOrEmpty(mEpisodeEndDate)) {
                mEpisodeEndDate = savedInstanceState.getString(EPISODE_END_DATE);
            }
            // The order object itself is never saved; it is rebuilt from the local database by id,
            // and stays null if the id was never set or the order was not cached.
            if ((orderData == null) && (mPatientDbAdapter != null) &&
                    !Strings.isNullOrEmpty(mOrderId)) {
                orderData = mPatientDbAdapter.getOrder(mOrderId);
            }
        }
    }

    /**
     * save the data to the bundle
     *
     * @param savedInstanceState sis
     */
    private void saveInfo(Bundle savedInstanceState) {
        // Only ids, names, dates, number and type are stored; orderData and the episode list are
        // not written.
        savedInstanceState.putString(PATIENT_ID, patientId);
        savedInstanceState.putString(PATIENT_NAME, mPatientName);
        savedInstanceState.putString(PATIENT_PHYSICIAN_NAME, mPatientPhysicianName);
        savedInstanceState.putString(PATIENT_PHYSICIAN_ID, mPatientPhysicianId);
        savedInstanceState.putString(ORDER_ID, mOrderId);
        savedInstanceState.putInt(ORDER_TYPE_INT, orderType);
        savedInstanceState.putString(ORDER_NUMBER, orderNumber);
        savedInstanceState.putString(EPISODE_START_DATE, mEpisodeStartDate);
        savedInstanceState.putString(EPISODE_END_DATE, mEpisodeEndDate);
    }

    /**
     * gets data from api
     */
    public void getData() {
        // Nothing loads unless setOrder supplied both values or a restore brought them back;
        // otherwise the timeline stays empty. For order id "123" and patient "p9" the path is
        // "/api/PhysicianOrder/123?patientId=p9".
        if ((orderData != null) && (patientId != null)) {
            Progress.showLoading(mContext);
            String subUrl = "/api/PhysicianOrder/" + orderData.getId() + "?patientId=" + patientId;
            if (mPatientWebService != null) {
                mPatientWebService.getOrderDetails(subUrl, new SimpleApiCallback<OrderData>() {
                    @Override
                    public void onSuccess(OrderData order) {
                        // The server copy is written to the database before the patient id is set
                        // on it, then the in-memory copy gets the id so later requests and the
                        // header can use it.
                        orderData = order;
                        mPatientDbAdapter.addOrder(orderData);
                        orderData.setPatientId(patientId);
                        initUi();
                        Progress.dismiss();
                    }

                    @Override
                    public void onFailure(String error) {
                        Progress.dismiss();
                        if (!Strings.isNullOrEmpty(error)) {
                            // Only non-empty error texts raise an alert; the ApiResponse overload
                            // below only closes the spinner.
                            Utilities.showAlert(mContext, error);
                        }
                    }

                    @Override
                    public void onFailure(ApiResponse error) {
                        Progress.dismiss();
                    }

                    @Override
                    public void onOffline(boolean usingLocal) {
                        Progress.dismiss();
                        // Looks up the cache by the id of the order already held, so an order
                        // opened online earlier can still be shown offline.
                        OrderData cachedOrder = mPatientDbAdapter.getOrder(orderData.getId());
                        if (cachedOrder == null) {
                            Toasty.error(mContext, mOrderNotAvailableOffline,
                                    Toast.LENGTH_LONG).show();
                            return;
                        }
                        orderData = cachedOrder;
                        orderData.setPatientId(patientId);
                        initUi();
                    }
                });
            }
        }
    }

    /**
     * initialize the ui
     */
    private void initUi() {
        // Passing false hides the offline banner, since the timeline is now built from loaded
        // data.
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, false);

        // Clearing all three layouts and re-adding the two inner ones lets initUi run on every
        // start without stacking duplicate rows or a second comment box.
        mOrderDetailLayout.removeAllViews();
        mContentLayout.removeAllViews();
        mCollapsibleCommentsLayout.removeAllViews();

        mOrderDetailLayout.addView(mContentLayout);
        mOrderDetailLayout.addView(mCollapsibleCommentsLayout);
        OrderTimelineDetail orderTimelineDetail = new OrderTimelineDetail(mContext, this, orderData, patientId);
        orderTimelineDetail.setType(orderType);
        orderTimelineDetail.setNumber(orderNumber);
        // The header goes first, so every status row and comment row below follows it in the
        // content layout.
        mContentLayout.addView(orderTimelineDetail);

        // dates containing "0001" are unset defaults
        if (!orderData.getSendDate().contains("0001") && !orderData.getSendDate().equals("") && (orderData.getReceivedDate().contains("0001") || orderData.getReceivedDate().equals(""))) {
            TimelineRow timelineRow = new TimelineRow(mContext, Utilities.formatDateView(orderData.getSendDate()), orderData.getStatusName());
            mContentLayout.addView(timelineRow);
        } else if (!orderData.getSendDate().contains("0001") && !orderData.getSendDate().equals("") && !orderData.getReceivedDate().contains("0001") && !orderData.getReceivedDate().equals("")) {
            TimelineRow sentRow = new TimelineRow(mContext, Utilities.formatDateView(orderData.getSendDate()), "Sent to Physician");
            sentRow.setRowType(TimelineRow.ROW_TYPE_SENT);
            mContentLayout.addView(sentRow);
            TimelineRow receivedRow = new TimelineRow(mContext, Utilities.formatDateView(orderData.getReceivedDate()), orderData.getStatusName());
            mContentLayout.addView(receivedRow);
        } else {
            TimelineRow timeline = new TimelineRow(mContext, Utilities.formatDateView(orderData.getCreatedDate()), orderData.getStatusName());
            mContentLayout.addView(timeline);
        }

        // The first return reason is always visible in the content layout; the rest go into the
        // collapsible layout, hidden.
        if ((orderData.getReturnReasons() != null) && orderData.getReturnReasons().size() > 0) {
            ReturnReason returnReason = orderData.getReturnReasons().get(0);
            TimelineRow firstCommentRow = new TimelineRow(mContext, Utilities.formatDateView(returnReason.getCreated()), returnReason.getComments());
            firstCommentRow.setRightText(returnReason.getName());
            firstCommentRow.setRowType(TimelineRow.ROW_TYPE_RETURN_COMMENT);
            mContentLayout.addView(firstCommentRow);

            if (orderData.getReturnReasons().size() > 1) {
                // The label counts only the hidden reasons: with 4 reasons it reads "Expand 3
                // comments".
                final CollapsedRow collapsedRow = new CollapsedRow(mContext, "Expand " + (orderData.getReturnReasons().size() - 1) + " comments");
                mCollapsibleCommentsLayout.addView(collapsedRow);
                // The click work is posted to a Handler; the loop starts at child 1 to skip this
                // row itself, shows every later child, scrolls to the bottom, and then hides the
                // expand row so it can be used only once.
                collapsedRow.setOnClickListener(view -> new Handler().post(() -> {
                    for (int i = 0; i < mCollapsibleCommentsLayout.getChildCount() - 1; i++) {
                        mCollapsibleCommentsLayout.getChildAt(i + 1).setVisibility(View.VISIBLE);
                        mOrderScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                    collapsedRow.setVisibility(View.GONE);
                }));
            }
            // Starts at 1 because index 0 was already shown above; each row is added as GONE until
            // the expand row is clicked.
            for (int i = 1; i < orderData.getReturnReasons().size(); i++) {
                ReturnReason returnComment = orderData.getReturnReasons().get(i);
                TimelineRow commentRow = new TimelineRow(mContext, Utilities.formatDateView(returnComment.getCreated()), returnComment.getComments());
                commentRow.setRightText(returnComment.getName());
                commentRow.setRowType(TimelineRow.ROW_TYPE_RETURN_COMMENT);
                commentRow.setVisibility(View.GONE);
                mCollapsibleCommentsLayout.addView(commentRow);
            }
            // The comment box is created only when the order already has return reasons, so
            // onCommentSendClicked can only be triggered in that case.
            returnReasonSend = new ReturnReasonSend(mContext, this);
            mOrderDetailLayout.addView(returnReasonSend);
        } else {
            // With no comments, the last child is always a TimelineRow from the branch above, and
            // hiding its line ends the timeline there.
            TimelineRow lastRow = (TimelineRow) mContentLayout.getChildAt(mContentLayout.getChildCount() - 1);
            lastRow.setLineVisible(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onStart and onResume so the paused fragment no longer
        // receives network updates.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        // Both adapters are recreated on every resume, replacing the ones made in onCreate and
        // onStart.
        documentManagerDBAdapter = new DocumentManagerDBAdapter(getActivity());
        mPatientDbAdapter = new PatientDBAdapter(getActivity());
    }

    /**
     * set order details
     *
     * @param orderData orderData
     * @param patientId patient id
     */
    public void setOrder(OrderData orderData, String patientId) {
        // Must run before onStart, since getData needs both values to start a request.
        this.orderData = orderData;
        this.patientId = patientId;
        if (orderData != null) {
            // Kept separately so saveInfo can store the id and tryRestoreInfo can reload the order
            // from the database after recreation.
            mOrderId = orderData.getId();
        }
    }

    /**
     * handle the comment send clicked event
     *
     * @param comment comment text
     */
    @Override
    public void onCommentSendClicked(String comment) {
        String subUrl = null;
        try {
            // The comment is URL-encoded as UTF-8, so "see note" is sent as "see+note"; order id,
            // episode id and patient id are added as they are.
            subUrl = "/api/StickyNote/" + orderData.getId() + "/ReturnReason?episodeId=" + orderData.getEpisodeId() + "&patientId=" + patientId + "&comment=" + URLEncoder.encode(comment, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Utilities.crashlyticsLogException(mContext, e);
            e.printStackTrace();
        }

        if (mPatientWebService != null) {
            mPatientWebService.addComments(subUrl, new SimpleApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse response) {
                    if (mPatientWebService != null) {

                        // Same path as the post but without the comment parameter; the reply is a
                        // single ReturnReason that is appended as a visible row.
                        String getCommentsUrl = "/api/StickyNote/" + orderData.getId() + "/ReturnReason?episodeId=" + orderData.getEpisodeId() + "&patientId=" + patientId;

                        mPatientWebService.getReturnComments(getCommentsUrl, new SimpleApiCallback<ReturnReason>() {
                            @Override
                            public void onSuccess(ReturnReason returnReason) {
                                TimelineRow comment = new TimelineRow(mContext, Utilities.formatDateView(returnReason.getCreated()), returnReason.getComments());
                                comment.setRightText(returnReason.getName());
                                comment.setRowType(TimelineRow.ROW_TYPE_RETURN_COMMENT);
                                // The new row goes to the end of the collapsible layout, after any
                                // hidden older comments, and the scroll view jumps down so it is
                                // in view.
                                mCollapsibleCommentsLayout.addView(comment);
                                mOrderScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            }

                            @Override
                            public void onFailure(String error) {
                                if (!Strings.isNullOrEmpty(error)) {
                                    Utilities.showAlert(mContext, error);
                                }
                            }

                            @Override
                            public void onFailure(ApiResponse error) {
                            }

                            @Override
                            public void onOffline(boolean usingLocal) {
                            }
                        });
                    }
                    // Runs right after the follow-up request is started, not after it returns, so
                    // the box is cleared as soon as the post succeeds.
                    returnReasonSend.stopProgress();
                    returnReasonSend.clearTextView();
                }

                @Override
                public void onFailure(String error) {
                    // Every outcome of the post stops the progress shown on the comment box; only
                    // a non-empty error text also raises an alert.
                    returnReasonSend.stopProgress();
                    if (!Strings.isNullOrEmpty(error)) {
                        Utilities.showAlert(mContext, error);
                    }
                }

                @Override
                public void onFailure(ApiResponse error) {
                    returnReasonSend.stopProgress();
                }

                @Override
                public void onOffline(boolean usingLocal) {
                    returnReasonSend.stopProgress();
                }
            });
        }
    }

    /**
     * handle the edit button clicked event
     */
    @Override
    public void editClicked() {
        // Editing opens the order editor and needs a network connection; without one the user gets
        // an informational toast and nothing else happens.
        if (!Utilities.hasInternet(getActivity())) {
            Logging.i("info", getResources().getString(R.string.no_network_error_message));
            Toasty.info(getActivity(), getActivity().getResources().getString(R.string.no_network_error_message), Toast.LENGTH_LONG).show();
        } else {
            navigateToNewPhysicianOrder();
        }
    }

    /**
     * handle the pdf icon click event
     */
    @Override
    public void pdfClicked() {
        // Unlike the other requests, this one builds a full URL from the stored base address plus
        // the task document path with patient and episode ids.
        String subUrl = mBaseApiUrl + "/api/Task/" + orderData.getId() + "/Document?patientId=" + patientId + "&episodeId=" + orderData.getEpisodeId();
        Progress.showLoading(getActivity());
        if (mScheduleWebService != null) {
            mScheduleWebService.getLists(subUrl, new SimpleApiCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse response) {
                    Progress.dismiss();
                    byte[] content = response.getEntity();
                    // The PDF bytes are queued in the document database under the order id before
                    // display, which is what lets the offline branch below show them later.
                    documentManagerDBAdapter.addQueueItem(orderData.getId(), content, "", "", "");
                    Utilities.showPDF(content, orderData.getId(), mContext);
                }

                @Override
                public void onFailure(String error) {
                    Progress.dismiss();
                    if (!Strings.isNullOrEmpty(error)) {
                        Utilities.showAlert(mContext, error);
                    }
                }

                @Override
                public void onFailure(ApiResponse error) {
                    Progress.dismiss();
                }

                @Override
                public void onOffline(boolean usingLocal) {
                    Progress.dismiss();
                    // Reads the bytes stored by an earlier online view; when none are found, the
                    // same "not available offline" message as the order fetch is shown.
                    byte[] pdfData = documentManagerDBAdapter.getByteData(orderData.getId());
                    if ((pdfData != null) && (!Strings.isNullOrEmpty(pdfData.toString()))) {
                        Utilities.showPDF(pdfData, orderData.getId(), mContext);
                    } else {
                        Toasty.error(mContext, mOrderNotAvailableOffline,
                                Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * handle the network Observable update
     *
     * @param observable
     * @param o
     */
    @Override
    public void update(Observable observable, Object o) {
        // Every notification from the network observable shows the offline banner and posts
        // pending offline events with the upload tag, whatever the argument values are.
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, true);
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    public void setPatientName(String patientName){
        // Passed to the editor session as the patient name and kept across recreation under
        // PATIENT_NAME.
        mPatientName = patientName;
    }

    public void setPatientPhysicianName(String physicianName) {
        mPatientPhysicianName = physicianName;
    }

    public void setPatientPhysicianId(String patientPhysicianId) {
        mPatientPhysicianId = patientPhysicianId;
    }

    private void navigateToNewPhysicianOrder() {
        // Session values are read from user preferences at click time, so they reflect the
        // currently logged-in user.
        String userId = Utilities.getUserSharePref(mContext, "UserId");
        String agencyId = Utilities.getUserSharePref(mContext, "AgencyId");
        String episodeId = orderData.getEpisodeId();
        String orderId = orderData.getId();
        String authToken = Utilities.getUserSharePref(mContext, "Tokenid");
        String deviceId = Utilities.getUserSharePref(mContext, "Deviceid");
        String baseApiUrl = Utilities.getUserSharePref(mContext, "BaseApiUrl");
        String baseAgencyCoreUrl = Utilities.getUserSharePref(mContext, "BaseAgencyCoreUrl");
        String baseNotesApiUrl = Utilities.getUserSharePref(mContext, "BaseNotesApiUrl");
        String userCredentials = Utilities.getUserSharePref(mContext, "UserCredentials");

        // The agency's medicare week, which login stores as an int; 0 when none is stored.
        int medicareWeek = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .getInt(ConstantUtil.KEY_MEDICARE_WEEK, 0);

        // map the user credentials to a discipline
        if ("RN".equalsIgnoreCase(userCredentials) || "LVN".equalsIgnoreCase(userCredentials) || "LPN".equalsIgnoreCase(userCredentials)) {
            userCredentials = "nursing";
        } else if ("PT".equalsIgnoreCase(userCredentials) || "PTA".equalsIgnoreCase(userCredentials)) {
            userCredentials = "pt";
        } else if ("OT".equalsIgnoreCase(userCredentials) || "OTA".equalsIgnoreCase(userCredentials)) {
            userCredentials = "ot";
        } else if ("ST".equalsIgnoreCase(userCredentials) || "STA".equalsIgnoreCase(userCredentials)) {
            userCredentials = "st";
        }
        // These three session fields are left empty for order editing.
        String assessmentType = "";
        String taskId = "";
        String visitDate = "";

        // Episode dates, patient name and physician fields come from the setters or the restored
        // bundle, so they may be null if the host never set them.
        PatientManagerSession patientManagerSession = new PatientManagerSessionBuilder()
                .setAgencyId(agencyId)
                .setAssessmentType(assessmentType)
                .setAuthToken(authToken)
                .setBaseAgencyCoreUrl(baseAgencyCoreUrl)
                .setBaseApiUrl(baseApiUrl)
                .setBaseNotesApiUrl(baseNotesApiUrl)
                .setDeviceId(deviceId)
                .setDeviceName(Utilities.getDeviceName())
                .setDiscipline(userCredentials)
                .setDisciplineTaskId(DISCIPLINE_TASK_ID)
                .setEpisodeEndDate(mEpisodeEndDate)
                .setEpisodeStartDate(mEpisodeStartDate)
                .setEpisodeId(episodeId)
                .setFeature(Feature.PHYSICIAN_ORDERS.getLabel())
                .setHasNoSignatureRequiredPermission(Utilities.hasNoSignatureRequiredPermission(mContext))
                .setMedicareWeek(medicareWeek)
                .setOrderId(orderId)
                .setPatientId(patientId)
                .setPatientName(mPatientName)
                .setPhysicianId(mPatientPhysicianId)
                .setPhysicianName(mPatientPhysicianName)
                .setTaskId(taskId)
                .setUserId(userId)
                .setVisitDate(visitDate)
                .build();

        // The manager is set up at most once, using the application instance for both arguments,
        // before a session is started.
        if (!PatientManager.isInitialized())
            PatientManager.init(CoreApplication.getInstance(), CoreApplication.getInstance());

        // Hands control to the patient manager with the built session for this order and episode.
        PatientManager.start(mContext, patientManagerSession);
    }

    public void setEpisodeStartDate(String episodeStartDate) {
        // Passed to the editor session and kept across recreation under EPISODE_START_DATE.
        mEpisodeStartDate = episodeStartDate;
    }

    public void setEpisodeEndDate(String episodeEndDate) {
        // Passed to the editor session and kept across recreation under EPISODE_END_DATE.
        mEpisodeEndDate = episodeEndDate;
    }
}
