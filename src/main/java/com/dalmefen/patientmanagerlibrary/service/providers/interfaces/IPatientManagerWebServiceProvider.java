/*
 * Declares five factory methods, one per web service interface, plus one accessor for connection
 * metadata; whether each call returns a new or a shared instance is left to the implementation.
 */
package com.dalmefen.patientmanagerlibrary.service.providers.interfaces;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IAllergiesWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IImmunizationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IPhysicianOrdersWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerWebService;

/** Hands the library its web services and the connection metadata. */
public interface IPatientManagerWebServiceProvider {
    IImmunizationWebService provideImmunizationWebService();

    ISupplyManagerWebService provideSupplyManagerWebService();

    IPhysicianOrdersWebService providePhysicianOrdersWebService();

    IMedicationWebService provideMedicationWebService();

    IAllergiesWebService provideAllergiesWebService();

    /**
     * Returns the holder of the base URL, auth token and device id strings.
     */
    IPatientManagerWebMeta getWebMeta();
}
