/*
 * Declares asynchronous calls for notes, screenings, therapy plans, diagnoses, task statuses, note
 * locks and tooltips. Every method returns void, so results reach the caller only through callback
 * arguments. Success comes through a typed ObjectCallback or an argument-free SimpleCallback.
 * Every method that takes callbacks reports errors through an ObjectCallback<Throwable>. Some
 * methods add a further callback whose name begins with offline, and its argument type differs
 * from method to method. The interface fixes no order between calls, and postOfflineCalls is the
 * only method that takes no arguments at all.
 */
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

public interface INotesWebService extends WebService {
    /**
     * Only an event id is needed, and the Boolean reaches the caller through successCallback
     * rather than as a return value.
     */
    void getIsNoteOpen(String eventId, ObjectCallback<Boolean> successCallback, ObjectCallback<Throwable> errorCallback);
    /**
     * Argument order is event id, schema id, then assessment type id. getCovidScreeningNotes
     * takes the same three in the same order.
     */
    void getNotes(boolean isOasisDocument,
                  String eventId,
                  String schemaId,
                  String assessmentTypeId,
                  ObjectCallback<ApiResponse> successCallback,
                  ObjectCallback<Throwable> errorCallback,
                  ObjectCallback<ApiResponse> offlineReturnCallback);
    /**
     * Same arguments, in the same order, as getNotes.
     */
    void getCovidScreeningNotes(boolean isOasisDocument,
                                String eventId,
                                String schemaId,
                                String assessmentTypeId,
                                ObjectCallback<ApiResponse> successCallback,
                                ObjectCallback<Throwable> errorCallback,
                                ObjectCallback<ApiResponse> offlineReturnCallback);
    /**
     * The screening id comes first, then the arguments of getCovidScreeningNotes.
     */
    void getReadOnlyCovidScreeningNotes(String screeningId,
                                        boolean isOasisDocument,
                                        String eventId,
                                        String schemaId,
                                        String assessmentTypeId,
                                        ObjectCallback<ApiResponse> successCallback,
                                        ObjectCallback<Throwable> errorCallback,
                                        ObjectCallback<ApiResponse> offlineReturnCallback);
    /**
     * wasUsingFallbackUrl comes after the callbacks, so it is easy to miss. The offline callback here
     * takes no arguments, unlike the ApiResponse offline callbacks of the read calls.
     */
    void saveNotes(boolean isOasisDocument,
                   String eventId,
                   String schemaId,
                   String assessmentTypeId,
                   List<OutGoingElement> notes,
                   ObjectCallback<SaveNotesResponse> successCallback,
                   ObjectCallback<Throwable> errorCallback,
                   SimpleCallback offlineCallback,
                   boolean wasUsingFallbackUrl);
    /**
     * Unlike getNotes, the Oasis flag comes after the ids rather than first, and the parameter is
     * named assessmentType. The three String ids can be swapped without a compile error. Success
     * delivers a raw LinkedHashTreeMap with no type parameters, so callers must cast the values
     * they read from it.
     */
    void getPreviousNote(String eventId,
                         String noteSchemaId,
                         String assessmentType,
                         boolean isOasis,
                         ObjectCallback<LinkedHashTreeMap> successCallback,
                         ObjectCallback<Throwable> errorCallback,
                         SimpleCallback offlineReturnCallback);
    /**
     * It takes no arguments and no callbacks, so this call gives the caller no word of its
     * outcome.
     */
    void postOfflineCalls();
    void getScreenings(String entityId, ObjectCallback<List<Screening>> successCallback, ObjectCallback<Throwable> errorCallback);
    /**
     * Four String ids come before shouldOverride, and nothing stops them being passed in the wrong
     * order. There is no offline callback here, only a Boolean success callback and an error
     * callback.
     */
    void createTherapyPOC(String taskId,
                          String patientId,
                          String episodeId,
                          String disciplineTaskId,
                          boolean shouldOverride,
                          ObjectCallback<Boolean> successCallback,
                          ObjectCallback<Throwable> errorCallback);
    void getRecentDiagnoses(ObjectCallback<RecentDiagnoses> successCallback, ObjectCallback<Throwable> errorCallback);
    /**
     * Success is a SimpleCallback with no payload, so callers learn only that the call succeeded.
     * An argument-free offline callback follows the error callback.
     */
    void updateSkilledNurseStatus(String taskId, String patientId, String episodeId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineReturnCallback);
    /**
     * It needs only a task id and an assessment type, not the patient and episode ids that
     * updateSkilledNurseStatus takes.
     */
    void updateOasisStatus(String taskId, String assessmentType, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback, SimpleCallback offlineReturnCallback);
    void deleteScreening(String screeningId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback);
    /**
     * lockNote and unLockNote have the same shape: an event id, a payload-free success callback
     * and an error callback, with no offline callback.
     */
    void lockNote(String eventId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback);
    void unLockNote(String eventId, SimpleCallback successCallback, ObjectCallback<Throwable> errorCallback);
    void getToolTip(ObjectCallback<ToolTip> successCallback, ObjectCallback<Throwable> errorCallback);
}
