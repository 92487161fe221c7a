package com.welrerix.agencycore.custom.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One agency account of a user with several (the login answer's "Agencies"). */
public class Agency implements Serializable {
    @SerializedName("AgencyId")
    private String mAgencyId;
    @SerializedName("AgencyName")
    private String mAgencyName;
    @SerializedName("UserId")
    private String mUserId;
    @SerializedName("Title")
    private String mTitle;
    @SerializedName("Created")
    private String mCreated;

    public String getAgencyId() {
        return mAgencyId;
    }

    public String getUserId() {
        return mUserId;
    }

    /** A SwitchAgencyAdapter row: name, title and created date (MM/dd/yyyy), one per line. */
    public String getDisplayName() {
        return mAgencyName + "\n" + mTitle + "\n" + com.welrerix.agencycore.utilities.Utilities.formatDateView(mCreated);
    }
}
