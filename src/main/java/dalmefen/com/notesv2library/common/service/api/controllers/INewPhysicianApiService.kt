/*
 * Retrofit endpoints for adding a physician: lookup by NPI, a PECOS check, city and state by ZIP
 * code, and the add call itself. Every method suspends, and only checkPecos returns a Response, so
 * its caller sees the status code instead of a thrown error.
 */
package dalmefen.com.notesv2library.common.service.api.controllers

import dalmefen.com.notesv2library.common.model.physician.PhysicianDataByNPI
import dalmefen.com.notesv2library.common.service.api.request.CheckPecosRequest
import dalmefen.com.notesv2library.common.service.api.request.LookUpPhysicianRequest
import dalmefen.com.notesv2library.common.service.api.request.LookupAddressByZipcode
import dalmefen.com.notesv2library.common.service.api.response.AddNewPhysicianResponse
import dalmefen.com.notesv2library.common.service.api.response.CityStateLookupResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface INewPhysicianApiService {
    @POST("/LookUp/PhysicianByNpi")
    suspend fun findPhysician(@Body request: LookUpPhysicianRequest): List<PhysicianDataByNPI>

    /**
     * With a Void body, the outcome is carried by the response status alone.
     */
    @POST("/LookUp/CheckPecos")
    suspend fun checkPecos(@Body request: CheckPecosRequest): Response<Void>

    @POST("/LookUp/CityStateByZipCodeBody")
    suspend fun getCityState(@Body request: LookupAddressByZipcode): CityStateLookupResponse

    /**
     * Form-encoded, so each Field becomes a name=value pair of the request body. The Int fields go
     * as decimal text, empty strings go as empty values, and the primary phone, alternate phone
     * and fax numbers are each split into three separate fields.
     */
    @FormUrlEncoded
    @POST("/Physician/Add")
    suspend fun addNewPhysician(
        @Field("NpiSearch") npiSearch: String, @Field("FirstName") firstName: String,
        @Field("MiddleName") middleName: String, @Field("LastName") lastName: String,
        @Field("TaxonomyCode") taxonomyCode: String, @Field("Credentials") credentials: String,
        @Field("NPI") npi: String, @Field("TPI") tpi: String,
        @Field("AddressLine1") addressLine1: String, @Field("AddressLine2") addressLine2: String,
        @Field("AddressCity") city: String, @Field("AddressStateCode") stateCode: String,
        @Field("AddressZipCode") zipCode: String, @Field("AddressZipCodeFour") zipCodeFour: String,
        @Field("PhonePrimary1") primaryPhonePart1: String, @Field("PhonePrimary2") primaryPhonePart2: String,
        @Field("PhonePrimary3") primaryPhonePart3: String, @Field("PhoneAlternate1") altPhonePart1: String,
        @Field("PhoneAlternate2") altPhonePart2: String, @Field("PhoneAlternate3") altPhonePart3: String,
        @Field("DeliveryType") deliveryType: Int, @Field("Vendor") vendor: Int,
        @Field("Fax1") faxPart1: String, @Field("Fax2") faxPart2: String, @Field("Fax3") faxPart3: String,
        @Field("Email") email: String
    ): AddNewPhysicianResponse
}
