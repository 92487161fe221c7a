/*
 * Holds the server's setup data for reactivating a wound, read by Gson from capitalised JSON keys
 * and referenced from ReactivationSetupResponse in Realm. Several classifications come twice, as
 * an int code and as a display string (WoundType and WoundTypeString, LastWoundSubType and
 * LastWoundSubTypeString, AdditionalLocation and AdditionalLocationString), and nothing here keeps
 * each pair in step. Dates stay as the raw strings received. currentSelectedSubType and
 * treatmentPerformed have no capitalised key and are plain fields that callers set.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ReactivationSetup  extends RealmObject {

    @SerializedName("WoundNumber")
    private int woundNumber;
    @SerializedName("WoundType")
    private int woundType;
    @SerializedName("LastWoundSubType")
    private int lastWoundSubType;
    @SerializedName("Location")
    private int location;
    @SerializedName("AdditionalLocation")
    private int additionalLocation;
    /**
     * OnsetDate and ReactivationDate are kept as the strings received, with no parsing or format
     * check here, so callers must parse them.
     */
    @SerializedName("OnsetDate")
    private String onsetDate;
    @SerializedName("PresentOnAdmission")
    private boolean presentOnAdmission;
    @SerializedName("CanRestage")
    private boolean canRestage;
    @SerializedName("ReactivationDate")
    private String reactivationDate;
    @SerializedName("PictureId")
    private String pictureId;
    @SerializedName("PictureUrl")
    private String pictureUrl;
    /**
     * Stays null when the JSON has no RestagingOptions key, so callers should check it before
     * iterating.
     */
    @SerializedName("RestagingOptions")
    private RealmList<WoundRestageOption> restagingOptions;
    /**
     * Gson reads the value from either "WoundLocation " with a trailing space or "WoundLocation",
     * and when serialising it writes only the first, spaced name.
     */
    @SerializedName(value = "WoundLocation ", alternate = {"WoundLocation"})
    private String woundLocation;

    /**
     * Has no SerializedName, so Gson maps it by its field name; it stays 0 until
     * setCurrentSelectedSubType is called or the JSON carries that key.
     */
    private int currentSelectedSubType;

    /**
     * Also mapped by field name; it stays null unless set.
     */
    private String treatmentPerformed;
    @SerializedName("LastWoundSubTypeString")
    private String lastWoundSubTypeString;
    @SerializedName("AdditionalLocationString")
    private String additionalLocationString;
    @SerializedName("WoundTypeString")
    private String woundTypeString;

    public int getCurrentSelectedSubType() {
        return currentSelectedSubType;
    }

    public void setCurrentSelectedSubType(int currentSelectedSubType) {
        this.currentSelectedSubType = currentSelectedSubType;
    }

    public int getWoundNumber() {
        return woundNumber;
    }

    public void setWoundNumber(int woundNumber) {
        this.woundNumber = woundNumber;
    }

    public int getWoundType() {
        return woundType;
    }

    public void setWoundType(int woundType) {
        this.woundType = woundType;
    }

    public int getLastWoundSubType() {
        return lastWoundSubType;
    }

    public void setLastWoundSubType(int lastWoundSubType) {
        this.lastWoundSubType = lastWoundSubType;
    }

    public String getOnsetDate() {
        return onsetDate;
    }

    public void setOnsetDate(String onsetDate) {
        this.onsetDate = onsetDate;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getAdditionalLocation() {
        return additionalLocation;
    }

    public void setAdditionalLocation(int additionalLocation) {
        this.additionalLocation = additionalLocation;
    }

    public boolean isPresentOnAdmission() {
        return presentOnAdmission;
    }

    public void setPresentOnAdmission(boolean presentOnAdmission) {
        this.presentOnAdmission = presentOnAdmission;
    }

    public String getReactivationDate() {
        return reactivationDate;
    }

    public void setReactivationDate(String reactivationDate) {
        this.reactivationDate = reactivationDate;
    }

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Returns the CanRestage flag, which is false when the key is absent.
     */
    public boolean canRestage() {
        return canRestage;
    }

    public void setCanRestage(boolean canRestage) {
        this.canRestage = canRestage;
    }

    public RealmList<WoundRestageOption> getRestagingOptions() {
        return restagingOptions;
    }

    public void setRestagingOptions(RealmList<WoundRestageOption> restagingOptions) {
        this.restagingOptions = restagingOptions;
    }

    public void setWoundLocation(String woundLocation) {
        this.woundLocation = woundLocation;
    }

    public String getWoundLocation() {
        return woundLocation;
    }

    public String getTreatmentPerformed() {
        return treatmentPerformed;
    }

    public void setTreatmentPerformed(String treatmentPerformed) {
        this.treatmentPerformed = treatmentPerformed;
    }

    public String getLastWoundSubTypeString() {
        return lastWoundSubTypeString;
    }

    public void setLastWoundSubTypeString(String lastWoundSubTypeString) {
        this.lastWoundSubTypeString = lastWoundSubTypeString;
    }

    public String getAdditionalLocationString() {
        return additionalLocationString;
    }

    public void setAdditionalLocationString(String additionalLocationString) {
        this.additionalLocationString = additionalLocationString;
    }

    public String getWoundTypeString() {
        return woundTypeString;
    }

    public void setWoundTypeString(String woundTypeString) {
        this.woundTypeString = woundTypeString;
    }
}
