package dalmefen.com.notesv2library.common.service.repository.interfaces

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.api.request.emergencypreparedness.EmergencyPreparednessGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.emergencypreparedness.EmergencyPreparednessSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.EmergencyPreparednessSaveResponse

/**
 * Callback-based contract with the same shape as the advanced care plan repository. getNote
 * returns through a generic ApiResponse, and save returns through the typed
 * EmergencyPreparednessSaveResponse. Both methods return Unit, so results arrive only through the
 * callbacks.
 */
interface IEmergencyPreparednessRepository
{
    /**
     * This method is called to load the emergency preparedness review (note) data asynchronously
     * If the note detail is available, you will received the updated response in the
     * successCallback completion handler.
     * In case of failure, you will receive the error message in the errorCallback completion
     * handler.
     *
     * @param noteParams The parameters required to fetch the note detail
     * @param successCallback A callback to handle the successful completion of the async request
     * @param errorCallback A callback to handle the failure of the async request
     */
    fun getNote(
        noteParams: EmergencyPreparednessGetNoteParams,
        successCallback: ObjectCallback<ApiResponse>,
        errorCallback: ObjectCallback<Throwable>
    )

    /**
     * This method is called to save the emergency preparedness submission asynchronously
     * If the note detail is saved successfully, you will received the updated response in the
     * successCallback completion handler.
     * In case of failure, you will receive the error message in the errorCallback completion
     * handler.
     *
     * @param request The data object holding the values required to save the note
     * @param successCallback A callback to handle the successful completion of the async request
     * @param errorCallback A callback to handle the failure of the async request
     */
    fun save(
        request: EmergencyPreparednessSaveRequest,
        successCallback: ObjectCallback<EmergencyPreparednessSaveResponse>,
        errorCallback: ObjectCallback<Throwable>
    )
}
