package dalmefen.com.notesv2library.common.model.notes

import com.google.gson.annotations.SerializedName

/** The plain result the notes API sends for order and status calls. */
data class APIResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("data") val data: Any? = null
)

data class POCOrderCreation(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("Id") val id: String? = null
)
