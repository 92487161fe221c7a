/*
 * Dagger module that gets the analytics service from an external provider and passes it the
 * database module, so the provider can reach the same database bindings. Because the method is
 * @Singleton, the component calls the provider once and reuses the result.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.analytics.interfaces.IAnalyticsService;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerAnalyticsServiceProvider;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AnalyticsServiceModule {

    private IPatientManagerAnalyticsServiceProvider mAnalyticsProvider;
    private DatabaseServiceModule mDatabaseServiceModule;

    public AnalyticsServiceModule(IPatientManagerAnalyticsServiceProvider analyticsProvider, DatabaseServiceModule databaseServiceModule) {
        this.mDatabaseServiceModule = databaseServiceModule;
        this.mAnalyticsProvider = analyticsProvider;
    }

    @Singleton
    @Provides
    public IAnalyticsService provideAnalyticsService() {
        // Passes the module object itself rather than a built database.
        return mAnalyticsProvider.provideAnalyticsService(mDatabaseServiceModule);
    }
}
