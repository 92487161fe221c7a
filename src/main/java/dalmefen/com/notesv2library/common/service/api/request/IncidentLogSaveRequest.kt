/*
 * Holds the incident log form values sent on save. Gson writes each field under its
 * @SerializedName key, while noteType, episodeId and patientId have no annotation and go out under
 * their Kotlin property names.
 */
package dalmefen.com.notesv2library.common.service.api.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, including yes/no style values such as MDNotified and
 * IndividualInvolvedArray, which is sent as a single string rather than a JSON array.
 */
data class IncidentLogSaveRequest(
        @SerializedName("PhysicianId") val physicianId: String,
        @SerializedName("PhysicianId_text") val physicianName: String,
        @SerializedName("UserId") val userId: String,
        @SerializedName("IncidentDate") val incidentDate: String,
        @SerializedName("IncidentType") val incidentType: String,
        val noteType: String,
        val episodeId: String,
        val patientId: String,
        @SerializedName("MDNotified") val mdNotified: String,
        @SerializedName("FamilyNotified") val familyNotified: String,
        @SerializedName("NewOrdersCreated") val newOrdersCreated: String,
        @SerializedName("IndividualInvolvedArray") val individualInvolvedArray: String,
        @SerializedName("IndividualInvolvedOther") val individualInvolvedOther: String
)
