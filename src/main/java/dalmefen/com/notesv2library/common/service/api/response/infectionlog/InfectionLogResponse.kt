package dalmefen.com.notesv2library.common.service.api.response.infectionlog

import dalmefen.com.notesv2library.common.model.notes.Section
import dalmefen.com.notesv2library.common.service.api.response.ValidationInfo
import com.google.gson.annotations.SerializedName

/**
 * The response model Infection Log.
 */
data class InfectionLogResponse(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Sections")
    val sections: List<Section>,
    @SerializedName("ValidationInfo")
    val validationInfo: ValidationInfo
)
