/*
 * Callback-style pharmacy repository. It hands every call and both of its callbacks straight to
 * IPharmacyWebService, with no caching or thread switching of its own. Through it a patient's
 * pharmacies can be listed, deleted and assigned, and the agency's pharmacy list can be read or
 * extended.
 */
package dalmefen.com.notesv2library.common.service.repository.implementation

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.api.interfaces.IPharmacyWebService
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.*
import dalmefen.com.notesv2library.common.service.repository.interfaces.IPharmacyRepository

/**
 * Needed for the casts below. They only relabel callbacks as accepting nullable values to match
 * the service's signatures. Generics are erased, so the objects are unchanged at run time.
 */
@Suppress("UNCHECKED_CAST")
class PharmacyRepository(private val mPharmacyService: IPharmacyWebService) : IPharmacyRepository {
    /**
     * getPharmacyList and deletePharmacy pass their callbacks without casts, because the types
     * already match the service.
     */
    override fun getPharmacyList(patientId: String, successCallback: ObjectCallback<PatientPharmacyResponse>,
                                 errorCallback: ObjectCallback<Throwable>) =
        mPharmacyService.getPharmacyList(patientId, successCallback, errorCallback)

    override fun deletePharmacy(patientId: String, pharmacyId: String, successCallback: ObjectCallback<DeletePatientPharmacyResponse>,
                                errorCallback: ObjectCallback<Throwable>) =
        mPharmacyService.deletePharmacy(patientId, pharmacyId, successCallback, errorCallback)

    /**
     * The paging, sorting and search values in params reach the service exactly as the caller
     * built them.
     */
    override fun getAgencyPharmacyList(params: GetAgencyPharmacyListParams, successCallback: ObjectCallback<AgencyPharmacyResponse>,
                                       errorCallback: ObjectCallback<Throwable>) =
        mPharmacyService.getAgencyPharmacyList(params, successCallback as ObjectCallback<AgencyPharmacyResponse?>,
            errorCallback as ObjectCallback<Throwable?>)

    /**
     * isPrimaryPharmacy decides whether the pharmacy is assigned as the primary one. The success
     * callback is typed Void, so it receives no data.
     */
    override fun assignPatientPharmacy(patientId: String, pharmacyId: String, isPrimaryPharmacy: Boolean,
                                       successCallback: ObjectCallback<Void>, errorCallback: ObjectCallback<Throwable>) =
        mPharmacyService.assignPatientPharmacy(patientId, pharmacyId, isPrimaryPharmacy, successCallback as ObjectCallback<Void?>,
            errorCallback as ObjectCallback<Throwable?>)

    override fun addNewPharmacy(newPharmacyParams: AddNewPharmacyParams, successCallback: ObjectCallback<AddNewPharmacyResponse>,
                                errorCallback: ObjectCallback<Throwable>) =
        mPharmacyService.addNewPharmacy(newPharmacyParams, successCallback as ObjectCallback<AddNewPharmacyResponse?>,
            errorCallback as ObjectCallback<Throwable?>)
}
