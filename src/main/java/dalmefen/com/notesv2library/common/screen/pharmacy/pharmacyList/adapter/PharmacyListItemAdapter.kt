/*
 * Shows pharmacy entries in a RecyclerView and passes row taps to callbacks supplied by the owner.
 * setListData replaces the whole backing list and lets DiffUtil work out which rows changed.
 * deletePharmacy removes a single row locally and reports when no rows remain. Each row's views
 * are bound through ButterKnife when its holder is built.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.R2
import dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList.util.PharmacyListDiffUtilCallback
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.PatientPharmacyData
import dalmefen.com.notesv2library.common.util.Utility

import butterknife.BindView
import butterknife.ButterKnife

class PharmacyListItemAdapter(private val deleteClickListener: (data: PatientPharmacyData) -> Unit,
                              private val callClickListener: (data: PatientPharmacyData) -> Unit,
                              private val emptyListListener: () -> Unit)
    : RecyclerView.Adapter<PharmacyListItemAdapter.ViewHolder>() {

    /**
     * The adapter owns this backing list and changes it only through setListData and
     * deletePharmacy, so row counts and change notifications stay in step.
     */
    private val mPharmacyList = ArrayList<PatientPharmacyData>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mPharmacyList[position]
        holder.pharmacyNameView?.text = data.name
        holder.addressView?.run {
            val fullAddress = Utility.getValidatedAddress(data)
            // An empty validated address shows a placeholder string instead of a blank line.
            text = if (fullAddress.isEmpty()) context.getString(R.string.no_address_text) else fullAddress
        }

        // CallButton on Click
        holder.callButtonView?.setOnClickListener {
            // The listener captures this row's data, and rebinding a recycled row replaces it, so
            // a tap always reports the item currently shown.
            callClickListener(data)
        }

        // DeleteIcon on Click
        holder.deleteButtonView?.setOnClickListener {
            deleteClickListener(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pharmacy_list_item, parent, false))

    override fun getItemCount(): Int = mPharmacyList.size

    fun setListData(newPharmacyList: List<PatientPharmacyData>) {
        // The diff is computed against the old contents before they are cleared. Computing it
        // after the clear would compare the new list with an empty one.
        val diffResult = DiffUtil.calculateDiff(PharmacyListDiffUtilCallback(mPharmacyList, newPharmacyList))
        mPharmacyList.clear()
        mPharmacyList.addAll(newPharmacyList)
        diffResult.dispatchUpdatesTo(this)
    }

    fun deletePharmacy(patientPharmacyData: PatientPharmacyData) {
        // The position comes from equals on PatientPharmacyData. An item not in the list gives -1,
        // which removeAt rejects with an exception.
        val position = mPharmacyList.indexOf(patientPharmacyData)
        mPharmacyList.removeAt(position)
        notifyItemRemoved(position)

        // Notify the listener once the list has become empty
        if(mPharmacyList.isEmpty()) {
            emptyListListener()
        }
    }

    inner class ViewHolder(itemList: View): RecyclerView.ViewHolder(itemList) {
        @BindView(R2.id.tv_pharmacy_name)
        lateinit var pharmacyNameView: TextView
        @BindView(R2.id.tv_pharmacy_address)
        lateinit var addressView: TextView
        @BindView(R2.id.iv_call_icon)
        lateinit var callButtonView: ImageView
        @BindView(R2.id.iv_delete_icon)
        lateinit var deleteButtonView: ImageView

        init {
            ButterKnife.bind(this, itemList)
        }
    }
}
