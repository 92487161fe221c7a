/*
 * Keeps the state of one note-editing session in a private SharedPreferences file, as typed
 * getters and setters over fixed string keys. Every value is stored as a string through putValue
 * and read through getValue, including ints and booleans, and getValue yields null for an absent
 * key. So unset booleans read false, and getMedicareWeek fails when its key is unset. setSession
 * copies a NoteDetails into many keys at once, isSessionSet tests four of them, and clear wipes
 * the whole file. getVisitDate normalises a stored timestamp to month/day/year text.
 */
package com.welrerix.agencycore.notesV2.service.app.database;

import android.content.Context;
import android.content.SharedPreferences;

import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VisitDetailsDatabase implements IVisitDetailsDatabase {

    /**
     * Name of the preferences file. getSharedPreferences returns one shared instance per name
     * within a process, so every VisitDetailsDatabase reads and writes the same data.
     */
    private static final String SESSION_PREFS = "NotesV2Prefs";

    /**
     * These key strings are persisted on the device; renaming one leaves values saved under the
     * old key unreadable by these methods.
     */
    private static final String TASK_ID = "TaskId";
    private static final String USER_ID = "UserId";
    private static final String AGENCY_ID = "AgencyId";
    private static final String PATIENT_ID = "PatientId";
    private static final String EPISODE_ID = "EpisodeId";
    private static final String NOTE_SCHEMA_ID = "NoteSchemaId";
    private static final String DEVICE_NAME = "DeviceName";
    private static final String DEVICE_ID = "DeviceId";
    private static final String SCHEDULE_INFO = "ScheduleInfo";
    private static final String EPISODE_START_DATE = "EpisodeStartDate";
    private static final String EPISODE_END_DATE = "EpisodeEndDate";
    private static final String AUTH_TOKEN = "AuthToken";
    private static final String FEATURE = "Feature";
    private static final String DISCIPLINE = "Discipline";
    private static final String NOTE_TYPE_iD = "NoteTypeId";
    private static final String MEDICARE_WEEK = "MedicareWeek";
    private static final String PHYSICIAN_ORDER_REQUEST = "PhysicianOrderRequest";
    private static final String VISIT_DATE = "VisitDate";
    private static final String IS_OASIS = "isOasis";
    private static final String IS_EMPLOYEE = "isEmployee";
    /**
     * Unlike the other keys this one is public, so code outside the class can name the same stored
     * flag.
     */
    public static final String IS_FROM_WOUND_ORDER_PROFILE_BUTTON = "isFromWoundOrderProfileButton";
    private static final String BASE_API = "BaseApi";
    private static final String BASE_AGENCYCORE_API = "BaseAgencyCoreApi";
    private static final String BASE_NOTES_API = "BaseNotesApi";
    private static final String PATIENT_NAME = "patientName";
    private static final String VISIT_NAME = "VisitName";
    private static final String DISCIPLINE_TASK_ID = "DisciplineTaskId";
    private static final String HAS_VIEW_PREVIOUS_NOTES = "viewPreviousNotes";
    private static final String IS_POC_STATEMENT = "isPocStatement";
    private static final String COVID_FROM_SCREENING = "covidFromScreening";
    private static final String COVID_SCREENING_ID = "covidScreeningID";
    private static final String IS_COVID = "isCovid";


    private final SharedPreferences mSharedPrefs;

    public VisitDetailsDatabase(Context context) {
        // MODE_PRIVATE limits the file to this app's own user id.
        mSharedPrefs = context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public String getTaskId() {
        return getValue(TASK_ID);
    }

    @Override
    public String getAgencyId() {
        return getValue(AGENCY_ID);
    }

    @Override
    public String getPatientId() {
        return getValue(PATIENT_ID);
    }

    @Override
    public String getEpisodeId() {
        return getValue(EPISODE_ID);
    }

    @Override
    public String getNoteSchemaId() {
        return getValue(NOTE_SCHEMA_ID);
    }

    @Override
    public String getUserId() {
        return getValue(USER_ID);
    }

    @Override
    public String getNoteTypeId() {
        return getValue(NOTE_TYPE_iD);
    }

    @Override
    public int getMedicareWeek() {
        // getValue returns null if the key was never set, and Integer.parseInt then throws
        // NumberFormatException instead of returning a default.
        return Integer.parseInt(getValue(MEDICARE_WEEK));
    }

    @Override
    public String getEpisodeStartDate() {
        return getValue(EPISODE_START_DATE);
    }

    @Override
    public String getEpisodeEndDate() {
        return getValue(EPISODE_END_DATE);
    }

    @Override
    public String getFeature() {
        return getValue(FEATURE);
    }

    @Override
    public String getDiscipline() {
        return getValue(DISCIPLINE);
    }

    @Override
    public boolean getIsOasis() {
        // Boolean.parseBoolean is true only for "true", ignoring case, so an absent key (null) or
        // any other text reads as false; the other boolean getters behave the same way.
        return Boolean.parseBoolean(getValue(IS_OASIS));
    }
    @Override
    public String getBaseApi() {
        return getValue(BASE_API);
    }

    @Override
    public String getBaseAgencyCoreApi() {
        return getValue(BASE_AGENCYCORE_API);
    }

    @Override
    public String getBaseNotesApi() { return getValue(BASE_NOTES_API); }

    @Override
    public String getPhysicianOrderRequest() {
        return getValue(PHYSICIAN_ORDER_REQUEST);
    }

    @Override
    public String getVisitDate() {
        final String visitDate = getValue(VISIT_DATE);
        // Text shaped as two digits, slash, two digits, slash, four digits is treated as already
        // in MM/dd/yyyy and returned unchanged; the regex checks shape only, not month or day
        // ranges.
        if (visitDate.matches("([0-9]{2})/([0-9]{2})/([0-9]{4})")) {
            return visitDate;
        } else {
            try {
                // Otherwise the value is parsed as a timestamp with a literal T between date and
                // time. parse(String) stops after the seconds, so trailing text such as fractional
                // seconds or a zone suffix is ignored. Locale.US keeps parsing and output
                // independent of the device locale.
                Date date = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US))
                        .parse(visitDate);
                // Only the calendar day survives, re-formatted as MM/dd/yyyy; the time of day is
                // dropped.
                if (date == null) return null;
                else return(new SimpleDateFormat("MM/dd/yyyy", Locale.US)).format(date);
            } catch (ParseException pe){
                // Text that matches neither form, including an empty string, yields null rather
                // than an exception.
                return null;
            }
        }
    }

    @Override
    public void setPatientName(String patientName) {
        putValue(PATIENT_NAME, patientName);
    }

    @Override
    public String getPatientName() {
        return getValue(PATIENT_NAME);
    }

    @Override
    public void setVisitName(String visitName) {
        putValue(VISIT_NAME, visitName);
    }

    @Override
    public String getVisitName() {
        return getValue(VISIT_NAME);
    }

    @Override
    public void setDisciplineTaskId(String disciplineTaskId) {
        putValue(DISCIPLINE_TASK_ID, disciplineTaskId);
    }

    @Override
    public String getDisciplineTaskId() {
        return getValue(DISCIPLINE_TASK_ID);
    }

    @Override
    public String getScheduleInfo() {
        return getValue(SCHEDULE_INFO);
    }

    @Override
    public void setTaskId(String taskId) {
        putValue(TASK_ID, taskId);
    }

    @Override
    public void setUserId(String userId) {
        putValue(USER_ID, userId);
    }

    @Override
    public void setAgencyId(String agencyId) {
        putValue(AGENCY_ID, agencyId);
    }

    @Override
    public void setPatientId(String patientId) {
        putValue(PATIENT_ID, patientId);
    }

    @Override
    public void setEpisodeId(String episodeId) {
        putValue(EPISODE_ID, episodeId);
    }

    @Override
    public void setNoteSchemaId(String noteId) {
        putValue(NOTE_SCHEMA_ID, noteId);
    }

    @Override
    public void setNoteType(String noteType) {
        putValue(NOTE_TYPE_iD, noteType);
    }

    @Override
    public void setMedicareWeek(int medicareWeek) {
        // Stored as decimal text, e.g. 12 is saved as "12" and getMedicareWeek parses it back to
        // 12.
        putValue(MEDICARE_WEEK, String.valueOf(medicareWeek));
    }

    @Override
    public void setEpisodeStartDate(String episodeStartDate) {
        putValue(EPISODE_START_DATE, episodeStartDate);
    }

    @Override
    public void setEpisodeEndDate(String episodeEndDate) {
        putValue(EPISODE_END_DATE, episodeEndDate);
    }

    @Override
    public void setIsEmployee(boolean isEmployee) {
        // Written only through this setter and never by setSession, so the flag survives a new
        // setSession until clear is called.
        putValue(IS_EMPLOYEE, String.valueOf(isEmployee));
    }

    @Override
    public boolean getIsEmployee() {
        return Boolean.parseBoolean(getValue(IS_EMPLOYEE));
    }

    @Override
    public boolean getIsFromWoundOrderProfileButton() {
        return Boolean.parseBoolean(getValue(IS_FROM_WOUND_ORDER_PROFILE_BUTTON));
    }

    @Override
    public void setIsFromWoundOrderProfileButton(boolean isFromWoundOrderProfileButton) {
        // Like isEmployee, setSession does not write this flag, so it keeps its value across
        // sessions until clear.
        putValue(IS_FROM_WOUND_ORDER_PROFILE_BUTTON, String.valueOf(isFromWoundOrderProfileButton));
    }

    @Override
    public void setAuthToken(String authToken) {
        putValue(AUTH_TOKEN, authToken);
    }

    @Override
    public void setDeviceId(String deviceId) {
        putValue(DEVICE_ID, deviceId);
    }

    @Override
    public void setDeviceName(String deviceName) {
        putValue(DEVICE_NAME, deviceName);
    }

    @Override
    public void setDiscipline(String discipline) {
        putValue(DISCIPLINE, discipline);
    }

    @Override
    public void setScheduleInfo(String scheduleInfo) {
        putValue(SCHEDULE_INFO, scheduleInfo);
    }

    @Override
    public void setBaseApi(String baseAPI) {
        putValue(BASE_API, baseAPI);
    }

    @Override
    public void setBaseAgencyCoreApi(String baseAgencyCoreAPI) {
        putValue(BASE_AGENCYCORE_API, baseAgencyCoreAPI);
    }

    @Override
    public void setBaseNotesApi(String baseNotesApi) {
        putValue(BASE_NOTES_API, baseNotesApi);
    }

    @Override
    public void setFeature(String feature) {
        putValue(FEATURE, feature);
    }

    @Override
    public void setIsOasis(boolean isOasis) {
        putValue(IS_OASIS, String.valueOf(isOasis));
    }

    @Override
    public void setPhysicianOrderRequest(String request) {
        putValue(PHYSICIAN_ORDER_REQUEST, request);
    }

    @Override
    public void setVisitDate(String visitDate) {
        putValue(VISIT_DATE, visitDate);
    }

    private void putValue(String key, String value) {
        // apply updates the in-memory map at once, so a following getValue sees the new value
        // while the disk write finishes in the background. SharedPreferences treats a null value
        // as removal of the key.
        mSharedPrefs.edit().putString(key, value).apply();
    }

    private String getValue(String key) {
        // Null when the key was never written, was written with null, or was wiped by clear.
        return mSharedPrefs.getString(key, null);
    }

    @Override
    public boolean isSessionSet() {
        // Only these four ids decide whether a session exists; task, user, token and the rest may
        // still be null when this returns true.
        return getAgencyId() != null && getPatientId() != null &&
                getEpisodeId() != null && getNoteSchemaId() != null;
    }

    @Override
    public void clear() {
        // Removes every key in the file, including values that setSession never writes, such as
        // isEmployee, the POC flag, the wound-order flag and the COVID screening fields.
        mSharedPrefs.edit().clear().apply();
    }

    @Override
    public void setSession(NoteDetails noteDetails) {
        // Each setter makes its own edit and apply, so keys are stored one at a time rather than
        // as one transaction. A null field in noteDetails removes that key. Keys not written here
        // (isEmployee, isPocStatement, the wound-order flag, COVID screening type and id) keep
        // whatever they held before.
        setTaskId(noteDetails.getTaskId());
        setAgencyId(noteDetails.getAgencyId());
        setPatientId(noteDetails.getPatientId());
        setEpisodeId(noteDetails.getEpisodeId());
        setNoteSchemaId(noteDetails.getNoteSchemaId());
        setUserId(noteDetails.getUserId());
        setNoteType(noteDetails.getNoteType());
        setAgencyId(noteDetails.getAgencyId());
        setMedicareWeek(noteDetails.getMedicareWeek());
        setDeviceId(noteDetails.getDeviceId());
        setAuthToken(noteDetails.getAuthToken());
        setDeviceId(noteDetails.getDeviceId());
        setDeviceName(noteDetails.getDeviceName());
        setScheduleInfo(noteDetails.getScheduleInfo());
        setEpisodeStartDate(noteDetails.getEpisodeStartDate());
        setEpisodeEndDate(noteDetails.getEpisodeEndDate());
        setFeature(noteDetails.getFeature());
        setDiscipline(noteDetails.getDiscipline());
        setBaseApi(noteDetails.getBaseApi());
        // NoteDetails exposes these two values as URL getters; they are stored under the
        // AgencyCore and Notes API keys read by getBaseAgencyCoreApi and getBaseNotesApi.
        setBaseAgencyCoreApi(noteDetails.getBaseAgencyCoreUrl());
        setBaseNotesApi(noteDetails.getBaseNotesApiUrl());
        setPhysicianOrderRequest(noteDetails.getPhysicianOrderRequest());
        setIsOasis(noteDetails.getIsOasis());
        setVisitDate(noteDetails.getVisitDate());
        setPatientName(noteDetails.getPatientName());
        setVisitName(noteDetails.getVisitName());
        setDisciplineTaskId(noteDetails.getDisciplineTaskId());
        setHasViewPreviousNotes(noteDetails.getHasViewPreviousNotes());
        // The NoteDetails getter is named getFrequencyValidation, but the value lands under the
        // same frequencyValidation key that getValidationFrequency reads.
        setValidationFrequency(noteDetails.getFrequencyValidation());
        setIsCovid(noteDetails.getIsCovid());
    }

    @Override
    public String getAuthToken() {
        return getValue(AUTH_TOKEN);
    }

    @Override
    public String getDeviceName() {
        return getValue(DEVICE_NAME);
    }

    @Override
    public String getDeviceId() {
        return getValue(DEVICE_ID);
    }

    @Override
    public void setHasViewPreviousNotes(boolean hasViewPreviousNotes) {
        putValue(HAS_VIEW_PREVIOUS_NOTES, String.valueOf(hasViewPreviousNotes));
    }

    @Override
    public boolean getHasViewPreviousNotes() {
         return Boolean.parseBoolean(getValue(HAS_VIEW_PREVIOUS_NOTES));
    }

    @Override
    public boolean isPocStatement() {
        return Boolean.parseBoolean(getValue(IS_POC_STATEMENT));
    }

    @Override
    public void setIsPocStatement(boolean isPocStatement) {
        putValue(IS_POC_STATEMENT, String.valueOf(isPocStatement));
    }

    @Override
    public void setValidationFrequency(boolean validationFrequency) {
        // This key is a literal rather than a constant, so this setter and the getter below must
        // keep the same spelling to see each other's value.
        putValue("frequencyValidation", String.valueOf(validationFrequency));
    }

    @Override
    public boolean getValidationFrequency() {
        return Boolean.parseBoolean(getValue("frequencyValidation"));
    }

    @Override
    public String getCovidScreeningType() {
        // Read from the covidFromScreening key, which only setCovidScreeningType writes; it stays
        // null after setSession unless set separately.
        return getValue(COVID_FROM_SCREENING);
    }

    @Override
    public void setCovidScreeningType(String covidFromScreening) {
        putValue(COVID_FROM_SCREENING, covidFromScreening);
    }

    @Override
    public String getCovidScreeningId() {
        return getValue(COVID_SCREENING_ID);
    }

    @Override
    public void setCovidScreeningId(String covidScreeningId) {
        putValue(COVID_SCREENING_ID, covidScreeningId);
    }

    @Override
    public boolean getIsCovid() {
        // Unlike the screening type and id, isCovid is also written by setSession, so each new
        // session overwrites it.
        return Boolean.parseBoolean(getValue(IS_COVID));
    }

    @Override
    public void setIsCovid(boolean isCovid) {
        putValue(IS_COVID, String.valueOf(isCovid));
    }
}
