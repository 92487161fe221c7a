/*
 * Callback through which the medication RecyclerView adapter reports the item whose title was
 * clicked.
 */
package com.welrerix.agencycore.medication;

import com.welrerix.agencycore.service.database.data.MedicationData;

public interface OnItemClickListener {
    void onItemClick(MedicationData medicationData);
}
