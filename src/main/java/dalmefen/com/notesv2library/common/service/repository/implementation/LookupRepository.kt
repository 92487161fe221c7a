/*
 * Adapts ILookupService to the lookup repository interface using callbacks rather than coroutines.
 * The zip code lookups hand the caller's callbacks to the service unchanged, while the evacuation
 * zone lookup wraps the success callback so only the zones list from the response is delivered.
 * Error callbacks always pass straight through.
 */
package dalmefen.com.notesv2library.common.service.repository.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.api.interfaces.ILookupService
import dalmefen.com.notesv2library.common.service.api.response.CityStateLookupResponse
import dalmefen.com.notesv2library.common.service.api.response.Zone
import dalmefen.com.notesv2library.common.service.repository.interfaces.ILookupRepository

internal class LookupRepository(private val mLookupService: ILookupService): ILookupRepository {

    override fun getEvacuationZones(
        successCallback: ObjectCallback<List<Zone>>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        // The lambda stands in for the success callback and unwraps response.zones before calling
        // the caller's callback.
        mLookupService.getEvacuationZones({ response ->
            successCallback.onCallback(response.zones)
        }, errorCallback)
    }

    override fun getCityStateByZipCode(
        zipCode: String,
        successCallback: ObjectCallback<CityStateLookupResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        mLookupService.getCityStateByZipCode(zipCode, successCallback, errorCallback)
    }

    override fun getCountiesByZipCode(
        zipCode: String,
        successCallback: ObjectCallback<List<String>>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        mLookupService.getCountiesByZipCode(zipCode, successCallback, errorCallback)
    }
}
