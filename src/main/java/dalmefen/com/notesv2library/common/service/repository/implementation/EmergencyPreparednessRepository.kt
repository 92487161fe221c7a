/*
 * Implements the emergency preparedness repository as a stateless pass-through. Note loads and
 * saves go directly to the injected service along with the caller's callbacks, and results flow
 * back through those callbacks without being read or changed here. Any retry, threading or error
 * mapping must therefore live in the service or in the caller.
 */
package dalmefen.com.notesv2library.common.service.repository.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.api.interfaces.IEmergencyPreparednessService
import dalmefen.com.notesv2library.common.service.api.request.emergencypreparedness.EmergencyPreparednessGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.emergencypreparedness.EmergencyPreparednessSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.EmergencyPreparednessSaveResponse
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEmergencyPreparednessRepository

/**
 * @see IEmergencyPreparednessRepository
 */
class EmergencyPreparednessRepository(private val mEmergencyPreparednessService: IEmergencyPreparednessService) : IEmergencyPreparednessRepository {

    /**
     * The loaded note arrives as a generic ApiResponse, so parsing it into emergency preparedness
     * data is left to the caller.
     */
    override fun getNote(
        noteParams: EmergencyPreparednessGetNoteParams,
        successCallback: ObjectCallback<ApiResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        mEmergencyPreparednessService.getNote(
            noteParams,
            successCallback,
            errorCallback
        )
    }

    /**
     * The save request is forwarded exactly as given, with no checks here.
     */
    override fun save(
        request: EmergencyPreparednessSaveRequest,
        successCallback: ObjectCallback<EmergencyPreparednessSaveResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        mEmergencyPreparednessService.save(
            request,
            successCallback,
            errorCallback
        )
    }
}
