/*
 * Gson model of one tooltip: id, code, title and description, each null when its key is absent.
 */
package dalmefen.com.notesv2library.common.model.tooltip

import com.google.gson.annotations.SerializedName

data class DalmefenTooltipModel(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Code") val code: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Description") val description: String? = null
)
