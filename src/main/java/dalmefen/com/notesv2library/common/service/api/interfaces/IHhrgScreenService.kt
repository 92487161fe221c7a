package dalmefen.com.notesv2library.common.service.api.interfaces

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.hhrg.AuditPdf
import dalmefen.com.notesv2library.common.model.hhrg.HhrgParams
import dalmefen.com.notesv2library.common.model.hhrg.HhrgResponse
import dalmefen.com.notesv2library.common.model.hhrg.OasisSubmitResponse
import okhttp3.ResponseBody
import retrofit2.Callback

/**
 * Callback-based HHRG and OASIS calls. The scrubber PDF call hands the raw Retrofit ResponseBody
 * to the caller, who must read and close it.
 */
interface IHhrgScreenService {

    /**
    Method that makes the api call to get the HHRG Screen for the given parameters.
     */
    fun getHhrgScreen(params: HhrgParams, successCallback: ObjectCallback<HhrgResponse>, errorCallback: ObjectCallback<Throwable>)

    /**
    Method to make the final call to OASIS when submitting the OASIS.
     */
    fun uploadHhrgScreen(hhrgSubmit: Map<String, String>, successCallback: ObjectCallback<OasisSubmitResponse>, errorCallback: ObjectCallback<Throwable>)

    /**
    Method  to make the call to OASIS to get the Scrubber pdf.
     */
    fun getOasisScrubberPdf( auditPdf: AuditPdf, callback: Callback<ResponseBody>)


}
