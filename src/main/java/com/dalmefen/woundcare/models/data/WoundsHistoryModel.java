/*
 * Holds the full record of one wound, read by Gson and persisted by Realm under the wound id. It
 * covers identity, episode, status flags, location, measurements, classification, score,
 * description and photo link. Each field takes its value from a capitalized key or its camel-case
 * alternate. The accessors read or write the fields directly, with no checks or conversions. On a
 * Realm-managed instance the setters work only inside a write transaction; an unmanaged copy can
 * be changed freely.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WoundsHistoryModel extends RealmObject {
    /**
     * This is the primary key, so Realm keeps at most one record per wound id. Realm does not
     * allow changing it once the object is managed, so set it before the record is first stored.
     */
    @PrimaryKey
    @SerializedName(value = "WoundId", alternate = {"woundId"})
    private String woundId;
    /**
     * Extra locations come as one string, not a list; nothing in this class splits them.
     */
    @SerializedName(value = "AdditionalLocations", alternate = {"additionalLocations"})
    private String additionalLocations;
    @SerializedName(value = "ChangeInTissueInjuryLevel", alternate = {"changeInTissueInjuryLevel"})
    private String changeInTissueInjuryLevel;
    /**
     * Depth, length and width are primitive doubles, so a missing or null JSON value leaves 0.0,
     * and 0 can't mark a wound as unmeasured. Measurement and SquareArea are separate strings and
     * are not computed from these numbers here.
     */
    @SerializedName(value = "Depth", alternate = {"depth"})
    private double depth;
    @SerializedName(value = "EpisodeId", alternate = {"episodeId"})
    private String episodeId;
    /**
     * Both flags default to false when their key is missing. Nothing here links them, so a record
     * can be active and reactivateable at the same time.
     */
    @SerializedName(value = "IsActive", alternate = {"isActive"})
    private boolean isActive;
    @SerializedName(value = "IsReactivateable", alternate = {"isReactivateable"})
    private boolean isReactivateable;
    /**
     * Dates stay as the text received; this class does no parsing and no time-zone handling.
     */
    @SerializedName(value = "LastVisitDate", alternate = {"lastVisitDate"})
    private String lastVisitDate;
    @SerializedName(value = "LatestWoundNoteId", alternate = {"latestWoundNoteId"})
    private String latestWoundNoteId;
    @SerializedName(value = "Length", alternate = {"length"})
    private double length;
    @SerializedName(value = "Location", alternate = {"location"})
    private String location;
    @SerializedName(value = "Measurement", alternate = {"measurement"})
    private String measurement;
    @SerializedName(value = "OnsetDate", alternate = {"onsetDate"})
    private String onsetDate;
    /**
     * Present-on-admission is a string, not a boolean, so its value is whatever text the payload
     * carries.
     */
    @SerializedName(value = "PresentOnAdmission", alternate = {"presentOnAdmission"})
    private String presentOnAdmission;
    /**
     * Square area is kept as text even though it sits beside numeric measurements. Gson reads a
     * JSON number in this key as its text, so 12.5 becomes "12.5".
     */
    @SerializedName(value = "SquareArea", alternate = {"squareArea"})
    private String squareArea;
    @SerializedName(value = "SymptomsOfInfection", alternate = {"symptomsOfInfection"})
    private String symptomsOfInfection;
    @SerializedName(value = "Width", alternate = {"width"})
    private double width;
    /**
     * Age in days arrives as text, so any arithmetic needs a parse first. An empty or non-numeric
     * value would make Integer.parseInt throw.
     */
    @SerializedName(value = "WoundAgeInDays", alternate = {"woundAgeInDays"})
    private String woundAgeInDays;
    @SerializedName(value = "WoundDescription", alternate = {"woundDescription"})
    private String woundDescription;
    /**
     * The wound number is a primitive int, so an absent number reads as 0.
     */
    @SerializedName(value = "WoundNumber", alternate = {"woundNumber"})
    private int woundNumber;
    /**
     * The photo link is stored as given and stays null when the payload has no such key.
     */
    @SerializedName(value = "WoundPictureUrl", alternate = {"woundPictureUrl"})
    private String woundPictureUrl;
    @SerializedName(value = "WoundScore", alternate = {"woundScore"})
    private String woundScore;
    @SerializedName(value = "WoundStatus", alternate = {"woundStatus"})
    private String woundStatus;
    @SerializedName(value = "WoundSubType", alternate = {"woundSubType"})
    private String woundSubType;
    /**
     * The subtype id is a boxed Integer, so it stays null when absent, unlike the int wound
     * number. Unboxing it into an int without a null check throws NullPointerException. The type
     * id that follows it is kept as a string.
     */
    @SerializedName(value = "WoundSubTypeId", alternate = {"woundSubTypeId"})
    private Integer woundSubTypeId;
    @SerializedName(value = "WoundType", alternate = {"woundType"})
    private String woundType;
    @SerializedName(value = "WoundTypeId", alternate = {"woundTypeId"})
    private String woundTypeId;
    /**
     * Measurement status is free text kept alongside WoundStatus; the two are set independently.
     */
    @SerializedName(value = "WoundMeasurementStatus", alternate = {"woundMeasurementStatus"})
    private String woundMeasurementStatus;

    public String getWoundId() {
        return woundId;
    }

    public void setWoundId(String woundId) {
        this.woundId = woundId;
    }

    public String getAdditionalLocations() {
        return additionalLocations;
    }

    public void setAdditionalLocations(String additionalLocations) {
        this.additionalLocations = additionalLocations;
    }

    public String getChangeInTissueInjuryLevel() {
        return changeInTissueInjuryLevel;
    }

    public void setChangeInTissueInjuryLevel(String changeInTissueInjuryLevel) {
        this.changeInTissueInjuryLevel = changeInTissueInjuryLevel;
    }

    public double getDepth() {
        return depth;
    }

    public void setDepth(double depth) {
        this.depth = depth;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isReactivateable() {
        return isReactivateable;
    }

    public void setReactivateable(boolean isReactivateable) {
        this.isReactivateable = isReactivateable;
    }

    public String getLastVisitDate() {
        return lastVisitDate;
    }

    public void setLastVisitDate(String lastVisitDate) {
        this.lastVisitDate = lastVisitDate;
    }

    public String getLatestWoundNoteId() {
        return latestWoundNoteId;
    }

    public void setLatestWoundNoteId(String latestWoundNoteId) {
        this.latestWoundNoteId = latestWoundNoteId;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMeasurement() {
        return measurement;
    }

    public void setMeasurement(String measurement) {
        this.measurement = measurement;
    }

    public String getOnsetDate() {
        return onsetDate;
    }

    public void setOnsetDate(String onsetDate) {
        this.onsetDate = onsetDate;
    }

    public String getPresentOnAdmission() {
        return presentOnAdmission;
    }

    public void setPresentOnAdmission(String presentOnAdmission) {
        this.presentOnAdmission = presentOnAdmission;
    }

    public String getSquareArea() {
        return squareArea;
    }

    public void setSquareArea(String squareArea) {
        this.squareArea = squareArea;
    }

    public String getSymptomsOfInfection() {
        return symptomsOfInfection;
    }

    public void setSymptomsOfInfection(String symptomsOfInfection) {
        this.symptomsOfInfection = symptomsOfInfection;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public String getWoundAgeInDays() {
        return woundAgeInDays;
    }

    public void setWoundAgeInDays(String woundAgeInDays) {
        this.woundAgeInDays = woundAgeInDays;
    }

    public String getWoundDescription() {
        return woundDescription;
    }

    public void setWoundDescription(String woundDescription) {
        this.woundDescription = woundDescription;
    }

    public int getWoundNumber() {
        return woundNumber;
    }

    public void setWoundNumber(int woundNumber) {
        this.woundNumber = woundNumber;
    }

    public String getWoundPictureUrl() {
        return woundPictureUrl;
    }

    public void setWoundPictureUrl(String woundPictureUrl) {
        this.woundPictureUrl = woundPictureUrl;
    }

    public String getWoundScore() {
        return woundScore;
    }

    public void setWoundScore(String woundScore) {
        this.woundScore = woundScore;
    }

    public String getWoundStatus() {
        return woundStatus;
    }

    public void setWoundStatus(String woundStatus) {
        this.woundStatus = woundStatus;
    }

    public String getWoundSubType() {
        return woundSubType;
    }

    public void setWoundSubType(String woundSubType) {
        this.woundSubType = woundSubType;
    }

    public Integer getWoundSubTypeId() {
        return woundSubTypeId;
    }

    public void setWoundSubTypeId(Integer woundSubTypeId) {
        this.woundSubTypeId = woundSubTypeId;
    }

    public String getWoundType() {
        return woundType;
    }

    public void setWoundType(String woundType) {
        this.woundType = woundType;
    }

    public String getWoundTypeId() {
        return woundTypeId;
    }

    public void setWoundTypeId(String woundTypeId) {
        this.woundTypeId = woundTypeId;
    }

    public String getWoundMeasurementStatus() {
        return woundMeasurementStatus;
    }

    public void setWoundMeasurementStatus(String woundMeasurementStatus) {
        this.woundMeasurementStatus = woundMeasurementStatus;
    }
}
