package com.dalmefen.woundcare.models.api.request;

public class WoundStatusUpdateRequest {
    private String woundId;
    private String episodeId;
    private int statusId;
    private int reason;

    public WoundStatusUpdateRequest() {
    }

    public WoundStatusUpdateRequest(String woundId, String episodeId, int statusId, int reason) {
        this.woundId = woundId;
        this.episodeId = episodeId;
        this.statusId = statusId;
        this.reason = reason;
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

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }
}
