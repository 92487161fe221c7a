/*
 * Routes Hhrg screen loads, Hhrg uploads and Oasis scrubber PDF requests to the concrete
 * HhrgScreenService and does no processing of its own. The first two report back through
 * ObjectCallback pairs. The PDF request instead uses a Retrofit Callback over a raw OkHttp
 * ResponseBody, so its caller handles the HTTP response and the body stream directly.
 */
package dalmefen.com.notesv2library.common.service.repository.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.hhrg.AuditPdf
import dalmefen.com.notesv2library.common.model.hhrg.HhrgParams
import dalmefen.com.notesv2library.common.model.hhrg.HhrgResponse
import dalmefen.com.notesv2library.common.model.hhrg.OasisSubmitResponse
import dalmefen.com.notesv2library.common.service.api.implementation.HhrgScreenService
import dalmefen.com.notesv2library.common.service.repository.interfaces.IHhrgScreenRepository
import okhttp3.ResponseBody
import retrofit2.Callback

/**
 * @see IHhrgScreenRepository
 */
class HhrgScreenRepository(private val mHhrgScreenService: HhrgScreenService) : IHhrgScreenRepository {

    override fun getHhrgScreen(
        noteParams: HhrgParams,
        successCallback: ObjectCallback<HhrgResponse>,
        failureCallback: ObjectCallback<Throwable>
    ) {
        mHhrgScreenService.getHhrgScreen(
            noteParams,
            successCallback,
            failureCallback
        )
    }

    /**
     * The upload payload is a flat string-to-string map that is passed on as given, so building
     * its keys and values is entirely the caller's responsibility.
     */
    override fun uploadHhrgScreen(
        hhrgSubmit: Map<String, String>,
        successCallback: ObjectCallback<OasisSubmitResponse>,
        failureCallback: ObjectCallback<Throwable>
    ) {
        mHhrgScreenService.uploadHhrgScreen(
            hhrgSubmit,
            successCallback,
            failureCallback
        )
    }

    override fun getOasisScrubberPdf(auditPdf: AuditPdf, callback: Callback<ResponseBody>) {
        mHhrgScreenService.getOasisScrubberPdf(auditPdf, callback)
    }


}
