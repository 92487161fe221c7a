/*
 * Describes one physician order as a Gson JSON body, with @SerializedName mapping each field to a
 * capitalized key. It has only the implicit no-arg constructor, so callers fill it through setters
 * and then hand it on, for example as the Order of AddNewPhysicianOrderRequest. No setter checks
 * or converts its input. Dates, times and ids pass through as Strings, and Gson serializes the one
 * nested object, OrderFrequencyTerm, in turn.
 */
package dalmefen.com.notesv2library.common.service.api.request.poc;

import dalmefen.com.notesv2library.common.model.plan_of_care.OrderFrequencyTerm;

import com.google.gson.annotations.SerializedName;

public class SavePhysicianOrderRequest {

    /**
     * This is the order's own id, separate from the user, agency, patient, episode and physician
     * ids that follow. Any of these left unset stays null, and Gson omits null fields by default.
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

    /**
     * Three physician ids are kept apart: PhysicianId here, and SendToPhysicianId and
     * CopyToPhysicianId below, each with its own setter.
     */
    @SerializedName("PhysicianId")
    private String physicianId;

    /**
     * Text and Summary are separate from the per-category order texts further down, and nothing
     * here derives one from another.
     */
    @SerializedName("Text")
    private String text;

    @SerializedName("Summary")
    private String summary;

    /**
     * OrderDate, EffectiveDate, Time and SignatureDate are all Strings, so their format is
     * whatever the caller supplies.
     */
    @SerializedName("OrderDate")
    private String orderDate;

    /**
     * This is a primitive int, so it defaults to 0 and is sent as 0 unless setStatus is called.
     */
    @SerializedName("Status")
    private int status;

    /**
     * Both flags are primitive booleans, so they are always sent and are false until set. Their
     * setters drop the is prefix: setOrderForNextEpisode and setOrderReadAndVerified.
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

    /**
     * The medication, plan-of-care and supply texts each have their own key, alongside
     * AdditionalFrequencyText and OtherOrderText below.
     */
    @SerializedName("MedicationOrdersText")
    private String medicationOrdersText;

    @SerializedName("PlanOfCareOrdersText")
    private String planOfCareOrdersText;

    @SerializedName("SupplyManagerText")
    private String supplyManagerText;

    @SerializedName("SignatureDate")
    private String signatureDate;

    /**
     * Gson writes this nested object as a JSON object under this key, and it stays null if never
     * set.
     */
    @SerializedName("OrderFrequencyTerm")
    private OrderFrequencyTerm orderFrequencyTerm;

    @SerializedName("AdditionalFrequencyText")
    private String additionalFrequencyText;

    @SerializedName("ElectronicSignature")
    private String electronicSignature;

    @SerializedName("OtherOrderText")
    private String otherOrderText;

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

    /**
     * Only a setter exists for status, so the value set here leaves the object only through
     * serialization.
     */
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

    public OrderFrequencyTerm getOrderFrequencyTerm() {
        return orderFrequencyTerm;
    }

    /**
     * It stores the caller's object itself, so later changes to it show up in the serialized
     * order.
     */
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

}
