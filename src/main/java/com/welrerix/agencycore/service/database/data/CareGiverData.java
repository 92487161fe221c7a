/*
 * Holds one caregiver of a patient, filled either from a JSON object or field by field through
 * setters.
 */
package com.welrerix.agencycore.service.database.data;

import org.json.JSONObject;

/** A caregiver of a patient (GET /api/Patient/{episodeId}/CareGivers), also kept in the patient database. */
public class CareGiverData {
    /**
     * Every field is a String, including the phone numbers, exactly as the JSON gives them.
     */
    private String mCareGiverId, mPatientId, mFirstName, mLastName, mMiddleInitial, mCredentials, mPhoneHome, mPhoneMobile;

    /**
     * Leaves every field null until the setters fill it.
     */
    public CareGiverData() {
    }

    /**
     * Missing keys become "" through optString, and a JSON null becomes the text "null". The
     * caregiver's own "Id" goes into mCareGiverId.
     */
    public CareGiverData(JSONObject json) {
        mCareGiverId = json.optString("Id");
        mPatientId = json.optString("PatientId");
        mFirstName = json.optString("FirstName");
        mLastName = json.optString("LastName");
        mMiddleInitial = json.optString("MiddleInitial");
        mCredentials = json.optString("Credentials");
        mPhoneHome = json.optString("PhoneHome");
        mPhoneMobile = json.optString("PhoneMobile");
    }

    public String getCareGiverId() { return mCareGiverId; }
    public void setCareGiverId(String v) { mCareGiverId = v; }
    public String getPatientId() { return mPatientId; }
    public void setPatientId(String v) { mPatientId = v; }
    public String getFirstName() { return mFirstName; }
    public void setFirstName(String v) { mFirstName = v; }
    public String getLastName() { return mLastName; }
    public void setLastName(String v) { mLastName = v; }
    public String getMiddleInitial() { return mMiddleInitial; }
    public void setMiddleInitial(String v) { mMiddleInitial = v; }
    public String getCredentials() { return mCredentials; }
    public void setCredentials(String v) { mCredentials = v; }
    public String getPhoneHome() { return mPhoneHome; }
    public void setPhoneHome(String v) { mPhoneHome = v; }
    public String getPhoneMobile() { return mPhoneMobile; }
    public void setPhoneMobile(String v) { mPhoneMobile = v; }
}
