/*
 * Parameters for loading the advanced care plan note, and the body that saves its answers as a map
 * keyed by element name.
 */
package dalmefen.com.notesv2library.common.service.api.request.advancedcareplan

import com.google.gson.annotations.SerializedName
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement

class AdvancedCarePlanGetNoteParams(noteSchemaId: String, patientId: String, val agencyId: String) {
    /**
     * noteSchemaId and patientId are stored, and sent, as schemaId and entityId.
     */
    val schemaId = noteSchemaId
    val entityId = patientId
}

data class AdvancedCarePlanSaveRequest(
    @SerializedName("PatientId") val patientId: String,
    @SerializedName("Answers") val answerMap: Map<String, Any?>
) {
    companion object {
        /**
         * Builds the map from the element list. Null elements are dropped. When two elements share
         * a name, associate keeps the later answer. For example, [a=1, null, a=2] gives {a=2}.
         */
        @JvmStatic
        fun createFromOutGoingElementList(patientId: String, answers: List<OutGoingElement<*>?>) =
            AdvancedCarePlanSaveRequest(patientId, answers.filterNotNull().associate { it.name to it.answer })
    }
}
