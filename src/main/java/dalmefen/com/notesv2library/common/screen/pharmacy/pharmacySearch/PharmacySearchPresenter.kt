/*
 * Drives the pharmacy search screen by loading the agency's pharmacies, either all of them or
 * those matching a search term, one page at a time through the model. Each result is appended to a
 * running list, which is pushed to the view. Browsing and searching each keep their own page
 * counter and list, and starting one resets the other's, so switching back starts again at page
 * one. For the first page both loaders show a loading state or a network error, and for later
 * pages only a toast. The presenter also assigns a chosen pharmacy to the note's patient.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch

import android.os.Bundle

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.common.base.BasePresenter
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AgencyPharmacy
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.GetAgencyPharmacyListParams
import dalmefen.com.notesv2library.common.util.Constants

class PharmacySearchPresenter(private val mView: PharmacySearchView,
                              private val mModel: PharmacySearchModel
) : BasePresenter(mView, mModel) {
    /**
     * The next page to request for the unfiltered list; it rises only after a successful response.
     */
    private var mPharmacyListPageCount = 1
    private var mSearchListPageCount = 1
    private var mSearchTerm: String? = null
    private val mSortBy: String? = "Name"
    var mGetPharmacyList: MutableList<AgencyPharmacy>? = null
    var mSearchPharmacyResponse: MutableList<AgencyPharmacy>? = null

    val noteDetails: NoteDetails
        get() = mModel.noteDetails


    fun setExtras(extras: Bundle?) {
        mModel.setExtras(extras)
    }

    fun getAgencyList() {
        if (mPharmacyListPageCount == 1) {
            mView.showLoading(true)
            mView.showNetworkError(false)
            mView.setScreenVisibility(false)
        } else mView.showToast(R.string.load_more_data)
        // The null search term is the only thing that sets this request apart from the one
        // searchPharmacy builds.
        val params = GetAgencyPharmacyListParams(mPharmacyListPageCount, Constants.AGENCY_PHARMACY_PAGE_LENGTH, mSortBy, null)
        mModel.getAgencyList(params, { response ->
            mPharmacyListPageCount++
            if (mGetPharmacyList == null) {
                mGetPharmacyList = response.agencyList.toMutableList()
            } else {
                mGetPharmacyList?.addAll(response.agencyList)
            }
            mGetPharmacyList?.let { mView.updateAgencyList(it) }
            // Tells the view whether the last page has arrived; for example, currentPage 3 with
            // pageCount 3 passes true.
            mView.toggleLastPage(response.currentPage == response.pageCount)
            mView.showLoading(false)
            mView.setScreenVisibility(true)

        }, { error ->
            if (mPharmacyListPageCount == 1) {
                mView.showLoading(false)
                mView.setScreenVisibility(false)
                mView.showNetworkError(true)
            } else
                mView.showToast(R.string.load_more_item_fail_text)
        }
        )
        // These resets follow the request call whatever its outcome, so search state is cleared
        // even if this load fails.
        mSearchListPageCount = 1
        mSearchTerm = null
        mSearchPharmacyResponse = null
    }

    fun searchPharmacy(input: String?){
        // A term that differs from the previous one, compared case-sensitively, restarts paging at
        // 1 and drops earlier results, while repeating the same term asks for the next page.
        mSearchTerm?.let {
            if(!input.equals(mSearchTerm,false)){
                mSearchListPageCount=1
                mSearchPharmacyResponse = null
            }
        }
        mSearchTerm = input
        if (mSearchListPageCount == 1) {
            mView.showLoading(true)
            mView.showNetworkError(false)
            mView.setScreenVisibility(false)
        } else mView.showToast(R.string.load_more_data)
        val params = GetAgencyPharmacyListParams(mSearchListPageCount,Constants.AGENCY_PHARMACY_PAGE_LENGTH,mSortBy,input)
        mModel.getAgencyList(params,{ response ->
            mSearchListPageCount++
            if (mSearchPharmacyResponse == null) {
                mSearchPharmacyResponse = response.agencyList.toMutableList()
            } else {
                mSearchPharmacyResponse?.addAll(response.agencyList)
            }
            mSearchPharmacyResponse?.let { mView.updateAgencyList(it) }
            mView.toggleLastPage(response.currentPage == response.pageCount)
            mView.showLoading(false)
            mView.setScreenVisibility(true)

        },
                { error ->
                    if (mSearchListPageCount == 1) {
                        mView.showLoading(false)
                        mView.setScreenVisibility(false)
                        mView.showNetworkError(true)
                    } else
                        mView.showToast(R.string.load_more_item_fail_text)
                })
        mPharmacyListPageCount =1
        mGetPharmacyList = null
    }

    /**
     * A progress dialog stays up until the repository answers. Success closes it and navigates
     * back, and failure closes it and shows a try-later toast.
     */
    fun assignPatientPharmacy(agencyPharmacy: AgencyPharmacy,isPrimaryPharmacy: Boolean){
        mView.showProgressDialog(true)
        // Relies on setExtras having stored the note; otherwise reading noteDetails throws.
        val patientId = mModel.noteDetails.patientId
        mModel.assignPatientPharmacy(patientId,agencyPharmacy.id,isPrimaryPharmacy,{mView.showProgressDialog(false)
            mView.navigateBack()},
        {mView.showToast(R.string.please_try_later)
            mView.showProgressDialog(false)})
    }

    /**
     * Only hands the tapped pharmacy to the view; no request is made here.
     */
    fun onAgencyPharmacyClick(agencyPharmacy: AgencyPharmacy) {
        mView.onAddAgencyPharmacy(agencyPharmacy)
    }
}
