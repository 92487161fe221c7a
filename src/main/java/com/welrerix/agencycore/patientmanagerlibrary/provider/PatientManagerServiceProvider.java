/*
 * Supplies the patient-manager library with its service objects. Each getter builds a new instance
 * on every call, so nothing is cached or shared between callers, and two calls never return the
 * same object. The context given at construction is kept only to hand to the feature service. The
 * analytics and database getters return null, so code that calls those two must handle a null
 * result.
 */
package com.welrerix.agencycore.patientmanagerlibrary.provider;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerAnalyticsServiceProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerDatabaseProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerServicesProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebServiceProvider;
import com.welrerix.agencycore.patientmanagerlibrary.service.PatientManagerFeatureService;

public class PatientManagerServiceProvider implements IPatientManagerServicesProvider {

    private Context mContext;

    public PatientManagerServiceProvider(Context context) {
        this.mContext = context;
    }

    @Override
    public IPatientManagerWebServiceProvider getWebServiceProvider() {
        return new PatientManagerWebServiceProvider();
    }

    @Override
    public IPatientManagerFeaturesService getFeaturesService() {
        return new PatientManagerFeatureService(mContext);
    }

    @Override
    public IPatientManagerAnalyticsServiceProvider getAnalyticsProvider() {
        return null;
    }

    @Override
    public IPatientManagerDatabaseProvider getDatabaseProvider() {
        return null;
    }
}
