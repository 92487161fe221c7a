/*
 * Result of saving a COVID answer. Fields missing from the JSON keep their defaults.
 */
package dalmefen.com.notesv2library.common.service.api.response

import com.google.gson.annotations.SerializedName

data class CovidAnswerResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("Id") val id: String? = null,
    @SerializedName("messages") val messages: List<String>? = null
) {
    /**
     * Gives Java callers a getIsSuccessful() name. Kotlin names this property's getter
     * isSuccessful().
     */
    fun getIsSuccessful() = isSuccessful
}
