/*
 * Request body that sets a wound's status within an episode, sending status and reason as integer
 * codes; Gson writes PascalCase keys and reads either spelling.
 */
package com.dalmefen.woundcare.models.api.request;

import com.google.gson.annotations.SerializedName;

public class WoundStatusUpdateRequest {
    @SerializedName(value = "WoundId", alternate = {"woundId"})
    private String woundId;
    @SerializedName(value = "EpisodeId", alternate = {"episodeId"})
    private String episodeId;
    /**
     * Both codes are primitive ints and are always written; a request built with the no-arg
     * constructor sends "StatusId": 0 and "Reason": 0 unless the setters are called.
     */
    @SerializedName(value = "StatusId", alternate = {"statusId"})
    private int statusId;
    /**
     * Despite its name, the reason is an integer code, not text.
     */
    @SerializedName(value = "Reason", alternate = {"reason"})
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
