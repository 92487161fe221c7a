/*
 * One location name and phone number read from JSON by Gson; with no setters or constructor, its
 * values come only from deserialization.
 */
package com.welrerix.agencycore.service.model.userDetail;

import com.google.gson.annotations.SerializedName;

public class AgencyPhoneNumber {
    @SerializedName("LocationName")
    private String locationName;

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    public String getLocationName() {
        return locationName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
