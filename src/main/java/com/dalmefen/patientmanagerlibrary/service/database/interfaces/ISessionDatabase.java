/*
 * Declares the session store's contract: paired getters and setters for each stored session value,
 * plus isSessionSet to check that a session is complete and clear to drop everything.
 * SessionDatabase implements it on a single SharedPreferences file.
 */
package com.dalmefen.patientmanagerlibrary.service.database.interfaces;

public interface ISessionDatabase {

    String getUserId();

    String getAgencyId();

    String getPatientId();

    String getEpisodeId();

    String getOrderId();

    String getTaskId();

    String getPatientName();

    String getVisitDate();

    String getAuthToken();

    String getFeature();

    /**
     * Returns a primitive, so an absent week cannot be told apart from a stored value;
     * SessionDatabase returns 0 in that case.
     */
    int getMedicareWeek();

    String getEpisodeStartDate();

    String getEpisodeEndDate();

    String getDiscipline();

    String getBaseApiUrl();

    String getBaseAgencyCoreUrl();

    String getBaseNotesApiUrl();

    String getPhysicianOrderRequest();

    void setUserId(String value);

    void setAgencyId(String value);

    void setPatientId(String value);

    void setEpisodeId(String value);

    void setOrderId(String value);

    void setTaskId(String value);

    void setPatientName(String value);

    void setVisitDate(String value);

    void setAuthToken(String value);

    void setFeature(String value);

    void setMedicareWeek(int value);

    void setEpisodeStartDate(String value);

    void setEpisodeEndDate(String value);

    /**
     * True only when every field the implementation treats as required is present; optional fields
     * may still return null.
     */
    boolean isSessionSet();

    /**
     * Drops all stored values, not only the session fields, so device details and base URLs must
     * be set again afterwards.
     */
    void clear();

    String getDeviceId();

    String getDeviceName();

    String getScheduleInfo();

    void setDeviceId(String deviceId);

    void setDeviceName(String deviceName);

    void setScheduleInfo(String scheduleInfo);

    void setDiscipline(String discipline);

    void setBaseApiUrl(String baseApi);

    void setBaseAgencyCoreUrl(String baseAgencyCoreApi);

    void setBaseNotesApiUrl(String baseNotesApi);

    void setPhysicianOrderRequest(String physicianOrderRequest);

    void setAssessmentType(String assessmentType);

    String getAssessmentType();

    String getDisciplineTaskId();

    void setDisciplineTaskId(String disciplineTaskId);
    void setPhysicianName(String physicianName);
    String getPhysicianName();

    void setPhysicianId(String physicianId);
    String getPhysicianId();

    void setHasNoSignatureRequiredPermission(boolean permission);
    /**
     * Primitive boolean, so an unset flag reads as a default value rather than as missing.
     */
    boolean hasNoSignatureRequiredPermission();
}
