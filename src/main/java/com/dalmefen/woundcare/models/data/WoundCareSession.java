/*
 * Immutable bundle of visit, patient, user, device and endpoint values. Every field is final, set
 * once by the constructor and exposed only through getters. It is neither a Gson nor a Realm type,
 * so no JSON key mapping or persistence applies. Nothing is checked or defaulted, so a null string
 * passes straight through to whoever reads it.
 */
package com.dalmefen.woundcare.models.data;

/** What the host passes to WoundCare.start: the visit, the user and the base URLs. */
public class WoundCareSession {
    private final String agencyId;
    private final String patientId;
    private final String episodeId;
    private final String noteId;
    private final String userId;
    private final String patientName;
    private final String visitDate;
    private final String authToken;
    private final String deviceId;
    private final boolean isVisitTypePhysicianOrder;
    private final boolean isFromWoundOrderProfileButton;
    /**
     * This is a primitive int, so the caller must always supply a number, and there is no null
     * meaning unknown.
     */
    private final int medicareWeek;
    private final String episodeStartDate;
    private final String episodeEndDate;
    private final String scheduleInfo;
    private final String discipline;
    /**
     * baseApiUrl, baseAgencyCoreUrl and baseNotesApiUrl are three separate values, stored exactly
     * as passed. Nothing here validates them or joins paths onto them.
     */
    private final String baseApiUrl;
    private final String baseAgencyCoreUrl;
    private final String assessmentType;
    private final String baseNotesApiUrl;
    private final String disciplineTaskId;
    private final String deviceName;
    private final String feature;

    /**
     * Takes 23 arguments by position: nine strings, two booleans, an int and eleven more strings.
     * Most neighbouring parameters share the String type, so swapping two of them, such as
     * patientId and episodeId, still compiles and silently mixes the values. Callers must follow
     * this exact order.
     */
    public WoundCareSession(String agencyId, String patientId, String episodeId, String noteId, String userId, String patientName, String visitDate, String authToken, String deviceId, boolean isVisitTypePhysicianOrder, boolean isFromWoundOrderProfileButton, int medicareWeek, String episodeStartDate, String episodeEndDate, String scheduleInfo, String discipline, String baseApiUrl, String baseAgencyCoreUrl, String assessmentType, String baseNotesApiUrl, String disciplineTaskId, String deviceName, String feature) {
        this.agencyId = agencyId;
        this.patientId = patientId;
        this.episodeId = episodeId;
        this.noteId = noteId;
        this.userId = userId;
        this.patientName = patientName;
        this.visitDate = visitDate;
        this.authToken = authToken;
        this.deviceId = deviceId;
        this.isVisitTypePhysicianOrder = isVisitTypePhysicianOrder;
        this.isFromWoundOrderProfileButton = isFromWoundOrderProfileButton;
        this.medicareWeek = medicareWeek;
        this.episodeStartDate = episodeStartDate;
        this.episodeEndDate = episodeEndDate;
        this.scheduleInfo = scheduleInfo;
        this.discipline = discipline;
        this.baseApiUrl = baseApiUrl;
        this.baseAgencyCoreUrl = baseAgencyCoreUrl;
        this.assessmentType = assessmentType;
        this.baseNotesApiUrl = baseNotesApiUrl;
        this.disciplineTaskId = disciplineTaskId;
        this.deviceName = deviceName;
        this.feature = feature;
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

    public String getNoteId() {
        return noteId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getVisitDate() {
        return visitDate;
    }

    /**
     * Returns the token string as it was given to the constructor; this class never refreshes or
     * changes it.
     */
    public String getAuthToken() {
        return authToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isVisitTypePhysicianOrder() {
        return isVisitTypePhysicianOrder;
    }

    public boolean isFromWoundOrderProfileButton() {
        return isFromWoundOrderProfileButton;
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

    public String getAssessmentType() {
        return assessmentType;
    }

    public String getBaseNotesApiUrl() {
        return baseNotesApiUrl;
    }

    public String getDisciplineTaskId() {
        return disciplineTaskId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFeature() {
        return feature;
    }
}
