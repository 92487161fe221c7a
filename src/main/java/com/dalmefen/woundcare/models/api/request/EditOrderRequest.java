/*
 * Pairs an order id with replacement order text, sent as Id and OrderText; both stay null when
 * built with the empty constructor.
 */
package com.dalmefen.woundcare.models.api.request;

import com.google.gson.annotations.SerializedName;

public class EditOrderRequest {
    @SerializedName(value = "Id", alternate = {"id"})
    private String id;
    /**
     * Sent exactly as given; nothing here trims it or checks its length.
     */
    @SerializedName(value = "OrderText", alternate = {"orderText"})
    private String orderText;

    public EditOrderRequest() {
    }

    public EditOrderRequest(String id, String orderText) {
        this.id = id;
        this.orderText = orderText;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderText() {
        return orderText;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }
}
