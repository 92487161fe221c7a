/*
 * Collects session values one setter at a time and turns them into a PatientManagerSession with
 * build. Each setter stores its argument and returns this, so calls chain in any order, and a
 * value set twice keeps the last one. Fields never set stay null, or 0 for medicareWeek, or false
 * for the permission flag, and build passes them on without any check.
 */
package com.dalmefen.patientmanagerlibrary.models;

public class PatientManagerSessionBuilder {
    private String userId;
    private String agencyId;
    private String patientId;
    private String episodeId;
    private String orderId;
    private String taskId;
    private String patientName;
    private String visitDate;
    private String authToken;
    private String feature;
    /**
     * Stays 0 if setMedicareWeek is never called.
     */
    private int medicareWeek;
    private String episodeStartDate;
    private String episodeEndDate;
    private String deviceId;
    private String deviceName;
    private String scheduleInfo;
    private String discipline;
    private String baseApiUrl;
    private String baseAgencyCoreUrl;
    private String baseNotesApiUrl;
    private String assessmentType;
    private String disciplineTaskId;
    private String physicianName;
    private String physicianId;
    /**
     * False unless setHasNoSignatureRequiredPermission(true) is called.
     */
    private boolean hasNoSignatureRequiredPermission;

    /**
     * Returns this for chaining; e.g. new
     * PatientManagerSessionBuilder().setUserId(u).setAgencyId(a).build() gives a session with
     * those two IDs and every other value at its default.
     */
    public PatientManagerSessionBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PatientManagerSessionBuilder setAgencyId(String agencyId) {
        this.agencyId = agencyId;
        return this;
    }

    public PatientManagerSessionBuilder setPatientId(String patientId) {
        this.patientId = patientId;
        return this;
    }

    public PatientManagerSessionBuilder setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
        return this;
    }

    public PatientManagerSessionBuilder setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PatientManagerSessionBuilder setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public PatientManagerSessionBuilder setPatientName(String patientName) {
        this.patientName = patientName;
        return this;
    }

    public PatientManagerSessionBuilder setVisitDate(String visitDate) {
        this.visitDate = visitDate;
        return this;
    }

    /**
     * Stored as given; the builder does not look at the token.
     */
    public PatientManagerSessionBuilder setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Only text here; the label is resolved to a Feature later, by PatientManagerPresenter, so an
     * unknown label still passes build without error.
     */
    public PatientManagerSessionBuilder setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public PatientManagerSessionBuilder setMedicareWeek(int medicareWeek) {
        this.medicareWeek = medicareWeek;
        return this;
    }

    public PatientManagerSessionBuilder setEpisodeStartDate(String episodeStartDate) {
        this.episodeStartDate = episodeStartDate;
        return this;
    }

    public PatientManagerSessionBuilder setEpisodeEndDate(String episodeEndDate) {
        this.episodeEndDate = episodeEndDate;
        return this;
    }

    public PatientManagerSessionBuilder setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public PatientManagerSessionBuilder setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public PatientManagerSessionBuilder setScheduleInfo(String scheduleInfo) {
        this.scheduleInfo = scheduleInfo;
        return this;
    }

    public PatientManagerSessionBuilder setDiscipline(String discipline) {
        this.discipline = discipline;
        return this;
    }

    /**
     * Base URLs are stored as given, with no format check.
     */
    public PatientManagerSessionBuilder setBaseApiUrl(String baseApiUrl) {
        this.baseApiUrl = baseApiUrl;
        return this;
    }

    public PatientManagerSessionBuilder setBaseAgencyCoreUrl(String baseAgencyCoreUrl) {
        this.baseAgencyCoreUrl = baseAgencyCoreUrl;
        return this;
    }

    public PatientManagerSessionBuilder setBaseNotesApiUrl(String baseNotesApiUrl) {
        this.baseNotesApiUrl = baseNotesApiUrl;
        return this;
    }

    public PatientManagerSessionBuilder setAssessmentType(String assessmentType) {
        this.assessmentType = assessmentType;
        return this;
    }

    public PatientManagerSessionBuilder setDisciplineTaskId(String disciplineTaskId) {
        this.disciplineTaskId = disciplineTaskId;
        return this;
    }

    public PatientManagerSessionBuilder setPhysicianName(String physicianName) {
        this.physicianName = physicianName;
        return this;
    }

    public PatientManagerSessionBuilder setPhysicianId(String physicianId) {
        this.physicianId = physicianId;
        return this;
    }

    public PatientManagerSessionBuilder setHasNoSignatureRequiredPermission(boolean hasNoSignatureRequiredPermission) {
        this.hasNoSignatureRequiredPermission = hasNoSignatureRequiredPermission;
        return this;
    }

    /**
     * Calls the full 25-argument constructor, so the physician fields and the permission flag are
     * carried over, which the shorter constructor does not do. The argument order must match that
     * constructor exactly. Each call makes a new session from the current values; setters called
     * afterwards affect later builds but not sessions already returned, since those hold their own
     * final references to immutable strings.
     */
    public PatientManagerSession build() {
        return new PatientManagerSession(userId, agencyId, patientId, episodeId, orderId, taskId, patientName, visitDate, authToken, feature, medicareWeek, episodeStartDate, episodeEndDate, deviceId, deviceName, scheduleInfo, discipline, baseApiUrl, baseAgencyCoreUrl, baseNotesApiUrl, assessmentType, disciplineTaskId, physicianName, physicianId, hasNoSignatureRequiredPermission);
    }
}
