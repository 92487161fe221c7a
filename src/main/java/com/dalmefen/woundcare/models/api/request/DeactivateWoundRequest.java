package com.dalmefen.woundcare.models.api.request;

public class DeactivateWoundRequest {
    private String woundId;
    private String episodeId;
    private int reasonId;

    public DeactivateWoundRequest() {
    }

    public DeactivateWoundRequest(String woundId, String episodeId, int reasonId) {
        this.woundId = woundId;
        this.episodeId = episodeId;
        this.reasonId = reasonId;
    }

    public String getWoundId() {
        return woundId;
    }

    public void setWoundId(String woundId) {
        this.woundId = woundId;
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
