/*
 * Models for the HHRG exchange: parameter holders for the request, the audit PDF identity, the
 * results for the two thirty-day periods, and the OASIS submission result.
 */
package dalmefen.com.notesv2library.common.model.hhrg

import com.google.gson.annotations.SerializedName

data class HhrgParams(val assessmentId: String, val patientId: String, val episodeId: String, val assessmentType: String)

data class AuditPdf(
    @SerializedName("Id") val id: String,
    @SerializedName("PatientId") val patientId: String,
    @SerializedName("Type") val type: String,
    @SerializedName("RevisionNumber") val revisionNumber: String
)

/**
 * functionalPointsAsList treats a null map as empty, so it returns an empty list instead of
 * failing. For example, {"Sit":"2","Walk":"1"} gives ["Sit: 2", "Walk: 1"].
 */
class HhrgResponse(
    @SerializedName("FirstThirtyDay") val firstThirtyDay: ThirtyDay,
    @SerializedName("SecondThirtyDay") val secondThirtyDay: ThirtyDay,
    @SerializedName("Diagnosis1021") val diagnosis1021: String? = null,
    @SerializedName("TotalFunctionalPoints") val totalFunctionalPoints: Int = 0,
    @SerializedName("FunctionalPoints") val functionalPoints: Map<String, String>? = null
) {
    /** The functional points as "name: points" lines, in the order the server sent them. */
    val functionalPointsAsList: List<String>
        get() = functionalPoints.orEmpty().map { "${it.key}: ${it.value}" }
}

/**
 * Because of the defaults, a missing isSuccessful reads as false and a missing errorMessage reads
 * as empty.
 */
data class OasisSubmitResponse(
    @SerializedName("isSuccessful") val isSuccessful: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String = ""
)
