/*
 * Request body for a patient and episode carrying a list of OrderType values, each written by Gson
 * as a nested object in the OrderTypes array.
 */
package com.dalmefen.woundcare.models.api.request;

import com.dalmefen.woundcare.models.data.OrderType;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class OrderTypeRequest {
    @SerializedName(value = "PatientId", alternate = {"patientId"})
    private String patientId;
    @SerializedName(value = "EpisodeId", alternate = {"episodeId"})
    private String episodeId;
    /**
     * Read from either OrderTypes or orderTypes, and always written as OrderTypes.
     */
    @SerializedName(value = "OrderTypes", alternate = {"orderTypes"})
    private List<OrderType> orderTypes;

    public OrderTypeRequest() {
    }

    public OrderTypeRequest(String patientId, String episodeId, List<OrderType> orderTypes) {
        this.patientId = patientId;
        this.episodeId = episodeId;
        // Keeps the passed list itself, not a copy, so later edits by the caller change what is
        // sent.
        this.orderTypes = orderTypes;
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

    /**
     * Returns the held list, so a caller that adds to it changes the request.
     */
    public List<OrderType> getOrderTypes() {
        return orderTypes;
    }

    public void setOrderTypes(List<OrderType> orderTypes) {
        this.orderTypes = orderTypes;
    }
}
