/*
 * Lets the user draw a signature and returns it to the calling screen as result extras. The
 * presenter is created in initPresenter and started at the end of onCreate. The view callbacks
 * createFilePath and initSignatureField share mFilePath: initSignatureField passes whatever
 * mFilePath holds at that moment, so createFilePath must run first for the field to get a file.
 * Save and cancel both finish with RESULT_OK, so the caller tells them apart by the "status"
 * extra.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.signature;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseActivity;
import com.dalmefen.patientmanagerlibrary.base.Presenter;
import com.dalmefen.patientmanagerlibrary.utilities.Log;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.IOException;
import java.util.Observable;

public class PhysicianOrderSignatureActivity extends BaseActivity implements PhysicianOrderSignatureView
{
    /**
     * Read from a boolean resource; when it is false (a phone), onCreate locks the screen to
     * landscape.
     */
    @BindBool(R.bool.isTablet)
    boolean mIsTablet;
    @BindView(R.id.po_save_button)
    Button mSaveButton;
    @BindView(R.id.po_signature_field)
    LinearLayout mSignatureFieldLayout;

    /**
     * Set only by initPresenter. onCreate dereferences it, so initPresenter must have run before
     * then.
     */
    private PhysicianOrderSignaturePresenter mPresenter;
    private SignatureField mSignatureField;
    private View mSignatureView;
    /**
     * Temporary file handed to the SignatureField. It stays null if createFilePath was never
     * called or its creation failed.
     */
    private File mFilePath;
    /**
     * File.createTempFile puts a generated part between this prefix and the suffix, in the default
     * temporary directory.
     */
    private final static String PREFIX = "temp-file-name";
    private final static String SUFFIX = ".tmp";
    /**
     * STATUS is the result key, with DONE or CANCEL as its value. IMAGE and IMAGES are keys for
     * the saved signature data.
     */
    private final static String STATUS = "status";
    private final static String DONE = "done";
    private final static String CANCEL = "cancel";
    private final static String IMAGE = "image";
    private static final String IMAGES = "images";


    public static Intent newIntent(Context packageContext)
    {
        return new Intent(packageContext, PhysicianOrderSignatureActivity.class);
    }

    /**
     * Setup Presenter.
     * @return Presenter: the presenter implementation for this view
     */
    @Override
    public Presenter initPresenter()
    {
        // Assigns the field and returns the same instance, so the activity and its base class
        // share one presenter.
        return mPresenter = new PhysicianOrderSignaturePresenter(this, new PhysicianOrderSignatureModel(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.physician_order_capture_signature);

        ButterKnife.bind(this);

        if (!mIsTablet)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        FirebaseApp.initializeApp(this);

        enableUpNavigation();
        // Runs last, after the views are bound, so presenter callbacks such as initSignatureField
        // can use mSignatureFieldLayout and mSaveButton.
        mPresenter.onCreated();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Sets no result, so the caller receives Android's default of RESULT_CANCELED with no
        // data. This differs from the cancel button.
        super.onBackPressed();
    }

    @OnClick(R.id.po_cancel_button)
    public void onCancelButton()
    {
        // Cancel still reports RESULT_OK and only marks the outcome through STATUS = "cancel".
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, CANCEL);

        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.po_clear_button)
    public void onClearClick()
    {
        mSignatureField.clear();
        // Disabled after clearing so an empty field cannot be saved. initSignatureField starts the
        // button disabled the same way.
        mSaveButton.setEnabled(false);
    }

    @OnClick(R.id.po_save_button)
    public void onSaveClick()
    {
        // The drawing cache of the signature layout is turned on before SignatureField.save reads
        // that view.
        mSignatureView.setDrawingCacheEnabled(true);

        mSignatureField.save(mSignatureView);

        Bundle bundle = new Bundle();
        bundle.putString(STATUS, DONE);
        // Both image strings come from the field after save has run, so save must come first for
        // them to hold the new signature.
        bundle.putString(IMAGE, mSignatureField.getConvertedImage());
        bundle.putString(IMAGES, mSignatureField.getConvertedImages());

        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void createFilePath()
    {
        try
        {
            // If this throws, the stack trace is printed and mFilePath keeps its previous value,
            // null on first use.
            mFilePath = File.createTempFile(PREFIX, SUFFIX);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void initSignatureField()
    {
        // The field receives the layout, the save button and the temp file. It is added to fill
        // the layout, and the layout itself becomes the view that onSaveClick captures.
        mSignatureField = new SignatureField(this, null, mSignatureFieldLayout, mSaveButton, mFilePath);
        mSignatureFieldLayout.addView(mSignatureField, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mSignatureView = mSignatureFieldLayout;
        mSaveButton.setEnabled(false);
    }

    /**
     * This observer looks for internet connection changes.
     *
     * @param observable - The observer application
     * @param arg        - An optional argument
     */
    @Override
    public void update(Observable observable, Object arg)
    {
        // Only logs the connectivity change; nothing else on this screen reacts to it.
        Log.i("OFFLINE", "Internet changed");
    }

    /**
     * Left empty: this screen hosts no fragments to navigate to.
     */
    @Override
    public void navigateTo(Class<? extends Fragment> fragmentClass, Bundle bundle, String tag)
    {

    }

}
