/*
 * Exposes the base URL, auth token and device id as plain strings.
 */
package com.dalmefen.patientmanagerlibrary.service.providers.interfaces;

public interface IPatientManagerWebMeta {
    String getBaseUrl();

    String getAuthToken();

    String getDeviceId();
}
