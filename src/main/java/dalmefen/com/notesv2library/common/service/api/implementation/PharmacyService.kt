/*
 * Handles a patient's pharmacies: listing and deleting them, paging through the agency's pharmacy
 * list, assigning an existing pharmacy to a patient and adding a new one. Each method starts an
 * asynchronous call on a lazily built API client and returns at once. The outcome arrives later
 * through the success or error callback, both wrapped in StdCallback. All methods share one
 * client, created from the patient API URL on first use.
 */
package dalmefen.com.notesv2library.common.service.api.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.ServiceGenerator
import dalmefen.com.notesv2library.common.service.api.controllers.IPharmacyApiService
import dalmefen.com.notesv2library.common.service.api.interfaces.IPharmacyWebService
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AddNewPharmacyParams
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AddNewPharmacyResponse
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AgencyPharmacyResponse
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.DeletePatientPharmacyResponse
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.GetAgencyPharmacyListParams
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.PatientPharmacyResponse
import dalmefen.com.notesv2library.common.service.api.util.StdCallback

class PharmacyService(private val mBaseUrlProvider: IBaseUrlProvider) : IPharmacyWebService {
    /**
     * Built on the first method call rather than at construction, so the provider is not consulted
     * until then and its URL is read only once; Kotlin's default lazy is synchronized, so
     * concurrent first calls still create a single client.
     */
    private val mPharmacyApiService: IPharmacyApiService by lazy {
        ServiceGenerator.createApiService(
            mBaseUrlProvider.providePatientApiUrl(),
            IPharmacyApiService::class.java
        )
    }

    override fun getPharmacyList(
        patientId: String,
        successCallback: ObjectCallback<PatientPharmacyResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        // enqueue hands the call off and returns immediately, so the callbacks may not have run by
        // the time this method returns.
        mPharmacyApiService.getPharmacyList(patientId)
            .enqueue(StdCallback(successCallback, errorCallback))
    }

    override fun deletePharmacy(
        patientId: String,
        pharmacyId: String,
        successCallback: ObjectCallback<DeletePatientPharmacyResponse>,
        errorCallback: ObjectCallback<Throwable>
    ) {
        mPharmacyApiService.deletePharmacy(patientId, pharmacyId)
            .enqueue(StdCallback(successCallback, errorCallback))
    }

    override fun getAgencyPharmacyList(
        params: GetAgencyPharmacyListParams,
        successCallback: ObjectCallback<AgencyPharmacyResponse?>,
        errorCallback: ObjectCallback<Throwable?>
    ) {
        // The params object is unpacked into page, page length, sort key and search term in that
        // order, which must match the API method's parameter order.
        mPharmacyApiService.getAgencyPharmacyList(
            params.page, params.pageLength, params.sortBy,
            params.searchTerm
        )
            .enqueue(StdCallback(successCallback, errorCallback))
    }

    override fun assignPatientPharmacy(
        patientId: String,
        pharmacyId: String,
        isPrimaryPharmacy: Boolean,
        successCallback: ObjectCallback<Void?>,
        errorCallback: ObjectCallback<Throwable?>
    ) {
        // The success callback is typed Void?, so it signals completion only and carries no
        // result.
        mPharmacyApiService.assignExistingPharmacy(patientId, pharmacyId, isPrimaryPharmacy)
            .enqueue(StdCallback(successCallback, errorCallback))
    }

    override fun addNewPharmacy(
        newPharmacyParams: AddNewPharmacyParams,
        successCallback: ObjectCallback<AddNewPharmacyResponse?>,
        errorCallback: ObjectCallback<Throwable?>
    ) {
        mPharmacyApiService.addNewPharmacy(newPharmacyParams)
            .enqueue(StdCallback(successCallback, errorCallback))
    }

    interface IBaseUrlProvider {
        fun providePatientApiUrl(): String
    }
}
