/*
 * Screen contract for a patient's pharmacy list. The primary pharmacy is shown apart from the
 * others and has its own visibility. The contract also covers calling, adding and deleting, and
 * the delete prompt is told whether the pharmacy is primary.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList

import dalmefen.com.notesv2library.common.base.BaseView
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.PatientPharmacyData

interface PharmacyListView : BaseView {
    fun setPrimaryPharmacyData(patientPharmacyData: PatientPharmacyData)
    fun setPharmacyList(list: MutableList<PatientPharmacyData>)
    fun navigateToPhone(phoneNumber: String)
    fun deletePharmacy(patientPharmacyData: PatientPharmacyData)
    fun onEmptyPharmacyList()
    fun setScreenVisibility(isVisible: Boolean)
    fun setPrimaryPharmacyVisibility(isVisible: Boolean)
    fun navigateToAddPharmacy()
    fun showDeletePharmacyAlert(patientPharmacyData: PatientPharmacyData?, isPrimary: Boolean)
}
