/*
 * Reads the wound id from the launching intent and shows a one-page pager holding that wound's
 * flow sheet. onCreate binds the views and builds the pager before it creates the presenter and
 * calls onViewCreated. That order lets the presenter fill in text, photo state and button state on
 * views that already exist. Clicks and activity results go to the presenter, which answers through
 * the view methods below. The stored photo URL decides whether the photo control views a photo or
 * attaches one.
 */
package com.dalmefen.woundcare.screen.details;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseActivity;
import com.dalmefen.woundcare.screen.details.flowsheet.FlowSheetFragment;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity;
import com.dalmefen.woundcare.screen.wound_location.WoundLocationActivity;
import com.dalmefen.woundcare.utilities.Utilities;
import com.google.android.material.tabs.TabLayout;

import butterknife.ButterKnife;

/** One wound: its number, location, type and photo, its flow sheet, and the way into its documentation. */
public class WoundDetailsActivity extends BaseActivity implements WoundDetailsView {
    private static final String WOUND_ID = "woundId";
    /**
     * These codes tell camera and gallery results apart in onActivityResult. Any code other than
     * the camera's reads its URI from the returned intent.
     */
    private static final int CAMERA_REQUEST = 102, GALLERY_REQUEST = 324;
    View mContentLayout, mAttachPhotoLabel;
    ViewPager mViewPager;
    TabLayout mTabLayout;
    ImageView mWoundPhoto, mAttachPhotoThumbImage;
    TextView mPatientNameText, mWoundTitleText, mAttachPhotoText, mWoundLocationText, mWoundDescriptionText, mWoundRestageDescriptionText,
            mCurrentWoundStageLabel, mPreviousWoundStageLabel;
    Button mBeginAssessmentBtn, mEditWoundBtn;
    String mWoundNumberStr;
    private WoundDetailsPresenter mPresenter;
    /**
     * Becomes non-null once the presenter reports a photo, and the photo click handler uses it to
     * choose viewing over attaching.
     */
    private String mPhotoUrl;
    /**
     * Set just before the camera starts and read when its result returns, because the capture
     * writes to this URI instead of returning data.
     */
    private Uri mCameraUri;

    /**
     * The id stored under WOUND_ID is the only intent extra this screen reads.
     */
    public static Intent getIntent(Context context, String woundId) {
        return new Intent(context, WoundDetailsActivity.class).putExtra(WOUND_ID, woundId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wound_details);
        ButterKnife.bind(this);
        enableUpNavigation();
        // Only the visible page is resumed. With a count of 1, only position 0 is requested, and
        // that is always the flow sheet for this wound.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return FlowSheetFragment.getInstance(getWoundIdParam());
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "Flow sheet";
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        // setBasePresenter runs before onViewCreated, so the base activity holds the presenter
        // before it starts filling the screen.
        mPresenter = new WoundDetailsPresenter(this, new WoundDetailsModel());
        setBasePresenter(mPresenter);
        mPresenter.onViewCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so a cancelled capture leaves the prepared URI unused.
        if (resultCode != RESULT_OK) return;
        // A camera result uses the URI prepared before launch. Other results take the data URI of
        // the returned intent, such as a gallery pick, and a null URI is dropped.
        Uri uri = requestCode == CAMERA_REQUEST ? mCameraUri : data != null ? data.getData() : null;
        if (uri != null) mPresenter.onPhotoResult(uri, requestCode);
    }

    void onBeginAssessmentClicked() {
        mPresenter.navigateToWoundDocumentation();
    }

    void onEditWoundClicked() {
        mPresenter.navigateToWoundLocation();
    }

    /**
     * With a stored URL the click views the photo; otherwise it starts the attach flow.
     */
    void onAttachPhotoClicked() {
        if (mPhotoUrl != null) mPresenter.onViewPhotoClick();
        else mPresenter.onAttachPhotoClicked();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getId() {
        return getWoundIdParam();
    }

    @Override
    public String getWoundIdParam() {
        return getStringExtra(WOUND_ID);
    }

    @Override
    public void setPatientNameText(String name) {
        mPatientNameText.setText(name);
    }

    @Override
    public void setBeginAssessmentEnabled(boolean enabled) {
        mBeginAssessmentBtn.setEnabled(enabled);
    }

    @Override
    public void setWoundPhotoUrl(String url) {
        mPhotoUrl = url;
        mAttachPhotoText.setText(url != null ? "View photo" : "Attach photo");
    }

    @Override
    public void setWoundPhotoThumbnail(Bitmap thumbnail) {
        mAttachPhotoThumbImage.setImageBitmap(thumbnail);
        // A null thumbnail hides the image instead of leaving an empty view in the layout.
        mAttachPhotoThumbImage.setVisibility(thumbnail != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setWoundNumber(int woundNumber) {
        // String.format fills the title pattern with the number, so with a pattern of "Wound %d"
        // and 3 the title reads Wound 3. A null pattern makes format throw.
        mWoundTitleText.setText(String.format(mWoundNumberStr, woundNumber));
    }

    @Override
    public void setWoundLocationText(String location) {
        mWoundLocationText.setText(location);
    }

    @Override
    public void setWoundDescriptionText(String description) {
        mWoundDescriptionText.setText(description);
    }

    @Override
    public void setWoundRestageDescriptionText(String description) {
        mWoundRestageDescriptionText.setText(description);
    }

    @Override
    public void showOrHideWoundStageLabels(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        mCurrentWoundStageLabel.setVisibility(visibility);
        mPreviousWoundStageLabel.setVisibility(visibility);
        mWoundRestageDescriptionText.setVisibility(visibility);
    }

    @Override
    public void navigateToWoundDocumentation() {
        startActivity(WoundDocumentationActivity.getIntent(this, getWoundIdParam()));
    }

    @Override
    public void navigateToWoundLocationScreen() {
        // The wound id is passed both under the wound id key and under "woundNoteId".
        startActivity(new Intent(this, WoundLocationActivity.class).putExtra(WOUND_ID, getWoundIdParam()).putExtra("woundNoteId", getWoundIdParam()));
    }

    @Override
    public void navigateToWoundImageScreen() {
        showDialog("Wound photo", mPhotoUrl);
    }

    @Override
    public void navigateToCamera() {
        // The output URI is created and kept before the capture starts, because the result brings
        // no data to recover it from.
        mCameraUri = Utilities.setupExtraOutputUri(this);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri), CAMERA_REQUEST);
    }

    @Override
    public void navigateToGallerySelector() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY_REQUEST);
    }

    @Override
    public void showCameraOrGalleryMessage() {
        // The positive button takes a photo and the negative button picks one; dismissing the
        // dialog does nothing.
        new AlertDialog.Builder(this).setTitle("Attach photo")
                .setPositiveButton("Camera", (d, w) -> mPresenter.onTakePhotoClick())
                .setNegativeButton("Gallery", (d, w) -> mPresenter.onSelectPhotoClick()).show();
    }

    @Override
    public void showNoInternetToast() {
        showToast(R.string.no_internet, "error");
    }

    @Override
    public void showPhotoUploadSuccess() {
        showToast("Photo uploaded.", "success");
    }

    @Override
    public void showPhotoUploadFailure() {
        showToast("Photo upload failed.", "error");
    }
}
