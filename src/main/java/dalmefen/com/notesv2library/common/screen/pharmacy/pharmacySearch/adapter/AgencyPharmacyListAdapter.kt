/*
 * Shows pharmacies in a RecyclerView, one row per pharmacy with its name, formatted address and
 * phone, and passes a tapped row's pharmacy to the callback given at construction. The held list
 * changes only through submitListDiff, which diffs it against the new list by id and by equality,
 * dispatches the resulting updates to this adapter and then replaces its contents. Rows are
 * inflated from one layout whose text views Butter Knife binds in the holder's init, and
 * onBindViewHolder fills them from the item at that position.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import dalmefen.com.notesv2library.R
import dalmefen.com.notesv2library.R2
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AgencyPharmacy

import butterknife.BindView
import butterknife.ButterKnife

class AgencyPharmacyListAdapter(private val onPharmacyClick: (AgencyPharmacy) -> Unit) : RecyclerView.Adapter<AgencyPharmacyListAdapter.ViewHolder>() {
    /**
     * Starts empty, so no rows show until submitListDiff is called; the submitted items are copied
     * into this list.
     */
    private val mPharmacyList = ArrayList<AgencyPharmacy>()

    // Street lines first, then city, state and zip on a new line; empty parts are skipped
    val AgencyPharmacy.address: String
        get() {
            return with(StringBuilder()) {
                if (!addressLine1.isNullOrEmpty()) {
                    append(addressLine1)
                    append(",")
                }
                if (!addressLine2.isNullOrEmpty()) {
                    append(addressLine2)
                    append(",")
                }
                // The line break follows only when a street line was written, e.g. line1 "1 Main
                // St", city "Town", state "CA", zip "90000" gives "1 Main St,\nTown,CA,90000",
                // while city, state and zip alone give "Town,CA,90000".
                if (this.isNotEmpty()) {
                    append("\n")
                }
                if (!addressCity.isNullOrEmpty()) {
                    append(addressCity)
                    append(",")
                }
                if (!addressStateCode.isNullOrEmpty()) {
                    append(addressStateCode)
                    append(",")
                }
                if (!addressZipCode.isNullOrEmpty()) {
                    append(addressZipCode)
                }
                this.toString()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.agency_pharmacy_list_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val pharmacy = mPharmacyList[position]
        holder.mPharmacyName.text = pharmacy.name
        holder.mPharmacyContact.text = with(holder.mPharmacyContact) {
            // A phone of at least six characters is split 3-3-rest, e.g. 5551234567 gives 555, 123
            // and 4567; a shorter one is shown as it is. Null or empty falls back to the no-contact text.
            pharmacy.phone?.takeIf { it.isNotEmpty() }?.let {
                if (it.length < 6) it
                else resources.getString(R.string.pharmacy_contact, it.substring(0, 3),
                        it.substring(3, 6),
                        it.substring(6))
            }
                    ?: resources.getString(R.string.no_contact_available)
        }
        // The fallback depends on addressFull, not on the separate parts that address reads, so an
        // empty addressFull shows the no-address text whatever those parts hold.
        holder.mPharmacyAddress.text = if (pharmacy.addressFull.isEmpty())
            context.getString(R.string.no_address_text)
        else
            pharmacy.address
        // The listener is set again on each bind so that a recycled row reports the pharmacy it
        // now shows.
        holder.itemView.setOnClickListener { onPharmacyClick.invoke(pharmacy) }
    }

    fun submitListDiff(newPharmacyList: List<AgencyPharmacy>) {
        // The callback keeps mPharmacyList itself as oldList, so the diff must be calculated
        // before the list is cleared and refilled; clearing first would make every new item count
        // as an insertion.
        val cb = AgencyPharmacyListDiffUtilCallback(mPharmacyList, newPharmacyList)
        val diffResult = DiffUtil.calculateDiff(cb)
        diffResult.dispatchUpdatesTo(this)
        mPharmacyList.clear()
        mPharmacyList.addAll(newPharmacyList)
    }

    override fun getItemCount(): Int {
        return mPharmacyList.size
    }

    inner class AgencyPharmacyListDiffUtilCallback(private val oldList: List<AgencyPharmacy>,
                                                   private val newList: List<AgencyPharmacy>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items with the same id count as the same pharmacy, so an edited item keeps its row
            // and is rebound rather than removed and inserted.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses AgencyPharmacy's equals, so a row is rebound only when that equality reports a
            // difference.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }

    inner class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

        @BindView(R2.id.tv_pharmacy_name)
        lateinit var mPharmacyName: TextView
        @BindView(R2.id.tv_pharmacy_address)
        lateinit var mPharmacyAddress: TextView
        @BindView(R2.id.tv_pharmacy_contact)
        lateinit var mPharmacyContact: TextView

        init {
            // Binding here fills the lateinit fields before onBindViewHolder can read them.
            ButterKnife.bind(this, view)
        }
    }
}
