/*
 * Gson holder for one order choice: a numeric id, a name, the order's text and a selection flag.
 * It extends no Realm type, so it is held only in memory. setSelected and isSelected work on the
 * isSelected field, whose JSON key is "IsSelected" or "isSelected".
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

public class OrderType {
    @SerializedName(value = "Id", alternate = {"id"})
    private int id;
    @SerializedName(value = "Name", alternate = {"name"})
    private String name;
    @SerializedName(value = "OrderText", alternate = {"orderText"})
    private String orderText;
    /**
     * A missing key reads as false, so an order comes in unselected unless the JSON says
     * otherwise.
     */
    @SerializedName(value = "IsSelected", alternate = {"isSelected"})
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderText() {
        return orderText;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
