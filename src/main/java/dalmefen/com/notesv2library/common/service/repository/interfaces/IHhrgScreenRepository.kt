package dalmefen.com.notesv2library.common.service.repository.interfaces

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.model.hhrg.AuditPdf
import dalmefen.com.notesv2library.common.model.hhrg.HhrgParams
import dalmefen.com.notesv2library.common.model.hhrg.HhrgResponse
import dalmefen.com.notesv2library.common.model.hhrg.OasisSubmitResponse
import okhttp3.ResponseBody
import retrofit2.Callback

/**
 * Mixes two callback styles. getHhrgScreen and uploadHhrgScreen use ObjectCallback pairs named
 * successCallback and failureCallback. getOasisScrubberPdf instead takes a Retrofit
 * Callback<ResponseBody>, so its caller must handle onResponse and onFailure itself and read the
 * raw PDF body. uploadHhrgScreen takes a flat Map<String, String>, so every submitted value must
 * already be a string.
 */
interface IHhrgScreenRepository
{
    /**
     * This method is called to load the HHRG Screen data asynchronously
     * If the screen detail is available, you will received the updated response in the
     * successCallback completion handler.
     * In case of failure, you will receive the error message in the failureCallback completion
     * handler.
     *
     * @param noteParams The data object holding the values required to load the screen
     * @param successCallback A callback to handle the successful completion of the async request
     * @param failureCallback A callback to handle the failure of the async request
     */
    fun getHhrgScreen(
        noteParams: HhrgParams,
        successCallback: ObjectCallback<HhrgResponse>,
        failureCallback: ObjectCallback<Throwable>
    )

    /**
     * This method is called to load the OASIS scrubber PDF
     *
     * @param auditPdf The PDF object containing the data required to load the OASIS PDF
     * @param callback The Retrofit callback receiving the PDF response body
     */
    fun getOasisScrubberPdf(
        auditPdf: AuditPdf,
        callback: Callback<ResponseBody>
    )

    /**
     * This method is called to upload the HHRG Screen data asynchronously
     * If the upload succeeds, you will received the response in the
     * successCallback completion handler.
     * In case of failure, you will receive the error message in the failureCallback completion
     * handler.
     *
     * @param hhrgSubmit The final HHRG Screen data that needs to be saved
     * @param successCallback A callback to handle the successful completion of the async request
     * @param failureCallback A callback to handle the failure of the async request
     */
    fun uploadHhrgScreen(
        hhrgSubmit: Map<String, String>,
        successCallback: ObjectCallback<OasisSubmitResponse>,
        failureCallback: ObjectCallback<Throwable>
    )
}
