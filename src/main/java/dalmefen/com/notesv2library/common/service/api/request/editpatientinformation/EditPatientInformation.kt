/*
 * Request types for the edit patient information note. They cover the parameters that load it, a
 * save body of answers keyed by element name, and the address bundles sent for validation.
 */
package dalmefen.com.notesv2library.common.service.api.request.editpatientinformation

import com.google.gson.annotations.SerializedName
import dalmefen.com.notesv2library.common.model.notes.OutGoingElement

data class EditPatientInformationGetNoteParams(val schemaId: String, val entityId: String, val agencyId: String)

data class EditPatientInformationSaveRequest(
    @SerializedName("PatientId") val patientId: String,
    @SerializedName("Answers") val answerMap: Map<String, Any?>
) {
    companion object {
        /**
         * Uses the same mapping as the other save requests: nulls are removed, each element name
         * appears once, and the later answer wins on duplicates. An empty list gives an empty map.
         */
        @JvmStatic
        fun createFromOutGoingElementList(patientId: String, answers: List<OutGoingElement<*>?>) =
            EditPatientInformationSaveRequest(patientId, answers.filterNotNull().associate { it.name to it.answer })
    }
}

data class OriginalAddress(
    @SerializedName("AddressLine1") val addressLine1: String?,
    @SerializedName("AddressLine2") val addressLine2: String?,
    @SerializedName("Zip") val zip: String?
)

/**
 * Pairs an AddressType label with the raw address. Only AddressLine1, AddressLine2 and Zip are
 * sent, with no city or state.
 */
data class AddressRequestBundle(
    @SerializedName("AddressType") val addressType: String,
    @SerializedName("OriginalAddress") val originalAddress: OriginalAddress
)

/**
 * Takes a list, so several address bundles can be validated in one call.
 */
data class ValidateAddressRequestParams(val addressParams: List<AddressRequestBundle>)
