/*
 * Declares storage for the current visit session. Most values are a setter and getter pair
 * covering patient, episode, agency, visit, user, device, auth token and API base URLs. clear()
 * resets the session and isSessionSet() reports whether one is present. Dates and ids are passed
 * as Strings, so callers set their formats, and the flags use primitive booleans, which cannot be
 * null.
 */
package com.dalmefen.woundcare.services.database.interfaces;

public interface IWoundSessionDatabase {

    void setEpisodeStartDate(String episodeStartDate);

    void setUserId(String userId);

    void setAssessmentType(String assessmentType);

    void setPatientId(String patientId);

    void setEpisodeId(String episodeId);

    void setAgencyId(String agencyId);

    void setDiscipline(String discipline);

    /**
     * The parameter is named noteType, and getVisitType reads the value back.
     */
    void setVisitType(String noteType);

    void setDisciplineTaskId(String disciplineTask);

    void setScheduleInfo(String schInfo);

    void setEpisodeEndDate(String episodeEndDate);

    void setVisitDate(String visitDate);

    void setPatientName(String patientName);

    void setIsVisitTypePhysicianOrder(boolean isVisitTypePhysicianOrder);

    void setMedicareWeek(int medicareWeek);

    void setGender(String gender);

    void setBaseAgencyCoreUrl(String baseAgencyCoreUrl);

    void clear();

    /**
     * Unlike the other boolean flags, this one is read through a get- method, not an is- or has-
     * method.
     */
    void setSubSequentVisit(boolean isSubSequentVisit);

    boolean getSubSequentVisit();

    int getMedicareWeek();

    String getEpisodeStartDate();

    String getUserId();

    String getAssessmentType();

    String getPatientId();

    void setNoteId(String noteId);

    String getNoteId();

    String getDiscipline();

    String getEpisodeId();

    String getPatientName();

    String getDisciplineTaskId();

    String getAgencyId();

    String getScheduleInfo();

    String getEpisodeEndDate();

    String getVisitDate();

    /**
     * The auth token is held as a plain String, next to the API base URLs set below.
     */
    String getAuthToken();

    void setAuthToken(String authToken);

    void setBaseNotesApiUrl(String baseNotesApiUrl);

    String getBaseNotesApiUrl();

    boolean isSessionSet();

    String getGender();

    void setIsWoundManagerComplete(boolean woundManagerComplete);

    boolean isWoundManagerComplete();

    void setHasUnassociatedOrders(boolean hasUnassociatedOrders);

    void setIsFromWoundOrderProfileButton(boolean isFromWoundOrderProfileButton);

    boolean hasUnassociatedOrders();

    String getBaseAgencyCoreUrl();

    void setFeature(String feature);

    String getFeature();

    String getBaseApiUrl();

    void setBaseApiUrl(String baseApiUrl);

    boolean isDocumentedInLaterVisits();

    void setIsDocumentedInLaterVisits(boolean isDocumentedInLaterVisits);

    String getVisitType();

    String getDeviceId();

    String getDeviceName();

    void setDeviceId(String deviceId);

    void setDeviceName(String deviceName);

    boolean isVisitTypePhysicianOrder();
}
