/*
 * DiffUtil callback for the agency pharmacy list. Two rows count as the same item when their id
 * values match, and as unchanged when the objects are equal. An edited entry that keeps its id is
 * therefore shown as a change, not a removal and an insertion.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch.adapter

import androidx.recyclerview.widget.DiffUtil
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.AgencyPharmacy

class AgencyPharmacyListDiffUtilCallback(
    private val oldList: List<AgencyPharmacy>,
    private val newList: List<AgencyPharmacy>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
