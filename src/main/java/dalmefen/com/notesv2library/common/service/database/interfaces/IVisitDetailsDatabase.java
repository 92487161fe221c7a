/*
 * Declares a store for the details of one note visit: patient, episode, agency, user and device
 * identifiers, the auth token, API base URLs, task and note identifiers, and flags such as OASIS,
 * COVID, employee and POC statement. Values are read through the getters and written either one at
 * a time through the matching setters or together through setSession, which takes a NoteDetails.
 * clear and isSessionSet give callers a way to reset the store and to check its session state;
 * what each does is left to the implementation.
 */
package dalmefen.com.notesv2library.common.service.database.interfaces;

import dalmefen.com.notesv2library.common.model.notes.NoteDetails;

public interface IVisitDetailsDatabase {

    void clear();

    boolean isSessionSet();

    boolean getValidationFrequency();

    String getPhysicianOrderRequest();

    String getEpisodeStartDate();

    String getEpisodeEndDate();

    String getEpisodeId();

    String getPatientName();

    String getPatientId();

    String getAgencyId();

    String getUserId();

    String getDeviceId();

    String getDeviceName();

    String getAuthToken();

    String getBaseApi();

    String getBaseNotesApi();

    String getBaseAgencyCoreApi();

    String getTaskId();

    String getDisciplineTaskId();

    String getVisitDate();

    String getVisitName();

    String getDiscipline();

    String getNoteTypeId();

    String getNoteSchemaId();

    boolean getIsOasis();

    boolean getIsEmployee();

    boolean getHasViewPreviousNotes();

    boolean getIsCovid();

    String getCovidScreeningId();

    String getCovidScreeningType();

    String getFeature();

    String getScheduleInfo();

    int getMedicareWeek();

    boolean isPocStatement();

    boolean getIsFromWoundOrderProfileButton();

    /**
     * This is the only method with a body. An implementation that does not override it answers
     * true, so a caller asking whether to show the previous-note spinner when it is empty gets yes
     * by default.
     */
    default boolean shouldShowPreviousNoteSpinnerIfEmpty() {
        return true;
    }

    // Setters

    void setCovidScreeningId(String covidScreeningId);

    void setCovidScreeningType(String covidScreeningType);

    void setIsCovid(boolean isCovid);

    void setFeature(String feature);

    void setMedicareWeek(int medicareWeek);

    void setIsEmployee(boolean isEmployee);

    void setIsPocStatement(boolean isPocStatement);

    void setHasViewPreviousNotes(boolean hasViewPreviousNotes);

    void setValidationFrequency(boolean validationFrequency);

    void setEpisodeEndDate(String episodeEndDate);

    void setEpisodeStartDate(String episodeStartDate);

    void setPhysicianOrderRequest(String physicianOrderRequest);

    void setIsOasis(boolean isOasis);

    void setScheduleInfo(String info);

    void setDiscipline(String discipline);

    void setNoteSchemaId(String noteSchemaId);

    /**
     * The setter is named setNoteType but pairs with getNoteTypeId; its parameter is the note type
     * id string that the getter returns.
     */
    void setNoteType(String noteTypeId);

    void setVisitName(String visitName);

    void setVisitDate(String visitDate);

    void setDisciplineTaskId(String disciplineTaskId);

    void setTaskId(String taskId);

    void setBaseAgencyCoreApi(String baseAgencyCoreApi);

    void setBaseNotesApi(String baseNotesApi);

    void setBaseApi(String baseApi);

    void setAuthToken(String authToken);

    void setDeviceId(String deviceId);

    void setDeviceName(String deviceName);

    void setUserId(String userId);

    void setAgencyId(String agencyId);

    void setPatientId(String patientId);

    void setPatientName(String patientName);

    void setEpisodeId(String episodeId);

    void setIsFromWoundOrderProfileButton(boolean isFromWoundOrderProfileButton);

    /**
     * Fills the store from a whole NoteDetails rather than field by field. How its contents map
     * onto the getters above is up to the implementation.
     */
    void setSession(NoteDetails noteDetails);
}
