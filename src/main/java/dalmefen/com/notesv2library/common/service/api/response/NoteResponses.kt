package dalmefen.com.notesv2library.common.service.api.response

import com.google.gson.annotations.SerializedName

data class SaveNotesResponse(
    @SerializedName(value = "IsValid", alternate = ["isSuccessful"]) val isValid: Boolean = false,
    @SerializedName("GeneralMessage") val generalMessage: String? = null,
    @SerializedName("Id") val id: String? = null
)

data class CovidAnswerResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("Id") val id: String? = null
)
