/*
 * Looks up evacuation zones, and the city, state and counties for a zip code, through one API
 * client created lazily from the shared provider's base URL. Because the class is internal, it can
 * be reached only inside this module. Every method enqueues its request and returns at once. The
 * outcome is delivered later through a StdCallback holding the caller's success and error
 * callbacks.
 */
package dalmefen.com.notesv2library.common.service.api.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.ServiceGenerator
import dalmefen.com.notesv2library.common.service.api.controllers.ILookupApiService
import dalmefen.com.notesv2library.common.service.api.interfaces.ILookupService
import dalmefen.com.notesv2library.common.service.api.response.CityStateLookupResponse
import dalmefen.com.notesv2library.common.service.api.response.EvacuationZonesResponse
import dalmefen.com.notesv2library.common.service.api.util.StdCallback
import dalmefen.com.notesv2library.common.service.providers.IBaseUrlProvider

internal class LookupService(
        private val mBaseUrlProvider: IBaseUrlProvider
) : ILookupService {

    /**
     * The lazy delegate builds the client once, on the first lookup of any kind, and reuses it
     * afterwards. The base URL is read only at that moment.
     */
    private val mLookupApiService: ILookupApiService by lazy {
        ServiceGenerator.createApiService(
                mBaseUrlProvider.provideBaseUrl(),
                ILookupApiService::class.java
        )
    }

    override fun getEvacuationZones(
            successCallback: ObjectCallback<EvacuationZonesResponse>,
            errorCallback: ObjectCallback<Throwable>
    ) {
        mLookupApiService.getEvacuationZones()
                .enqueue(StdCallback(successCallback, errorCallback))
    }

    override fun getCityStateByZipCode(
            zipCode: String,
            successCallback: ObjectCallback<CityStateLookupResponse>,
            errorCallback: ObjectCallback<Throwable>
    ) {
        mLookupApiService.getCityStateByZipCode(zipCode)
                .enqueue(StdCallback(successCallback, errorCallback))
    }

    override fun getCountiesByZipCode(
            zipCode: String,
            successCallback: ObjectCallback<List<String>>,
            errorCallback: ObjectCallback<Throwable>
    ) {
        mLookupApiService.getCountiesByZipCode(zipCode)
                .enqueue(StdCallback(successCallback, errorCallback))
    }
}
