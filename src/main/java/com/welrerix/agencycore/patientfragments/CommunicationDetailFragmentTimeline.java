package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.CollapsedRow;
import com.welrerix.agencycore.custom.ui.CommunicationTimelineDetail;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.custom.ui.ReturnReasonSend;
import com.welrerix.agencycore.custom.ui.TimelineRow;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.CommunicationNoteData;
import com.welrerix.agencycore.service.database.data.EpisodeData;
import com.welrerix.agencycore.service.database.data.ReturnReason;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.net.URLEncoder;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : This the Communication Detail Fragment version Timeline that can be seen by the user as well as other information related to the communication note.
 * This class has no featured methods. The child UI files of this class are in the method initUi().
 **/

public class CommunicationDetailFragmentTimeline extends Fragment implements Observer, ReturnReasonSend.ReturnReasonListener, CommunicationTimelineDetail.CommunicationDetailListener, ResponseReceiver.Receiver {

    private Context context;
    private LinearLayout contentLayout;
    private LinearLayout communicationDetailLayout;
    private LinearLayout collapsableCommentsLayout;
    private ReturnReasonSend returnReasonSend;
    private CommunicationNoteData communicationNote;
    private CommunicationNoteData communicationDetails;
    private ScrollView communicationScrollView;
    private List<EpisodeData> episodesList;
    private RelativeLayout mOfflineIndicator;

    public void setCommunication(CommunicationNoteData communicationNote) {
        this.communicationNote = communicationNote;
    }

    public void setEpisodes(List<EpisodeData> episodesList) {
        this.episodesList = episodesList;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, layout parameters from the root element of the XML are not applied.
        return inflater.inflate(R.layout.communication_timeline_layout, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If the device is mobile, only portrait view of the CommunicationDetailFragmentTimeline is available.
        if (!Utilities.isTablet(getActivity())) {
            // Phones are locked to portrait; tablets keep their current orientation.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Utilities.crashlyticsLog(4,  ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_COMMUNICATION_DETAIL_FRAGMENT_TIMELINE);

        // Every path below dismisses this spinner: both API callbacks and the offline branch.
        Progress.showLoading(context);

        // Add as observable to the BroadcastReceiver.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        // If there is an Internet connection, send a request to the API to get the communication details.
        // If there is no internet connection, nothing will be saved in the database.
        if (Utilities.hasInternet(context) && communicationNote != null) {

            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    Progress.dismiss();

                    try {
                        // A parse failure leaves no details, so initUi shows the error message
                        // and leaves the screen.
                        communicationDetails = new CommunicationNoteData(new JSONObject(response.getEntityString()));

                        // Format the created date for display, then save the communication details to the database.
                        communicationDetails.setCreatedDate(Utilities.formatDateView(communicationDetails.getCreatedDate()));
                        new PatientDBAdapter(getActivity()).saveCommunicationNote(communicationDetails);

                        // Initialize the UI.
                        initUi();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utilities.crashlyticsLogException(getActivity(), e);
                        communicationDetails = null;
                        initUi();
                    }
                }
                @Override
                public void onReceiveError(ApiResponse response) {
                    Progress.dismiss();
                    // Status codes are compared as strings, so they must match the exact text
                    // "401" or "404".
                    if (response.getStatusCode().equals(Integer.toString(401))) {
                        Utilities.sessionAlert(getActivity());
                    }

                    /*  404 errors return a string that can be displayed to the user
                     *  If the response message is not empty, a toast will show the string message.
                     */
                    if (response.getStatusCode().equals("404")) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.getEntityString());
                            if (!jsonObject.getString("Message").isEmpty()) {
                                Toasty.error(context, jsonObject.getString("Message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Utilities.crashlyticsLogException(getActivity(), e);
                        }
                    }
                }

                // Send the request to the API.
            }, context, "getCommunicationNoteDetails", RequestType.GET, "/api/CommunicationNote/" + communicationNote.getId() + "?patientId=" + communicationNote.getPatientId());
        } else {
            Toasty.info(getActivity(), getActivity().getResources().getString(R.string.cant_update), Toast.LENGTH_LONG).show();
            Progress.dismiss();
            PatientDBAdapter adapter = new PatientDBAdapter(getActivity());
            // Get the communication details saved in the database.
            if (communicationNote != null) {
                // If the cache has no note for this id and details stay null, initUi shows the
                // error toast and leaves the screen.
                communicationDetails = adapter.getCommunicationNote(communicationNote.getId());
            }
            // Initialize the UI.
            initUi();
        }
    }

    // Initializes the UI. Layouts, timeline rows and the return reason send custom view are initialized and added here.
    private void initUi() {
        // Initialize the scroll view and layouts.
        communicationDetailLayout = (LinearLayout) getActivity().findViewById(R.id.communicationTimeline);
        contentLayout = (LinearLayout) getActivity().findViewById(R.id.communicationContentLayout);
        collapsableCommentsLayout = (LinearLayout) getActivity().findViewById(R.id.communicationCommentsLayout);
        communicationScrollView = (ScrollView) getActivity().findViewById(R.id.communicationScrollView);

        // Clearing all three layouts lets initUi run again from getDetails without duplicating
        // rows.
        communicationDetailLayout.removeAllViews();
        contentLayout.removeAllViews();
        collapsableCommentsLayout.removeAllViews();


        // If the communicationDetails is not null, then proceed.
        if (communicationDetails != null) {
            // If the communication details were sent from the server or saved in the database, then add it to the view layout.
            communicationDetailLayout.addView(contentLayout);
            communicationDetailLayout.addView(collapsableCommentsLayout);

            // Add an offline indicator, hidden initially.
            mOfflineIndicator = (RelativeLayout) getActivity().findViewById(R.id.communication_detail_timeline_offline_header);
            Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, false);

            // Initialize the first communication timeline detail.

            CommunicationTimelineDetail communicationTimelineDetail = new CommunicationTimelineDetail(context, this, communicationDetails, communicationDetails.getPatientId());
            contentLayout.addView(communicationTimelineDetail);


            // Initialize the timeline row with created date and status name.
            TimelineRow statusRow = new TimelineRow(context, communicationDetails.getCreatedDate(), communicationDetails.getStatusName());
            contentLayout.addView(statusRow);
            // If there are return reasons, then initialize them.
            if (communicationDetails.getReturnReasons() != null && communicationDetails.getReturnReasons().size() > 0) {

                // The first return reason is always shown.
                // Other return reasons are collapsable.
                TimelineRow commentsRow;
                // The first return reason is always shown, and its row goes in contentLayout
                // rather than the collapsable layout.
                ReturnReason returnReason = communicationDetails.getReturnReasons().get(0);
                commentsRow = new TimelineRow(context, Utilities.formatDateView(returnReason.getCreated()), returnReason.getComments());
                commentsRow.setRowType(TimelineRow.ROW_TYPE_RETURN_COMMENT);
                contentLayout.addView(commentsRow);


                // Add a collapsable row if necessary.
                if (communicationDetails.getReturnReasons().size() > 1) {
                    // Counts only the hidden reasons, because the first one is already shown in
                    // contentLayout. With 4 return reasons the label reads "Expand 3 comments".
                    final CollapsedRow collapsedRow = new CollapsedRow(context, "Expand " + (communicationDetails.getReturnReasons().size() - 1 ) + " comments");
                    // The expand row must be added before the hidden comment rows so that it stays
                    // at index 0, which the click handler's loop relies on.
                    collapsableCommentsLayout.addView(collapsedRow);

                    collapsedRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The reveal is posted to run after the click has been handled, and
                            // the view is scrolled to the bottom so the newly shown comments come
                            // into view.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // Child 0 of collapsableCommentsLayout is the CollapsedRow, so
                                    // the loop reveals children 1 to count-1. With 4 return
                                    // reasons there are 4 children (the expand row plus 3 hidden
                                    // rows), and i runs 0..2 to show children 1..3.
                                    for (int i = 0; i < collapsableCommentsLayout.getChildCount() - 1; i++) {
                                        collapsableCommentsLayout.getChildAt(i + 1).setVisibility(View.VISIBLE);
                                        communicationScrollView.fullScroll(View.FOCUS_DOWN);
                                    }
                                    collapsedRow.setVisibility(View.GONE);
                                }
                            });

                        }
                    });
                }
                // Other return reasons are added to the layout then set invisible using setVisibility().
                for (int i = 1; i < communicationDetails.getReturnReasons().size(); i++) {
                    ReturnReason returnComment = communicationDetails.getReturnReasons().get(i);
                    commentsRow = new TimelineRow(context, Utilities.formatDateView(returnComment.getCreated()), returnComment.getComments());
                    commentsRow.setRowType(TimelineRow.ROW_TYPE_RETURN_COMMENT);
                    // Hidden rows stay GONE until the expand row is tapped.
                    commentsRow.setVisibility(View.GONE);
                    collapsableCommentsLayout.addView(commentsRow);
                }
                // The reply box is added only when the note already has at least one return
                // reason.
                returnReasonSend = new ReturnReasonSend(context, this);
                communicationDetailLayout.addView(returnReasonSend);
            } else {
                ((TimelineRow) contentLayout.getChildAt(communicationDetailLayout.getChildCount() - 1)).setLineVisible(false);
            }
        } else if (getActivity() != null) { // The activity may already be gone while details are still loading.
            // If there is no cached data to show, or we weren't able to get any data from the API.
            Toasty.warning(getActivity(), getActivity().getResources().getString(R.string.communication_note_error), Toast.LENGTH_LONG).show();

            // Finish the fragment.
            getActivity().onBackPressed();
        }
    }

    public void getDetails() {
        // Requires communicationDetails to be loaded already, because both the URL and the offline
        // cache lookup use its id.
        String communicationNoteUrl = "/api/CommunicationNote/" + communicationDetails.getId() + "?patientId=" + communicationDetails.getPatientId();
        // This fragment is the receiver, so the result arrives in onReceiveSuccess under the
        // request name "getCommunicationNote".
        if (Utilities.hasInternet(context)) {new ApiServiceHandler().sendRequestToApi(CommunicationDetailFragmentTimeline.this, context, "getCommunicationNote", RequestType.GET, communicationNoteUrl);}
        else {
            Toasty.info(getActivity(), getActivity().getResources().getString(R.string.cant_update), Toast.LENGTH_LONG).show();
            PatientDBAdapter adapter = new PatientDBAdapter(getActivity());
            // Get the communication details saved in the database.
            new CommunicationNoteData();
            // Offline, the note is reloaded from the cache under the current id, and the UI is
            // rebuilt from that copy.
            communicationDetails = adapter.getCommunicationNote(communicationDetails.getId());
            // Initialize the UI.
            initUi();
        }
    }

    @Override
    public void editClicked() {
        // Editing opens only with a connection. Offline, the user gets a message and stays on this
        // screen.
        if (!Utilities.hasInternet(getActivity())) {
            Logging.i("info", getResources().getString(R.string.no_network_error_message));
            Toasty.info(getActivity(), getActivity().getResources().getString(R.string.no_network_error_message), Toast.LENGTH_LONG).show();
        } else {
            Progress.showLoading(context);
            AddCommunicationFragment addCommunicationFragment = new AddCommunicationFragment();
            addCommunicationFragment.setIsFromEdit(true);
            addCommunicationFragment.setPatient(communicationDetails.getPatientId());
            addCommunicationFragment.setCommunicationNote(communicationDetails);
            addCommunicationFragment.setEpisodes(episodesList);
            // Makes this fragment reachable from the edit fragment through getTargetFragment().
            addCommunicationFragment.setTargetFragment(this, 0);
            FragmentTransaction fr = getFragmentManager().beginTransaction();
            PatientProfileActivity.changeFragment(fr, addCommunicationFragment);
        }
    }

    @Override
    public void pdfClicked() {

    }

    @Override
    public void onCommentSendClicked(String comment) {
        try {
            // Only the comment text is URL-encoded, because it is free text in the query string;
            // for example "a b&c" becomes "a+b%26c". The "UTF-8" overload can throw
            // UnsupportedEncodingException, which the outer catch handles.
            String apiUrl = "/api/StickyNote/" + communicationDetails.getId() + "/ReturnReason?episodeId=" + communicationDetails.getEpisodeId() + "&patientId=" + communicationDetails.getPatientId() + "&comment=" + URLEncoder.encode(comment, "UTF-8");
            new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    // Get the new comment that was added and add the comment to the layout.
                    new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
                        @Override
                        public void onReceiveSuccess(ApiResponse response) {
                            try {
                                JSONArray returnCommentsJson = new JSONArray(response.getEntityString());
                                // Takes the last element of the returned list as the comment just
                                // posted, so this relies on the server listing comments oldest
                                // first. An empty array makes getJSONObject(-1) throw a
                                // JSONException, which is caught and logged, and no row is added.
                                JSONObject comment = returnCommentsJson.getJSONObject(returnCommentsJson.length() - 1);
                                ReturnReason returnReason = new ReturnReason(comment);
                                TimelineRow commentTimeline = new TimelineRow(context, Utilities.formatDateView(returnReason.getCreated()), returnReason.getComments());
                                commentTimeline.setRightText(returnReason.getName());
                                commentTimeline.setRowType(TimelineRow.ROW_TYPE_RETURN_COMMENT);
                                // The new row is appended visible at the end of the collapsable
                                // layout, so it shows even while older comments stay collapsed.
                                collapsableCommentsLayout.addView(commentTimeline);
                                communicationScrollView.fullScroll(View.FOCUS_DOWN);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Utilities.crashlyticsLogException(getActivity(), e);
                            }
                        }

                        @Override
                        public void onReceiveError(ApiResponse response) {
                            if (response.getStatusCode().equals(Integer.toString(401))) {
                                Utilities.sessionAlert(getActivity());
                            }

                            /*  404 errors return a string that can be displayed to the user
                             * If the response message is not empty, a toast will show the string message.
                             */
                            if (response.getStatusCode().equals("404")) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.getEntityString());
                                    if (!jsonObject.getString("Message").isEmpty()) {
                                        Toasty.error(context, jsonObject.getString("Message"), Toast.LENGTH_LONG).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Utilities.crashlyticsLogException(getActivity(), e);
                                }
                            }
                        }
                    }, context, "getReturnComments", RequestType.GET, "/api/StickyNote/" + communicationDetails.getId() + "/ReturnReason?episodeId=" + communicationDetails.getEpisodeId() + "&patientId=" + communicationDetails.getPatientId());
                    // These lines run once the post succeeds, whatever the follow-up fetch
                    // returns, so the input is cleared even if the new comment cannot be
                    // displayed.
                    returnReasonSend.stopProgress();
                    returnReasonSend.clearTextView();
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    returnReasonSend.stopProgress();

                    if (response.getStatusCode().equals(Integer.toString(401))) {
                        Utilities.sessionAlert(getActivity());
                    }

                    /*  404 errors return a string that can be displayed to the user
                     * If the response message is not empty, a toast will show the string message.
                     */
                    if (response.getStatusCode().equals("404")) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.getEntityString());
                            if (!jsonObject.getString("Message").isEmpty()) {
                                Toasty.error(context, jsonObject.getString("Message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Utilities.crashlyticsLogException(getActivity(), e);
                        }
                    }
                }
            }, context, "addComment", RequestType.POST, apiUrl);
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(getActivity(), e);
        }
    }

    @Override
    public void onReceiveSuccess(ApiResponse response) {
        try {
            // Only the "getCommunicationNote" request, sent by getDetails with this fragment as
            // receiver, is handled here. The first load and the comment requests use their own
            // anonymous receivers.
            if (response.getRequestName().equals("getCommunicationNote")) {
                communicationDetails = new CommunicationNoteData(new JSONObject(response.getEntityString()));
                communicationDetails.setCreatedDate(Utilities.formatDateView(communicationDetails.getCreatedDate()));
                new PatientDBAdapter(getActivity()).saveCommunicationNote(communicationDetails);
                Logging.d("physician", "Name = " + communicationDetails.getPhysicianName());
                initUi();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(getActivity(), e);
        }
        if (response.getStatusCode().equals("404")){
            try {
                JSONObject jsonObject = new JSONObject(response.getEntityString());
                if (!jsonObject.getString("Message").isEmpty()) {
                    Toasty.success(context, jsonObject.getString("Message"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(getActivity(), e);
            }
        }
    }

    @Override
    public void onReceiveError(ApiResponse response) {
        if (response.getStatusCode().equals(Integer.toString(401))) {
            Utilities.sessionAlert(getActivity());
        }

        /*  404 errors return a string that can be displayed to the user
         * If the response message is not empty, a toast will show the string message.
         */
        if (response.getStatusCode().equals("404")) {
            try {
                JSONObject jsonObject = new JSONObject(response.getEntityString());
                if (!jsonObject.getString("Message").isEmpty()) {
                    Toasty.error(context, jsonObject.getString("Message"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(getActivity(), e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    }

    // Method is called when the fragment is paused.
    // Stops observing network connection changes while paused.
    @Override
    public void onPause() {
        super.onPause();
        // Removing the observer here balances the add in onResume, so network changes are not
        // delivered while the fragment is paused.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Called on every network change. It passes true, where initUi passes false when it first
        // sets up the indicator.
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, true);
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
    }
}
