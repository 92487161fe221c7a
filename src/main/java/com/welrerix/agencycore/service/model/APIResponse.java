/*
 * Holds the success flag and messages of a plain API answer, which Gson reads under either
 * camelCase or PascalCase keys.
 */
package com.welrerix.agencycore.service.model;

import com.google.gson.annotations.SerializedName;

/** The plain answer of the notes/core calls that only report success and messages. */
public class APIResponse {
    @SerializedName(value = "isSuccessful", alternate = "IsSuccessful")
    private boolean mIsSuccessful;
    @SerializedName(value = "errorMessage", alternate = {"ErrorMessage", "Message"})
    private String mErrorMessage;
    @SerializedName(value = "otherMessage", alternate = "OtherMessage")
    private String mOtherMessage;

    public boolean isSuccessful() {
        return mIsSuccessful;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public String getOtherMessage() {
        return mOtherMessage;
    }
}
