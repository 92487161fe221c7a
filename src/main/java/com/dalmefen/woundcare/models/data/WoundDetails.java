package com.dalmefen.woundcare.models.data;

import java.util.Calendar;

public class WoundDetails {
    private String location;
    private Integer woundType;
    private boolean isPresentOnAdmission;
    private Calendar onsetDate;
    private double woundLength;
    private double woundWidth;
    private double woundDepth;
    private String woundScore;
    private String tissueType;
    private String surroundingSkin;
    private String drainageType;
    private String drainageAmount;
    private String maceration;
    private String woundOdor;
    private String underminingMeasurements;
    private String tunnelingMeasurements;
    private String woundPain;
    private String worseningOfWound;
    private String signSymptomInfection;
    private String granulation;
    private String slough;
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

    public Calendar getOnsetDate() {
        return onsetDate;
    }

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
