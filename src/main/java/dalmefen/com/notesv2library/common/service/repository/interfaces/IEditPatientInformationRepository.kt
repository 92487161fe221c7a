/*
 * Declares data access for editing a patient's information. Suspend calls load the note, save
 * changes, and fetch physician details and referral options. Address validation comes back as a
 * request object that the caller runs itself.
 */
package dalmefen.com.notesv2library.common.service.repository.interfaces

import dalmefen.com.notesv2library.common.model.editpatient.PhysicianInfo
import dalmefen.com.notesv2library.common.model.notes.referraloptions.ReferralOption
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.EditPatientInformationSaveRequest
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.ValidateAddressRequestParams
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.EditPatientInformationSaveResponse
import dalmefen.com.notesv2library.common.service.api.response.ValidateAddressResponse
import retrofit2.Response

interface IEditPatientInformationRepository {
    /** Loads the edit-patient note for the patient and agency of the open note. */
    suspend fun getNote(): ApiResponse
    suspend fun save(request: EditPatientInformationSaveRequest): EditPatientInformationSaveResponse
    suspend fun getPhysicianInfo(id: String): PhysicianInfo
    suspend fun getReferralOptions(): ReferralOption
    /** A request that validates the addresses when executed, on the caller's thread. */
    fun validateAddresses(params: ValidateAddressRequestParams): AddressValidationRequest

    /**
     * Carries the list of address validation responses that the request returns.
     */
    class AddressValidation(val validateAddressResponseBundle: List<ValidateAddressResponse>)

    fun interface AddressValidationRequest {
        /**
         * Returns the Retrofit response, so the caller checks isSuccessful and reads body, which
         * Retrofit leaves null for an unsuccessful status.
         */
        fun executeRequest(): Response<AddressValidation>
    }
}
