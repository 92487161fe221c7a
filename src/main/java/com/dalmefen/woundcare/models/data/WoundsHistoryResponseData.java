package com.dalmefen.woundcare.models.data;

import io.realm.RealmList;
import io.realm.RealmObject;

public class WoundsHistoryResponseData extends RealmObject {
    private String id;
    private RealmList<WoundsHistoryModel> woundsData;
    private boolean hasUnassociatedOrders;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmList<WoundsHistoryModel> getWoundsData() {
        return woundsData;
    }

    public void setWoundsData(RealmList<WoundsHistoryModel> woundsData) {
        this.woundsData = woundsData;
    }

    public boolean isHasUnassociatedOrders() {
        return hasUnassociatedOrders;
    }

    public void setHasUnassociatedOrders(boolean hasUnassociatedOrders) {
        this.hasUnassociatedOrders = hasUnassociatedOrders;
    }
}
