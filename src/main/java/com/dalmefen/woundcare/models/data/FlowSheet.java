package com.dalmefen.woundcare.models.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FlowSheet extends RealmObject {
    @PrimaryKey
    private String woundNoteId;
    private String woundId;
    private String visitDate;
    private String clinicianName;
    private String comment;
    private int locationId;
    private Integer restagedWoundType;
    private boolean isPresentOnAdmission;
    private String onsetDate;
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
    private String tunnelingMeasurements;
    private String underminingMeasurements;
    private String woundPain;
    private String woundWorsening;
    private String signsOfInfection;
    private String granulation;
    private String slough;
    private String eschar;

    public String getWoundNoteId() {
        return woundNoteId;
    }

    public void setWoundNoteId(String woundNoteId) {
        this.woundNoteId = woundNoteId;
    }

    public String getWoundId() {
        return woundId;
    }

    public void setWoundId(String woundId) {
        this.woundId = woundId;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getClinicianName() {
        return clinicianName;
    }

    public void setClinicianName(String clinicianName) {
        this.clinicianName = clinicianName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public Integer getRestagedWoundType() {
        return restagedWoundType;
    }

    public void setRestagedWoundType(Integer restagedWoundType) {
        this.restagedWoundType = restagedWoundType;
    }

    public boolean isPresentOnAdmission() {
        return isPresentOnAdmission;
    }

    public void setPresentOnAdmission(boolean isPresentOnAdmission) {
        this.isPresentOnAdmission = isPresentOnAdmission;
    }

    public String getOnsetDate() {
        return onsetDate;
    }

    public void setOnsetDate(String onsetDate) {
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

    public String getTunnelingMeasurements() {
        return tunnelingMeasurements;
    }

    public void setTunnelingMeasurements(String tunnelingMeasurements) {
        this.tunnelingMeasurements = tunnelingMeasurements;
    }

    public String getUnderminingMeasurements() {
        return underminingMeasurements;
    }

    public void setUnderminingMeasurements(String underminingMeasurements) {
        this.underminingMeasurements = underminingMeasurements;
    }

    public String getWoundPain() {
        return woundPain;
    }

    public void setWoundPain(String woundPain) {
        this.woundPain = woundPain;
    }

    public String getWoundWorsening() {
        return woundWorsening;
    }

    public void setWoundWorsening(String woundWorsening) {
        this.woundWorsening = woundWorsening;
    }

    public String getSignsOfInfection() {
        return signsOfInfection;
    }

    public void setSignsOfInfection(String signsOfInfection) {
        this.signsOfInfection = signsOfInfection;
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
