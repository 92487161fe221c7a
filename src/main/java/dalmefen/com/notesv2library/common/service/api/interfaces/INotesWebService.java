package dalmefen.com.notesv2library.common.service.api.interfaces;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.covid.Screening;
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement;
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse;
import dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses;
import dalmefen.com.notesv2library.common.service.api.response.SaveNotesResponse;
import dalmefen.com.notesv2library.common.service.api.response.ToolTip;

import com.google.gson.internal.LinkedHashTreeMap;

import java.util.List;

/**
 * Asynchronous note calls. Every method returns void and reports through callbacks; all except
 * postOfflineCalls take an error callback that receives a Throwable.
 */
public interface INotesWebService extends WebService {
    void getIsNoteOpen(String noteId, ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback);
    /**
     * Argument order is profile id, therapy-update id, then episode id. getCovidScreeningNotes
     * takes the same three in reverse order, so don't copy argument lists between the two.
     */
    void getNotes(boolean isOasisTabAccessible,
                  String selectedOasisProfileId,
                  String selectedOasisTherapyUpdateId,
                  String selectedEpisodeId,
                  ObjectCallback<ApiResponse> successCallback,
                  ObjectCallback<Throwable> errorCallback,
                  ObjectCallback<ApiResponse> offlineReturnCallback);
    /**
     * Episode id comes first and profile id last, the reverse of getNotes.
     */
    void getCovidScreeningNotes(boolean isOasisTabAccessible,
                                String selectedEpisodeId,
                                String selectedOasisTherapyUpdateId,
                                String selectedOasisProfileId,
                                ObjectCallback<ApiResponse> successCallback,
                                ObjectCallback<Throwable> errorCallback,
                                ObjectCallback<ApiResponse> offlineReturnCallback);
    /**
     * month and year are plain strings, so this signature does not check their format.
     */
    void getReadOnlyCovidScreeningNotes(String selectedEpisodeId,
                                        boolean isSNACOvidScreening,
                                        String selectedOasisTherapyUpdateId,
                                        String month,
                                        String year,
                                        ObjectCallback<ApiResponse> successCallback,
                                        ObjectCallback<Throwable> errorCallback,
                                        ObjectCallback<ApiResponse> offlineReturnCallback);
    /**
     * viewOnlyPatient comes after the callbacks, so it is easy to miss. The offline callback here
     * takes no arguments, unlike the ApiResponse offline callbacks of the read calls.
     */
    void saveNotes(boolean noTriageSelected,
                   String episodeId,
                   String notesId,
                   String pocId,
                   List<OutGoingElement> notes,
                   ObjectCallback<SaveNotesResponse> successCallback,
                   ObjectCallback<Throwable> errorCallback,
                   SimpleCallback offlineCallback,
                   boolean viewOnlyPatient);
    /**
     * The result is Gson's LinkedHashTreeMap, which keeps keys in insertion order. The class lives
     * in Gson's internal package.
     */
    void getPreviousNote(String episodeId,
                         String previousNoteId,
                         String previousNoteType,
                         boolean disciplineTaskDynamicFormParam,
                         ObjectCallback<LinkedHashTreeMap> successCallback,
                         ObjectCallback<Throwable> errorCallback,
                         SimpleCallback offlineReturnCallback);
    /**
     * Takes no callbacks, so the caller gets no completion or error signal from this call.
     */
    void postOfflineCalls();
    void getScreenings(String entityId, ObjectCallback<List<Screening>> successCallback, ObjectCallback<Throwable> errorCallback);
    void createTherapyPOC(String episodeId,
                          String patientId,
                          String noteId,
                          String month,
                          boolean isTherapyPoc,
                          ObjectCallback<Boolean> successCallback,
                          ObjectCallback<Throwable> errorCallback);
    void getRecentDiagnoses(ObjectCallback<RecentDiagnoses> successCallback, ObjectCallback<Throwable> errorCallback);
    /**
     * Success carries no payload here, unlike saveNotes.
     */
    void updateSkilledNurseStatus(String episodeId, String notesId, String diagnosesId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineReturnCallback);
    void updateOasisStatus(String episodeId, String notesId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineReturnCallback);
    void deleteScreening(String screeningId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback);
    void lockNote(String noteId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback);
    void unLockNote(String noteId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback);
    void getToolTip(ObjectCallback<ToolTip> successCallback, ObjectCallback<Throwable> errorCallback);
}
