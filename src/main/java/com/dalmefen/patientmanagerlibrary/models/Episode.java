/*
 * Holds one episode record, an id with start and end dates, which Gson fills from JSON keys and
 * Realm can persist; the dates stay as the strings received, with no parsing or checks.
 */
package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Episode extends RealmObject {

    @SerializedName("Id")
    private String id;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("EndDate")
    private String endDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

}
