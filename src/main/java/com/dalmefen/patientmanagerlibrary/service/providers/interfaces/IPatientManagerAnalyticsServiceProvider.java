/*
 * Contract for building an analytics service. The database module is passed on each call, so the
 * caller chooses the database wiring for each analytics service it asks for.
 */
package com.dalmefen.patientmanagerlibrary.service.providers.interfaces;

import com.dalmefen.patientmanagerlibrary.service.analytics.interfaces.IAnalyticsService;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.DatabaseServiceModule;

public interface IPatientManagerAnalyticsServiceProvider {

    IAnalyticsService provideAnalyticsService(DatabaseServiceModule databaseServiceModule);
}
