/*
 * Holds the fields of a physician order save request as a Gson-mapped object. Each field carries a
 * @SerializedName that gives its PascalCase JSON key, so Gson reads and writes the fields directly
 * while the accessors serve Java callers. Dates, times and signatures are plain strings passed
 * through unparsed. The frequency term is a nested OrderFrequencyTerm object. The boolean flags
 * and the integer status fall back to false and 0 when never set.
 */
package com.dalmefen.patientmanagerlibrary.request.physician_orders;

import com.dalmefen.patientmanagerlibrary.models.OrderFrequencyTerm;
import com.google.gson.annotations.SerializedName;

/**
 * Accessors do no checking or conversion: whatever a caller sets, including null, is exactly what
 * is stored.
 */
public class SavePhysicianOrderRequest {
    @SerializedName("Id")
    private String id;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("AgencyId")
    private String agencyId;
    @SerializedName("PatientId")
    private String patientId;
    @SerializedName("EpisodeId")
    private String episodeId;
    @SerializedName("PhysicianId")
    private String physicianId;
    @SerializedName("Text")
    private String text;
    @SerializedName("Summary")
    private String summary;
    /**
     * OrderDate, EffectiveDate, Time, SignatureTime and SignatureDate are kept as the caller gives
     * them; no format is enforced here, so the caller must supply whatever form the server
     * expects.
     */
    @SerializedName("OrderDate")
    private String orderDate;
    /**
     * Integer status code; as a primitive it is 0 unless set. The class offers a setter but no
     * getter, so Java callers cannot read it back through this class, while Gson reads the field
     * itself.
     */
    @SerializedName("Status")
    private int status;
    /**
     * Boolean flags are primitives, so a request built without calling their setters still carries
     * false for each of them.
     */
    @SerializedName("IsOrderForNextEpisode")
    private boolean isOrderForNextEpisode;
    @SerializedName("IsOrderReadAndVerified")
    private boolean isOrderReadAndVerified;
    @SerializedName("EffectiveDate")
    private String effectiveDate;
    @SerializedName("Time")
    private String time;

    @SerializedName("SendToPhysicianId")
    private String sendToPhysicianId;

    @SerializedName("CopyToPhysicianId")
    private String copyToPhysicianId;

    @SerializedName("MedicationOrdersText")
    private String medicationOrdersText;

    @SerializedName("PlanOfCareOrdersText")
    private String planOfCareOrdersText;

    @SerializedName("SupplyManagerText")
    private String supplyManagerText;

    /**
     * Nested object that Gson writes as a JSON object under the OrderFrequencyTerm key; it stays
     * null if never set.
     */
    @SerializedName("OrderFrequencyTerm")
    private OrderFrequencyTerm orderFrequencyTerm;

    @SerializedName("AdditionalFrequencyText")
    private String additionalFrequencyText;

    @SerializedName("OtherOrderText")
    private String otherOrderText;

    @SerializedName("IsForPlanOfCareProfile")
    private boolean isForPlanOfCareProfile;

    @SerializedName("SignatureTime")
    private String signatureTime;

    @SerializedName("IsForWoundCareOrdersProfile")
    private boolean isForWoundCareOrdersProfile;

    @SerializedName("WoundCareOrdersText")
    private String woundCareOrdersText;

    /**
     * The JSON key here is DoNotSendOrder, without the "is" prefix that the field name has, so a
     * payload holding IsDoNotSendOrder would not map onto this field.
     */
    @SerializedName("DoNotSendOrder")
    private boolean isDoNotSendOrder;

    @SerializedName("ElectronicSignature")
    private String electronicSignature;

    @SerializedName("SignatureDate")
    private String signatureDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getPhysicianId() {
        return physicianId;
    }

    public void setPhysicianId(String physicianId) {
        this.physicianId = physicianId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isOrderForNextEpisode() {
        return isOrderForNextEpisode;
    }

    /**
     * Setter names drop the "is" prefix of the field, so setOrderForNextEpisode sets
     * isOrderForNextEpisode, while the getter keeps the isX form.
     */
    public void setOrderForNextEpisode(boolean orderForNextEpisode) {
        isOrderForNextEpisode = orderForNextEpisode;
    }

    public boolean isOrderReadAndVerified() {
        return isOrderReadAndVerified;
    }

    public void setOrderReadAndVerified(boolean orderReadAndVerified) {
        isOrderReadAndVerified = orderReadAndVerified;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSendToPhysicianId() {
        return sendToPhysicianId;
    }

    public void setSendToPhysicianId(String sendToPhysicianId) {
        this.sendToPhysicianId = sendToPhysicianId;
    }

    public String getCopyToPhysicianId() {
        return copyToPhysicianId;
    }

    public void setCopyToPhysicianId(String copyToPhysicianId) {
        this.copyToPhysicianId = copyToPhysicianId;
    }

    public String getMedicationOrdersText() {
        return medicationOrdersText;
    }

    public void setMedicationOrdersText(String medicationOrdersText) {
        this.medicationOrdersText = medicationOrdersText;
    }

    public String getPlanOfCareOrdersText() {
        return planOfCareOrdersText;
    }

    public void setPlanOfCareOrdersText(String planOfCareOrdersText) {
        this.planOfCareOrdersText = planOfCareOrdersText;
    }

    public String getSupplyManagerText() {
        return supplyManagerText;
    }

    public void setSupplyManagerText(String supplyManagerText) {
        this.supplyManagerText = supplyManagerText;
    }

    public String getElectronicSignature() {
        return electronicSignature;
    }

    public void setElectronicSignature(String electronicSignature) {
        this.electronicSignature = electronicSignature;
    }

    public String getSignatureDate() {
        return signatureDate;
    }

    public void setSignatureDate(String signatureDate) {
        this.signatureDate = signatureDate;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned
     * OrderFrequencyTerm show up in this request.
     */
    public OrderFrequencyTerm getOrderFrequencyTerm() {
        return orderFrequencyTerm;
    }

    public void setOrderFrequencyTerm(OrderFrequencyTerm orderFrequencyTerm) {
        this.orderFrequencyTerm = orderFrequencyTerm;
    }

    public String getAdditionalFrequencyText() {
        return additionalFrequencyText;
    }

    public void setAdditionalFrequencyText(String additionalFrequencyText) {
        this.additionalFrequencyText = additionalFrequencyText;
    }

    public String getOtherOrderText() {
        return otherOrderText;
    }

    public void setOtherOrderText(String otherOrderText) {
        this.otherOrderText = otherOrderText;
    }

    /**
     * Unlike the other boolean setters, this one and setIsForWoundCareOrdersProfile keep "Is" in
     * their names; the matching getter is still isForPlanOfCareProfile.
     */
    public void setIsForPlanOfCareProfile(boolean isForPlanOfCareProfile) {
        this.isForPlanOfCareProfile = isForPlanOfCareProfile;
    }

    public boolean isForPlanOfCareProfile() {
        return isForPlanOfCareProfile;
    }

    public String getSignatureTime() {
        return signatureTime;
    }

    public void setSignatureTime(String signatureTime) {
        this.signatureTime = signatureTime;
    }

    public boolean isForWoundCareOrdersProfile() {
        return isForWoundCareOrdersProfile;
    }

    public void setIsForWoundCareOrdersProfile(boolean isForWoundCareOrdersProfile) {
        this.isForWoundCareOrdersProfile = isForWoundCareOrdersProfile;
    }

    public String getWoundCareOrdersText() {
        return woundCareOrdersText;
    }

    public void setWoundCareOrdersText(String woundCareOrdersText) {
        this.woundCareOrdersText = woundCareOrdersText;
    }

    public boolean isDoNotSendOrder() {
        return isDoNotSendOrder;
    }

    public void setDoNotSendOrder(boolean doNotSendOrder) {
        isDoNotSendOrder = doNotSendOrder;
    }
}
