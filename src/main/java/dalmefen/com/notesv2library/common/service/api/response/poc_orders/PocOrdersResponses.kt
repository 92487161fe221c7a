/*
 * Responses for plan-of-care orders and problem statements. They cover the add-order result, a
 * problem statement result with free-form data, and the schema with form data for the problem
 * statement form.
 */
package dalmefen.com.notesv2library.common.service.api.response.poc_orders

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedHashTreeMap
import dalmefen.com.notesv2library.common.model.notes.Schema
import dalmefen.com.notesv2library.common.service.api.response.ValidationInfo

data class AddNewPhysicianOrderResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("Id") val id: String? = null
)

data class ProblemStatementResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Any? = null
)

/**
 * validationInfo defaults to a new ValidationInfo, so it is not null when the key is missing.
 * schema and formData stay null in that case.
 */
data class GetProblemStatementSchemaResponse(
    @SerializedName("schema") val schema: Schema? = null,
    @SerializedName("formData") val formData: LinkedHashTreeMap<String, Any?>? = null,
    @SerializedName("validationInfo") val validationInfo: ValidationInfo = ValidationInfo()
)
