package dalmefen.com.notesv2library.common.service.api.response

import dalmefen.com.notesv2library.common.model.notes.Section
import com.google.gson.annotations.SerializedName

/**
 * The response model Incident Log.
 */
data class IncidentLogResponse(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Sections")
    val sections: List<Section>,
    @SerializedName("ValidationInfo")
    val validationInfo: ValidationInfo
)
