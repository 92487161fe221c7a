/*
 * Wraps the medication web service, the session database and the shared medication-profile state
 * behind plain methods for the add/edit medication screen. Most calls pass the caller's success
 * and failure callbacks straight to the web service. They add an offline callback that reports
 * through that same failure callback, so callers handle a missing connection as an ordinary
 * failure. The injected fields are filled in the constructor. Route names are the only cached
 * data, read through Utility.loadJson on first request.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.add_edit;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.BaseModel;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.listeners.MedicationProfileState;
import com.dalmefen.patientmanagerlibrary.models.DrugInteraction;
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.models.MedicationRouteAsset;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.request.medication.AddMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.DeleteMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.EditMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.UpdateMedicationStatusRequest;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.utilities.Utility;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class AddEditMedicationModel extends BaseModel {

    /**
     * This and the two fields below are filled by LibraryInjector in the constructor and are null
     * until then.
     */
    @Inject
    IMedicationWebService mMedicationWebService;

    @Inject
    ISessionDatabase mSessionDatabase;

    @Inject
    MedicationProfileState mMedicationProfileState;

    /**
     * Cache for getRouteList; null means the routes are not loaded yet.
     */
    private List<String> mRouteList;

    public AddEditMedicationModel(Context context) {
        super(context);

        // Injection must finish before any method runs, since every web-service, session and state
        // call goes through the injected fields.
        LibraryInjector.get().inject(this);

        // Assigned here because getRouteList reads mContext to load the route file.
        mContext = context;
    }

    public void deleteMedication(
        String medicationId,
        String medicationProfileId,
        ObjectCallback<Boolean> successObjectCallback,
        ObjectCallback<Throwable> failureCallback
    ) {
        DeleteMedicationRequest request = new DeleteMedicationRequest();
        request.setMedicationId(medicationId);
        request.setMedicationProfileId(medicationProfileId);

        // The fourth argument (offline) is turned into a "No internet connection" Exception on
        // failureCallback. Callers therefore get one failure path and cannot tell this case from
        // other failures by type.
        mMedicationWebService.deleteMedication(
            request,
            successObjectCallback,
            failureCallback,
            () -> failureCallback.onCallback(new Exception("No internet connection"))
        );

    }

    /**
     * The request is built by the caller, unlike deleteMedication. Offline is reported on
     * failureCallback with the same message.
     */
    public void addMedication(
        AddMedicationRequest request,
        ObjectCallback<Boolean> successCallback,
        ObjectCallback<Throwable> failureCallback
    ) {
        mMedicationWebService.addMedication(
            request,
            successCallback,
            failureCallback,
            () -> failureCallback.onCallback(new Exception("No internet connection"))
        );
    }

    public void editMedication(
        EditMedicationRequest request,
        ObjectCallback<Boolean> completeCallback,
        ObjectCallback<Throwable> failureCallback
    ) {
        mMedicationWebService.editMedication(
            request,
            completeCallback,
            failureCallback,
            () -> failureCallback.onCallback(new Exception("No internet connection"))
        );
    }

    /**
     * Writes go to the injected MedicationProfileState, not to this model, so any other holder of
     * that same instance sees the flag.
     */
    public void setDidAddMedication(boolean didAddMedication) {
        mMedicationProfileState.setDidAddMedication(didAddMedication);
    }

    public void setIsMedicationAltered(boolean isMedicationAltered) {
        mMedicationProfileState.setMedicationAltered(isMedicationAltered);
    }

    /**
     * Loads lazily: the first call reads and parses the file, and later calls return the same list
     * instance without reading it again.
     */
    public List<String> getRouteList() {
        if (mRouteList == null) {
            final String fileName = "medication_route.json";

            String loadedJson = Utility.loadJson(fileName, mContext);

            // Parses into MedicationRouteAsset and keeps only its routes. If getRoutes returns
            // null, the cache stays null and the next call reads the file again.
            mRouteList = new Gson()
                .fromJson(loadedJson, MedicationRouteAsset.class)
                .getRoutes();
        }

        return mRouteList;
    }

    /**
     * Reads from the session database on every call; nothing is cached here.
     */
    public String getTaskId() {
        return mSessionDatabase.getTaskId();
    }

    /**
     * No offline callback is passed here, unlike the other web-service calls in this class.
     */
    public void fetchMedicationClassifications(String query, ObjectCallback<String[]> callback, ObjectCallback<Throwable> failureCallback) {
        mMedicationWebService.getMedicationClassifications(query, callback, failureCallback);
    }

    public void getPhysicians(ObjectCallback<List<Physician>> successCallback, ObjectCallback<Throwable> failureCallback) {
        // The offline case reaches failureCallback as an Exception with no message, unlike the
        // add, edit, delete and status calls, so callers cannot read a reason from it.
        mMedicationWebService.getPhysicians(
            successCallback,
            failureCallback,
            () -> failureCallback.onCallback(new Exception())
        );
    }

    public void updateMedicationStatus(
        UpdateMedicationStatusRequest request,
        ObjectCallback<Boolean> successCallback,
        ObjectCallback<Throwable> failureCallback
    ) {
        mMedicationWebService.updateMedicationStatus(
            request,
            successCallback,
            failureCallback,
            () -> failureCallback.onCallback(new Exception("No internet connection"))
        );
    }

    public void getMedications(ObjectCallback<List<Medication>> successCallback, ObjectCallback<Throwable> failureCallback) {
        // Offline is reported the same message-less way as in getPhysicians.
        mMedicationWebService.getMedications(
            successCallback,
            failureCallback,
            () -> failureCallback.onCallback(new Exception())
        );
    }

    public void fetchDrugInteractions(
        List<Medication> medications,
        ObjectCallback<DrugInteraction[]> successCallback,
        ObjectCallback<Throwable> failureCallback
    ) {
        // Passes the caller's medication list as given. Offline gives the same message-less
        // failure.
        mMedicationWebService.getDrugInteractions(
            medications,
            successCallback,
            failureCallback,
            () -> failureCallback.onCallback(new Exception())
        );
    }
}
