/*
 * Wraps a list of orders under an id for Gson and Realm. The list accepts three JSON keys:
 * WoundOrdersData, woundOrdersData or Orders. If none is present the list stays null, so check it
 * before iterating.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

public class WoundOrdersResponseData extends RealmObject {
    @SerializedName(value = "Id", alternate = {"id"})
    private String id;
    @SerializedName(value = "WoundOrdersData", alternate = {"woundOrdersData", "Orders"})
    private RealmList<WoundOrder> woundOrdersData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmList<WoundOrder> getWoundOrdersData() {
        return woundOrdersData;
    }

    public void setWoundOrdersData(RealmList<WoundOrder> woundOrdersData) {
        this.woundOrdersData = woundOrdersData;
    }
}
