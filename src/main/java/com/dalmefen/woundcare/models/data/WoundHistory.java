/*
 * Stores a short summary of one wound, read by Gson and persisted by Realm: number, location,
 * type, onset date and an active flag. Each field reads either its capitalized or its camel-case
 * key, and Gson writes the capitalized one. The getters and setters copy values without any
 * checks.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WoundHistory extends RealmObject {
    /**
     * Realm keys records on the wound id, so it keeps at most one summary per id. The id and the
     * onset date both stay as the text received, with no parsing.
     */
    @PrimaryKey
    @SerializedName(value = "WoundId", alternate = {"woundId"})
    private String woundId;
    @SerializedName(value = "WoundNumber", alternate = {"woundNumber"})
    private int woundNumber;
    @SerializedName(value = "Location", alternate = {"location"})
    private String location;
    @SerializedName(value = "WoundType", alternate = {"woundType"})
    private String woundType;
    @SerializedName(value = "OnsetDate", alternate = {"onsetDate"})
    private String onsetDate;
    /**
     * A missing IsActive key leaves false, so a wound counts as inactive unless the payload says
     * it is active.
     */
    @SerializedName(value = "IsActive", alternate = {"isActive"})
    private boolean isActive;

    public String getWoundId() {
        return woundId;
    }

    public void setWoundId(String woundId) {
        this.woundId = woundId;
    }

    public int getWoundNumber() {
        return woundNumber;
    }

    public void setWoundNumber(int woundNumber) {
        this.woundNumber = woundNumber;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getWoundType() {
        return woundType;
    }

    public void setWoundType(String woundType) {
        this.woundType = woundType;
    }

    public String getOnsetDate() {
        return onsetDate;
    }

    public void setOnsetDate(String onsetDate) {
        this.onsetDate = onsetDate;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }
}
