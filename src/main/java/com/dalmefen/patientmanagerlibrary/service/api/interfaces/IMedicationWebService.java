/*
 * Declares the asynchronous contract for medication data: lookups, profile edits, signing and
 * drug-interaction checks. Each method hands its result to a success ObjectCallback and any
 * failure to a Throwable callback instead of returning it. Every method except
 * getMedicationClassifications also takes a SimpleCallback. The write methods take a request
 * object and report a Boolean result.
 */
package com.dalmefen.patientmanagerlibrary.service.api.interfaces;

import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.models.DrugInteraction;
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;
import com.dalmefen.patientmanagerlibrary.models.MedicationProfileSnapShot;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.request.medication.AddMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.DeleteMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.EditMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.SignMedicationProfileRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.UpdateMedicationStatusRequest;

import java.util.List;

public interface IMedicationWebService extends WebService {

    /**
     * Takes whole Medication objects rather than ids, and yields the interactions as an array
     * rather than the List used by the other lookups.
     */
    void getDrugInteractions(
            List<Medication> drugIdSequences,
            ObjectCallback<DrugInteraction[]> successCallback,
            ObjectCallback<Throwable> errorCallback,
            SimpleCallback finallyCallback);

    /**
     * Keyed by a medication name string. With no SimpleCallback, a caller that needs completion
     * handling must do it in both the success and the error callback.
     */
    void getMedicationClassifications(
            String medicationName,
            ObjectCallback<String[]> successCallback,
            ObjectCallback<Throwable> errorCallback);

    void getMedications(
            ObjectCallback<List<Medication>> successCallback,
            ObjectCallback<Throwable> errorCallback,
            SimpleCallback finallyCallback);

    void getMedicationProfileSnapShot(
            ObjectCallback<MedicationProfileSnapShot> successCallback,
            ObjectCallback<Throwable> errorCallback,
            SimpleCallback finallyCallback);

    /**
     * The add, edit, status, delete and sign calls share one shape: a request body, a Boolean
     * success callback, an error callback and a SimpleCallback.
     */
    void addMedication(
            AddMedicationRequest body,
            ObjectCallback<Boolean> successCallback,
            ObjectCallback<Throwable> error,
            SimpleCallback finallyCallback);

    void editMedication(
            EditMedicationRequest body,
            ObjectCallback<Boolean> successCallback,
            ObjectCallback<Throwable> error,
            SimpleCallback finallyCallback);

    void updateMedicationStatus(
            UpdateMedicationStatusRequest body,
            ObjectCallback<Boolean> successCallback,
            ObjectCallback<Throwable> error,
            SimpleCallback finallyCallback);

    void deleteMedication(
            DeleteMedicationRequest body,
            ObjectCallback<Boolean> successCallback,
            ObjectCallback<Throwable> error,
            SimpleCallback finallyCallback);

    void signMedicationProfile(
            SignMedicationProfileRequest body,
            ObjectCallback<Boolean> successCallback,
            ObjectCallback<Throwable> error,
            SimpleCallback finallyCallback);

    /**
     * The third parameter is named simpleCallback here, but it sits where the other reads take
     * their finally callback.
     */
    void getPhysicians(
            ObjectCallback<List<Physician>> successCallback,
            ObjectCallback<Throwable> errorCallback,
            SimpleCallback simpleCallback);

    /**
     * The search text comes last, after the callbacks, unlike every other method here that takes
     * an input.
     */
    void searchMedications(
            ObjectCallback<List<MedicationLookup>> successCallback,
            ObjectCallback<Throwable> errorCallback,
            SimpleCallback finallyCallback,
            String query);
}
