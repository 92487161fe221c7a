/*
 * Holds one physician contact of a patient, built from a physician JSON object and the owning
 * patient's id.
 */
package com.welrerix.agencycore.service.database.data;

import org.json.JSONObject;

/** The physician of a patient, as shown on the patient's contacts. */
public class PhysicianContactData {
    private String mPatientId, mFirstName, mLastName, mMiddleName, mPhone, mPhysicianId;

    public PhysicianContactData() {
    }

    public PhysicianContactData(String patientId, JSONObject json) {
        mPatientId = patientId;
        mFirstName = json.optString("FirstName");
        mLastName = json.optString("LastName");
        mMiddleName = json.optString("MiddleName");
        // "PhoneWork" wins; "Phone" is used only when "PhoneWork" is absent, and "" when both are.
        mPhone = json.optString("PhoneWork", json.optString("Phone"));
        // The same fallback applies to the id: "Id" first, then "PhysicianId", so both spellings
        // give the same field.
        mPhysicianId = json.optString("Id", json.optString("PhysicianId"));
    }

    public String getPatientId() { return mPatientId; }
    public void setPatientId(String v) { mPatientId = v; }
    public String getFirstName() { return mFirstName; }
    public void setFirstName(String v) { mFirstName = v; }
    public String getLastName() { return mLastName; }
    public void setLastName(String v) { mLastName = v; }
    public String getMiddleName() { return mMiddleName; }
    public void setMiddleName(String v) { mMiddleName = v; }
    public String getPhone() { return mPhone; }
    public void setPhone(String v) { mPhone = v; }
    public String getPhysicianId() { return mPhysicianId; }
    public void setPhysicianId(String v) { mPhysicianId = v; }
}
