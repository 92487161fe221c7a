/*
 * Repository over IEditPatientInformationService. Most suspend calls pass straight through. The
 * exceptions are getNote, which builds its parameters from the current note details, and address
 * validation, which is wrapped in an AddressValidationRequest.
 */
package dalmefen.com.notesv2library.common.service.repository.implementation

import dalmefen.com.notesv2library.common.library.NotesV2InstanceManager
import dalmefen.com.notesv2library.common.service.api.interfaces.IEditPatientInformationService
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.EditPatientInformationGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.EditPatientInformationSaveRequest
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.ValidateAddressRequestParams
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEditPatientInformationRepository
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEditPatientInformationRepository.AddressValidation
import kotlinx.coroutines.runBlocking
import retrofit2.Response

class EditPatientInformationRepository(private val mService: IEditPatientInformationService) : IEditPatientInformationRepository {
    /**
     * Reads the schema, patient and agency ids from NotesV2InstanceManager.getNoteDetails() at
     * call time, so it loads whichever note is current at that moment.
     */
    override suspend fun getNote() = NotesV2InstanceManager.getNoteDetails().let {
        mService.getNote(EditPatientInformationGetNoteParams(it.noteSchemaId, it.patientId, it.agencyId))
    }

    override suspend fun save(request: EditPatientInformationSaveRequest) = mService.saveNote(request)
    override suspend fun getPhysicianInfo(id: String) = mService.getPhysicianInfo(id)
    override suspend fun getReferralOptions() = mService.getReferralOptions()
    override fun validateAddresses(params: ValidateAddressRequestParams) =
        IEditPatientInformationRepository.AddressValidationRequest {
            // The block runs when the request invokes it, not when validateAddresses returns.
            // runBlocking holds that thread until validateAddress finishes. The result is wrapped
            // in AddressValidation and then in a successful Response, so an exception from the
            // call propagates instead of becoming an error Response.
            Response.success(AddressValidation(runBlocking { mService.validateAddress(params) }))
        }
}
