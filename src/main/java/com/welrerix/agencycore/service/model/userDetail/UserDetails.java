/*
 * Read-only user profile that Gson fills from JSON: display name, credentials, title, agency name,
 * profile picture URL and the agency phone numbers by location.
 */
package com.welrerix.agencycore.service.model.userDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDetails {
    @SerializedName("DisplayName")
    private String displayName;

    @SerializedName("Credentials")
    private String credentials;

    @SerializedName("Title")
    private String title;

    @SerializedName("AgencyName")
    private String agencyName;

    /**
     * Each entry is an AgencyPhoneNumber built from one object in the PhoneNumbers array; the
     * field stays null if the key is absent, so check it before iterating.
     */
    @SerializedName("PhoneNumbers")
    private List<AgencyPhoneNumber> agencyPhoneNumberList;

    @SerializedName("ProfilePictureUrl")
    private String profilePicUrl;


    public String getDisplayName() {
        return displayName;
    }

    public String getCredentials() {
        return credentials;
    }

    public String getTitle() {
        return title;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public List<AgencyPhoneNumber> getAgencyPhoneNumberList() {
        return agencyPhoneNumberList;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }
}
