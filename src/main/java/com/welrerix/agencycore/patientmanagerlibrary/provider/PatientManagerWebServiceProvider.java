/*
 * Hands out the web service clients for immunizations, supplies, physician orders, medications and
 * allergies, plus the connection metadata. Every method builds a fresh object with no arguments,
 * so no state is shared between the returned clients. The metadata comes from
 * PatientManagerWebMeta, whose values are fixed.
 */
package com.welrerix.agencycore.patientmanagerlibrary.provider;

import com.dalmefen.patientmanagerlibrary.service.api.SupplyManagerWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.AllergyWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.ImmunizationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.MedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.PhysicianOrdersWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IAllergiesWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IImmunizationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IPhysicianOrdersWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerWebService;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebMeta;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebServiceProvider;

public class PatientManagerWebServiceProvider implements IPatientManagerWebServiceProvider {
    @Override
    public IImmunizationWebService provideImmunizationWebService() {
        // Nothing is cached, so a caller that needs one client for several requests should keep
        // the returned object rather than call this again.
        return new ImmunizationWebService();
    }

    @Override
    public ISupplyManagerWebService provideSupplyManagerWebService() {

        return new SupplyManagerWebService();
    }

    @Override
    public IPhysicianOrdersWebService providePhysicianOrdersWebService() {

        return new PhysicianOrdersWebService();
    }

    @Override
    public IPatientManagerWebMeta getWebMeta() {
        // A new metadata object is built per call, but because its values are constants every
        // instance reports the same URL, token and device id.
        return new PatientManagerWebMeta();
    }

    @Override
    public IMedicationWebService provideMedicationWebService() {
        return new MedicationWebService();
    }

    @Override
    public IAllergiesWebService provideAllergiesWebService() {
        return new AllergyWebService();
    }
}
