/*
 * Wraps the medication web service for the medications screen. Each request method passes the
 * caller's success and error callbacks straight to the service, together with a third callback
 * that turns the service's extra outcome into an Exception sent to the error callback.
 * isMedicationAltered reads the shared profile state.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.home;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.BaseModel;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.listeners.MedicationProfileState;
import com.dalmefen.patientmanagerlibrary.models.DrugInteraction;
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.request.medication.DeleteMedicationRequest;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;

import java.util.List;

import javax.inject.Inject;

public class MedicationProfileModel extends BaseModel {
	@Inject
	IMedicationWebService mMedicationWebService;

	@Inject
	MedicationProfileState mMedicationProfileState;

	/**
	 * Both injected fields stay null until inject returns, so no other method may run before the
	 * constructor finishes.
	 */
	public MedicationProfileModel(Context context) {
		super(context);

		LibraryInjector.get().inject(this);
	}

	public void getMedications(ObjectCallback<List<Medication>> listObjectCallback,
	                           ObjectCallback<Throwable> errorCallback) {
		// The third callback builds an Exception without a message; only deleteMedication gives it
		// text.
		mMedicationWebService.getMedications(listObjectCallback, errorCallback, () -> errorCallback
				.onCallback(new Exception()));

	}

	/**
	 * The request carries only the two ids; successCallback receives the service's Boolean
	 * result.
	 */
	public void deleteMedication(String medicationId, String medicationProfileId,
	                             ObjectCallback<Boolean> successCallback,
	                             ObjectCallback<Throwable> errorCallback) {
		DeleteMedicationRequest request = new DeleteMedicationRequest();
		request.setMedicationId(medicationId);
		request.setMedicationProfileId(medicationProfileId);
		mMedicationWebService.deleteMedication(request, successCallback, errorCallback, () -> errorCallback
				.onCallback(new Exception("No internet connection")));

	}

	public void fetchDrugInteractions(List<Medication> medications,
	                                  ObjectCallback<DrugInteraction[]> successCallback,
	                                  ObjectCallback<Throwable> errorCallback) {
		// The whole list is handed to the service as is; the presenter passes only the active
		// medications.
		mMedicationWebService.getDrugInteractions(medications, successCallback, errorCallback, () -> errorCallback
				.onCallback(new Exception()));
	}

	/**
	 * Delegates to the injected MedicationProfileState, so the answer reflects whatever other code
	 * has recorded there.
	 */
	public boolean isMedicationAltered() {
		return mMedicationProfileState.isMedicationAltered();
	}
}
