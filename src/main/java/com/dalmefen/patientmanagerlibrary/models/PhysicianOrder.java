/*
 * Holds one physician order that Gson fills from JSON keys and that Realm persists. Because id is
 * the @PrimaryKey, each order is unique in the realm: a plain copyToRealm of an existing id fails,
 * while copyToRealmOrUpdate replaces the stored order. Only getters are defined, and only for some
 * of the fields; the others, such as id, agencyId and status, are filled and stored but have no
 * accessor in this class.
 */
package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A physician order as the back end sends it; the last one read is kept in the realm. */
public class PhysicianOrder extends RealmObject {
    /**
     * Realm indexes this key and allows at most one stored order per id value.
     */
    @PrimaryKey
    @SerializedName("Id")
    private String id;
    @SerializedName("AgencyId")
    private String agencyId;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("PatientId")
    private String patientId;
    @SerializedName("EpisodeId")
    private String episodeId;
    @SerializedName("OrderDate")
    private String orderDate;
    @SerializedName("ReceivedDate")
    private String receivedDate;
    @SerializedName("PhysicianName")
    private String physicianName;
    @SerializedName("ClinicianName")
    private String clinicianName;
    @SerializedName("PhysicianId")
    private String physicianId;
    @SerializedName("CopyToPhysicianId")
    private String copyToPhysicianId;
    @SerializedName("CopyToPhysicianName")
    private String copyToPhysicianName;
    @SerializedName("EffectiveDate")
    private String effectiveDate;
    @SerializedName("SignatureTime")
    private String signatureTime;
    @SerializedName("Summary")
    private String summary;
    @SerializedName("Text")
    private String text;
    @SerializedName("MedicationOrdersText")
    private String medicationOrdersText;
    @SerializedName("PlanOfCareOrdersText")
    private String planOfCareOrdersText;
    @SerializedName("SupplyManagerText")
    private String supplyManagerText;
    @SerializedName("OtherOrderText")
    private String otherOrderText;
    /**
     * Like the other booleans here, this is false when its key is missing from the JSON.
     */
    @SerializedName("IsOrderForNextEpisode")
    private boolean isOrderForNextEpisode;
    @SerializedName("SendToPhysicianId")
    private String sendToPhysicianId;
    @SerializedName("SendToPhysicianName")
    private String sendToPhysicianName;
    @SerializedName("IsCosign")
    private boolean isCosign;
    @SerializedName("StatusName")
    private String statusName;
    @SerializedName("DisplayName")
    private String displayName;
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * An int code, while StatusName carries text; both are read from JSON independently, and
     * nothing here keeps them in step.
     */
    @SerializedName("Status")
    private int status;
    @SerializedName("IsOrderReadAndVerified")
    private boolean isOrderReadAndVerified;
    @SerializedName("AdditionalFrequencyText")
    private String additionalFrequencyText;
    @SerializedName("IsEvolPocPhysicianOrderData")
    private boolean isEvolPocPhysicianOrderData;
    @SerializedName("Time")
    private String time;
    @SerializedName("MobileReturnCommentViewData")
    private String mobileReturnCommentViewData;
    /**
     * A nested JSON object mapped into an OrderFrequencyTerm; it is null when the key is missing.
     */
    @SerializedName("OrderFrequencyTerm")
    private OrderFrequencyTerm orderFrequencyTerm;

    /**
     * On an order managed by Realm, this getter and the others read through the realm, so they
     * work only on the thread that opened it and while it is open; an unmanaged object fresh from
     * Gson has no such limit.
     */
    public String getOrderDate() {
        return orderDate;
    }

    public String getPhysicianName() {
        return physicianName;
    }

    public String getPhysicianId() {
        return physicianId;
    }

    public String getCopyToPhysicianId() {
        return copyToPhysicianId;
    }

    public String getCopyToPhysicianName() {
        return copyToPhysicianName;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getSignatureTime() {
        return signatureTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getMedicationOrdersText() {
        return medicationOrdersText;
    }

    public String getPlanOfCareOrdersText() {
        return planOfCareOrdersText;
    }

    public String getSupplyManagerText() {
        return supplyManagerText;
    }

    public String getOtherOrderText() {
        return otherOrderText;
    }

    public boolean isOrderForNextEpisode() {
        return isOrderForNextEpisode;
    }

    public String getSendToPhysicianId() {
        return sendToPhysicianId;
    }

    public String getSendToPhysicianName() {
        return sendToPhysicianName;
    }

    public boolean isOrderReadAndVerified() {
        return isOrderReadAndVerified;
    }

    public String getAdditionalFrequencyText() {
        return additionalFrequencyText;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns the nested object itself, not a copy, so changes made to it act on the same instance
     * this order holds.
     */
    public OrderFrequencyTerm getOrderFrequencyTerm() {
        return orderFrequencyTerm;
    }
}
