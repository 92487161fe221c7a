/*
 * Data access for the medication-profile signing screen. The constructor fills its two fields
 * through the library injector. signMedicationProfile sends the signature with the current time
 * and records success in the shared profile state, getMedications passes the medication list
 * straight through, and didAddMedication reads a flag from that same state. Every failure,
 * including no connection, reaches the caller through the onError callback.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.signature;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.BaseModel;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.listeners.MedicationProfileState;
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.request.medication.SignMedicationProfileRequest;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.utilities.DateTimeUtil;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SignatureModel extends BaseModel {
    @Inject
    IMedicationWebService mMedicationWebService;
    /**
     * Shared profile state: written here after a successful signature and read by
     * didAddMedication.
     */
    @Inject
    MedicationProfileState mMedicationProfileState;

    public SignatureModel(Context context) {
        super(context);
        // Must run in the constructor, because every method below dereferences the injected
        // fields.
        LibraryInjector.get().inject(this);
    }

    /** Signs the profile with the encoded signature image; a success is remembered for the order screen. */
    public void signMedicationProfile(String signature, ObjectCallback<Boolean> onSuccess, ObjectCallback<Throwable> onError) {
        SignMedicationProfileRequest request = new SignMedicationProfileRequest();
        request.setSignature(signature);
        request.setSignatureDate(DateTimeUtil.toApiDateTime(new Date()));
        mMedicationWebService.signMedicationProfile(request, signed -> {
            // A null or false answer from the service counts as failure. Only an explicit true
            // sets the signed flag and reaches onSuccess.
            if (Boolean.TRUE.equals(signed)) {
                mMedicationProfileState.setDidSignProfile(true);
                onSuccess.onCallback(signed);
            } else {
                onError.onCallback(new Exception("Medication profile was not signed"));
            }
        }, onError, () -> onError.onCallback(new Exception("No internet connection")));
    }

    public void getMedications(ObjectCallback<List<Medication>> onSuccess, ObjectCallback<Throwable> onError) {
        mMedicationWebService.getMedications(onSuccess, onError, () -> onError.onCallback(new Exception("No internet connection")));
    }

    public boolean didAddMedication() {
        return mMedicationProfileState.didAddMedication();
    }
}
