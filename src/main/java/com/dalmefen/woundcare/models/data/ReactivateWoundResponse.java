/*
 * Gson result of a reactivate-wound request: a success flag, a message and a wound note id. It is
 * memory-only, accepts keys in PascalCase or camelCase and writes them in PascalCase. A response
 * without "IsSuccessful" reads as false.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

public class ReactivateWoundResponse {
    @SerializedName(value = "IsSuccessful", alternate = {"isSuccessful"})
    private boolean isSuccessful;
    @SerializedName(value = "Message", alternate = {"message"})
    private String message;
    @SerializedName(value = "WoundNoteId", alternate = {"woundNoteId"})
    private String woundNoteId;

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

    public String getWoundNoteId() {
        return woundNoteId;
    }

    public void setWoundNoteId(String woundNoteId) {
        this.woundNoteId = woundNoteId;
    }
}
