/*
 * Body for changing a medication's status that names the medication and its profile, a category, a
 * discharge date and two order flags; only MedicationCategory has a getter, so the other values
 * are read back only through Gson's JSON.
 */
package com.dalmefen.patientmanagerlibrary.request.medication;

import com.google.gson.annotations.SerializedName;

public class UpdateMedicationStatusRequest {
    @SerializedName("MedicationId")
    private String medicationId;
    @SerializedName("MedProfileId")
    private String medProfileId;
    @SerializedName("MedicationCategory")
    private String medicationCategory;
    @SerializedName("DischargeDate")
    private String dischargeDate;
    /**
     * CreateOrder and DontCreateOrder are independent primitive booleans, so both can be sent as
     * true or both as false, and nothing here keeps them opposite.
     */
    @SerializedName("CreateOrder")
    private boolean createOrder;
    @SerializedName("DontCreateOrder")
    private boolean dontCreateOrder;

    public void setMedicationId(String medicationId) {
        this.medicationId = medicationId;
    }

    public void setMedProfileId(String medProfileId) {
        this.medProfileId = medProfileId;
    }

    public String getMedicationCategory() {
        return medicationCategory;
    }

    public void setMedicationCategory(String medicationCategory) {
        this.medicationCategory = medicationCategory;
    }

    public void setDischargeDate(String dischargeDate) {
        this.dischargeDate = dischargeDate;
    }

    public void setCreateOrder(boolean createOrder) {
        this.createOrder = createOrder;
    }

    public void setDontCreateOrder(boolean dontCreateOrder) {
        this.dontCreateOrder = dontCreateOrder;
    }
}
