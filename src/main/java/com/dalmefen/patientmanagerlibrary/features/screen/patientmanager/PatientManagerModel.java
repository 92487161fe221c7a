/*
 * Thin model for the patient manager screen. After the constructor fills its two fields through
 * the library injector, it reads the stored feature from the session database and forwards
 * requests to post offline calls to the features service.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.patientmanager;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.BaseModel;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;

import javax.inject.Inject;

public class PatientManagerModel extends BaseModel {
    @Inject
    ISessionDatabase mSessionDatabase;
    @Inject
    IPatientManagerFeaturesService mPatientManagerFeaturesService;

    public PatientManagerModel(Context context) {
        super(context);
        // Must run before either method, because both dereference injected fields.
        LibraryInjector.get().inject(this);
    }

    /** The feature label that PatientManager.start stored with the session. */
    public String getFeature() {
        return mSessionDatabase.getFeature();
    }

    public void postOfflineCalls() {
        mPatientManagerFeaturesService.postOfflineCalls();
    }
}
