/*
 * Root contract grouping four lookups: web services, analytics, database and features.
 * ServiceProvider and FeaturesServiceProvider implement it.
 */
package com.dalmefen.patientmanagerlibrary.service.providers.interfaces;

public interface IPatientManagerServicesProvider {


    IPatientManagerWebServiceProvider getWebServiceProvider();

    IPatientManagerAnalyticsServiceProvider getAnalyticsProvider();

    IPatientManagerDatabaseProvider getDatabaseProvider();

    IPatientManagerFeaturesService getFeaturesService();

}
