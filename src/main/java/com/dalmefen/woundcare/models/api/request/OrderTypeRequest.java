package com.dalmefen.woundcare.models.api.request;

import com.dalmefen.woundcare.models.data.OrderType;
import java.util.List;

public class OrderTypeRequest {
    private String patientId;
    private String episodeId;
    private List<OrderType> orderTypes;

    public OrderTypeRequest() {
    }

    public OrderTypeRequest(String patientId, String episodeId, List<OrderType> orderTypes) {
        this.patientId = patientId;
        this.episodeId = episodeId;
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

    public List<OrderType> getOrderTypes() {
        return orderTypes;
    }

    public void setOrderTypes(List<OrderType> orderTypes) {
        this.orderTypes = orderTypes;
    }
}
