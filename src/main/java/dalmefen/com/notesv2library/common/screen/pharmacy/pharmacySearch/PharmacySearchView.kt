/*
 * Screen contract for searching agency pharmacies: list updates, a last-page flag, progress and
 * visibility toggles, a tooltip, going back and adding a chosen pharmacy.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch

import dalmefen.com.notesv2library.common.base.BaseView
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AgencyPharmacy

interface PharmacySearchView : BaseView {
    fun onToolTipClick()
    fun updateAgencyList(agencyList: List<AgencyPharmacy>)
    fun toggleLastPage(lastPage: Boolean)
    fun setScreenVisibility(isVisible: Boolean)
    fun navigateBack()
    fun showProgressDialog(isVisible: Boolean)
    fun onAddAgencyPharmacy(agencyPharmacy: AgencyPharmacy)
}
