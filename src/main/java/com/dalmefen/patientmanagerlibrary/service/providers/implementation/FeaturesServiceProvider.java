/*
 * Implements the services-provider interface over an Android context stored at construction. It
 * offers the same four lookups as ServiceProvider: web services, analytics, database and features.
 * Each getter here returns null instead of building a provider, so a caller that receives this
 * class as its provider must handle a null result from any of the four.
 */
package com.dalmefen.patientmanagerlibrary.service.providers.implementation;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerAnalyticsServiceProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerDatabaseProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerServicesProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebServiceProvider;

public class FeaturesServiceProvider implements IPatientManagerServicesProvider {

    private Context mContext;

    public FeaturesServiceProvider(Context context) {
        mContext = context;
    }

    @Override
    public IPatientManagerWebServiceProvider getWebServiceProvider() {
        return null;
    }

    @Override
    public IPatientManagerAnalyticsServiceProvider getAnalyticsProvider() {
        return null;
    }

    @Override
    public IPatientManagerDatabaseProvider getDatabaseProvider() {
        return null;
    }

    @Override
    public IPatientManagerFeaturesService getFeaturesService() {
        return null;
    }
}
