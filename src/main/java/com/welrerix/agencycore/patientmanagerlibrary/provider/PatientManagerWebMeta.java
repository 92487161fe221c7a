/*
 * Gives the web layer fixed connection values: a constant base URL and device id, and a null auth
 * token, the same on every call.
 */
package com.welrerix.agencycore.patientmanagerlibrary.provider;

import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebMeta;

public class PatientManagerWebMeta implements IPatientManagerWebMeta {
    @Override
    public String getBaseUrl() {
        return "http://api.test.example/";
    }

    @Override
    public String getAuthToken() {
        return null;
    }

    @Override
    public String getDeviceId() {
        return "12412341234";
    }
}
