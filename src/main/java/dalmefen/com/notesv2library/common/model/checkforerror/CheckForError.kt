/*
 * Holds the identifiers for an error check, plus the validation error records that Gson reads.
 */
package dalmefen.com.notesv2library.common.model.checkforerror

import com.google.gson.annotations.SerializedName

data class CheckForErrorParams(
    val assessmentId: String,
    val patientId: String,
    val episodeId: String,
    val assessmentType: String,
    val noteSchemaId: String
)

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor. As a result, Gson
 * leaves missing fields as empty strings rather than null.
 */
data class ValidationError(
    @SerializedName("ErrorType") val errorType: String = "",
    @SerializedName("ErrorDup") val errorDup: String = "",
    @SerializedName("Description") val description: String = ""
)
