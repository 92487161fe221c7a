/*
 * Fetches medication lookups for a search query through the injected medication web service and
 * reports results or failures to the given callbacks.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.search;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.BaseModel;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;

import java.util.List;

import javax.inject.Inject;

public class SearchMedicationModel extends BaseModel {
    @Inject
    IMedicationWebService mMedicationWebService;

    public SearchMedicationModel(Context context) {
        super(context);
        // Injection runs in the constructor, so mMedicationWebService is set before any fetch.
        LibraryInjector.get().inject(this);
    }

    public void fetchMedicationLookups(String query, ObjectCallback<List<MedicationLookup>> successCallback, ObjectCallback<Throwable> errorCallback) {
        // The third, argument-less callback is routed to errorCallback with a new Exception that
        // has no message, so callers handle it as one more failure.
        mMedicationWebService.searchMedications(successCallback, errorCallback, () -> errorCallback.onCallback(new Exception()), query);
    }
}
