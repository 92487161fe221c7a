/*
 * Drives the ID badge screen between the view and the model. onCreated fetches the user's details
 * and fills the view, and leaves the screen if the fetch fails. A photo change runs from a choice
 * dialog through a permission check, then the camera or gallery, then onActivityResult. The chosen
 * image is copied into an app file named after the user id, uploaded, and then shown from its
 * local URI. Upload click listeners are chosen from the network state at the moment they are
 * bound, and they are not swapped if connectivity changes later.
 */
package com.welrerix.agencycore.idbadge;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.dalmefen.pinlibrary.PinSecurity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.exception.ErrorException;
import com.welrerix.agencycore.custom.exception.OfflineException;
import com.welrerix.agencycore.service.enums.ToastType;
import com.welrerix.agencycore.service.model.userDetail.UserDetails;
import com.welrerix.agencycore.utilities.Collections;
import com.google.common.base.Strings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

class IdBadgePresenter {

    private IdBadgeView mView;
    private IdBadgeModel mModel;

    /**
     * Opens the camera/file choice dialog and routes the chosen label to
     * handleImageDialogSelection.
     */
    private final View.OnClickListener mImageUploadClickListener = v -> mView.showUploadImageDialog(this::handleImageDialogSelection);

    private final View.OnClickListener mOfflineProfileImageUploadClickListener = v -> {
        mView.showAlertDialog(R.string.error, R.string.unable_to_upload_profile_image_without_network_connection);
    };

    IdBadgePresenter(final IdBadgeView idBadgeView, final IdBadgeModel idBadgeModel) {
        mView = idBadgeView;
        mModel = idBadgeModel;
    }

    void onCreated() {
        mView.enableUpNavigation();
        getUserDetail();
    }

    private void getUserDetail() {
        mView.showLoading(true);

        mModel.getUserDetails(userDetails -> {
            mView.showLoading(false);
            initUserDetailsView(userDetails);
        }, throwable -> {
            mView.showLoading(false);
            handleFetchUserDetailError(throwable);
            mView.finish();
        });
    }

    private void handleFetchUserDetailError(final Throwable throwable) {
        // The order of checks matters. Offline comes first, then known errors or blank messages
        // get the generic text. Only then is the raw exception message shown.
        if (throwable instanceof OfflineException) {
            mView.showToast(R.string.offline_mode, ToastType.ERROR);
        } else if (throwable instanceof ErrorException || Strings.isNullOrEmpty(throwable.getMessage())) {
            mView.showToast(R.string.failed_to_get_user_details, ToastType.ERROR);
        } else {
            mView.showToast(throwable.getMessage(), ToastType.ERROR);
        }
    }

    private void initUserDetailsView(final UserDetails userDetails) {
        final String picUrl = userDetails.getProfilePicUrl();
        // Hide the upload button if a photo exists.
        if (!Strings.isNullOrEmpty(picUrl)) {
            mView.loadImageFromUrl(picUrl);
        } else {
            // With no photo, the upload prompt replaces the change-image control, and its click is
            // blocked with an alert when offline.
            mView.showChangeImage(false);
            mView.showUploadProfileImage();
            mView.setProfileImageUploadClickListener(mModel.hasInternet() ? mImageUploadClickListener : mOfflineProfileImageUploadClickListener);
        }

        mView.setDisplayName(userDetails.getDisplayName());
        mView.setTitle(userDetails.getTitle());
        mView.setAgencyName(userDetails.getAgencyName());
        mView.setCredentialBadgeLabel(userDetails.getCredentials());

        // The phone list is only set up when there are numbers, so a null or empty list leaves the
        // view's list untouched.
        if (!Collections.isNullOrEmpty(userDetails.getAgencyPhoneNumberList())) {
            mView.initPhoneNumberList(mModel.getFormattedContactList(userDetails.getAgencyPhoneNumberList()));
        }
    }

    private void handleImageDialogSelection(final String choice) {
        // The match is on the exact dialog labels, and any other string is ignored. Renaming a
        // label in the dialog would make that choice do nothing.
        switch (choice) {
            case "From Camera":
                onImageUploadDialogCameraSelection();
                break;
            case "From File":
                onImageUploadDialogFileSelection();
                break;
            default:
                break;
        }
    }

    private void onImageUploadDialogFileSelection() {
        if (!mView.hasStoragePermission()) {
            // The flow stops here, and onRequestPermissionResult calls this method again if the
            // user grants permission.
            mView.requestStoragePermission();
            return;
        }
        mView.openGalleryForImageUpload();
    }

    private void onImageUploadDialogCameraSelection() {
        if (!mView.hasCameraPermission()) {
            mView.requestCameraPermission();
            return;
        }

        try {
            final File image = mModel.createImageFile();

            if (image == null) {
                mView.showToast(R.string.camera_failure_message, ToastType.ERROR);
                return;
            } else {
                // Get the uri from the file
                final Uri uri = mModel.getUriForFile(image);
                if (uri == null) {
                    mView.showToast(R.string.camera_failure_message, ToastType.ERROR);
                } else {
                    // The URI is kept so onCameraImageUploadSelectionResult can read the capture
                    // from it, because the camera result's Intent data is not used.
                    mView.openCameraForImageUpload(uri);
                    mModel.setImageUri(uri);
                }
            }
        } catch (final Exception ex) {
            mModel.logException(ex);
            mView.showToast(R.string.camera_failure_message, ToastType.ERROR);
        }
    }

    void onRequestPermissionResult(final int requestCode, final int[] grantResults) {
        // An empty result means the request was cancelled and is handled as a denial.
        switch (requestCode) {
            case IdBadgeActivity.CAMERA_PERMISSION_REQUEST_CODE:
                // Only the first grant result is checked, since each request code stands for a
                // single permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onCameraPermissionGranted();
                } else {
                    onCameraPermissionDenied();
                }
                break;
            case IdBadgeActivity.STORAGE_PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onStoragePermissionGranted();
                } else {
                    onStoragePermissionDenied();
                }
                break;
            default:
                break;
        }
    }

    private void onCameraPermissionGranted() {
        onImageUploadDialogCameraSelection();
    }

    private void onCameraPermissionDenied() {
        mView.showToast(R.string.cannot_access_camera_without_permission, ToastType.INFO);
    }

    private void onStoragePermissionGranted() {
        onImageUploadDialogFileSelection();
    }

    private void onStoragePermissionDenied() {
        mView.showToast(R.string.unable_to_access_file_without_permission, ToastType.INFO);
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Special case to ignore the PIN check on the next activity resume.
        PinSecurity.ignoreNextPinCheck();

        // Results that are not RESULT_OK, such as a cancelled pick or capture, are ignored without
        // any message.
        switch (requestCode) {
            case IdBadgeActivity.REQUEST_CAMERA_IMAGE_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    onCameraImageUploadSelectionResult();
                }
                break;
            case IdBadgeActivity.REQUEST_GALLERY_IMAGE_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    onGalleryImageUploadSelectionResult(data);
                }
                break;
            default:
                break;
        }
    }

    private void onGalleryImageUploadSelectionResult(final Intent data) {
        if (data == null || data.getData() == null) {
            mView.showToast(R.string.no_gallery_image_selected, ToastType.WARNING);
            return;
        }

        try {
            final Uri imgUri = data.getData();
            // The URI is stored before the copy so that a successful upload can display the picked
            // image.
            mModel.setImageUri(imgUri);
            uploadAndUpdateProfileImage(createOutputFileFromContentUri(imgUri));
        } catch (final IOException ex) {
            mModel.logException(ex);
            mView.showAlertDialog(R.string.error, R.string.failed_to_load_image_from_gallery);
        }
    }

    private void onCameraImageUploadSelectionResult() {
        // A null URI here means no capture URI was recorded for this presenter.
        if (mModel.getImageUri() == null) {
            mView.showToast(R.string.no_camera_image_selected, ToastType.WARNING);
            return;
        }

        try {
            uploadAndUpdateProfileImage(createOutputFileFromContentUri(mModel.getImageUri()));
        } catch (final IOException ex) {
            mModel.logException(ex);
            mView.showAlertDialog(R.string.error, R.string.failed_to_load_image_from_camera);
        }
    }

    private File createOutputFileFromContentUri(final Uri contentUri) throws IOException {
        if (contentUri == null) {
            throw new FileNotFoundException();
        }
        // The copy is named after the user id, so every upload reuses and overwrites the same
        // local file, for example "<filesDir>/42.jpg".
        final File imageFile = mModel.createFileFromContentUri(contentUri, mModel.getUserId());
        if (imageFile == null || !imageFile.exists()) {
            throw new FileNotFoundException();
        }
        return imageFile;
    }

    private void uploadAndUpdateProfileImage(final File imageFile) {
        // A missing file ends the flow silently, but callers have already thrown
        // FileNotFoundException for this case.
        if (imageFile == null || !imageFile.exists()) {
            return;
        }

        // 1. Show loading spinner
        mView.showProfileImageLoading(true);
        // 2. Upload image.
        mModel.uploadProfileImage(imageFile, () -> {
            // 3. Hide loading spinner
            mView.showProfileImageLoading(false);

            // 4. Update imageview with newly uploaded image.
            if (mModel.getImageUri() != null) {
                // The new photo is shown from the local URI instead of being fetched again from
                // the server.
                mView.loadImageFromUri(mModel.getImageUri());
            } else {
                mView.showToast(R.string.failed_to_load_image, ToastType.ERROR);
            }

        }, () -> {
            mView.showProfileImageLoading(false);
            mView.showAlertDialog(R.string.error, R.string.failed_to_upload_profile_image);
        });
    }

    /**
     * Whether the remote photo loads or fails, the change-image control is shown so the user can
     * replace it.
     */
    void onProfilePhotoLoadError() {
        mView.showProfileImageLoading(false);
        mView.showChangeImage(true);
        mView.setChangeImageClickListener(mModel.hasInternet() ?
                mImageUploadClickListener : mOfflineProfileImageUploadClickListener);

    }

    void onProfilePhotoLoadSuccess() {
        mView.showProfileImageLoading(false);
        mView.showChangeImage(true);
        mView.setChangeImageClickListener(mModel.hasInternet() ?
                mImageUploadClickListener : mOfflineProfileImageUploadClickListener);
    }
}
