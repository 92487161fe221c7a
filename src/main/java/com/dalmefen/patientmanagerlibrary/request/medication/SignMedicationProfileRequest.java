/*
 * Body for signing a patient's medication profile, holding the patient id, the signature value and
 * the signature date as Strings that Gson writes under their @SerializedName keys with no format
 * enforced on either the signature or the date.
 */
package com.dalmefen.patientmanagerlibrary.request.medication;

import com.google.gson.annotations.SerializedName;

public class SignMedicationProfileRequest {
    @SerializedName("PatientId")
    private String patientId;
    @SerializedName("Signature")
    private String signature;
    @SerializedName("SignatureDate")
    private String signatureDate;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignatureDate() {
        return signatureDate;
    }

    public void setSignatureDate(String signatureDate) {
        this.signatureDate = signatureDate;
    }
}
