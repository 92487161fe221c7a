package dalmefen.com.notesv2library.common.service.repository.interfaces

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.api.request.advancedcareplan.AdvancedCarePlanGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.advancedcareplan.AdvancedCarePlanSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.AdvancedCarePlanSaveResponse
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse

/**
 * Callback-based contract: both methods return Unit, so results arrive only through
 * successCallback or errorCallback, never as return values. Loading a note yields a generic
 * ApiResponse, while saving yields the typed AdvancedCarePlanSaveResponse. Keep these result types
 * in step with the implementation.
 */
interface IAdvancedCarePlanRepository
{
    /**
     * This method is called to load the advanced care plan review (note) data asynchronously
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
        noteParams: AdvancedCarePlanGetNoteParams,
        successCallback: ObjectCallback<ApiResponse>,
        errorCallback: ObjectCallback<Throwable>
    )

    /**
     * This method is called to save advanced care plan (note) asynchronously.
     * When the process completes successfully, the success completion handler callback will be
     * called.
     * In case of failure, the failure completion handler is called.
     *
     * @param saveRequest The data object holding all the information required to save the note
     * @param successCallback A callback to handle the successful completion of the async request
     * @param errorCallback A callback to handle the failure of the async request
     */
    fun save(saveRequest: AdvancedCarePlanSaveRequest, successCallback: ObjectCallback<AdvancedCarePlanSaveResponse>, errorCallback: ObjectCallback<Throwable>)
}
