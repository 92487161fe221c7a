package com.dalmefen.woundcare.models.data;

import io.realm.RealmList;
import io.realm.RealmObject;

public class WoundOrdersResponseData extends RealmObject {
    private String id;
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
