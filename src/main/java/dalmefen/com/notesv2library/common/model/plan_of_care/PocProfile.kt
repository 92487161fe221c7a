/*
 * Gson models for plan-of-care data. POCApiResponse wraps a PocProfile under "data". The profile's
 * four discipline groups each hold a PocOrders list of statements. ActiveOrder describes one
 * order, and StatementOrdersRequest pairs a statement id with a list of order strings for sending.
 */
package dalmefen.com.notesv2library.common.model.plan_of_care

import com.google.gson.annotations.SerializedName

/**
 * description is the only var, so it can be changed after parsing; isEditable and isDeletable read
 * false when their keys are absent.
 */
data class ActiveOrder(
    @SerializedName("OrderId") val orderId: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Description") var description: String? = null,
    @SerializedName("EffectiveDate") val effectiveDate: String? = null,
    @SerializedName("ClinicianInitials") val clinicianInitials: String? = null,
    @SerializedName("IsEditable") val isEditable: Boolean = false,
    @SerializedName("IsDeletable") val isDeletable: Boolean = false
)

data class PocOrders(@SerializedName("StatementsWithOrders") val statementsWithOrders: List<PocStatement>? = null)

/**
 * The fields are private and exposed through explicit getter functions; each getter returns null
 * when its key was absent from the JSON.
 */
class PocProfile(
    @SerializedName("NursingOrders") private val nursingOrders: PocOrders? = null,
    @SerializedName("PTOrders") private val ptOrders: PocOrders? = null,
    @SerializedName("OTOrders") private val otOrders: PocOrders? = null,
    @SerializedName("STOrders") private val stOrders: PocOrders? = null
) {
    fun getNursingOrders() = nursingOrders
    fun getPTOrders() = ptOrders
    fun getOTOrders() = otOrders
    fun getSTOrders() = stOrders
}

data class POCApiResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("data") val data: PocProfile? = null
)

data class StatementOrdersRequest(
    @SerializedName("StatementId") val statementId: String? = null,
    @SerializedName("Orders") val orders: List<String>? = null
)
