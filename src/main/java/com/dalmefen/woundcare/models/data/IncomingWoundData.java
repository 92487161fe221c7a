/*
 * Small Gson holder for the last documented wound note id and the wound number, read from the same
 * JSON keys as the matching fields on Wound.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

public class IncomingWoundData {
    @SerializedName(value = "LastDocumentedWoundNoteId", alternate = {"lastDocumentedWoundNoteId"})
    private String lastDocumentedWoundNoteId;
    /**
     * A missing key leaves this int at 0.
     */
    @SerializedName(value = "WoundNumber", alternate = {"woundNumber"})
    private int woundNumber;

    public String getLastDocumentedWoundNoteId() {
        return lastDocumentedWoundNoteId;
    }

    public void setLastDocumentedWoundNoteId(String lastDocumentedWoundNoteId) {
        this.lastDocumentedWoundNoteId = lastDocumentedWoundNoteId;
    }

    public int getWoundNumber() {
        return woundNumber;
    }

    public void setWoundNumber(int woundNumber) {
        this.woundNumber = woundNumber;
    }
}
