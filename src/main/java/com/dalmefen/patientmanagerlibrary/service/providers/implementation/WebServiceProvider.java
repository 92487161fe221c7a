/*
 * Factory for the patient-manager web-service clients for immunizations, supplies, physician
 * orders, medications and allergies. Each provide method constructs a new client with its
 * no-argument constructor on every call, so no client is cached or shared between callers. The
 * Android context is set once in the constructor and cannot be reassigned afterwards.
 */
package com.dalmefen.patientmanagerlibrary.service.providers.implementation;

import android.content.Context;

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

public class WebServiceProvider implements IPatientManagerWebServiceProvider {

    private final Context mContext;

    public WebServiceProvider(Context context) {
        mContext = context;
    }

    @Override
    public IImmunizationWebService provideImmunizationWebService() {
        // A new client per call; callers that want one shared instance must keep the returned
        // object themselves.
        return new ImmunizationWebService();
    }

    @Override
    public ISupplyManagerWebService provideSupplyManagerWebService() {
        // Unlike the other clients, this class is imported from the api package itself rather than
        // from api.implementation.
        return new SupplyManagerWebService();
    }

    @Override
    public IPhysicianOrdersWebService providePhysicianOrdersWebService() {
        return new PhysicianOrdersWebService();
    }

    @Override
    public IMedicationWebService provideMedicationWebService() {
        // Same pattern as the other provide methods: a fresh client with no arguments each time.
        return new MedicationWebService();
    }

    @Override
    public IAllergiesWebService provideAllergiesWebService() {
        return new AllergyWebService();
    }

    @Override
    public IPatientManagerWebMeta getWebMeta() {
        return null;
    }
}
