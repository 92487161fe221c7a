/*
 * Holds one pharmacy of a patient, built from a pharmacy JSON object and the owning patient's id.
 */
package com.welrerix.agencycore.service.database.data;

import org.json.JSONObject;

/** A pharmacy of a patient. */
public class PharmacyContactData {
    private String mPatientId, mContactFirstName, mContactLastName, mPhone, mPharmacyName;

    public PharmacyContactData() {
    }

    /**
     * The patient id comes from the caller, since the pharmacy JSON is nested under the patient.
     */
    public PharmacyContactData(String patientId, JSONObject json) {
        mPatientId = patientId;
        mContactFirstName = json.optString("ContactFirstName");
        mContactLastName = json.optString("ContactLastName");
        mPhone = json.optString("Phone");
        // "Name" is preferred. "PharmacyName" is read only when "Name" is absent, so either key
        // fills the same field.
        mPharmacyName = json.optString("Name", json.optString("PharmacyName"));
    }

    public String getPatientId() { return mPatientId; }
    public void setPatientId(String v) { mPatientId = v; }
    public String getContactFirstName() { return mContactFirstName; }
    public void setContactFirstName(String v) { mContactFirstName = v; }
    public String getContactLastName() { return mContactLastName; }
    public void setContactLastName(String v) { mContactLastName = v; }
    public String getPhone() { return mPhone; }
    public void setPhone(String v) { mPhone = v; }
    public String getPharmacyName() { return mPharmacyName; }
    public void setPharmacyName(String v) { mPharmacyName = v; }
}
