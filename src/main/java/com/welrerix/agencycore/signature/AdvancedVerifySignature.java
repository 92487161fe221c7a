package com.welrerix.agencycore.signature;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IAssetWebService;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.Observable;

import javax.inject.Inject;

import es.dmoral.toasty.Toasty;

/**
 * Visit verification signatures (layout as VerifySignatureBinding): first the patient's, or the
 * caretaker's, or a reason why the patient can't sign; then the clinician's. When the visit
 * location was not verified (extra locationVerified false) a reason is required as well. Returns
 * status "done" with patientSignature / careTakerSignature and clinicianSignature (Base64 PNG),
 * signatureLabel, clinicianSignatureLabel and reason.
 */
public class AdvancedVerifySignature extends BaseActivity {

    @Inject
    IScheduleWebService mScheduleWebService;
    @Inject
    IAssetWebService mAssetWebService;
    @Inject
    BaseApiURLInterceptor mInterceptor;

    CaptureSignature.Pad mPad;
    boolean mCaretaker, mUnableToSign, mClinicianStep;
    String mFirstSignature = "";
    private EditText mReason;

    protected int layoutId() {
        return R.layout.verify_signature;
    }

    protected boolean locationVerified() {
        return getIntent().getBooleanExtra("locationVerified", true);
    }

    protected void inject() {
        CoreApplication.get(this).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
        setContentView(layoutId());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Verify Visit");
        }
        mPad = new CaptureSignature.Pad(this);
        ((LinearLayout) findViewById(R.id.signature_field)).addView(mPad, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * getResources().getDisplayMetrics().density)));
        mReason = findViewById(R.id.required_reason);
        Utilities.showOrHideOfflineIndicator(this, findViewById(R.id.header), false);
        findViewById(R.id.voice_signature_button).setVisibility(View.GONE);
        findViewById(R.id.location_warning_message).setVisibility(locationVerified() ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.location_warning_text)).setText(R.string.cant_verify_location1);
        findViewById(R.id.reason_layout).setVisibility(locationVerified() ? View.GONE : View.VISIBLE);
        View.OnClickListener caretaker = v -> {
            mCaretaker = !mCaretaker;
            show();
        };
        findViewById(R.id.get_care_taker_signature_chkbox).setOnClickListener(caretaker);
        findViewById(R.id.caretaker_signature_button).setOnClickListener(caretaker);
        findViewById(R.id.patient_unable_to_sign_layout).setOnClickListener(v -> {
            mUnableToSign = !mUnableToSign;
            findViewById(R.id.reason_layout).setVisibility(mUnableToSign || !locationVerified() ? View.VISIBLE : View.GONE);
            show();
        });
        findViewById(R.id.clear_button).setOnClickListener(v -> mPad.clear());
        findViewById(R.id.next_button).setOnClickListener(v -> next());
        findViewById(R.id.verify_visit_button).setOnClickListener(v -> verify());
        show();
    }

    private void show() {
        findViewById(R.id.collect_patient_signature_text).setVisibility(!mClinicianStep && !mCaretaker && !mUnableToSign ? View.VISIBLE : View.GONE);
        findViewById(R.id.collect_caretaker_signature_text).setVisibility(!mClinicianStep && mCaretaker && !mUnableToSign ? View.VISIBLE : View.GONE);
        findViewById(R.id.collect_staff_signature_text).setVisibility(mClinicianStep ? View.VISIBLE : View.GONE);
        findViewById(R.id.signature_buttons_lyt).setVisibility(mClinicianStep ? View.GONE : View.VISIBLE);
        findViewById(R.id.next_button).setVisibility(mClinicianStep ? View.GONE : View.VISIBLE);
        findViewById(R.id.verify_visit_button).setVisibility(mClinicianStep ? View.VISIBLE : View.GONE);
    }

    private boolean reasonMissing() {
        if ((mUnableToSign || !locationVerified()) && mReason.getText().toString().trim().isEmpty()) {
            Toasty.info(this, "Please enter a reason.").show();
            return true;
        }
        return false;
    }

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
        mPad.clear();
        mClinicianStep = true;
        show();
    }

    void verify() {
        if (mPad.isEmpty()) {
            Toasty.info(this, "Please sign before verifying.").show();
            return;
        }
        Intent result = new Intent().putExtra("status", "done")
                .putExtra(mCaretaker ? "careTakerSignature" : "patientSignature", mFirstSignature)
                .putExtra("clinicianSignature", mPad.toPng())
                .putExtra("signatureLabel", mUnableToSign ? "Patient unable to sign" : mCaretaker ? "Caretaker Signature" : "Patient Signature")
                .putExtra("clinicianSignatureLabel", "Clinician Signature")
                .putExtra("reason", mReason.getText().toString().trim());
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void update(Observable observable, Object o) {
        Utilities.showOrHideOfflineIndicator(this, findViewById(R.id.header), true);
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }
}
