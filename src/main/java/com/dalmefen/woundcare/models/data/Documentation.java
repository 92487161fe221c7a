/*
 * Per-wound documentation that Realm stores locally and Gson exchanges as JSON; it is also carried
 * as a field of SaveWoundRequest and SaveAndExitWoundRequest. Realm keys each record by woundId,
 * so storing a second record for the same wound with an update-style insert replaces the first
 * rather than adding a row. Tunneling and undermining measurements are kept as linked Measurement
 * lists, while most clinical findings are free text. Each accessor reads or writes one field with
 * no checks, so nothing here validates values.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** The documentation of one wound in the current visit. */
public class Documentation extends RealmObject {
    /**
     * Must equal the field name woundId, because Realm queries refer to fields by their Java name;
     * renaming the field without updating this constant makes any query that uses it throw at run
     * time.
     */
    public static final String WOUND_ID = "woundId";

    /**
     * This is not the Realm key: it may be null or shared between records, and Realm never matches
     * rows by it.
     */
    @SerializedName(value = "Id", alternate = {"id"})
    private String id;
    /**
     * Primary key, so at most one stored Documentation exists per wound id; it must be set before
     * the object is first copied into Realm and cannot change once the object is managed.
     */
    @PrimaryKey
    @SerializedName(value = "WoundId", alternate = {"woundId"})
    private String woundId;
    /**
     * A boxed Integer, so null can mean no type chosen; a missing JSON key leaves it null, whereas
     * a primitive int would read as 0.
     */
    @SerializedName(value = "WoundType", alternate = {"woundType"})
    private Integer woundType;
    /**
     * Set independently of woundType; nothing here keeps the description in step with the code.
     */
    @SerializedName(value = "WoundTypeDescription", alternate = {"woundTypeDescription"})
    private String woundTypeDescription;
    @SerializedName(value = "WoundSubType", alternate = {"woundSubType"})
    private Integer woundSubType;
    /**
     * A nullable code like woundType; after reading JSON, null and an absent key look the same.
     */
    @SerializedName(value = "RestagedWound", alternate = {"restagedWound"})
    private Integer restagedWound;
    /**
     * Held as text; no date format is parsed or checked.
     */
    @SerializedName(value = "OnsetDate", alternate = {"onsetDate"})
    private String onsetDate;
    /**
     * A boxed Boolean with three states: null when unanswered, true or false once set. The
     * primitive flag in FlowSheet instead reads a missing key as false.
     */
    @SerializedName(value = "PresentOnAdmission", alternate = {"presentOnAdmission"})
    private Boolean presentOnAdmission;
    /**
     * Length, width and depth are primitive doubles, so a missing key reads as 0.0 and a zero
     * measurement looks the same as none; units are not fixed here.
     */
    @SerializedName(value = "WoundLength", alternate = {"woundLength"})
    private double woundLength;
    @SerializedName(value = "WoundWidth", alternate = {"woundWidth"})
    private double woundWidth;
    @SerializedName(value = "WoundDepth", alternate = {"woundDepth"})
    private double woundDepth;
    /**
     * The tissue, skin, drainage and other findings below are free text, stored exactly as
     * received or set.
     */
    @SerializedName(value = "TissueType", alternate = {"tissueType"})
    private String tissueType;
    @SerializedName(value = "TissueSubType", alternate = {"tissueSubType"})
    private String tissueSubType;
    @SerializedName(value = "TissueAmount", alternate = {"tissueAmount"})
    private String tissueAmount;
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
    @SerializedName(value = "WoundPain", alternate = {"woundPain"})
    private String woundPain;
    @SerializedName(value = "WoundEdge", alternate = {"woundEdge"})
    private String woundEdge;
    @SerializedName(value = "SignsOfInfection", alternate = {"signsOfInfection"})
    private String signsOfInfection;
    @SerializedName(value = "WoundWorsening", alternate = {"woundWorsening"})
    private String woundWorsening;
    @SerializedName(value = "ResponseToTreatment", alternate = {"responseToTreatment"})
    private String responseToTreatment;
    @SerializedName(value = "TreatmentPerformed", alternate = {"treatmentPerformed"})
    private String treatmentPerformed;
    @SerializedName(value = "Comments", alternate = {"comments"})
    private String comments;
    /**
     * pictureId and pictureUrl are separate fields; nothing here keeps the two consistent with
     * each other.
     */
    @SerializedName(value = "PictureId", alternate = {"pictureId"})
    private String pictureId;
    @SerializedName(value = "PictureUrl", alternate = {"pictureUrl"})
    private String pictureUrl;
    /**
     * Null when no reason code is given.
     */
    @SerializedName(value = "CareNotPerformedReason", alternate = {"careNotPerformedReason"})
    private Integer careNotPerformedReason;
    /**
     * A primitive boolean, so a record read without IsComplete counts as incomplete.
     */
    @SerializedName(value = "IsComplete", alternate = {"isComplete"})
    private boolean isComplete;
    /**
     * Realm stores these as links to Measurement rows; the field is null on an unmanaged object
     * whose JSON lacked the key, while a managed object's list is never null.
     */
    @SerializedName(value = "TunnelingMeasurements", alternate = {"tunnelingMeasurements"})
    private RealmList<Measurement> tunnelingMeasurements;
    @SerializedName(value = "UnderminingMeasurements", alternate = {"underminingMeasurements"})
    private RealmList<Measurement> underminingMeasurements;

    public String getId() {
        return id;
    }

    /**
     * On a managed object, this setter and every other setter must run inside a Realm write
     * transaction, or Realm throws.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getWoundId() {
        return woundId;
    }

    /**
     * Changes the primary key, so this is only valid before the object is managed.
     */
    public void setWoundId(String woundId) {
        this.woundId = woundId;
    }

    public Integer getWoundType() {
        return woundType;
    }

    /**
     * Does not touch woundTypeDescription, so a caller that changes the type must update the
     * description as well.
     */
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

    /**
     * Returns 0.0 both for a zero measurement and for one that was never set.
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

    /**
     * Gson and Realm use the field rather than this setter, so the JSON key stays IsComplete.
     */
    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * Returns the list object itself, not a copy; on a managed record, adding or removing items
     * changes the stored relation and needs a write transaction.
     */
    public RealmList<Measurement> getTunnelingMeasurements() {
        return tunnelingMeasurements;
    }

    public void setTunnelingMeasurements(RealmList<Measurement> tunnelingMeasurements) {
        this.tunnelingMeasurements = tunnelingMeasurements;
    }

    /**
     * Follows the same rule as getTunnelingMeasurements: the returned list is live, not copied.
     */
    public RealmList<Measurement> getUnderminingMeasurements() {
        return underminingMeasurements;
    }

    public void setUnderminingMeasurements(RealmList<Measurement> underminingMeasurements) {
        this.underminingMeasurements = underminingMeasurements;
    }
}
