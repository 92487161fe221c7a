/*
 * Body for saving an infection log, with each property mapped by Gson to the PascalCase key in its
 * annotation.
 */
package dalmefen.com.notesv2library.common.service.api.request

import com.google.gson.annotations.SerializedName

/**
 * userId is the only nullable property, and Gson leaves null values out of the output unless it is
 * configured to serialize them. The Data map is written as a nested object of string pairs.
 */
data class InfectionLogSaveRequest(
    @SerializedName("PhysicianId") val physicianId: String,
    @SerializedName("UserId") val userId: String?,
    @SerializedName("EpisodeId") val episodeId: String,
    @SerializedName("TaskId") val taskId: String,
    @SerializedName("InfectionDate") val infectionDate: String,
    @SerializedName("ParentNoteType") val parentNoteType: String,
    @SerializedName("PatientId") val patientId: String,
    @SerializedName("SourceEventId") val sourceEventId: String,
    @SerializedName("Data") val data: Map<String, String>,
    @SerializedName("Signature") val signature: String,
    @SerializedName("SignatureDate") val signatureDate: String,
    @SerializedName("SignatureTime") val signatureTime: String,
    @SerializedName("Status") val status: String
)
