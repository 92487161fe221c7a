package com.dalmefen.patientmanagerlibrary.service.database.implementation;

import com.dalmefen.patientmanagerlibrary.models.Episode;
import com.dalmefen.patientmanagerlibrary.models.Immunization;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;
import com.dalmefen.patientmanagerlibrary.models.OrderFrequencyTerm;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.models.PhysicianOrder;

import io.realm.annotations.RealmModule;

/** The library's Realm model classes, added to the host app's realm and to the library's own. */
@RealmModule(library = true, classes = {Episode.class, Immunization.class, MedicationLookup.class,
        OrderFrequencyTerm.class, PhysicianOrder.class, Physician.class})
public class PatientManagerRealmModule {
}
