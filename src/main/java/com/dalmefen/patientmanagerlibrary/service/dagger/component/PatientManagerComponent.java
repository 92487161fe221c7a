/*
 * Defines the Dagger component that wires the library together from five modules: web services,
 * database, repositories, analytics and app services. Dagger generates
 * DaggerPatientManagerComponent from it, and LibraryInjector builds that with module instances it
 * constructs by hand. Each inject method performs members injection, filling the @Inject fields
 * and methods of an object created elsewhere, such as an activity, fragment, model, view holder or
 * web service implementation.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.component;

import com.dalmefen.patientmanagerlibrary.base.BaseActivity;
import com.dalmefen.patientmanagerlibrary.features.screen.allergies.AllergiesModel;
import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail.ImmunizationDetailFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail.ImmunizationDetailModel;
import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log.ImmunizationLogModel;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.add_edit.AddEditMedicationModel;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.home.MedicationProfileModel;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.search.SearchMedicationModel;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.signature.SignatureModel;
import com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.PhysicianOrderDetailModel;
import com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.adapters.DisciplineFrequencyHolder;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerModel;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit.AddEditSupplyModel;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.home.SuppliesHomeModel;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.search.SearchSupplyModel;
import com.dalmefen.patientmanagerlibrary.service.api.SupplyManagerWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.AllergyWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.ImmunizationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.MedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.PhysicianOrdersWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.AnalyticsServiceModule;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.AppServiceModule;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.DatabaseServiceModule;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.RepositoryServiceModule;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule;
import com.dalmefen.patientmanagerlibrary.service.database.DatabaseInitializer;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        WebServiceModule.class,
        DatabaseServiceModule.class,
        RepositoryServiceModule.class,
        AnalyticsServiceModule.class,
        AppServiceModule.class
})
public interface PatientManagerComponent {
    // Dagger picks the overload by the argument's static type and injects only the members visible
    // to that declared type. A new class that needs injection therefore requires its own method
    // here.
    void inject(AllergiesModel allergiesModel);
    void inject(ImmunizationDetailFragment immunizationDetailFragment);
    void inject(ImmunizationDetailModel immunizationDetailModel);
    void inject(ImmunizationLogModel immunizationLogModel);
    void inject(AddEditMedicationModel addEditMedicationModel);
    void inject(MedicationProfileModel medicationProfileModel);
    void inject(SearchMedicationModel searchMedicationModel);
    void inject(SignatureModel signatureModel);
    void inject(PhysicianOrderDetailModel physicianOrderDetailModel);
    // Objects such as this view holder are not built by Dagger, so their injected fields stay
    // unset until this method is called on them.
    void inject(DisciplineFrequencyHolder disciplineFrequencyHolder);
    void inject(PatientManagerActivity patientManagerActivity);
    void inject(PatientManagerModel patientManagerModel);
    void inject(AddEditSupplyModel addEditSupplyModel);
    void inject(SuppliesHomeModel suppliesHomeModel);
    void inject(SearchSupplyModel searchSupplyModel);
    // The web service implementations are injected this way too, so their injected fields are
    // unset until this call runs on them.
    void inject(SupplyManagerWebService supplyManagerWebService);
    void inject(AllergyWebService allergyWebService);
    void inject(ImmunizationWebService immunizationWebService);
    void inject(MedicationWebService medicationWebService);
    void inject(PhysicianOrdersWebService physicianOrdersWebService);
    void inject(DatabaseInitializer databaseInitializer);
    // A subclass passed here receives only the members declared in BaseActivity and its
    // supertypes. Members the subclass adds need an overload for its own type.
    void inject(BaseActivity baseActivity);
}
