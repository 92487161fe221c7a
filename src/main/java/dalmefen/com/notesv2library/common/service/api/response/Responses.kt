/*
 * Small responses for a city and state lookup by zip code, for adding a physician, and for
 * evacuation zones. Every parameter has a default, so each class gets a no-argument constructor,
 * and keys missing from the JSON keep those defaults.
 */
package dalmefen.com.notesv2library.common.service.api.response

import com.google.gson.annotations.SerializedName

data class CityStateLookupResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("City") val city: String? = null,
    @SerializedName("State") val state: String? = null
)

data class AddNewPhysicianResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String = ""
)

data class Zone(@SerializedName("Id") val id: String = "", @SerializedName("Name") val name: String = "")

data class EvacuationZonesResponse(@SerializedName("Zones") val zones: List<Zone> = emptyList())
