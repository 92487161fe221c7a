package com.dalmefen.woundcare.models.api.request;

import java.util.List;

public class LoadPreviousRequest {
    private String patientId;
    private String episodeId;
    private List<String> dates;

    public LoadPreviousRequest() {
    }

    public LoadPreviousRequest(String patientId, String episodeId, List<String> dates) {
        this.patientId = patientId;
        this.episodeId = episodeId;
        this.dates = dates;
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

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }
}
