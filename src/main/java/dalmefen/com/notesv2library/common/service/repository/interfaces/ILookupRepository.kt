/*
 * Declares callback-based lookups of evacuation zones, and of city and state or of counties from a
 * ZIP code; each call takes a success callback typed by its result and an error callback that
 * receives a Throwable.
 */
package dalmefen.com.notesv2library.common.service.repository.interfaces

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.api.response.CityStateLookupResponse
import dalmefen.com.notesv2library.common.service.api.response.Zone

interface ILookupRepository {
    fun getEvacuationZones(successCallback: ObjectCallback<List<Zone>>, errorCallback: ObjectCallback<Throwable>)
    fun getCityStateByZipCode(zipCode: String, successCallback: ObjectCallback<CityStateLookupResponse>, errorCallback: ObjectCallback<Throwable>)
    fun getCountiesByZipCode(zipCode: String, successCallback: ObjectCallback<List<String>>, errorCallback: ObjectCallback<Throwable>)
}
