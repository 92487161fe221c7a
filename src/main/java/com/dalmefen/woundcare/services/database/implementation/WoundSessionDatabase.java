/*
 * Each setter writes one key and commits synchronously before returning; each getter reads the key
 * back with a fixed default: null for strings, false for flags and 0 for the week number. Because
 * Android gives one shared preferences object per file name within a process, every instance sees
 * the same values.
 */
package com.dalmefen.woundcare.services.database.implementation;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

/** The wound-care session (visit, user, base URLs and flags), kept in a private SharedPreferences file. */
public class WoundSessionDatabase implements IWoundSessionDatabase {
    private final SharedPreferences mPrefs;

    public WoundSessionDatabase(Context context) {
        // The first lookup of this name loads the file; later ones, from any instance, return the
        // same cached object.
        mPrefs = context.getSharedPreferences("WoundCareSessionPrefs", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isSessionSet() {
        // True only when all four of agency, patient, episode and user ids are stored; a missing
        // key reads as null, so setting any of them to null, which removes the key, makes this
        // false. Other values, such as the auth token or base URLs, are not checked.
        return getAgencyId() != null && getPatientId() != null && getEpisodeId() != null && getUserId() != null;
    }

    @Override
    public void clear() {
        // Removes every key, including the auth token, device details and base URLs, so afterwards
        // isSessionSet is false and every getter returns its default.
        mPrefs.edit().clear().commit();
    }

    @Override
    public void setEpisodeStartDate(String episodeStartDate) {
        // commit() writes to disk before returning, so a read right after sees the value; each
        // setter commits on its own, so setting several fields is not one atomic update.
        mPrefs.edit().putString("EpisodeStartDate", episodeStartDate).commit();
    }

    @Override
    public void setUserId(String userId) {
        mPrefs.edit().putString("UserId", userId).commit();
    }

    @Override
    public void setAssessmentType(String assessmentType) {
        mPrefs.edit().putString("AssessmentType", assessmentType).commit();
    }

    @Override
    public void setPatientId(String patientId) {
        mPrefs.edit().putString("PatientId", patientId).commit();
    }

    @Override
    public void setEpisodeId(String episodeId) {
        mPrefs.edit().putString("EpisodeId", episodeId).commit();
    }

    @Override
    public void setAgencyId(String agencyId) {
        mPrefs.edit().putString("AgencyId", agencyId).commit();
    }

    @Override
    public void setDiscipline(String discipline) {
        mPrefs.edit().putString("Discipline", discipline).commit();
    }

    @Override
    public void setVisitType(String noteType) {
        // The value is stored under VisitType whatever its parameter is called, and getVisitType
        // reads the same key.
        mPrefs.edit().putString("VisitType", noteType).commit();
    }

    @Override
    public void setDisciplineTaskId(String disciplineTask) {
        mPrefs.edit().putString("DisciplineTaskId", disciplineTask).commit();
    }

    @Override
    public void setScheduleInfo(String schInfo) {
        mPrefs.edit().putString("ScheduleInfo", schInfo).commit();
    }

    @Override
    public void setEpisodeEndDate(String episodeEndDate) {
        mPrefs.edit().putString("EpisodeEndDate", episodeEndDate).commit();
    }

    @Override
    public void setVisitDate(String visitDate) {
        mPrefs.edit().putString("VisitDate", visitDate).commit();
    }

    @Override
    public void setPatientName(String patientName) {
        mPrefs.edit().putString("PatientName", patientName).commit();
    }

    @Override
    public void setIsVisitTypePhysicianOrder(boolean isVisitTypePhysicianOrder) {
        // Stored under VisitTypePhysicianOrder as a boolean; reading that key as another type
        // would throw ClassCastException.
        mPrefs.edit().putBoolean("VisitTypePhysicianOrder", isVisitTypePhysicianOrder).commit();
    }

    @Override
    public void setMedicareWeek(int medicareWeek) {
        // Stored as an int; a week never set reads back as 0, which callers cannot tell apart from
        // a stored 0.
        mPrefs.edit().putInt("MedicareWeek", medicareWeek).commit();
    }

    @Override
    public void setGender(String gender) {
        mPrefs.edit().putString("Gender", gender).commit();
    }

    @Override
    public void setBaseAgencyCoreUrl(String baseAgencyCoreUrl) {
        mPrefs.edit().putString("BaseAgencyCoreUrl", baseAgencyCoreUrl).commit();
    }

    @Override
    public void setSubSequentVisit(boolean isSubSequentVisit) {
        mPrefs.edit().putBoolean("SubSequentVisit", isSubSequentVisit).commit();
    }

    @Override
    public boolean getSubSequentVisit() {
        // An unset flag reads as false, the same as one explicitly set false.
        return mPrefs.getBoolean("SubSequentVisit", false);
    }

    @Override
    public int getMedicareWeek() {
        return mPrefs.getInt("MedicareWeek", 0);
    }

    @Override
    public String getEpisodeStartDate() {
        return mPrefs.getString("EpisodeStartDate", null);
    }

    @Override
    public String getUserId() {
        return mPrefs.getString("UserId", null);
    }

    @Override
    public String getAssessmentType() {
        return mPrefs.getString("AssessmentType", null);
    }

    @Override
    public String getPatientId() {
        return mPrefs.getString("PatientId", null);
    }

    @Override
    public void setNoteId(String noteId) {
        mPrefs.edit().putString("NoteId", noteId).commit();
    }

    @Override
    public String getNoteId() {
        return mPrefs.getString("NoteId", null);
    }

    @Override
    public String getDiscipline() {
        return mPrefs.getString("Discipline", null);
    }

    @Override
    public String getEpisodeId() {
        return mPrefs.getString("EpisodeId", null);
    }

    @Override
    public String getPatientName() {
        return mPrefs.getString("PatientName", null);
    }

    @Override
    public String getDisciplineTaskId() {
        return mPrefs.getString("DisciplineTaskId", null);
    }

    @Override
    public String getAgencyId() {
        return mPrefs.getString("AgencyId", null);
    }

    @Override
    public String getScheduleInfo() {
        return mPrefs.getString("ScheduleInfo", null);
    }

    @Override
    public String getEpisodeEndDate() {
        return mPrefs.getString("EpisodeEndDate", null);
    }

    @Override
    public String getVisitDate() {
        return mPrefs.getString("VisitDate", null);
    }

    @Override
    public String getAuthToken() {
        // Returns null until setAuthToken stores one, and again after clear().
        return mPrefs.getString("AuthToken", null);
    }

    @Override
    public void setAuthToken(String authToken) {
        mPrefs.edit().putString("AuthToken", authToken).commit();
    }

    @Override
    public void setBaseNotesApiUrl(String baseNotesApiUrl) {
        // BaseNotesApiUrl is a separate key from BaseApiUrl and BaseAgencyCoreUrl; no getter falls
        // back to another, so each base URL must be set on its own.
        mPrefs.edit().putString("BaseNotesApiUrl", baseNotesApiUrl).commit();
    }

    @Override
    public String getBaseNotesApiUrl() {
        return mPrefs.getString("BaseNotesApiUrl", null);
    }

    @Override
    public String getGender() {
        return mPrefs.getString("Gender", null);
    }

    @Override
    public void setIsWoundManagerComplete(boolean woundManagerComplete) {
        mPrefs.edit().putBoolean("WoundManagerComplete", woundManagerComplete).commit();
    }

    @Override
    public boolean isWoundManagerComplete() {
        return mPrefs.getBoolean("WoundManagerComplete", false);
    }

    @Override
    public void setHasUnassociatedOrders(boolean hasUnassociatedOrders) {
        // The key drops the has prefix: it is written and read as UnassociatedOrders, so renaming
        // either side alone would break the pair.
        mPrefs.edit().putBoolean("UnassociatedOrders", hasUnassociatedOrders).commit();
    }

    @Override
    public void setIsFromWoundOrderProfileButton(boolean isFromWoundOrderProfileButton) {
        // Written under FromWoundOrderProfileButton; reading it back needs that exact key.
        mPrefs.edit().putBoolean("FromWoundOrderProfileButton", isFromWoundOrderProfileButton).commit();
    }

    @Override
    public boolean hasUnassociatedOrders() {
        return mPrefs.getBoolean("UnassociatedOrders", false);
    }

    @Override
    public String getBaseAgencyCoreUrl() {
        return mPrefs.getString("BaseAgencyCoreUrl", null);
    }

    @Override
    public void setFeature(String feature) {
        mPrefs.edit().putString("Feature", feature).commit();
    }

    @Override
    public String getFeature() {
        return mPrefs.getString("Feature", null);
    }

    @Override
    public String getBaseApiUrl() {
        return mPrefs.getString("BaseApiUrl", null);
    }

    @Override
    public void setBaseApiUrl(String baseApiUrl) {
        // Putting null removes the key, so setBaseApiUrl(null) makes getBaseApiUrl return null as
        // if never set; the same holds for every string setter.
        mPrefs.edit().putString("BaseApiUrl", baseApiUrl).commit();
    }

    @Override
    public boolean isDocumentedInLaterVisits() {
        // Another flag that is false by default; setIsDocumentedInLaterVisits writes the same
        // DocumentedInLaterVisits key.
        return mPrefs.getBoolean("DocumentedInLaterVisits", false);
    }

    @Override
    public void setIsDocumentedInLaterVisits(boolean isDocumentedInLaterVisits) {
        mPrefs.edit().putBoolean("DocumentedInLaterVisits", isDocumentedInLaterVisits).commit();
    }

    @Override
    public String getVisitType() {
        return mPrefs.getString("VisitType", null);
    }

    @Override
    public String getDeviceId() {
        // DeviceId and DeviceName are kept here alongside the session values, so clear() erases
        // them too and they must be set again afterwards.
        return mPrefs.getString("DeviceId", null);
    }

    @Override
    public String getDeviceName() {
        return mPrefs.getString("DeviceName", null);
    }

    @Override
    public void setDeviceId(String deviceId) {
        mPrefs.edit().putString("DeviceId", deviceId).commit();
    }

    @Override
    public void setDeviceName(String deviceName) {
        mPrefs.edit().putString("DeviceName", deviceName).commit();
    }

    @Override
    public boolean isVisitTypePhysicianOrder() {
        // Reads the key written by setIsVisitTypePhysicianOrder; false when that was never called.
        return mPrefs.getBoolean("VisitTypePhysicianOrder", false);
    }
}
