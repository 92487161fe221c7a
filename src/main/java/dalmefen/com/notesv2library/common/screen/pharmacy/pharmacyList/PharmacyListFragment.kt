/*
 * Shows a patient's primary pharmacy and a list of additional pharmacies, and acts as the passive
 * view for PharmacyListPresenter. Taps on list rows and buttons go to the presenter. The presenter
 * then calls the PharmacyListView methods here to fill in text, switch visibility, remove rows,
 * open the dialer or move to the search screen. The presenter is built in onViewCreated, so it
 * exists before onResume or any click handler uses it.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.R2
import dalmefen.com.notesv2library.common.base.BaseFragment
import dalmefen.com.notesv2library.common.model.notes.NoteDetails
import dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList.adapter.PharmacyListItemAdapter
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.PatientPharmacyData
import dalmefen.com.notesv2library.common.util.Utility
import butterknife.BindView
import butterknife.ButterKnife

class PharmacyListFragment : BaseFragment(), PharmacyListView {

    companion object {
        @JvmStatic
        fun newInstance(
            noteDetails: NoteDetails
        ): PharmacyListFragment {
            // NoteDetails is stored under the key "NoteDetails", the same key
            // navigateToAddPharmacy uses to pass it on; putSerializable requires it to be
            // Serializable.
            val fragment = PharmacyListFragment()
            val bundle = Bundle()
            bundle.putSerializable("NoteDetails", noteDetails)
            fragment.arguments = bundle
            return fragment
        }
    }

    @BindView(R2.id.mPharmacyList)
    lateinit var mPharmacyList: RecyclerView

    @BindView(R2.id.mPharmacyName)
    lateinit var mPharmacyName: TextView

    @BindView(R2.id.mPharmacyAddress)
    lateinit var mPharmacyAddress: TextView

    @BindView(R2.id.mDeleteButton)
    lateinit var mDeleteButton: ImageView

    @BindView(R2.id.mCallButton)
    lateinit var mCallButton: ImageView

    @BindView(R2.id.mTryAgainButton)
    lateinit var mTryAgainButton: Button

    @BindView(R2.id.mPrimaryPharmacyLayout)
    lateinit var mPrimaryPharmacyLayout: ConstraintLayout

    @BindView(R2.id.mRootLayout)
    lateinit var mRootLayout: ConstraintLayout

    @BindView(R2.id.mAddPharmacyButton)
    lateinit var mAddPharmacyButton: Button

    @BindView(R2.id.mNoAdditionalPharmacyText)
    lateinit var mNoAdditionalPharmacyText: TextView

    @BindView(R2.id.mNoPrimaryPharmacyText)
    lateinit var mNoPrimaryPharmacyText: TextView

    lateinit var mListAdapter: PharmacyListItemAdapter
    lateinit var mPresenter: PharmacyListPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_pharmacy_list, container, false)

        // Binding must run on the inflated view before onViewCreated touches any @BindView field,
        // because those lateinit fields stay unset until then.
        ButterKnife.bind(this, view)

        return view
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter must exist before setExtras runs and before any listener below is
        // attached, since they all read the lateinit mPresenter.
        initPresenter()

        mPresenter.setExtras(arguments)
        mPharmacyList.layoutManager = LinearLayoutManager(mPharmacyList.context)
        mPharmacyList.hasFixedSize()
        val dividerItemDecoration = DividerItemDecoration(mPharmacyList.context, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                mPharmacyList.context,
                R.drawable.list_item_divider
            )!!
        )
        mPharmacyList.itemAnimator = DefaultItemAnimator()
        mPharmacyList.addItemDecoration(dividerItemDecoration)

        // The first lambda handles deleting a row and the second handles calling a row's pharmacy.
        // The third takes no row and is routed to presenter.onEmptyPharmacyList. The presenter
        // decides what the view does next in each case.
        mListAdapter = PharmacyListItemAdapter({ pharmacyData ->
            mPresenter.onDeleteAdditionalPharmacy(pharmacyData)
        }, { pharmacyData ->
            mPresenter.onCallPharmacy(pharmacyData)
        }, {
            mPresenter.onEmptyPharmacyList()
        })

        mPharmacyList.adapter = mListAdapter

        // Try again asks the presenter to load the whole pharmacy list again.
        mTryAgainButton.setOnClickListener { mPresenter.getPharmacyList() }

        mDeleteButton.setOnClickListener { mPresenter.onDeletePrimaryPharmacy() }

        mCallButton.setOnClickListener { mPresenter.onPrimaryPharmacyCall() }

        mAddPharmacyButton.setOnClickListener { mPresenter.onAddPharmacyCall() }
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }

    private fun initPresenter() {
        // requireContext throws if the fragment is not attached, so the model can only be built
        // while it is.
        mPresenter = PharmacyListPresenter(this, PharmacyListModel(requireContext()))
    }

    override fun setPrimaryPharmacyData(patientPharmacyData: PatientPharmacyData) {
        mPharmacyName.text = patientPharmacyData.name
        val address: String = Utility.getValidatedAddress(patientPharmacyData)
        // If the validated address comes back empty, the no-address string is shown so the line is
        // not left blank.
        mPharmacyAddress.text = address.ifEmpty { getString(R.string.no_address_text) }
    }

    override fun setPharmacyList(list: MutableList<PatientPharmacyData>) {
        // Only a non-empty list makes the RecyclerView visible here. The empty state is set only
        // by onEmptyPharmacyList, so an empty list leaves the visibility as it was, but it is
        // still passed to the adapter.
        if (list.isNotEmpty()) {
            mPharmacyList.visibility = View.VISIBLE
            mNoAdditionalPharmacyText.visibility = View.GONE
        }
        mListAdapter.setListData(list)
    }

    override fun navigateToPhone(phoneNumber: String) {
        val uri = "tel:$phoneNumber"
        // ACTION_DIAL opens the dialer with the number from the tel: URI filled in; the user still
        // has to start the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(uri)
        requireContext().startActivity(intent)
    }

    override fun deletePharmacy(patientPharmacyData: PatientPharmacyData) {
        mListAdapter.deletePharmacy(patientPharmacyData)
    }

    override fun onEmptyPharmacyList() {
        mPharmacyList.visibility = View.GONE
        mNoAdditionalPharmacyText.visibility = View.VISIBLE
    }

    override fun setScreenVisibility(isVisible: Boolean) {
        mRootLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setPrimaryPharmacyVisibility(isVisible: Boolean) {
        // Passing true hides the primary pharmacy layout and shows the no-primary text; passing
        // false shows the layout and hides the text.
        mPrimaryPharmacyLayout.visibility = if (!isVisible) View.VISIBLE else View.GONE
        mNoPrimaryPharmacyText.visibility = if (!isVisible) View.GONE else View.VISIBLE
    }

    override fun navigateToAddPharmacy() {
        val action = R.id.action_pharmacyListFragment_to_pharmacySearchFragment

        val bundle = Bundle()
        // The note details are read back from the presenter and passed on under the same
        // "NoteDetails" key that newInstance uses.
        bundle.putSerializable("NoteDetails", mPresenter.getNoteDetails())

        mAddPharmacyButton.findNavController().navigate(action, bundle)
    }

    override fun showDeletePharmacyAlert(patientPharmacyData: PatientPharmacyData?, isPrimary: Boolean) {
        // Cancel only dismisses the dialog. Yes passes the same pharmacy and isPrimary flag back
        // to presenter.onDeletePharmacy, so nothing is removed until the user confirms. A null
        // pharmacy puts a null name into the message.
        super.showDialog(
            resources.getString(R.string.delete_pharmacy_dialog_title),
            resources.getString(R.string.confirm_delete_pharmacy_dialog_message, patientPharmacyData?.name),
            true,
            resources.getString(R.string.cancel),
            resources.getString(R.string.yes),
            { dialog, _ -> dialog.dismiss() },
            { dialog, _ ->
                mPresenter.onDeletePharmacy(patientPharmacyData, isPrimary)
                dialog.dismiss()
            }
        )
    }
}
