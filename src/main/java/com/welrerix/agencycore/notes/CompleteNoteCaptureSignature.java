/*
 * Runs a signature screen. A SignatureField is placed in the layout's signature area and is given
 * the Save button, which starts disabled. Clear wipes the drawing and disables Save again, and
 * Cancel just closes the screen. Save stores the drawing and then sends a PUT to the task's
 * visit-note endpoint, built from the scheduleObject extra, through ApiServiceHandler. This
 * activity receives the result: on success it returns to MainActivity, on 401 it shows a session
 * alert, and on any other error a generic warning.
 */
package com.welrerix.agencycore.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.databinding.CaptureClinicianSignatureBinding;
import com.welrerix.agencycore.main.MainActivity;
import dalmefen.com.notesv2library.common.screen.NotesV2Signature.SignatureField;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Observable;

/**
 * Last step of a legacy note: the clinician signs, the signature, its date and time are sent with
 * the note marked complete, and the schedule opens with the completed count refreshed.
 */
public class CompleteNoteCaptureSignature extends BaseActivity implements View.OnClickListener, ResponseReceiver.Receiver {

    private CaptureClinicianSignatureBinding binding;
    private SignatureField mSignatureField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CaptureClinicianSignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.staff_signature);
        // Nothing in this class enables Save; the button is passed here together with the
        // container.
        mSignatureField = new SignatureField(this, null, binding.signatureField, binding.saveButton, null);
        binding.signatureField.addView(mSignatureField, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.saveButton.setEnabled(false);
        binding.saveButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.clearButton) {
            mSignatureField.clear();
            binding.saveButton.setEnabled(false);
        } else if (view == binding.cancelButton) {
            finish();
        } else if (view == binding.saveButton) {
            // The drawing is saved before the request is built, since completeNote reads it
            // through getConvertedImages.
            mSignatureField.save(binding.signatureField);
            completeNote();
        }
    }

    private void completeNote() {
        // Missing extras are treated as an empty Bundle, so absent keys fall back to the defaults
        // below instead of throwing.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        try {
            // Without scheduleObject the task is {}, and optString then gives empty strings, so
            // the URL carries an empty Id, episodeId and patientId.
            JSONObject task = new JSONObject(extras.getString("scheduleObject", "{}"));
            // E.g. Id 12, EpisodeId 34 and PatientId 56 give the base URL followed by
            // /api/Task/12/PatientVisitNote?episodeId=34&patientId=56&noteOpenedFromMobile=false&isCompleted=true.
            String url = getSharedPreferences(PREFS, MODE_PRIVATE).getString("BaseApiUrl", "") + "/api/Task/" + task.optString("Id")
                    + "/PatientVisitNote?episodeId=" + task.optString("EpisodeId") + "&patientId=" + task.optString("PatientId")
                    + "&noteOpenedFromMobile=false&isCompleted=true";
            // The body is a JSON array of three Name/Answer pairs; the date and time come from the
            // extras and are empty when absent.
            JSONArray answers = new JSONArray()
                    .put(new JSONObject().put("Name", "Signature").put("Answer", mSignatureField.getConvertedImages()))
                    .put(new JSONObject().put("Name", "SignatureDate").put("Answer", extras.getString("signatureDate", "")))
                    .put(new JSONObject().put("Name", "SignatureTime").put("Answer", extras.getString("signatureTime", "")));
            new ApiServiceHandler().sendRequestToApi(this, this, "completeNote", RequestType.PUT, url, answers.toString());
        } catch (JSONException e) {
            // A JSONException while parsing scheduleObject or building the body shows a warning,
            // and no request is sent.
            Utilities.showDialog(this, "Warning", getString(R.string.something_wrong), "OK", null);
        }
    }

    @Override
    public void onReceiveSuccess(ApiResponse response) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fromNotes", true);
        // CLEAR_TOP with SINGLE_TOP goes back to an existing MainActivity, closes the screens
        // above it and delivers the fromNotes extra as a new intent instead of recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onReceiveError(ApiResponse response) {
        // The status code is compared as a string, so only the exact text "401" triggers the
        // session alert.
        if ("401".equals(response.getStatusCode())) {
            Utilities.sessionAlert(this);
        } else {
            Utilities.showDialog(this, "Warning", getString(R.string.something_wrong), "OK", null);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
    }
}
