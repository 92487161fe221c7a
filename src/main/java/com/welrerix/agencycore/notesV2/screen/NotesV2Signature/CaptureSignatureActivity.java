/*
 * Hosts the clinician signature pad and returns the result to the caller through setResult. In
 * onCreate it inflates the binding, locks phones to landscape, wires the save, clear and cancel
 * buttons, and then builds a CaptureSignaturePresenter. That presenter calls back into
 * createFilePath and initSignatureField in that order. Saving or cancelling both finish with
 * RESULT_OK, and the "status" extra tells the two apart.
 */
package com.welrerix.agencycore.notesV2.screen.NotesV2Signature;

import dalmefen.com.notesv2library.common.screen.NotesV2Signature.SignatureField;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import dalmefen.com.notesv2library.common.base.Presenter;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.databinding.CaptureClinicianSignatureBinding;
import com.welrerix.agencycore.notesV2.base.BaseActivity;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.IOException;
import java.util.Observable;

public class CaptureSignatureActivity extends BaseActivity implements CaptureSignatureView, View.OnClickListener {

    /**
     * Keys and values for the result extras, plus the prefix and suffix of the temporary signature
     * file.
     */
    private static final String STATUS = "status";
    private static final String DONE = "done";
    private static final String IMAGE = "image";
    private static final String IMAGES = "images";
    private static final String PREFIX = "temp-file-name";
    private static final String SUFFIX = ".tmp";
    private static final String CANCEL = "cancel";
    private File mFilePath;
    private SignatureField mSignatureField;
    private View mSignatureView;
    private CaptureClinicianSignatureBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, CaptureSignatureActivity.class);
    }

    @Override
    protected Presenter initPresenter() {
        // Returns no presenter; onCreate builds the real one itself after the binding exists.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CaptureClinicianSignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Devices not marked as tablets are held in sensor landscape, giving the signature pad a
        // wider surface.
        if(!getResources().getBoolean(R.bool.isTablet))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        FirebaseApp.initializeApp(this);
        enableUpNavigation();
        initViews();
        // This has to follow inflation and initViews, because the presenter's initSignatureField
        // adds the pad to binding.signatureField.
        CaptureSignaturePresenter captureSignaturePresenter = new CaptureSignaturePresenter(this, new CaptureSignatureModel(this));
        captureSignaturePresenter.onCreated();
    }

    /********************
     * Initialize Views *
     ********************/
    private void initViews() {
        binding.saveButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void removeExistingSubsectionFragment() {

    }

    @Override
    public void showProgressDialog(int message, boolean cancelable) {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void createFilePath() {
        try {
            // On IOException the error is only printed and mFilePath stays null, and that null is
            // what initSignatureField passes to SignatureField.
            mFilePath = File.createTempFile(PREFIX, SUFFIX);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initSignatureField() {
        // The field is given the save button and the temporary file; save stays disabled when the
        // pad is first shown.
        mSignatureField = new SignatureField(this, null, binding.signatureField, binding.saveButton, mFilePath);
        binding.signatureField.addView(mSignatureField, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mSignatureView = binding.signatureField;
        binding.saveButton.setEnabled(false);
    }

    /*****************************
     * On cancel is clicked
     *****************************/
    private void onCancelButton() {
        Bundle b = new Bundle();
        // Cancelling still returns RESULT_OK, so callers must read the status extra rather than
        // the result code.
        b.putString(STATUS, CANCEL);
        Intent intent = new Intent();
        intent.putExtras(b);
        setResult(RESULT_OK, intent);
        finish();
    }

    /********************
     * Clear the view
     ********************/
    private void onClearClick() {
        mSignatureField.clear();
        // Clearing the pad disables save again, so the button starts disabled again after every
        // clear.
        binding.saveButton.setEnabled(false);
    }

    /********************
     * Save the signature
     ********************/
    private void onSaveClick() {
        // The drawing cache is turned on before the container view is passed to save.
        mSignatureView.setDrawingCacheEnabled(true);
        mSignatureField.save(mSignatureView);

        Bundle b = new Bundle();
        b.putString(STATUS, DONE);
        // The two converted forms of the saved signature go back under "image" and "images".
        b.putString(IMAGE, mSignatureField.getConvertedImage());
        b.putString(IMAGES, mSignatureField.getConvertedImages());
        Intent intent = new Intent();
        intent.putExtras(b);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Each observer notification posts the pending offline upload events.
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.clear_button) {
            onClearClick();
        } else if (id == R.id.cancel_button) {
            onCancelButton();
        } else if (id == R.id.save_button) {
            onSaveClick();
        }
    }

}
