/*
 * Carries the validation result for one wound note: the wound, user and note ids as strings, plus
 * the list of WoundValidationError entries.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Has no primary key, so Realm can hold several Validation rows for the same wound id, and saving
 * one does not replace another.
 */
public class Validation extends RealmObject {

    /**
     * The fields are public and can be read or written directly as well as through the getters and
     * setters.
     */
    @SerializedName("woundId")
    public String woundId;

    @SerializedName("userId")
    public String userId;

    @SerializedName("woundNoteId")
    public String woundNoteId;

    @SerializedName("validationErrors")
    public RealmList<WoundValidationError> validationErrors;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWoundId() {
        return woundId;
    }

    public void setWoundId(String woundId) {
        this.woundId = woundId;
    }

    public String getWoundNoteId() {
        return woundNoteId;
    }

    public void setWoundNoteId(String woundNoteId) {
        this.woundNoteId = woundNoteId;
    }

    public RealmList<WoundValidationError> getValidationErrors() {
        return validationErrors;
    }

    public void setValidationErrors(RealmList<WoundValidationError> validationErrors) {
        this.validationErrors = validationErrors;
    }

}
