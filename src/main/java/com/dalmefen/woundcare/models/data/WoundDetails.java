/*
 * In-memory Gson holder for one wound's clinical details: location and type, an admission flag,
 * the onset date, three dimensions and a set of assessment fields. Apart from the numbers and the
 * onset Calendar, every assessment value is a free string that this class neither parses nor
 * checks. It extends no Realm type, so it is not persisted. Each key is read in PascalCase or
 * camelCase and written in PascalCase.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import java.util.Calendar;

public class WoundDetails {
    @SerializedName(value = "Location", alternate = {"location"})
    private String location;
    /**
     * This is boxed, so an absent type stays null instead of becoming 0.
     */
    @SerializedName(value = "WoundType", alternate = {"woundType"})
    private Integer woundType;
    /**
     * This is a primitive, so an absent key reads as false, unlike Wound's nullable
     * presentOnAdmission.
     */
    @SerializedName(value = "IsPresentOnAdmission", alternate = {"isPresentOnAdmission"})
    private boolean isPresentOnAdmission;
    /**
     * Unlike the string onset dates on Wound and GetWoundResponse, this is a Calendar. Gson's
     * built-in Calendar handling reads and writes it as an object with year, month, dayOfMonth,
     * hourOfDay, minute and second fields, not as a date string.
     */
    @SerializedName(value = "OnsetDate", alternate = {"onsetDate"})
    private Calendar onsetDate;
    /**
     * Length, width and depth are doubles that default to 0.0 when absent, so a missing
     * measurement reads the same as a measured zero. Nothing here derives an area or volume from
     * them.
     */
    @SerializedName(value = "WoundLength", alternate = {"woundLength"})
    private double woundLength;
    @SerializedName(value = "WoundWidth", alternate = {"woundWidth"})
    private double woundWidth;
    @SerializedName(value = "WoundDepth", alternate = {"woundDepth"})
    private double woundDepth;
    /**
     * The score is a string, so ordering or comparing scores numerically needs parsing first.
     */
    @SerializedName(value = "WoundScore", alternate = {"woundScore"})
    private String woundScore;
    @SerializedName(value = "TissueType", alternate = {"tissueType"})
    private String tissueType;
    @SerializedName(value = "SurroundingSkin", alternate = {"surroundingSkin"})
    private String surroundingSkin;
    @SerializedName(value = "DrainageType", alternate = {"drainageType"})
    private String drainageType;
    @SerializedName(value = "DrainageAmount", alternate = {"drainageAmount"})
    private String drainageAmount;
    @SerializedName(value = "Maceration", alternate = {"maceration"})
    private String maceration;
    @SerializedName(value = "WoundOdor", alternate = {"woundOdor"})
    private String woundOdor;
    /**
     * Undermining and tunneling arrive as strings here, not as lists of Measurement, so this class
     * leaves any clock-and-length breakdown to its readers.
     */
    @SerializedName(value = "UnderminingMeasurements", alternate = {"underminingMeasurements"})
    private String underminingMeasurements;
    @SerializedName(value = "TunnelingMeasurements", alternate = {"tunnelingMeasurements"})
    private String tunnelingMeasurements;
    @SerializedName(value = "WoundPain", alternate = {"woundPain"})
    private String woundPain;
    @SerializedName(value = "WorseningOfWound", alternate = {"worseningOfWound"})
    private String worseningOfWound;
    @SerializedName(value = "SignSymptomInfection", alternate = {"signSymptomInfection"})
    private String signSymptomInfection;
    /**
     * Granulation, slough and eschar are strings, so whatever amounts they carry are not summed or
     * range-checked here.
     */
    @SerializedName(value = "Granulation", alternate = {"granulation"})
    private String granulation;
    @SerializedName(value = "Slough", alternate = {"slough"})
    private String slough;
    @SerializedName(value = "Eschar", alternate = {"eschar"})
    private String eschar;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Integer getWoundType() {
        return woundType;
    }

    public void setWoundType(Integer woundType) {
        this.woundType = woundType;
    }

    public boolean isPresentOnAdmission() {
        return isPresentOnAdmission;
    }

    public void setPresentOnAdmission(boolean isPresentOnAdmission) {
        this.isPresentOnAdmission = isPresentOnAdmission;
    }

    /**
     * Returns the stored Calendar itself. Calendar is mutable, so changing the returned object
     * also changes this instance's onset date.
     */
    public Calendar getOnsetDate() {
        return onsetDate;
    }

    /**
     * Keeps the caller's Calendar without copying it, so later changes the caller makes to that
     * object show up here.
     */
    public void setOnsetDate(Calendar onsetDate) {
        this.onsetDate = onsetDate;
    }

    public double getWoundLength() {
        return woundLength;
    }

    public void setWoundLength(double woundLength) {
        this.woundLength = woundLength;
    }

    public double getWoundWidth() {
        return woundWidth;
    }

    public void setWoundWidth(double woundWidth) {
        this.woundWidth = woundWidth;
    }

    public double getWoundDepth() {
        return woundDepth;
    }

    public void setWoundDepth(double woundDepth) {
        this.woundDepth = woundDepth;
    }

    public String getWoundScore() {
        return woundScore;
    }

    public void setWoundScore(String woundScore) {
        this.woundScore = woundScore;
    }

    public String getTissueType() {
        return tissueType;
    }

    public void setTissueType(String tissueType) {
        this.tissueType = tissueType;
    }

    public String getSurroundingSkin() {
        return surroundingSkin;
    }

    public void setSurroundingSkin(String surroundingSkin) {
        this.surroundingSkin = surroundingSkin;
    }

    public String getDrainageType() {
        return drainageType;
    }

    public void setDrainageType(String drainageType) {
        this.drainageType = drainageType;
    }

    public String getDrainageAmount() {
        return drainageAmount;
    }

    public void setDrainageAmount(String drainageAmount) {
        this.drainageAmount = drainageAmount;
    }

    public String getMaceration() {
        return maceration;
    }

    public void setMaceration(String maceration) {
        this.maceration = maceration;
    }

    public String getWoundOdor() {
        return woundOdor;
    }

    public void setWoundOdor(String woundOdor) {
        this.woundOdor = woundOdor;
    }

    public String getUnderminingMeasurements() {
        return underminingMeasurements;
    }

    public void setUnderminingMeasurements(String underminingMeasurements) {
        this.underminingMeasurements = underminingMeasurements;
    }

    public String getTunnelingMeasurements() {
        return tunnelingMeasurements;
    }

    public void setTunnelingMeasurements(String tunnelingMeasurements) {
        this.tunnelingMeasurements = tunnelingMeasurements;
    }

    public String getWoundPain() {
        return woundPain;
    }

    public void setWoundPain(String woundPain) {
        this.woundPain = woundPain;
    }

    public String getWorseningOfWound() {
        return worseningOfWound;
    }

    public void setWorseningOfWound(String worseningOfWound) {
        this.worseningOfWound = worseningOfWound;
    }

    public String getSignSymptomInfection() {
        return signSymptomInfection;
    }

    public void setSignSymptomInfection(String signSymptomInfection) {
        this.signSymptomInfection = signSymptomInfection;
    }

    public String getGranulation() {
        return granulation;
    }

    public void setGranulation(String granulation) {
        this.granulation = granulation;
    }

    public String getSlough() {
        return slough;
    }

    public void setSlough(String slough) {
        this.slough = slough;
    }

    public String getEschar() {
        return eschar;
    }

    public void setEschar(String eschar) {
        this.eschar = eschar;
    }
}
