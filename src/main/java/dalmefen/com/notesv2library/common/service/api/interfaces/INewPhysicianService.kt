/*
 * Suspending operations for adding a physician, keyed by NPI number or ZIP code. checkPecos gives
 * a plain Boolean, and addNewPhysician takes one request object instead of separate form fields.
 */
package dalmefen.com.notesv2library.common.service.api.interfaces

import dalmefen.com.notesv2library.common.model.physician.PhysicianDataByNPI
import dalmefen.com.notesv2library.common.service.api.request.AddNewPhysicianRequest
import dalmefen.com.notesv2library.common.service.api.response.AddNewPhysicianResponse
import dalmefen.com.notesv2library.common.service.api.response.CityStateLookupResponse

interface INewPhysicianService {
    suspend fun findPhysician(npiNo: String): List<PhysicianDataByNPI>
    suspend fun checkPecos(npiNo: String): Boolean
    suspend fun getCityState(zipCode: String): CityStateLookupResponse
    suspend fun addNewPhysician(request: AddNewPhysicianRequest): AddNewPhysicianResponse
}
