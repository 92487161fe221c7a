/*
 * Holds one emergency contact of a patient, built from a contact JSON object plus the patient id
 * it belongs to.
 */
package com.welrerix.agencycore.service.database.data;

import org.json.JSONObject;

/** An emergency contact of a patient. */
public class EmergencyContactData {
    private String mPatientId, mFirstName, mLastName, mPrimaryPhone, mAlternatePhone, mRelationship;

    public EmergencyContactData() {
    }

    /**
     * The patient id comes from the caller, not from the JSON, because the contact objects carry
     * none. PatientData passes its own id for each contact. Missing keys become "".
     */
    public EmergencyContactData(String patientId, JSONObject json) {
        mPatientId = patientId;
        mFirstName = json.optString("FirstName");
        mLastName = json.optString("LastName");
        mPrimaryPhone = json.optString("PrimaryPhone");
        mAlternatePhone = json.optString("AlternatePhone");
        mRelationship = json.optString("Relationship");
    }

    public String getPatientId() { return mPatientId; }
    public void setPatientId(String v) { mPatientId = v; }
    public String getFirstName() { return mFirstName; }
    public void setFirstName(String v) { mFirstName = v; }
    public String getLastName() { return mLastName; }
    public void setLastName(String v) { mLastName = v; }
    public String getPrimaryPhone() { return mPrimaryPhone; }
    public void setPrimaryPhone(String v) { mPrimaryPhone = v; }
    public String getAlternatePhone() { return mAlternatePhone; }
    public void setAlternatePhone(String v) { mAlternatePhone = v; }
    public String getRelationship() { return mRelationship; }
    public void setRelationship(String v) { mRelationship = v; }
}
