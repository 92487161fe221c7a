/*
 * Shows one finished visit, first from the launch extras and then again with fuller data. onCreate
 * builds a JSON row from the extras, keeps the task, patient and episode ids in fields, and passes
 * the row to show. It then either requests the task from the server, whose answer reaches
 * onReceiveSuccess and show again, or builds a second object from the stored schedule and shows
 * that. Because setText skips empty and "null" strings, a later pass only replaces the fields it
 * actually has. The ids kept in the fields are reused by the PDF download and the care-plan
 * screen.
 */
package com.welrerix.agencycore.schedule;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.databinding.CompletedScheduleBinding;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IPdfWebService;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.data.ScheduleData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Crypto;
import com.welrerix.agencycore.utilities.Utilities;

import java.io.IOException;
import java.util.Observable;

import javax.inject.Inject;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Read-only view of a completed (or pending co-signature) visit. Started with the extra "Object"
 * (the schedule row: Id, PatientId, EpisodeId, PatientName, TaskName, TaskDate, TaskOwner,
 * EpisodeComments) or, from a finished note, with the bundle keys ID, PatientID, EpisodeID,
 * visitType, visitDate, verifiedInTime and verifiedOutTime. Online it reads the visit from
 * GET /api/Task/{id}; offline from the schedule stored on the device (an empty stored value
 * leaves the field as the row gave it). The visit document opens as a PDF.
 */
public class AdvancedCompleteDetailActivity extends BaseActivity implements ResponseReceiver.Receiver {

    /**
     * Filled by the inject call in onCreate, so it is null until that line has run.
     */
    @Inject
    IPdfWebService mPdfWebservice;

    String mPdfSuccessMessage;
    String mPdfFailureMessage;

    CompletedScheduleBinding mBinding;
    private String mTaskId, mPatientId, mEpisodeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because openDocument relies on mPdfWebservice.
        CoreApplication.get(this).getAppComponent().inject(this);
        mBinding = CompletedScheduleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Completed Visit");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Utilities.showOrHideOfflineIndicator(this, mBinding.header.getRoot(), false);
        // An empty Bundle stands in when there are no extras, so the getString calls below return
        // null instead of throwing.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        JSONObject row = new JSONObject();
        try {
            // The "Object" extra wins; the separate ID/PatientID/... keys are read only when it is
            // absent.
            if (extras.getString("Object") != null) {
                row = new JSONObject(extras.getString("Object"));
            } else {
                // A key whose extra is missing is not stored, because org.json's put with a null
                // value removes the mapping, so optString later yields "".
                row.put("Id", extras.getString("ID")).put("PatientId", extras.getString("PatientID"))
                        .put("EpisodeId", extras.getString("EpisodeID")).put("TaskName", extras.getString("visitType"))
                        .put("TaskDate", extras.getString("visitDate"));
                // Only this path has the verified times; the "Object" path leaves timeIn and
                // timeOut for the server or stored data to fill.
                mBinding.timeIn.setText(extras.getString("verifiedInTime", ""));
                mBinding.timeOut.setText(extras.getString("verifiedOutTime", ""));
            }
        } catch (JSONException e) {
            Utilities.crashlyticsLogException(this, e);
        }
        // optString returns "" for a missing key, so the ids are never null, though they may be
        // empty.
        mTaskId = row.optString("Id");
        mPatientId = row.optString("PatientId");
        mEpisodeId = row.optString("EpisodeId");
        // The first pass shows the row at once, before any network answer, so the screen is not
        // blank while loading.
        show(row);
        mBinding.visitDocumentLayout.setOnClickListener(v -> openDocument());
        mBinding.visitDocumentButton.setOnClickListener(v -> openDocument());
        mBinding.carePlanLayout.setOnClickListener(v -> startActivity(
                new android.content.Intent(this, OrdersActivity.class).putExtra("patientID", mPatientId)));
        if (Utilities.hasInternet(this)) {
            try {
                // The patient and episode are sent as one query string run through Crypto.Encrypt,
                // e.g. "patientId=P&episodeId=E" becomes the single anc parameter.
                String anc = Crypto.Encrypt("patientId=" + mPatientId + "&episodeId=" + mEpisodeId);
                // The URL is the stored BaseApiUrl followed by "/api/Task/" + task id + "?anc=" +
                // the encrypted query, e.g. base + "/api/Task/42?anc=…".
                String url = getSharedPreferences(PREFS, MODE_PRIVATE).getString("BaseApiUrl", "") + "/api/Task/" + mTaskId + "?anc=" + anc;
                Progress.showLoading(this);
                // This activity is the receiver, so the answer arrives in onReceiveSuccess or
                // onReceiveError, and both dismiss the loading spinner.
                new ApiServiceHandler().sendRequestToApi(this, this, "getCompletedTask", RequestType.GET, url);
            } catch (Exception e) {
                Utilities.crashlyticsLogException(this, e);
            }
        } else {
            // Offline, the stored schedule for this task supplies the visit date, times and
            // comments.
            ScheduleData stored = new ScheduleDBAdapter(this).getCompleteDetailData(mTaskId);
            try {
                // Getters that return null drop their key through put, so show leaves the row's
                // value in that field.
                show(new JSONObject().put("VisitDate", stored.getVisitDate()).put(ConstantUtil.VISIT_TIME_IN, stored.getVisitTimeIn())
                        .put(ConstantUtil.VISIT_TIME_OUT, stored.getVisitTimeOut()).put("Comments", stored.getVisitComments())
                        .put("PersonalComments", stored.getPersonalComments()).put("EpisodeComments", stored.getEpisodeComments()));
            } catch (JSONException e) {
                Utilities.crashlyticsLogException(this, e);
            }
        }
    }

    /**
     * Fills every text view from one JSON object; it is called once with the launch row and again
     * with server or stored data.
     */
    private void show(JSONObject task) {
        setText(mBinding.patientName, task.optString("PatientName"));
        setText(mBinding.visitName, task.optString("TaskName"));
        String date = task.optString("VisitDate");
        // VisitDate is preferred; when it is empty the scheduled TaskDate is formatted instead.
        setText(mBinding.actualVisitDate, Utilities.formatDateView(date.isEmpty() ? task.optString("TaskDate") : date));
        setText(mBinding.completedByText, task.optString("TaskOwner"));
        setText(mBinding.timeIn, task.optString(ConstantUtil.VISIT_TIME_IN));
        setText(mBinding.timeOut, task.optString(ConstantUtil.VISIT_TIME_OUT));
        setText(mBinding.episodeComments, task.optString("EpisodeComments"));
        setText(mBinding.visitComments, task.optString("Comments"));
        setText(mBinding.personalNotesComment, task.optString("PersonalComments"));
    }

    /**
     * Skips "" and the text "null", which optString yields for a JSON null, so a later call never
     * blanks a field an earlier call filled.
     */
    private static void setText(android.widget.TextView view, String text) {
        if (!text.isEmpty() && !"null".equals(text)) {
            view.setText(text);
        }
    }

    /**
     * Offline it only shows the failure toast; online it fetches the visit PDF for the stored
     * agency, patient and task and opens it.
     */
    private void openDocument() {
        if (!Utilities.hasInternet(this)) {
            Toasty.info(this, mPdfFailureMessage).show();
            return;
        }
        Progress.showLoading(this);
        mPdfWebservice.getPdf(getSharedPreferences(PREFS, MODE_PRIVATE).getString("AgencyId", ""), mPatientId, mTaskId, body -> {
            Progress.dismiss();
            try {
                // The body's bytes are read here; an IOException while reading shows the failure
                // toast instead of the PDF.
                Utilities.showPDF(body.bytes(), mTaskId, this);
                Toasty.success(this, mPdfSuccessMessage).show();
            } catch (IOException e) {
                Toasty.error(this, mPdfFailureMessage).show();
            }
        }, error -> {
            Progress.dismiss();
            Toasty.error(this, mPdfFailureMessage).show();
        });
    }

    @Override
    public void onReceiveSuccess(ApiResponse response) {
        Progress.dismiss();
        try {
            show(new JSONObject(response.getEntityString()));
        } catch (JSONException e) {
            Utilities.crashlyticsLogException(this, e);
        }
    }

    @Override
    public void onReceiveError(ApiResponse response) {
        Progress.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) arrow leaves through finishWithResult rather than the default handling.
        if (item.getItemId() == android.R.id.home) {
            finishWithResult();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void update(Observable observable, Object o) {
        Utilities.showOrHideOfflineIndicator(this, mBinding.header.getRoot(), true);
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }
}
