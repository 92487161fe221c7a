/*
 * Screen contract that IdBadgePresenter calls to show user details, handle the profile photo, and
 * request permissions. The presenter never touches Android views directly; it goes only through
 * these methods. The boolean permission checks pair with request methods whose results come back
 * through the presenter's onRequestPermissionResult.
 */
package com.welrerix.agencycore.idbadge;

import android.net.Uri;
import android.view.View;

import com.welrerix.agencycore.service.enums.ToastType;

import java.util.List;

public interface IdBadgeView {

    void enableUpNavigation();

    void finish();

    /**
     * Used when there is no photo yet, to bind the upload prompt.
     */
    void setProfileImageUploadClickListener(View.OnClickListener listener);

    void setChangeImageClickListener(View.OnClickListener listener);

    void setDisplayName(String displayName);

    void setTitle(String title);

    void setAgencyName(String agencyName);

    void setCredentialBadgeLabel(String label);

    void initPhoneNumberList(List<String> phoneNumberList);

    void showUploadImageDialog(DialogItemSelectListener listener);

    void loadImageFromUri(Uri uri);

    void loadImageFromUrl(String url);

    /**
     * The camera should write its capture to this URI, because the presenter reads the image back
     * from it later.
     */
    void openCameraForImageUpload(final Uri uri);

    void openGalleryForImageUpload();

    boolean hasCameraPermission();

    void requestCameraPermission();

    boolean hasStoragePermission();

    void requestStoragePermission();

    /**
     * One overload takes a string resource id and the other takes a ready message, such as a raw
     * exception message.
     */
    void showToast(final int id, final ToastType type);

    void showToast(final String message, final ToastType type);

    void showAlertDialog(final int titleId, final int messageId);

    void showLoading(boolean shouldShow);

    void showUploadProfileImage();

    // Toggle between the uploading a new photo and shown an already uploaded photo.
    void showChangeImage(boolean shouldShow);

    void showProfileImageLoading(boolean shouldShow);

    /**
     * Receives the label of the chosen dialog item. The presenter acts only on "From Camera" and
     * "From File".
     */
    interface DialogItemSelectListener {

        void onChoiceSelected(String choice);
    }
}
