package dalmefen.com.notesv2library.common.service.api.interfaces

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.api.response.CityStateLookupResponse
import dalmefen.com.notesv2library.common.service.api.response.EvacuationZonesResponse

/**
Interface that defines implementations for the LookupService Class.
 */
interface ILookupService {

    /**
    Make the API request to get the lookup information for the zip code entered
    @param   zipCode: String - zip that need to be looked up.
    @return ObjectCallback - CityStateLookUpResponse
     */
    fun getCityStateByZipCode(zipCode: String,
                              successCallback: ObjectCallback<CityStateLookupResponse>,
                              errorCallback: ObjectCallback<Throwable>
    )

    /**
     * Method Make the API request to get the lookup information for the zip code entered
    @param   zipCode: String - zip that need to be looked up
    @return ObjectCallback - return a list of counties for the zip code
     */
    fun getCountiesByZipCode(zipCode: String,
                             successCallback: ObjectCallback<List<String>>,
                             errorCallback: ObjectCallback<Throwable>)


    /**
     * Method Make the API request for the evacuation zones
    @return ObjectCallback - a list of zones
     */
    fun getEvacuationZones(successCallback: ObjectCallback<EvacuationZonesResponse>,
                           errorCallback: ObjectCallback<Throwable>)
}
