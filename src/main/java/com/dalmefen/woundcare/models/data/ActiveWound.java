/*
 * Realm-persisted model of one wound that Gson can also fill from JSON, holding its number,
 * location, type, onset, deactivation and reactivation data, status and visit flags. The public
 * string constants hold field names for queries by name. Plain accessors read and write each
 * field; on a managed Realm object Realm's generated proxy routes them to the database.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * This domain model represents an active wound. Consist of every important
 * information of a wound.
 */
public class ActiveWound extends RealmObject {

    /**
     * Each constant equals a Java field name below, so renaming one of those fields without
     * updating its constant breaks any query that uses it.
     */
    public static final String ID = "id";
    public static final String WOUND_NUMBER = "woundNumber";
    public static final String WOUND_LOCATION = "woundLocation";
    public static final String IS_ACTIVE = "isActive";
    public static final String WOUND_TYPE_DESCRIPTION = "woundTypeDescription";
    public static final String ONSET_DATE = "onsetDate";

    /*WOUND VARIABLES*/
    @SerializedName("id")
    private String id;
    /**
     * Primitive int fields default to 0 when JSON omits their keys, so a missing value cannot be
     * told apart from a real 0.
     */
    @SerializedName("woundNumber")
    private int woundNumber;
    /**
     * Only woundLocation has a name constant; locationId is the numeric counterpart carried in the
     * JSON.
     */
    @SerializedName("locationId")
    private int locationId;
    @SerializedName("woundLocation")
    private String woundLocation;
    @SerializedName("onsetDate")
    private String onsetDate;
    /**
     * Boxed Integer, unlike the primitive ints nearby, so it stays null when the JSON has no
     * woundType.
     */
    @SerializedName("woundType")
    private Integer woundType;
    @SerializedName("deactivatedDate")
    private String deactivatedDate;
    @SerializedName("reactivatedDate")
    private String reactivatedDate;
    /**
     * Both reason fields are plain int codes; 0 is what they hold when the JSON omits them.
     */
    @SerializedName("deactivatedReason")
    private int deactivatedReason;
    @SerializedName("reactivatedReason")
    private int reactivatedReason;
    /**
     * slough and eschar are kept as free strings exactly as they arrive in the JSON.
     */
    @SerializedName("slough")
    private String slough;
    @SerializedName("eschar")
    private String eschar;
    /**
     * woundTypeString and woundTypeDescription are separate JSON keys stored side by side with the
     * numeric woundType.
     */
    @SerializedName("woundTypeString")
    private String woundTypeString;
    @SerializedName("woundTypeDescription")
    private String woundTypeDescription;
    @SerializedName("woundNoteId")
    private String woundNoteId;
    @SerializedName("statusReason")
    private String statusReason;
    @SerializedName("woundStatus")
    private String woundStatus;
    /**
     * Primitive boolean, so a missing key leaves it false.
     */
    @SerializedName("isSubsequentVisit")
    private boolean isSubsequentVisit;
    /**
     * This field is distinct from RealmObject.isValid(), which reports whether the object is still
     * usable; read the field through getValid.
     */
    @SerializedName("isValid")
    private boolean isValid;
    /**
     * Boxed Boolean, so null means the JSON gave no isActive value; IS_ACTIVE holds this field's
     * name.
     */
    @SerializedName("isActive")
    private Boolean isActive;

    /*GETTERS AND SETTERS*/
    public Boolean isActive() {
        // May return null; unboxing it straight into a boolean throws NullPointerException.
        return isActive;
    }

    public void setActive(Boolean active) {
        // Accepts null, which sets the active state back to unknown.
        isActive = active;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getWoundNumber() {
        return woundNumber;
    }

    public void setWoundNumber(int woundNumber) {
        this.woundNumber = woundNumber;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getWoundLocation() {
        return woundLocation;
    }

    public void setWoundLocation(String woundLocation) {
        this.woundLocation = woundLocation;
    }

    public String getOnsetDate() {
        return onsetDate;
    }

    public void setOnsetDate(String onsetDate) {
        this.onsetDate = onsetDate;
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

    public String getDeactivatedDate() {
        return deactivatedDate;
    }

    public void setDeactivatedDate(String deactivatedDate) {
        this.deactivatedDate = deactivatedDate;
    }

    public String getReactivatedDate() {
        return reactivatedDate;
    }

    public void setReactivatedDate(String reactivatedDate) {
        this.reactivatedDate = reactivatedDate;
    }

    public int getDeactivatedReason() {
        return deactivatedReason;
    }

    public void setDeactivatedReason(int deactivatedReason) {
        this.deactivatedReason = deactivatedReason;
    }

    public int getReactivatedReason() {
        return reactivatedReason;
    }

    public void setReactivatedReason(int reactivatedReason) {
        this.reactivatedReason = reactivatedReason;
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

    public String getWoundTypeString() {
        return woundTypeString;
    }

    public void setWoundTypeString(String woundTypeString) {
        this.woundTypeString = woundTypeString;
    }

    public String getWoundNoteId() {
        return woundNoteId;
    }

    public void setWoundNoteId(String woundNoteId) {
        this.woundNoteId = woundNoteId;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public String getWoundStatus() {
        return woundStatus;
    }

    public void setWoundStatus(String woundStatus) {
        this.woundStatus = woundStatus;
    }

    public boolean getSubsequentVisit() {
        // Returns false when the JSON omitted isSubsequentVisit.
        return isSubsequentVisit;
    }

    public void setSubsequentVisit(boolean subsequentVisit) {
        isSubsequentVisit = subsequentVisit;
    }

    public boolean getValid() {
        // Returns the stored JSON flag, not Realm's object-validity check.
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}
