/*
 * Shapes for scheduling a supervisory visit. They cover the scheduling details of an existing
 * event, the available visit types, the body that adds a schedule event, and what that call
 * returns.
 */
package dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit

import com.google.gson.annotations.SerializedName

data class SchedulingInformationResponse(
    @SerializedName("EventDate") val eventDate: String? = null,
    @SerializedName("UserName") val userName: String? = null
)

/**
 * The visit types sit under DisciplineTasks. When that key is missing, the list is empty rather
 * than null.
 */
data class VisitTypeResponse(@SerializedName("DisciplineTasks") val disciplineTasks: List<VisitType> = emptyList()) {
    data class VisitType(
        @SerializedName("CustomId") val customId: String? = null,
        @SerializedName("Discipline") val discipline: String? = null,
        @SerializedName("Task") val task: String? = null,
        @SerializedName("TaskName") val taskName: String? = null,
        @SerializedName("Version") val version: String? = null
    )
}

/**
 * Every value is a nullable string, IsBillable and EventDate included. The task property goes out
 * under the key DisciplineTask.
 */
data class ScheduleEventParams(
    @SerializedName("CustomId") val customId: String?,
    @SerializedName("Discipline") val discipline: String?,
    @SerializedName("DisciplineTask") val task: String?,
    @SerializedName("EpisodeId") val episodeId: String?,
    @SerializedName("EventDate") val eventDate: String?,
    @SerializedName("IsBillable") val isBillable: String?,
    @SerializedName("PatientId") val patientId: String?,
    @SerializedName("UserId") val userId: String?,
    @SerializedName("Version") val version: String?
)

/**
 * Both ids are null when the JSON omits them.
 */
data class AddScheduleEventResponse(
    @SerializedName("EventId") val eventId: String? = null,
    @SerializedName("SchemaId") val schemaId: String? = null
)
