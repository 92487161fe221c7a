/*
 * Drives the pharmacy list screen: it loads the patient's pharmacies, splits them into a primary
 * entry and a list of additional ones, and handles call, add and delete actions by telling the
 * view what to show. Each request first shows loading and hides the screen, then restores both in
 * its callbacks. The patient id comes from the model's NoteDetails, so setExtras must run before
 * onResume or any delete.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList

import android.os.Bundle

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BasePresenter
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.PatientPharmacyData

class PharmacyListPresenter(
    private val mView: PharmacyListView,
    private val mModel: PharmacyListModel
) : BasePresenter(mView, mModel) {

    fun getNoteDetails(): NoteDetails {
        return mModel.noteDetails
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again each time the screen returns to the foreground.
        getPharmacyList()
    }

    fun setExtras(extras: Bundle?) {
        mModel.setExtras(extras)
    }

    fun onDeletePharmacy(patientPharmacyData: PatientPharmacyData?, isPrimary: Boolean) {
        mView.showLoading(true)
        mView.setScreenVisibility(false)
        val patientId = getNoteDetails().patientId
        // With null data no request is sent.
        if (patientPharmacyData != null) {
            mModel.deletePharmacy(
                patientId,
                patientPharmacyData.pharmacyId,
                {
                    // Deleting the primary leads to the same view call as a fetch that returned no
                    // primary; an additional pharmacy is instead removed from the view's list.
                    if (isPrimary) {
                        mView.setPrimaryPharmacyVisibility(true)
                    } else {
                        mView.deletePharmacy(patientPharmacyData)
                    }
                    mView.showLoading(false)
                    mView.setScreenVisibility(true)
                },
                {
                    // A failed delete keeps the screen visible and shows a toast, unlike a failed
                    // fetch, which hides the screen behind the network error.
                    mView.showLoading(false)
                    mView.setScreenVisibility(true)
                    mView.showToast(R.string.error_default)
                }
            )
        }
    }

    fun getPharmacyList() {
        mView.showLoading(true)
        mView.showNetworkError(false)
        mView.setScreenVisibility(false)
        val patientId = getNoteDetails().patientId
        mModel.getPharmacyList(patientId,
            {
                if (it.primaryPharmacyData != null) {
                    // Kept in the model so onPrimaryPharmacyCall and onDeletePrimaryPharmacy can
                    // reach it later.
                    mModel.primaryPharmacyData = it.primaryPharmacyData
                    mView.setPrimaryPharmacyData(it.primaryPharmacyData)
                } else {
                    mView.setPrimaryPharmacyVisibility(true)
                }
                if (it.additionalPharmacyData.isNotEmpty()) {
                    mView.setPharmacyList(it.additionalPharmacyData)
                } else {
                    mView.onEmptyPharmacyList()
                }
                mView.setScreenVisibility(true)
                mView.showLoading(false)
            },
            {
                mView.showLoading(false)
                mView.setScreenVisibility(false)
                mView.showNetworkError(true)
            })
    }

    fun onCallPharmacy(patientPharmacyData: PatientPharmacyData) {
        val pharmacyPhone = patientPharmacyData.phone
        if (pharmacyPhone != null) {
            mView.navigateToPhone(pharmacyPhone)
        }
    }

    fun onEmptyPharmacyList() {
        mView.onEmptyPharmacyList()
    }

    fun onPrimaryPharmacyCall() {
        // Nothing happens if no primary was fetched or it has no phone.
        val pharmacyPhone = mModel.primaryPharmacyData?.phone
        if (pharmacyPhone != null) {
            mView.navigateToPhone(pharmacyPhone)
        }
    }

    fun onAddPharmacyCall() {
        mView.navigateToAddPharmacy()
    }

    fun onDeletePrimaryPharmacy() {
        // The primary may still be null here if the fetch returned none; isPrimary true routes a
        // later onDeletePharmacy call to the primary branch.
        mView.showDeletePharmacyAlert(mModel.primaryPharmacyData, true)
    }

    fun onDeleteAdditionalPharmacy(patientPharmacyData: PatientPharmacyData) {
        mView.showDeletePharmacyAlert(patientPharmacyData, false)
    }
}
