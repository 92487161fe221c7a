/*
 * Declares coroutine-based Retrofit calls for infection logs: loading the schema or a completed
 * note, listing patients and their episodes, fetching patient and visit details, searching
 * physicians and saving the log.
 */
package dalmefen.com.notesv2library.common.service.api.controllers

import dalmefen.com.notesv2library.common.model.infectionlog.EpisodeOfVisit
import dalmefen.com.notesv2library.common.model.infectionlog.Patient
import dalmefen.com.notesv2library.common.model.infectionlog.PatientData
import dalmefen.com.notesv2library.common.model.infectionlog.PatientEpisode
import dalmefen.com.notesv2library.common.model.infectionlog.Physician
import dalmefen.com.notesv2library.common.service.api.request.InfectionLogSaveRequest
import dalmefen.com.notesv2library.common.service.api.request.LookUpPhysicianRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.infectionlog.InfectionLogResponse
import dalmefen.com.notesv2library.common.service.api.response.infectionlog.InfectionLogSaveResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IInfectionLogApiService {

    /**
     * Each suspend call here returns the parsed body or throws, with non-2xx statuses raised as
     * retrofit2.HttpException.
     */
    @GET("/api/V2/schema/{schemaId}")
    suspend fun getNote(@Path("schemaId") schemaId: String): InfectionLogResponse

    /**
     * The fixed Complete segment is part of the path, so only the id varies.
     */
    @GET("/api/V2/notedata/{id}/Complete")
    suspend fun getCompleteNote(@Path("id") id: String): ApiResponse

    /**
     * Takes no parameters, so the request carries no filter.
     */
    @GET("Patient/Patients")
    suspend fun getPatientList(): List<Patient>

    @GET("Patient/GetPatientInformation")
    suspend fun getPatientInformation(@Query("patientId") patientId: String): PatientData

    @GET("Patient/PatientEpisodes")
    suspend fun getPatientEpisodeList(@Query("patientId") patientId: String): List<PatientEpisode>

    @GET("Schedule/GetClinicianDataWithEpisode")
    suspend fun getEpisodeOfVisit(@Query("eventId") eventId: String, @Query("noteType") noteType: String): EpisodeOfVisit

    /**
     * This lookup uses a POST, so the search criteria travel in the request body rather than in
     * the query string.
     */
    @POST("LookUp/Physicians")
    suspend fun getPhysician(@Body request: LookUpPhysicianRequest): List<Physician>

    @POST("Schedule/SaveInfectionLog")
    suspend fun save(@Body request: InfectionLogSaveRequest): InfectionLogSaveResponse
}
