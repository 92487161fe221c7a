/*
 * Single-method contract for recording a named analytics event.
 */
package com.dalmefen.woundcare.services.analytics.interfaces;

public interface IAnalyticsService {

    void logEvent(String eventName);
}
