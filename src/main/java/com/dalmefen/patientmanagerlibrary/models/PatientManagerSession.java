/*
 * Immutable bundle of the values a host app gives the library for one session: identities, patient
 * and episode context, device, base URLs and one permission. Every field is final and set once, in
 * the full constructor, and there are no setters, so changing any value means building a new
 * session. The shorter constructor delegates to the full one, and PatientManagerSessionBuilder
 * calls the full one directly.
 */
package com.dalmefen.patientmanagerlibrary.models;

/** What PatientManager.start stores for the screens: who, which patient/episode/order, which feature, and the base URLs. */
public class PatientManagerSession {
    private final String userId;
    private final String agencyId;
    private final String patientId;
    private final String episodeId;
    private final String orderId;
    private final String taskId;
    private final String patientName;
    private final String visitDate;
    /**
     * Held as given and returned by getAuthToken; this class neither checks nor refreshes it.
     */
    private final String authToken;
    /**
     * Kept as text; PatientManagerPresenter resolves it with Feature.fromLabel and shows a toast
     * instead of a screen when that gives null.
     */
    private final String feature;
    /**
     * A primitive, so a week that was never supplied reads as 0 rather than null.
     */
    private final int medicareWeek;
    private final String episodeStartDate;
    private final String episodeEndDate;
    private final String deviceId;
    private final String deviceName;
    private final String scheduleInfo;
    private final String discipline;
    /**
     * The three base URLs are stored exactly as passed; nothing here checks their format or joins
     * them with paths.
     */
    private final String baseApiUrl;
    private final String baseAgencyCoreUrl;
    private final String baseNotesApiUrl;
    private final String assessmentType;
    private final String disciplineTaskId;
    private final String physicianName;
    private final String physicianId;
    /**
     * False whenever the shorter constructor is used, or when the builder's setter is never
     * called.
     */
    private final boolean hasNoSignatureRequiredPermission;

    /**
     * Delegates with physicianName and physicianId set to null and the permission flag set to
     * false; e.g. a session built this way returns null from getPhysicianName().
     */
    public PatientManagerSession(String userId, String agencyId, String patientId, String episodeId, String orderId, String taskId, String patientName, String visitDate, String authToken, String feature, int medicareWeek, String episodeStartDate, String episodeEndDate, String deviceId, String deviceName, String scheduleInfo, String discipline, String baseApiUrl, String baseAgencyCoreUrl, String baseNotesApiUrl, String assessmentType, String disciplineTaskId) {
        this(userId, agencyId, patientId, episodeId, orderId, taskId, patientName, visitDate, authToken, feature, medicareWeek, episodeStartDate, episodeEndDate, deviceId, deviceName, scheduleInfo, discipline, baseApiUrl, baseAgencyCoreUrl, baseNotesApiUrl, assessmentType, disciplineTaskId, null, null, false);
    }

    /**
     * Arguments are positional and all but two are String, so two swapped IDs would compile
     * without error; the builder's build call must keep this exact order. Each argument is stored
     * as given, with no null check or trimming.
     */
    public PatientManagerSession(String userId, String agencyId, String patientId, String episodeId, String orderId, String taskId, String patientName, String visitDate, String authToken, String feature, int medicareWeek, String episodeStartDate, String episodeEndDate, String deviceId, String deviceName, String scheduleInfo, String discipline, String baseApiUrl, String baseAgencyCoreUrl, String baseNotesApiUrl, String assessmentType, String disciplineTaskId, String physicianName, String physicianId, boolean hasNoSignatureRequiredPermission) {
        this.userId = userId;
        this.agencyId = agencyId;
        this.patientId = patientId;
        this.episodeId = episodeId;
        this.orderId = orderId;
        this.taskId = taskId;
        this.patientName = patientName;
        this.visitDate = visitDate;
        this.authToken = authToken;
        this.feature = feature;
        this.medicareWeek = medicareWeek;
        this.episodeStartDate = episodeStartDate;
        this.episodeEndDate = episodeEndDate;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.scheduleInfo = scheduleInfo;
        this.discipline = discipline;
        this.baseApiUrl = baseApiUrl;
        this.baseAgencyCoreUrl = baseAgencyCoreUrl;
        this.baseNotesApiUrl = baseNotesApiUrl;
        this.assessmentType = assessmentType;
        this.disciplineTaskId = disciplineTaskId;
        this.physicianName = physicianName;
        this.physicianId = physicianId;
        this.hasNoSignatureRequiredPermission = hasNoSignatureRequiredPermission;
    }

    public String getUserId() {
        return userId;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getFeature() {
        return feature;
    }

    public int getMedicareWeek() {
        return medicareWeek;
    }

    public String getEpisodeStartDate() {
        return episodeStartDate;
    }

    public String getEpisodeEndDate() {
        return episodeEndDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getScheduleInfo() {
        return scheduleInfo;
    }

    public String getDiscipline() {
        return discipline;
    }

    public String getBaseApiUrl() {
        return baseApiUrl;
    }

    public String getBaseAgencyCoreUrl() {
        return baseAgencyCoreUrl;
    }

    public String getBaseNotesApiUrl() {
        return baseNotesApiUrl;
    }

    public String getAssessmentType() {
        return assessmentType;
    }

    public String getDisciplineTaskId() {
        return disciplineTaskId;
    }

    public String getPhysicianName() {
        return physicianName;
    }

    public String getPhysicianId() {
        return physicianId;
    }

    /**
     * Named without a get or is prefix; it returns the flag exactly as it was passed in.
     */
    public boolean hasNoSignatureRequiredPermission() {
        return hasNoSignatureRequiredPermission;
    }
}
