package com.dalmefen.woundcare.models.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** The documentation of one wound in the current visit. */
public class Documentation extends RealmObject {
    public static final String WOUND_ID = "woundId";

    @PrimaryKey
    private String woundId;
    private Integer woundType;
    private String woundTypeDescription;
    private Integer woundSubType;
    private Integer restagedWound;
    private String onsetDate;
    private Boolean presentOnAdmission;
    private double woundLength;
    private double woundWidth;
    private double woundDepth;
    private String tissueType;
    private String tissueSubType;
    private String tissueAmount;
    private String surroundingSkin;
    private String drainageType;
    private String drainageAmount;
    private String maceration;
    private String woundOdor;
    private String woundPain;
    private String woundEdge;
    private String signsOfInfection;
    private String woundWorsening;
    private String responseToTreatment;
    private String treatmentPerformed;
    private String comments;
    private String pictureId;
    private String pictureUrl;
    private Integer careNotPerformedReason;
    private boolean isComplete;
    private RealmList<Measurement> tunnelingMeasurements;
    private RealmList<Measurement> underminingMeasurements;

    public String getWoundId() {
        return woundId;
    }

    public void setWoundId(String woundId) {
        this.woundId = woundId;
    }

    public Integer getWoundType() {
        return woundType;
    }

    public void setWoundType(Integer woundType) {
        this.woundType = woundType;
    }

    public String getWoundTypeDescription() {
        return woundTypeDescription;
    }

    public void setWoundTypeDescription(String woundTypeDescription) {
        this.woundTypeDescription = woundTypeDescription;
    }

    public Integer getWoundSubType() {
        return woundSubType;
    }

    public void setWoundSubType(Integer woundSubType) {
        this.woundSubType = woundSubType;
    }

    public Integer getRestagedWound() {
        return restagedWound;
    }

    public void setRestagedWound(Integer restagedWound) {
        this.restagedWound = restagedWound;
    }

    public String getOnsetDate() {
        return onsetDate;
    }

    public void setOnsetDate(String onsetDate) {
        this.onsetDate = onsetDate;
    }

    public Boolean getPresentOnAdmission() {
        return presentOnAdmission;
    }

    public void setPresentOnAdmission(Boolean presentOnAdmission) {
        this.presentOnAdmission = presentOnAdmission;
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

    public String getTissueType() {
        return tissueType;
    }

    public void setTissueType(String tissueType) {
        this.tissueType = tissueType;
    }

    public String getTissueSubType() {
        return tissueSubType;
    }

    public void setTissueSubType(String tissueSubType) {
        this.tissueSubType = tissueSubType;
    }

    public String getTissueAmount() {
        return tissueAmount;
    }

    public void setTissueAmount(String tissueAmount) {
        this.tissueAmount = tissueAmount;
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

    public String getWoundPain() {
        return woundPain;
    }

    public void setWoundPain(String woundPain) {
        this.woundPain = woundPain;
    }

    public String getWoundEdge() {
        return woundEdge;
    }

    public void setWoundEdge(String woundEdge) {
        this.woundEdge = woundEdge;
    }

    public String getSignsOfInfection() {
        return signsOfInfection;
    }

    public void setSignsOfInfection(String signsOfInfection) {
        this.signsOfInfection = signsOfInfection;
    }

    public String getWoundWorsening() {
        return woundWorsening;
    }

    public void setWoundWorsening(String woundWorsening) {
        this.woundWorsening = woundWorsening;
    }

    public String getResponseToTreatment() {
        return responseToTreatment;
    }

    public void setResponseToTreatment(String responseToTreatment) {
        this.responseToTreatment = responseToTreatment;
    }

    public String getTreatmentPerformed() {
        return treatmentPerformed;
    }

    public void setTreatmentPerformed(String treatmentPerformed) {
        this.treatmentPerformed = treatmentPerformed;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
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

    public Integer getCareNotPerformedReason() {
        return careNotPerformedReason;
    }

    public void setCareNotPerformedReason(Integer careNotPerformedReason) {
        this.careNotPerformedReason = careNotPerformedReason;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public RealmList<Measurement> getTunnelingMeasurements() {
        return tunnelingMeasurements;
    }

    public void setTunnelingMeasurements(RealmList<Measurement> tunnelingMeasurements) {
        this.tunnelingMeasurements = tunnelingMeasurements;
    }

    public RealmList<Measurement> getUnderminingMeasurements() {
        return underminingMeasurements;
    }

    public void setUnderminingMeasurements(RealmList<Measurement> underminingMeasurements) {
        this.underminingMeasurements = underminingMeasurements;
    }
}
