/*
 * Callback that AllergyListAdapter fires with the model of the allergy row that was tapped.
 */
package com.welrerix.agencycore.patientfragments.patient_adapters;

import com.welrerix.agencycore.patientfragments.patient_model.AllergyModel;

public interface AllergyItemClickListener {
    void onItemClick(AllergyModel allergyModel);
}
