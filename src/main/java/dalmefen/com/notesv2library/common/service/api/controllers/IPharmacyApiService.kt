/*
 * Retrofit endpoints for a patient's pharmacies and the agency pharmacy list. Each returns a Call
 * that the caller must enqueue or execute, so nothing is sent when the method is invoked.
 */
package dalmefen.com.notesv2library.common.service.api.controllers

import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AddNewPharmacyParams
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AddNewPharmacyResponse
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AgencyPharmacyResponse
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.DeletePatientPharmacyResponse
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.PatientPharmacyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IPharmacyApiService {
    @GET("/Patient/Pharmacies")
    fun getPharmacyList(@Query("patientId") patientId: String): Call<PatientPharmacyResponse>

    @DELETE("/Patient/Pharmacy")
    fun deletePharmacy(@Query("patientId") patientId: String, @Query("pharmacyId") pharmacyId: String): Call<DeletePatientPharmacyResponse>

    /**
     * A paged search, where a null sortBy or searchTerm leaves that parameter out of the URL.
     */
    @GET("/Agency/Pharmacies")
    fun getAgencyPharmacyList(@Query("page") page: Int, @Query("pageLength") pageLength: Int,
                              @Query("sortBy") sortBy: String?, @Query("searchTerm") searchTerm: String?): Call<AgencyPharmacyResponse>

    /**
     * All arguments go in the query string and the POST has no body, and Void means only success
     * or failure matters.
     */
    @POST("/Patient/AssignPharmacy")
    fun assignExistingPharmacy(@Query("patientId") patientId: String, @Query("pharmacyId") pharmacyId: String,
                               @Query("isPrimary") isPrimary: Boolean): Call<Void>

    /**
     * Adds to the agency list, with the parameters sent as the request body.
     */
    @POST("/Agency/Pharmacy")
    fun addNewPharmacy(@Body params: AddNewPharmacyParams): Call<AddNewPharmacyResponse>
}
