/*
 * Carries one order detail filled by Gson, which matches each JSON key named in a SerializedName
 * annotation to its field by reflection rather than through the accessors. There is no parsing
 * code of its own. Keys missing from the JSON leave fields at the Java defaults of null, false or
 * 0, and no empty-string or N/A fallback is applied as in OrderData. The accessors below simply
 * read and write the fields.
 */
package com.welrerix.agencycore.service.database.data;

import com.dalmefen.patientmanagerlibrary.models.OrderFrequencyTerm;
import com.google.gson.annotations.SerializedName;

/**
 * Has no declared constructor, so the implicit public no-argument one serves both Gson and callers
 * who build an instance by hand with setters.
 */
public class OrderDetail {
    /**
     * Each annotation fixes the JSON key. Renaming the Java field or its accessors leaves the key
     * unchanged, but editing the annotation string changes which key fills the field.
     */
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
    /**
     * Dates and times in this class stay strings as sent; nothing here parses them or checks their
     * format.
     */
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("Text")
    private String text;
    @SerializedName("Summary")
    private String summary;
    @SerializedName("OrderDate")
    private String orderDate;
    @SerializedName("DisplayName")
    private String displayName;
    @SerializedName("PhysicianName")
    private String physicianName;
    /**
     * Mapped to a primitive boolean, so an absent key reads as false through isCosign.
     */
    @SerializedName("IsCosign")
    private boolean isCosign;
    @SerializedName("ClinicianName")
    private String clinicianName;
    @SerializedName("Time")
    private String time;
    @SerializedName("EffectiveDate")
    private String effectiveDate;
    @SerializedName("SendToPhysicianId")
    private String sendToPhysicianId;
    /**
     * Each physician ID and its matching name at the end of the class come from separate keys, and
     * nothing here keeps the two consistent.
     */
    @SerializedName("CopyToPhysicianId")
    private String copyToPhysicianId;
    @SerializedName("MedicationOrdersText")
    private String medicationOrdersText;
    @SerializedName("SupplyManagerText")
    private String supplyManagerText;
    @SerializedName("PlanOfCareOrdersText")
    private String planOfCareOrdersText;
    /**
     * Numeric status stored as an int that defaults to 0 when absent; the StatusName key is mapped
     * separately.
     */
    @SerializedName("Status")
    private int status;
    @SerializedName("StatusName")
    private String statusName;
    @SerializedName("ReceivedDate")
    private String receivedDate;
    @SerializedName("IsOrderForNextEpisode")
    private boolean isOrderForNextEpisode;
    @SerializedName("IsOrderReadAndVerified")
    private boolean isOrderReadAndVerified;
    /**
     * Declared as a String, so this class keeps the value as Gson maps it and does not build
     * ReturnReason objects the way OrderData does.
     */
    @SerializedName("MobileReturnCommentViewData")
    private String mobileReturnCommentViewData;
    /**
     * Typed with the library's OrderFrequencyTerm class and filled by Gson from a nested object
     * under this key; it is null when the key is absent.
     */
    @SerializedName("OrderFrequencyTerm")
    private OrderFrequencyTerm orderFrequencyTerm;
    @SerializedName("IsEvolPocPhysicianOrderData")
    private boolean isEvolPocPhysicianOrderData;

    /**
     * These two fields start with capitals, unlike the rest, but the annotations still bind them
     * to the SendToPhysicianName and CopyToPhysicianName keys, and their accessors use the usual
     * getter and setter names.
     */
    @SerializedName("SendToPhysicianName")
    private String SendToPhysicianName;
    @SerializedName("CopyToPhysicianName")
    private String CopyToPhysicianName;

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

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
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

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhysicianName() {
        return physicianName;
    }

    public void setPhysicianName(String physicianName) {
        this.physicianName = physicianName;
    }

    /**
     * Setter names for the boolean fields drop the is prefix, as in setCosign, so callers must use
     * those names.
     */
    public boolean isCosign() {
        return isCosign;
    }

    public void setCosign(boolean cosign) {
        isCosign = cosign;
    }

    /**
     * Returns the raw int from Status; 0 also stands for a missing key.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isOrderForNextEpisode() {
        return isOrderForNextEpisode;
    }

    public void setOrderForNextEpisode(boolean orderForNextEpisode) {
        isOrderForNextEpisode = orderForNextEpisode;
    }

    public boolean isOrderReadAndVerified() {
        return isOrderReadAndVerified;
    }

    public void setOrderReadAndVerified(boolean orderReadAndVerified) {
        isOrderReadAndVerified = orderReadAndVerified;
    }

    public String getClinicianName() {
        return clinicianName;
    }

    public void setClinicianName(String clinicianName) {
        this.clinicianName = clinicianName;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    /**
     * Returns the value exactly as Gson stored it, without parsing it into a list.
     */
    public String getMobileReturnCommentViewData() {
        return mobileReturnCommentViewData;
    }

    public void setMobileReturnCommentViewData(String mobileReturnCommentViewData) {
        this.mobileReturnCommentViewData = mobileReturnCommentViewData;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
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

    public boolean isEvolPocPhysicianOrderData() {
        return isEvolPocPhysicianOrderData;
    }

    public void setEvolPocPhysicianOrderData(boolean evolPocPhysicianOrderData) {
        isEvolPocPhysicianOrderData = evolPocPhysicianOrderData;
    }
    public String getSendToPhysicianName() {
        return SendToPhysicianName;
    }

    public void setSendToPhysicianName(String sendToPhysicianName) {
        SendToPhysicianName = sendToPhysicianName;
    }

    public String getCopyToPhysicianName() {
        return CopyToPhysicianName;
    }

    public void setCopyToPhysicianName(String copyToPhysicianName) {
        CopyToPhysicianName = copyToPhysicianName;
    }


}
