/*
 * Result of completing wound documentation, read by Gson: a success flag, a message and a separate
 * flag for missing wound notes.
 */
package com.dalmefen.woundcare.models.api.response;

import com.google.gson.annotations.SerializedName;

public class CompleteWoundManagerResponse {
    @SerializedName(value = "IsSuccessful", alternate = {"isSuccessful"})
    private boolean isSuccessful;
    @SerializedName(value = "Message", alternate = {"message"})
    private String message;
    /**
     * Independent of isSuccessful; both are primitive booleans, so a response that lacks either
     * key reads as false.
     */
    @SerializedName(value = "HasMissingWoundNotes", alternate = {"hasMissingWoundNotes"})
    private boolean hasMissingWoundNotes;

    /**
     * Gson sets the fields directly, so the setters are only used by code that builds a response
     * by hand.
     */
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
