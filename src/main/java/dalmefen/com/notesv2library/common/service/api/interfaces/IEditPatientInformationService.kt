/*
 * Suspending calls for the edit-patient screen, with shapes that differ from the raw endpoints.
 * getNote takes one params object instead of three path values, getPhysicianInfo takes a bare id,
 * and validateAddress takes a params object where the endpoint takes a list of address bundles.
 */
package dalmefen.com.notesv2library.common.service.api.interfaces

import dalmefen.com.notesv2library.common.model.editpatient.PhysicianInfo
import dalmefen.com.notesv2library.common.model.notes.referraloptions.ReferralOption
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.EditPatientInformationGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.EditPatientInformationSaveRequest
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.ValidateAddressRequestParams
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.EditPatientInformationSaveResponse
import dalmefen.com.notesv2library.common.service.api.response.ValidateAddressResponse

interface IEditPatientInformationService {
    suspend fun getNote(noteParams: EditPatientInformationGetNoteParams): ApiResponse
    suspend fun saveNote(request: EditPatientInformationSaveRequest): EditPatientInformationSaveResponse
    suspend fun getPhysicianInfo(id: String): PhysicianInfo
    suspend fun validateAddress(validateAddressRequestParams: ValidateAddressRequestParams): List<ValidateAddressResponse>
    suspend fun getReferralOptions(): ReferralOption
}
