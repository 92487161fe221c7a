/*
 * Body for posting plan-of-care profile changes. Order, goal and problem statement updates travel
 * as lists inside one PocProfileUpdatesRequest. The same request names the user, agency, patient,
 * episode and origin they belong to.
 */
package dalmefen.com.notesv2library.common.service.api.request.poc

import com.google.gson.annotations.SerializedName

/**
 * Holds one changed order, tied to a problem statement by StatementId. Every value, the date
 * included, is a string.
 */
data class PocOrderUpdate(
    @SerializedName("OrderId") val orderId: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("EffectiveDate") val effectiveDate: String?,
    @SerializedName("StatementId") val statementId: String?
)

/**
 * Holds new intervention text for one problem statement, sent as a single string.
 */
data class ProblemStatementUpdate(
    @SerializedName("StatementId") val statementId: String?,
    @SerializedName("Interventions") val interventions: String?
)

/**
 * The caller sets this field by field. The lower-case keys give the context, and the capitalized
 * keys carry the update lists.
 */
class PocProfileUpdatesRequest {
    @SerializedName("userId") var userId: String? = null
    @SerializedName("agencyId") var agencyId: String? = null
    @SerializedName("patientId") var patientId: String? = null
    @SerializedName("episodeId") var episodeId: String? = null
    @SerializedName("discipline") var discipline: String? = null
    @SerializedName("originId") var originId: String? = null
    @SerializedName("originatedFrom") var originatedFrom: String? = null
    @SerializedName("PocOrderUpdates") var pocOrderUpdates: List<PocOrderUpdate>? = null
    @SerializedName("PocGoalUpdates") var pocGoalUpdates: List<PocGoalUpdate>? = null
    @SerializedName("ProblemStatementUpdates") var problemStatementUpdates: List<ProblemStatementUpdate>? = null
}
