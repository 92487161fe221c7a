/*
 * Holds a save result that Gson parses from JSON: a success flag, a list of errors, and error,
 * warning, data and other message strings.
 */
package dalmefen.com.notesv2library.common.service.api.response.incidentlog

import com.google.gson.annotations.SerializedName

/**
 * Only errors has a key override; the other fields match JSON keys by their exact Kotlin names
 * under Gson's default naming.
 */
data class IncidentLogSaveResponse(
    @SerializedName("Errors")
    val errors: List<String>,
    val isSuccessful: Boolean,
    val errorMessage: String,
    val warningMessage: String,
    val data: String,
    val otherMessage: String
)
