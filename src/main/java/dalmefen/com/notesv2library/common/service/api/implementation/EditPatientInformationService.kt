package dalmefen.com.notesv2library.common.service.api.implementation

import dalmefen.com.notesv2library.common.model.editpatient.PhysicianInfo
import dalmefen.com.notesv2library.common.model.notes.referraloptions.ReferralOption
import dalmefen.com.notesv2library.common.service.ServiceGenerator
import dalmefen.com.notesv2library.common.service.api.controllers.IEditPatientInformationApiService
import dalmefen.com.notesv2library.common.service.api.interfaces.IEditPatientInformationService
import dalmefen.com.notesv2library.common.service.api.request.LookUpPhysicianInfoRequest
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.EditPatientInformationGetNoteParams
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.EditPatientInformationSaveRequest
import dalmefen.com.notesv2library.common.service.api.request.editpatientinformation.ValidateAddressRequestParams
import dalmefen.com.notesv2library.common.service.api.response.ApiResponse
import dalmefen.com.notesv2library.common.service.api.response.EditPatientInformationSaveResponse
import dalmefen.com.notesv2library.common.service.api.response.ValidateAddressResponse

/**
 * api class implements the logic to pull the data on basis of ids.
 * This class isolates the logic from the underlying api.
 */
class EditPatientInformationService(private val mBaseUrlProvider: IBaseUrlProvider) :
    IEditPatientInformationService {
    //lazy init the retrofit implementation to use internally.
    private val mSchemaApi by lazy {
        // The client is built on the first getNote and reused, so the schema URL is read only
        // once.
        ServiceGenerator
            .createApiService(mBaseUrlProvider.provideSchemaApiUrl(),
                IEditPatientInformationApiService.SchemaApi::class.java)
    }

    /**
     * This cached client serves validateAddress and getReferralOptions. saveNote and
     * getPhysicianInfo build their own clients against the same core URL.
     */
    private val mEditPatientApi: IEditPatientInformationApiService by lazy {
        ServiceGenerator
            .createApiService(mBaseUrlProvider.provideCoreApiUrl(),
                IEditPatientInformationApiService::class.java)
    }

    /**
     * Function to get ApiResponse.
     *
     * @param noteParams the NoteParams containing schema id, entity id.
     * @return the [ApiResponse].
     */
    override suspend fun getNote(noteParams: EditPatientInformationGetNoteParams): ApiResponse {
        // This suspends until the response arrives. HTTP failures surface as exceptions in the
        // calling coroutine rather than through callbacks.
        return mSchemaApi.getNote(noteParams.schemaId, noteParams.entityId, noteParams.agencyId)
    }

    /**
     * Function to save the edit patient information note data. Method fires off api call to save the note data.
     *
     * @param request the [EditPatientInformationSaveRequest]
     * @return the [EditPatientInformationSaveResponse].
     */
    override suspend fun saveNote(request: EditPatientInformationSaveRequest): EditPatientInformationSaveResponse {
        // A new PatientApi client is created on every save, so provideCoreApiUrl is read per call
        // rather than cached.
        return ServiceGenerator
            .createApiService(mBaseUrlProvider.provideCoreApiUrl(), IEditPatientInformationApiService.PatientApi::class.java)
            .save(request)
    }

    /**
     * Function to get PhysicianInfo on basis of PhysicianId. Method fires off api call to get the phycian info
     * data.
     *
     * @param id the physician id.
     * @return the [PhysicianInfo]
     */
    override suspend fun getPhysicianInfo(id: String): PhysicianInfo =
        ServiceGenerator.createApiService(mBaseUrlProvider.provideCoreApiUrl(), IEditPatientInformationApiService::class.java)
            .getPhysicianInfo(LookUpPhysicianInfoRequest(id))

    /**
     * Function to validate the address. Method fires off api call to validate the address parmas.
     *
     * @param validateAddressRequestParams the [ValidateAddressRequestParams] containing address, city, state, zip parmas.
     * @return List<ValidateAddressResponse>
     */
    override suspend fun validateAddress(validateAddressRequestParams: ValidateAddressRequestParams):
            List<ValidateAddressResponse>
    = mEditPatientApi.validateAddress(validateAddressRequestParams.addressParams)

    /**
     * This call takes no parameters. The options come from the core API.
     */
    override suspend fun getReferralOptions(): ReferralOption =
        mEditPatientApi.getReferralOptions()

    /**
     * This is local to this service and separate from the IBaseUrlProvider used by
     * CheckForErrorService. Both URLs must end in "/".
     */
    interface IBaseUrlProvider {
        fun provideCoreApiUrl(): String
        fun provideSchemaApiUrl(): String
    }


}
