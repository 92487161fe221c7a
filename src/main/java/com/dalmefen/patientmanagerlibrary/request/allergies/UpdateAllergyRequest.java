/*
 * Body of IAllergiesApiService.updateAllergy: it names the allergy by Id and ProfileId and carries
 * its new Name, Type and IsDeprecated flag as JSON under the capitalized keys.
 */
package com.dalmefen.patientmanagerlibrary.request.allergies;

import com.google.gson.annotations.SerializedName;

public class UpdateAllergyRequest {
    @SerializedName("Id")
    private String id;
    @SerializedName("ProfileId")
    private String profileId;
    @SerializedName("Name")
    private String name;
    @SerializedName("Type")
    private String type;
    /**
     * This is a primitive boolean with no getter, so it is sent as false unless
     * setIsDeprecated(true) is called.
     */
    @SerializedName("IsDeprecated")
    private boolean isDeprecated;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsDeprecated(boolean isDeprecated) {
        this.isDeprecated = isDeprecated;
    }
}
