/*
 * Request body carrying a wound, its documentation and the note, patient and episode ids they
 * belong to; Gson writes the PascalCase names and accepts either spelling when reading.
 */
package com.dalmefen.woundcare.models.api.request;

import com.dalmefen.woundcare.models.data.Documentation;
import com.dalmefen.woundcare.models.data.Wound;
import com.google.gson.annotations.SerializedName;

public class SaveWoundRequest {
    /**
     * Null fields are dropped from the JSON under Gson's default settings rather than sent as
     * null, so the server then sees no WoundNoteId key at all.
     */
    @SerializedName(value = "WoundNoteId", alternate = {"woundNoteId"})
    private String woundNoteId;
    @SerializedName(value = "PatientId", alternate = {"patientId"})
    private String patientId;
    @SerializedName(value = "EpisodeId", alternate = {"episodeId"})
    private String episodeId;
    /**
     * The nested Wound is written with whatever key mapping its own class declares.
     */
    @SerializedName(value = "Wound", alternate = {"wound"})
    private Wound wound;
    @SerializedName(value = "Documentation", alternate = {"documentation"})
    private Documentation documentation;

    public SaveWoundRequest() {
    }

    /**
     * Takes the five values in field order; all three ids are Strings, so passing them in the
     * wrong order still compiles.
     */
    public SaveWoundRequest(String woundNoteId, String patientId, String episodeId, Wound wound, Documentation documentation) {
        this.woundNoteId = woundNoteId;
        this.patientId = patientId;
        this.episodeId = episodeId;
        this.wound = wound;
        this.documentation = documentation;
    }

    public String getWoundNoteId() {
        return woundNoteId;
    }

    public void setWoundNoteId(String woundNoteId) {
        this.woundNoteId = woundNoteId;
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

    public Wound getWound() {
        return wound;
    }

    public void setWound(Wound wound) {
        this.wound = wound;
    }

    public Documentation getDocumentation() {
        return documentation;
    }

    public void setDocumentation(Documentation documentation) {
        this.documentation = documentation;
    }
}
