/*
 * Connects the notes library's objects to their dependencies. A Builder collects eight modules,
 * build() checks them and constructs the component, and each inject overload fills the fields of
 * an object that something else has already created. Seventeen dependencies sit in DoubleCheck
 * providers set up in initialize, so each is produced once per component on first use and shared
 * by every object injected after that. Every other dependency comes from a direct call to a module
 * method at each injection, so whether those are shared depends on what the module returns.
 * Callers must build the component first and pass each object to inject before that object reads
 * its injected fields.
 */
package dalmefen.com.notesv2library.common.service.dagger.component;

import dalmefen.com.notesv2library.common.base.BaseActivity;
import dalmefen.com.notesv2library.common.handlers.AdvancedCarePlanHandler;
import dalmefen.com.notesv2library.common.handlers.AdvancedCarePlanHandler_MembersInjector;
import dalmefen.com.notesv2library.common.handlers.EditPatientInformationHandler;
import dalmefen.com.notesv2library.common.handlers.EditPatientInformationHandler_MembersInjector;
import dalmefen.com.notesv2library.common.handlers.EmergencyPreparednessHandler;
import dalmefen.com.notesv2library.common.handlers.EmergencyPreparednessHandler_MembersInjector;
import dalmefen.com.notesv2library.common.handlers.IncidentLogHandler;
import dalmefen.com.notesv2library.common.handlers.IncidentLogHandler_MembersInjector;
import dalmefen.com.notesv2library.common.handlers.InfectionLogHandler;
import dalmefen.com.notesv2library.common.handlers.InfectionLogHandler_MembersInjector;
import dalmefen.com.notesv2library.common.screen.checkforerror.CheckForErrorModel;
import dalmefen.com.notesv2library.common.screen.checkforerror.CheckForErrorModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.checkforerror.hhrgsignaturescreen.HHRGSignatureModel;
import dalmefen.com.notesv2library.common.screen.checkforerror.hhrgsignaturescreen.HHRGSignatureModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.checkforerror.questioncheckforerror.QuestionCheckForErrorModel;
import dalmefen.com.notesv2library.common.screen.checkforerror.questioncheckforerror.QuestionCheckForErrorModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.covid.CovidModel;
import dalmefen.com.notesv2library.common.screen.covid.CovidModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.embededpdf.EmbeddedPdfModel;
import dalmefen.com.notesv2library.common.screen.embededpdf.EmbeddedPdfModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.pharmacy.PharmacyModel;
import dalmefen.com.notesv2library.common.screen.pharmacy.PharmacyModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.pharmacy.newPharmacy.NewPharmacyModel;
import dalmefen.com.notesv2library.common.screen.pharmacy.newPharmacy.NewPharmacyModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList.PharmacyListModel;
import dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList.PharmacyListModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch.PharmacySearchModel;
import dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch.PharmacySearchModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.physician.NewPhysicianViewModel;
import dalmefen.com.notesv2library.common.screen.physician.NewPhysicianViewModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement.ProblemStatementFragment;
import dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement.ProblemStatementFragment_MembersInjector;
import dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement.ProblemStatementModel;
import dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement.ProblemStatementModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.PocActivityModel;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.PocActivityModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.PocStatementHolder;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.PocStatementHolder_MembersInjector;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocActivity;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocActivity_MembersInjector;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocModel;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.ProfilePocModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.sections.SectionListActivity;
import dalmefen.com.notesv2library.common.screen.sections.SectionListActivity_MembersInjector;
import dalmefen.com.notesv2library.common.screen.sections.SectionListModel;
import dalmefen.com.notesv2library.common.screen.sections.SectionListModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.subsections.FormFieldObserveHelper;
import dalmefen.com.notesv2library.common.screen.subsections.FormFieldObserveHelper_MembersInjector;
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsFragment;
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsFragment_MembersInjector;
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsModel;
import dalmefen.com.notesv2library.common.screen.subsections.SubSectionsModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentHolder;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.FormComponentHolder_MembersInjector;
import dalmefen.com.notesv2library.common.screen.supervisoryvisit.SupervisoryVisitModel;
import dalmefen.com.notesv2library.common.screen.supervisoryvisit.SupervisoryVisitModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.validateAddress.ValidateAddressModel;
import dalmefen.com.notesv2library.common.screen.validateAddress.ValidateAddressModel_MembersInjector;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity_MembersInjector;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteModel;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteModel_MembersInjector;
import dalmefen.com.notesv2library.common.service.api.BaseApiURLInterceptor;
import dalmefen.com.notesv2library.common.service.api.controllers.IPocOrdersApiService;
import dalmefen.com.notesv2library.common.service.api.controllers.ITemplateApiService;
import dalmefen.com.notesv2library.common.service.api.controllers.IWoundQuestionApiService;
import dalmefen.com.notesv2library.common.service.api.implementation.PocOrdersWebService;
import dalmefen.com.notesv2library.common.service.api.implementation.PocOrdersWebService_MembersInjector;
import dalmefen.com.notesv2library.common.service.api.implementation.TemplateWebService;
import dalmefen.com.notesv2library.common.service.api.implementation.TemplateWebService_MembersInjector;
import dalmefen.com.notesv2library.common.service.api.implementation.WoundQuestionService;
import dalmefen.com.notesv2library.common.service.api.implementation.WoundQuestionService_MembersInjector;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;
import dalmefen.com.notesv2library.common.service.bg_tasks.AnswerFlusherTask;
import dalmefen.com.notesv2library.common.service.bg_tasks.AnswerFlusherTask_MembersInjector;
import dalmefen.com.notesv2library.common.service.dagger.analytics.AnalyticsService;
import dalmefen.com.notesv2library.common.service.dagger.module.AnalyticsServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.AnalyticsServiceModule_LogAnalyticEventFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.AppFeatureServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.AppFeatureServiceModule_GetDispatcherFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.AppFeatureServiceModule_ProvideContextFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.AppFeatureServiceModule_ProvideNotesFeatureServiceFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.HookModule;
import dalmefen.com.notesv2library.common.service.dagger.module.HookModule_ProvideVisitNoteHookFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesDatabaseServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesDatabaseServiceModule_ProvideManagedRealmFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesDatabaseServiceModule_ProvideNotesDatabaseFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesDatabaseServiceModule_ProvideOfflineDatabaseFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesDatabaseServiceModule_ProvidePocOrderDatabaseFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule_ProvideAdvancedCarePlanRepositoryFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule_ProvideCheckForErrorRepositoryFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule_ProvideEditPatientInformationRepositoryFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule_ProvideEmergencyPreparednessRepositoryFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule_ProvideHhrgScreenRepositoryFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule_ProvideIncidentLogRepositoryFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule_ProvideInfectionLogRepositoryFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule_ProvideLookupRepositoryFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule_ProvideNewPhysicianRepositoryFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule_ProvideNotesRepositoryFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule_ProvidePharmacyRepositoryFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesRepositoryServiceModule_ProvideSupervisoryVisitRepositoryFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesWebServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.NotesWebServiceModule_ProvideNotesWebServiceFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.ValidationServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.ValidationServiceModule_ProvideValidationServiceFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.WebServiceModule;
import dalmefen.com.notesv2library.common.service.dagger.module.WebServiceModule_ProvideInterceptorFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.WebServiceModule_ProvidePocOrdersApiServiceFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.WebServiceModule_ProvidePocOrdersWebServiceFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.WebServiceModule_ProvideTemplateApiServiceFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.WebServiceModule_ProvideTemplateWebServiceFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.WebServiceModule_ProvideWoundQuestionApiServiceFactory;
import dalmefen.com.notesv2library.common.service.dagger.module.WebServiceModule_ProvideWoundQuestionServiceFactory;
import dalmefen.com.notesv2library.common.service.database.implementation.DatabaseInitializer;
import dalmefen.com.notesv2library.common.service.database.implementation.DatabaseInitializer_MembersInjector;
import dalmefen.com.notesv2library.common.service.database.implementation.LibraryManagedRealm;
import dalmefen.com.notesv2library.common.service.database.implementation.LibraryManagedRealm_MembersInjector;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.service.repository.implementation.NotesRepository;
import dalmefen.com.notesv2library.common.service.repository.implementation.NotesRepository_MembersInjector;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IAdvancedCarePlanRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ICheckForErrorRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEditPatientInformationRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEmergencyPreparednessRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IHhrgScreenRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IIncidentLogRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IInfectionLogRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ILookupRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IPharmacyRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ISupervisoryVisitRepository;
import dalmefen.com.notesv2library.common.service.validation.implementation.ValidationService;
import dalmefen.com.notesv2library.common.service.validation.implementation.ValidationService_MembersInjector;
import dalmefen.com.notesv2library.formbuilder.FormBinder;
import dalmefen.com.notesv2library.formbuilder.FormBinder_MembersInjector;
import dalmefen.com.notesv2library.formbuilder.FormBuilder;
import dalmefen.com.notesv2library.formbuilder.FormBuilder_MembersInjector;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent_MembersInjector;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.DiagnosisComponentHolder;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.DiagnosisComponentHolder_MembersInjector;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.EdemaListComponentHolder;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.EdemaListComponentHolder_MembersInjector;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.ListTextComponentHolder;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.MultiSelectOptionAdapter;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.MultiSelectOptionAdapter_MembersInjector;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.RadioGroupOptionAdapter;
import dalmefen.com.notesv2library.formbuilder.ui.components.adapter.RadioGroupOptionAdapter_MembersInjector;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomFrequencyCellComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomFrequencyCellComponent_MembersInjector;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.TextDiagnosisComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.TextDiagnosisComponent_MembersInjector;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.DropdownAdapterValueHelper;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.DropdownAdapterValueHelper_MembersInjector;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.PhysicianInfoLookupHelper;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.PhysicianInfoLookupHelper_MembersInjector;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.ZipCodeTextLookupHelper;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.ZipCodeTextLookupHelper_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from builder().build(), because the constructor is private. The provider
 * fields are assigned once, in initialize, during construction, and are not reassigned by any
 * method shown, so a component keeps one set of cached dependencies for its whole life. Two
 * components built from separate builders each keep their own caches and share no instances
 * through them.
 */
public final class DaggerNotesLibraryComponent implements NotesLibraryComponent {
  /**
   * Cached web service, read by the injection helpers for NotesRepository, SubSectionsModel,
   * SectionListModel, AnswerFlusherTask, VisitNoteModel and TextDiagnosisComponent, so all of them
   * receive the same instance from one component. It is the only value taken from
   * NotesWebServiceModule. That module is therefore not kept in a field, because this provider
   * already holds the factory bound to it.
   */
  private Provider<INotesWebService> provideNotesWebServiceProvider;

  /**
   * Cached features service, the dependency this component hands out most widely. Screen classes,
   * the form builder and every BaseFormComponent helper receive the same instance, so any state it
   * holds is visible to all of them.
   */
  private Provider<INotesFeaturesService> provideNotesFeatureServiceProvider;

  /**
   * Cached notes repository, shared by the sub-section, section list, visit note, POC activity,
   * COVID, question check-for-error and form component helpers. The component also has an inject
   * overload for NotesRepository, but nothing here calls it on the instance this provider returns.
   */
  private Provider<INotesRepository> provideNotesRepositoryProvider;

  /**
   * Cached lookup repository, read by the three BaseFormComponent helpers,
   * DropdownAdapterValueHelper and ZipCodeTextLookupHelper.
   */
  private Provider<ILookupRepository> provideLookupRepositoryProvider;

  /**
   * Cached POC orders API service, read only by injectPocOrdersWebService.
   */
  private Provider<IPocOrdersApiService> providePocOrdersApiServiceProvider;

  /**
   * Cached URL interceptor. PocOrdersWebService, TemplateWebService and WoundQuestionService
   * objects injected by one component all receive this same instance.
   */
  private Provider<BaseApiURLInterceptor> provideInterceptorProvider;

  /**
   * Cached template API service, read only by injectTemplateWebService.
   */
  private Provider<ITemplateApiService> provideTemplateApiServiceProvider;

  /**
   * Cached wound question API service, read only by injectWoundQuestionService.
   */
  private Provider<IWoundQuestionApiService> provideWoundQuestionApiServiceProvider;

  /**
   * Cached supervisory visit repository, read only by injectSupervisoryVisitModel.
   */
  private Provider<ISupervisoryVisitRepository> provideSupervisoryVisitRepositoryProvider;

  /**
   * Cached emergency preparedness repository, read only by injectEmergencyPreparednessHandler.
   */
  private Provider<IEmergencyPreparednessRepository> provideEmergencyPreparednessRepositoryProvider;

  /**
   * Cached infection log repository. DropdownAdapterValueHelper and InfectionLogHandler instances
   * receive the same object from it.
   */
  private Provider<IInfectionLogRepository> provideInfectionLogRepositoryProvider;

  /**
   * Cached repository shared by PhysicianInfoLookupHelper, EditPatientInformationHandler and
   * ValidateAddressModel.
   */
  private Provider<IEditPatientInformationRepository> provideEditPatientInformationRepositoryProvider;

  /**
   * Cached advanced care plan repository, read only by injectAdvancedCarePlanHandler.
   */
  private Provider<IAdvancedCarePlanRepository> provideAdvancedCarePlanRepositoryProvider;

  /**
   * Cached incident log repository, read only by injectIncidentLogHandler.
   */
  private Provider<IIncidentLogRepository> provideIncidentLogRepositoryProvider;

  /**
   * Cached pharmacy repository, given to the list, search and new-pharmacy models.
   * injectPharmacyModel does not read it; that model receives only the visit details database.
   */
  private Provider<IPharmacyRepository> providePharmacyRepositoryProvider;

  /**
   * Cached check-for-error repository, shared by CheckForErrorModel and
   * QuestionCheckForErrorModel.
   */
  private Provider<ICheckForErrorRepository> provideCheckForErrorRepositoryProvider;

  /**
   * Cached HHRG screen repository, shared by HHRGSignatureModel and EmbeddedPdfModel.
   */
  private Provider<IHhrgScreenRepository> provideHhrgScreenRepositoryProvider;

  private final DaggerNotesLibraryComponent notesLibraryComponent = this;

  /**
   * Kept because the four databases and the managed realm are not cached: each injection asks this
   * module again. For example, injecting one BaseFormComponent makes four separate calls to it,
   * for the notes, visit details, POC order and offline databases.
   */
  private final NotesDatabaseServiceModule notesDatabaseServiceModule;

  /**
   * Used at each injection of NotesRepository and of the three BaseFormComponent helpers, to get a
   * validation service. The value comes from a fresh module call each time and is not cached here.
   */
  private final ValidationServiceModule validationServiceModule;

  /**
   * Serves two roles. initialize binds it into the API service and interceptor providers, and the
   * inject helpers also call it directly each time for the POC orders, template and wound question
   * web services given to NotesRepository, ProfilePocModel and ProblemStatementModel.
   */
  private final WebServiceModule webServiceModule;

  /**
   * Supplies the cached features service through initialize. It is also called at each injection
   * for the context and the dispatcher, which are not cached here.
   */
  private final AppFeatureServiceModule appFeatureServiceModule;

  /**
   * Used only by injectSubSectionsModel, to get the visit note save hook.
   */
  private final HookModule hookModule;

  /**
   * Its logAnalyticEvent method is called at each injection of SectionListActivity,
   * SubSectionsFragment, VisitNoteActivity, ProblemStatementFragment and ProfilePocActivity. Those
   * objects get whatever that call returns, not a component-wide cached value.
   */
  private final AnalyticsServiceModule analyticsServiceModule;

  /**
   * Bound into eleven cached repository providers by initialize. It is kept as a field only
   * because the new physician repository is fetched uncached, with a direct call at each
   * NewPhysicianViewModel injection.
   */
  private final NotesRepositoryServiceModule notesRepositoryServiceModule;

  /**
   * Build() has already made sure every argument is non-null before this constructor runs. The web
   * service module is passed through to initialize but never stored, because only its provider
   * needs it.
   */
  private DaggerNotesLibraryComponent(
      NotesWebServiceModule notesWebServiceModuleParam,
      NotesDatabaseServiceModule notesDatabaseServiceModuleParam,
      NotesRepositoryServiceModule notesRepositoryServiceModuleParam,
      AppFeatureServiceModule appFeatureServiceModuleParam,
      ValidationServiceModule validationServiceModuleParam,
      WebServiceModule webServiceModuleParam,
      AnalyticsServiceModule analyticsServiceModuleParam,
      HookModule hookModuleParam) {
    // These assignments and initialize both finish before build() returns the component, so no
    // inject call can see an unset module field or a null provider.
    this.notesDatabaseServiceModule = notesDatabaseServiceModuleParam;
    this.validationServiceModule = validationServiceModuleParam;
    this.webServiceModule = webServiceModuleParam;
    this.appFeatureServiceModule = appFeatureServiceModuleParam;
    this.hookModule = hookModuleParam;
    this.analyticsServiceModule = analyticsServiceModuleParam;
    this.notesRepositoryServiceModule = notesRepositoryServiceModuleParam;
    // Only wraps factories. Neither the factory create calls nor DoubleCheck.provider invoke a
    // module method, so building the component runs no provide method; the first get() on each
    // provider does.
    initialize(notesWebServiceModuleParam, notesDatabaseServiceModuleParam, notesRepositoryServiceModuleParam, appFeatureServiceModuleParam, validationServiceModuleParam, webServiceModuleParam, analyticsServiceModuleParam, hookModuleParam);

  }

  /**
   * Returns a new, empty Builder each time. The required modules must be set on it before build()
   * is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line binds one provide method's factory to its module and wraps it in DoubleCheck. On the
   * first get(), DoubleCheck calls the factory, stores the result and returns it, and every later
   * get() returns that stored value, with locking so that concurrent first calls still produce one
   * instance. For example, if SubSectionsModel and VisitNoteModel are injected in turn,
   * provideNotesRepository runs once, on the first injection, and both models hold the same
   * repository.
   */
  private void initialize(final NotesWebServiceModule notesWebServiceModuleParam,
      final NotesDatabaseServiceModule notesDatabaseServiceModuleParam,
      final NotesRepositoryServiceModule notesRepositoryServiceModuleParam,
      final AppFeatureServiceModule appFeatureServiceModuleParam,
      final ValidationServiceModule validationServiceModuleParam,
      final WebServiceModule webServiceModuleParam,
      final AnalyticsServiceModule analyticsServiceModuleParam,
      final HookModule hookModuleParam) {
    // This is the single place the web service module is read. Everything that needs
    // INotesWebService goes through this provider.
    this.provideNotesWebServiceProvider = DoubleCheck.provider(NotesWebServiceModule_ProvideNotesWebServiceFactory.create(notesWebServiceModuleParam));
    this.provideNotesFeatureServiceProvider = DoubleCheck.provider(AppFeatureServiceModule_ProvideNotesFeatureServiceFactory.create(appFeatureServiceModuleParam));
    // The notes and lookup repositories use the same repository module as the nine repository
    // providers further down. Each provider still caches its own result on its own.
    this.provideNotesRepositoryProvider = DoubleCheck.provider(NotesRepositoryServiceModule_ProvideNotesRepositoryFactory.create(notesRepositoryServiceModuleParam));
    this.provideLookupRepositoryProvider = DoubleCheck.provider(NotesRepositoryServiceModule_ProvideLookupRepositoryFactory.create(notesRepositoryServiceModuleParam));
    // The three API services and the interceptor come from the same web service module that the
    // inject helpers also call directly for the uncached web service wrappers.
    this.providePocOrdersApiServiceProvider = DoubleCheck.provider(WebServiceModule_ProvidePocOrdersApiServiceFactory.create(webServiceModuleParam));
    this.provideInterceptorProvider = DoubleCheck.provider(WebServiceModule_ProvideInterceptorFactory.create(webServiceModuleParam));
    this.provideTemplateApiServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideTemplateApiServiceFactory.create(webServiceModuleParam));
    this.provideWoundQuestionApiServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideWoundQuestionApiServiceFactory.create(webServiceModuleParam));
    // Of the eleven repository providers built from the repository module, the seven from here
    // down serve single screens or handlers, and each is cached like the others. The module's new
    // physician repository is not wrapped here, so it is not cached.
    this.provideSupervisoryVisitRepositoryProvider = DoubleCheck.provider(NotesRepositoryServiceModule_ProvideSupervisoryVisitRepositoryFactory.create(notesRepositoryServiceModuleParam));
    this.provideEmergencyPreparednessRepositoryProvider = DoubleCheck.provider(NotesRepositoryServiceModule_ProvideEmergencyPreparednessRepositoryFactory.create(notesRepositoryServiceModuleParam));
    this.provideInfectionLogRepositoryProvider = DoubleCheck.provider(NotesRepositoryServiceModule_ProvideInfectionLogRepositoryFactory.create(notesRepositoryServiceModuleParam));
    this.provideEditPatientInformationRepositoryProvider = DoubleCheck.provider(NotesRepositoryServiceModule_ProvideEditPatientInformationRepositoryFactory.create(notesRepositoryServiceModuleParam));
    this.provideAdvancedCarePlanRepositoryProvider = DoubleCheck.provider(NotesRepositoryServiceModule_ProvideAdvancedCarePlanRepositoryFactory.create(notesRepositoryServiceModuleParam));
    this.provideIncidentLogRepositoryProvider = DoubleCheck.provider(NotesRepositoryServiceModule_ProvideIncidentLogRepositoryFactory.create(notesRepositoryServiceModuleParam));
    this.providePharmacyRepositoryProvider = DoubleCheck.provider(NotesRepositoryServiceModule_ProvidePharmacyRepositoryFactory.create(notesRepositoryServiceModuleParam));
    this.provideCheckForErrorRepositoryProvider = DoubleCheck.provider(NotesRepositoryServiceModule_ProvideCheckForErrorRepositoryFactory.create(notesRepositoryServiceModuleParam));
    this.provideHhrgScreenRepositoryProvider = DoubleCheck.provider(NotesRepositoryServiceModule_ProvideHhrgScreenRepositoryFactory.create(notesRepositoryServiceModuleParam));
  }

  /**
   * Each public inject overload hands off to the matching private helper. The helper writes into
   * the given object and returns it, and that return value is dropped here.
   */
  @Override
  public void inject(NotesRepository repo) {
    injectNotesRepository(repo);
  }

  @Override
  public void inject(DatabaseInitializer databaseInitializer) {
    // Gives the initializer a managed realm and a context. Both come from new module calls, not
    // from a cache.
    injectDatabaseInitializer(databaseInitializer);
  }

  @Override
  public void inject(ValidationService validationService) {
    // Gives ValidationService only the notes database.
    injectValidationService(validationService);
  }

  @Override
  public void inject(FormBinder formBinder) {
    // Gives FormBinder the notes and POC order databases.
    injectFormBinder(formBinder);
  }

  @Override
  public void inject(SubSectionsModel subSectionsModel) {
    injectSubSectionsModel(subSectionsModel);
  }

  @Override
  public void inject(SectionListModel sectionListModel) {
    injectSectionListModel(sectionListModel);
  }

  /**
   * Java picks the overload from the argument's compile-time type. Passing a
   * CustomFrequencyCellComponent or TextDiagnosisComponent through a variable typed
   * BaseFormComponent runs only the nine base injections and skips the subclass-specific field.
   */
  @Override
  public void inject(BaseFormComponent baseFormComponent) {
    injectBaseFormComponent(baseFormComponent);
  }

  @Override
  public void inject(FormBuilder formBuilder) {
    injectFormBuilder(formBuilder);
  }

  @Override
  public void inject(FormComponentHolder formComponentHolder) {
    injectFormComponentHolder(formComponentHolder);
  }

  @Override
  public void inject(FormFieldObserveHelper formFieldObserveHelper) {
    injectFormFieldObserveHelper(formFieldObserveHelper);
  }

  @Override
  public void inject(RadioGroupOptionAdapter radioGroupOptionAdapter) {
    injectRadioGroupOptionAdapter(radioGroupOptionAdapter);
  }

  @Override
  public void inject(MultiSelectOptionAdapter multiSelectOptionAdapter) {
    injectMultiSelectOptionAdapter(multiSelectOptionAdapter);
  }

  /**
   * AnswerFlusherTask receives the cached web service and a visit details database from a fresh
   * call.
   */
  @Override
  public void inject(AnswerFlusherTask answerFlusherTask) {
    injectAnswerFlusherTask(answerFlusherTask);
  }

  @Override
  public void inject(EdemaListComponentHolder edemaListComponentHolder) {
    injectEdemaListComponentHolder(edemaListComponentHolder);
  }

  @Override
  public void inject(DiagnosisComponentHolder diagnosisComponentHolder) {
    injectDiagnosisComponentHolder(diagnosisComponentHolder);
  }

  @Override
  public void inject(VisitNoteModel visitNoteModel) {
    injectVisitNoteModel(visitNoteModel);
  }

  /**
   * PocOrdersWebService, TemplateWebService and WoundQuestionService each get their API service
   * and the shared interceptor here. The web service objects that injectNotesRepository and the
   * POC models receive come from the web service module instead, not through these overloads.
   */
  @Override
  public void inject(PocOrdersWebService pocOrdersWebService) {
    injectPocOrdersWebService(pocOrdersWebService);
  }

  @Override
  public void inject(ProfilePocModel profilePocModel) {
    injectProfilePocModel(profilePocModel);
  }

  @Override
  public void inject(ProblemStatementModel problemStatementModel) {
    injectProblemStatementModel(problemStatementModel);
  }

  @Override
  public void inject(PocActivityModel pocActivityModel) {
    injectPocActivityModel(pocActivityModel);
  }

  @Override
  public void inject(SectionListActivity sectionListActivity) {
    injectSectionListActivity(sectionListActivity);
  }

  @Override
  public void inject(SubSectionsFragment subSectionsFragment) {
    injectSubSectionsFragment(subSectionsFragment);
  }

  @Override
  public void inject(VisitNoteActivity visitNoteActivity) {
    injectVisitNoteActivity(visitNoteActivity);
  }

  @Override
  public void inject(CustomFrequencyCellComponent customFrequencyCellComponent) {
    injectCustomFrequencyCellComponent(customFrequencyCellComponent);
  }

  @Override
  public void inject(ProblemStatementFragment problemStatementFragment) {
    injectProblemStatementFragment(problemStatementFragment);
  }

  @Override
  public void inject(ProfilePocActivity profilePocActivity) {
    injectProfilePocActivity(profilePocActivity);
  }

  @Override
  public void inject(PocStatementHolder pocStatementHolder) {
    injectPocStatementHolder(pocStatementHolder);
  }

  /**
   * LibraryManagedRealm receives the visit details database. The realm handed to
   * DatabaseInitializer comes separately from provideManagedRealm.
   */
  @Override
  public void inject(LibraryManagedRealm libraryManagedRealm) {
    injectLibraryManagedRealm(libraryManagedRealm);
  }

  @Override
  public void inject(TextDiagnosisComponent textDiagnosisComponent) {
    injectTextDiagnosisComponent(textDiagnosisComponent);
  }

  @Override
  public void inject(CovidModel covidModel) {
    injectCovidModel(covidModel);
  }

  @Override
  public void inject(TemplateWebService templateWebService) {
    injectTemplateWebService(templateWebService);
  }

  @Override
  public void inject(WoundQuestionService woundQuestionService) {
    injectWoundQuestionService(woundQuestionService);
  }

  @Override
  public void inject(SupervisoryVisitModel supervisoryVisitModel) {
    injectSupervisoryVisitModel(supervisoryVisitModel);
  }

  @Override
  public void inject(EmergencyPreparednessHandler emergencyPreparednessHandler) {
    injectEmergencyPreparednessHandler(emergencyPreparednessHandler);
  }

  @Override
  public void inject(DropdownAdapterValueHelper dropdownAdapterValueHelper) {
    injectDropdownAdapterValueHelper(dropdownAdapterValueHelper);
  }

  @Override
  public void inject(PhysicianInfoLookupHelper physicianInfoLookupHelper) {
    injectPhysicianInfoLookupHelper(physicianInfoLookupHelper);
  }

  @Override
  public void inject(AdvancedCarePlanHandler advancedCarePlanHandler) {
    injectAdvancedCarePlanHandler(advancedCarePlanHandler);
  }

  @Override
  public void inject(EditPatientInformationHandler editPatientInformationHandler) {
    injectEditPatientInformationHandler(editPatientInformationHandler);
  }

  @Override
  public void inject(ZipCodeTextLookupHelper zipCodeTextLookupHelper) {
    injectZipCodeTextLookupHelper(zipCodeTextLookupHelper);
  }

  @Override
  public void inject(InfectionLogHandler infectionLogHandler) {
    injectInfectionLogHandler(infectionLogHandler);
  }

  @Override
  public void inject(IncidentLogHandler incidentLogHandler) {
    injectIncidentLogHandler(incidentLogHandler);
  }

  @Override
  public void inject(PharmacyListModel pharmacyListModel) {
    injectPharmacyListModel(pharmacyListModel);
  }

  @Override
  public void inject(PharmacyModel pharmacyModel) {
    injectPharmacyModel(pharmacyModel);
  }

  @Override
  public void inject(PharmacySearchModel pharmacySearchModel) {
    injectPharmacySearchModel(pharmacySearchModel);
  }

  @Override
  public void inject(NewPharmacyModel newPharmacyModel) {
    injectNewPharmacyModel(newPharmacyModel);
  }

  @Override
  public void inject(CheckForErrorModel checkForErrorModel) {
    injectCheckForErrorModel(checkForErrorModel);
  }

  @Override
  public void inject(QuestionCheckForErrorModel questionCheckForErrorModel) {
    injectQuestionCheckForErrorModel(questionCheckForErrorModel);
  }

  @Override
  public void inject(HHRGSignatureModel hhrgSignatureModel) {
    injectHHRGSignatureModel(hhrgSignatureModel);
  }

  @Override
  public void inject(EmbeddedPdfModel embeddedPdfModel) {
    injectEmbeddedPdfModel(embeddedPdfModel);
  }

  @Override
  public void inject(ValidateAddressModel validateAddressModel) {
    injectValidateAddressModel(validateAddressModel);
  }

  @Override
  public void inject(NewPhysicianViewModel newPhysicianViewModel) {
    injectNewPhysicianViewModel(newPhysicianViewModel);
  }

  /**
   * Fills seven fields in NotesRepository. Only the web service comes from a cached provider; the
   * notes database, validation service, visit details database and the three web service wrappers
   * each come from a fresh module call. Two repositories injected in turn therefore share one
   * INotesWebService, but each receives whatever its own provideNotesDatabase call returned.
   */
  private NotesRepository injectNotesRepository(NotesRepository instance) {
    NotesRepository_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    NotesRepository_MembersInjector.injectMNotesWebService(instance, provideNotesWebServiceProvider.get());
    NotesRepository_MembersInjector.injectMValidationService(instance, ValidationServiceModule_ProvideValidationServiceFactory.provideValidationService(validationServiceModule));
    NotesRepository_MembersInjector.injectMDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    // These three wrappers come straight from the web service module on every call. They do not
    // pass through the PocOrdersWebService, TemplateWebService or WoundQuestionService inject
    // overloads of this component.
    NotesRepository_MembersInjector.injectMPocOrdersWebService(instance, WebServiceModule_ProvidePocOrdersWebServiceFactory.providePocOrdersWebService(webServiceModule));
    NotesRepository_MembersInjector.injectMTemplateWebService(instance, WebServiceModule_ProvideTemplateWebServiceFactory.provideTemplateWebService(webServiceModule));
    NotesRepository_MembersInjector.injectMWoundQuestionService(instance, WebServiceModule_ProvideWoundQuestionServiceFactory.provideWoundQuestionService(webServiceModule));
    return instance;
  }

  /**
   * Both values come from fresh module calls. Injecting two initializers asks provideManagedRealm
   * twice.
   */
  private DatabaseInitializer injectDatabaseInitializer(DatabaseInitializer instance) {
    DatabaseInitializer_MembersInjector.injectMManagedRealm(instance, NotesDatabaseServiceModule_ProvideManagedRealmFactory.provideManagedRealm(notesDatabaseServiceModule));
    DatabaseInitializer_MembersInjector.injectMContext(instance, AppFeatureServiceModule_ProvideContextFactory.provideContext(appFeatureServiceModule));
    return instance;
  }

  /**
   * The validation service's only injected field is the notes database. The validation service
   * that NotesRepository and form components receive comes separately from
   * ValidationServiceModule.
   */
  private ValidationService injectValidationService(ValidationService instance) {
    ValidationService_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Both databases come from fresh calls to the database module. FormBinder receives no cached
   * provider.
   */
  private FormBinder injectFormBinder(FormBinder instance) {
    FormBinder_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    FormBinder_MembersInjector.injectMPocOrdersDatabase(instance, NotesDatabaseServiceModule_ProvidePocOrderDatabaseFactory.providePocOrderDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Fills eight fields. Three come from cached providers (features service, notes repository, web
   * service) and five from fresh module calls (notes, visit details and offline databases, the
   * save hook and the context). If a new dependency needs to be shared across screens, it has to
   * be given a DoubleCheck provider in initialize like the first group.
   */
  private SubSectionsModel injectSubSectionsModel(SubSectionsModel instance) {
    SubSectionsModel_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    SubSectionsModel_MembersInjector.injectMFeaturesService(instance, provideNotesFeatureServiceProvider.get());
    SubSectionsModel_MembersInjector.injectMNotesRepository(instance, provideNotesRepositoryProvider.get());
    SubSectionsModel_MembersInjector.injectMNotesWebservice(instance, provideNotesWebServiceProvider.get());
    SubSectionsModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    SubSectionsModel_MembersInjector.injectMOfflineDatabase(instance, NotesDatabaseServiceModule_ProvideOfflineDatabaseFactory.provideOfflineDatabase(notesDatabaseServiceModule));
    // This is the only use of HookModule in the component, so SubSectionsModel is the only shown
    // target that receives the visit note save hook.
    SubSectionsModel_MembersInjector.injectMSaveHook(instance, HookModule_ProvideVisitNoteHookFactory.provideVisitNoteHook(hookModule));
    SubSectionsModel_MembersInjector.injectMContext(instance, AppFeatureServiceModule_ProvideContextFactory.provideContext(appFeatureServiceModule));
    return instance;
  }

  /**
   * SectionListModel receives the same cached repository, features service and web service as the
   * sub-section and visit note models, plus two databases fetched fresh.
   */
  private SectionListModel injectSectionListModel(SectionListModel instance) {
    SectionListModel_MembersInjector.injectMNotesRepository(instance, provideNotesRepositoryProvider.get());
    SectionListModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    SectionListModel_MembersInjector.injectMFeaturesService(instance, provideNotesFeatureServiceProvider.get());
    SectionListModel_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    SectionListModel_MembersInjector.injectMNotesWebService(instance, provideNotesWebServiceProvider.get());
    return instance;
  }

  /**
   * Fills nine fields in a fixed order. injectCustomFrequencyCellComponent and
   * injectTextDiagnosisComponent repeat these same nine calls before their own, so adding or
   * removing a base dependency means changing all three helpers or the subclasses will miss it.
   */
  private BaseFormComponent injectBaseFormComponent(BaseFormComponent instance) {
    BaseFormComponent_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    BaseFormComponent_MembersInjector.injectMValidationService(instance, ValidationServiceModule_ProvideValidationServiceFactory.provideValidationService(validationServiceModule));
    BaseFormComponent_MembersInjector.injectMFeaturesService(instance, provideNotesFeatureServiceProvider.get());
    BaseFormComponent_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    BaseFormComponent_MembersInjector.injectMPocOrdersDatabase(instance, NotesDatabaseServiceModule_ProvidePocOrderDatabaseFactory.providePocOrderDatabase(notesDatabaseServiceModule));
    BaseFormComponent_MembersInjector.injectMNotesRepository(instance, provideNotesRepositoryProvider.get());
    BaseFormComponent_MembersInjector.injectMOfflineDatabase(instance, NotesDatabaseServiceModule_ProvideOfflineDatabaseFactory.provideOfflineDatabase(notesDatabaseServiceModule));
    BaseFormComponent_MembersInjector.injectMLookupRepository(instance, provideLookupRepositoryProvider.get());
    // The dispatcher is fetched fresh from the app feature module. Whether two form components
    // share one depends on what getDispatcher returns.
    BaseFormComponent_MembersInjector.injectMAppDispatcher(instance, AppFeatureServiceModule_GetDispatcherFactory.getDispatcher(appFeatureServiceModule));
    return instance;
  }

  /**
   * FormBuilder's only injected dependency is the cached features service.
   */
  private FormBuilder injectFormBuilder(FormBuilder instance) {
    FormBuilder_MembersInjector.injectMFeaturesService(instance, provideNotesFeatureServiceProvider.get());
    return instance;
  }

  /**
   * FormComponentHolder receives just the notes database, from a fresh module call.
   */
  private FormComponentHolder injectFormComponentHolder(FormComponentHolder instance) {
    FormComponentHolder_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Receives the same pair of databases as FormBinder, each from its own call.
   */
  private FormFieldObserveHelper injectFormFieldObserveHelper(FormFieldObserveHelper instance) {
    FormFieldObserveHelper_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    FormFieldObserveHelper_MembersInjector.injectMPocOrdersDatabase(instance, NotesDatabaseServiceModule_ProvidePocOrderDatabaseFactory.providePocOrderDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * The radio group adapter needs only the notes database. The multi-select adapter below also
   * receives the visit details database.
   */
  private RadioGroupOptionAdapter injectRadioGroupOptionAdapter(RadioGroupOptionAdapter instance) {
    RadioGroupOptionAdapter_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Both databases are fetched fresh for each adapter instance injected.
   */
  private MultiSelectOptionAdapter injectMultiSelectOptionAdapter(
      MultiSelectOptionAdapter instance) {
    MultiSelectOptionAdapter_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    MultiSelectOptionAdapter_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Pairs the cached web service with a freshly fetched visit details database.
   */
  private AnswerFlusherTask injectAnswerFlusherTask(AnswerFlusherTask instance) {
    AnswerFlusherTask_MembersInjector.injectMNotesWebService(instance, provideNotesWebServiceProvider.get());
    AnswerFlusherTask_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * The edema list holder receives the notes and visit details databases. The diagnosis holder
   * below receives these two plus the offline database.
   */
  private EdemaListComponentHolder injectEdemaListComponentHolder(
      EdemaListComponentHolder instance) {
    EdemaListComponentHolder_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    EdemaListComponentHolder_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * All three databases come from separate module calls, so nothing in this method is cached.
   */
  private DiagnosisComponentHolder injectDiagnosisComponentHolder(
      DiagnosisComponentHolder instance) {
    DiagnosisComponentHolder_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    DiagnosisComponentHolder_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    DiagnosisComponentHolder_MembersInjector.injectMOfflineDatabase(instance, NotesDatabaseServiceModule_ProvideOfflineDatabaseFactory.provideOfflineDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Fills six fields: three cached (repository, features service, web service) and three databases
   * from fresh calls. This is the same mix as SubSectionsModel but without the hook and context.
   */
  private VisitNoteModel injectVisitNoteModel(VisitNoteModel instance) {
    VisitNoteModel_MembersInjector.injectMNotesRepository(instance, provideNotesRepositoryProvider.get());
    VisitNoteModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    VisitNoteModel_MembersInjector.injectMFeaturesService(instance, provideNotesFeatureServiceProvider.get());
    VisitNoteModel_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    VisitNoteModel_MembersInjector.injectMNotesWebService(instance, provideNotesWebServiceProvider.get());
    VisitNoteModel_MembersInjector.injectMOfflineDatabase(instance, NotesDatabaseServiceModule_ProvideOfflineDatabaseFactory.provideOfflineDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Combines the cached POC orders API service and the shared interceptor with a visit details
   * database and a context fetched fresh.
   */
  private PocOrdersWebService injectPocOrdersWebService(PocOrdersWebService instance) {
    PocOrdersWebService_MembersInjector.injectMPocOrdersApiService(instance, providePocOrdersApiServiceProvider.get());
    // The field named session database receives the visit details database. No separate session
    // database provider exists in this component.
    PocOrdersWebService_MembersInjector.injectMSessionDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    PocOrdersWebService_MembersInjector.injectMContext(instance, AppFeatureServiceModule_ProvideContextFactory.provideContext(appFeatureServiceModule));
    PocOrdersWebService_MembersInjector.injectMURLInterceptor(instance, provideInterceptorProvider.get());
    return instance;
  }

  /**
   * Gets its POC orders web service from the web service module, not from the PocOrdersWebService
   * inject overload. The three databases are each fetched fresh.
   */
  private ProfilePocModel injectProfilePocModel(ProfilePocModel instance) {
    ProfilePocModel_MembersInjector.injectMPocOrdersWebService(instance, WebServiceModule_ProvidePocOrdersWebServiceFactory.providePocOrdersWebService(webServiceModule));
    ProfilePocModel_MembersInjector.injectMPocOrdersDatabase(instance, NotesDatabaseServiceModule_ProvidePocOrderDatabaseFactory.providePocOrderDatabase(notesDatabaseServiceModule));
    ProfilePocModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    ProfilePocModel_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Same pattern as ProfilePocModel minus the notes database: one web service wrapper and two
   * databases, all uncached.
   */
  private ProblemStatementModel injectProblemStatementModel(ProblemStatementModel instance) {
    ProblemStatementModel_MembersInjector.injectMPocOrdersWebService(instance, WebServiceModule_ProvidePocOrdersWebServiceFactory.providePocOrdersWebService(webServiceModule));
    ProblemStatementModel_MembersInjector.injectMPocOrdersDatabase(instance, NotesDatabaseServiceModule_ProvidePocOrderDatabaseFactory.providePocOrderDatabase(notesDatabaseServiceModule));
    ProblemStatementModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Pairs a freshly fetched visit details database with the cached notes repository.
   */
  private PocActivityModel injectPocActivityModel(PocActivityModel instance) {
    PocActivityModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    PocActivityModel_MembersInjector.injectMNotesRepository(instance, provideNotesRepositoryProvider.get());
    return instance;
  }

  /**
   * The analytics value comes from a new logAnalyticEvent call for each activity injected. The
   * features service is the shared cached one.
   */
  private SectionListActivity injectSectionListActivity(SectionListActivity instance) {
    SectionListActivity_MembersInjector.injectMFeaturesService(instance, provideNotesFeatureServiceProvider.get());
    SectionListActivity_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    SectionListActivity_MembersInjector.injectMAnalyticsService(instance, AnalyticsServiceModule_LogAnalyticEventFactory.logAnalyticEvent(analyticsServiceModule));
    return instance;
  }

  /**
   * The fragment receives a fresh analytics value and the cached features service. Unlike its
   * SubSectionsModel, it receives no databases.
   */
  private SubSectionsFragment injectSubSectionsFragment(SubSectionsFragment instance) {
    SubSectionsFragment_MembersInjector.injectMAnalyticsService(instance, AnalyticsServiceModule_LogAnalyticEventFactory.logAnalyticEvent(analyticsServiceModule));
    SubSectionsFragment_MembersInjector.injectMFeaturesService(instance, provideNotesFeatureServiceProvider.get());
    return instance;
  }

  /**
   * Same three dependencies as SectionListActivity, with the same mix: features service cached,
   * the visit details database and the analytics value fetched fresh.
   */
  private VisitNoteActivity injectVisitNoteActivity(VisitNoteActivity instance) {
    VisitNoteActivity_MembersInjector.injectMFeaturesService(instance, provideNotesFeatureServiceProvider.get());
    VisitNoteActivity_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    VisitNoteActivity_MembersInjector.injectMAnalyticsService(instance, AnalyticsServiceModule_LogAnalyticEventFactory.logAnalyticEvent(analyticsServiceModule));
    return instance;
  }

  /**
   * Runs the nine BaseFormComponent injections first, then sets this class's own visit details
   * field.
   */
  private CustomFrequencyCellComponent injectCustomFrequencyCellComponent(
      CustomFrequencyCellComponent instance) {
    BaseFormComponent_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    BaseFormComponent_MembersInjector.injectMValidationService(instance, ValidationServiceModule_ProvideValidationServiceFactory.provideValidationService(validationServiceModule));
    BaseFormComponent_MembersInjector.injectMFeaturesService(instance, provideNotesFeatureServiceProvider.get());
    BaseFormComponent_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    BaseFormComponent_MembersInjector.injectMPocOrdersDatabase(instance, NotesDatabaseServiceModule_ProvidePocOrderDatabaseFactory.providePocOrderDatabase(notesDatabaseServiceModule));
    BaseFormComponent_MembersInjector.injectMNotesRepository(instance, provideNotesRepositoryProvider.get());
    BaseFormComponent_MembersInjector.injectMOfflineDatabase(instance, NotesDatabaseServiceModule_ProvideOfflineDatabaseFactory.provideOfflineDatabase(notesDatabaseServiceModule));
    BaseFormComponent_MembersInjector.injectMLookupRepository(instance, provideLookupRepositoryProvider.get());
    BaseFormComponent_MembersInjector.injectMAppDispatcher(instance, AppFeatureServiceModule_GetDispatcherFactory.getDispatcher(appFeatureServiceModule));
    // Fetches the visit details database a second time, separately from the base call above. The
    // two fields hold the same object only if the module returns the same one each time.
    CustomFrequencyCellComponent_MembersInjector.injectMVisitDetails(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * ProblemStatementFragment's only injected dependency is an analytics value from a fresh module
   * call.
   */
  private ProblemStatementFragment injectProblemStatementFragment(
      ProblemStatementFragment instance) {
    ProblemStatementFragment_MembersInjector.injectMAnalyticsService(instance, AnalyticsServiceModule_LogAnalyticEventFactory.logAnalyticEvent(analyticsServiceModule));
    return instance;
  }

  /**
   * ProfilePocActivity's only injected dependency is an analytics value from a fresh module call.
   */
  private ProfilePocActivity injectProfilePocActivity(ProfilePocActivity instance) {
    ProfilePocActivity_MembersInjector.injectMAnalyticsService(instance, AnalyticsServiceModule_LogAnalyticEventFactory.logAnalyticEvent(analyticsServiceModule));
    return instance;
  }

  /**
   * The holder receives only a visit details database.
   */
  private PocStatementHolder injectPocStatementHolder(PocStatementHolder instance) {
    PocStatementHolder_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * The field is spelled MVisitDetailDatabase but receives the same visit details database type
   * that other targets receive.
   */
  private LibraryManagedRealm injectLibraryManagedRealm(LibraryManagedRealm instance) {
    LibraryManagedRealm_MembersInjector.injectMVisitDetailDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Runs the nine BaseFormComponent injections, then sets the cached web service on this
   * subclass's own field.
   */
  private TextDiagnosisComponent injectTextDiagnosisComponent(TextDiagnosisComponent instance) {
    BaseFormComponent_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    BaseFormComponent_MembersInjector.injectMValidationService(instance, ValidationServiceModule_ProvideValidationServiceFactory.provideValidationService(validationServiceModule));
    BaseFormComponent_MembersInjector.injectMFeaturesService(instance, provideNotesFeatureServiceProvider.get());
    BaseFormComponent_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    BaseFormComponent_MembersInjector.injectMPocOrdersDatabase(instance, NotesDatabaseServiceModule_ProvidePocOrderDatabaseFactory.providePocOrderDatabase(notesDatabaseServiceModule));
    BaseFormComponent_MembersInjector.injectMNotesRepository(instance, provideNotesRepositoryProvider.get());
    BaseFormComponent_MembersInjector.injectMOfflineDatabase(instance, NotesDatabaseServiceModule_ProvideOfflineDatabaseFactory.provideOfflineDatabase(notesDatabaseServiceModule));
    BaseFormComponent_MembersInjector.injectMLookupRepository(instance, provideLookupRepositoryProvider.get());
    BaseFormComponent_MembersInjector.injectMAppDispatcher(instance, AppFeatureServiceModule_GetDispatcherFactory.getDispatcher(appFeatureServiceModule));
    // This is the only form component that also receives the web service, and it gets the same
    // cached instance as NotesRepository and the screen models.
    TextDiagnosisComponent_MembersInjector.injectMNotesWebService(instance, provideNotesWebServiceProvider.get());
    return instance;
  }

  /**
   * The COVID model receives the cached notes repository and a freshly fetched visit details
   * database.
   */
  private CovidModel injectCovidModel(CovidModel instance) {
    CovidModel_MembersInjector.injectMNotesRepository(instance, provideNotesRepositoryProvider.get());
    CovidModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Same shape as injectPocOrdersWebService: a cached API service and the shared interceptor, plus
   * a visit details database under the session database name and a context, both fetched fresh.
   */
  private TemplateWebService injectTemplateWebService(TemplateWebService instance) {
    TemplateWebService_MembersInjector.injectMTemplateApiService(instance, provideTemplateApiServiceProvider.get());
    TemplateWebService_MembersInjector.injectMSessionDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    TemplateWebService_MembersInjector.injectMContext(instance, AppFeatureServiceModule_ProvideContextFactory.provideContext(appFeatureServiceModule));
    TemplateWebService_MembersInjector.injectMURLInterceptor(instance, provideInterceptorProvider.get());
    return instance;
  }

  /**
   * Receives the same shared interceptor as the other two web services, here under the field name
   * BaseApiURLInterceptor.
   */
  private WoundQuestionService injectWoundQuestionService(WoundQuestionService instance) {
    WoundQuestionService_MembersInjector.injectMWoundQuestionApiService(instance, provideWoundQuestionApiServiceProvider.get());
    WoundQuestionService_MembersInjector.injectMContext(instance, AppFeatureServiceModule_ProvideContextFactory.provideContext(appFeatureServiceModule));
    WoundQuestionService_MembersInjector.injectMBaseApiURLInterceptor(instance, provideInterceptorProvider.get());
    WoundQuestionService_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Each screen-specific model from here on pairs a freshly fetched visit details database with
   * the single cached repository for its feature.
   */
  private SupervisoryVisitModel injectSupervisoryVisitModel(SupervisoryVisitModel instance) {
    SupervisoryVisitModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    SupervisoryVisitModel_MembersInjector.injectMSupervisoryVisitRepository(instance, provideSupervisoryVisitRepositoryProvider.get());
    return instance;
  }

  /**
   * The handler receives two databases from fresh calls and the cached emergency preparedness
   * repository.
   */
  private EmergencyPreparednessHandler injectEmergencyPreparednessHandler(
      EmergencyPreparednessHandler instance) {
    EmergencyPreparednessHandler_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    EmergencyPreparednessHandler_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    EmergencyPreparednessHandler_MembersInjector.injectMEmergencyPreparednessRepository(instance, provideEmergencyPreparednessRepositoryProvider.get());
    return instance;
  }

  /**
   * Combines two cached repositories (lookup and infection log) with a dispatcher from a fresh
   * call. The infection log repository is the same instance InfectionLogHandler receives.
   */
  private DropdownAdapterValueHelper injectDropdownAdapterValueHelper(
      DropdownAdapterValueHelper instance) {
    DropdownAdapterValueHelper_MembersInjector.injectMLookupRepository(instance, provideLookupRepositoryProvider.get());
    DropdownAdapterValueHelper_MembersInjector.injectMInfectionLogRepository(instance, provideInfectionLogRepositoryProvider.get());
    DropdownAdapterValueHelper_MembersInjector.injectMAppDispatcher(instance, AppFeatureServiceModule_GetDispatcherFactory.getDispatcher(appFeatureServiceModule));
    return instance;
  }

  /**
   * The physician lookup helper and EditPatientInformationHandler share the cached edit patient
   * information repository. Each gets a separately fetched dispatcher.
   */
  private PhysicianInfoLookupHelper injectPhysicianInfoLookupHelper(
      PhysicianInfoLookupHelper instance) {
    PhysicianInfoLookupHelper_MembersInjector.injectMEditPatientInformationRepository(instance, provideEditPatientInformationRepositoryProvider.get());
    PhysicianInfoLookupHelper_MembersInjector.injectMAppDispatcher(instance, AppFeatureServiceModule_GetDispatcherFactory.getDispatcher(appFeatureServiceModule));
    return instance;
  }

  /**
   * The cached advanced care plan repository goes to this handler only.
   */
  private AdvancedCarePlanHandler injectAdvancedCarePlanHandler(AdvancedCarePlanHandler instance) {
    AdvancedCarePlanHandler_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    AdvancedCarePlanHandler_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    AdvancedCarePlanHandler_MembersInjector.injectMAdvancedCarePlanRepository(instance, provideAdvancedCarePlanRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives four fields: the two databases and the dispatcher fetched fresh, and the cached edit
   * patient information repository.
   */
  private EditPatientInformationHandler injectEditPatientInformationHandler(
      EditPatientInformationHandler instance) {
    EditPatientInformationHandler_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    EditPatientInformationHandler_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    EditPatientInformationHandler_MembersInjector.injectMEditPatientInformationRepository(instance, provideEditPatientInformationRepositoryProvider.get());
    EditPatientInformationHandler_MembersInjector.injectMAppDispatcher(instance, AppFeatureServiceModule_GetDispatcherFactory.getDispatcher(appFeatureServiceModule));
    return instance;
  }

  /**
   * The zip code helper receives the cached lookup repository and a notes database from a fresh
   * call.
   */
  private ZipCodeTextLookupHelper injectZipCodeTextLookupHelper(ZipCodeTextLookupHelper instance) {
    ZipCodeTextLookupHelper_MembersInjector.injectMLookupRepository(instance, provideLookupRepositoryProvider.get());
    ZipCodeTextLookupHelper_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Receives the same infection log repository as DropdownAdapterValueHelper, plus a dispatcher
   * and two databases fetched fresh.
   */
  private InfectionLogHandler injectInfectionLogHandler(InfectionLogHandler instance) {
    InfectionLogHandler_MembersInjector.injectMInfectionLogRepository(instance, provideInfectionLogRepositoryProvider.get());
    InfectionLogHandler_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    InfectionLogHandler_MembersInjector.injectMAppDispatcher(instance, AppFeatureServiceModule_GetDispatcherFactory.getDispatcher(appFeatureServiceModule));
    InfectionLogHandler_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Same shape as the infection log handler, but with the cached incident log repository.
   */
  private IncidentLogHandler injectIncidentLogHandler(IncidentLogHandler instance) {
    IncidentLogHandler_MembersInjector.injectMIncidentLogRepository(instance, provideIncidentLogRepositoryProvider.get());
    IncidentLogHandler_MembersInjector.injectMAppDispatcher(instance, AppFeatureServiceModule_GetDispatcherFactory.getDispatcher(appFeatureServiceModule));
    IncidentLogHandler_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    IncidentLogHandler_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * The list, search and new-pharmacy models all share one cached pharmacy repository.
   */
  private PharmacyListModel injectPharmacyListModel(PharmacyListModel instance) {
    PharmacyListModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    PharmacyListModel_MembersInjector.injectMPharmacyRepository(instance, providePharmacyRepositoryProvider.get());
    return instance;
  }

  /**
   * PharmacyModel receives only the visit details database and no pharmacy repository.
   */
  private PharmacyModel injectPharmacyModel(PharmacyModel instance) {
    PharmacyModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Same two dependencies as PharmacyListModel, with the same cached pharmacy repository.
   */
  private PharmacySearchModel injectPharmacySearchModel(PharmacySearchModel instance) {
    PharmacySearchModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    PharmacySearchModel_MembersInjector.injectMPharmacyRepository(instance, providePharmacyRepositoryProvider.get());
    return instance;
  }

  /**
   * Same two dependencies as the other pharmacy list and search models.
   */
  private NewPharmacyModel injectNewPharmacyModel(NewPharmacyModel instance) {
    NewPharmacyModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    NewPharmacyModel_MembersInjector.injectMPharmacyRepository(instance, providePharmacyRepositoryProvider.get());
    return instance;
  }

  /**
   * The check-for-error model receives the cached check-for-error repository, which
   * QuestionCheckForErrorModel also receives.
   */
  private CheckForErrorModel injectCheckForErrorModel(CheckForErrorModel instance) {
    CheckForErrorModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    CheckForErrorModel_MembersInjector.injectMCheckForErrorRepository(instance, provideCheckForErrorRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives four fields: two databases fetched fresh, and the cached check-for-error repository
   * and notes repository.
   */
  private QuestionCheckForErrorModel injectQuestionCheckForErrorModel(
      QuestionCheckForErrorModel instance) {
    QuestionCheckForErrorModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    QuestionCheckForErrorModel_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    QuestionCheckForErrorModel_MembersInjector.injectMCheckForErrorRepository(instance, provideCheckForErrorRepositoryProvider.get());
    QuestionCheckForErrorModel_MembersInjector.injectMNotesRepository(instance, provideNotesRepositoryProvider.get());
    return instance;
  }

  /**
   * Shares the cached HHRG screen repository with EmbeddedPdfModel.
   */
  private HHRGSignatureModel injectHHRGSignatureModel(HHRGSignatureModel instance) {
    HHRGSignatureModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    HHRGSignatureModel_MembersInjector.injectMHhrgScreenRepository(instance, provideHhrgScreenRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives the cached HHRG screen repository and two databases fetched fresh.
   */
  private EmbeddedPdfModel injectEmbeddedPdfModel(EmbeddedPdfModel instance) {
    EmbeddedPdfModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    EmbeddedPdfModel_MembersInjector.injectMHhrgScreenRepository(instance, provideHhrgScreenRepositoryProvider.get());
    EmbeddedPdfModel_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    return instance;
  }

  /**
   * Receives the same four kinds of dependency as EditPatientInformationHandler, including the
   * same cached repository.
   */
  private ValidateAddressModel injectValidateAddressModel(ValidateAddressModel instance) {
    ValidateAddressModel_MembersInjector.injectMNotesDatabase(instance, NotesDatabaseServiceModule_ProvideNotesDatabaseFactory.provideNotesDatabase(notesDatabaseServiceModule));
    ValidateAddressModel_MembersInjector.injectMVisitDetailsDatabase(instance, NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory.provideVisitDetailsDatabase(notesDatabaseServiceModule));
    ValidateAddressModel_MembersInjector.injectMEditPatientInformationRepository(instance, provideEditPatientInformationRepositoryProvider.get());
    ValidateAddressModel_MembersInjector.injectMAppDispatcher(instance, AppFeatureServiceModule_GetDispatcherFactory.getDispatcher(appFeatureServiceModule));
    return instance;
  }

  /**
   * Unlike the other repositories, the new physician repository is not held in a DoubleCheck
   * provider. Each NewPhysicianViewModel injected gets the result of a new
   * provideNewPhysicianRepository call.
   */
  private NewPhysicianViewModel injectNewPhysicianViewModel(NewPhysicianViewModel instance) {
    NewPhysicianViewModel_MembersInjector.injectAppDispatcher(instance, AppFeatureServiceModule_GetDispatcherFactory.getDispatcher(appFeatureServiceModule));
    // The setter names here (injectAppDispatcher, injectRepository) have no M prefix, unlike the
    // other targets. The names must match the members the view model actually declares.
    NewPhysicianViewModel_MembersInjector.injectRepository(instance, NotesRepositoryServiceModule_ProvideNewPhysicianRepositoryFactory.provideNewPhysicianRepository(notesRepositoryServiceModule));
    return instance;
  }

  // These targets have no injectable members.
  @Override
  public void inject(BaseActivity baseActivity) {
  }

  /**
   * The body is empty, so the analytics service passed in is left unchanged.
   */
  @Override
  public void inject(AnalyticsService analyticsService) {
  }

  /**
   * The body is empty, so the holder passed in is left unchanged.
   */
  @Override
  public void inject(ListTextComponentHolder listTextComponentHolder) {
  }

  /**
   * Collects the eight modules the component needs. Each field stays null until its setter is
   * called, and build() reads them in a fixed order.
   */
  public static final class Builder {
    private NotesWebServiceModule notesWebServiceModule;

    private NotesDatabaseServiceModule notesDatabaseServiceModule;

    private NotesRepositoryServiceModule notesRepositoryServiceModule;

    private AppFeatureServiceModule appFeatureServiceModule;

    private ValidationServiceModule validationServiceModule;

    private WebServiceModule webServiceModule;

    private AnalyticsServiceModule analyticsServiceModule;

    private HookModule hookModule;

    /**
     * The constructor is private, so the only way to get a Builder is
     * DaggerNotesLibraryComponent.builder().
     */
    private Builder() {
    }

    /**
     * Every setter rejects null at once through checkNotNull, which throws NullPointerException,
     * and returns this so calls can be chained. Calling a setter twice keeps the last module
     * passed.
     */
    public Builder notesWebServiceModule(NotesWebServiceModule notesWebServiceModule) {
      this.notesWebServiceModule = Preconditions.checkNotNull(notesWebServiceModule);
      return this;
    }

    public Builder notesDatabaseServiceModule(
        NotesDatabaseServiceModule notesDatabaseServiceModule) {
      this.notesDatabaseServiceModule = Preconditions.checkNotNull(notesDatabaseServiceModule);
      return this;
    }

    public Builder notesRepositoryServiceModule(
        NotesRepositoryServiceModule notesRepositoryServiceModule) {
      this.notesRepositoryServiceModule = Preconditions.checkNotNull(notesRepositoryServiceModule);
      return this;
    }

    public Builder appFeatureServiceModule(AppFeatureServiceModule appFeatureServiceModule) {
      this.appFeatureServiceModule = Preconditions.checkNotNull(appFeatureServiceModule);
      return this;
    }

    public Builder validationServiceModule(ValidationServiceModule validationServiceModule) {
      this.validationServiceModule = Preconditions.checkNotNull(validationServiceModule);
      return this;
    }

    public Builder webServiceModule(WebServiceModule webServiceModule) {
      this.webServiceModule = Preconditions.checkNotNull(webServiceModule);
      return this;
    }

    public Builder analyticsServiceModule(AnalyticsServiceModule analyticsServiceModule) {
      this.analyticsServiceModule = Preconditions.checkNotNull(analyticsServiceModule);
      return this;
    }

    public Builder hookModule(HookModule hookModule) {
      this.hookModule = Preconditions.checkNotNull(hookModule);
      return this;
    }

    /**
     * Seven modules are required. checkBuilderRequirement throws IllegalStateException naming the
     * first null one in the order below; for example, with both the web service module and the
     * hook module unset, the error names WebServiceModule. Only the validation module may be left
     * out.
     */
    public NotesLibraryComponent build() {
      Preconditions.checkBuilderRequirement(notesWebServiceModule, NotesWebServiceModule.class);
      Preconditions.checkBuilderRequirement(notesDatabaseServiceModule, NotesDatabaseServiceModule.class);
      Preconditions.checkBuilderRequirement(notesRepositoryServiceModule, NotesRepositoryServiceModule.class);
      Preconditions.checkBuilderRequirement(appFeatureServiceModule, AppFeatureServiceModule.class);
      // A missing validation module is replaced with a default one and stored on the builder. That
      // assignment happens before the later checks, so it stays even if one of them then throws.
      if (validationServiceModule == null) {
        this.validationServiceModule = new ValidationServiceModule();
      }
      Preconditions.checkBuilderRequirement(webServiceModule, WebServiceModule.class);
      Preconditions.checkBuilderRequirement(analyticsServiceModule, AnalyticsServiceModule.class);
      Preconditions.checkBuilderRequirement(hookModule, HookModule.class);
      // Argument order must match the constructor's parameter list. Each call to build() creates a
      // new component with its own empty provider caches, even when it is built from the same
      // Builder.
      return new DaggerNotesLibraryComponent(notesWebServiceModule, notesDatabaseServiceModule, notesRepositoryServiceModule, appFeatureServiceModule, validationServiceModule, webServiceModule, analyticsServiceModule, hookModule);
    }
  }
}
