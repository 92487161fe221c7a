/*
 * Declares Retrofit lookups for city, state and county data by zip code, and for agency evacuation
 * zones.
 */
package dalmefen.com.notesv2library.common.service.api.controllers

import dalmefen.com.notesv2library.common.service.api.response.CityStateLookupResponse
import dalmefen.com.notesv2library.common.service.api.response.EvacuationZonesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ILookupApiService {

    /**
     * These POST calls send the zip code as a query parameter and carry no body.
     */
    @POST("/Lookup/CityStateByZipCode")
    fun getCityStateByZipCode(@Query("zipCode") zipCode: String): Call<CityStateLookupResponse>

    @POST("/Lookup/County")
    fun getCountiesByZipCode(@Query("zipCode") zipCode: String): Call<List<String>>

    @GET("/Agency/evacuationzones")
    fun getEvacuationZones(): Call<EvacuationZonesResponse>
}
