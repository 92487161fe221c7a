/*
 * Carries a declined or contraindicated immunization for a patient and episode, with the date it
 * was documented, an occurrence and a reason; all are Strings that Gson writes under their
 * @SerializedName keys without checks, and an unset one stays null.
 */
package com.dalmefen.patientmanagerlibrary.request.immunizations;

import com.google.gson.annotations.SerializedName;

public class DeclineContraindicateImmunizationRequest {
    @SerializedName("PatientId")
    private String patientId;
    @SerializedName("EpisodeId")
    private String episodeId;
    @SerializedName("ImmunizationType")
    private String immunizationType;
    @SerializedName("DateDocumented")
    private String dateDocumented;
    /**
     * Occurrence has a setter but no getter, so once set it appears only in the serialized JSON.
     */
    @SerializedName("Occurrence")
    private String occurrence;
    @SerializedName("Reason")
    private String reason;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getImmunizationType() {
        return immunizationType;
    }

    public void setImmunizationType(String immunizationType) {
        this.immunizationType = immunizationType;
    }

    public String getDateDocumented() {
        return dateDocumented;
    }

    public void setDateDocumented(String dateDocumented) {
        this.dateDocumented = dateDocumented;
    }

    public void setOccurrence(String occurrence) {
        this.occurrence = occurrence;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
