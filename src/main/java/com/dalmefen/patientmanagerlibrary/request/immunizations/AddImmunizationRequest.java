/*
 * Body for recording an immunization within an episode (which immunization, who administered it,
 * lot number, manufacturer, dates and a comorbidity note); every field is a plain String that Gson
 * writes under its @SerializedName key, so nothing here checks or converts the values, dates
 * included.
 */
package com.dalmefen.patientmanagerlibrary.request.immunizations;

import com.google.gson.annotations.SerializedName;

public class AddImmunizationRequest {
    @SerializedName("PatientId")
    private String patientId;
    @SerializedName("EpisodeId")
    private String episodeId;
    @SerializedName("ImmunizationType")
    private String immunizationType;
    /**
     * AdministeredBy and PersonAdministering are separate keys, each set through its own setter,
     * and neither is derived from the other.
     */
    @SerializedName("AdministeredBy")
    private String administeredBy;
    @SerializedName("PersonAdministering")
    private String personAdministering;
    @SerializedName("LotNumber")
    private String lotNumber;
    /**
     * Both date fields are Strings, so their format is up to the caller, and nothing here parses
     * or validates them.
     */
    @SerializedName("ImmunizationDate")
    private String immunizationDate;
    @SerializedName("Manufacturer")
    private String manufacturer;
    /**
     * DueDate has only a setter, so its value is read back only through the JSON that Gson writes.
     */
    @SerializedName("DueDate")
    private String dueDate;
    @SerializedName("Comorbidity")
    private String comorbidity;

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

    public String getImmunizationType() {
        return immunizationType;
    }

    public void setImmunizationType(String immunizationType) {
        this.immunizationType = immunizationType;
    }

    public String getAdministeredBy() {
        return administeredBy;
    }

    public void setAdministeredBy(String administeredBy) {
        this.administeredBy = administeredBy;
    }

    public String getPersonAdministering() {
        return personAdministering;
    }

    public void setPersonAdministering(String personAdministering) {
        this.personAdministering = personAdministering;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public String getImmunizationDate() {
        return immunizationDate;
    }

    public void setImmunizationDate(String immunizationDate) {
        this.immunizationDate = immunizationDate;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getComorbidity() {
        return comorbidity;
    }

    public void setComorbidity(String comorbidity) {
        this.comorbidity = comorbidity;
    }
}
