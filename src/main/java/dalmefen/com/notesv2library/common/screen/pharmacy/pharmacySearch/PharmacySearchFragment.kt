/*
 * Shows the agency pharmacy list, filters it from the search box after the user pauses typing,
 * asks for more data when the list is scrolled to its end, and lets the user assign a chosen
 * pharmacy as primary or additional. The fragment is the view half of a presenter pair. It builds
 * PharmacySearchPresenter with a PharmacySearchModel and forwards clicks, search text and load
 * requests to it. The presenter answers through the PharmacySearchView callbacks, which update the
 * list, the loading and last-page flags, and the dialogs. Those flags, together with mIsScrolling,
 * decide when the scroll listener may call loadData again.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.R2
import dalmefen.com.notesv2library.common.base.BaseFragment
import dalmefen.com.notesv2library.common.model.plan_of_care.ToolTipDialog
import dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch.adapter.AgencyPharmacyListAdapter
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AgencyPharmacy
import dalmefen.com.notesv2library.common.util.Constants

import butterknife.BindView
import butterknife.ButterKnife

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PharmacySearchFragment : BaseFragment(), PharmacySearchView {

    @BindView(R2.id.existing_pharmacy_list)
    lateinit var mExistingList: RecyclerView

    @BindView(R2.id.add_new_pharmacy_button)
    lateinit var mAddNewPharmacyButton: Button

    @BindView(R2.id.search_view)
    lateinit var mSearchView: EditText

    @BindView(R2.id.tooltip_button)
    lateinit var mToolTip: ImageView

    @BindView(R2.id.bottom_try_again)
    lateinit var mTryAgainButton: Button

    /**
     * Set through showLoading; together with mIsLastPage from toggleLastPage, it stops
     * scroll-triggered loads while a request is running or when no further page exists.
     */
    var mIsLoading = false
    var mIsLastPage = false
    /**
     * Becomes true only when the user starts a drag and is cleared after a scroll-triggered load,
     * so the same gesture cannot fire a second load until the user drags again.
     */
    var mIsScrolling = false
    lateinit var mPresenter: PharmacySearchPresenter
    lateinit var mListAdapter: AgencyPharmacyListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_pharmacy_search, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolTip.setOnClickListener { onToolTipClick() }
        initPresenter()
        // Passes the fragment arguments to the presenter before the adapter is set up and before
        // any load is requested.
        mPresenter.setExtras(arguments)

        // Row taps do nothing in the fragment itself; each tapped AgencyPharmacy goes straight to
        // the presenter.
        mListAdapter = AgencyPharmacyListAdapter { agencyPharmacy ->
            mPresenter.onAgencyPharmacyClick(agencyPharmacy)
        }

        mExistingList.adapter = mListAdapter
        mExistingList.layoutManager = LinearLayoutManager(mExistingList.context)
        val dividerItemDecoration = DividerItemDecoration(
            mExistingList.context,
            LinearLayoutManager.VERTICAL
        )
        val drawable = ContextCompat.getDrawable(
            mExistingList.context,
            R.drawable.list_item_divider
        )
        // The !! throws if the divider drawable cannot be resolved, so that resource must exist.
        dividerItemDecoration.setDrawable(drawable!!)
        mExistingList.addItemDecoration(dividerItemDecoration)
        mExistingList.addOnScrollListener(scrollListener)
        mExistingList.setHasFixedSize(true)

        // Holds the pending debounced search so each new edit can cancel the previous one; the
        // watcher captures it, so it lives as long as the listener.
        var job: Job? = null
        if (mSearchView != null) {
            // Listens to user's text inputs in the search view
            mSearchView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Wraps the text watcher in a coroutine
                    // so the listener can wait for the user to finish typing
                    job?.cancel()
                    // Runs on lifecycleScope, so a pending search is cancelled when the fragment's
                    // lifecycle is destroyed.
                    job = lifecycleScope.launch(Dispatchers.Main) {
                        delay(Constants.PHARMACY_SEARCH_DELAY)
                        // editable is the live text buffer, so after the delay it yields whatever
                        // text is current, not the text at the moment of the change.
                        editable?.let {
                            if (it.toString().isNotEmpty()) {
                                mPresenter.searchPharmacy(it.toString())
                            } else {
                                // An emptied box drops focus and reloads the unfiltered agency
                                // list instead of searching for an empty string.
                                mSearchView.clearFocus()
                                mPresenter.getAgencyList()
                            }
                        }
                    }
                }
            })
        }

        mAddNewPharmacyButton.setOnClickListener { navigateToAddNewPharmacy() }
        mTryAgainButton.setOnClickListener { loadData() }
    }

    override fun onResume() {
        super.onResume()
        /**
         * Directs focus away from the search EditText
         * */
        mSearchView.clearFocus()
        // Reloads the list for the current search text every time the fragment resumes.
        loadData()
    }

    private fun initPresenter() {
        // The model gets the context, and the presenter receives this fragment as its view for
        // callbacks.
        mPresenter = PharmacySearchPresenter(this, PharmacySearchModel(requireContext()))
    }

    override fun onToolTipClick() {
        ToolTipDialog(context, getString(R.string.pharmacy_tool_tip)).show()
    }

    override fun updateAgencyList(agencyList: List<AgencyPharmacy>) {
        mListAdapter.submitListDiff(agencyList)
    }

    override fun toggleLastPage(lastPage: Boolean) {
        mIsLastPage = lastPage
    }

    override fun setScreenVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden list takes no layout space.
        mExistingList.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun navigateBack() {
        requireActivity().onBackPressed()
    }

    override fun showProgressDialog(isVisible: Boolean) {
        if (isVisible) {
            super.showProgressDialog(R.layout.progress_loading_dialog, false)
        } else {
            super.dismissProgressDialog()
        }
    }

    override fun showLoading(loading: Boolean) {
        // Stored before delegating so the scroll listener sees the new loading state on its next
        // check.
        mIsLoading = loading
        super.showLoading(loading)
    }

    private fun loadData() {
        // Applies the same rule as the text watcher: an empty box loads the full list, otherwise
        // the current text is searched. onResume, the try-again button and the scroll listener all
        // reach the presenter through this method.
        if (mSearchView.text.isNullOrEmpty()) {
            mPresenter.getAgencyList()
        }
        else {
            mPresenter.searchPharmacy(mSearchView.text.toString())
        }
    }

    override fun onAddAgencyPharmacy(agencyPharmacy: AgencyPharmacy) {
        // The primary button assigns with true and the additional button with false; each
        // dismisses the dialog after handing the choice to the presenter.
        super.showDialog(
            resources.getString(R.string.add_pharmacy_dialog_title),
            resources.getString(
                R.string.confirm_add_pharmacy_dialog_message,
                agencyPharmacy.getName()
            ),
            true,
            resources.getString(R.string.primary_pharmacy_dialog_button),
            resources.getString(R.string.additional_pharmacy_dialog_button),
            { dialog, _ ->
                mPresenter.assignPatientPharmacy(agencyPharmacy, true)
                dialog.dismiss()
            },
            { dialog, _ ->
                mPresenter.assignPatientPharmacy(agencyPharmacy, false)
                dialog.dismiss()
            }
        )
    }
    private fun navigateToAddNewPharmacy() {
        mAddNewPharmacyButton.findNavController().navigate(
            R.id.action_pharmacySearchFragment_to_addNewPharmacy,
            Bundle().apply {
                // Casting to Serializable? lets a null noteDetails pass through; a non-null value
                // that is not Serializable would throw ClassCastException here.
                putSerializable("NoteDetails", mPresenter.noteDetails as Serializable?)
            }
        )
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only a user drag arms the listener; layout changes or programmatic scrolls alone
            // never set the flag.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                mIsScrolling = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only downward scrolling can request more data.
            if (dy > 0) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                // True once the last item is on screen; for example, first visible 12 plus 8
                // visible children gives 20, which is at least a total of 20.
                val isAtLastIndex = visibleItemCount + firstVisibleItemPosition >= totalItemCount
                val isNotLoading = !mIsLastPage && !mIsLoading
                // firstVisibleItemPosition >= 0 excludes NO_POSITION (-1), and the minimum of 10
                // items keeps a short list that fits on screen from reloading itself.
                if (isAtLastIndex && isNotLoading && firstVisibleItemPosition >= 0 && totalItemCount >= 10 && mIsScrolling) {
                    loadData()
                    // Disarmed until the next drag, so further onScrolled events from the same
                    // gesture do not load again.
                    mIsScrolling = false
                }
            }
        }
    }
}
