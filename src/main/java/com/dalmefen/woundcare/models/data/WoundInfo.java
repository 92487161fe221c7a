/*
 * Holds one wound entry as it arrives in JSON and as Realm stores it. Gson fills the fields
 * through their @SerializedName keys, and every public getter and setter forwards to a matching
 * realmGet$ or realmSet$ accessor. For a plain instance those accessors read and write the fields
 * below, while a Realm proxy subclass can override them so a managed instance reads and writes the
 * database instead. The String constants hold Java field names for queries, so any field rename
 * must also change them.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.WoundInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WoundInfo extends RealmObject implements WoundInfoRealmProxyInterface {

    /**
     * Each constant is a Java field name, not a JSON key: ID is "woundNoteId" while the JSON key
     * is "WoundNoteId", and IS_ACTIVE points at the field isValid.
     */
    public static final String ID = "woundNoteId";
    public static final String WOUND_NUMBER = "woundNumber";
    public static final String WOUND_LOCATION = "location";
    public static final String WOUND_TYPE = "woundType";
    public static final String IS_ACTIVE = "isValid";
    public static final String STATUS = "status";

    @Expose
    @SerializedName("WoundNoteId")
    private String woundNoteId;

    /**
     * Numeric and flag fields use boxed types, so a key missing from the JSON leaves them null
     * rather than 0 or false; callers that unbox them must check for null first.
     */
    @Expose
    @SerializedName("WoundNumber")
    private Integer woundNumber;

    @Expose
    @SerializedName("LocationId")
    private Integer locationId;

    @Expose
    @SerializedName("Location")
    private String location;

    @Expose
    @SerializedName("WoundType")
    private String woundType;

    @Expose
    @SerializedName("WoundTypeId")
    private Integer woundTypeId;

    @Expose
    @SerializedName("WoundSubtypeId")
    private Integer woundSubtypeId;

    @Expose
    @SerializedName("IsValid")
    private Boolean isValid;

    @Expose
    @SerializedName("ClinicianName")
    private String clinicianName;

    @Expose
    @SerializedName("Status")
    private Integer status;

    @Expose
    @SerializedName("CareNotPerformedReason")
    private Integer careNotPerformedReason;

    @Expose
    @SerializedName("WoundDescription")
    private String woundDescription;

    /**
     * On a proxy instance the object context is injected before anything else runs; an instance
     * made with new skips this and stays unmanaged, keeping its values only in its own fields.
     */
    public WoundInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //region Get and set methods
    public String getWoundNoteId() {
        // Getters and setters never touch the fields directly; going through the accessor lets a
        // proxy send the read or write to the stored object.
        return realmGet$woundNoteId();
    }

    public void setWoundNoteId(String id) {
        this.realmSet$woundNoteId(id);
    }

    public Integer getWoundNumber() {
        return realmGet$woundNumber();
    }

    public void setWoundNumber(Integer woundNumber) {
        this.realmSet$woundNumber(woundNumber);
    }

    public Integer getLocationId() {
        return realmGet$locationId();
    }

    public void setLocationId(Integer locationId) {
        this.realmSet$locationId(locationId);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        this.realmSet$location(location);
    }

    public String getWoundType() {
        return realmGet$woundType();
    }

    public void setWoundType(String woundType) {
        this.realmSet$woundType(woundType);
    }

    public Integer getWoundTypeId() {
        return realmGet$woundTypeId();
    }

    public void setWoundTypeId(Integer woundTypeId) {
        this.realmSet$woundTypeId(woundTypeId);
    }

    public Integer getWoundSubtypeId() {
        return realmGet$woundSubtypeId();
    }

    public void setWoundSubtypeId(Integer woundSubtypeId) {
        this.realmSet$woundSubtypeId(woundSubtypeId);
    }

    /**
     * Returns the value read from the JSON key "IsValid"; the Boolean may be null when that key
     * was absent.
     */
    public Boolean getIsValid() {
        return realmGet$isValid();
    }

    public void setIsValid(Boolean valid) {
        this.realmSet$isValid(valid);
    }

    public String getClinicianName() {
        return realmGet$clinicianName();
    }

    public void setClinicianName(String clinicianName) {
        this.realmSet$clinicianName(clinicianName);
    }

    public Integer getStatus() {
        return realmGet$status();
    }

    public void setStatus(Integer status) {
        this.realmSet$status(status);
    }

    public Integer getCareNotPerformedReason() {
        return realmGet$careNotPerformedReason();
    }

    public void setCareNotPerformedReason(Integer careNotPerformedReason) {
        this.realmSet$careNotPerformedReason(careNotPerformedReason);
    }

    public String getWoundDescription() {
        return realmGet$woundDescription();
    }

    public void setWoundDescription(String woundDescription) {
        this.realmSet$woundDescription(woundDescription);
    }
    //endregion

    @Override
    public Integer realmGet$careNotPerformedReason() {
        // These realmGet$ and realmSet$ methods implement the proxy interface on the plain fields,
        // and an unmanaged instance uses them as written.
        return careNotPerformedReason;
    }

    @Override
    public String realmGet$clinicianName() {
        return clinicianName;
    }

    @Override
    public Boolean realmGet$isValid() {
        return isValid;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public Integer realmGet$locationId() {
        return locationId;
    }

    @Override
    public Integer realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$woundDescription() {
        return woundDescription;
    }

    @Override
    public String realmGet$woundNoteId() {
        return woundNoteId;
    }

    @Override
    public Integer realmGet$woundNumber() {
        return woundNumber;
    }

    @Override
    public Integer realmGet$woundSubtypeId() {
        return woundSubtypeId;
    }

    @Override
    public String realmGet$woundType() {
        return woundType;
    }

    @Override
    public Integer realmGet$woundTypeId() {
        return woundTypeId;
    }

    @Override
    public void realmSet$careNotPerformedReason(Integer careNotPerformedReason) {
        // Setters assign what they are given with no check, so passing null clears the value.
        this.careNotPerformedReason = careNotPerformedReason;
    }

    @Override
    public void realmSet$clinicianName(String clinicianName) {
        this.clinicianName = clinicianName;
    }

    @Override
    public void realmSet$isValid(Boolean isValid) {
        this.isValid = isValid;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public void realmSet$locationId(Integer locationId) {
        this.locationId = locationId;
    }

    @Override
    public void realmSet$status(Integer status) {
        this.status = status;
    }

    @Override
    public void realmSet$woundDescription(String woundDescription) {
        this.woundDescription = woundDescription;
    }

    @Override
    public void realmSet$woundNoteId(String woundNoteId) {
        this.woundNoteId = woundNoteId;
    }

    @Override
    public void realmSet$woundNumber(Integer woundNumber) {
        this.woundNumber = woundNumber;
    }

    @Override
    public void realmSet$woundSubtypeId(Integer woundSubtypeId) {
        this.woundSubtypeId = woundSubtypeId;
    }

    @Override
    public void realmSet$woundType(String woundType) {
        this.woundType = woundType;
    }

    @Override
    public void realmSet$woundTypeId(Integer woundTypeId) {
        this.woundTypeId = woundTypeId;
    }
}
