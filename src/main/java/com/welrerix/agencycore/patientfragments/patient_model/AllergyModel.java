/*
 * Holds one patient allergy as Gson reads it from PascalCase JSON keys, with plain getters and
 * setters and no logic of its own.
 */
package com.welrerix.agencycore.patientfragments.patient_model;

import com.google.gson.annotations.SerializedName;

/** One allergy of a patient as the Allergies endpoint sends it and PatientDBAdapter stores it. */
public class AllergyModel {
    @SerializedName("Id") private String id;
    @SerializedName("Name") private String name;
    @SerializedName("Type") private String type;
    /**
     * IsDeprecated is kept as a String, so callers compare text and do not get a boolean.
     */
    @SerializedName("IsDeprecated") private String isDeprecated;
    @SerializedName("ProfileId") private String profileId;
    /**
     * PatientId and ProfileId are filled only when the JSON carries them; a missing key leaves the
     * field null.
     */
    @SerializedName("PatientId") private String patientId;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getIsDeprecated() { return isDeprecated; }
    public void setIsDeprecated(String isDeprecated) { this.isDeprecated = isDeprecated; }
    public String getProfileId() { return profileId; }
    public void setProfileId(String profileId) { this.profileId = profileId; }
    public String getPatientId() { return patientId; }
    public void setPatientId(String patientId) { this.patientId = patientId; }
}
