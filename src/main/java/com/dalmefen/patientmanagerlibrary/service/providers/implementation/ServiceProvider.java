/*
 * Top-level factory that turns one Android context into the web-service, analytics and database
 * providers. Each getter constructs a new provider on every call and passes the same context into
 * it. State cached inside a provider therefore lives only as long as the caller keeps that
 * instance.
 */
package com.dalmefen.patientmanagerlibrary.service.providers.implementation;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerAnalyticsServiceProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerDatabaseProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerServicesProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebServiceProvider;

import javax.inject.Singleton;

public class ServiceProvider implements IPatientManagerServicesProvider {

    private Context mContext;

    public ServiceProvider(Context context) {
        mContext = context;
    }

    @Override
    @Singleton
    public IPatientManagerWebServiceProvider getWebServiceProvider() {
        return new WebServiceProvider(mContext);
    }

    @Override
    @Singleton
    public IPatientManagerAnalyticsServiceProvider getAnalyticsProvider() {
        return new AnalyticsServiceProvider(mContext);
    }

    @Override
    @Singleton
    public IPatientManagerDatabaseProvider getDatabaseProvider() {
        // A new DatabaseProvider per call means its cached ManagedRealm is not shared between the
        // results of two calls; keep the returned provider to reuse the realm.
        return new DatabaseProvider(mContext);
    }

    @Override
    public IPatientManagerFeaturesService getFeaturesService() {
        return null;
    }
}
