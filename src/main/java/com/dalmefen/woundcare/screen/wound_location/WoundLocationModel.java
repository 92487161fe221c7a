/*
 * Builds and sends a new wound, or moves one already stored. createWound fills a Wound with
 * location, patient, type, onset and admission flag, wraps it in a PatientWound that carries the
 * area name and side, and passes it to the repository with the session's note id. The session must
 * therefore hold a patient and a note. moveWound changes the same location fields on a stored
 * PatientWound inside a database transaction.
 */
package com.dalmefen.woundcare.screen.wound_location;

import com.dalmefen.woundcare.models.api.response.CreateWoundResult;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.models.data.Wound;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.ILookupDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import java.util.List;

import javax.inject.Inject;

/** Creates a wound at an anatomic location, or moves an existing wound there. */
public class WoundLocationModel extends BaseModel {
    @Inject IWoundRepository mRepository;
    @Inject IWoundDatabase mDatabase;
    @Inject IManagedRealm mManagedRealm;
    @Inject ILookupDatabase mLookupDatabase;
    @Inject IWoundCareFeaturesService mWoundCareFeaturesService;

    public WoundLocationModel() {
        Injector.get().inject(this);
    }

    /**
     * Reads the local lookup list under the key "WoundType"; the activity's type spinner shows the
     * entries in this order.
     */
    public List<WoundDocumentationLookupObject> getWoundTypes() {
        return mDatabase.getWoundLookUp("WoundType");
    }

    public void createWound(int areaId, String areaName, int side, Integer woundType, String onsetDate, boolean presentOnAdmission,
                            ObjectCallback<CreateWoundResult> onSuccess, ObjectCallback<Throwable> onError) {
        Wound wound = new Wound();
        wound.setLocationId(areaId);
        wound.setPatientId(mSessionDatabase.getPatientId());
        // Null when no type was chosen.
        wound.setWoundType(woundType);
        // The onset date is stored as typed, without parsing.
        wound.setOnsetDate(onsetDate);
        wound.setPresentOnAdmission(presentOnAdmission);
        PatientWound patientWound = new PatientWound();
        patientWound.setName(areaName);
        patientWound.setSide(side);
        patientWound.setLocationName(side, areaName);
        patientWound.setWound(wound);
        // The note id, like the patient id above, comes from the session database that BaseModel
        // provides.
        mRepository.createWound(mSessionDatabase.getNoteId(), patientWound, onSuccess, onError);
    }

    public void moveWound(String woundId, int areaId, String areaName, int side) {
        mDatabase.executeTransaction(realm -> {
            // An unknown id, or a PatientWound with no Wound, leaves the transaction with no
            // change.
            PatientWound wound = mDatabase.getPatientWoundById(woundId);
            if (wound != null && wound.getWound() != null) {
                // Only the location id lives on the Wound; the name and side are set on the
                // PatientWound.
                wound.getWound().setLocationId(areaId);
                wound.setName(areaName);
                wound.setSide(side);
                wound.setLocationName(side, areaName);
            }
        });
    }
}
