/*
 * DiffUtil callback for the pharmacy list. Two rows count as the same item when their pharmacyId
 * values match, and as unchanged when the objects are equal. An edited pharmacy that keeps its id
 * is therefore shown as a change, not a removal and an insertion.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList.util

import androidx.recyclerview.widget.DiffUtil
import dalmefen.com.notesv2library.common.service.api.response.pharmacy.PatientPharmacyData

class PharmacyListDiffUtilCallback(
    private val oldList: List<PatientPharmacyData>,
    private val newList: List<PatientPharmacyData>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].pharmacyId == newList[newItemPosition].pharmacyId
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
