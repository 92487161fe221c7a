package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain Gson model, not a RealmObject, so unlike the other models here its instances are not
 * stored through Realm.
 */
public class Medication {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("MedicationDosage")
    @Expose
    private String medicationDosage;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("PatientId")
    @Expose
    private String patientId;
    @SerializedName("ProfileId")
    @Expose
    private String profileId;
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("LexiDrugId")
    @Expose
    private String lexiDrugId;
    @SerializedName("Route")
    @Expose
    private String route;
    @SerializedName("Classification")
    @Expose
    private String classification;
    @SerializedName("Frequency")
    @Expose
    private String frequency;
    @SerializedName("MedicationCategory")
    @Expose
    private String medicationCategory;
    @SerializedName("PhysicianId")
    @Expose
    private String physicianId;
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("UserFullName")
    @Expose
    private String userFullName;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value. A string becomes a
     * String, a number a Double, an object a LinkedTreeMap and an array an ArrayList. JSON null or
     * a missing key gives null. Check the type before casting.
     */
    @SerializedName("DischargeUrl")
    @Expose
    private Object dischargeUrl;
    @SerializedName("PhysicianName")
    @Expose
    private String physicianName;
    /**
     * The JSON key keeps the upper-case "DC" while the field starts lower-case, and the accessors
     * follow the key's spelling (getDCDate). Renaming the field is harmless, but changing the
     * annotation string breaks the mapping.
     */
    @SerializedName("DCDate")
    @Expose
    private String dCDate;
    @SerializedName("DCThroughDate")
    @Expose
    private String dCThroughDate;
    /**
     * Nested object, parsed with MedicationType's own field mappings. It is null when the key is
     * absent.
     */
    @SerializedName("MedicationType")
    @Expose
    private MedicationType medicationType;
    /**
     * Boxed Booleans stay null when the key is missing or null. Unboxing one into a boolean
     * without a null check throws NullPointerException.
     */
    @SerializedName("CreateOrder")
    @Expose
    private Boolean createOrder;
    /**
     * The spelling "Formated" has to stay, because it must match the JSON key exactly.
     */
    @SerializedName("DCDateFormated")
    @Expose
    private String dCDateFormated;
    /**
     * Held as raw server text. Nothing here parses or checks the format, so sorting by these
     * strings gives the intended order only if the server's format sorts that way as text.
     */
    @SerializedName("DCDateSortable")
    @Expose
    private String dCDateSortable;
    @SerializedName("StartDateSortable")
    @Expose
    private String startDateSortable;
    @SerializedName("LastChangedDate")
    @Expose
    private String lastChangedDate;
    @SerializedName("IsLongStanding")
    @Expose
    private Boolean isLongStanding;
    @SerializedName("IsDrugInteractionSigned")
    @Expose
    private Boolean isDrugInteractionSigned;
    @SerializedName("IsOrderCreated")
    @Expose
    private Boolean isOrderCreated;
    @SerializedName("IsMedicationSigned")
    @Expose
    private Boolean isMedicationSigned;
    @SerializedName("Created")
    @Expose
    private String created;

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The Id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * @param startDate The StartDate
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * @return The isLongStanding
     */
    public Boolean getIsLongStanding() {
        return isLongStanding;
    }

    /**
     * @param isLongStanding The IsLongStanding
     */
    public void setIsLongStanding(Boolean isLongStanding) {
        this.isLongStanding = isLongStanding;
    }

    /**
     * @return The medicationDosage
     */
    public String getMedicationDosage() {
        return medicationDosage;
    }

    /**
     * @param medicationDosage The MedicationDosage
     */
    public void setMedicationDosage(String medicationDosage) {
        this.medicationDosage = medicationDosage;
    }

    /**
     * @return The route
     */
    public String getRoute() {
        return route;
    }

    /**
     * @param route The Route
     */
    public void setRoute(String route) {
        this.route = route;
    }

    /**
     * @return The frequency
     */
    public String getFrequency() {
        return frequency;
    }

    /**
     * @param frequency The Frequency
     */
    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * @return The isMedicationSigned
     */
    public Boolean getIsMedicationSigned() {
        return isMedicationSigned;
    }

    /**
     * @param isMedicationSigned The IsMedicationSigned
     */
    public void setIsMedicationSigned(Boolean isMedicationSigned) {
        this.isMedicationSigned = isMedicationSigned;
    }

    /**
     * @return The isOrderCreated
     */
    public Boolean getIsOrderCreated() {
        return isOrderCreated;
    }

    /**
     * @param isOrderCreated The IsOrderCreated
     */
    public void setIsOrderCreated(Boolean isOrderCreated) {
        this.isOrderCreated = isOrderCreated;
    }

    /**
     * @return The isDrugInteractionSigned
     */
    public Boolean getIsDrugInteractionSigned() {
        return isDrugInteractionSigned;
    }

    /**
     * @param isDrugInteractionSigned The IsDrugInteractionSigned
     */
    public void setIsDrugInteractionSigned(Boolean isDrugInteractionSigned) {
        this.isDrugInteractionSigned = isDrugInteractionSigned;
    }

    /**
     * @return The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId The UserId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return The userFullName
     */
    public String getUserFullName() {
        return userFullName;
    }

    /**
     * @param userFullName The UserFullName
     */
    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    /**
     * @return The medicationType
     */
    public MedicationType getMedicationType() {
        return medicationType;
    }

    /**
     * @param medicationType The MedicationType
     */
    public void setMedicationType(MedicationType medicationType) {
        this.medicationType = medicationType;
    }

    /**
     * @return The classification
     */
    public String getClassification() {
        return classification;
    }

    /**
     * @param classification The Classification
     */
    public void setClassification(String classification) {
        this.classification = classification;
    }

    /**
     * @return The medicationCategory
     */
    public String getMedicationCategory() {
        return medicationCategory;
    }

    /**
     * @param medicationCategory The MedicationCategory
     */
    public void setMedicationCategory(String medicationCategory) {
        this.medicationCategory = medicationCategory;
    }

    /**
     * @return The amount
     */
    public String getAmount() {
        return amount;
    }

    /**
     * @param amount The Amount
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * @return The physicianId
     */
    public String getPhysicianId() {
        return physicianId;
    }

    /**
     * @param physicianId The PhysicianId
     */
    public void setPhysicianId(String physicianId) {
        this.physicianId = physicianId;
    }

    /**
     * @return The physicianName
     */
    public String getPhysicianName() {
        return physicianName;
    }

    /**
     * @param physicianName The PhysicianName
     */
    public void setPhysicianName(String physicianName) {
        this.physicianName = physicianName;
    }

    /**
     * @return The createOrder
     */
    public Boolean getCreateOrder() {
        return createOrder;
    }

    /**
     * @param createOrder The CreateOrder
     */
    public void setCreateOrder(Boolean createOrder) {
        this.createOrder = createOrder;
    }

    /**
     * @return The dCThroughDate
     */
    public String getDCThroughDate() {
        return dCThroughDate;
    }

    /**
     * @param dCThroughDate The DCThroughDate
     */
    public void setDCThroughDate(String dCThroughDate) {
        this.dCThroughDate = dCThroughDate;
    }

    /**
     * @return The dCDate
     */
    public String getDCDate() {
        return dCDate;
    }

    /**
     * @param dCDate The DCDate
     */
    public void setDCDate(String dCDate) {
        this.dCDate = dCDate;
    }

    /**
     * @return The lastChangedDate
     */
    public String getLastChangedDate() {
        return lastChangedDate;
    }

    /**
     * @param lastChangedDate The LastChangedDate
     */
    public void setLastChangedDate(String lastChangedDate) {
        this.lastChangedDate = lastChangedDate;
    }

    /**
     * @return The dischargeUrl
     */
    public Object getDischargeUrl() {
        return dischargeUrl;
    }

    /**
     * @param dischargeUrl The DischargeUrl
     */
    public void setDischargeUrl(Object dischargeUrl) {
        this.dischargeUrl = dischargeUrl;
    }

    /**
     * @return The dCDateFormated
     */
    public String getDCDateFormated() {
        return dCDateFormated;
    }

    /**
     * @param dCDateFormated The DCDateFormated
     */
    public void setDCDateFormated(String dCDateFormated) {
        this.dCDateFormated = dCDateFormated;
    }

    /**
     * @return The dCDateSortable
     */
    public String getDCDateSortable() {
        return dCDateSortable;
    }

    /**
     * @param dCDateSortable The DCDateSortable
     */
    public void setDCDateSortable(String dCDateSortable) {
        this.dCDateSortable = dCDateSortable;
    }

    /**
     * @return The startDateSortable
     */
    public String getStartDateSortable() {
        return startDateSortable;
    }

    /**
     * @param startDateSortable The StartDateSortable
     */
    public void setStartDateSortable(String startDateSortable) {
        this.startDateSortable = startDateSortable;
    }

    /**
     * @return The profileId
     */
    public String getProfileId() {
        return profileId;
    }

    /**
     * @param profileId The ProfileId
     */
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * @return The lexiDrugId
     */
    public String getLexiDrugId() {
        return lexiDrugId;
    }

    /**
     * @param lexiDrugId The LexiDrugId
     */
    public void setLexiDrugId(String lexiDrugId) {
        this.lexiDrugId = lexiDrugId;
    }

    /**
     * @return The patientId
     */
    public String getPatientId() {
        return patientId;
    }

    /**
     * @param patientId The PatientId
     */
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * @return The created
     */
    public String getCreated() {
        return created;
    }

    /**
     * @param created The Created
     */
    public void setCreated(String created) {
        this.created = created;
    }

}
