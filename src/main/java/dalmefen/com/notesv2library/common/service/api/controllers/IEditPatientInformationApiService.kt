/*
 * Retrofit endpoints behind editing a patient: loading the form data, saving, physician lookup,
 * address validation and referral options. Every method suspends, so Retrofit returns the parsed
 * body and throws on a failed response instead of handing back a Call.
 */
package dalmefen.com.notesv2library.common.service.api.controllers

import dalmefen.com.notesv2library.common.model.editpatient.PhysicianInfo
import dalmefen.com.notesv2library.common.model.notes.referraloptions.ReferralOption
import dalmefen.com.notesv2library.common.service.api.request.LookUpPhysicianInfoRequest
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.AddressRequestBundle
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.EditPatientInformationSaveRequest
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.EditPatientInformationSaveResponse
import dalmefen.com.notesv2library.common.service.api.response.ValidateAddressResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IEditPatientInformationApiService {

    /**
     * A nested interface can be built as a Retrofit service separate from the outer one.
     */
    interface SchemaApi {
        /**
         * The three path values fill the schema, entity and agency segments in that order, before
         * FormData.
         */
        @GET("/api/V2/schema/{schemaId}/{entityId}/{agencyId}/FormData")
        suspend fun getNote(@Path("schemaId") schemaId: String, @Path("entityId") entityId: String,
                            @Path("agencyId") agencyId: String): ApiResponse
    }

    interface PatientApi {
        @POST("/patient/EditPatientInformation")
        suspend fun save(@Body request: EditPatientInformationSaveRequest): EditPatientInformationSaveResponse
    }

    @POST("/LookUp/PhysicianInfo")
    suspend fun getPhysicianInfo(@Body request: LookUpPhysicianInfoRequest): PhysicianInfo

    /**
     * The addresses are sent as a list in the body, and the reply is a list of
     * ValidateAddressResponse.
     */
    @POST("/patient/ValidateAddresses")
    suspend fun validateAddress(@Body addressParams: List<AddressRequestBundle>): List<ValidateAddressResponse>

    @GET("/patient/ReferralOptions")
    suspend fun getReferralOptions(): ReferralOption
}
