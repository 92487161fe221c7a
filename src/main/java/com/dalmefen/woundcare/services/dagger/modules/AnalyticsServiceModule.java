/*
 * Supplies the analytics service to the graph by asking the analytics provider for it, passing the
 * database module stored at construction. @Singleton means the component calls this once and
 * reuses the result for every injection.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.analytics.interfaces.IAnalyticsService;
import com.dalmefen.woundcare.services.providers.interfaces.WoundCareAnalyticsServiceProvider;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AnalyticsServiceModule {
    private DatabaseServiceModule mDatabaseServiceModule;
    private WoundCareAnalyticsServiceProvider mAnalyticsProvider;

    public AnalyticsServiceModule(WoundCareAnalyticsServiceProvider analyticsProvider, DatabaseServiceModule databaseServiceModule) {
        mDatabaseServiceModule = databaseServiceModule;
        mAnalyticsProvider = analyticsProvider;
    }

    @Provides
    @Singleton
    public IAnalyticsService provideAnalyticsService() {
        return mAnalyticsProvider.provideAnalyticsService(mDatabaseServiceModule);
    }
}
