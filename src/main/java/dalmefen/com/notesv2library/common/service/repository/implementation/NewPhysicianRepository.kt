/*
 * Repository for adding a physician. It forwards each suspend call unchanged to
 * INewPhysicianService: the lookup by NPI, the PECOS check, the city and state lookup for a zip
 * code, and the add call.
 */
package dalmefen.com.notesv2library.common.service.repository.implementation

import dalmefen.com.notesv2library.common.service.api.interfaces.INewPhysicianService
import dalmefen.com.notesv2library.common.service.api.request.AddNewPhysicianRequest
import dalmefen.com.notesv2library.common.service.repository.interfaces.INewPhysicianRepository

class NewPhysicianRepository(private val mService: INewPhysicianService) : INewPhysicianRepository {
    override suspend fun findPhysician(npiNo: String) = mService.findPhysician(npiNo)
    override suspend fun checkPecos(npiNo: String) = mService.checkPecos(npiNo)
    override suspend fun getCityState(zipCode: String) = mService.getCityState(zipCode)
    override suspend fun addNewPhysician(request: AddNewPhysicianRequest) = mService.addNewPhysician(request)
}
