/*
 * Body that names the medication to delete by MedicationId inside the profile given by
 * MedicationProfileId; MedicationId has a setter but no getter, so it is read back only through
 * Gson's JSON.
 */
package com.dalmefen.patientmanagerlibrary.request.medication;

import com.google.gson.annotations.SerializedName;

public class DeleteMedicationRequest {
    @SerializedName("MedicationId")
    private String medicationId;
    @SerializedName("MedicationProfileId")
    private String medicationProfileId;

    public void setMedicationId(String medicationId) {
        this.medicationId = medicationId;
    }

    public String getMedicationProfileId() {
        return medicationProfileId;
    }

    public void setMedicationProfileId(String medicationProfileId) {
        this.medicationProfileId = medicationProfileId;
    }
}
