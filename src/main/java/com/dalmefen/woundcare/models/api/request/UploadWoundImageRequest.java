package com.dalmefen.woundcare.models.api.request;

public class UploadWoundImageRequest {
    private String woundNoteId;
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
