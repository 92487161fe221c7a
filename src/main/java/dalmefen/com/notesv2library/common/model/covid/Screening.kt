/*
 * Gson model of one COVID screening record. Every field is nullable and defaults to null, so
 * Kotlin generates a no-arg constructor and any JSON key that is absent stays null.
 */
package dalmefen.com.notesv2library.common.model.covid

import com.google.gson.annotations.SerializedName

data class Screening(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("PersonScreened") val personScreened: String? = null,
    @SerializedName("RiskLevelDescription") val riskLevelDescription: String? = null,
    @SerializedName("DateOfScreeningFormatted") val dateOfScreeningFormatted: String? = null,
    @SerializedName("ScreeningResults") val screeningResults: String? = null
)
