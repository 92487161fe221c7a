/*
 * Body for adding a medication to a patient's profile: the drug by LexiDrugId, dosage, amount,
 * classification, frequency, route, type, start and DC-through dates, the prescribing physician
 * and two flags, all sent exactly as the caller set them under their @SerializedName keys.
 */
package com.dalmefen.patientmanagerlibrary.request.medication;

import com.google.gson.annotations.SerializedName;

public class AddMedicationRequest {
    @SerializedName("PatientId")
    private String patientId;
    @SerializedName("LexiDrugId")
    private String lexiDrugId;
    @SerializedName("MedicationDosage")
    private String medicationDosage;
    /**
     * Amount is a String, not a number, so any unit or text the caller puts in goes to the server
     * unchanged.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Classification")
    private String classification;
    @SerializedName("Frequency")
    private String frequency;
    @SerializedName("Route")
    private String route;
    /**
     * CreateOrder and IsLongStanding are primitive booleans with setters only, so each is sent as
     * false unless it is set to true.
     */
    @SerializedName("CreateOrder")
    private boolean createOrder;
    @SerializedName("IsLongStanding")
    private boolean isLongStanding;
    /**
     * MedicationType is a plain String here, while EditMedicationRequest holds the same key as a
     * MedicationType value, so code that moves data between the two requests must convert it.
     */
    @SerializedName("MedicationType")
    private String medicationType;
    @SerializedName("StartDate")
    private String startDate;
    /**
     * StartDate and DCThroughDate are Strings whose format is up to the caller, and nothing here
     * checks that one comes before the other.
     */
    @SerializedName("DCThroughDate")
    private String dCThroughDate;
    /**
     * PhysicianIdText and PhysicianId are separate keys; the text one has only a setter and is
     * never derived from the id.
     */
    @SerializedName("PhysicianIdText")
    private String physicianIdText;
    @SerializedName("PhysicianId")
    private String physicianId;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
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

    public String getMedicationType() {
        return medicationType;
    }

    public void setMedicationType(String medicationType) {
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

    public void setPhysicianIdText(String physicianIdText) {
        this.physicianIdText = physicianIdText;
    }

    public String getPhysicianId() {
        return physicianId;
    }

    public void setPhysicianId(String physicianId) {
        this.physicianId = physicianId;
    }
}
