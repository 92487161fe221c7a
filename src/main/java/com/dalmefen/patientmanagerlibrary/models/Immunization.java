/*
 * Carries one immunization record between JSON and a Realm database: Gson fills each field from
 * the key named in its annotation, and Realm can persist the object. Every value, including the
 * date and the declined flag, is kept as an unparsed string, so callers must interpret the formats
 * themselves.
 */
package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Immunization extends RealmObject {

    @SerializedName("Id")
    private String id;
    @SerializedName("AdministeredBy")
    private String administeredBy;
    @SerializedName("ImmunizationDate")
    private String immunizationDate;
    /**
     * Held as a string rather than a boolean, so whatever text the JSON carries is stored as is,
     * and callers must compare text to read it.
     */
    @SerializedName("IsDeclinedContraindication")
    private String isDeclinedContraindication;
    @SerializedName("LotNoDetail")
    private String lotNoDetail;
    @SerializedName("Reason")
    private String reason;
    @SerializedName("ImmunizationType")
    private String immunizationType;

    /**
     * Realm builds its objects through a public no-argument constructor, and Gson can use it too;
     * because another constructor is declared, this one must stay written out explicitly.
     */
    public Immunization() {
    }

    /**
     * Sets all seven fields in one call, in parameter order; nothing is checked, so null arguments
     * are stored as null.
     */
    public Immunization(String id, String administeredBy, String immunizationDate,
                        String isDeclinedContraindication, String lotNoDetail, String reason,
                        String immunizationType) {
        this.id = id;
        this.administeredBy = administeredBy;
        this.immunizationDate = immunizationDate;
        this.isDeclinedContraindication = isDeclinedContraindication;
        this.lotNoDetail = lotNoDetail;
        this.reason = reason;
        this.immunizationType = immunizationType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdministeredBy() {
        return administeredBy;
    }

    public void setAdministeredBy(String administeredBy) {
        this.administeredBy = administeredBy;
    }

    public String getImmunizationDate() {
        return immunizationDate;
    }

    public void setImmunizationDate(String immunizationDate) {
        this.immunizationDate = immunizationDate;
    }

    public String getIsDeclinedContraindication() {
        return isDeclinedContraindication;
    }

    public void setIsDeclinedContraindication(String isDeclinedContraindication) {
        this.isDeclinedContraindication = isDeclinedContraindication;
    }

    public String getLotNoDetail() {
        return lotNoDetail;
    }

    public void setLotNoDetail(String lotNoDetail) {
        this.lotNoDetail = lotNoDetail;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getImmunizationType() {
        return immunizationType;
    }

    public void setImmunizationType(String immunizationType) {
        this.immunizationType = immunizationType;
    }
}
