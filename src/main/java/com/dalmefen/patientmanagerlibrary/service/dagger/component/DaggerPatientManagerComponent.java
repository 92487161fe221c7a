/*
 * Wires the patient manager library's objects together. A Builder collects four modules, and build
 * checks that each is present before the private constructor runs initialize, which turns those
 * modules into providers. Each inject overload then passes its target to a private helper that
 * writes dependencies into the target's fields through the matching MembersInjector; the target
 * must already exist, since injection only fills fields. Values wrapped by DoubleCheck are created
 * at most once per component and shared by every target that asks for them, while the proxyProvide
 * calls ask the module again on every injection.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.component;

import com.dalmefen.patientmanagerlibrary.base.BaseActivity;
import com.dalmefen.patientmanagerlibrary.base.BaseActivity_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.allergies.AllergiesModel;
import com.dalmefen.patientmanagerlibrary.features.screen.allergies.AllergiesModel_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail.ImmunizationDetailFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail.ImmunizationDetailModel;
import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail.ImmunizationDetailModel_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log.ImmunizationLogModel;
import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log.ImmunizationLogModel_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.add_edit.AddEditMedicationModel;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.add_edit.AddEditMedicationModel_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.home.MedicationProfileModel;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.home.MedicationProfileModel_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.search.SearchMedicationModel;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.search.SearchMedicationModel_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.signature.SignatureModel;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.signature.SignatureModel_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.PhysicianOrderDetailModel;
import com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.PhysicianOrderDetailModel_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.adapters.DisciplineFrequencyHolder;
import com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.adapters.DisciplineFrequencyHolder_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerModel;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerModel_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit.AddEditSupplyModel;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit.AddEditSupplyModel_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.home.SuppliesHomeModel;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.home.SuppliesHomeModel_MembersInjector;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.search.SearchSupplyModel;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.search.SearchSupplyModel_MembersInjector;
import com.dalmefen.patientmanagerlibrary.listeners.MedicationProfileState;
import com.dalmefen.patientmanagerlibrary.service.analytics.interfaces.IAnalyticsService;
import com.dalmefen.patientmanagerlibrary.service.api.BaseApiURLInterceptor;
import com.dalmefen.patientmanagerlibrary.service.api.SupplyManagerWebService;
import com.dalmefen.patientmanagerlibrary.service.api.SupplyManagerWebService_MembersInjector;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IAllergiesApiService;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IImmunizationApiService;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IMedicationApiService;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IPhysicianOrdersApiService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.AllergyWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.AllergyWebService_MembersInjector;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.ImmunizationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.ImmunizationWebService_MembersInjector;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.MedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.MedicationWebService_MembersInjector;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.PhysicianOrdersWebService;
import com.dalmefen.patientmanagerlibrary.service.api.implementation.PhysicianOrdersWebService_MembersInjector;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IAllergiesWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerApiService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.AnalyticsServiceModule;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.AnalyticsServiceModule_ProvideAnalyticsServiceFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.AppServiceModule;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.AppServiceModule_ProvideApplicationContextFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.AppServiceModule_ProvidePatientManagerFeatureServiceFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.DatabaseServiceModule;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.DatabaseServiceModule_ProvideManagedRealmFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.DatabaseServiceModule_ProvideMedicationProfileStateFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.DatabaseServiceModule_ProvidePhysicianOrdersDatabaseFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.DatabaseServiceModule_ProvideSessionDatabaseFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.RepositoryServiceModule;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule_ProvideAllergiesApiServiceFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule_ProvideAllergiesWebServiceFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule_ProvideImmunizationApiServiceFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule_ProvideImmunizationWebServiceFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule_ProvideInterceptorFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule_ProvideMedicationWebServiceFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule_ProvidePhysicianOrdersApiServiceFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule_ProvidePhysicianOrdersWebServiceFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule_ProvideProfessionalServiceFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule_ProvideSupplyManagerWebServiceFactory;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule_ProvidesMedicationApiServiceFactory;
import com.dalmefen.patientmanagerlibrary.service.database.DatabaseInitializer;
import com.dalmefen.patientmanagerlibrary.service.database.DatabaseInitializer_MembersInjector;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements PatientManagerComponent by keeping the modules taken from the Builder plus one
 * provider per dependency that is shared across targets. After construction no field is
 * reassigned, so every injection made through one component instance sees the same cached objects.
 */
public final class DaggerPatientManagerComponent implements PatientManagerComponent {
  /**
   * Kept so the injection helpers can call the module directly for values that are not cached.
   * These include the session database, the managed realm and the physician orders database.
   */
  private DatabaseServiceModule databaseServiceModule;

  /**
   * Like every Provider field here, it is assigned once in initialize. Through DoubleCheck it
   * returns the same instance on each get; its only consumer is injectImmunizationWebService.
   */
  private Provider<IImmunizationApiService> provideImmunizationApiServiceProvider;

  /**
   * Needed after construction because the application context is fetched through a direct module
   * call on each injection instead of through a cached provider.
   */
  private AppServiceModule appServiceModule;

  /**
   * One interceptor instance is shared by all five web services that get one: immunization, supply
   * manager, physician orders, medication and allergy. Any state it holds is therefore visible to
   * all of them.
   */
  private Provider<BaseApiURLInterceptor> provideInterceptorProvider;

  /**
   * Kept for the uncached module calls that supply the immunization and physician orders web
   * services to the models.
   */
  private WebServiceModule webServiceModule;

  /**
   * Supplies the supply manager API service to SupplyManagerWebService.
   */
  private Provider<ISupplyManagerApiService> provideProfessionalServiceProvider;

  /**
   * Shared by the three supply models (home, search, add/edit), so they all hold the same
   * ISupplyManagerWebService object.
   */
  private Provider<ISupplyManagerWebService> provideSupplyManagerWebServiceProvider;

  /**
   * Shared by PatientManagerModel, PhysicianOrderDetailModel and both activity injections.
   */
  private Provider<IPatientManagerFeaturesService> providePatientManagerFeatureServiceProvider;

  /**
   * Cached, so the four models that take it all hold one MedicationProfileState instance:
   * physician order detail, medication profile, add/edit medication and signature. A change made
   * through one of them is seen by the others.
   */
  private Provider<MedicationProfileState> provideMedicationProfileStateProvider;

  /**
   * Used by two web services, PhysicianOrdersWebService and MedicationWebService, which therefore
   * share one API service instance.
   */
  private Provider<IPhysicianOrdersApiService> providePhysicianOrdersApiServiceProvider;

  private Provider<IMedicationApiService> providesMedicationApiServiceProvider;

  private Provider<IMedicationWebService> provideMedicationWebServiceProvider;

  /**
   * The only place the analytics module is used. The module itself is not kept as a field, because
   * nothing asks it for a value directly.
   */
  private Provider<IAnalyticsService> provideAnalyticsServiceProvider;

  /**
   * Cached allergies web service handed to AllergiesModel.
   */
  private Provider<IAllergiesWebService> provideAllergiesWebServiceProvider;

  private Provider<IAllergiesApiService> provideAllergiesApiServiceProvider;

  /**
   * Private, so the only way to get an instance is Builder.build, which has already rejected
   * missing modules before this runs.
   */
  private DaggerPatientManagerComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. The caller must set the four required modules before build, or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds every cached provider from the Builder's modules. Each factory only captures its module
   * and calls it later, so no module method runs here; the first get on a provider is what
   * triggers the module call. The order of these assignments does not matter, because no provider
   * depends on another.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.databaseServiceModule = builder.databaseServiceModule;
    // DoubleCheck memoizes the factory's result: the first get calls the module, and later gets
    // return that same object, even across threads.
    this.provideImmunizationApiServiceProvider =
        DoubleCheck.provider(WebServiceModule_ProvideImmunizationApiServiceFactory.create(builder.webServiceModule));
    // The module references are copied out of the Builder so the component does not keep the
    // Builder alive. This also means later changes to the Builder do not affect this component.
    this.appServiceModule = builder.appServiceModule;
    this.provideInterceptorProvider =
        DoubleCheck.provider(WebServiceModule_ProvideInterceptorFactory.create(builder.webServiceModule));
    this.webServiceModule = builder.webServiceModule;
    this.provideProfessionalServiceProvider =
        DoubleCheck.provider(WebServiceModule_ProvideProfessionalServiceFactory.create(builder.webServiceModule));
    this.provideSupplyManagerWebServiceProvider =
        DoubleCheck.provider(WebServiceModule_ProvideSupplyManagerWebServiceFactory.create(builder.webServiceModule));
    this.providePatientManagerFeatureServiceProvider =
        DoubleCheck.provider(AppServiceModule_ProvidePatientManagerFeatureServiceFactory.create(builder.appServiceModule));
    this.provideMedicationProfileStateProvider =
        DoubleCheck.provider(DatabaseServiceModule_ProvideMedicationProfileStateFactory.create(builder.databaseServiceModule));
    this.providePhysicianOrdersApiServiceProvider =
        DoubleCheck.provider(WebServiceModule_ProvidePhysicianOrdersApiServiceFactory.create(builder.webServiceModule));
    this.providesMedicationApiServiceProvider =
        DoubleCheck.provider(WebServiceModule_ProvidesMedicationApiServiceFactory.create(builder.webServiceModule));
    this.provideMedicationWebServiceProvider =
        DoubleCheck.provider(WebServiceModule_ProvideMedicationWebServiceFactory.create(builder.webServiceModule));
    // Uses analyticsServiceModule, which build requires even though only PatientManagerActivity's
    // injection reaches this provider.
    this.provideAnalyticsServiceProvider =
        DoubleCheck.provider(AnalyticsServiceModule_ProvideAnalyticsServiceFactory.create(builder.analyticsServiceModule));
    this.provideAllergiesWebServiceProvider =
        DoubleCheck.provider(WebServiceModule_ProvideAllergiesWebServiceFactory.create(builder.webServiceModule));
    this.provideAllergiesApiServiceProvider =
        DoubleCheck.provider(WebServiceModule_ProvideAllergiesApiServiceFactory.create(builder.webServiceModule));
  }

  @Override
  public void inject(ImmunizationDetailFragment fragment) {

  }

  /**
   * Each inject overload below delegates to a private helper of the same shape. The helper writes
   * the fields and returns the target, but these overloads discard the return value, since the
   * caller already holds the object.
   */
  @Override
  public void inject(DatabaseInitializer target) {
    injectDatabaseInitializer(target);
  }

  @Override
  public void inject(ImmunizationWebService target) {
    injectImmunizationWebService(target);
  }

  @Override
  public void inject(ImmunizationLogModel target) {
    injectImmunizationLogModel(target);
  }

  @Override
  public void inject(ImmunizationDetailModel target) {
    injectImmunizationDetailModel(target);
  }

  @Override
  public void inject(SupplyManagerWebService target) {
    injectSupplyManagerWebService(target);
  }

  @Override
  public void inject(SuppliesHomeModel target) {
    injectSuppliesHomeModel(target);
  }

  @Override
  public void inject(SearchSupplyModel target) {
    injectSearchSupplyModel(target);
  }

  @Override
  public void inject(PatientManagerModel target) {
    injectPatientManagerModel(target);
  }

  @Override
  public void inject(AddEditSupplyModel target) {
    injectAddEditSupplyModel(target);
  }

  @Override
  public void inject(PhysicianOrderDetailModel target) {
    injectPhysicianOrderDetailModel(target);
  }

  @Override
  public void inject(PhysicianOrdersWebService target) {
    injectPhysicianOrdersWebService(target);
  }

  @Override
  public void inject(MedicationWebService target) {
    injectMedicationWebService(target);
  }

  @Override
  public void inject(MedicationProfileModel target) {
    injectMedicationProfileModel(target);
  }

  @Override
  public void inject(SearchMedicationModel target) {
    injectSearchMedicationModel(target);
  }

  @Override
  public void inject(AddEditMedicationModel target) {
    injectAddEditMedicationModel(target);
  }

  @Override
  public void inject(SignatureModel target) {
    injectSignatureModel(target);
  }

  @Override
  public void inject(DisciplineFrequencyHolder target) {
    injectDisciplineFrequencyHolder(target);
  }

  /**
   * Overload resolution picks this method over inject(BaseActivity) for a PatientManagerActivity
   * reference. That matters because only this path also sets the analytics service.
   */
  @Override
  public void inject(PatientManagerActivity target) {
    injectPatientManagerActivity(target);
  }

  /**
   * Fills only the BaseActivity field. A subclass passed here through a BaseActivity reference
   * gets none of its own fields set.
   */
  @Override
  public void inject(BaseActivity target) {
    injectBaseActivity(target);
  }

  @Override
  public void inject(AllergiesModel target) {
    injectAllergiesModel(target);
  }

  @Override
  public void inject(AllergyWebService target) {
    injectAllergyWebService(target);
  }

  /**
   * Both values come straight from DatabaseServiceModule on each call, so injecting two
   * initializers calls the module twice. Whether they share objects depends on what the module
   * returns.
   */
  private DatabaseInitializer injectDatabaseInitializer(DatabaseInitializer instance) {
    DatabaseInitializer_MembersInjector.injectMManagedRealm(instance, DatabaseServiceModule_ProvideManagedRealmFactory.proxyProvideManagedRealm(databaseServiceModule));
    DatabaseInitializer_MembersInjector.injectMSessionDatabase(instance, DatabaseServiceModule_ProvideSessionDatabaseFactory.proxyProvideSessionDatabase(databaseServiceModule));
    return instance;
  }

  /**
   * Mixes the two sources. The API service and interceptor come from cached providers, while the
   * session database and context are requested from their modules again here.
   */
  private ImmunizationWebService injectImmunizationWebService(ImmunizationWebService instance) {
    ImmunizationWebService_MembersInjector.injectMImmunizationApiService(instance, provideImmunizationApiServiceProvider.get());
    ImmunizationWebService_MembersInjector.injectMSessionDatabase(instance, DatabaseServiceModule_ProvideSessionDatabaseFactory.proxyProvideSessionDatabase(databaseServiceModule));
    ImmunizationWebService_MembersInjector.injectMContext(instance, AppServiceModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(appServiceModule));
    ImmunizationWebService_MembersInjector.injectMURLInterceptor(instance, provideInterceptorProvider.get());
    return instance;
  }

  /**
   * Unlike the medication, supply and allergy models, which get a cached web service, this model
   * gets its immunization web service from a fresh module call on each injection.
   */
  private ImmunizationLogModel injectImmunizationLogModel(ImmunizationLogModel instance) {
    ImmunizationLogModel_MembersInjector.injectMImmunizationWebService(instance, WebServiceModule_ProvideImmunizationWebServiceFactory.proxyProvideImmunizationWebService(webServiceModule));
    return instance;
  }

  /**
   * Same uncached immunization web service source as the log model, plus the session database from
   * DatabaseServiceModule.
   */
  private ImmunizationDetailModel injectImmunizationDetailModel(
      ImmunizationDetailModel instance) {
    ImmunizationDetailModel_MembersInjector.injectMImmunizationWebService(instance, WebServiceModule_ProvideImmunizationWebServiceFactory.proxyProvideImmunizationWebService(webServiceModule));
    ImmunizationDetailModel_MembersInjector.injectMSessionDatabase(instance, DatabaseServiceModule_ProvideSessionDatabaseFactory.proxyProvideSessionDatabase(databaseServiceModule));
    return instance;
  }

  /**
   * Writes four fields in sequence. The context, session database and interceptor match those
   * given to the other web services; the API service comes from the professional service provider.
   */
  private SupplyManagerWebService injectSupplyManagerWebService(SupplyManagerWebService instance) {
    SupplyManagerWebService_MembersInjector.injectMContext(instance, AppServiceModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(appServiceModule));
    SupplyManagerWebService_MembersInjector.injectMSupplyApiService(instance, provideProfessionalServiceProvider.get());
    SupplyManagerWebService_MembersInjector.injectMSessionDatabase(instance, DatabaseServiceModule_ProvideSessionDatabaseFactory.proxyProvideSessionDatabase(databaseServiceModule));
    SupplyManagerWebService_MembersInjector.injectMInterceptor(instance, provideInterceptorProvider.get());
    return instance;
  }

  /**
   * The three supply models are injected the same way. Each reads
   * provideSupplyManagerWebServiceProvider, so after the first get they all receive one shared
   * object.
   */
  private SuppliesHomeModel injectSuppliesHomeModel(SuppliesHomeModel instance) {
    SuppliesHomeModel_MembersInjector.injectMSupplyManagerWebService(instance, provideSupplyManagerWebServiceProvider.get());
    return instance;
  }

  private SearchSupplyModel injectSearchSupplyModel(SearchSupplyModel instance) {
    SearchSupplyModel_MembersInjector.injectMSupplyManagerWebService(instance, provideSupplyManagerWebServiceProvider.get());
    return instance;
  }

  /**
   * Combines an uncached session database with the cached features service that the activities
   * also receive.
   */
  private PatientManagerModel injectPatientManagerModel(PatientManagerModel instance) {
    PatientManagerModel_MembersInjector.injectMSessionDatabase(instance, DatabaseServiceModule_ProvideSessionDatabaseFactory.proxyProvideSessionDatabase(databaseServiceModule));
    PatientManagerModel_MembersInjector.injectMPatientManagerFeaturesService(instance, providePatientManagerFeatureServiceProvider.get());
    return instance;
  }

  private AddEditSupplyModel injectAddEditSupplyModel(AddEditSupplyModel instance) {
    AddEditSupplyModel_MembersInjector.injectMSupplyManagerWebService(instance, provideSupplyManagerWebServiceProvider.get());
    return instance;
  }

  /**
   * Gets the most dependencies of any target. Four come from module calls or cached providers as
   * listed, and the physician orders web service is requested from WebServiceModule anew rather
   * than cached.
   */
  private PhysicianOrderDetailModel injectPhysicianOrderDetailModel(
      PhysicianOrderDetailModel instance) {
    PhysicianOrderDetailModel_MembersInjector.injectMSessionDatabase(instance, DatabaseServiceModule_ProvideSessionDatabaseFactory.proxyProvideSessionDatabase(databaseServiceModule));
    PhysicianOrderDetailModel_MembersInjector.injectMPhysicianOrdersWebService(instance, WebServiceModule_ProvidePhysicianOrdersWebServiceFactory.proxyProvidePhysicianOrdersWebService(webServiceModule));
    PhysicianOrderDetailModel_MembersInjector.injectMPhysicianOrdersDatabase(instance, DatabaseServiceModule_ProvidePhysicianOrdersDatabaseFactory.proxyProvidePhysicianOrdersDatabase(databaseServiceModule));
    PhysicianOrderDetailModel_MembersInjector.injectMPatientManagerFeaturesService(instance, providePatientManagerFeatureServiceProvider.get());
    // The same MedicationProfileState object the medication models receive, so this model shares
    // that state with them.
    PhysicianOrderDetailModel_MembersInjector.injectMMedicationProfileState(instance, provideMedicationProfileStateProvider.get());
    return instance;
  }

  /**
   * Receives the same cached physician orders API service that injectMedicationWebService also
   * passes on.
   */
  private PhysicianOrdersWebService injectPhysicianOrdersWebService(
      PhysicianOrdersWebService instance) {
    PhysicianOrdersWebService_MembersInjector.injectMPhysicianOrdersApiService(instance, providePhysicianOrdersApiServiceProvider.get());
    PhysicianOrdersWebService_MembersInjector.injectMSessionDatabase(instance, DatabaseServiceModule_ProvideSessionDatabaseFactory.proxyProvideSessionDatabase(databaseServiceModule));
    PhysicianOrdersWebService_MembersInjector.injectMContext(instance, AppServiceModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(appServiceModule));
    PhysicianOrdersWebService_MembersInjector.injectMURLInterceptor(instance, provideInterceptorProvider.get());
    return instance;
  }

  /**
   * Receives two API services: its own medication API service and the physician orders API service
   * shared with PhysicianOrdersWebService.
   */
  private MedicationWebService injectMedicationWebService(MedicationWebService instance) {
    MedicationWebService_MembersInjector.injectMMedicationApiService(instance, providesMedicationApiServiceProvider.get());
    MedicationWebService_MembersInjector.injectMSessionDatabase(instance, DatabaseServiceModule_ProvideSessionDatabaseFactory.proxyProvideSessionDatabase(databaseServiceModule));
    MedicationWebService_MembersInjector.injectMPhysicianOrdersApiService(instance, providePhysicianOrdersApiServiceProvider.get());
    MedicationWebService_MembersInjector.injectMContext(instance, AppServiceModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(appServiceModule));
    MedicationWebService_MembersInjector.injectMInterceptor(instance, provideInterceptorProvider.get());
    return instance;
  }

  /**
   * Both values are cached, so every MedicationProfileModel injected by this component talks to
   * the same medication web service and state.
   */
  private MedicationProfileModel injectMedicationProfileModel(MedicationProfileModel instance) {
    MedicationProfileModel_MembersInjector.injectMMedicationWebService(instance, provideMedicationWebServiceProvider.get());
    MedicationProfileModel_MembersInjector.injectMMedicationProfileState(instance, provideMedicationProfileStateProvider.get());
    return instance;
  }

  private SearchMedicationModel injectSearchMedicationModel(SearchMedicationModel instance) {
    SearchMedicationModel_MembersInjector.injectMMedicationWebService(instance, provideMedicationWebServiceProvider.get());
    return instance;
  }

  /**
   * Adds an uncached session database to the two cached medication dependencies used by the
   * profile and signature models.
   */
  private AddEditMedicationModel injectAddEditMedicationModel(AddEditMedicationModel instance) {
    AddEditMedicationModel_MembersInjector.injectMMedicationWebService(instance, provideMedicationWebServiceProvider.get());
    AddEditMedicationModel_MembersInjector.injectMMedicationProfileState(instance, provideMedicationProfileStateProvider.get());
    AddEditMedicationModel_MembersInjector.injectMSessionDatabase(instance, DatabaseServiceModule_ProvideSessionDatabaseFactory.proxyProvideSessionDatabase(databaseServiceModule));
    return instance;
  }

  /**
   * Same two cached dependencies as MedicationProfileModel, so a signature screen's model and the
   * profile model share state.
   */
  private SignatureModel injectSignatureModel(SignatureModel instance) {
    SignatureModel_MembersInjector.injectMMedicationWebService(instance, provideMedicationWebServiceProvider.get());
    SignatureModel_MembersInjector.injectMMedicationProfileState(instance, provideMedicationProfileStateProvider.get());
    return instance;
  }

  /**
   * Only the session database is set, requested from DatabaseServiceModule each time a holder is
   * injected. Injecting many list holders means many module calls.
   */
  private DisciplineFrequencyHolder injectDisciplineFrequencyHolder(
      DisciplineFrequencyHolder instance) {
    DisciplineFrequencyHolder_MembersInjector.injectMSessionDatabase(instance, DatabaseServiceModule_ProvideSessionDatabaseFactory.proxyProvideSessionDatabase(databaseServiceModule));
    return instance;
  }

  /**
   * Sets the inherited BaseActivity field first through BaseActivity_MembersInjector, then the
   * activity's own analytics field. This mirrors what injectBaseActivity does, with one more step.
   */
  private PatientManagerActivity injectPatientManagerActivity(PatientManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPatientManagerFeaturesService(instance, providePatientManagerFeatureServiceProvider.get());
    PatientManagerActivity_MembersInjector.injectMAnalyticsService(instance, provideAnalyticsServiceProvider.get());
    return instance;
  }

  /**
   * Used only for targets injected through the BaseActivity overload; sets just the features
   * service.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectMPatientManagerFeaturesService(instance, providePatientManagerFeatureServiceProvider.get());
    return instance;
  }

  /**
   * The allergies web service is cached, so all AllergiesModel targets share it.
   */
  private AllergiesModel injectAllergiesModel(AllergiesModel instance) {
    AllergiesModel_MembersInjector.injectMAllergiesWebService(instance, provideAllergiesWebServiceProvider.get());
    return instance;
  }

  /**
   * Follows the same four-field pattern as the other web services: API service, session database,
   * context and shared interceptor.
   */
  private AllergyWebService injectAllergyWebService(AllergyWebService instance) {
    AllergyWebService_MembersInjector.injectMAllergiesApiService(instance, provideAllergiesApiServiceProvider.get());
    AllergyWebService_MembersInjector.injectMSessionDatabase(instance, DatabaseServiceModule_ProvideSessionDatabaseFactory.proxyProvideSessionDatabase(databaseServiceModule));
    AllergyWebService_MembersInjector.injectMContext(instance, AppServiceModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(appServiceModule));
    AllergyWebService_MembersInjector.injectMInterceptor(instance, provideInterceptorProvider.get());
    return instance;
  }

  /**
   * Collects modules before the component exists. Each setter rejects null with
   * Preconditions.checkNotNull and returns this for chaining. Calling a setter twice keeps the
   * last module passed.
   */
  public static final class Builder {
    private DatabaseServiceModule databaseServiceModule;

    private WebServiceModule webServiceModule;

    private AppServiceModule appServiceModule;

    /**
     * Required by build even though only one provider reads it.
     */
    private AnalyticsServiceModule analyticsServiceModule;

    private Builder() {
    }

    /**
     * Checks the modules in a fixed order and reports only the first one missing. For example,
     * with only the database module set, the exception names WebServiceModule, and
     * AppServiceModule is not reported until that is supplied.
     */
    public PatientManagerComponent build() {
      if (databaseServiceModule == null) {
        throw new IllegalStateException(DatabaseServiceModule.class.getCanonicalName() + " must be set");
      }
      if (webServiceModule == null) {
        throw new IllegalStateException(WebServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appServiceModule == null) {
        throw new IllegalStateException(AppServiceModule.class.getCanonicalName() + " must be set");
      }
      if (analyticsServiceModule == null) {
        throw new IllegalStateException(AnalyticsServiceModule.class.getCanonicalName() + " must be set");
      }
      // Each call creates a separate component with its own cached providers. Two components built
      // from one Builder therefore share modules but not cached instances.
      return new DaggerPatientManagerComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, rather than later in build as an
     * IllegalStateException.
     */
    public Builder webServiceModule(WebServiceModule webServiceModule) {
      this.webServiceModule = Preconditions.checkNotNull(webServiceModule);
      return this;
    }

    public Builder databaseServiceModule(DatabaseServiceModule databaseServiceModule) {
      this.databaseServiceModule = Preconditions.checkNotNull(databaseServiceModule);
      return this;
    }

    /**
     * @deprecated The module is not used by this component; the call only checks it for null.
     */
    @Deprecated
    public Builder repositoryServiceModule(RepositoryServiceModule repositoryServiceModule) {
      Preconditions.checkNotNull(repositoryServiceModule);
      return this;
    }

    public Builder analyticsServiceModule(AnalyticsServiceModule analyticsServiceModule) {
      this.analyticsServiceModule = Preconditions.checkNotNull(analyticsServiceModule);
      return this;
    }

    /**
     * Required even though only module-level context, features service and uncached calls use it;
     * build fails without it.
     */
    public Builder appServiceModule(AppServiceModule appServiceModule) {
      this.appServiceModule = Preconditions.checkNotNull(appServiceModule);
      return this;
    }
  }
}
