/*
 * Request body for a patient and episode with a list of date strings, serialized as PatientId,
 * EpisodeId and Dates.
 */
package com.dalmefen.woundcare.models.api.request;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LoadPreviousRequest {
    @SerializedName(value = "PatientId", alternate = {"patientId"})
    private String patientId;
    @SerializedName(value = "EpisodeId", alternate = {"episodeId"})
    private String episodeId;
    /**
     * Date strings in whatever format the caller builds; an empty list is written as [], while
     * null is left out under Gson's default settings.
     */
    @SerializedName(value = "Dates", alternate = {"dates"})
    private List<String> dates;

    public LoadPreviousRequest() {
    }

    public LoadPreviousRequest(String patientId, String episodeId, List<String> dates) {
        this.patientId = patientId;
        this.episodeId = episodeId;
        // Keeps the caller's list reference, so later changes to that list show up in this
        // request.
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
