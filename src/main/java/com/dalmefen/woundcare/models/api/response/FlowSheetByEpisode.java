/*
 * Holds the list of wound flow sheet responses returned for an episode, as read by Gson.
 */
package com.dalmefen.woundcare.models.api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FlowSheetByEpisode {
    /**
     * Null, not empty, when the response has no list key.
     */
    @SerializedName(value = "WoundFlowSheetResponseList", alternate = {"woundFlowSheetResponseList"})
    private List<WoundFlowSheetResponse> woundFlowSheetResponseList;

    public List<WoundFlowSheetResponse> getWoundFlowSheetResponseList() {
        return woundFlowSheetResponseList;
    }

    public void setWoundFlowSheetResponseList(List<WoundFlowSheetResponse> woundFlowSheetResponseList) {
        this.woundFlowSheetResponseList = woundFlowSheetResponseList;
    }
}
