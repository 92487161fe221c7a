/*
 * Record of a medication profile's signature that Gson maps from JSON: profile id, signature,
 * signed date and signer. Only profileId and signature have getters and setters; signedDate and
 * signedBy are filled from JSON and have no accessor here.
 */
package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.SerializedName;

public class MedicationProfileSnapShot {
    @SerializedName("ProfileId")
    private String profileId;
    @SerializedName("Signature")
    private String signature;
    @SerializedName("SignedDate")
    private String signedDate;
    @SerializedName("SignedBy")
    private String signedBy;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
