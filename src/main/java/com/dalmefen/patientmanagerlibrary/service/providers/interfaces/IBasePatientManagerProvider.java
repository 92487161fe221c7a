/*
 * Exposes the top-level services provider from which the other providers are obtained.
 */
package com.dalmefen.patientmanagerlibrary.service.providers.interfaces;

public interface IBasePatientManagerProvider {

    IPatientManagerServicesProvider getPatientManagerServicesProvider();
}
