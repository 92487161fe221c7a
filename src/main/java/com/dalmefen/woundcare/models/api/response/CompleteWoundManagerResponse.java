package com.dalmefen.woundcare.models.api.response;

public class CompleteWoundManagerResponse {
    private boolean isSuccessful;
    private String message;
    private boolean hasMissingWoundNotes;

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setSuccessful(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isHasMissingWoundNotes() {
        return hasMissingWoundNotes;
    }

    public void setHasMissingWoundNotes(boolean hasMissingWoundNotes) {
        this.hasMissingWoundNotes = hasMissingWoundNotes;
    }
}
