/*
 * Realm-persisted copy of a wound record, filled by Gson from back-end JSON that may use
 * PascalCase or camelCase keys and written back with the PascalCase ones. Dates such as onsetDate,
 * created and modified are kept as the raw strings received, and nothing here parses them.
 * Primitive fields fall back to 0 or false when a key is absent, while the boxed Integer and
 * Boolean fields stay null. On a Realm-managed instance, go through the accessors, because Realm's
 * generated proxy overrides those and not direct field access.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A patient wound as the wound-care back end stores it. */
public class Wound extends RealmObject {
    /**
     * This matches the Java field name id, which Realm queries use, and not the JSON key "Id".
     * Renaming the field means changing this constant as well.
     */
    public static final String ID = "id";

    /**
     * Realm keeps at most one stored wound per id value.
     */
    @PrimaryKey
    @SerializedName(value = "Id", alternate = {"id"})
    private String id;
    @SerializedName(value = "AgencyId", alternate = {"agencyId"})
    private String agencyId;
    /**
     * This reads as zero when the key is absent, so 0 cannot be told apart from a missing wound
     * number.
     */
    @SerializedName(value = "WoundNumber", alternate = {"woundNumber"})
    private int woundNumber;
    @SerializedName(value = "PatientId", alternate = {"patientId"})
    private String patientId;
    @SerializedName(value = "LocationId", alternate = {"locationId"})
    private int locationId;
    /**
     * Kept as a single string; nothing in this class splits it into separate ids.
     */
    @SerializedName(value = "AdditionalLocationIds", alternate = {"additionalLocationIds"})
    private String additionalLocationIds;
    /**
     * These are boxed so that a missing type stays null, and unboxing null into an int throws
     * NullPointerException. The keys are "WoundType" and "WoundSubType", unlike GetWoundResponse's
     * "WoundTypeId" and "WoundSubtypeId".
     */
    @SerializedName(value = "WoundType", alternate = {"woundType"})
    private Integer woundType;
    @SerializedName(value = "WoundSubType", alternate = {"woundSubType"})
    private Integer woundSubType;
    @SerializedName(value = "OnsetDate", alternate = {"onsetDate"})
    private String onsetDate;
    /**
     * This Boolean object has three states: true, false, or null when the back end did not send
     * it.
     */
    @SerializedName(value = "PresentOnAdmission", alternate = {"presentOnAdmission"})
    private Boolean presentOnAdmission;
    /**
     * This is a primitive, so a wound read from JSON without "Active" comes out inactive.
     */
    @SerializedName(value = "Active", alternate = {"active"})
    private boolean active;
    /**
     * The deactivation and reactivation dates and reasons are four independent strings. Nothing
     * here keeps them consistent with active or with each other.
     */
    @SerializedName(value = "DeactivatedDate", alternate = {"deactivatedDate"})
    private String deactivatedDate;
    @SerializedName(value = "DeactivatedReason", alternate = {"deactivatedReason"})
    private String deactivatedReason;
    @SerializedName(value = "ReactivatedDate", alternate = {"reactivatedDate"})
    private String reactivatedDate;
    @SerializedName(value = "ReactivatedReason", alternate = {"reactivatedReason"})
    private String reactivatedReason;
    /**
     * restagedDate, restagedWoundType and isRestaged are stored separately, and any of the three
     * can be null on its own.
     */
    @SerializedName(value = "RestagedDate", alternate = {"restagedDate"})
    private String restagedDate;
    @SerializedName(value = "RestagedWoundType", alternate = {"restagedWoundType"})
    private Integer restagedWoundType;
    /**
     * This uses the same key as IncomingWoundData's field, so both classes read the same JSON
     * value.
     */
    @SerializedName(value = "LastDocumentedWoundNoteId", alternate = {"lastDocumentedWoundNoteId"})
    private String lastDocumentedWoundNoteId;
    @SerializedName(value = "AlwaysReactivatable", alternate = {"alwaysReactivatable"})
    private boolean alwaysReactivatable;
    @SerializedName(value = "Validated", alternate = {"validated"})
    private boolean validated;
    /**
     * created and modified hold the server's strings exactly as received, so comparing them as
     * dates needs parsing first.
     */
    @SerializedName(value = "Created", alternate = {"created"})
    private String created;
    @SerializedName(value = "Modified", alternate = {"modified"})
    private String modified;
    /**
     * The field is named isDeprecated, but its accessors are isDeprecated() and setDeprecated().
     * The JSON key comes from the annotation, not from these names.
     */
    @SerializedName(value = "IsDeprecated", alternate = {"isDeprecated"})
    private boolean isDeprecated;
    @SerializedName(value = "WoundDescription", alternate = {"woundDescription"})
    private String woundDescription;
    @SerializedName(value = "PictureId", alternate = {"pictureId"})
    private String pictureId;
    /**
     * This flag is nullable, unlike the primitive flags around it.
     */
    @SerializedName(value = "IsRestaged", alternate = {"isRestaged"})
    private Boolean isRestaged;
    @SerializedName(value = "TreatmentPerformed", alternate = {"treatmentPerformed"})
    private String treatmentPerformed;
    /**
     * This defaults to false when the key is absent.
     */
    @SerializedName(value = "IsSubsequentVisit", alternate = {"isSubsequentVisit"})
    private boolean isSubsequentVisit;
    /**
     * woundOrderText and woundOrderId are plain strings carried through unchanged. Nothing here
     * links woundOrderId to a stored order.
     */
    @SerializedName(value = "WoundOrderText", alternate = {"woundOrderText"})
    private String woundOrderText;
    @SerializedName(value = "WoundOrderId", alternate = {"woundOrderId"})
    private String woundOrderId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public int getWoundNumber() {
        return woundNumber;
    }

    public void setWoundNumber(int woundNumber) {
        this.woundNumber = woundNumber;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getAdditionalLocationIds() {
        return additionalLocationIds;
    }

    public void setAdditionalLocationIds(String additionalLocationIds) {
        this.additionalLocationIds = additionalLocationIds;
    }

    public Integer getWoundType() {
        return woundType;
    }

    public void setWoundType(Integer woundType) {
        this.woundType = woundType;
    }

    public Integer getWoundSubType() {
        return woundSubType;
    }

    public void setWoundSubType(Integer woundSubType) {
        this.woundSubType = woundSubType;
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

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getDeactivatedDate() {
        return deactivatedDate;
    }

    public void setDeactivatedDate(String deactivatedDate) {
        this.deactivatedDate = deactivatedDate;
    }

    public String getDeactivatedReason() {
        return deactivatedReason;
    }

    public void setDeactivatedReason(String deactivatedReason) {
        this.deactivatedReason = deactivatedReason;
    }

    public String getReactivatedDate() {
        return reactivatedDate;
    }

    public void setReactivatedDate(String reactivatedDate) {
        this.reactivatedDate = reactivatedDate;
    }

    public String getReactivatedReason() {
        return reactivatedReason;
    }

    public void setReactivatedReason(String reactivatedReason) {
        this.reactivatedReason = reactivatedReason;
    }

    public String getRestagedDate() {
        return restagedDate;
    }

    public void setRestagedDate(String restagedDate) {
        this.restagedDate = restagedDate;
    }

    public Integer getRestagedWoundType() {
        return restagedWoundType;
    }

    public void setRestagedWoundType(Integer restagedWoundType) {
        this.restagedWoundType = restagedWoundType;
    }

    public String getLastDocumentedWoundNoteId() {
        return lastDocumentedWoundNoteId;
    }

    public void setLastDocumentedWoundNoteId(String lastDocumentedWoundNoteId) {
        this.lastDocumentedWoundNoteId = lastDocumentedWoundNoteId;
    }

    public boolean isAlwaysReactivatable() {
        return alwaysReactivatable;
    }

    public void setAlwaysReactivatable(boolean alwaysReactivatable) {
        this.alwaysReactivatable = alwaysReactivatable;
    }

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public boolean isDeprecated() {
        return isDeprecated;
    }

    public void setDeprecated(boolean isDeprecated) {
        this.isDeprecated = isDeprecated;
    }

    public String getWoundDescription() {
        return woundDescription;
    }

    public void setWoundDescription(String woundDescription) {
        this.woundDescription = woundDescription;
    }

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    /**
     * Returns the boxed value, which may be null. Assigning the result to a boolean unboxes it and
     * throws NullPointerException when it is null.
     */
    public Boolean getRestaged() {
        return isRestaged;
    }

    public void setRestaged(Boolean isRestaged) {
        this.isRestaged = isRestaged;
    }

    public String getTreatmentPerformed() {
        return treatmentPerformed;
    }

    public void setTreatmentPerformed(String treatmentPerformed) {
        this.treatmentPerformed = treatmentPerformed;
    }

    public boolean isSubsequentVisit() {
        return isSubsequentVisit;
    }

    public void setSubsequentVisit(boolean isSubsequentVisit) {
        this.isSubsequentVisit = isSubsequentVisit;
    }

    public String getWoundOrderText() {
        return woundOrderText;
    }

    public void setWoundOrderText(String woundOrderText) {
        this.woundOrderText = woundOrderText;
    }

    public String getWoundOrderId() {
        return woundOrderId;
    }

    public void setWoundOrderId(String woundOrderId) {
        this.woundOrderId = woundOrderId;
    }
}
