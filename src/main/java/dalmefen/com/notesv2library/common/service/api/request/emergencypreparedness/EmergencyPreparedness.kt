/*
 * Load parameters and save body for the emergency preparedness note. The save body sends the
 * patient id under PatientId and the answers as a map under Answers.
 */
package dalmefen.com.notesv2library.common.service.api.request.emergencypreparedness

import com.google.gson.annotations.SerializedName
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement

data class EmergencyPreparednessGetNoteParams(val schemaId: String, val entityId: String, val agencyId: String)

data class EmergencyPreparednessSaveRequest(
    @SerializedName("PatientId") val patientId: String,
    @SerializedName("Answers") val answerMap: Map<String, Any?>
) {
    companion object {
        /**
         * Skips null elements. An element name that appears twice keeps only its last answer.
         */
        @JvmStatic
        fun createFromOutGoingElementList(patientId: String, answers: List<OutGoingElement<*>?>) =
            EmergencyPreparednessSaveRequest(patientId, answers.filterNotNull().associate { it.name to it.answer })
    }
}
