/*
 * Request body carrying a wound note id, an episode id, a patient id and an integer reason code;
 * Gson writes each under its capitalised key and also accepts the camel-case spelling when
 * reading.
 */
package com.dalmefen.woundcare.models.api.request;

import com.google.gson.annotations.SerializedName;

public class CareNotPerformedRequest {
    @SerializedName(value = "WoundNoteId", alternate = {"woundNoteId"})
    private String woundNoteId;
    @SerializedName(value = "EpisodeId", alternate = {"episodeId"})
    private String episodeId;
    @SerializedName(value = "PatientId", alternate = {"patientId"})
    private String patientId;
    /**
     * Primitive int, so it is always written; a request built with the empty constructor and no
     * setter call sends 0.
     */
    @SerializedName(value = "CareNotPerformedReason", alternate = {"careNotPerformedReason"})
    private int careNotPerformedReason;

    /**
     * Used by Gson and for setter-based building; the three ids start null and the reason starts
     * at 0.
     */
    public CareNotPerformedRequest() {
    }

    /**
     * The three ids are adjacent strings, so swapping them compiles without warning.
     */
    public CareNotPerformedRequest(String woundNoteId, String episodeId, String patientId, int careNotPerformedReason) {
        this.woundNoteId = woundNoteId;
        this.episodeId = episodeId;
        this.patientId = patientId;
        this.careNotPerformedReason = careNotPerformedReason;
    }

    public String getWoundNoteId() {
        return woundNoteId;
    }

    public void setWoundNoteId(String woundNoteId) {
        this.woundNoteId = woundNoteId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public int getCareNotPerformedReason() {
        return careNotPerformedReason;
    }

    public void setCareNotPerformedReason(int careNotPerformedReason) {
        this.careNotPerformedReason = careNotPerformedReason;
    }
}
