package com.dalmefen.woundcare.models.api.request;

public class ReactivateWoundRequest {
    private String woundId;
    private String notePrevStartDate;
    private String episodeId;
    private int reasonId;

    public ReactivateWoundRequest() {
    }

    public ReactivateWoundRequest(String woundId, String notePrevStartDate, String episodeId, int reasonId) {
        this.woundId = woundId;
        this.notePrevStartDate = notePrevStartDate;
        this.episodeId = episodeId;
        this.reasonId = reasonId;
    }

    public String getWoundId() {
        return woundId;
    }

    public void setWoundId(String woundId) {
        this.woundId = woundId;
    }

    public String getNotePrevStartDate() {
        return notePrevStartDate;
    }

    public void setNotePrevStartDate(String notePrevStartDate) {
        this.notePrevStartDate = notePrevStartDate;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }
}
