/*
 * Sends emergency preparedness saves and note lookups to two remote APIs, each built from its own
 * base URL supplied by the nested provider interface. Both API clients are created lazily on first
 * use, so each instance reads the provider's URLs only once and does not pick up later changes.
 * Each method enqueues its call and returns at once, and the result arrives later through a
 * StdCallback built from the caller's success and error callbacks.
 */
package dalmefen.com.notesv2library.common.service.api.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.ServiceGenerator
import dalmefen.com.notesv2library.common.service.api.controllers.IEmergencyPreparednessApiService
import dalmefen.com.notesv2library.common.service.api.interfaces.IEmergencyPreparednessService
import dalmefen.com.notesv2library.common.service.api.request.emergencypreparedness.EmergencyPreparednessGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.emergencypreparedness.EmergencyPreparednessSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.EmergencyPreparednessSaveResponse
import dalmefen.com.notesv2library.common.service.api.util.StdCallback

class EmergencyPreparednessService(private val mBaseUrlProvider: IBaseUrlProvider) : IEmergencyPreparednessService {

    /**
     * Built on the first save and then reused. If an instance only ever calls getNote, this client
     * is never created and the patient URL is never read.
     */
    private val mPatientApi: IEmergencyPreparednessApiService.PatientApi by lazy {
        ServiceGenerator.createApiService(
            mBaseUrlProvider.providePatientApiUrl(),
            IEmergencyPreparednessApiService.PatientApi::class.java
        )
    }

    private val mSchemaApi: IEmergencyPreparednessApiService.SchemaApi by lazy {
        ServiceGenerator.createApiService(
            mBaseUrlProvider.provideSchemaApiUrl(),
            IEmergencyPreparednessApiService.SchemaApi::class.java
        )
    }

    override fun save(
        request: EmergencyPreparednessSaveRequest,
        successCallback: ObjectCallback<EmergencyPreparednessSaveResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        mPatientApi.save(request).enqueue(StdCallback(successCallback, errorCallback))
    }

    override fun getNote(
        noteParams: EmergencyPreparednessGetNoteParams,
        successCallback: ObjectCallback<ApiResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        // The params object is unpacked into three separate arguments, passed in schemaId,
        // entityId, agencyId order.
        mSchemaApi.getNote(
            noteParams.schemaId,
            noteParams.entityId,
            noteParams.agencyId
        ).enqueue(StdCallback(successCallback, errorCallback))
    }

    interface IBaseUrlProvider {
        fun provideSchemaApiUrl():String
        fun providePatientApiUrl(): String
    }
}
