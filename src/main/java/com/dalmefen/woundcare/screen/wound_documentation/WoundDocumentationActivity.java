/*
 * Loads one wound by its note id through WoundDocumentationModel, then fills the form:
 * measurements, treatment, photo name, four option spinners and the tunneling and undermining
 * lists. Edits to list rows are written straight into the stored documentation through model
 * transactions as they happen, while measurements, treatment and spinner choices are copied in
 * only when Save is tapped. Save asks the model to send the wound and complete its note, then
 * either marks refused fields or finishes with RESULT_OK. The photo buttons go through the
 * permissions dispatcher to the camera or a picker, and the returned image is uploaded and its
 * name shown.
 */
package com.dalmefen.woundcare.screen.wound_documentation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.Documentation;
import com.dalmefen.woundcare.models.data.WoundValidationError;
import com.dalmefen.woundcare.screen.base.BaseActivity;
import com.dalmefen.woundcare.utilities.Constant;
import com.dalmefen.woundcare.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * Documents one wound: measurements (length, width, depth), tunneling and undermining (length and
 * clock position each), the documentation options, treatment and a photo; saving sends it and completes the note.
 */
public class WoundDocumentationActivity extends BaseActivity implements TunnelingAdapter.OnItemClickListener, UnderminingAdapter.OnItemClickListener {
    /**
     * Intent extra key for the note id; getIntent writes it and onCreate reads it.
     */
    private static final String WOUND_NOTE_ID = "woundNoteId";
    /**
     * Request codes that tell the camera result apart from the picker result in onActivityResult.
     */
    private static final int CAMERA_REQUEST = 102, GALLERY_REQUEST = 324;
    /**
     * Lookup keys for the option spinners: index i pairs with mOptionViews[i], with values[i] in
     * bind and with option(i) in save, so all three orders must stay aligned.
     */
    static final String[] OPTIONS = {"TissueType", "DrainageType", "DrainageAmount", "WoundOdor"};
    private final int[] mOptionViews = {R.id.tissue_type_spinner, R.id.drainage_type_spinner, R.id.drainage_amount_spinner, R.id.wound_odor_spinner};
    private WoundDocumentationModel mModel;
    private EditText mLength, mWidth, mDepth, mTreatment;
    private RecyclerView mTunneling, mUndermining;
    private TextView mPhotoText;
    private Uri mCameraUri;

    public static Intent getIntent(Context context, String woundNoteId) {
        return new Intent(context, WoundDocumentationActivity.class).putExtra(WOUND_NOTE_ID, woundNoteId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wound_documentation);
        setTitle("Wound documentation");
        enableUpNavigation();
        mLoadingView = findViewById(R.id.loading);
        mLength = findViewById(R.id.wound_length_text);
        mWidth = findViewById(R.id.wound_width_text);
        mDepth = findViewById(R.id.wound_depth_text);
        mTreatment = findViewById(R.id.treatment_performed_text);
        mTunneling = findViewById(R.id.tunneling_list);
        mUndermining = findViewById(R.id.undermining_list);
        mPhotoText = findViewById(R.id.attach_photo_text);
        mTunneling.setLayoutManager(new LinearLayoutManager(this));
        mUndermining.setLayoutManager(new LinearLayoutManager(this));
        mModel = new WoundDocumentationModel();
        // The buttons are wired only in bind, so nothing can be saved or added before the wound
        // has loaded.
        showLoading(true);
        mModel.loadWound(getStringExtra(WOUND_NOTE_ID), () -> {
            showLoading(false);
            bind();
        }, e -> {
            showLoading(false);
            // The dialog's only button closes the screen, since the form cannot be shown without a
            // wound.
            showDialog("Error", e.getMessage() != null ? e.getMessage() : getString(R.string.failure_message), false, null, "OK",
                    null, (d, w) -> finish());
        });
    }

    private void bind() {
        Documentation doc = mModel.getDocumentation();
        mLength.setText(doc.getWoundLength() == 0 ? "" : String.valueOf(doc.getWoundLength())); // empty while unmeasured, so its hint shows
        mWidth.setText(doc.getWoundWidth() == 0 ? "" : String.valueOf(doc.getWoundWidth()));
        mDepth.setText(doc.getWoundDepth() == 0 ? "" : String.valueOf(doc.getWoundDepth()));
        mTreatment.setText(doc.getTreatmentPerformed());
        mPhotoText.setText(doc.getPictureUrl() != null ? doc.getPictureUrl() : "");
        String[] values = {doc.getTissueType(), doc.getDrainageType(), doc.getDrainageAmount(), doc.getWoundOdor()};
        for (int i = 0; i < OPTIONS.length; i++) {
            List<String> labels = new ArrayList<>();
            // A blank first entry means no choice; option() maps it back to null.
            labels.add("");
            for (WoundDocumentationLookupObject option : mModel.getLookups(OPTIONS[i])) labels.add(option.getLabel());
            Spinner spinner = findViewById(mOptionViews[i]);
            spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, labels));
            // indexOf gives -1 for a null or unknown stored value, so Math.max falls back to the
            // blank entry; with labels ["", "A", "B"], value "B" selects 2 and null selects 0.
            spinner.setSelection(Math.max(0, labels.indexOf(values[i])));
        }
        // Both lists share the same clock-position lookup.
        List<WoundDocumentationLookupObject> clock = mModel.getLookups("ClockPosition");
        TunnelingAdapter tunneling = new TunnelingAdapter(doc.getTunnelingMeasurements(), clock, this);
        tunneling.setOnItemClickListener(this);
        mTunneling.setAdapter(tunneling);
        UnderminingAdapter undermining = new UnderminingAdapter(doc.getUnderminingMeasurements(), clock, this);
        undermining.setOnItemClickListener(this);
        mUndermining.setAdapter(undermining);
        findViewById(R.id.add_tunneling_button).setOnClickListener(v -> {
            // The row is added to the stored documentation first; the whole adapter is then
            // refreshed to show it.
            mModel.addTunneling();
            tunneling.notifyDataSetChanged();
        });
        findViewById(R.id.add_undermining_button).setOnClickListener(v -> {
            mModel.addUndermining();
            undermining.notifyDataSetChanged();
        });
        // The dispatcher checks the permission first and calls takePicture or selectPicture only
        // once the permission allows it.
        findViewById(R.id.attach_photo_icon).setOnClickListener(v -> WoundDocumentationActivityPermissionsDispatcher.takePictureWithPermissionCheck(this));
        findViewById(R.id.select_photo_button).setOnClickListener(v -> WoundDocumentationActivityPermissionsDispatcher.selectPictureWithPermissionCheck(this));
        findViewById(R.id.save_wound_button).setOnClickListener(v -> save());
    }

    /**
     * Blank or non-numeric text becomes 0, the same value bind shows as an empty field, so an
     * untouched field round-trips as 0; for example, "2.5" gives 2.5 and "" gives 0.
     */
    private static double number(EditText text) {
        try {
            return Double.parseDouble(text.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The blank first entry, or no selection at all, becomes null, so choosing blank clears the
     * stored value.
     */
    private String option(int index) {
        Object selected = ((Spinner) findViewById(mOptionViews[index])).getSelectedItem();
        return selected == null || selected.toString().isEmpty() ? null : selected.toString();
    }

    private void save() {
        // All form fields are copied in a single transaction before sending, so the copy the model
        // sends includes them.
        mModel.update(realm -> {
            Documentation doc = mModel.getDocumentation();
            doc.setWoundLength(number(mLength));
            doc.setWoundWidth(number(mWidth));
            doc.setWoundDepth(number(mDepth));
            doc.setTreatmentPerformed(mTreatment.getText().toString());
            doc.setTissueType(option(0));
            doc.setDrainageType(option(1));
            doc.setDrainageAmount(option(2));
            doc.setWoundOdor(option(3));
        });
        showLoading(true);
        // A null response takes the success path; only a response that reports failure keeps the
        // screen open.
        mModel.saveAndComplete(response -> {
            showLoading(false);
            if (response != null && !response.isSuccessful()) { // refused: each error shows on the field it names
                showToast(Constant.FIX_VALIDATION_ERROR, "error");
                for (WoundValidationError error : response.getErrors()) {
                    // Only WoundLength and WoundWidth errors are marked on a field; any other
                    // error is covered by the toast alone.
                    EditText field = "WoundLength".equals(error.getFieldName()) ? mLength : "WoundWidth".equals(error.getFieldName()) ? mWidth : null;
                    if (field != null) field.setError(error.getValidationMessage());
                }
                setResult(RESULT_OK); // the note is saved but not complete: the list reads it again when the user goes back
                return;
            }
            showToast(Constant.COMPLETE_WOUND_DOCUMENTATION, "success");
            setResult(RESULT_OK);
            finish();
        }, e -> {
            // The screen stays open with the form as entered, so the user can tap Save again.
            showLoading(false);
            showToast(e.getMessage() != null ? e.getMessage() : getString(R.string.failure_message), "error");
        });
    }

    @Override
    public void onTunnelingChanged(String length, int position) {
        // Negative positions such as -1 are ignored, so get and remove are never handed one.
        if (position < 0) return;
        // Each change runs in its own transaction and is stored at once; text that does not parse
        // is stored as 0.
        mModel.update(realm -> mModel.getDocumentation().getTunnelingMeasurements().get(position).setMeasurement(parse(length)));
    }

    @Override
    public void onTunnelingClock(int clockPosition, int position) {
        if (position < 0) return;
        mModel.update(realm -> mModel.getDocumentation().getTunnelingMeasurements().get(position).setClock(clockPosition));
    }

    @Override
    public void onDeleteClick(int position) {
        if (position < 0) return;
        // Removal shifts every later row down one index, so the whole adapter is refreshed instead
        // of a single row.
        mModel.update(realm -> mModel.getDocumentation().getTunnelingMeasurements().remove(position));
        mTunneling.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onUnderminingChanged(String length, int position) {
        if (position < 0) return;
        mModel.update(realm -> mModel.getDocumentation().getUnderminingMeasurements().get(position).setMeasurement(parse(length)));
    }

    @Override
    public void onUnderminingClock(int clockPosition, int position) {
        if (position < 0) return;
        mModel.update(realm -> mModel.getDocumentation().getUnderminingMeasurements().get(position).setClock(clockPosition));
    }

    @Override
    public void onUnderminingDeleteClick(int position) {
        if (position < 0) return;
        mModel.update(realm -> mModel.getDocumentation().getUnderminingMeasurements().remove(position));
        mUndermining.getAdapter().notifyDataSetChanged();
    }

    /**
     * Same rule as number(): anything Double.parseDouble rejects, such as "abc" or "", becomes 0.
     */
    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Tells the features service to ignore the pin check before the camera opens. The output uri
     * is kept in mCameraUri because the camera writes the photo there, and onActivityResult needs
     * it to find the file.
     */
    void takePicture() {
        mModel.ignorePinCheckForCamera();
        mCameraUri = Utilities.setupExtraOutputUri(this);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri), CAMERA_REQUEST);
    }

    /**
     * Opens any app that returns an image; the chosen uri comes back in the result intent.
     */
    void selectPicture() {
        mModel.ignorePinCheckForCamera();
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY_REQUEST);
    }

    /**
     * Deny cancels the pending request; Allow lets the dispatcher ask the system again.
     */
    void showRationaleForCamera(PermissionRequest request) {
        showDialog("", "The camera is needed to photograph the wound.", false, Constant.DENY, Constant.ALLOW,
                (d, w) -> request.cancel(), (d, w) -> request.proceed());
    }

    void showRationaleForWriteExternalStorage(PermissionRequest request) {
        showDialog("", "Storage access is needed to attach a wound photo.", false, Constant.DENY, Constant.ALLOW,
                (d, w) -> request.cancel(), (d, w) -> request.proceed());
    }

    void onCameraDenied() {
        showToast("Camera permission denied.", "warning");
    }

    /**
     * After never-ask-again the system shows no more prompts, so the only way forward is through
     * the app's settings.
     */
    void onCameraNeverAskAgain() {
        showDialog(Constant.ALERT, "Allow the camera in the settings to photograph wounds.", true, null, Constant.SETTINGS,
                null, (d, w) -> Utilities.navigateToPhoneSettings(this));
    }

    void onWriteExternalStorageDenied() {
        showToast("Storage permission denied.", "warning");
    }

    void onWriteExternalStorageNeverAskAgain() {
        showDialog(Constant.ALERT, "Allow storage in the settings to attach wound photos.", true, null, Constant.SETTINGS,
                null, (d, w) -> Utilities.navigateToPhoneSettings(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which then calls the matching method here: the
        // photo action, or the denied or never-ask handler.
        WoundDocumentationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick leaves the form untouched.
        if (resultCode != RESULT_OK) return;
        // The camera puts its photo in the uri it was given, so only the gallery result is read
        // from the intent, which may itself be null.
        Uri uri = requestCode == CAMERA_REQUEST ? mCameraUri : data != null ? data.getData() : null;
        if (uri == null) return;
        // Upload callback shared by both sources; it shows the stored file name once the model has
        // saved the upload.
        com.dalmefen.woundcare.models.callbacks.ObjectCallback<String> upload = path -> {
            showLoading(true);
            mModel.uploadPhoto(path, () -> {
                showLoading(false);
                mPhotoText.setText(mModel.getDocumentation().getPictureUrl());
            }, e -> {
                showLoading(false);
                showToast(e.getMessage() != null ? e.getMessage() : getString(R.string.failure_message), "error");
            });
        };
        // Each helper is given upload for the resolved path and a failure toast for when no path
        // is found.
        if (requestCode == CAMERA_REQUEST) Utilities.getImagePathFromCamera(this, uri, upload, () -> showToast(R.string.failure_message, "error"));
        else Utilities.getImagePathFromGallery(this, uri, upload, () -> showToast(R.string.failure_message, "error"));
    }
}
