/*
 * Body for editing an existing medication. It carries most of AddMedicationRequest's values, but
 * with Id, ProfileId and UserId in place of PatientId and PhysicianName in place of
 * PhysicianIdText. Gson writes each field under its @SerializedName key, so unset Strings stay
 * null and unset booleans go out as false.
 */
package com.dalmefen.patientmanagerlibrary.request.medication;

import com.dalmefen.patientmanagerlibrary.models.MedicationType;
import com.google.gson.annotations.SerializedName;

public class EditMedicationRequest {
    /**
     * Id and ProfileId pick out the medication and its profile, and they are passed on together
     * with UserId without any null check.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("ProfileId")
    private String profileId;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("LexiDrugId")
    private String lexiDrugId;
    @SerializedName("MedicationDosage")
    private String medicationDosage;
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Classification")
    private String classification;
    @SerializedName("Frequency")
    private String frequency;
    @SerializedName("Route")
    private String route;
    /**
     * These are primitive flags, so they are never null and are false unless their setters are
     * called with true; neither flag has a getter.
     */
    @SerializedName("CreateOrder")
    private boolean createOrder;
    @SerializedName("IsLongStanding")
    private boolean isLongStanding;
    /**
     * Unlike in AddMedicationRequest, this key holds a MedicationType value rather than a String,
     * so Gson serializes it using that type's own mapping.
     */
    @SerializedName("MedicationType")
    private MedicationType medicationType;
    @SerializedName("StartDate")
    private String startDate;
    /**
     * StartDate and DCThroughDate are free-form Strings, and their format and order are left to
     * the caller.
     */
    @SerializedName("DCThroughDate")
    private String dCThroughDate;
    /**
     * PhysicianName and PhysicianId are set separately, so nothing keeps the name in step with the
     * id.
     */
    @SerializedName("PhysicianName")
    private String physicianName;
    @SerializedName("PhysicianId")
    private String physicianId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLexiDrugId() {
        return lexiDrugId;
    }

    public void setLexiDrugId(String lexiDrugId) {
        this.lexiDrugId = lexiDrugId;
    }

    public String getMedicationDosage() {
        return medicationDosage;
    }

    public void setMedicationDosage(String medicationDosage) {
        this.medicationDosage = medicationDosage;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setCreateOrder(boolean createOrder) {
        this.createOrder = createOrder;
    }

    public void setIsLongStanding(boolean isLongStanding) {
        this.isLongStanding = isLongStanding;
    }

    public MedicationType getMedicationType() {
        return medicationType;
    }

    public void setMedicationType(MedicationType medicationType) {
        this.medicationType = medicationType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getDCThroughDate() {
        return dCThroughDate;
    }

    public void setDCThroughDate(String dCThroughDate) {
        this.dCThroughDate = dCThroughDate;
    }

    public String getPhysicianName() {
        return physicianName;
    }

    public void setPhysicianName(String physicianName) {
        this.physicianName = physicianName;
    }

    public String getPhysicianId() {
        return physicianId;
    }

    public void setPhysicianId(String physicianId) {
        this.physicianId = physicianId;
    }
}
