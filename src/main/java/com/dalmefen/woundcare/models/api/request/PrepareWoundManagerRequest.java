package com.dalmefen.woundcare.models.api.request;

public class PrepareWoundManagerRequest {
    private String patientId;
    private String episodeId;
    private String noteId;

    public PrepareWoundManagerRequest() {
    }

    public PrepareWoundManagerRequest(String patientId, String episodeId, String noteId) {
        this.patientId = patientId;
        this.episodeId = episodeId;
        this.noteId = noteId;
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
}
