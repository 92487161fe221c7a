/*
 * Declares coroutine-based Retrofit calls for incident logs: loading the schema, patient details
 * and the visit's episode, then posting the log.
 */
package dalmefen.com.notesv2library.common.service.api.controllers

import dalmefen.com.notesv2library.common.model.infectionlog.EpisodeOfVisit
import dalmefen.com.notesv2library.common.model.infectionlog.PatientData
import dalmefen.com.notesv2library.common.service.api.request.IncidentLogSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.IncidentLogResponse
import dalmefen.com.notesv2library.common.service.api.response.incidentlog.IncidentLogSaveResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IIncidentLogApiService {

    /**
     * As a suspend function, Retrofit returns the parsed body directly and throws an HttpException
     * for non-success status codes, so callers must catch failures instead of inspecting a Call.
     */
    @GET("/api/V2/schema/{schemaId}")
    suspend fun getNote(@Path("schemaId") schemaId: String): IncidentLogResponse

    @GET("Patient/GetPatientInformation")
    suspend fun getPatientInformation(@Query("patientId") patientId: String): PatientData

    /**
     * Both query values are required, since Kotlin non-null types rule out passing null.
     */
    @GET("Schedule/GetClinicianDataWithEpisode")
    suspend fun getEpisodeOfVisit(@Query("eventId") eventId: String, @Query("noteType") noteType: String): EpisodeOfVisit

    @POST("Incident/Add")
    suspend fun save(@Body request: IncidentLogSaveRequest): IncidentLogSaveResponse
}
