/*
 * Body for saving a problem statement. Every field starts null, and the caller assigns each one
 * before the request is sent.
 */
package dalmefen.com.notesv2library.common.service.api.request

import com.google.gson.annotations.SerializedName
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement

class SaveProblemStatementRequest {
    /**
     * Holds the answers as outgoing elements of any answer type. It is the only key in this body
     * that starts with a capital letter.
     */
    @SerializedName("StatementData") var statementData: List<OutGoingElement<*>>? = null
    @SerializedName("patientId") var patientId: String? = null
    @SerializedName("agencyId") var agencyId: String? = null
    @SerializedName("statementId") var statementId: String? = null
    @SerializedName("originId") var originId: String? = null
    @SerializedName("episodeId") var episodeId: String? = null
    @SerializedName("origin") var origin: String? = null
    @SerializedName("userId") var userId: String? = null
    @SerializedName("discipline") var discipline: String? = null
}
