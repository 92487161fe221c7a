/*
 * Lists the calls the presenter makes on the medications screen: filling the active and inactive
 * adapters, showing interaction results and warnings, adjusting a row at a list position after
 * delete or cancel, and navigation.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.home;

import com.dalmefen.patientmanagerlibrary.base.BaseView;
import com.dalmefen.patientmanagerlibrary.models.DrugInteraction;
import com.dalmefen.patientmanagerlibrary.models.Medication;

import java.util.List;

public interface MedicationProfileView extends BaseView {

	void initActiveAdapter(List<Medication> activeMedications);

	void initInactiveAdapter(List<Medication> inActiveMedications);

	void updateActiveList(int position);

	void updateInActiveList(int position);

	void setDrugInteractions(List<DrugInteraction> result);

	void setWarning(boolean isSevereWarning);

	void onCancelUpdatingActiveMedication(int position);

	void onCancelUpdatingInActiveMedication(int position);

	void updateActiveListAfterDelete(int position);

	void updateInActiveListAfterDelete(int position);

	/**
	 * The presenter passes true when the interaction list comes back empty, and false while
	 * loading or after an interaction lookup error.
	 */
	void resetWarningView(boolean isNoInteraction);

	void stopRefresh();

	void navigateToSignature(String feature, boolean isFromProfileScreen);

	void navigateToFragment(Medication medication);
}
