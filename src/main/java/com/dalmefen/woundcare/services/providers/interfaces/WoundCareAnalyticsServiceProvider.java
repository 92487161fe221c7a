/*
 * Builds an analytics service from a database service module that is passed on each call rather
 * than held.
 */
package com.dalmefen.woundcare.services.providers.interfaces;

import com.dalmefen.woundcare.services.analytics.interfaces.IAnalyticsService;
import com.dalmefen.woundcare.services.dagger.modules.DatabaseServiceModule;

public interface WoundCareAnalyticsServiceProvider {
    IAnalyticsService provideAnalyticsService(DatabaseServiceModule databaseServiceModule);
}
