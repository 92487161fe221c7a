/*
 * One object fills all three provider roles. Each getter returns this same instance under a
 * narrower interface, so callers holding different provider types share one context. Only the
 * analytics role has a method, and it builds its service from the stored context.
 */
package com.dalmefen.woundcare.services.providers.implementation;

import android.content.Context;

import com.dalmefen.woundcare.services.analytics.implementations.AnalyticsService;
import com.dalmefen.woundcare.services.analytics.interfaces.IAnalyticsService;
import com.dalmefen.woundcare.services.dagger.modules.DatabaseServiceModule;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareDatabaseProvider;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareWebServiceProvider;
import com.dalmefen.woundcare.services.providers.interfaces.WoundCareAnalyticsServiceProvider;

/** The library's own providers: its Realm databases, its web services and its analytics. */
public class ServiceProvider implements IWoundCareDatabaseProvider, IWoundCareWebServiceProvider, WoundCareAnalyticsServiceProvider {
    private final Context mContext;

    public ServiceProvider(Context context) {
        mContext = context;
    }

    public IWoundCareDatabaseProvider getDatabaseProvider() {
        return this;
    }

    public IWoundCareWebServiceProvider getWebServiceProvider() {
        return this;
    }

    public WoundCareAnalyticsServiceProvider getAnalyticsProvider() {
        return this;
    }

    @Override
    public IAnalyticsService provideAnalyticsService(DatabaseServiceModule databaseServiceModule) {
        // Builds a new service on every call, so a caller that needs one shared instance must keep
        // the result.
        return new AnalyticsService(mContext, databaseServiceModule);
    }
}
