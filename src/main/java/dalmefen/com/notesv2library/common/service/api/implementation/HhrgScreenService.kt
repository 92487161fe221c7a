/*
 * Fetches and uploads HHRG screen data and downloads an OASIS audit PDF through one API client,
 * built lazily from the shared provider's base URL. The two screen calls enqueue with a
 * StdCallback that wraps the caller's success and error callbacks. The PDF call instead hands the
 * caller's own Retrofit callback straight to the request. Every method returns before its network
 * result arrives.
 */
package dalmefen.com.notesv2library.common.service.api.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.hhrg.AuditPdf
import dalmefen.com.notesv2library.common.model.hhrg.HhrgParams
import dalmefen.com.notesv2library.common.model.hhrg.HhrgResponse
import dalmefen.com.notesv2library.common.model.hhrg.OasisSubmitResponse
import dalmefen.com.notesv2library.common.service.ServiceGenerator
import dalmefen.com.notesv2library.common.service.api.controllers.IHhrgScreenApiService
import dalmefen.com.notesv2library.common.service.api.interfaces.IHhrgScreenService
import dalmefen.com.notesv2library.common.service.api.util.StdCallback
import dalmefen.com.notesv2library.common.service.providers.IBaseUrlProvider

import okhttp3.ResponseBody

import retrofit2.Callback

class HhrgScreenService(
        private val mBaseUrlProvider: IBaseUrlProvider
) : IHhrgScreenService {

    private val mHhrgScreenService: IHhrgScreenApiService by lazy {
        ServiceGenerator.createApiService(
                mBaseUrlProvider.provideBaseUrl(),
                IHhrgScreenApiService::class.java
        )
    }

    override fun getHhrgScreen(
            params: HhrgParams,
            successCallback: ObjectCallback<HhrgResponse>,
            errorCallback: ObjectCallback<Throwable>
    ) {
        mHhrgScreenService.getHHRGScreenAPI(params.assessmentId, params.assessmentType)
                .enqueue(StdCallback(successCallback, errorCallback))
    }

    override fun uploadHhrgScreen(
            hhrgSubmit: Map<String, String>,
            successCallback: ObjectCallback<OasisSubmitResponse>,
            errorCallback: ObjectCallback<Throwable>
    ) {
        // The map is passed through unchanged, and its keys and values are not checked here.
        mHhrgScreenService.uploadHHRGScreen(hhrgSubmit)
                .enqueue(StdCallback(successCallback, errorCallback))
    }

    /**
     * The raw response body reaches the caller's callback, so the caller must read and close it.
     */
    override fun getOasisScrubberPdf(auditPdf: AuditPdf, callback: Callback<ResponseBody>) {
        mHhrgScreenService.getOasisAuditPdf(auditPdf).enqueue(callback)
    }

}
