/*
 * Collects the two verification signatures and ends the visit. onCreate adds a signature pad and
 * the confirmation fragment; next() stores the first signature as PNG text, clears the pad and
 * switches to the clinician step; verify() takes the second signature and builds the JSON body.
 * With no connection and OFFLINE_EVV on, the body is queued and the task is marked locally;
 * otherwise it is sent as a PUT. The result intent goes back only after queueing or a successful
 * send. The flags mCaretaker, mUnableToSign and mClinicianStep drive what show() makes visible.
 */
package com.welrerix.agencycore.signature;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IAssetWebService;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.oasis.utilities.Constants;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.FeatureToggleConfig;
import com.welrerix.agencycore.utilities.Utilities;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

import javax.inject.Inject;

import es.dmoral.toasty.Toasty;

/**
 * Visit verification signatures (layout as VerifySignatureBinding): first the patient's, or the
 * caretaker's, or a reason why the patient can't sign; then the clinician's. When the visit
 * location was not verified (extra locationVerified false) a reason is required as well. The
 * patient confirms the visit's times and services in SignatureConfirmableFragment. Verify sends the
 * visit's end (VisitVerificationModel.getVerifyVisitParams: task, locations, time in, offline end)
 * with the signatures as request TAG_ADVANCED_VERIFY_SIGNATURE (offline it is queued as "endEVV");
 * once recorded or queued it returns status "done" and isSuccess "true" with patientSignature /
 * careTakerSignature and clinicianSignature (Base64 PNG), signatureLabel, clinicianSignatureLabel
 * and reason.
 */
public class AdvancedVerifySignature extends BaseActivity {

    @Inject
    IScheduleWebService mScheduleWebService;
    @Inject
    IAssetWebService mAssetWebService;
    @Inject
    BaseApiURLInterceptor mInterceptor;

    /**
     * One pad serves both steps; next() clears it between the first signature and the clinician's.
     */
    CaptureSignature.Pad mPad;
    /**
     * mCaretaker selects the caretaker keys in the body and result, mUnableToSign skips the first
     * signature, and mClinicianStep switches the screen to the second step.
     */
    boolean mCaretaker, mUnableToSign, mClinicianStep;
    /**
     * Starts as "" and stays that way when the patient is unable to sign, so that empty text is
     * sent as the first signature.
     */
    String mFirstSignature = "";
    private EditText mReason;
    /**
     * Both start unconfirmed. Each item's name becomes a body key holding its isConfirmed value
     * when verify runs.
     */
    final List<SignatureConfirmable> mConfirmables = Arrays.asList(
            new SignatureConfirmable(ConstantUtil.WERE_TIMES_VERIFIED, "The visit's time in and time out are correct.", false),
            new SignatureConfirmable(ConstantUtil.WERE_SERVICES_VERIFIED, "The services of this visit were received.", false));
    private SignatureConfirmableFragment mConfirmableFragment;

    /**
     * The three protected hooks (layout, location flag, injection) can be overridden by a subclass
     * without changing onCreate.
     */
    protected int layoutId() {
        return R.layout.verify_signature;
    }

    protected boolean locationVerified() {
        // A missing extra counts as verified, so the location warning and reason appear only when
        // the caller passes false.
        return getIntent().getBooleanExtra("locationVerified", true);
    }

    protected void inject() {
        CoreApplication.get(this).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set, so the injected services are ready for the rest
        // of onCreate.
        inject();
        setContentView(layoutId());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Verify Visit");
        }
        // The pad is 200 dp tall, converted to pixels by the screen density, e.g. density 2.0
        // gives 400 px.
        mPad = new CaptureSignature.Pad(this);
        ((LinearLayout) findViewById(R.id.signature_field)).addView(mPad, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * getResources().getDisplayMetrics().density)));
        mReason = findViewById(R.id.required_reason);
        Utilities.showOrHideOfflineIndicator(this, findViewById(R.id.header), false);
        findViewById(R.id.voice_signature_button).setVisibility(View.GONE);
        findViewById(R.id.location_warning_message).setVisibility(locationVerified() ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.location_warning_text)).setText(R.string.cant_verify_location1);
        findViewById(R.id.reason_layout).setVisibility(locationVerified() ? View.GONE : View.VISIBLE);
        // The checkbox and the caretaker button share one toggle, so both flip the same flag and
        // redraw.
        View.OnClickListener caretaker = v -> {
            mCaretaker = !mCaretaker;
            show();
        };
        findViewById(R.id.get_care_taker_signature_chkbox).setOnClickListener(caretaker);
        findViewById(R.id.caretaker_signature_button).setOnClickListener(caretaker);
        findViewById(R.id.patient_unable_to_sign_layout).setOnClickListener(v -> {
            mUnableToSign = !mUnableToSign;
            // The reason box stays visible while either condition needs a reason, so unticking
            // "unable to sign" hides it only when the location was verified.
            findViewById(R.id.reason_layout).setVisibility(mUnableToSign || !locationVerified() ? View.VISIBLE : View.GONE);
            show();
        });
        findViewById(R.id.clear_button).setOnClickListener(v -> mPad.clear());
        findViewById(R.id.next_button).setOnClickListener(v -> next());
        findViewById(R.id.verify_visit_button).setOnClickListener(v -> verify());
        mConfirmableFragment = new SignatureConfirmableFragment();
        // commitNow attaches the fragment at once, so it is hosted before show() and onStart run.
        getSupportFragmentManager().beginTransaction().add(R.id.scrollview_container, mConfirmableFragment).commitNow();
        show();
    }

    @Override
    protected void onStart() {
        super.onStart(); // the hosted fragment has its view from here on
        // The list is handed over on each start; its items are the same objects verify reads.
        mConfirmableFragment.updateConfirmableList(mConfirmables);
    }

    /**
     * Each view depends only on the three flags. In the first step the patient or caretaker
     * prompt, the sign buttons, Next and the confirmations show; in the clinician step only the
     * staff prompt and Verify.
     */
    private void show() {
        findViewById(R.id.collect_patient_signature_text).setVisibility(!mClinicianStep && !mCaretaker && !mUnableToSign ? View.VISIBLE : View.GONE);
        findViewById(R.id.collect_caretaker_signature_text).setVisibility(!mClinicianStep && mCaretaker && !mUnableToSign ? View.VISIBLE : View.GONE);
        findViewById(R.id.collect_staff_signature_text).setVisibility(mClinicianStep ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.get_care_taker_signature_chkbox)).setImageResource(mCaretaker ? R.drawable.checkbox_with_checkmark : R.drawable.checkbox_empty);
        findViewById(R.id.signature_buttons_lyt).setVisibility(mClinicianStep ? View.GONE : View.VISIBLE);
        findViewById(R.id.next_button).setVisibility(mClinicianStep ? View.GONE : View.VISIBLE);
        findViewById(R.id.verify_visit_button).setVisibility(mClinicianStep ? View.VISIBLE : View.GONE);
        findViewById(R.id.scrollview_container).setVisibility(mClinicianStep ? View.GONE : View.VISIBLE);
    }

    /**
     * A reason is required when the patient can't sign or the location wasn't verified; blank or
     * whitespace-only text counts as missing.
     */
    private boolean reasonMissing() {
        if ((mUnableToSign || !locationVerified()) && mReason.getText().toString().trim().isEmpty()) {
            Toasty.info(this, "Please enter a reason.").show();
            return true;
        }
        return false;
    }

    /**
     * Moves to the clinician step, and the order of checks matters: the reason is checked first,
     * then a signature, unless the patient is unable to sign.
     */
    void next() {
        if (reasonMissing()) {
            return;
        }
        if (!mUnableToSign) {
            if (mPad.isEmpty()) {
                Toasty.info(this, "Please sign before continuing.").show();
                return;
            }
            mFirstSignature = mPad.toPng();
        }
        // The pad is cleared even when no first signature was taken, so the clinician always
        // starts on an empty pad.
        mPad.clear();
        mClinicianStep = true;
        show();
    }

    /**
     * Needs the clinician's signature on the pad, then builds the request body and the result
     * intent from the extras and the flags.
     */
    void verify() {
        if (mPad.isEmpty()) {
            Toasty.info(this, "Please sign before verifying.").show();
            return;
        }
        String clinicianSignature = mPad.toPng();
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        JSONObject body = new JSONObject();
        try {
            // Time out is the current device time in MM/dd/yyyy hh:mm a with US locale (a 12-hour
            // clock with AM/PM). A missing string extra drops its key, because put with null
            // removes it. The first signature goes under CaretakerSignature or PatientSignature,
            // never both.
            body.put("PatientId", extras.getString("patientId")).put("EpisodeId", extras.getString("episodeId"))
                    .put("VerifiedVisitTimeInDate", extras.getString("verifiedVisitTimeInDate"))
                    .put("VerifiedVisitTimeOutDate", new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new Date()))
                    .put("VerifiedLatitude", extras.getString("verifiedLatitude")).put("VerifiedLongitude", extras.getString("verifiedLongitude"))
                    .put("VerifiedEndLatitude", extras.getString("verifiedEndLatitude")).put("VerifiedEndLongitude", extras.getString("verifiedEndLongitude"))
                    .put("IsEndingVisitOffline", extras.getBoolean("isEndingVisitOffline"))
                    .put(mCaretaker ? "CaretakerSignature" : "PatientSignature", mFirstSignature).put("ClinicianSignature", clinicianSignature)
                    .put("IsPatientUnableToSign", mUnableToSign).put("PatientUnableToSignReason", mReason.getText().toString().trim());
            // Each confirmation is written under its own name as a boolean, after the fixed keys.
            for (SignatureConfirmable c : mConfirmables) body.put(c.getName(), c.isConfirmed());
        } catch (JSONException e) {
            Utilities.crashlyticsLogException(this, e);
        }
        // The label checks "unable to sign" before the caretaker flag, so a patient who can't sign
        // is labelled that way even if the caretaker box is ticked.
        Intent result = new Intent().putExtra("status", "done").putExtra("isSuccess", "true")
                .putExtra(mCaretaker ? "careTakerSignature" : "patientSignature", mFirstSignature)
                .putExtra("clinicianSignature", clinicianSignature)
                .putExtra("signatureLabel", mUnableToSign ? "Patient unable to sign" : mCaretaker ? "Caretaker Signature" : "Patient Signature")
                .putExtra("clinicianSignatureLabel", "Clinician Signature")
                .putExtra("reason", mReason.getText().toString().trim());
        // The path is relative. The offline queue prefixes it with the base API URL itself, while
        // the online call passes it to ApiServiceHandler as is.
        String taskId = extras.getString("taskId"), url = "/api/Task/" + taskId + "/EndVerifications";
        // Queueing needs both no connection and the OFFLINE_EVV toggle; with the toggle off, the
        // request is attempted online even without a connection.
        if (!Utilities.hasInternet(this) && FeatureToggleConfig.OFFLINE_EVV) {
            // Offline the end waits in the queue as "endEVV" (OfflineEventHandler sends it once back online); the visit
            // detail saved the patient, task and date for this screen.
            SharedPreferences prefs = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE);
            // The tag joins TAG_UPLOAD_END_EVV with the task id, and the queue item is a PUT with
            // the full URL, the JSON body and the current time in milliseconds.
            new OfflineQueueDBAdapter(this).addQueueItem(prefs.getString("DisplayName", ""), prefs.getString("AgencyName", ""),
                    ConstantUtil.TAG_UPLOAD_END_EVV + taskId, null, "PUT", Utilities.getBaseAPIUrl(this) + url, body.toString(),
                    String.valueOf(System.currentTimeMillis()), prefs.getString("patientName", ""), prefs.getString("taskDate", ""),
                    prefs.getString("taskName", "") + Constants.END_EVV, ConstantUtil.TAG_UPLOAD_VALUE, "endEVV");
            // The task is marked verified and as not ended online, so the stored schedule reflects
            // the queued end.
            ScheduleDBAdapter schedule = new ScheduleDBAdapter(this);
            schedule.updateIsVerified(true, taskId);
            schedule.updateIsVisitEndedOnline("false", taskId);
            // The caller gets the same result as after an online success.
            setResult(RESULT_OK, result);
            finish();
            return;
        }
        new ApiServiceHandler().sendRequestToApi(new ResponseReceiver.Receiver() {
            @Override
            public void onReceiveSuccess(ApiResponse response) {
                // Only a successful answer closes the screen and returns the signatures.
                setResult(RESULT_OK, result);
                finish();
            }

            @Override
            public void onReceiveError(ApiResponse response) {
                // On error the screen stays open with the signatures kept, so the clinician can
                // press Verify again.
                Toasty.error(AdvancedVerifySignature.this, "The visit could not be verified: " + response.getEntityString()).show();
            }
        }, this, ConstantUtil.TAG_ADVANCED_VERIFY_SIGNATURE, RequestType.PUT, url, body.toString());
    }

    @Override
    public void update(Observable observable, Object o) {
        Utilities.showOrHideOfflineIndicator(this, findViewById(R.id.header), true);
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }
}
