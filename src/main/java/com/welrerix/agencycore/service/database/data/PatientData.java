/*
 * Holds a patient either as a short summary or as the full profile parsed from JSON. The JSON
 * constructor reads every scalar field, formats four dates for display, builds a display address
 * when none is sent, and turns the three nested contact arrays into EmergencyContactData,
 * PharmacyContactData and PhysicianContactData objects tagged with the patient id. mHasDetails
 * tells callers which kind they have: it is true only after the JSON constructor or
 * setHasDetails(true).
 */
package com.welrerix.agencycore.service.database.data;

import com.welrerix.agencycore.utilities.Utilities;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** A patient: the summary from the patient lists, or the full profile (GET /api/Patient/{id}) with its contacts. */
public class PatientData {
    /**
     * These stay null for the no-argument and summary constructors unless set; the JSON
     * constructor makes each one at least "".
     */
    private String mID, mFirstName, mLastName, mMiddleInitial, mDisplayAddress, mAddressLine1, mAddressLine2, mAddressCity, mAddressStateCode, mAddressZipCode, mPatientIdNumber, mDOB, mMedicalRecordNumber, mPhoneHome, mAlternatePhone, mStartOfCareDate, mDme, mCaseManagerName, mTriageLevel, mClinician, mAllergies, mPrimaryDiagnosis, mSecondaryDiagnosis, mCurrentEpisodeId, mEpisodeStartDate, mEpisodeEndDate, mGender, mPrimaryInsuranceName, mPrimaryHealthPlanId, mPhotoUrl, mPhysicianId, mPhysicianName;
    /**
     * Both are false by default, so a summary patient reads as not DNR and not detailed.
     */
    private boolean mDNR, mHasDetails;
    /**
     * Boxed so that "no coordinates" can be told apart from 0.0: they stay null when the JSON
     * value is missing or null.
     */
    private Double mPatientLatitude, mPatientLongitude;
    /**
     * The contact lists start empty rather than null, so callers can iterate them for a summary
     * patient too.
     */
    private ArrayList<EmergencyContactData> mEmergencyContacts = new ArrayList<>();
    private ArrayList<PharmacyContactData> mPharmacyContacts = new ArrayList<>();
    private ArrayList<PhysicianContactData> mPhysicianContacts = new ArrayList<>();

    public PatientData() {
        mMiddleInitial = ""; // the local store keeps none; names read "Last, First "
    }

    /**
     * A summary from the patient lists: only the id, name, first address line and date of birth
     * are set, and mHasDetails stays false.
     */
    public PatientData(String id, String firstName, String lastName, String middleInitial, String addressLine1, String dob) {
        mID = id;
        mFirstName = firstName;
        mLastName = lastName;
        mMiddleInitial = middleInitial;
        mAddressLine1 = addressLine1;
        mDOB = dob;
    }

    /** A profile answer has the full set of fields and the contacts, so it counts as detailed; its dates read as the patient list shows them. */
    public PatientData(JSONObject json) {
        // Each optString gives "" for a missing key and "null" for a JSON null.
        mID = json.optString("Id");
        mFirstName = json.optString("FirstName");
        mLastName = json.optString("LastName");
        mMiddleInitial = json.optString("MiddleInitial");
        mDisplayAddress = json.optString("DisplayAddress");
        mAddressLine1 = json.optString("AddressLine1");
        mAddressLine2 = json.optString("AddressLine2");
        mAddressCity = json.optString("AddressCity");
        mAddressStateCode = json.optString("AddressStateCode");
        mAddressZipCode = json.optString("AddressZipCode");
        mPatientIdNumber = json.optString("PatientIdNumber");
        // The dates pass through Utilities.formatDateView, so the fields hold display text, not
        // the raw server value.
        mDOB = Utilities.formatDateView(json.optString("DOB"));
        mMedicalRecordNumber = json.optString("MedicalRecordNumber");
        mPhoneHome = json.optString("PhoneHome");
        mAlternatePhone = json.optString("PhoneMobile"); // the alternate phone, as the edit screen sends it and the local store keeps it
        mStartOfCareDate = Utilities.formatDateView(json.optString("StartOfCareDate"));
        mDme = json.optString("Dme");
        mCaseManagerName = json.optString("CaseManagerName");
        mTriageLevel = json.optString("TriageLevel");
        mClinician = json.optString("Clinician");
        mAllergies = json.optString("Allergies");
        mPrimaryDiagnosis = json.optString("PrimaryDiagnosis");
        mSecondaryDiagnosis = json.optString("SecondaryDiagnosis");
        mCurrentEpisodeId = json.optString("CurrentEpisodeId");
        mEpisodeStartDate = Utilities.formatDateView(json.optString("EpisodeStartDate"));
        mEpisodeEndDate = Utilities.formatDateView(json.optString("EpisodeEndDate"));
        mGender = json.optString("Gender");
        mPrimaryInsuranceName = json.optString("PrimaryInsuranceName");
        mPrimaryHealthPlanId = json.optString("PrimaryHealthPlanId");
        mPhotoUrl = json.optString("PhotoUrl");
        mPhysicianId = json.optString("PhysicianId");
        mPhysicianName = json.optString("PhysicianName");
        // optBoolean gives false when IsDNR is missing or not a boolean.
        mDNR = json.optBoolean("IsDNR");
        mHasDetails = true;
        // isNull is true for both a missing key and a JSON null, so the coordinate stays null in
        // either case; a non-numeric value would give NaN.
        if (!json.isNull("Latitude")) mPatientLatitude = json.optDouble("Latitude");
        if (!json.isNull("Longitude")) mPatientLongitude = json.optDouble("Longitude");
        // When no DisplayAddress is sent, one is built and its gaps are tidied. With AddressLine1
        // "12 Main St", an empty AddressLine2, City "Springfield", State "IL" and Zip "62701", the
        // format gives "12 Main St , Springfield, IL 62701", and replacing " ," gives "12 Main St,
        // Springfield, IL 62701".
        if (mDisplayAddress.isEmpty())
            mDisplayAddress = String.format("%s %s, %s, %s %s", mAddressLine1, mAddressLine2, mAddressCity, mAddressStateCode, mAddressZipCode).replace("  ", " ").replace(" ,", ",").trim();
        // A missing array stops the loop before its first step, leaving that list empty. Each
        // contact gets this patient's id.
        JSONArray contacts = json.optJSONArray("EmergencyContacts");
        for (int i = 0; contacts != null && i < contacts.length(); i++) mEmergencyContacts.add(new EmergencyContactData(mID, contacts.optJSONObject(i)));
        contacts = json.optJSONArray("PharmacyContacts");
        for (int i = 0; contacts != null && i < contacts.length(); i++) mPharmacyContacts.add(new PharmacyContactData(mID, contacts.optJSONObject(i)));
        contacts = json.optJSONArray("PhysicianContacts");
        for (int i = 0; contacts != null && i < contacts.length(); i++) mPhysicianContacts.add(new PhysicianContactData(mID, contacts.optJSONObject(i)));
    }

    /**
     * The last name comes first and a null part becomes "", e.g. LastName "Doe" with FirstName
     * null gives "Doe, "; the middle initial is not used.
     */
    public String getDisplayName() {
        return (mLastName == null ? "" : mLastName) + ", " + (mFirstName == null ? "" : mFirstName);
    }

    public boolean isDNR() { return mDNR; }
    public void setDNR(boolean v) { mDNR = v; }
    public boolean getHasDetails() { return mHasDetails; }
    public void setHasDetails(boolean v) { mHasDetails = v; }
    public Double getPatientLatitude() { return mPatientLatitude; }
    public Double getPatientLongitude() { return mPatientLongitude; }
    /**
     * The getters return the list itself, so a caller's changes affect this patient's contacts.
     */
    public ArrayList<EmergencyContactData> getEmergencyContacts() { return mEmergencyContacts; }
    public void setEmergencyContacts(ArrayList<EmergencyContactData> v) { mEmergencyContacts = v; }
    public ArrayList<PharmacyContactData> getPharmacyContacts() { return mPharmacyContacts; }
    public void setPharmacyContacts(ArrayList<PharmacyContactData> v) { mPharmacyContacts = v; }
    public ArrayList<PhysicianContactData> getPhysicianContacts() { return mPhysicianContacts; }
    public void setPhysicianContacts(ArrayList<PhysicianContactData> v) { mPhysicianContacts = v; }
    public String getID() { return mID; }
    public void setID(String v) { mID = v; }
    public String getFirstName() { return mFirstName; }
    public void setFirstName(String v) { mFirstName = v; }
    public String getLastName() { return mLastName; }
    public void setLastName(String v) { mLastName = v; }
    public String getMiddleInitial() { return mMiddleInitial; }
    public void setMiddleInitial(String v) { mMiddleInitial = v; }
    public String getDisplayAddress() { return mDisplayAddress; }
    public void setDisplayAddress(String v) { mDisplayAddress = v; }
    public String getAddressLine1() { return mAddressLine1; }
    public void setAddressLine1(String v) { mAddressLine1 = v; }
    public String getAddressLine2() { return mAddressLine2; }
    public void setAddressLine2(String v) { mAddressLine2 = v; }
    public String getAddressCity() { return mAddressCity; }
    public void setAddressCity(String v) { mAddressCity = v; }
    public String getAddressStateCode() { return mAddressStateCode; }
    public void setAddressStateCode(String v) { mAddressStateCode = v; }
    public String getAddressZipCode() { return mAddressZipCode; }
    public void setAddressZipCode(String v) { mAddressZipCode = v; }
    public String getPatientIdNumber() { return mPatientIdNumber; }
    public void setPatientIdNumber(String v) { mPatientIdNumber = v; }
    public String getDOB() { return mDOB; }
    public void setDOB(String v) { mDOB = v; }
    public String getMedicalRecordNumber() { return mMedicalRecordNumber; }
    public void setMedicalRecordNumber(String v) { mMedicalRecordNumber = v; }
    public String getPhoneHome() { return mPhoneHome; }
    public void setPhoneHome(String v) { mPhoneHome = v; }
    public String getAlternatePhone() { return mAlternatePhone; }
    public void setAlternatePhone(String v) { mAlternatePhone = v; }
    public String getStartOfCareDate() { return mStartOfCareDate; }
    public void setStartOfCareDate(String v) { mStartOfCareDate = v; }
    public String getDme() { return mDme; }
    public void setDme(String v) { mDme = v; }
    public String getCaseManagerName() { return mCaseManagerName; }
    public void setCaseManagerName(String v) { mCaseManagerName = v; }
    public String getTriageLevel() { return mTriageLevel; }
    public void setTriageLevel(String v) { mTriageLevel = v; }
    public String getClinician() { return mClinician; }
    public void setClinician(String v) { mClinician = v; }
    public String getAllergies() { return mAllergies; }
    public void setAllergies(String v) { mAllergies = v; }
    public String getPrimaryDiagnosis() { return mPrimaryDiagnosis; }
    public void setPrimaryDiagnosis(String v) { mPrimaryDiagnosis = v; }
    public String getSecondaryDiagnosis() { return mSecondaryDiagnosis; }
    public void setSecondaryDiagnosis(String v) { mSecondaryDiagnosis = v; }
    public String getCurrentEpisodeId() { return mCurrentEpisodeId; }
    public void setCurrentEpisodeId(String v) { mCurrentEpisodeId = v; }
    public String getEpisodeStartDate() { return mEpisodeStartDate; }
    public void setEpisodeStartDate(String v) { mEpisodeStartDate = v; }
    public String getEpisodeEndDate() { return mEpisodeEndDate; }
    public void setEpisodeEndDate(String v) { mEpisodeEndDate = v; }
    public String getGender() { return mGender; }
    public void setGender(String v) { mGender = v; }
    public String getPrimaryInsuranceName() { return mPrimaryInsuranceName; }
    public void setPrimaryInsuranceName(String v) { mPrimaryInsuranceName = v; }
    public String getPrimaryHealthPlanId() { return mPrimaryHealthPlanId; }
    public void setPrimaryHealthPlanId(String v) { mPrimaryHealthPlanId = v; }
    public String getPhotoUrl() { return mPhotoUrl; }
    public void setPhotoUrl(String v) { mPhotoUrl = v; }
    public String getPhysicianId() { return mPhysicianId; }
    public void setPhysicianId(String v) { mPhysicianId = v; }
    public String getPhysicianName() { return mPhysicianName; }
    public void setPhysicianName(String v) { mPhysicianName = v; }
}
