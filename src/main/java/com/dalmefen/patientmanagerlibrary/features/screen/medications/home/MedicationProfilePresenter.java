/*
 * Drives the medication profile screen between the model and the view. onCreated loads all
 * medications and splits them into active and inactive lists for two adapters. When any are
 * active, it asks for drug interactions among them to decide whether the warning shows as severe.
 * deleteMedication updates or restores the swiped row at the given position. The other public
 * methods forward row and navigation events to the view, or store and read back the feature
 * string.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.home;

import com.dalmefen.patientmanagerlibrary.base.BasePresenter;
import com.dalmefen.patientmanagerlibrary.models.DrugInteraction;
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.models.MedicationData;
import com.dalmefen.patientmanagerlibrary.utilities.Collections;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicationProfilePresenter extends BasePresenter {

	private MedicationProfileView mView;

	private MedicationProfileModel mModel;

	/**
	 * Set to true when any interaction has severity id "3"; extractInteractions only ever sets it,
	 * never clears it.
	 */
	boolean mIsInteractionSevere;

	private List<DrugInteraction> mDrugInteractionList;

	private List<Medication> mActiveMedications;

	private List<Medication> mInactiveMedications;

	private String mFeature;

	/**
	 * Holds MedicationData built from active medications whose getLexiDrugId is non-empty.
	 */
	private List<MedicationData> mLexiDrugIdValues;

	public MedicationProfilePresenter(MedicationProfileView medicationsView, MedicationProfileModel medicationsModel) {
		super(medicationsView, medicationsModel);

		mView = medicationsView;
		mModel = medicationsModel;

	}

	@Override
	public void onCreated() {
		super.onCreated();
		mView.showLoading(true);
		mView.resetWarningView(false);

		// On success the view gets both adapters before any interaction lookup, so the lists
		// appear while interactions load; loading stays shown until fetchDrugInteractions ends it
		// or no active medications exist.
		mModel.getMedications(medications -> {
			generateActiveAndInActiveList(medications);
			mView.initActiveAdapter(mActiveMedications);
			mView.initInactiveAdapter(mInactiveMedications);

			if (Collections.isNullOrEmpty(mActiveMedications) ||
					mActiveMedications.isEmpty()) {
				mView.showLoading(false);
			} else {
				// To check for drug interaction in active medications
				fetchDrugInteractions(mActiveMedications);
			}
		}, error -> {
			mView.showLoading(false);
			mView.stopRefresh();
			mView.showToast(error.getMessage());
		});

	}

	private void fetchDrugInteractions(List<Medication> medications) {
		mModel.fetchDrugInteractions(medications, interactions -> {
			mDrugInteractionList = Arrays.asList(interactions);
			extractInteractions(mDrugInteractionList);
			mView.setDrugInteractions(mDrugInteractionList);
			mView.showLoading(false);
		}, error -> {
			mView.showLoading(false);
			mView.resetWarningView(false);
		});

	}

	private void extractInteractions(List<DrugInteraction> drugInteractions) {
		if (drugInteractions.size() > 0) {
			for (int i = 0; i < drugInteractions.size(); i++) {
				// Example: severity ids "2", "3", "1" stop the loop at index 1 with the flag true,
				// giving setWarning(true); ids "1", "2" leave the flag as it was.
				if ("3".equals(drugInteractions.get(i).getSeverityID())) {
					mIsInteractionSevere = true;
					break;
				}
			}
			mView.setWarning(mIsInteractionSevere);
		} else {
			// An empty response shows the no-interaction state rather than a warning.
			mView.resetWarningView(true);
			mView.showToast("No interactions found");
		}
	}

	/**
	 * If medications is null or empty, the three lists keep their previous values.
	 */
	private void generateActiveAndInActiveList(List<Medication> medications) {
		if (!Collections.isNullOrEmpty(medications)) {
			mActiveMedications = new ArrayList<>();
			mInactiveMedications = new ArrayList<>();
			mLexiDrugIdValues = new ArrayList<>();

			Gson gson = new Gson();
			MedicationData medicationData;
			for (Medication medication : medications) {
				if (!Strings.isNullOrEmpty(medication.getLexiDrugId()) && !Strings
						.isNullOrEmpty(medication.getMedicationCategory()) && medication.getMedicationCategory().equalsIgnoreCase("Active")) {
					try {
						// The medication is round-tripped through Gson to JSON so MedicationData
						// can read it as a JSONObject; a parse failure only skips this entry.
						medicationData = new MedicationData(new JSONObject(gson.toJson(medication, Medication.class)));
						mLexiDrugIdValues.add(medicationData);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// The split is case-sensitive: category "Active" goes to the active list, and any
				// other value, including null, goes to the inactive one.
				if ("Active".equals(medication.getMedicationCategory())) {
					mActiveMedications.add(medication);

				} else {
					mInactiveMedications.add(medication);
				}
			}
		}

	}

	public void deleteMedication(Medication medication, boolean isActive, int position) {
		// Loading is hidden in both callbacks, and position is passed through unchanged to the
		// view's row update.
		mModel.deleteMedication(medication.getId(), medication.getProfileId(), result -> {
			mView.showLoading(false);
			if (!Boolean.TRUE.equals(result)) {
				// The swiped row is drawn back, as on cancel, since the medication stays.
				if (isActive) {
					mView.onCancelUpdatingActiveMedication(position);
				} else {
					mView.onCancelUpdatingInActiveMedication(position);
				}
				mView.showToast("Could not delete medication");
				return;
			}
			// Only an exact Boolean.TRUE reaches here; false or null took the branch above.
			if (isActive) {
				mView.updateActiveListAfterDelete(position);
			} else {
				mView.updateInActiveListAfterDelete(position);
			}

		}, error -> {
			// The error path shows the message without touching the row.
			mView.showLoading(false);
			mView.showToast(error.getMessage());
		});

	}

	public void activateMedication(String id, int position) {

	}

	public void inactivateMedication(String id, int position) {

	}

	public void onCancelUpdatingActiveMedication(int position) {
		mView.onCancelUpdatingActiveMedication(position);

	}

	public void onCancelUpdatingInactiveMedication(int position) {
		mView.onCancelUpdatingInActiveMedication(position);
	}

	/**
	 * The true flag tells the signature screen it was opened from this profile screen.
	 */
	public void onSignClicked(String feature) {
		mView.navigateToSignature(feature, true);

	}

	public void navigateToFragment(Medication medication) {
		mView.navigateToFragment(medication);

	}

	/**
	 * Stores the feature string later returned by getFeature; it is null until this is called.
	 */
	public void extractArguments(String feature) {
		mFeature = feature;

	}

	public String getFeature() {
		return mFeature;
	}

	public boolean isMedicationAltered() {
		return mModel.isMedicationAltered();
	}
}
