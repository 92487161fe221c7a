package com.dalmefen.woundcare.models.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A patient wound as the wound-care back end stores it. */
public class Wound extends RealmObject {
    public static final String ID = "id";

    @PrimaryKey
    private String id;
    private String agencyId;
    private int woundNumber;
    private String patientId;
    private int locationId;
    private String additionalLocationIds;
    private Integer woundType;
    private Integer woundSubType;
    private String onsetDate;
    private Boolean presentOnAdmission;
    private boolean active;
    private String deactivatedDate;
    private String deactivatedReason;
    private String reactivatedDate;
    private String reactivatedReason;
    private String restagedDate;
    private Integer restagedWoundType;
    private String lastDocumentedWoundNoteId;
    private boolean alwaysReactivatable;
    private boolean validated;
    private String created;
    private String modified;
    private boolean isDeprecated;
    private String woundDescription;
    private String pictureId;
    private Boolean isRestaged;
    private String treatmentPerformed;
    private boolean isSubsequentVisit;
    private String woundOrderText;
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
