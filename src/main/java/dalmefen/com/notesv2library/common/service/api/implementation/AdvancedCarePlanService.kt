/*
 * Implements the advanced care plan service on top of Retrofit, handing each enqueued call a
 * StdCallback built from the caller's success and error callbacks. Two proxies are created lazily
 * on first use, each from its own base URL read from the injected provider. As a result, the
 * provider is queried at most once per URL for each instance.
 */
package dalmefen.com.notesv2library.common.service.api.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.ServiceGenerator
import dalmefen.com.notesv2library.common.service.api.controllers.IAdvancedCarePlanApiService
import dalmefen.com.notesv2library.common.service.api.interfaces.IAdvancedCarePlanService
import dalmefen.com.notesv2library.common.service.api.request.advancedcareplan.AdvancedCarePlanGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.advancedcareplan.AdvancedCarePlanSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.AdvancedCarePlanSaveResponse
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.util.StdCallback

class AdvancedCarePlanService(private val mBaseUrlProvider: IBaseUrlProvider) :
    IAdvancedCarePlanService {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build only one proxy.
     */
    private val mPatientApi: IAdvancedCarePlanApiService.PatientApi by lazy {
        ServiceGenerator
            .createApiService(mBaseUrlProvider.providePatientApiUrl(),
                IAdvancedCarePlanApiService.PatientApi::class.java)
    }

    private val mSchemaApi: IAdvancedCarePlanApiService.SchemaApi by lazy {
        ServiceGenerator
            .createApiService(mBaseUrlProvider.provideSchemaApiUrl(),
                IAdvancedCarePlanApiService.SchemaApi::class.java)
    }

    override fun getNote(noteParams: AdvancedCarePlanGetNoteParams, successCallback: ObjectCallback<ApiResponse>,
                         errorCallback: ObjectCallback<Throwable>) {
        // enqueue returns at once, and the result arrives later through the StdCallback, not as a
        // return value.
        mSchemaApi.getNote(noteParams.schemaId, noteParams.entityId, noteParams.agencyId)
            .enqueue(StdCallback(successCallback, errorCallback))
    }

    override fun save(saveRequest: AdvancedCarePlanSaveRequest,
                      successCallback: ObjectCallback<AdvancedCarePlanSaveResponse>,
                      errorCallback: ObjectCallback<Throwable>) {
        mPatientApi.save(saveRequest).enqueue(StdCallback(successCallback, errorCallback))
    }

    /**
     * Supplies the two base URLs; each one is read only when its proxy is first needed.
     */
    interface IBaseUrlProvider {
        fun providePatientApiUrl(): String
        fun provideSchemaApiUrl(): String
    }
}
