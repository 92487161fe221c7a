/*
 * Builds an analytics service from the Android context given at construction and a database module
 * passed on each call. Every call to provideAnalyticsService creates a new AnalyticsService.
 */
package com.dalmefen.patientmanagerlibrary.service.providers.implementation;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.service.analytics.implementation.AnalyticsService;
import com.dalmefen.patientmanagerlibrary.service.analytics.interfaces.IAnalyticsService;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.DatabaseServiceModule;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerAnalyticsServiceProvider;

public class AnalyticsServiceProvider implements IPatientManagerAnalyticsServiceProvider {

    private Context mContext;

    public AnalyticsServiceProvider(Context context) {
        mContext = context;
    }

    @Override
    public IAnalyticsService provideAnalyticsService(DatabaseServiceModule databaseServiceModule) {
        // Nothing is cached, so two calls give two separate services that share the same context.
        return new AnalyticsService(mContext, databaseServiceModule);
    }
}
