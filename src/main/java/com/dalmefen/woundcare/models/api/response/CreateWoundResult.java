/*
 * Result of creating a wound, read by Gson: a success flag, a message, a wound note id and a wound
 * number.
 */
package com.dalmefen.woundcare.models.api.response;

import com.google.gson.annotations.SerializedName;

public class CreateWoundResult {
    @SerializedName(value = "IsSuccessful", alternate = {"isSuccessful"})
    private boolean isSuccessful;
    @SerializedName(value = "Message", alternate = {"message"})
    private String message;
    /**
     * A String key, null when the response leaves it out.
     */
    @SerializedName(value = "WoundNoteId", alternate = {"woundNoteId"})
    private String woundNoteId;
    /**
     * A primitive int, so a response without WoundNumber reads as 0, which cannot be told apart
     * from a real number 0.
     */
    @SerializedName(value = "WoundNumber", alternate = {"woundNumber"})
    private int woundNumber;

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

    public int getWoundNumber() {
        return woundNumber;
    }

    public void setWoundNumber(int woundNumber) {
        this.woundNumber = woundNumber;
    }
}
