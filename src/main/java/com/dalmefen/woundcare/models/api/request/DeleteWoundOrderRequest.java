package com.dalmefen.woundcare.models.api.request;

public class DeleteWoundOrderRequest {
    private String id;

    public DeleteWoundOrderRequest() {
    }

    public DeleteWoundOrderRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
