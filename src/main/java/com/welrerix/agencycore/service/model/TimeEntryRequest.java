/*
 * Pairs an event id with an agency id for Gson to serialize under the keys eventId and agencyId;
 * the m-prefixed field names never reach the JSON.
 */
package com.welrerix.agencycore.service.model;

import com.google.gson.annotations.SerializedName;

public class TimeEntryRequest {
    @SerializedName("eventId")
    private String mEventId;
    @SerializedName("agencyId")
    private String mAgencyId;

    public String getEventId() {
        return mEventId;
    }

    public void setEventId(String mEventId) {
        this.mEventId = mEventId;
    }

    public String getAgencyId() {
        return mAgencyId;
    }

    public void setAgencyId(String mAgencyId) {
        this.mAgencyId = mAgencyId;
    }
}
