/*
 * Carries the context for opening one note: user, agency, patient and episode identity; task and
 * schema; base URLs; auth token and device; visit data; and several flags. Everything is set
 * through one positional constructor. Identity, Medicare week and episode dates are final, while
 * most other values have setters so callers can update the same object. Its fields are only
 * String, int and boolean, so it can be passed whole wherever Java serialization is used.
 */
package dalmefen.com.notesv2library.common.model.notes;

import java.io.Serializable;

public class NoteDetails implements Serializable {

    /**
     * Final identity of the note's user and subject. These cannot change once the object is built,
     * so a different patient or episode needs a new object.
     */
    private final String mUserId;
    private final String mAgencyId;
    private final String mPatientId;
    private final String mEpisodeId;

    /**
     * Unlike the identity fields, the task, schema, note type and feature can be replaced after
     * construction through their setters.
     */
    private String mTaskId;
    private String mNoteSchemaId;
    private String mNoteType;
    private String mFeature;
    /**
     * Final, like the identity fields. As an int it can never be null, and the caller's value is
     * kept as given with no range check.
     */
    private final int mMedicareWeek;
    private final String mEpisodeStartDate;
    private final String mEpisodeEndDate;
    /**
     * The auth token and device id have setters, so a new token can be stored on the existing
     * object without rebuilding it.
     */
    private String mAuthToken;
    private String mDeviceId;
    private String mScheduleInfo;
    /**
     * mIsOasis is stored separately from mFeature, and nothing in this class keeps the two in
     * agreement.
     */
    private boolean mIsOasis;
    private String mDeviceName;
    private String mDiscipline;
    private String mBaseApi;
    private String mBaseAgencyCoreUrl;
    private String mBaseNotesApiUrl;
    private String mPhysicianOrderRequest;
    private String mVisitDate;
    private String mPatientName;
    private String mVisitName;
    private String mDisciplineTaskId;
    private boolean mHasViewPreviousNotes;
    /**
     * Not final but has no setter, so within this class only the constructor sets it.
     */
    private boolean mFrequencyValidation;
    private boolean mIsCovid;

    /**
     * Parameter order differs from field order: authToken, deviceId and deviceName come first, and
     * userId is ninth. With more than twenty parameters, most of them String, swapping two
     * arguments still compiles and silently stores values in the wrong fields, so callers must
     * follow this exact order. Values are stored as given, with no null checks.
     */
    public NoteDetails(
        final String authToken,
        final String deviceId,
        final String deviceName,
        final String taskId,
        final String agencyId,
        final String patientId,
        final String episodeId,
        final String noteSchemaId,
        final String userId,
        final String noteType,
        final int medicareWeek,
        final String episodeStartDate,
        final String episodeEndDate,
        final String scheduleInfo,
        final String feature,
        final boolean isOasis,
        final String discipline,
        final String baseApi,
        final String baseAgencyCoreUrl,
        final String baseNotesApiUrl,
        final String physicianOrderRequest,
        final String visitDate,
        final String patientName,
        final String visitName,
        final String disciplineTaskId,
        final boolean hasViewPreviousNotes,
        final boolean frequencyValidation,
        final boolean isCovid
    ) {
        this.mUserId = userId;
        this.mAgencyId = agencyId;
        this.mDeviceName = deviceName;
        this.mPatientId = patientId;
        this.mEpisodeId = episodeId;
        this.mTaskId = taskId;
        this.mNoteSchemaId = noteSchemaId;
        this.mNoteType = noteType;
        this.mFeature = feature;
        this.mMedicareWeek = medicareWeek;
        this.mEpisodeStartDate = episodeStartDate;
        this.mEpisodeEndDate = episodeEndDate;
        this.mAuthToken = authToken;
        this.mDeviceId = deviceId;
        this.mScheduleInfo = scheduleInfo;
        this.mIsOasis = isOasis;
        this.mDiscipline = discipline;
        this.mBaseApi = baseApi;
        this.mBaseAgencyCoreUrl = baseAgencyCoreUrl;
        this.mBaseNotesApiUrl = baseNotesApiUrl;
        this.mPhysicianOrderRequest = physicianOrderRequest;
        this.mVisitDate = visitDate;
        this.mPatientName = patientName;
        this.mVisitName = visitName;
        this.mDisciplineTaskId = disciplineTaskId;
        this.mHasViewPreviousNotes = hasViewPreviousNotes;
        this.mFrequencyValidation = frequencyValidation;
        this.mIsCovid = isCovid;
    }

    /**
     * Boolean getters use the get prefix (getIsOasis, getHasViewPreviousNotes, getIsCovid) rather
     * than is.
     */
    public boolean getIsOasis() {
        return mIsOasis;
    }

    public void setIsOasis(final boolean value) {
        this.mIsOasis = value;
    }

    // region Getters
    public String getUserId() {
        return mUserId;
    }

    public String getAgencyId() {
        return mAgencyId;
    }

    public String getPatientId() {
        return mPatientId;
    }

    public String getEpisodeId() {
        return mEpisodeId;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public void setTaskId(final String value) {
        this.mTaskId = value;
    }

    public String getNoteSchemaId() {
        return mNoteSchemaId;
    }

    public void setNoteSchemaId(final String value) { this.mNoteSchemaId = value; }

    public String getNoteType() {
        return mNoteType;
    }

    public void setNoteType(final String value) { this.mNoteType = value; }

    public String getFeature() {
        return mFeature;
    }

    public void setFeature(final String value) {
        this.mFeature = value;
    }

    public int getMedicareWeek() {
        return mMedicareWeek;
    }

    public String getEpisodeStartDate() {
        return mEpisodeStartDate;
    }

    public String getEpisodeEndDate() {
        return mEpisodeEndDate;
    }

    public String getAuthToken() {
        return mAuthToken;
    }

    public void setAuthToken(final String authToken) {
        this.mAuthToken = authToken;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(final String deviceId) {
        this.mDeviceId = deviceId;
    }

    public String getScheduleInfo() {
        return mScheduleInfo;
    }

    public void setScheduleInfo(final String scheduleInfo) {
        this.mScheduleInfo = scheduleInfo;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(final String deviceName) {
        this.mDeviceName = deviceName;
    }

    public String getDiscipline() {
        return mDiscipline;
    }

    public void setDiscipline(String discipline) {
        this.mDiscipline = discipline;
    }

    public String getBaseApi() {
        return mBaseApi;
    }

    public void setBaseApi(String baseApi) {
        this.mBaseApi = baseApi;
    }

    public String getBaseAgencyCoreUrl() {
        return mBaseAgencyCoreUrl;
    }

    public void setBaseAgencyCoreUrl(String baseAgencyCoreUrl) {
        this.mBaseAgencyCoreUrl = baseAgencyCoreUrl;
    }

    public String getBaseNotesApiUrl() {
        return mBaseNotesApiUrl;
    }

    public void setBaseNotesApiUrl(String baseNotesApiUrl) {
        this.mBaseNotesApiUrl = baseNotesApiUrl;
    }

    public String getPhysicianOrderRequest() {
        return mPhysicianOrderRequest;
    }

    public void setPhysicianOrderRequest(String physicianOrderRequest) {
        this.mPhysicianOrderRequest = physicianOrderRequest;
    }

    public String getVisitDate() {
        return mVisitDate;
    }

    public void setVisitDate(String visitDate) {
        this.mVisitDate = visitDate;
    }

    public String getPatientName() {
        return mPatientName;
    }

    public void setPatientName(String patientName) {
        this.mPatientName = patientName;
    }

    public String getVisitName() {
        return mVisitName;
    }

    public void setVisitName(String visitName) {
        this.mVisitName = visitName;
    }

    public String getDisciplineTaskId() {
        return mDisciplineTaskId;
    }

    public void setDisciplineTaskId(String disciplineTaskId) {
        this.mDisciplineTaskId = disciplineTaskId;
    }

    public void setHasViewPreviousNotes(boolean hasViewPreviousNotes) {
        this.mHasViewPreviousNotes = hasViewPreviousNotes;
    }

    public boolean getHasViewPreviousNotes() {
        return mHasViewPreviousNotes;
    }

    public boolean getFrequencyValidation() {
        return mFrequencyValidation;
    }

    public boolean getIsCovid() {
        return mIsCovid;
    }

    public void setIsCovid(boolean isCovid) {
        this.mIsCovid = isCovid;
    }
    // endregion
}
