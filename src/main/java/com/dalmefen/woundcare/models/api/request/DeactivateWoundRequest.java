/*
 * Request body naming one wound and its episode together with an integer reason id; JSON keys are
 * capitalised on output, and camel case is also read.
 */
package com.dalmefen.woundcare.models.api.request;

import com.google.gson.annotations.SerializedName;

public class DeactivateWoundRequest {
    @SerializedName(value = "WoundId", alternate = {"woundId"})
    private String woundId;
    @SerializedName(value = "EpisodeId", alternate = {"episodeId"})
    private String episodeId;
    /**
     * Primitive, so an unset reason goes out as 0.
     */
    @SerializedName(value = "ReasonId", alternate = {"reasonId"})
    private int reasonId;

    public DeactivateWoundRequest() {
    }

    /**
     * The two ids are adjacent strings, so swapping them compiles without warning.
     */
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
