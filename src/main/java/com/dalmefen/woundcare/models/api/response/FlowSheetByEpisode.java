package com.dalmefen.woundcare.models.api.response;

import com.dalmefen.woundcare.models.data.FlowSheetDescriptor;
import java.util.List;

public class FlowSheetByEpisode {
    private String woundId;
    private String episodeId;
    private List<FlowSheetDescriptor> visits;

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

    public List<FlowSheetDescriptor> getVisits() {
        return visits;
    }

    public void setVisits(List<FlowSheetDescriptor> visits) {
        this.visits = visits;
    }
}
