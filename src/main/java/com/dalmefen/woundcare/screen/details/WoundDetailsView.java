/*
 * Contract between the wound details screen and the code that drives it: getters hand out the
 * context and identifiers, setters push patient, wound, stage and photo data onto the screen, and
 * the navigate and show methods move to other screens or raise messages about the camera or
 * gallery choice, connectivity and photo uploads.
 */
package com.dalmefen.woundcare.screen.details;

import android.content.Context;
import android.graphics.Bitmap;

import com.dalmefen.woundcare.screen.base.BaseView;

public interface WoundDetailsView extends BaseView {
    Context getContext();

    String getId();

    String getWoundIdParam();

    void setPatientNameText(String name);

    void setBeginAssessmentEnabled(boolean enabled);

    void setWoundPhotoUrl(String url);

    void setWoundPhotoThumbnail(Bitmap thumbnail);

    void setWoundNumber(int woundNumber);

    void setWoundLocationText(String location);

    void setWoundDescriptionText(String description);

    void setWoundRestageDescriptionText(String description);

    void showOrHideWoundStageLabels(boolean show);

    void navigateToWoundDocumentation();

    void navigateToWoundLocationScreen();

    void navigateToWoundImageScreen();

    void navigateToCamera();

    void navigateToGallerySelector();

    void showCameraOrGalleryMessage();

    void showNoInternetToast();

    void showPhotoUploadSuccess();

    void showPhotoUploadFailure();
}
