/*
 * Request body that ties one image, carried as a string in the JSON, to a wound note by its id.
 */
package com.dalmefen.woundcare.models.api.request;

import com.google.gson.annotations.SerializedName;

public class UploadWoundImageRequest {
    @SerializedName(value = "WoundNoteId", alternate = {"woundNoteId"})
    private String woundNoteId;
    /**
     * The image travels inside the JSON body itself, so the full length of this string counts
     * toward the request size.
     */
    @SerializedName(value = "Image", alternate = {"image"})
    private String image;

    public UploadWoundImageRequest() {
    }

    public UploadWoundImageRequest(String woundNoteId, String image) {
        this.woundNoteId = woundNoteId;
        this.image = image;
    }

    public String getWoundNoteId() {
        return woundNoteId;
    }

    public void setWoundNoteId(String woundNoteId) {
        this.woundNoteId = woundNoteId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
