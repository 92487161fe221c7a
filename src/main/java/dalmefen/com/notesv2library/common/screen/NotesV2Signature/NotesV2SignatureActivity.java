/*
 * Screen that captures a staff signature and returns it to the caller as an activity result.
 * onCreate binds the views, then the presenter's onCreated calls back createFilePath and
 * initSignatureField, which build a SignatureField backed by a temp file inside the layout. Clear
 * resets the field and disables Save. Save renders the layout through the field and returns its
 * converted image strings, while Cancel returns only a status. Both exits use RESULT_OK, so
 * callers tell them apart by the "status" extra.
 */
package dalmefen.com.notesv2library.common.screen.NotesV2Signature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.base.BaseActivity;
import dalmefen.com.notesv2library.common.base.Presenter;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;
import java.util.Observable;

public class NotesV2SignatureActivity extends BaseActivity implements CaptureSignatureView {
    @BindView(R.id.notesv2_signature_save_button)
    Button mSaveButton;

    @BindView(R.id.notesv2_signature_field_layout)
    LinearLayout mSignatureFieldLayout;

    @BindBool(R.bool.is_tablet)
    boolean mIsTablet;

    private CaptureSignaturePresenter mPresenter;
    private File mFilePath;
    private SignatureField mSignatureField;
    private View mSignatureView;

    private static final String PREFIX = "temp-file-name";
    private static final String SUFFIX = ".tmp";

    /**
     * Keys and values for the result extras: STATUS carries DONE or CANCEL, and IMAGE and IMAGES
     * carry the field's converted images.
     */
    private static final String STATUS = "status";
    private static final String CANCEL = "cancel";
    private static final String DONE = "done";

    private static final String IMAGE = "image";
    private static final String IMAGES = "images";

    public static Intent newIntent(Context context) {
        return new Intent(context, NotesV2SignatureActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notesv2_capture_signature);
        // Binding has to come before the tablet check, because ButterKnife sets mIsTablet from
        // resources here.
        ButterKnife.bind(this);
        if(!mIsTablet) {
            // Phones are locked to landscape in either direction by the sensor; tablets keep the
            // default orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        enableUpNavigation();
        mPresenter = new CaptureSignaturePresenter(this, new CaptureSignatureModel(this));
        mPresenter.onCreated();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void createFilePath() {

        try {
            mFilePath = File.createTempFile(PREFIX, SUFFIX);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initSignatureField() {
        // Uses the mFilePath set by createFilePath, so that call must run first.
        mSignatureField = new SignatureField(NotesV2SignatureActivity.this, null, mSignatureFieldLayout, mSaveButton, mFilePath);
        mSignatureFieldLayout.addView(mSignatureField, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Save passes this whole layout, not the field itself, to the field's save method.
        mSignatureView = mSignatureFieldLayout;
        // Save starts disabled, and Clear returns it to this state.
        mSaveButton.setEnabled(false);
    }

    @OnClick(R.id.notesv2_signature_cancel_button)
    public void onCancelButton() {
        Bundle data = new Bundle();
        data.putString(STATUS, CANCEL);
        Intent intent = new Intent();
        intent.putExtras(data);
        // RESULT_OK is returned even for cancel, so the caller must read the status extra.
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    @OnClick(R.id.notesv2_signature_clear_button)
    public void onClearClick() {
        mSignatureField.clear();
        mSaveButton.setEnabled(false);
    }

    @OnClick(R.id.notesv2_signature_save_button)
    public void onSaveClick() {
        // Turns on the layout's drawing cache before the field saves from it.
        mSignatureView.setDrawingCacheEnabled(true);
        mSignatureField.save(mSignatureView);

        Bundle data = new Bundle();
        data.putString(STATUS, DONE);
        // Both image strings are read from the field after save has run on the layout.
        data.putString(IMAGE, mSignatureField.getConvertedImage());
        data.putString(IMAGES, mSignatureField.getConvertedImages());
        Intent intent = new Intent();
        intent.putExtras(data);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }


    @Override
    protected Presenter initPresenter() {
        return null;
    }

    @Override
    public void update(Observable observable, Object o) {

    }

}
