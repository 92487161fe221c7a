/*
 * Fulfils the advance care plan repository contract by handing each load and save request straight
 * to the injected service. It keeps no state, caches nothing and never reads the results. The
 * caller's success and error callbacks pass through unchanged, so whatever the service does with
 * them, including when it invokes them, is exactly what the caller gets.
 */
package dalmefen.com.notesv2library.common.service.repository.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.api.interfaces.IAdvancedCarePlanService
import dalmefen.com.notesv2library.common.service.api.request.advancedcareplan.AdvancedCarePlanGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.advancedcareplan.AdvancedCarePlanSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.AdvancedCarePlanSaveResponse
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.repository.interfaces.IAdvancedCarePlanRepository

/**
 * @see IAdvancedCarePlanRepository
 */
class AdvancedCarePlanRepository(private val mAdvancedCarePlanService: IAdvancedCarePlanService) : IAdvancedCarePlanRepository {

    /**
     * The note comes back as a generic ApiResponse, so reading its contents is the caller's job.
     */
    override fun getNote(
        noteParams: AdvancedCarePlanGetNoteParams,
        successCallback: ObjectCallback<ApiResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        mAdvancedCarePlanService.getNote(
            noteParams,
            successCallback,
            errorCallback
        )
    }

    override fun save(
        saveRequest: AdvancedCarePlanSaveRequest,
        successCallback: ObjectCallback<AdvancedCarePlanSaveResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        mAdvancedCarePlanService.save(
            saveRequest,
            successCallback,
            errorCallback
        )
    }
}
