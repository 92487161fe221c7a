/*
 * One wound note's documented values for a flow sheet, stored by Realm and read by Gson, with one
 * row per wound note and possibly many rows per wound. Unlike Documentation, it flattens
 * measurements to single strings and splits tissue findings into granulation, slough and eschar
 * texts. Missing JSON keys leave the strings and the restaged type null. The primitive numbers and
 * the admission flag instead default to zero or false, so callers cannot tell those defaults apart
 * from real values.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FlowSheet extends RealmObject {
    /**
     * Primary key, so storing a row with an existing note id through an update-style insert
     * overwrites that row instead of duplicating it.
     */
    @PrimaryKey
    @SerializedName(value = "WoundNoteId", alternate = {"woundNoteId"})
    private String woundNoteId;
    /**
     * Not unique: filtering on this field gathers all notes for one wound.
     */
    @SerializedName(value = "WoundId", alternate = {"woundId"})
    private String woundId;
    /**
     * Stored as text, so a Realm sort on it compares strings, which matches date order only if the
     * format sorts that way.
     */
    @SerializedName(value = "VisitDate", alternate = {"visitDate"})
    private String visitDate;
    /**
     * Stored as received: a plain name string, not a link to any other stored record.
     */
    @SerializedName(value = "ClinicianName", alternate = {"clinicianName"})
    private String clinicianName;
    @SerializedName(value = "Comment", alternate = {"comment"})
    private String comment;
    /**
     * A primitive int, so a missing LocationId reads as 0.
     */
    @SerializedName(value = "LocationId", alternate = {"locationId"})
    private int locationId;
    /**
     * Boxed, unlike locationId, so a missing key stays null instead of turning into 0.
     */
    @SerializedName(value = "RestagedWoundType", alternate = {"restagedWoundType"})
    private Integer restagedWoundType;
    /**
     * The field keeps the "is" prefix, so the JSON key is IsPresentOnAdmission. A missing key
     * reads as false, unlike Documentation's nullable presentOnAdmission.
     */
    @SerializedName(value = "IsPresentOnAdmission", alternate = {"isPresentOnAdmission"})
    private boolean isPresentOnAdmission;
    @SerializedName(value = "OnsetDate", alternate = {"onsetDate"})
    private String onsetDate;
    /**
     * The dimensions are primitive doubles that default to 0.0; no units or rounding are applied
     * here.
     */
    @SerializedName(value = "WoundLength", alternate = {"woundLength"})
    private double woundLength;
    @SerializedName(value = "WoundWidth", alternate = {"woundWidth"})
    private double woundWidth;
    @SerializedName(value = "WoundDepth", alternate = {"woundDepth"})
    private double woundDepth;
    /**
     * Kept as text, so the caller has to parse any numeric score.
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
     * A single string here, while Documentation keeps the same measurements as a list of
     * Measurement rows; this class does not convert between the two.
     */
    @SerializedName(value = "TunnelingMeasurements", alternate = {"tunnelingMeasurements"})
    private String tunnelingMeasurements;
    @SerializedName(value = "UnderminingMeasurements", alternate = {"underminingMeasurements"})
    private String underminingMeasurements;
    @SerializedName(value = "WoundPain", alternate = {"woundPain"})
    private String woundPain;
    @SerializedName(value = "WoundWorsening", alternate = {"woundWorsening"})
    private String woundWorsening;
    @SerializedName(value = "SignsOfInfection", alternate = {"signsOfInfection"})
    private String signsOfInfection;
    /**
     * Granulation, slough and eschar are separate free-text fields, whereas Documentation records
     * tissue as type, subtype and amount.
     */
    @SerializedName(value = "Granulation", alternate = {"granulation"})
    private String granulation;
    @SerializedName(value = "Slough", alternate = {"slough"})
    private String slough;
    @SerializedName(value = "Eschar", alternate = {"eschar"})
    private String eschar;

    public String getWoundNoteId() {
        return woundNoteId;
    }

    /**
     * Changes the primary key, so use this only before the row is stored in Realm.
     */
    public void setWoundNoteId(String woundNoteId) {
        this.woundNoteId = woundNoteId;
    }

    public String getWoundId() {
        return woundId;
    }

    /**
     * On a managed row, this setter and the other setters need a Realm write transaction.
     */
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

    /**
     * Gson and Realm ignore these accessors and use the field directly, so renaming them changes
     * neither the JSON key nor the stored column.
     */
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

    /**
     * Returns 0.0 for both a zero length and a missing one.
     */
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

    /**
     * Returns the raw score text, which may be null.
     */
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

    /**
     * Returns the flattened text; nothing here splits it back into individual readings.
     */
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
