package com.dalmefen.woundcare.models.data;

public class IncomingWoundData {
    private String lastDocumentedWoundNoteId;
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
