/*
 * Wraps a remote API for looking up physicians by NPI, checking PECOS status, resolving city and
 * state from a zip code and adding a new physician, and exposes each as a suspend function. The
 * API client is built once, when the object is constructed, from the core API URL. Each method
 * turns its inputs into a request object or an argument list and returns the client's result
 * directly, with no caching or error handling, so anything a call throws reaches the caller.
 */
package dalmefen.com.notesv2library.common.service.api.implementation

import dalmefen.com.notesv2library.common.model.physician.PhysicianDataByNPI
import dalmefen.com.notesv2library.common.service.ServiceGenerator
import dalmefen.com.notesv2library.common.service.api.controllers.INewPhysicianApiService
import dalmefen.com.notesv2library.common.service.api.interfaces.INewPhysicianService
import dalmefen.com.notesv2library.common.service.api.request.AddNewPhysicianRequest
import dalmefen.com.notesv2library.common.service.api.request.CheckPecosRequest
import dalmefen.com.notesv2library.common.service.api.request.LookUpPhysicianRequest
import dalmefen.com.notesv2library.common.service.api.request.LookupAddressByZipcode
import dalmefen.com.notesv2library.common.service.api.response.AddNewPhysicianResponse
import dalmefen.com.notesv2library.common.service.api.response.CityStateLookupResponse

class NewPhysicianService(baseUrlProvider: IBaseUrlProvider) : INewPhysicianService {
    /**
     * Created eagerly during construction, so provideCoreApiUrl is read exactly once; a later URL
     * change is not picked up without building a new service.
     */
    val service: INewPhysicianApiService = ServiceGenerator.createApiService(baseUrlProvider.provideCoreApiUrl(),
            INewPhysicianApiService::class.java)

    override suspend fun findPhysician(npiNo: String): List<PhysicianDataByNPI> {
        return service.findPhysician(LookUpPhysicianRequest(npiNo))
    }

    override suspend fun checkPecos(npiNo: String): Boolean {
        // Only the response's success flag is returned and the body is never read, so the caller
        // learns whether the check succeeded but not why it did not.
        return service.checkPecos(
                CheckPecosRequest(npiNo)).isSuccessful
    }

    override suspend fun getCityState(zipCode: String): CityStateLookupResponse {
        return service.getCityState(
                LookupAddressByZipcode(zipCode))
    }

    override suspend fun addNewPhysician(
            request: AddNewPhysicianRequest): AddNewPhysicianResponse {
        // The request is spread into 26 positional arguments, so their order must match the
        // parameter order of the API method; most are plausibly strings, so a swap could still
        // compile and send values under the wrong fields. Phone, alternate phone and fax each
        // travel as three separate parts.
        return service.addNewPhysician(
                request.npiSearch,
                request.firstName,
                request.middleName,
                request.lastName,
                request.taxonomyCode,
                request.credentials,
                request.npi,
                request.tpi,
                request.addressLine1,
                request.addressLine2,
                request.city,
                request.stateCode,
                request.zipCode,
                request.zipCodeFour,
                request.primaryPhonePart1,
                request.primaryPhonePart2,
                request.primaryPhonePart3,
                request.altPhonePart1,
                request.altPhonePart2,
                request.altPhonePart3,
                request.deliveryType,
                request.vendor,
                request.faxPart1,
                request.faxPart2,
                request.faxPart3,
                request.email
        )
    }

    /**
     * Supplies the core API base URL; this nested type is distinct from the IBaseUrlProvider types
     * that PharmacyService and SupervisoryVisitService take.
     */
    interface IBaseUrlProvider {
        fun provideCoreApiUrl(): String
    }
}
