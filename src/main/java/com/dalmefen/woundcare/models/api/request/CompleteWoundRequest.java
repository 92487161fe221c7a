/*
 * Request body with three string ids, for a wound note, an episode and a patient, each written
 * under a capitalised JSON key.
 */
package com.dalmefen.woundcare.models.api.request;

import com.google.gson.annotations.SerializedName;

public class CompleteWoundRequest {
    @SerializedName(value = "WoundNoteId", alternate = {"woundNoteId"})
    private String woundNoteId;
    @SerializedName(value = "EpisodeId", alternate = {"episodeId"})
    private String episodeId;
    @SerializedName(value = "PatientId", alternate = {"patientId"})
    private String patientId;

    /**
     * The empty constructor leaves all three ids null until the setters run.
     */
    public CompleteWoundRequest() {
    }

    /**
     * Stores the arguments as given; nothing here checks an id for null or empty.
     */
    public CompleteWoundRequest(String woundNoteId, String episodeId, String patientId) {
        this.woundNoteId = woundNoteId;
        this.episodeId = episodeId;
        this.patientId = patientId;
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
}
