package com.dalmefen.woundcare.screen.details;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dalmefen.woundcare.models.api.response.ApiResponse;
import com.dalmefen.woundcare.models.data.ActiveWound;
import com.dalmefen.woundcare.models.data.Asset;
import com.dalmefen.woundcare.models.data.Documentation;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.models.exceptions.ErrorException;
import com.dalmefen.woundcare.screen.base.BasePresenter;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.utilities.Utilities;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Drives the wound details screen. It pushes documentation, active wound and patient wound updates
 * into the view, and it handles the photo capture and upload flow.
 */
public class WoundDetailsPresenter extends BasePresenter {

    private WoundDetailsView mView;
    private WoundDetailsModel mModel;

    public WoundDetailsPresenter(WoundDetailsView view, WoundDetailsModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    // wound types array
    private List<WoundDocumentationLookupObject> mWoundTypes;

    @Override
    public void onViewCreated() {
        // The wound id must be in the model before the three subscriptions, which all query by it.
        mModel.setWoundId(mView.getWoundIdParam());
        mModel.subscribeToDocumentation(this::onDocumentationUpdate);
        mModel.subscribeToActiveWound(this::onActiveWoundUpdate);
        mModel.subscribeToPatientWound(this::onPatientWoundUpdate);
        mModel.updateWound();
        mView.setPatientNameText(mModel.getPatientName());   // Set the patient name in the header
    }

    /**
     * Updates the view when the documentation updates.
     *
     * @param documentation The Documentation update.
     */
    private void onDocumentationUpdate(Documentation documentation) {
        // Null documentation leaves the view unchanged.
        if (documentation != null) {
            // Allow the assessment only when no reason for care not performed is set
            mView.setBeginAssessmentEnabled(documentation.getCareNotPerformedReason() == null);

            // Update the photo thumbnail
            mView.setWoundPhotoUrl(documentation.getPictureUrl());
        }
    }

    /**
     * Updates the view when the Wound updates.
     *
     * @param wound The wound that updated.
     */
    private void onActiveWoundUpdate(ActiveWound wound) {

        mWoundTypes = mModel.getWoundLookup("WoundType");

        // Set view values
        mView.setWoundNumber(wound.getWoundNumber());
        mView.setWoundLocationText(wound.getWoundLocation());
        // The type string wins. The type description is used only when the string is null.
        mView.setWoundDescriptionText(wound.getWoundTypeString() != null
                ? wound.getWoundTypeString()
                : wound.getWoundTypeDescription());
    }

    /**
     * Updates the view when the patient wound updates.
     *
     * @param wound The patient wound profile that updated.
     */
    private void onPatientWoundUpdate(PatientWound wound) {

        mWoundTypes = mModel.getWoundLookup("WoundType");

        if (wound.getWound() != null) {
            if (wound.getWound().getRestagedWoundType() != null) {
                // The restaged type is used as a position in the WoundType lookup list, so it must
                // lie within that list's size.
                mView.setWoundRestageDescriptionText(
                        mWoundTypes.get(wound.getWound().getRestagedWoundType()).getLabel());
                mView.showOrHideWoundStageLabels(true);
            }
            else {
                mView.showOrHideWoundStageLabels(false);
            }
        }
    }

    /**
     * Navigates to the Wound Documentation screen.
     */
    public void navigateToWoundDocumentation() {
        // Without a connection the view only shows a toast and does not navigate.
        if (Utilities.hasInternet(mView.getContext())) {
            mView.navigateToWoundDocumentation();
        }
        else {
            mView.showNoInternetToast();
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    /****************************************************************************
     * Wound Photo Functionality
     ****************************************************************************/

    /**
     * Callback for when the wound photo is clicked.
     */
    public void onAttachPhotoClicked() {
        mView.showCameraOrGalleryMessage();
    }

    /**
     * Callback for when the Take Photo button is clicked on the
     * Camera Options screen.
     */
    public void onTakePhotoClick() {
        mView.navigateToCamera();
    }

    /**
     * Callback for when the Select Photo button is clicked on the
     * Camera Options screen.
     */
    public void onSelectPhotoClick() {
        mView.navigateToGallerySelector();
    }

    /**
     * Callback for when the view photo option is clicked on Wound details.
     */
    public void onViewPhotoClick(){
        mView.navigateToWoundImageScreen();
    }

    /**
     * Callback for when the user's photo is received from
     * the camera or the gallery.
     *
     * @param uri The URI of the photo that was captured or selected.
     * @param requestCode The request code for the different types of photo requests.
     */
    public void onPhotoResult(Uri uri, int requestCode) {
        // Stays null for any request code other than these two, and then nothing is uploaded.
        String uriString = null;
        if (requestCode == 102) {
            uriString = getImagePathFromCamera(uri);
        }
        else if (requestCode == 324){
            uriString = getImagePathFromGallery(uri);
        }

        if (uriString != null) {
            mModel.createAssetId(uriString, response -> {
                // The response is turned into text with toString() and parsed as a JSON list. Only
                // its first element is used, and an empty list throws.
                Type dataType = new TypeToken<List<ApiResponse<Asset>>>() {}.getType();

                List<ApiResponse<Asset>> responseList = new Gson().fromJson(response.toString(), dataType);
                ApiResponse<Asset> responseData = responseList.get(0);

                Asset asset = responseData.getData();

                // Update the data models with the new asset data
                mModel.saveAsset(mView.getId(), asset);
                // The URI must be stored before the thumbnail is requested, since
                // getWoundPhotoThumbnail() throws while it is unset. The thumbnail it returns can
                // still be null.
                mModel.setWoundPhoto(uri);
                mView.setWoundPhotoThumbnail(mModel.getWoundPhotoThumbnail());

                // Save the new ID to the wound in the database
                savePhotoIdToWound(asset.getId());

            }, throwable -> {
                // Any throwable, including an ErrorException, is reported to the view.
                mView.showPhotoUploadFailure();
            });

        }
    }

    /**
     * Saves the provided photo ID to the wound in the model / DB.
     *
     * @param id The ID of the photo (Asset) to save.
     */
    private void savePhotoIdToWound(String id) {
        mModel.saveWound(id,
                () -> mView.showPhotoUploadSuccess(),
                throwable -> mView.showPhotoUploadFailure());
    }

    /**
     * Retrieves the path of an image as a string value
     * from the URI of the photo selected or taken in the camera.
     * @param uri The URI of the photo selected or taken in the camera.
     * @return The path of the image.
     */
    private String getImagePathFromCamera(Uri uri) {
        // Reads the file path from the DATA column of the first row the URI resolves to.
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor imageCursor = mView.getContext()
                .getContentResolver().query(uri, projection, null, null, null);
        int column_index = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        String path = imageCursor.moveToFirst() ? imageCursor.getString(column_index) : null;
        imageCursor.close();
        return path;
    }


    /**
     * Retrieves the path of an image as a string value
     * from the URI of the photo selected from the gallery.
     * @param uri The URI of the photo.
     * @return The path of the photo.
     */
    private String getImagePathFromGallery(Uri uri) {
        Cursor galleryCursor = mView.getContext()
                .getContentResolver().query(uri, null, null, null, null);
        galleryCursor.moveToFirst();
        String document_id = galleryCursor.getString(0);
        // Keeps the text after the last colon, so "image:42" gives "42". With no colon, the whole
        // value is kept.
        document_id = document_id.substring(document_id.lastIndexOf(":")+1);
        galleryCursor.close();

        // The id is then looked up in the external image store to read its file path from the DATA
        // column.
        galleryCursor = mView.getContext()
                .getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                        MediaStore.Images.Media._ID + " = ? ",
                        new String[]{document_id},
                        null
                );
        galleryCursor.moveToFirst();
        String path = galleryCursor.getString(
                galleryCursor.getColumnIndex(MediaStore.Images.Media.DATA));
        galleryCursor.close();

        return path;
    }

    /**
     * Navigate to the wound location screen
     */
    public void navigateToWoundLocation(){
        // Same connectivity rule as navigateToWoundDocumentation().
        if (Utilities.hasInternet(mView.getContext())) {
            mView.navigateToWoundLocationScreen();
        }
        else {
            mView.showNoInternetToast();
        }
    }
}
