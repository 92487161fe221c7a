/*
 * Wraps a single order id so it is sent as a JSON object with an Id key rather than as a bare
 * string.
 */
package com.dalmefen.woundcare.models.api.request;

import com.google.gson.annotations.SerializedName;

public class DeleteWoundOrderRequest {
    @SerializedName(value = "Id", alternate = {"id"})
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
