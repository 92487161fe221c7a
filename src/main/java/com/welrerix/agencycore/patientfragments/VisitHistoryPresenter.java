/*
 * Loads a patient's visit history through VisitHistoryModel and passes the outcome to a
 * VisitHistoryView. setArguments hands the patient JSON to the model. onViewCreated fetches the
 * first list and onScroll fetches more; each then shows the notes or the empty state and refreshes
 * the last-updated stamp. showPDF fetches one note's PDF bytes and opens them. Any failure message
 * from the model goes to the view as an alert.
 */
package com.welrerix.agencycore.patientfragments;

import android.content.Context;

import com.welrerix.agencycore.custom.interfac.Presenter;
import com.welrerix.agencycore.custom.model.PreviousNote;
import com.welrerix.agencycore.utilities.Utilities;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitHistoryPresenter implements Presenter {

    private VisitHistoryView mVisitHistoryView;
    private VisitHistoryModel mVisitHistoryModel;
    private JSONObject mPatientObject;
    private Context mContext;
    private String mTaskId;

    /**
     * The model is built from the same context that showPDF later passes to Utilities.showPDF.
     */
    public VisitHistoryPresenter(VisitHistoryView VisitHistoryView, Context context) {
        this.mVisitHistoryView = VisitHistoryView;
        mVisitHistoryModel = new VisitHistoryModel(context);
        this.mContext = context;
    }

    @Override
    public void onViewCreated() {
        // On success a null or empty list shows the "no history" state and keeps the view's
        // current list. Any non-empty list replaces it and hides that state.
        this.mVisitHistoryModel.getListOfVisitHistory((previousNotes) -> {

            if (previousNotes != null && previousNotes.size() > 0) {
                mVisitHistoryView.showHistoryOfVisits(previousNotes);
                mVisitHistoryView.showNoHistoryAvailable(false);
            } else {
                mVisitHistoryView.showNoHistoryAvailable(true);
            }

            // The timestamp is read from the model after the list has been handled, so it updates
            // even when the list was empty.
            String lastUpdatedTimeStamp = this.mVisitHistoryModel.getLastUpdateTimeStamp();
            this.mVisitHistoryView.updateLastUpdatedTimeStamp(lastUpdatedTimeStamp);

        }, (message) -> mVisitHistoryView.showAlert(message));
    }

    /**
     * A null argument is ignored. The patient object is stored on the presenter and model before
     * "taskId" is read, so a missing key throws JSONException with both already set.
     */
    public void setArguments(JSONObject patientDetails) throws JSONException {
        if (patientDetails != null) {
            this.mPatientObject = patientDetails;
            mVisitHistoryModel.setPatientObject(patientDetails);
            this.mTaskId = patientDetails.getString("taskId");
        }
    }

    /**
     * Passes the values straight to the model; the presenter keeps no copy of its own.
     */
    public void setIndexAndCount(int index, int count) {
        this.mVisitHistoryModel.setIndexAndCount(index, count);
    }

    public void onScroll() {
        // Same handling as onViewCreated, except that non-empty results go to onListScrolled
        // instead of replacing the list through showHistoryOfVisits.
        this.mVisitHistoryModel.getListOfVisitHistory((previousNotes) -> {

            if (previousNotes != null && previousNotes.size() > 0) {
                mVisitHistoryView.onListScrolled(previousNotes);
                mVisitHistoryView.showNoHistoryAvailable(false);
            } else {
                mVisitHistoryView.showNoHistoryAvailable(true);
            }

            String lastUpdatedTimeStamp = this.mVisitHistoryModel.getLastUpdateTimeStamp();
            this.mVisitHistoryView.updateLastUpdatedTimeStamp(lastUpdatedTimeStamp);

        }, (message) -> mVisitHistoryView.showAlert(message));
    }

    public void showPDF(PreviousNote previousNote) {
        // On success the bytes and the note's id go to Utilities.showPDF; on failure the message
        // is shown as an alert.
        this.mVisitHistoryModel.getPDF(previousNote,
                bytes -> Utilities.showPDF(bytes, previousNote.getNoteId(), mContext),
                (message) -> mVisitHistoryView.showAlert(message));

    }

    /**
     * The lifecycle hooks required by Presenter are empty here; the presenter does no work on
     * start, resume, pause, stop or destroy.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

}
