/*
 * Request body naming a patient, episode and note, plus a boolean HasMissingWoundNotes flag; each
 * field has a capitalised JSON key and a camel-case alternate for reading.
 */
package com.dalmefen.woundcare.models.api.request;

import com.google.gson.annotations.SerializedName;

public class CompleteWoundManagerRequest {
    @SerializedName(value = "PatientId", alternate = {"patientId"})
    private String patientId;
    @SerializedName(value = "EpisodeId", alternate = {"episodeId"})
    private String episodeId;
    @SerializedName(value = "NoteId", alternate = {"noteId"})
    private String noteId;
    /**
     * Primitive boolean, so it is sent as false unless set and can never be left out of the JSON.
     */
    @SerializedName(value = "HasMissingWoundNotes", alternate = {"hasMissingWoundNotes"})
    private boolean hasMissingWoundNotes;

    public CompleteWoundManagerRequest() {
    }

    public CompleteWoundManagerRequest(String patientId, String episodeId, String noteId, boolean hasMissingWoundNotes) {
        this.patientId = patientId;
        this.episodeId = episodeId;
        this.noteId = noteId;
        this.hasMissingWoundNotes = hasMissingWoundNotes;
    }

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

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    /**
     * The getter is named isHas… after the field; Gson reads and writes the field directly, so
     * renaming this method does not change the JSON.
     */
    public boolean isHasMissingWoundNotes() {
        return hasMissingWoundNotes;
    }

    public void setHasMissingWoundNotes(boolean hasMissingWoundNotes) {
        this.hasMissingWoundNotes = hasMissingWoundNotes;
    }
}
