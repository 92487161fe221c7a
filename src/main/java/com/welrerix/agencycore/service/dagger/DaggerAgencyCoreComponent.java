/*
 * Implements AgencyCoreComponent with Dagger: a Builder collects five modules, rejects any that is
 * missing, and constructs the component. The component's initialize step wraps twenty module
 * factories in DoubleCheck, so each of those dependencies is built once and then shared. Each
 * public inject overload hands its target to a private helper that fills the target's fields
 * through that class's MembersInjector. The values come either from those cached providers or from
 * a direct call to a module's provide method. The modules are fixed at construction, so every
 * inject call on one component sees the same cached objects, and three overloads set nothing at
 * all.
 */
package com.welrerix.agencycore.service.dagger;

import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import com.welrerix.agencycore.account.login.LoginActivity;
import com.welrerix.agencycore.account.login.LoginActivity_MembersInjector;
import com.welrerix.agencycore.account.login.LoginModel;
import com.welrerix.agencycore.account.login.LoginModel_MembersInjector;
import com.welrerix.agencycore.account.login.LoginUseCase;
import com.welrerix.agencycore.account.login.LoginUseCase_MembersInjector;
import com.welrerix.agencycore.account.pin.PinModel;
import com.welrerix.agencycore.account.pin.PinModel_MembersInjector;
import com.welrerix.agencycore.custom.interfac.IAssetWebService;
import com.welrerix.agencycore.custom.interfac.ILoginWebService;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.idbadge.IdBadgeModel;
import com.welrerix.agencycore.idbadge.IdBadgeModel_MembersInjector;
import com.welrerix.agencycore.main.MainActivity;
import com.welrerix.agencycore.main.MainActivity_MembersInjector;
import com.welrerix.agencycore.main.MainModel;
import com.welrerix.agencycore.main.MainModel_MembersInjector;
import com.welrerix.agencycore.main.OfflineOnlineUseCase;
import com.welrerix.agencycore.main.OfflineOnlineUseCase_MembersInjector;
import com.welrerix.agencycore.main.fragments.AccountFragment;
import com.welrerix.agencycore.main.fragments.AccountFragment_MembersInjector;
import com.welrerix.agencycore.main.fragments.DashboardFragment;
import com.welrerix.agencycore.main.fragments.DashboardFragment_MembersInjector;
import com.welrerix.agencycore.main.fragments.MessageFragment;
import com.welrerix.agencycore.main.fragments.MessageFragment_MembersInjector;
import com.welrerix.agencycore.main.fragments.mypatients.PatientFragment;
import com.welrerix.agencycore.main.fragments.mypatients.PatientModel;
import com.welrerix.agencycore.main.fragments.mypatients.PatientModel_MembersInjector;
import com.welrerix.agencycore.main.fragments.schedule.ScheduleAdapter;
import com.welrerix.agencycore.main.fragments.schedule.ScheduleAdapter_MembersInjector;
import com.welrerix.agencycore.main.fragments.schedule.ScheduleFragment;
import com.welrerix.agencycore.main.fragments.schedule.ScheduleFragment_MembersInjector;
import com.welrerix.agencycore.message.ComposeMessageActivity;
import com.welrerix.agencycore.message.ComposeMessageActivity_MembersInjector;
import com.welrerix.agencycore.message.ForwardMessageActivity;
import com.welrerix.agencycore.message.ForwardMessageActivity_MembersInjector;
import com.welrerix.agencycore.message.ReplyMessageActivity;
import com.welrerix.agencycore.message.ReplyMessageActivity_MembersInjector;
import com.welrerix.agencycore.notesV2.screen.CompleteNoteDetail.CompleteNoteDetailModel;
import com.welrerix.agencycore.notesV2.screen.CompleteNoteDetail.CompleteNoteDetailModel_MembersInjector;
import com.welrerix.agencycore.notesV2.service.app.api.controllers.IDocumentsWebService;
import com.welrerix.agencycore.notesV2.service.app.api.controllers.IIcd10WebService;
import com.welrerix.agencycore.notesV2.service.icd10.Icd10LookUpWebService;
import com.welrerix.agencycore.notesV2.service.icd10.Icd10LookUpWebService_MembersInjector;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.notesV2.service.notes.api.implementation.NotesWebService;
import com.welrerix.agencycore.notesV2.service.notes.api.implementation.NotesWebService_MembersInjector;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IPdfWebService;
import com.welrerix.agencycore.offline.OfflineRealmEventHandler;
import com.welrerix.agencycore.offline.OfflineRealmEventHandler_MembersInjector;
import com.welrerix.agencycore.offline.QueueListActivity;
import com.welrerix.agencycore.offline.QueueListActivity_MembersInjector;
import com.welrerix.agencycore.offline.QueueListAdapter;
import com.welrerix.agencycore.patient.AddAllergy;
import com.welrerix.agencycore.patient.AddAllergy_MembersInjector;
import com.welrerix.agencycore.patientfragments.AllergiesFragment;
import com.welrerix.agencycore.patientfragments.AllergiesFragment_MembersInjector;
import com.welrerix.agencycore.patientfragments.CommunicationFragment;
import com.welrerix.agencycore.patientfragments.CommunicationFragment_MembersInjector;
import com.welrerix.agencycore.patientfragments.MedicationDetailFragment;
import com.welrerix.agencycore.patientfragments.MedicationDetailFragment_MembersInjector;
import com.welrerix.agencycore.patientfragments.MedicationsFragment;
import com.welrerix.agencycore.patientfragments.MedicationsFragment_MembersInjector;
import com.welrerix.agencycore.patientfragments.OrderDetailFragmentTimeline;
import com.welrerix.agencycore.patientfragments.OrderDetailFragmentTimeline_MembersInjector;
import com.welrerix.agencycore.patientfragments.OrdersFragment;
import com.welrerix.agencycore.patientfragments.OrdersFragment_MembersInjector;
import com.welrerix.agencycore.patientfragments.PatientInfoFragment;
import com.welrerix.agencycore.patientfragments.PatientInfoFragment_MembersInjector;
import com.welrerix.agencycore.patientfragments.PatientProfileFragment;
import com.welrerix.agencycore.patientfragments.PatientProfileFragment_MembersInjector;
import com.welrerix.agencycore.patientfragments.VisitHistoryModel;
import com.welrerix.agencycore.patientfragments.VisitHistoryModel_MembersInjector;
import com.welrerix.agencycore.patientmanagerlibrary.service.PatientManagerFeatureService;
import com.welrerix.agencycore.patientmanagerlibrary.service.PatientManagerFeatureService_MembersInjector;
import com.welrerix.agencycore.schedule.AddNewSchedule;
import com.welrerix.agencycore.schedule.AddNewSchedule_MembersInjector;
import com.welrerix.agencycore.schedule.AdvancedCompleteDetailActivity;
import com.welrerix.agencycore.schedule.AdvancedCompleteDetailActivity_MembersInjector;
import com.welrerix.agencycore.schedule.AdvancedScheduleDetail;
import com.welrerix.agencycore.schedule.AdvancedScheduleDetail_MembersInjector;
import com.welrerix.agencycore.schedule.CalendarFragment;
import com.welrerix.agencycore.schedule.ListFragment;
import com.welrerix.agencycore.schedule.ListFragment_MembersInjector;
import com.welrerix.agencycore.schedule.PatientLookupActivity;
import com.welrerix.agencycore.schedule.PatientLookupActivity_MembersInjector;
import com.welrerix.agencycore.schedule.VisitHistoryActivity;
import com.welrerix.agencycore.schedule.VisitHistoryActivity_MembersInjector;
import com.welrerix.agencycore.schedule.verify_visit.VerificationUseCase;
import com.welrerix.agencycore.schedule.verify_visit.VerificationUseCase_MembersInjector;
import com.welrerix.agencycore.schedule.verify_visit.VisitVerificationModel;
import com.welrerix.agencycore.schedule.verify_visit.VisitVerificationModel_MembersInjector;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.ApiServiceHandler_MembersInjector;
import com.welrerix.agencycore.service.api.controllers.HomeHealthWebService;
import com.welrerix.agencycore.service.api.controllers.HomeHealthWebService_MembersInjector;
import com.welrerix.agencycore.service.api.controllers.OasisSchemaWebService;
import com.welrerix.agencycore.service.api.controllers.OasisSchemaWebService_MembersInjector;
import com.welrerix.agencycore.service.api.controllers.PdfWebService;
import com.welrerix.agencycore.service.api.controllers.PdfWebService_MembersInjector;
import com.welrerix.agencycore.service.api.controllers.ToolTipWebService;
import com.welrerix.agencycore.service.api.controllers.ToolTipWebService_MembersInjector;
import com.welrerix.agencycore.service.api.controllers.UserRoleWebService;
import com.welrerix.agencycore.service.api.controllers.UserRoleWebService_MembersInjector;
import com.welrerix.agencycore.service.api.controllers.interfaces.IHomeHealthApiService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IHomeHealthWebService;
import com.welrerix.agencycore.service.api.controllers.interfaces.ILockUnLockAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IOasisSchemaAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IPdfAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IToolTipApiService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IToolTipWebService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IUserRoleAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IUserRoleWebService;
import com.welrerix.agencycore.service.dagger.module.AppContextModule;
import com.welrerix.agencycore.service.dagger.module.AppContextModule_ProvideApplicationContextFactory;
import com.welrerix.agencycore.service.dagger.module.AppContextModule_ProvideCoreApplicationFactory;
import com.welrerix.agencycore.service.dagger.module.AppContextModule_ProvideDatabaseManagerFactory;
import com.welrerix.agencycore.service.dagger.module.AppContextModule_ProvideSecurePreferencesFactory;
import com.welrerix.agencycore.service.dagger.module.AppContextModule_ProvideSharedPreferencesFactory;
import com.welrerix.agencycore.service.dagger.module.DatabaseServiceModule;
import com.welrerix.agencycore.service.dagger.module.DatabaseServiceModule_ProvideApiTimestampsDBAdapterFactory;
import com.welrerix.agencycore.service.dagger.module.DatabaseServiceModule_ProvideDocumentManagerDBAdapterFactory;
import com.welrerix.agencycore.service.dagger.module.DatabaseServiceModule_ProvideMasterDBAdapterFactory;
import com.welrerix.agencycore.service.dagger.module.DatabaseServiceModule_ProvideMessageDBAdapterFactory;
import com.welrerix.agencycore.service.dagger.module.DatabaseServiceModule_ProvideOfflineQueueDBAdapterFactory;
import com.welrerix.agencycore.service.dagger.module.DatabaseServiceModule_ProvidePatientDBAdapterFactory;
import com.welrerix.agencycore.service.dagger.module.DatabaseServiceModule_ProvideScheduleAdapterFactory;
import com.welrerix.agencycore.service.dagger.module.DatabaseServiceModule_ProvideVerificationAdapterFactory;
import com.welrerix.agencycore.service.dagger.module.DatabaseServiceModule_ProvideVisitDetailsDatabaseFactory;
import com.welrerix.agencycore.service.dagger.module.RealmModule;
import com.welrerix.agencycore.service.dagger.module.RealmModule_ProvideOfflineDatabaseFactory;
import com.welrerix.agencycore.service.dagger.module.ServiceModule;
import com.welrerix.agencycore.service.dagger.module.ServiceModule_ProvideApiServiceInitializerFactory;
import com.welrerix.agencycore.service.dagger.module.ServiceModule_ProvideIOasisSchemaServiceFactory;
import com.welrerix.agencycore.service.dagger.module.ServiceModule_ProvideNotesWebServiceFactory;
import com.welrerix.agencycore.service.dagger.module.ServiceModule_ProvidePatientWebServiceFactory;
import com.welrerix.agencycore.service.dagger.module.ServiceModule_ProvideScheduleWebServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideAssetWebServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideIHomeHealthApiServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideIHomeHealthWebServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideILockUnLockAPIServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideIOasisSchemaAPIServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideIPdfAPIServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideIPdfWebServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideIToolTipApiServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideIToolTipWebServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideIUserRoleApiServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideIUserRoleWebServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideIcd10WebServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideInterceptorFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideJobsWebServiceFactory;
import com.welrerix.agencycore.service.dagger.module.WebServiceModule_ProvideLoginServiceFactory;
import com.welrerix.agencycore.signature.AdvancedVerifySignature;
import com.welrerix.agencycore.signature.AdvancedVerifySignatureLocationNotMet;
import com.welrerix.agencycore.signature.AdvancedVerifySignatureLocationNotMet_MembersInjector;
import com.welrerix.agencycore.signature.AdvancedVerifySignature_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Can only be created through Builder.build, because the constructor is private, so every module
 * field and provider is assigned before any inject method can run. The class keeps no other state;
 * all per-target work happens inside the private inject helpers below.
 */
public final class DaggerAgencyCoreComponent implements AgencyCoreComponent {
  private final DaggerAgencyCoreComponent agencyCoreComponent = this;

  /**
   * Assigned once in initialize. As a DoubleCheck wrapper, its first get() runs the ServiceModule
   * factory and every later get() returns that same object. For example, AddAllergy and
   * AllergiesFragment injected one after the other receive the identical IPatientWebService
   * instance.
   */
  private Provider<IPatientWebService> providePatientWebServiceProvider;

  /**
   * Cached schedule web service shared by the message screens, the schedule screens, the signature
   * screens, OrderDetailFragmentTimeline, VerificationUseCase and the visit history classes.
   * Whichever of them is injected first triggers the single factory call.
   */
  private Provider<IScheduleWebService> provideScheduleWebServiceProvider;

  /**
   * Comes from DatabaseServiceModule like the adapters further down, but it is the only database
   * dependency held in a cached provider. ScheduleFragment, MainModel, OfflineRealmEventHandler
   * and the notes, OASIS and PDF web service classes therefore all get one shared
   * IVisitDetailsDatabase. Every other database adapter is fetched by a fresh module call per
   * injection.
   */
  private Provider<IVisitDetailsDatabase> provideVisitDetailsDatabaseProvider;

  /**
   * Cached INotesWebService from ServiceModule. It is handed to the schedule list and adapter, the
   * schedule detail screen, the offline use case, the offline event handler and the complete-note
   * model, so all of them work with the same instance.
   */
  private Provider<INotesWebService> provideNotesWebServiceProvider;

  /**
   * Holds the IOasisSchemaWebService built by ServiceModule. It is a different provider from the
   * IOasisSchemaAPIService one further down, so a target's field name alone does not show which of
   * the two it receives; check the helper.
   */
  private Provider<IOasisSchemaWebService> provideIOasisSchemaServiceProvider;

  /**
   * Cached asset service, used only by the two signature screens. Both receive the same object
   * whichever is injected first.
   */
  private Provider<IAssetWebService> provideAssetWebServiceProvider;

  /**
   * One BaseApiURLInterceptor shared by the signature screens and by the Icd10, notes, OASIS, PDF,
   * user-role, tooltip and home-health web service classes. Any state it holds is therefore seen
   * by all of them.
   */
  private Provider<BaseApiURLInterceptor> provideInterceptorProvider;

  /**
   * Login service shared by LoginActivity and LoginUseCase, so both see a single instance.
   */
  private Provider<ILoginWebService> provideLoginServiceProvider;

  /**
   * Tooltip web service interface handed to OfflineOnlineUseCase and AdvancedScheduleDetail.
   * ToolTipWebService itself instead receives the separate IToolTipApiService provider.
   */
  private Provider<IToolTipWebService> provideIToolTipWebServiceProvider;

  /**
   * User role web service interface used only by LoginModel. UserRoleWebService receives the
   * API-level provider further down instead.
   */
  private Provider<IUserRoleWebService> provideIUserRoleWebServiceProvider;

  /**
   * PDF web service interface shared by VisitHistoryModel, AdvancedCompleteDetailActivity and
   * VisitHistoryActivity.
   */
  private Provider<IPdfWebService> provideIPdfWebServiceProvider;

  /**
   * ICD-10 service consumed only by Icd10LookUpWebService through its injectMIcd10WebService
   * setter.
   */
  private Provider<IIcd10WebService> provideIcd10WebServiceProvider;

  /**
   * Typed as IDocumentsWebService although its factory is named after jobs. NotesWebService
   * receives it in its documents-service field.
   */
  private Provider<IDocumentsWebService> provideJobsWebServiceProvider;

  /**
   * Lock and unlock API service shared by NotesWebService and OasisSchemaWebService, so both use
   * the same instance.
   */
  private Provider<ILockUnLockAPIService> provideILockUnLockAPIServiceProvider;

  /**
   * API-level OASIS schema service. NotesWebService and PdfWebService receive it through setters
   * named for the OASIS web service, and OasisSchemaWebService receives it as its API service.
   */
  private Provider<IOasisSchemaAPIService> provideIOasisSchemaAPIServiceProvider;

  /**
   * PDF API service, injected only into PdfWebService as its PDF service.
   */
  private Provider<IPdfAPIService> provideIPdfAPIServiceProvider;

  /**
   * User role API service, injected only into UserRoleWebService.
   */
  private Provider<IUserRoleAPIService> provideIUserRoleApiServiceProvider;

  /**
   * Tooltip API service, injected only into ToolTipWebService.
   */
  private Provider<IToolTipApiService> provideIToolTipApiServiceProvider;

  /**
   * Home health API service, injected only into HomeHealthWebService.
   */
  private Provider<IHomeHealthApiService> provideIHomeHealthApiServiceProvider;

  /**
   * Home health web service interface, injected only into IdBadgeModel. The concrete
   * HomeHealthWebService receives the API provider above instead.
   */
  private Provider<IHomeHealthWebService> provideIHomeHealthWebServiceProvider;

  /**
   * Kept because several inject helpers call AppContextModule provide methods at injection time
   * rather than through a cached provider. The context, core application, preferences and database
   * manager are asked for afresh on every injection.
   */
  private final AppContextModule appContextModule;

  /**
   * Kept for the per-injection calls that fetch database adapters. Each helper that needs, say,
   * the patient adapter calls the module again, and this class stores no result.
   */
  private final DatabaseServiceModule databaseServiceModule;

  /**
   * Used only for provideOfflineDatabase, which every helper needing the offline database calls
   * directly without caching here.
   */
  private final RealmModule realmModule;

  /**
   * Kept only for the ApiServiceHandler helper. ServiceModule's other dependencies go through the
   * cached providers set in initialize.
   */
  private final ServiceModule serviceModule;

  /**
   * The parameters arrive in the Builder's order, which differs from the order the fields are
   * assigned; each field is still set from its matching parameter. WebServiceModule is passed on
   * to initialize but never stored, because only initialize reads it.
   */
  private DaggerAgencyCoreComponent(DatabaseServiceModule databaseServiceModuleParam, WebServiceModule webServiceModuleParam, AppContextModule appContextModuleParam, RealmModule realmModuleParam, ServiceModule serviceModuleParam) {
    this.appContextModule = appContextModuleParam;
    this.databaseServiceModule = databaseServiceModuleParam;
    this.realmModule = realmModuleParam;
    this.serviceModule = serviceModuleParam;
    // Must run in the constructor so that every provider is non-null before the object escapes to
    // a caller. An inject call on a component whose initialize had not run would hit a null
    // provider.
    initialize(databaseServiceModuleParam, webServiceModuleParam, appContextModuleParam, realmModuleParam, serviceModuleParam);
  }

  /**
   * The only public entry point. It returns an empty Builder whose five module setters must all be
   * called before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only creates the providers; no module factory is invoked here. Each create call captures its
   * module, and DoubleCheck.provider delays the factory's work until the first get(), so a
   * module's provide method first runs during some later inject call. None of these factories
   * reads another provider, so the order of the lines does not matter.
   */
  private void initialize(final DatabaseServiceModule databaseServiceModuleParam, final WebServiceModule webServiceModuleParam, final AppContextModule appContextModuleParam, final RealmModule realmModuleParam, final ServiceModule serviceModuleParam) {
    this.providePatientWebServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePatientWebServiceFactory.create(serviceModuleParam));
    this.provideScheduleWebServiceProvider = DoubleCheck.provider(ServiceModule_ProvideScheduleWebServiceFactory.create(serviceModuleParam));
    // The one DatabaseServiceModule dependency that is cached; the rest of the database adapters
    // skip initialize entirely.
    this.provideVisitDetailsDatabaseProvider = DoubleCheck.provider(DatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.create(databaseServiceModuleParam));
    this.provideNotesWebServiceProvider = DoubleCheck.provider(ServiceModule_ProvideNotesWebServiceFactory.create(serviceModuleParam));
    this.provideIOasisSchemaServiceProvider = DoubleCheck.provider(ServiceModule_ProvideIOasisSchemaServiceFactory.create(serviceModuleParam));
    // The providers from here to the end of the method all come from WebServiceModule, which is
    // why that module needs no field of its own.
    this.provideAssetWebServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideAssetWebServiceFactory.create(webServiceModuleParam));
    this.provideInterceptorProvider = DoubleCheck.provider(WebServiceModule_ProvideInterceptorFactory.create(webServiceModuleParam));
    this.provideLoginServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideLoginServiceFactory.create(webServiceModuleParam));
    this.provideIToolTipWebServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideIToolTipWebServiceFactory.create(webServiceModuleParam));
    this.provideIUserRoleWebServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideIUserRoleWebServiceFactory.create(webServiceModuleParam));
    this.provideIPdfWebServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideIPdfWebServiceFactory.create(webServiceModuleParam));
    this.provideIcd10WebServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideIcd10WebServiceFactory.create(webServiceModuleParam));
    this.provideJobsWebServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideJobsWebServiceFactory.create(webServiceModuleParam));
    this.provideILockUnLockAPIServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideILockUnLockAPIServiceFactory.create(webServiceModuleParam));
    this.provideIOasisSchemaAPIServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideIOasisSchemaAPIServiceFactory.create(webServiceModuleParam));
    this.provideIPdfAPIServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideIPdfAPIServiceFactory.create(webServiceModuleParam));
    this.provideIUserRoleApiServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideIUserRoleApiServiceFactory.create(webServiceModuleParam));
    this.provideIToolTipApiServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideIToolTipApiServiceFactory.create(webServiceModuleParam));
    this.provideIHomeHealthApiServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideIHomeHealthApiServiceFactory.create(webServiceModuleParam));
    this.provideIHomeHealthWebServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideIHomeHealthWebServiceFactory.create(webServiceModuleParam));
  }

  /**
   * Each public overload only forwards to its private helper and drops the returned reference. The
   * target is filled in place, so the caller keeps using its own object, which must already exist.
   */
  @Override
  public void inject(PatientModel mPatientModel) {
    injectPatientModel(mPatientModel);
  }

  @Override
  public void inject(AddAllergy mAddAllergy) {
    injectAddAllergy(mAddAllergy);
  }

  @Override
  public void inject(AllergiesFragment mAllergiesFragment) {
    injectAllergiesFragment(mAllergiesFragment);
  }

  @Override
  public void inject(CommunicationFragment mCommunicationFragment) {
    injectCommunicationFragment(mCommunicationFragment);
  }

  @Override
  public void inject(PatientProfileFragment mPatientProfileFragment) {
    injectPatientProfileFragment(mPatientProfileFragment);
  }

  @Override
  public void inject(PatientInfoFragment mPatientInfoFragment) {
    injectPatientInfoFragment(mPatientInfoFragment);
  }

  @Override
  public void inject(MedicationDetailFragment mMedicationDetailFragment) {
    injectMedicationDetailFragment(mMedicationDetailFragment);
  }

  @Override
  public void inject(MedicationsFragment mMedicationsFragment) {
    injectMedicationsFragment(mMedicationsFragment);
  }

  /**
   * DashboardFragment gets only the message adapter, fetched by a fresh module call each time a
   * dashboard is injected.
   */
  @Override
  public void inject(DashboardFragment mDashboardFragment) {
    injectDashboardFragment(mDashboardFragment);
  }

  @Override
  public void inject(OrderDetailFragmentTimeline mOrderDetailFragmentTimeline) {
    injectOrderDetailFragmentTimeline(mOrderDetailFragmentTimeline);
  }

  @Override
  public void inject(OrdersFragment mOrdersFragment) {
    injectOrdersFragment(mOrdersFragment);
  }

  @Override
  public void inject(ScheduleFragment mScheduleFragment) {
    injectScheduleFragment(mScheduleFragment);
  }

  @Override
  public void inject(ComposeMessageActivity mComposeMessageActivity) {
    injectComposeMessageActivity(mComposeMessageActivity);
  }

  @Override
  public void inject(ForwardMessageActivity mForwardMessageActivity) {
    injectForwardMessageActivity(mForwardMessageActivity);
  }

  @Override
  public void inject(ReplyMessageActivity mReplyMessageActivity) {
    injectReplyMessageActivity(mReplyMessageActivity);
  }

  @Override
  public void inject(AddNewSchedule mAddNewSchedule) {
    injectAddNewSchedule(mAddNewSchedule);
  }

  @Override
  public void inject(PatientLookupActivity mPatientLookupActivity) {
    injectPatientLookupActivity(mPatientLookupActivity);
  }

  @Override
  public void inject(ListFragment mListFragment) {
    injectListFragment(mListFragment);
  }

  @Override
  public void inject(AdvancedVerifySignature mAdvancedVerifySignature) {
    injectAdvancedVerifySignature(mAdvancedVerifySignature);
  }

  /**
   * LoginActivity is wired with the shared login service plus the core application from
   * AppContextModule.
   */
  @Override
  public void inject(LoginActivity mLoginActivity) {
    injectLoginActivity(mLoginActivity);
  }

  @Override
  public void inject(MessageFragment mMessageFragment) {
    injectMessageFragment(mMessageFragment);
  }

  @Override
  public void inject(PinModel mPinModel) {
    injectPinModel(mPinModel);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  @Override
  public void inject(AdvancedVerifySignatureLocationNotMet mAdvancedVerifySignatureLocationNotMet) {
    injectAdvancedVerifySignatureLocationNotMet(mAdvancedVerifySignatureLocationNotMet);
  }

  @Override
  public void inject(MainModel mMainModel) {
    injectMainModel(mMainModel);
  }

  @Override
  public void inject(OfflineOnlineUseCase mOfflineOnlineUseCase) {
    injectOfflineOnlineUseCase(mOfflineOnlineUseCase);
  }

  @Override
  public void inject(LoginModel mLoginModel) {
    injectLoginModel(mLoginModel);
  }

  @Override
  public void inject(LoginUseCase mLoginUseCase) {
    injectLoginUseCase(mLoginUseCase);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(VisitVerificationModel model) {
    injectVisitVerificationModel(model);
  }

  @Override
  public void inject(VerificationUseCase verificationUseCase) {
    injectVerificationUseCase(verificationUseCase);
  }

  @Override
  public void inject(VisitHistoryModel mVisitHistoryModel) {
    injectVisitHistoryModel(mVisitHistoryModel);
  }

  /**
   * A web service class can be a target too; Icd10LookUpWebService gets its fields set here after
   * its own construction rather than through its constructor.
   */
  @Override
  public void inject(Icd10LookUpWebService mICD10LookUpWebService) {
    injectIcd10LookUpWebService(mICD10LookUpWebService);
  }

  @Override
  public void inject(NotesWebService mNotesWebService) {
    injectNotesWebService(mNotesWebService);
  }

  @Override
  public void inject(AdvancedScheduleDetail advancedScheduleDetail) {
    injectAdvancedScheduleDetail(advancedScheduleDetail);
  }

  @Override
  public void inject(OasisSchemaWebService mOasisSchemaWebService) {
    injectOasisSchemaWebService(mOasisSchemaWebService);
  }

  @Override
  public void inject(PdfWebService mPdfWebService) {
    injectPdfWebService(mPdfWebService);
  }

  @Override
  public void inject(UserRoleWebService userRoleWebService) {
    injectUserRoleWebService(userRoleWebService);
  }

  @Override
  public void inject(AdvancedCompleteDetailActivity advancedCompleteDetailActivity) {
    injectAdvancedCompleteDetailActivity(advancedCompleteDetailActivity);
  }

  @Override
  public void inject(CompleteNoteDetailModel mCompleteNoteDetailModel) {
    injectCompleteNoteDetailModel(mCompleteNoteDetailModel);
  }

  @Override
  public void inject(OfflineRealmEventHandler offlineRealmEventHandler) {
    injectOfflineRealmEventHandler(offlineRealmEventHandler);
  }

  @Override
  public void inject(PatientManagerFeatureService patientManagerFeatureService) {
    injectPatientManagerFeatureService(patientManagerFeatureService);
  }

  @Override
  public void inject(QueueListActivity mQueueListActivity) {
    injectQueueListActivity(mQueueListActivity);
  }

  @Override
  public void inject(ScheduleAdapter mScheduleAdapter) {
    injectScheduleAdapter(mScheduleAdapter);
  }

  @Override
  public void inject(VisitHistoryActivity mVisitHistoryActivity) {
    injectVisitHistoryActivity(mVisitHistoryActivity);
  }

  @Override
  public void inject(ToolTipWebService mToolTipWebService) {
    injectToolTipWebService(mToolTipWebService);
  }

  @Override
  public void inject(HomeHealthWebService mHomeHealthWebService) {
    injectHomeHealthWebService(mHomeHealthWebService);
  }

  @Override
  public void inject(IdBadgeModel mIdBadgeModel) {
    injectIdBadgeModel(mIdBadgeModel);
  }

  /**
   * ApiServiceHandler is the only target wired from the stored ServiceModule directly.
   */
  @Override
  public void inject(ApiServiceHandler mApiServiceHandler) {
    injectApiServiceHandler(mApiServiceHandler);
  }

  /**
   * Mixes both sources: the patient web service comes from the shared cached provider. The context
   * and both database adapters come from module calls made on every injection, so two PatientModel
   * injections call providePatientDBAdapter twice but share one IPatientWebService.
   */
  private PatientModel injectPatientModel(PatientModel instance) {
    PatientModel_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    PatientModel_MembersInjector.injectMPatientWebService(instance, providePatientWebServiceProvider.get());
    PatientModel_MembersInjector.injectMApiTimestampsDatabase(instance, DatabaseServiceModule_ProvideApiTimestampsDBAdapterFactory.provideApiTimestampsDBAdapter(databaseServiceModule));
    PatientModel_MembersInjector.injectMPatientDatabase(instance, DatabaseServiceModule_ProvidePatientDBAdapterFactory.providePatientDBAdapter(databaseServiceModule));
    return instance;
  }

  /**
   * AddAllergy and the patient fragments that follow each need only the patient web service, and
   * each gets the same cached instance.
   */
  private AddAllergy injectAddAllergy(AddAllergy instance) {
    AddAllergy_MembersInjector.injectMPatientWebService(instance, providePatientWebServiceProvider.get());
    return instance;
  }

  private AllergiesFragment injectAllergiesFragment(AllergiesFragment instance) {
    AllergiesFragment_MembersInjector.injectMPatientWebService(instance, providePatientWebServiceProvider.get());
    return instance;
  }

  /**
   * The setter here is named injectMIPatientWebService, unlike its siblings, but it receives the
   * same cached patient web service.
   */
  private CommunicationFragment injectCommunicationFragment(CommunicationFragment instance) {
    CommunicationFragment_MembersInjector.injectMIPatientWebService(instance, providePatientWebServiceProvider.get());
    return instance;
  }

  private PatientProfileFragment injectPatientProfileFragment(PatientProfileFragment instance) {
    PatientProfileFragment_MembersInjector.injectMPatientWebService(instance, providePatientWebServiceProvider.get());
    return instance;
  }

  private PatientInfoFragment injectPatientInfoFragment(PatientInfoFragment instance) {
    PatientInfoFragment_MembersInjector.injectMPatientWebService(instance, providePatientWebServiceProvider.get());
    return instance;
  }

  private MedicationDetailFragment injectMedicationDetailFragment(MedicationDetailFragment instance) {
    MedicationDetailFragment_MembersInjector.injectMPatientWebService(instance, providePatientWebServiceProvider.get());
    return instance;
  }

  private MedicationsFragment injectMedicationsFragment(MedicationsFragment instance) {
    MedicationsFragment_MembersInjector.injectMPatientWebService(instance, providePatientWebServiceProvider.get());
    return instance;
  }

  /**
   * The message adapter is not cached in this class, so each DashboardFragment gets whatever
   * provideMessageDBAdapter returns at that moment.
   */
  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    DashboardFragment_MembersInjector.injectMMessageDatabase(instance, DatabaseServiceModule_ProvideMessageDBAdapterFactory.provideMessageDBAdapter(databaseServiceModule));
    return instance;
  }

  /**
   * Needs both the patient and the schedule web service. These are the two earliest cached
   * providers and are shared with many other targets.
   */
  private OrderDetailFragmentTimeline injectOrderDetailFragmentTimeline(OrderDetailFragmentTimeline instance) {
    OrderDetailFragmentTimeline_MembersInjector.injectMPatientWebService(instance, providePatientWebServiceProvider.get());
    OrderDetailFragmentTimeline_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    return instance;
  }

  private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
    OrdersFragment_MembersInjector.injectMPatientWebService(instance, providePatientWebServiceProvider.get());
    return instance;
  }

  /**
   * Takes three database adapters from fresh module calls and two cached dependencies. For
   * example, injecting two ScheduleFragments calls provideScheduleAdapter twice, while the visit
   * details database factory runs at most once per component.
   */
  private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
    ScheduleFragment_MembersInjector.injectMScheduleDB(instance, DatabaseServiceModule_ProvideScheduleAdapterFactory.provideScheduleAdapter(databaseServiceModule));
    ScheduleFragment_MembersInjector.injectMPatientDB(instance, DatabaseServiceModule_ProvidePatientDBAdapterFactory.providePatientDBAdapter(databaseServiceModule));
    ScheduleFragment_MembersInjector.injectMApiTimestampsDB(instance, DatabaseServiceModule_ProvideApiTimestampsDBAdapterFactory.provideApiTimestampsDBAdapter(databaseServiceModule));
    ScheduleFragment_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    ScheduleFragment_MembersInjector.injectMVisitDetailsDatabase(instance, provideVisitDetailsDatabaseProvider.get());
    return instance;
  }

  /**
   * The compose, forward and reply message screens, along with AddNewSchedule,
   * PatientLookupActivity and MessageFragment, each need only the shared schedule web service.
   */
  private ComposeMessageActivity injectComposeMessageActivity(ComposeMessageActivity instance) {
    ComposeMessageActivity_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    return instance;
  }

  private ForwardMessageActivity injectForwardMessageActivity(ForwardMessageActivity instance) {
    ForwardMessageActivity_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    return instance;
  }

  private ReplyMessageActivity injectReplyMessageActivity(ReplyMessageActivity instance) {
    ReplyMessageActivity_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    return instance;
  }

  private AddNewSchedule injectAddNewSchedule(AddNewSchedule instance) {
    AddNewSchedule_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    return instance;
  }

  private PatientLookupActivity injectPatientLookupActivity(PatientLookupActivity instance) {
    PatientLookupActivity_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    return instance;
  }

  /**
   * Combines the cached schedule, notes and OASIS services with a document manager adapter fetched
   * fresh for each ListFragment.
   */
  private ListFragment injectListFragment(ListFragment instance) {
    ListFragment_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    ListFragment_MembersInjector.injectMDocumentManagerDBAdapter(instance, DatabaseServiceModule_ProvideDocumentManagerDBAdapterFactory.provideDocumentManagerDBAdapter(databaseServiceModule));
    ListFragment_MembersInjector.injectMNotesWebService(instance, provideNotesWebServiceProvider.get());
    ListFragment_MembersInjector.injectMOasisSchemaWebService(instance, provideIOasisSchemaServiceProvider.get());
    return instance;
  }

  /**
   * Same three dependencies, in the same order, as AdvancedVerifySignatureLocationNotMet, so both
   * signature screens share the schedule service, asset service and interceptor.
   */
  private AdvancedVerifySignature injectAdvancedVerifySignature(AdvancedVerifySignature instance) {
    AdvancedVerifySignature_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    AdvancedVerifySignature_MembersInjector.injectMAssetWebService(instance, provideAssetWebServiceProvider.get());
    AdvancedVerifySignature_MembersInjector.injectMInterceptor(instance, provideInterceptorProvider.get());
    return instance;
  }

  /**
   * The login service is cached, while the core application comes from a direct AppContextModule
   * call on each LoginActivity injection.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMLoginWebService(instance, provideLoginServiceProvider.get());
    LoginActivity_MembersInjector.injectMApplication(instance, AppContextModule_ProvideCoreApplicationFactory.provideCoreApplication(appContextModule));
    return instance;
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    MessageFragment_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    return instance;
  }

  /**
   * Touches no cached provider: secure preferences, database manager and context all come from
   * AppContextModule calls made during this injection.
   */
  private PinModel injectPinModel(PinModel instance) {
    PinModel_MembersInjector.injectMSecurePrefs(instance, AppContextModule_ProvideSecurePreferencesFactory.provideSecurePreferences(appContextModule));
    PinModel_MembersInjector.injectMDatabaseManager(instance, AppContextModule_ProvideDatabaseManagerFactory.provideDatabaseManager(appContextModule));
    PinModel_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    return instance;
  }

  /**
   * AccountFragment gets only the master adapter, from a fresh module call.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectMMasterDBAdapter(instance, DatabaseServiceModule_ProvideMasterDBAdapterFactory.provideMasterDBAdapter(databaseServiceModule));
    return instance;
  }

  /**
   * Mirrors the AdvancedVerifySignature helper, receiving the same shared schedule service, asset
   * service and interceptor.
   */
  private AdvancedVerifySignatureLocationNotMet injectAdvancedVerifySignatureLocationNotMet(AdvancedVerifySignatureLocationNotMet instance) {
    AdvancedVerifySignatureLocationNotMet_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    AdvancedVerifySignatureLocationNotMet_MembersInjector.injectMAssetWebService(instance, provideAssetWebServiceProvider.get());
    AdvancedVerifySignatureLocationNotMet_MembersInjector.injectMInterceptor(instance, provideInterceptorProvider.get());
    return instance;
  }

  /**
   * Pairs the application context from a module call with the shared visit details database.
   */
  private MainModel injectMainModel(MainModel instance) {
    MainModel_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    MainModel_MembersInjector.injectMVisitDetailsDatabase(instance, provideVisitDetailsDatabaseProvider.get());
    return instance;
  }

  /**
   * Wires nine fields. Four database adapters and the offline database come from fresh module
   * calls, while the notes, OASIS schema and tooltip services are the shared cached ones. The
   * OASIS field here gets the ServiceModule interface, not the API-level service.
   */
  private OfflineOnlineUseCase injectOfflineOnlineUseCase(OfflineOnlineUseCase instance) {
    OfflineOnlineUseCase_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    OfflineOnlineUseCase_MembersInjector.injectMScheduleDb(instance, DatabaseServiceModule_ProvideScheduleAdapterFactory.provideScheduleAdapter(databaseServiceModule));
    OfflineOnlineUseCase_MembersInjector.injectMDocumentManagerDBAdapter(instance, DatabaseServiceModule_ProvideDocumentManagerDBAdapterFactory.provideDocumentManagerDBAdapter(databaseServiceModule));
    OfflineOnlineUseCase_MembersInjector.injectMOfflineQueueDBAdapter(instance, DatabaseServiceModule_ProvideOfflineQueueDBAdapterFactory.provideOfflineQueueDBAdapter(databaseServiceModule));
    OfflineOnlineUseCase_MembersInjector.injectMMasterDBAdapter(instance, DatabaseServiceModule_ProvideMasterDBAdapterFactory.provideMasterDBAdapter(databaseServiceModule));
    OfflineOnlineUseCase_MembersInjector.injectMOfflineDatabase(instance, RealmModule_ProvideOfflineDatabaseFactory.provideOfflineDatabase(realmModule));
    OfflineOnlineUseCase_MembersInjector.injectMNotesWebService(instance, provideNotesWebServiceProvider.get());
    OfflineOnlineUseCase_MembersInjector.injectMOasisSchemaWebService(instance, provideIOasisSchemaServiceProvider.get());
    OfflineOnlineUseCase_MembersInjector.injectMTooltipWebService(instance, provideIToolTipWebServiceProvider.get());
    return instance;
  }

  /**
   * Of its seven fields only the user role web service is cached; context, application, both
   * preference stores, database manager and offline database are all requested from their modules
   * on this call.
   */
  private LoginModel injectLoginModel(LoginModel instance) {
    LoginModel_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    LoginModel_MembersInjector.injectMApplication(instance, AppContextModule_ProvideCoreApplicationFactory.provideCoreApplication(appContextModule));
    LoginModel_MembersInjector.injectMSharedPrefs(instance, AppContextModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appContextModule));
    LoginModel_MembersInjector.injectMSecurePrefs(instance, AppContextModule_ProvideSecurePreferencesFactory.provideSecurePreferences(appContextModule));
    LoginModel_MembersInjector.injectMDatabaseManager(instance, AppContextModule_ProvideDatabaseManagerFactory.provideDatabaseManager(appContextModule));
    LoginModel_MembersInjector.injectMUserRoleWebService(instance, provideIUserRoleWebServiceProvider.get());
    LoginModel_MembersInjector.injectMOfflineDatabase(instance, RealmModule_ProvideOfflineDatabaseFactory.provideOfflineDatabase(realmModule));
    return instance;
  }

  /**
   * Shares its login service with LoginActivity, while context and shared preferences come from
   * AppContextModule calls.
   */
  private LoginUseCase injectLoginUseCase(LoginUseCase instance) {
    LoginUseCase_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    LoginUseCase_MembersInjector.injectMSharedPrefs(instance, AppContextModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appContextModule));
    LoginUseCase_MembersInjector.injectMLoginWebService(instance, provideLoginServiceProvider.get());
    return instance;
  }

  /**
   * MainActivity receives only secure preferences, from a direct AppContextModule call.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMSecurePrefs(instance, AppContextModule_ProvideSecurePreferencesFactory.provideSecurePreferences(appContextModule));
    return instance;
  }

  /**
   * Same adapters, preferences and context as VerificationUseCase, minus the schedule web service.
   * The patient web service is the only cached dependency here.
   */
  private VisitVerificationModel injectVisitVerificationModel(VisitVerificationModel instance) {
    VisitVerificationModel_MembersInjector.injectMPatientWebService(instance, providePatientWebServiceProvider.get());
    VisitVerificationModel_MembersInjector.injectMPatientDBAdapter(instance, DatabaseServiceModule_ProvidePatientDBAdapterFactory.providePatientDBAdapter(databaseServiceModule));
    VisitVerificationModel_MembersInjector.injectMScheduleDBAdapter(instance, DatabaseServiceModule_ProvideScheduleAdapterFactory.provideScheduleAdapter(databaseServiceModule));
    VisitVerificationModel_MembersInjector.injectMVerificationDBAdapter(instance, DatabaseServiceModule_ProvideVerificationAdapterFactory.provideVerificationAdapter(databaseServiceModule));
    VisitVerificationModel_MembersInjector.injectMSharedPrefs(instance, AppContextModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appContextModule));
    VisitVerificationModel_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    return instance;
  }

  /**
   * Superset of the VisitVerificationModel wiring with the shared schedule web service added. The
   * three database adapters are fetched afresh, so they are not cached by this class between the
   * model and the use case.
   */
  private VerificationUseCase injectVerificationUseCase(VerificationUseCase instance) {
    VerificationUseCase_MembersInjector.injectMPatientWebService(instance, providePatientWebServiceProvider.get());
    VerificationUseCase_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    VerificationUseCase_MembersInjector.injectMPatientDBAdapter(instance, DatabaseServiceModule_ProvidePatientDBAdapterFactory.providePatientDBAdapter(databaseServiceModule));
    VerificationUseCase_MembersInjector.injectMScheduleDBAdapter(instance, DatabaseServiceModule_ProvideScheduleAdapterFactory.provideScheduleAdapter(databaseServiceModule));
    VerificationUseCase_MembersInjector.injectMVerificationDBAdapter(instance, DatabaseServiceModule_ProvideVerificationAdapterFactory.provideVerificationAdapter(databaseServiceModule));
    VerificationUseCase_MembersInjector.injectMSharedPrefs(instance, AppContextModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appContextModule));
    VerificationUseCase_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    return instance;
  }

  /**
   * The schedule and PDF web services are both shared; the same PDF instance also reaches
   * VisitHistoryActivity and AdvancedCompleteDetailActivity.
   */
  private VisitHistoryModel injectVisitHistoryModel(VisitHistoryModel instance) {
    VisitHistoryModel_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    VisitHistoryModel_MembersInjector.injectMPdfWebservice(instance, provideIPdfWebServiceProvider.get());
    return instance;
  }

  /**
   * Receives the ICD-10 service and the shared URL interceptor from cached providers. Context and
   * shared preferences are fetched from AppContextModule on each injection.
   */
  private Icd10LookUpWebService injectIcd10LookUpWebService(Icd10LookUpWebService instance) {
    Icd10LookUpWebService_MembersInjector.injectMIcd10WebService(instance, provideIcd10WebServiceProvider.get());
    Icd10LookUpWebService_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    Icd10LookUpWebService_MembersInjector.injectMURLInterceptor(instance, provideInterceptorProvider.get());
    Icd10LookUpWebService_MembersInjector.injectMSharedPref(instance, AppContextModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appContextModule));
    return instance;
  }

  /**
   * The documents field takes the jobs-named provider, the OASIS field takes the API-level
   * service, and the session database is the shared visit details database. The offline database
   * and the two adapters come from fresh module calls.
   */
  private NotesWebService injectNotesWebService(NotesWebService instance) {
    NotesWebService_MembersInjector.injectMDocumentsWebService(instance, provideJobsWebServiceProvider.get());
    NotesWebService_MembersInjector.injectMLockUnlockService(instance, provideILockUnLockAPIServiceProvider.get());
    NotesWebService_MembersInjector.injectMInterceptor(instance, provideInterceptorProvider.get());
    NotesWebService_MembersInjector.injectMOasisSchemaWebService(instance, provideIOasisSchemaAPIServiceProvider.get());
    NotesWebService_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    NotesWebService_MembersInjector.injectMOfflineDatabase(instance, RealmModule_ProvideOfflineDatabaseFactory.provideOfflineDatabase(realmModule));
    NotesWebService_MembersInjector.injectMSessionDb(instance, provideVisitDetailsDatabaseProvider.get());
    NotesWebService_MembersInjector.injectMDocumentManagerDBAdapter(instance, DatabaseServiceModule_ProvideDocumentManagerDBAdapterFactory.provideDocumentManagerDBAdapter(databaseServiceModule));
    NotesWebService_MembersInjector.injectMScheduleDBAdapter(instance, DatabaseServiceModule_ProvideScheduleAdapterFactory.provideScheduleAdapter(databaseServiceModule));
    return instance;
  }

  /**
   * Three of its services match those OfflineOnlineUseCase receives, so the screen and the use
   * case act on the same notes, OASIS and tooltip objects. The offline database comes from a
   * direct RealmModule call.
   */
  private AdvancedScheduleDetail injectAdvancedScheduleDetail(AdvancedScheduleDetail instance) {
    AdvancedScheduleDetail_MembersInjector.injectMOasisSchemaWebService(instance, provideIOasisSchemaServiceProvider.get());
    AdvancedScheduleDetail_MembersInjector.injectMNotesWebService(instance, provideNotesWebServiceProvider.get());
    AdvancedScheduleDetail_MembersInjector.injectMTooltipWebService(instance, provideIToolTipWebServiceProvider.get());
    AdvancedScheduleDetail_MembersInjector.injectMOfflineDatabase(instance, RealmModule_ProvideOfflineDatabaseFactory.provideOfflineDatabase(realmModule));
    AdvancedScheduleDetail_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    return instance;
  }

  /**
   * Shares its lock and unlock service, OASIS API service and session database with
   * NotesWebService. Context and offline database are fetched directly here.
   */
  private OasisSchemaWebService injectOasisSchemaWebService(OasisSchemaWebService instance) {
    OasisSchemaWebService_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    OasisSchemaWebService_MembersInjector.injectMInterceptor(instance, provideInterceptorProvider.get());
    OasisSchemaWebService_MembersInjector.injectMOasisSchemaApiService(instance, provideIOasisSchemaAPIServiceProvider.get());
    OasisSchemaWebService_MembersInjector.injectMLockUnlockService(instance, provideILockUnLockAPIServiceProvider.get());
    OasisSchemaWebService_MembersInjector.injectMSessionDb(instance, provideVisitDetailsDatabaseProvider.get());
    OasisSchemaWebService_MembersInjector.injectMOfflineDatabase(instance, RealmModule_ProvideOfflineDatabaseFactory.provideOfflineDatabase(realmModule));
    return instance;
  }

  /**
   * The setter named for the OASIS web service gets the API-level OASIS service. The PDF API
   * service is used here only.
   */
  private PdfWebService injectPdfWebService(PdfWebService instance) {
    PdfWebService_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    PdfWebService_MembersInjector.injectMInterceptor(instance, provideInterceptorProvider.get());
    PdfWebService_MembersInjector.injectMOasisSchemaWebService(instance, provideIOasisSchemaAPIServiceProvider.get());
    PdfWebService_MembersInjector.injectMSessionDb(instance, provideVisitDetailsDatabaseProvider.get());
    PdfWebService_MembersInjector.injectMPdfService(instance, provideIPdfAPIServiceProvider.get());
    return instance;
  }

  /**
   * Wired with the user role API service, context and the shared interceptor; LoginModel receives
   * the web-level user role provider instead.
   */
  private UserRoleWebService injectUserRoleWebService(UserRoleWebService instance) {
    UserRoleWebService_MembersInjector.injectMUserService(instance, provideIUserRoleApiServiceProvider.get());
    UserRoleWebService_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    UserRoleWebService_MembersInjector.injectMInterceptor(instance, provideInterceptorProvider.get());
    return instance;
  }

  /**
   * AdvancedCompleteDetailActivity only needs the shared PDF web service.
   */
  private AdvancedCompleteDetailActivity injectAdvancedCompleteDetailActivity(AdvancedCompleteDetailActivity instance) {
    AdvancedCompleteDetailActivity_MembersInjector.injectMPdfWebservice(instance, provideIPdfWebServiceProvider.get());
    return instance;
  }

  /**
   * The offline queue adapter and shared preferences are requested afresh, while the OASIS and
   * notes services are the shared cached ones.
   */
  private CompleteNoteDetailModel injectCompleteNoteDetailModel(CompleteNoteDetailModel instance) {
    CompleteNoteDetailModel_MembersInjector.injectMOasisSchemaWebService(instance, provideIOasisSchemaServiceProvider.get());
    CompleteNoteDetailModel_MembersInjector.injectMOfflineQueueDBAdapter(instance, DatabaseServiceModule_ProvideOfflineQueueDBAdapterFactory.provideOfflineQueueDBAdapter(databaseServiceModule));
    CompleteNoteDetailModel_MembersInjector.injectMSharedPrefs(instance, AppContextModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appContextModule));
    CompleteNoteDetailModel_MembersInjector.injectMNotesWebService(instance, provideNotesWebServiceProvider.get());
    return instance;
  }

  /**
   * Shares the notes and OASIS services and the visit details database with other targets; only
   * the offline database is fetched directly.
   */
  private OfflineRealmEventHandler injectOfflineRealmEventHandler(OfflineRealmEventHandler instance) {
    OfflineRealmEventHandler_MembersInjector.injectMOfflineDatabase(instance, RealmModule_ProvideOfflineDatabaseFactory.provideOfflineDatabase(realmModule));
    OfflineRealmEventHandler_MembersInjector.injectMNotesWebService(instance, provideNotesWebServiceProvider.get());
    OfflineRealmEventHandler_MembersInjector.injectMOasisSchemaWebService(instance, provideIOasisSchemaServiceProvider.get());
    OfflineRealmEventHandler_MembersInjector.injectMVisitDetailsDatabase(instance, provideVisitDetailsDatabaseProvider.get());
    return instance;
  }

  /**
   * Receives only the application context from AppContextModule.
   */
  private PatientManagerFeatureService injectPatientManagerFeatureService(PatientManagerFeatureService instance) {
    PatientManagerFeatureService_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    return instance;
  }

  /**
   * Receives only the offline database, from a direct RealmModule call.
   */
  private QueueListActivity injectQueueListActivity(QueueListActivity instance) {
    QueueListActivity_MembersInjector.injectMOfflineDatabase(instance, RealmModule_ProvideOfflineDatabaseFactory.provideOfflineDatabase(realmModule));
    return instance;
  }

  /**
   * Same wiring as ListFragment without the schedule web service, so the list and its adapter
   * share notes and OASIS services but may receive separate document manager adapters.
   */
  private ScheduleAdapter injectScheduleAdapter(ScheduleAdapter instance) {
    ScheduleAdapter_MembersInjector.injectMDocumentManagerDBAdapter(instance, DatabaseServiceModule_ProvideDocumentManagerDBAdapterFactory.provideDocumentManagerDBAdapter(databaseServiceModule));
    ScheduleAdapter_MembersInjector.injectMNotesWebService(instance, provideNotesWebServiceProvider.get());
    ScheduleAdapter_MembersInjector.injectMOasisSchemaWebService(instance, provideIOasisSchemaServiceProvider.get());
    return instance;
  }

  /**
   * Shares the PDF and schedule web services with VisitHistoryModel.
   */
  private VisitHistoryActivity injectVisitHistoryActivity(VisitHistoryActivity instance) {
    VisitHistoryActivity_MembersInjector.injectMPdfWebservice(instance, provideIPdfWebServiceProvider.get());
    VisitHistoryActivity_MembersInjector.injectMScheduleWebService(instance, provideScheduleWebServiceProvider.get());
    return instance;
  }

  /**
   * Tooltip API service and interceptor are cached; the context is fetched directly.
   */
  private ToolTipWebService injectToolTipWebService(ToolTipWebService instance) {
    ToolTipWebService_MembersInjector.injectMContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    ToolTipWebService_MembersInjector.injectMInterceptor(instance, provideInterceptorProvider.get());
    ToolTipWebService_MembersInjector.injectMToolTipService(instance, provideIToolTipApiServiceProvider.get());
    return instance;
  }

  /**
   * Its field names differ from the other web service classes, but the pattern is the same:
   * context from AppContextModule, plus the cached interceptor and API service.
   */
  private HomeHealthWebService injectHomeHealthWebService(HomeHealthWebService instance) {
    HomeHealthWebService_MembersInjector.injectMAppContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    HomeHealthWebService_MembersInjector.injectMUrlInterceptor(instance, provideInterceptorProvider.get());
    HomeHealthWebService_MembersInjector.injectMHomeHealthApiService(instance, provideIHomeHealthApiServiceProvider.get());
    return instance;
  }

  /**
   * Receives the web-level home health interface, while HomeHealthWebService receives the
   * API-level one.
   */
  private IdBadgeModel injectIdBadgeModel(IdBadgeModel instance) {
    IdBadgeModel_MembersInjector.injectMHomeHealthWebService(instance, provideIHomeHealthWebServiceProvider.get());
    IdBadgeModel_MembersInjector.injectMAppContext(instance, AppContextModule_ProvideApplicationContextFactory.provideApplicationContext(appContextModule));
    return instance;
  }

  /**
   * The only read of the serviceModule field. The initializer is requested fresh on each
   * ApiServiceHandler injection rather than cached like the other ServiceModule dependencies.
   */
  private ApiServiceHandler injectApiServiceHandler(ApiServiceHandler instance) {
    ApiServiceHandler_MembersInjector.injectApiServiceInitializer(instance, ServiceModule_ProvideApiServiceInitializerFactory.provideApiServiceInitializer(serviceModule));
    return instance;
  }

  /**
   * Does nothing: the PatientFragment passed in gets no fields set by this component.
   */
  @Override
  public void inject(PatientFragment patientFragment) {
  }

  /**
   * Does nothing: the QueueListAdapter passed in gets no fields set by this component.
   */
  @Override
  public void inject(QueueListAdapter queueListAdapter) {
  }

  /**
   * Does nothing: the CalendarFragment passed in gets no fields set by this component.
   */
  @Override
  public void inject(CalendarFragment calendarFragment) {
  }

  /**
   * Collects the five modules that the component needs. Each setter rejects null immediately, and
   * build rejects any module never set, so a component cannot exist with a null module.
   */
  public static final class Builder {
    /**
     * All five fields start null, and build uses null to mean never set.
     */
    private DatabaseServiceModule databaseServiceModule;

    private WebServiceModule webServiceModule;

    private AppContextModule appContextModule;

    private RealmModule realmModule;

    private ServiceModule serviceModule;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails here
     * rather than later. Calling the setter twice keeps the last module passed, and it returns
     * this so the calls can be chained.
     */
    public Builder databaseServiceModule(DatabaseServiceModule databaseServiceModule) {
      this.databaseServiceModule = Preconditions.checkNotNull(databaseServiceModule);
      return this;
    }

    public Builder webServiceModule(WebServiceModule webServiceModule) {
      this.webServiceModule = Preconditions.checkNotNull(webServiceModule);
      return this;
    }

    public Builder appContextModule(AppContextModule appContextModule) {
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    public Builder realmModule(RealmModule realmModule) {
      this.realmModule = Preconditions.checkNotNull(realmModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Checks the modules in a fixed order and reports only the first one missing. For example,
     * with both webServiceModule and serviceModule unset, the IllegalStateException names
     * WebServiceModule's canonical class name followed by " must be set", and ServiceModule is
     * never mentioned.
     */
    public AgencyCoreComponent build() {
      if (databaseServiceModule == null) {
        throw new IllegalStateException(DatabaseServiceModule.class.getCanonicalName() + " must be set");
      }
      if (webServiceModule == null) {
        throw new IllegalStateException(WebServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appContextModule == null) {
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      if (realmModule == null) {
        throw new IllegalStateException(RealmModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      // Each build makes a new component with its own DoubleCheck caches. Objects cached by one
      // component are not reused by another, unless a module itself returns the same object.
      return new DaggerAgencyCoreComponent(databaseServiceModule, webServiceModule, appContextModule, realmModule, serviceModule);
    }
  }
}
