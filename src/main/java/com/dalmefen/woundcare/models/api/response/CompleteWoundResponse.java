/*
 * Result of completing a wound, read by Gson: a success flag, a message and a list of validation
 * errors.
 */
package com.dalmefen.woundcare.models.api.response;

import com.dalmefen.woundcare.models.data.WoundValidationError;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;

public class CompleteWoundResponse {
    @SerializedName(value = "IsSuccessful", alternate = {"isSuccessful"})
    private boolean isSuccessful;
    @SerializedName(value = "Message", alternate = {"message"})
    private String message;
    /**
     * Null when the response has no Errors key, so a caller has to check for null before
     * iterating; here an empty list and a missing list are not the same.
     */
    @SerializedName(value = "Errors", alternate = {"errors"})
    private RealmList<WoundValidationError> errors;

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

    public RealmList<WoundValidationError> getErrors() {
        return errors;
    }

    public void setErrors(RealmList<WoundValidationError> errors) {
        this.errors = errors;
    }
}
