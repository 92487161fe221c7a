/*
 * Declares the single Retrofit call that fetches the validation errors for one note, identified by
 * five path segments.
 */
package dalmefen.com.notesv2library.common.service.api.controllers

import dalmefen.com.notesv2library.common.model.checkforerror.ValidationError
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Interface to contain the CheckForError API call
 */
interface ICheckForErrorApiService {

    /**
     * With no leading slash, this path is appended to the base URL's path, and the arguments fill
     * the segments in the order shown.
     */
    @GET("MobileValidate/{assessmentId}/{patientId}/{episodeId}/{assessmentType}/{noteSchemaId}")
    fun getCheckForErrorApi(@Path("assessmentId") assessmentId: String,
                            @Path("patientId") patientId: String,
                            @Path("episodeId") episodeId: String,
                            @Path("assessmentType") assessmentType: String,
                            @Path("noteSchemaId") noteSchemaId: String): Call<List<ValidationError>>
}
