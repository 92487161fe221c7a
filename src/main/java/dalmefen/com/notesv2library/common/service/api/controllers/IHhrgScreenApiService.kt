/*
 * Declares the Retrofit calls for the case-mix screen: downloading an audit PDF, fetching the
 * analysis for an assessment, and submitting form data.
 */
package dalmefen.com.notesv2library.common.service.api.controllers

import dalmefen.com.notesv2library.common.model.hhrg.AuditPdf
import dalmefen.com.notesv2library.common.model.hhrg.HhrgResponse
import dalmefen.com.notesv2library.common.model.hhrg.OasisSubmitResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Interface to contain the HHRG api calls
 */
interface IHhrgScreenApiService {

    @POST("Oasis/AuditPdf")
    @Streaming
    fun getOasisAuditPdf(@Body auditPdf: AuditPdf): Call<ResponseBody>

    @GET("oasis/CaseMixAnalysisJson")
    fun getHHRGScreenAPI(@Query("Id") assessmentId: String, @Query("Type") type: String): Call<HhrgResponse>

    /**
     * Each map entry is sent as one URL-encoded form field.
     */
    @FormUrlEncoded
    @POST("Oasis/SubmitOnly")
    fun uploadHHRGScreen(@FieldMap hhrgSubmit: Map<String, String>): Call<OasisSubmitResponse>
}
