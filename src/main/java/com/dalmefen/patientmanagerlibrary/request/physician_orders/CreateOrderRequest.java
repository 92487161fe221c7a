package com.dalmefen.patientmanagerlibrary.request.physician_orders;

import com.google.gson.annotations.SerializedName;

/** Asks the back end to create the medication orders of a patient's profile changes. */
public class CreateOrderRequest {
    @SerializedName("PatientId")
    private final String patientId;

    public CreateOrderRequest(String patientId) {
        this.patientId = patientId;
    }
}
