/*
 * Contract for recording an analytics event by name, with each implementation deciding where the
 * event goes.
 */
package com.dalmefen.patientmanagerlibrary.service.analytics.interfaces;

public interface IAnalyticsService {
    void logAnalyticEvent(String eventName);
}
