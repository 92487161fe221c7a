/*
 * Electronic ID badge screen that works as a passive view for IdBadgePresenter. ButterKnife fills
 * the annotated views and resources, and the presenter, built with an IdBadgeModel, then drives
 * the screen through the IdBadgeView methods. Profile photo changes go presenter → upload dialog →
 * gallery or camera with permission checks. Their results, and each Glide load outcome, are passed
 * back to the presenter. Loads go through loadImageFromUrl or loadImageFromUri into loadImage,
 * which swaps the upload prompt for the photo and shows a loading overlay until the presenter
 * reacts.
 */
package com.welrerix.agencycore.idbadge;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.service.enums.ToastType;
import com.welrerix.agencycore.utilities.Utilities;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdBadgeActivity extends AppCompatActivity implements IdBadgeView {

    /**
     * Bound fields cannot be private, because the binding class assigns them directly.
     */
    @BindView(R.id.badge_loading_view)
    FrameLayout mLoadingView;
    @BindView(R.id.name_label)
    TextView mDisplayNameLabel;
    @BindView(R.id.credentials_label)
    TextView mTitleLabel;
    @BindView(R.id.agency_name_label)
    TextView mAgencyNameLabel;
    @BindView(R.id.credential_badge_Label)
    TextView mCredentialBadgeLabel;
    @BindView(R.id.phone_list_view)
    ListView mPhoneListView;

    @BindView(R.id.change_image_layout)
    LinearLayout mChangeImageLayout;
    @BindView(R.id.upload_photo_label)
    TextView mUploadPhotoLabel;
    @BindView(R.id.photo_image_view)
    ImageView mPhotoView;
    @BindView(R.id.profile_image_loading_overlay)
    RelativeLayout mProfileImageLoadingOverlay;

    @BindColor(R.color.LightestGray)
    int mDividerColor;
    @BindString(R.string.file)
    String mFromFile;
    @BindString(R.string.camera)
    String mFromCamera;
    @BindString(R.string.choose_file)
    String mChooseFile;

    /**
     * These codes tell the callback which request it answers. The permission codes return through
     * onRequestPermissionsResult and the image codes through onActivityResult, and both are passed
     * to the presenter.
     */
    protected static final int CAMERA_PERMISSION_REQUEST_CODE = 1112;
    protected static final int STORAGE_PERMISSION_REQUEST_CODE = 1223;
    protected static final int REQUEST_GALLERY_IMAGE_CODE = 7582;
    protected static final int REQUEST_CAMERA_IMAGE_CODE = 7453;

    private IdBadgePresenter mPresenter;
    /**
     * Applied as raw pixels, not density-independent units.
     */
    private static final int DIVIDER_HEIGHT_IN_PX = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_badge);
        // Binding happens before the presenter is created and given onCreated, so any view method
        // it calls finds the fields already set.
        ButterKnife.bind(this);
        // The int overload sets the action bar title. The String setTitle below fills the
        // credentials label instead.
        setTitle(R.string.electronic_id_badge);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        mPresenter = new IdBadgePresenter(this, new IdBadgeModel(this));
        mPresenter.onCreated();
    }

    @Override
    public void enableUpNavigation() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void showLoading(boolean show) {
        // Raises the overlay above its siblings so it covers the badge while shown.
        mLoadingView.bringToFront();
        mLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setDisplayName(String name) {
        mDisplayNameLabel.setText(name);
    }

    /**
     * This is an overload, not Activity's title setter. It writes to mTitleLabel, which is bound
     * to the credentials label.
     */
    public void setTitle(String title) {
        mTitleLabel.setText(title);
    }

    public void setAgencyName(String name) {
        mAgencyNameLabel.setText(name);
    }

    public void setCredentialBadgeLabel(String credential) {
        // The label is made visible only when a credential is supplied.
        mCredentialBadgeLabel.setVisibility(View.VISIBLE);
        mCredentialBadgeLabel.setText(credential);
    }

    public void initPhoneNumberList(List<String> phoneNumbers) {
        // Each number is shown in the text_item view of center_text_item.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.center_text_item, R.id.text_item, phoneNumbers);
        mPhoneListView.setAdapter(adapter);
        // With zero or one number no divider is drawn, and with two or more a light gray line
        // separates them.
        mPhoneListView.setDivider(phoneNumbers.size() > 1 ? new ColorDrawable(mDividerColor) : null);
        // A transparent selector keeps tapped rows from highlighting.
        mPhoneListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mPhoneListView.setDividerHeight(DIVIDER_HEIGHT_IN_PX);
    }

    public void showChangeImage(boolean show) {
        mChangeImageLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUploadProfileImage() {
        mUploadPhotoLabel.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the photo view keeps its space in the layout while the
        // prompt shows.
        mPhotoView.setVisibility(View.INVISIBLE);
        showProfileImageLoading(false);
    }

    @Override
    public void showProfileImageLoading(boolean show) {
        mProfileImageLoadingOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(String message, ToastType toastType) {
        // Every toast is long; any type other than ERROR, WARNING or INFO uses the plain style.
        switch (toastType) {
            case ERROR: {
                Toasty.error(this, message, Toast.LENGTH_LONG).show();
                break;
            }
            case WARNING: {
                Toasty.warning(this, message, Toast.LENGTH_LONG).show();
                break;
            }
            case INFO: {
                Toasty.info(this, message, Toast.LENGTH_LONG).show();
                break;
            }
            default: {
                Toasty.normal(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void showToast(int message, ToastType toastType) {
        showToast(getString(message), toastType);
    }

    @Override
    public void showAlertDialog(int title, int message) {
        // Skipped once the activity is finishing or destroyed, when no dialog window can be
        // attached to it.
        if (!isFinishing() && !isDestroyed()) {
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        }
    }

    //////////////////////////////////////////////////
    /////////// Android Method Overrides ////////////
    /////////////////////////////////////////////////

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean hasCameraPermission() {
        // Before Marshmallow, permissions are granted at install time, so the check passes without
        // asking.
        return !Utilities.isPostMarshmallow() ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean hasStoragePermission() {
        return !Utilities.isPostMarshmallow() ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void openGalleryForImageUpload() {
        // ACTION_PICK is limited to image types, and the chooser lets the user pick the app,
        // titled with the "choose file" string.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(Intent.createChooser(galleryIntent, mChooseFile), REQUEST_GALLERY_IMAGE_CODE);
    }

    @Override
    public void openCameraForImageUpload(Uri outputFileUri) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to outputFileUri. The result then arrives in
        // onActivityResult with REQUEST_CAMERA_IMAGE_CODE.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(cameraIntent, REQUEST_CAMERA_IMAGE_CODE);
    }

    @Override
    public void showUploadImageDialog(final DialogItemSelectListener itemSelectListener) {
        if (!this.isDestroyed() && !this.isFinishing()) {
            final String[] dialogItems = new String[]{mFromFile, mFromCamera};
            new AlertDialog.Builder(this)
                    .setTitle(R.string.upload_picture)
                    .setItems(dialogItems, (dialog, which) -> {
                        // Passes the chosen label text (mFromFile or mFromCamera), not the index,
                        // so the listener has to compare strings.
                        itemSelectListener.onChoiceSelected(dialogItems[which]);
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void setProfileImageUploadClickListener(View.OnClickListener listener) {
        mUploadPhotoLabel.setOnClickListener(listener);
    }

    @Override
    public void setChangeImageClickListener(View.OnClickListener listener) {
        mChangeImageLayout.setOnClickListener(listener);
    }

    @Override
    public void loadImageFromUrl(final String photoUrl) {
        RequestOptions requestOptions = new RequestOptions()
                .centerInside()
                .autoClone();
        // Non-network sources such as local paths skip both disk and memory caches, so a new image
        // at the same path is read again. Network URLs keep the fetched source data on disk.
        if (!URLUtil.isNetworkUrl(photoUrl)) {
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
        } else {
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        }
        // The cache key narrows any URL holding "/Asset/" plus a lowercase GUID (8-4-4-4-12 hex)
        // down to that segment. For example, ".../Asset/0123abcd-0000-1111-2222-333344445555?x=1"
        // and the same path with "?x=2" share one entry. Other URLs are keyed by the whole string.
        GlideUrl glideUrl = new GlideUrl(photoUrl) {
            @Override
            public String getCacheKey() {
                String ID_PATTERN = "(/Asset/[a-f0-9]{8}(-[a-f0-9]{4}){4}[a-f0-9]{8})";

                Pattern pattern = Pattern.compile(ID_PATTERN);
                Matcher matcher = pattern.matcher(photoUrl);
                if (matcher.find()) {
                    return matcher.group(1);
                }
                return photoUrl;
            }
        };
        loadImage(requestOptions, glideUrl);
    }

    @Override
    public void loadImageFromUri(Uri imageUri) {
        RequestOptions requestOptions = new RequestOptions()
                .centerInside()
                .autoClone();
        loadImage(requestOptions, imageUri);
    }

    /**
     * Only loads while the activity is alive. It hides the upload prompt, shows the photo view and
     * starts the loading overlay before the request.
     */
    private void loadImage(@NonNull RequestOptions requestOptions, @NonNull Object imageResource) {
        if (!this.isFinishing() && !this.isDestroyed()) {
            mUploadPhotoLabel.setVisibility(View.INVISIBLE);
            mPhotoView.setVisibility(View.VISIBLE);
            showProfileImageLoading(true);

            // Clears any earlier request on the view, so an older load cannot finish after this
            // one and overwrite it.
            Glide.with(this).clear(mPhotoView);
            Glide.with(this)
                    .applyDefaultRequestOptions(requestOptions)
                    .load(imageResource)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Both listener methods return false, so Glide still handles the
                            // target itself. The presenter is only told the outcome.
                            mPresenter.onProfilePhotoLoadError();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mPresenter.onProfilePhotoLoadSuccess();
                            return false;
                        }
                    })
                    .into(mPhotoView);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The presenter sees the result before the framework does, keyed by the same request codes
        // declared above.
        mPresenter.onRequestPermissionResult(requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
