/*
 * Declares Retrofit endpoints for advanced care plan notes in two nested groups. One fetches
 * schema form data and the other posts the plan, so each group can be bound to its own base URL.
 */
package dalmefen.com.notesv2library.common.service.api.controllers

import dalmefen.com.notesv2library.common.service.api.request.advancedcareplan.AdvancedCarePlanSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.AdvancedCarePlanSaveResponse
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IAdvancedCarePlanApiService {

    interface SchemaApi {
        /**
         * The leading slash makes Retrofit resolve this path from the host root, dropping any path
         * in the base URL.
         */
        @GET("/api/V2/schema/{schemaId}/{entityId}/{agencyId}/FormData")
        fun getNote(@Path("schemaId") schemaId: String,
                    @Path("entityId") entityId: String,
                    @Path("agencyId") agencyId: String): Call<ApiResponse>
    }

    interface PatientApi {
        @POST("/patient/AdvancedCarePlan")
        fun save(@Body request: AdvancedCarePlanSaveRequest): Call<AdvancedCarePlanSaveResponse>
    }
}
