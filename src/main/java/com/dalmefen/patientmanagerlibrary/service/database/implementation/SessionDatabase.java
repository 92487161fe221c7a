/*
 * Persists the current session's identifiers, patient and episode details, auth token, server base
 * URLs and device details as key-value pairs in one private SharedPreferences file. Each getter
 * reads its key with a fixed default: null for strings, 0 for the week number and false for the
 * permission flag. Each setter writes one key in its own edit, committed synchronously.
 * isSessionSet checks that a required subset of keys is present, and clear wipes the whole file.
 */
package com.dalmefen.patientmanagerlibrary.service.database.implementation;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

public class SessionDatabase implements ISessionDatabase {

    /**
     * Public, so code outside this class can refer to the same names; SESSION_PREFS is the file
     * this class opens and HAS_NO_SIGNATURE_REQUIRED_PERMISSION is a key stored in it.
     */
    public static final String  DALMEFEN_PREFS                            = "DalmefenPrefs",
                                SESSION_PREFS                           = "PatientManagerSessionPrefs",
                                NOTES_SESSION_PREFS                     = "NotesV2Prefs",
                                HAS_TIME_ENTRY_FOR_DOC                  = "hasTimeEntryForDoc",
                                POC_ORDERS_TEXT                         = "PocOrdersText",
                                MEDICATION_ORDERS_TEXT                  = "MedicationOrdersText",
                                HAS_NO_SIGNATURE_REQUIRED_PERMISSION    = "HasNoSignatureRequiredPermission";

    /**
     * Keys inside the session file; each getter and setter pair must use the same constant, and
     * the key strings must stay unchanged or values written earlier can no longer be read.
     * PATIENT_PHYSICIAN_NAME and PATIENT_PHYSICIAN_ID back the physician name and id accessors.
     */
    private static final String     AUTH_TOKEN                 = "AuthToken",
                                    FEATURE                    = "Feature",
                                    USER_ID                    = "UserId",
                                    AGENCY_ID                  = "AgencyId",
                                    PATIENT_ID                 = "PatientId",
                                    EPISODE_ID                 = "EpisodeId",
                                    ORDER_ID                   = "OrderId",
                                    DISCIPLINE_TASK_ID         = "DisciplineTaskId",
                                    TASK_ID                    = "TaskId",
                                    PATIENT_NAME               = "PatientName",
                                    PATIENT_PHYSICIAN_NAME     = "PatientPhysicianName",
                                    PATIENT_PHYSICIAN_ID       = "PatientPhysicianId",
                                    VISIT_DATE                 = "VisitDate",
                                    MEDICARE_WEEK              = "MedicareWeek",
                                    EPISODE_START_DATE         = "EpisodeStartDate",
                                    EPISODE_END_DATE           = "EpisodeEndDate",
                                    DISCIPLINE                 = "Discipline",
                                    ASSESSMENT_TYPE            = "AssessmentType",
                                    BASE_API                   = "BaseApi",
                                    BASE_AGENCYCORE_API        = "BaseAgencyCoreApi",
                                    BASE_NOTES_API             = "BaseNotesApi",
                                    DEVICE_ID                  = "DeviceId",
                                    DEVICE_NAME                = "DeviceName",
                                    SCHEDULE_INFO              = "ScheduleInfo",
                                    SAVE_PHYSICIAN_ORDER_REQUEST = "SavePhysicianOrderRequest";

    /**
     * Single handle to the session file, fixed at construction; every read and write goes through
     * it.
     */
    private final SharedPreferences mSharedPrefs;

    public SessionDatabase(Context context) {
        // MODE_PRIVATE limits the file to the calling app, and Android returns one shared
        // preferences object per file name, so several SessionDatabase objects see the same
        // values.
        mSharedPrefs = context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public String getUserId() {
        // A null result means the key was never set, was cleared, or was last set to null.
        return mSharedPrefs.getString(USER_ID, null);
    }

    @Override
    public String getAgencyId() {
        return mSharedPrefs.getString(AGENCY_ID, null);
    }

    @Override
    public String getPatientId() {
        return mSharedPrefs.getString(PATIENT_ID, null);
    }

    @Override
    public String getEpisodeId() {
        return mSharedPrefs.getString(EPISODE_ID, null);
    }

    @Override
    public String getOrderId() {
        return mSharedPrefs.getString(ORDER_ID, null);
    }

    @Override
    public String getTaskId() {
        return mSharedPrefs.getString(TASK_ID, null);
    }

    @Override
    public String getPatientName() {
        return mSharedPrefs.getString(PATIENT_NAME, null);
    }

    @Override
    public String getVisitDate() {
        return mSharedPrefs.getString(VISIT_DATE, null);
    }

    @Override
    public String getAuthToken() {
        return mSharedPrefs.getString(AUTH_TOKEN, null);
    }

    @Override
    public String getFeature() {
        return mSharedPrefs.getString(FEATURE, null);
    }

    @Override
    public int getMedicareWeek() {
        // Defaults to 0 when unset, so an unset week and a stored 0 read the same.
        return mSharedPrefs.getInt(MEDICARE_WEEK, 0);
    }

    @Override
    public String getEpisodeStartDate() {
        return mSharedPrefs.getString(EPISODE_START_DATE, null);
    }

    @Override
    public String getEpisodeEndDate() {
        return mSharedPrefs.getString(EPISODE_END_DATE, null);
    }

    @Override
    public String getDiscipline() {
        return mSharedPrefs.getString(DISCIPLINE, null);
    }

    @Override
    public String getBaseApiUrl() {
        return mSharedPrefs.getString(BASE_API, null);
    }

    @Override
    public String getBaseAgencyCoreUrl() {
        return mSharedPrefs.getString(BASE_AGENCYCORE_API, null);
    }

    @Override
    public String getBaseNotesApiUrl() {
        return mSharedPrefs.getString(BASE_NOTES_API, null);
    }

    @Override
    public String getPhysicianOrderRequest() {
        // Returns the string last stored by setPhysicianOrderRequest unchanged, or null; no
        // parsing happens here.
        return mSharedPrefs.getString(SAVE_PHYSICIAN_ORDER_REQUEST, null);
    }

    @Override
    public void setUserId(String userId) {
        // commit writes to disk on the calling thread before returning, and its boolean result is
        // ignored. Passing null removes the key, because SharedPreferences treats putString with
        // null as remove. Each setter commits on its own, so setting several fields is several
        // separate writes, not one atomic update.
        mSharedPrefs.edit().putString(USER_ID, userId).commit();
    }

    @Override
    public void setAgencyId(String agencyId) {
        mSharedPrefs.edit().putString(AGENCY_ID, agencyId).commit();
    }

    @Override
    public void setPatientId(String patientId) {
        mSharedPrefs.edit().putString(PATIENT_ID, patientId).commit();
    }

    @Override
    public void setEpisodeId(String episodeId) {
        mSharedPrefs.edit().putString(EPISODE_ID, episodeId).commit();
    }

    @Override
    public void setOrderId(String orderId) {
        mSharedPrefs.edit().putString(ORDER_ID, orderId).commit();
    }

    @Override
    public void setTaskId(String taskId) {
        mSharedPrefs.edit().putString(TASK_ID, taskId).commit();
    }

    @Override
    public void setPatientName(String patientName) {
        mSharedPrefs.edit().putString(PATIENT_NAME, patientName).commit();
    }

    @Override
    public void setVisitDate(String visitDate) {
        mSharedPrefs.edit().putString(VISIT_DATE, visitDate).commit();
    }

    @Override
    public void setAuthToken(String authToken) {
        mSharedPrefs.edit().putString(AUTH_TOKEN, authToken).commit();
    }

    @Override
    public void setFeature(String feature) {
        mSharedPrefs.edit().putString(FEATURE, feature).commit();
    }

    @Override
    public void setMedicareWeek(int medicareWeek) {
        // Stored with putInt, so it must be read back with getInt; reading this key as a string
        // would throw a ClassCastException.
        mSharedPrefs.edit().putInt(MEDICARE_WEEK, medicareWeek).commit();
    }

    @Override
    public void setEpisodeStartDate(String episodeStartDate) {
        mSharedPrefs.edit().putString(EPISODE_START_DATE, episodeStartDate).commit();
    }

    @Override
    public void setEpisodeEndDate(String episodeEndDate) {
        mSharedPrefs.edit().putString(EPISODE_END_DATE, episodeEndDate).commit();
    }

    @Override
    public boolean isSessionSet() {
        // Requires nine keys to be non-null: the user, agency, patient, episode and task ids, the
        // auth token, the feature, and both episode dates. Order id, patient name, visit date,
        // discipline and the other keys are optional. An empty string counts as set, and the chain
        // stops at the first null.
        return (getUserId() != null &&
                getAgencyId() != null &&
                getPatientId() != null &&
                getEpisodeId() != null &&
                getTaskId() != null &&
                getAuthToken() != null &&
                getFeature() != null &&
                getEpisodeStartDate() != null &&
                getEpisodeEndDate() != null);
    }

    @Override
    public void clear() {
        // Removes every key in the session file, including device id, device name, base URLs and
        // the signature permission flag, not only the session ids; afterwards isSessionSet returns
        // false.
        mSharedPrefs.edit().clear().commit();
    }

    @Override
    public String getDeviceId() {
        return mSharedPrefs.getString(DEVICE_ID, null);
    }

    @Override
    public String getDeviceName() {
        return mSharedPrefs.getString(DEVICE_NAME, null);
    }

    @Override
    public String getScheduleInfo() {
        return mSharedPrefs.getString(SCHEDULE_INFO, null);
    }

    @Override
    public void setDeviceId(String deviceId) {
        mSharedPrefs.edit().putString(DEVICE_ID, deviceId).commit();
    }

    @Override
    public void setDeviceName(String deviceName) {
        mSharedPrefs.edit().putString(DEVICE_NAME, deviceName).commit();
    }

    @Override
    public void setScheduleInfo(String scheduleInfo) {
        mSharedPrefs.edit().putString(SCHEDULE_INFO, scheduleInfo).commit();
    }

    @Override
    public void setDiscipline(String discipline) {
        mSharedPrefs.edit().putString(DISCIPLINE, discipline).commit();
    }

    @Override
    public void setBaseApiUrl(String baseApiUrl) {
        mSharedPrefs.edit().putString(BASE_API, baseApiUrl).commit();
    }

    @Override
    public void setBaseAgencyCoreUrl(String baseAgencyCoreUrl) {
        mSharedPrefs.edit().putString(BASE_AGENCYCORE_API, baseAgencyCoreUrl).commit();
    }

    @Override
    public void setBaseNotesApiUrl(String baseNotesApiUrl) {
        mSharedPrefs.edit().putString(BASE_NOTES_API, baseNotesApiUrl).commit();
    }

    @Override
    public void setPhysicianOrderRequest(String requestJson) {
        mSharedPrefs.edit().putString(SAVE_PHYSICIAN_ORDER_REQUEST, requestJson).commit();
    }

    @Override
    public void setAssessmentType(String assessmentType) {
        mSharedPrefs.edit().putString(ASSESSMENT_TYPE, assessmentType).commit();
    }

    /**
     * Assessment type, like discipline task id and the physician fields, is outside isSessionSet,
     * so it may be null while a session counts as set.
     */
    @Override
    public String getAssessmentType() {
        return mSharedPrefs.getString(ASSESSMENT_TYPE, null);
    }


    @Override
    public String getDisciplineTaskId() {
        return mSharedPrefs.getString(DISCIPLINE_TASK_ID, null);
    }

    @Override
    public void setDisciplineTaskId(String disciplineTaskId) {
        mSharedPrefs.edit().putString(DISCIPLINE_TASK_ID, disciplineTaskId).commit();
    }

    @Override
    public void setPhysicianName(String physicianName) {
        mSharedPrefs.edit().putString(PATIENT_PHYSICIAN_NAME, physicianName).commit();
    }

    @Override
    public String getPhysicianName() {
        return mSharedPrefs.getString(PATIENT_PHYSICIAN_NAME, null);
    }

    @Override
    public void setPhysicianId(String physicianId) {
        mSharedPrefs.edit().putString(PATIENT_PHYSICIAN_ID, physicianId).commit();
    }

    @Override
    public String getPhysicianId() {
        return mSharedPrefs.getString(PATIENT_PHYSICIAN_ID, null);
    }

    @Override
    public void setHasNoSignatureRequiredPermission(boolean permission) {
        // Stored as a boolean; hasNoSignatureRequiredPermission reads false until this is called,
        // and reads false again after clear.
        mSharedPrefs.edit().putBoolean(HAS_NO_SIGNATURE_REQUIRED_PERMISSION, permission).commit();
    }

    @Override
    public boolean hasNoSignatureRequiredPermission() {
        return mSharedPrefs.getBoolean(HAS_NO_SIGNATURE_REQUIRED_PERMISSION, false);
    }
}
