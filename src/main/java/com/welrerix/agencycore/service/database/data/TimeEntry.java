/*
 * Holds two values that Gson binds from JSON, TimeEntryToggle into a boolean and SignatureTime
 * into a string, each read back through a plain getter and setter.
 */
package com.welrerix.agencycore.service.database.data;

import com.google.gson.annotations.SerializedName;

public class TimeEntry {

    /**
     * A missing key leaves this field at false.
     */
    @SerializedName("TimeEntryToggle")
    private boolean hasTimeEntryToggle;

    @SerializedName("SignatureTime")
    private String signatureTime;

    public boolean isHasTimeEntryToggle() {
        return hasTimeEntryToggle;
    }

    public void setHasTimeEntryToggle(boolean hasTimeEntryToggle) {
        this.hasTimeEntryToggle = hasTimeEntryToggle;
    }

    public String getSignatureTime() {
        return signatureTime;
    }

    public void setSignatureTime(String signatureTime) {
        this.signatureTime = signatureTime;
    }
}
