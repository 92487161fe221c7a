/*
 * Callback-style pharmacy operations, each taking a success callback for the result and an error
 * callback for a Throwable. The agency, assign and add methods use nullable types in both
 * callbacks, while the list and delete methods do not.
 */
package dalmefen.com.notesv2library.common.service.api.interfaces

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.*

interface IPharmacyWebService {
    fun getPharmacyList(patientId: String, successCallback: ObjectCallback<PatientPharmacyResponse>, errorCallback: ObjectCallback<Throwable>)
    fun deletePharmacy(patientId: String, pharmacyId: String, successCallback: ObjectCallback<DeletePatientPharmacyResponse>,
                       errorCallback: ObjectCallback<Throwable>)
    // Paging and search arrive as one params object.
    fun getAgencyPharmacyList(params: GetAgencyPharmacyListParams, successCallback: ObjectCallback<AgencyPharmacyResponse?>,
                              errorCallback: ObjectCallback<Throwable?>)
    fun assignPatientPharmacy(patientId: String, pharmacyId: String, isPrimaryPharmacy: Boolean,
                              successCallback: ObjectCallback<Void?>, errorCallback: ObjectCallback<Throwable?>)
    fun addNewPharmacy(newPharmacyParams: AddNewPharmacyParams, successCallback: ObjectCallback<AddNewPharmacyResponse?>,
                       errorCallback: ObjectCallback<Throwable?>)
}
