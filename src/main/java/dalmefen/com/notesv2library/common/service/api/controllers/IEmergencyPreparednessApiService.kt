/*
 * Declares Retrofit endpoints for emergency preparedness notes, grouped like the advanced care
 * plan ones. A schema group fetches a note's form data and a patient group posts the save request,
 * and each group can be bound to a separate base URL.
 */
package dalmefen.com.notesv2library.common.service.api.controllers

import dalmefen.com.notesv2library.common.service.api.request.emergencypreparedness.EmergencyPreparednessSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.EmergencyPreparednessSaveResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IEmergencyPreparednessApiService {

    interface SchemaApi {
        @GET("/api/V2/schema/{schemaId}/{entityId}/{agencyId}/FormData")
        fun getNote(@Path("schemaId") schemaId: String,
                    @Path("entityId") entityId: String,
                    @Path("agencyId") agencyId: String): Call<ApiResponse>
    }

    interface PatientApi {
        /**
         * The request object is serialized by the configured converter into the POST body.
         */
        @POST("/patient/EmergencyPreparedness")
        fun save(@Body request: EmergencyPreparednessSaveRequest): Call<EmergencyPreparednessSaveResponse>
    }
}
