/*
 * Wires the app's service modules into one object graph and fills the injectable members of screen
 * models, web services, repositories and initializers on request. The Builder collects the four
 * required modules, and build() passes itself to the private constructor. Its initialize step
 * turns each module binding into a javax.inject Provider, wrapping some in DoubleCheck so that
 * their first result is kept for the life of this component. Those providers are handed to
 * per-class MembersInjector objects, and each inject overload forwards its argument to the
 * matching injector, which reads from the providers when called. Every provider and injector field
 * is assigned once during construction and then shared by all later inject calls.
 */
package com.dalmefen.woundcare.services.dagger.components;

import android.content.Context;

import com.dalmefen.woundcare.WoundCareFlagInitializer;
import com.dalmefen.woundcare.WoundCareFlagInitializer_MembersInjector;
import com.dalmefen.woundcare.screen.anatomy.WoundAnatomyModel;
import com.dalmefen.woundcare.screen.anatomy.WoundAnatomyModel_MembersInjector;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;
import com.dalmefen.woundcare.screen.details.WoundDetailsModel;
import com.dalmefen.woundcare.screen.details.WoundDetailsModel_MembersInjector;
import com.dalmefen.woundcare.screen.details.assessment.AssessmentModel;
import com.dalmefen.woundcare.screen.details.assessment.AssessmentModel_MembersInjector;
import com.dalmefen.woundcare.screen.details.flowsheet.FlowSheetModel;
import com.dalmefen.woundcare.screen.details.flowsheet.FlowSheetModel_MembersInjector;
import com.dalmefen.woundcare.screen.home.HomeModel;
import com.dalmefen.woundcare.screen.home.HomeModel_MembersInjector;
import com.dalmefen.woundcare.screen.landing_page.LandingPageModel;
import com.dalmefen.woundcare.screen.landing_page.LandingPageModel_MembersInjector;
import com.dalmefen.woundcare.screen.manager.WoundManagerModel;
import com.dalmefen.woundcare.screen.manager.WoundManagerModel_MembersInjector;
import com.dalmefen.woundcare.screen.new_wound_order.NewWoundOrderModel;
import com.dalmefen.woundcare.screen.new_wound_order.NewWoundOrderModel_MembersInjector;
import com.dalmefen.woundcare.screen.options.WoundOptionsModel;
import com.dalmefen.woundcare.screen.options.WoundOptionsModel_MembersInjector;
import com.dalmefen.woundcare.screen.reactivate.ReactivateDocumentModel;
import com.dalmefen.woundcare.screen.reactivate.ReactivateDocumentModel_MembersInjector;
import com.dalmefen.woundcare.screen.view_wounds.ViewWoundsModel;
import com.dalmefen.woundcare.screen.view_wounds.ViewWoundsModel_MembersInjector;
import com.dalmefen.woundcare.screen.view_wounds.fragment.BodyDisplayFragment;
import com.dalmefen.woundcare.screen.view_wounds.fragment.BodyDisplayModel;
import com.dalmefen.woundcare.screen.view_wounds.fragment.BodyDisplayModel_MembersInjector;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationModel;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationModel_MembersInjector;
import com.dalmefen.woundcare.screen.wound_flowsheet.WoundFlowSheetModel;
import com.dalmefen.woundcare.screen.wound_flowsheet.WoundFlowSheetModel_MembersInjector;
import com.dalmefen.woundcare.screen.wound_history.WoundHistoryModel;
import com.dalmefen.woundcare.screen.wound_history.WoundHistoryModel_MembersInjector;
import com.dalmefen.woundcare.screen.wound_history_details.WoundHistoryDetailsModel;
import com.dalmefen.woundcare.screen.wound_history_details.WoundHistoryDetailsModel_MembersInjector;
import com.dalmefen.woundcare.screen.wound_location.WoundLocationModel;
import com.dalmefen.woundcare.screen.wound_location.WoundLocationModel_MembersInjector;
import com.dalmefen.woundcare.screen.wound_location.nested_wound_type.NestedWoundTypeModel;
import com.dalmefen.woundcare.screen.wound_location.nested_wound_type.NestedWoundTypeModel_MembersInjector;
import com.dalmefen.woundcare.screen.wound_location.wound_additional_location.WoundAdditionalLocationModel;
import com.dalmefen.woundcare.screen.wound_location.wound_additional_location.WoundAdditionalLocationModel_MembersInjector;
import com.dalmefen.woundcare.screen.wound_location.wound_type.WoundTypeModel;
import com.dalmefen.woundcare.screen.wound_location.wound_type.WoundTypeModel_MembersInjector;
import com.dalmefen.woundcare.screen.wound_order_profile.WoundOrdersModel;
import com.dalmefen.woundcare.screen.wound_order_profile.WoundOrdersModel_MembersInjector;
import com.dalmefen.woundcare.services.api.BaseApiURLInterceptor;
import com.dalmefen.woundcare.services.api.implementation.AssetWebService;
import com.dalmefen.woundcare.services.api.implementation.AssetWebService_MembersInjector;
import com.dalmefen.woundcare.services.api.implementation.FlowSheetWebService;
import com.dalmefen.woundcare.services.api.implementation.FlowSheetWebService_MembersInjector;
import com.dalmefen.woundcare.services.api.implementation.LookupWebService;
import com.dalmefen.woundcare.services.api.implementation.LookupWebService_MembersInjector;
import com.dalmefen.woundcare.services.api.implementation.WoundWebService;
import com.dalmefen.woundcare.services.api.implementation.WoundWebService_MembersInjector;
import com.dalmefen.woundcare.services.api.interfaces.IAssetWebService;
import com.dalmefen.woundcare.services.api.interfaces.IFlowSheetWebService;
import com.dalmefen.woundcare.services.api.interfaces.ILookupWebService;
import com.dalmefen.woundcare.services.api.interfaces.IWoundWebService;
import com.dalmefen.woundcare.services.api.retrofit.IAssetApiService;
import com.dalmefen.woundcare.services.api.retrofit.ILookupApiService;
import com.dalmefen.woundcare.services.api.retrofit.IWoundApiService;
import com.dalmefen.woundcare.services.dagger.modules.AnalyticsServiceModule;
import com.dalmefen.woundcare.services.dagger.modules.AppServiceModule;
import com.dalmefen.woundcare.services.dagger.modules.AppServiceModule_ProvideApplicationContextFactory;
import com.dalmefen.woundcare.services.dagger.modules.AppServiceModule_ProvideWoundFeaturesServiceFactory;
import com.dalmefen.woundcare.services.dagger.modules.DatabaseServiceModule;
import com.dalmefen.woundcare.services.dagger.modules.DatabaseServiceModule_ProvideDocumentDatabaseFactory;
import com.dalmefen.woundcare.services.dagger.modules.DatabaseServiceModule_ProvideFlowSheetDatabaseFactory;
import com.dalmefen.woundcare.services.dagger.modules.DatabaseServiceModule_ProvideLookupDatabaseFactory;
import com.dalmefen.woundcare.services.dagger.modules.DatabaseServiceModule_ProvideManagedRealmFactory;
import com.dalmefen.woundcare.services.dagger.modules.DatabaseServiceModule_ProvideSessionDatabaseFactory;
import com.dalmefen.woundcare.services.dagger.modules.DatabaseServiceModule_ProvideWoundDatabaseFactory;
import com.dalmefen.woundcare.services.dagger.modules.DatabaseServiceModule_ProvidesActiveWoundDatabaseFactory;
import com.dalmefen.woundcare.services.dagger.modules.RepositoryServiceModule;
import com.dalmefen.woundcare.services.dagger.modules.RepositoryServiceModule_ProvideFlowSheetRepositoryFactory;
import com.dalmefen.woundcare.services.dagger.modules.RepositoryServiceModule_ProvideWoundRepositoryFactory;
import com.dalmefen.woundcare.services.dagger.modules.WebServiceModule;
import com.dalmefen.woundcare.services.dagger.modules.WebServiceModule_ProvideAssetApiServiceFactory;
import com.dalmefen.woundcare.services.dagger.modules.WebServiceModule_ProvideAssetWebServiceFactory;
import com.dalmefen.woundcare.services.dagger.modules.WebServiceModule_ProvideFlowSheetWebServiceFactory;
import com.dalmefen.woundcare.services.dagger.modules.WebServiceModule_ProvideInterceptorFactory;
import com.dalmefen.woundcare.services.dagger.modules.WebServiceModule_ProvideLookupApiServiceFactory;
import com.dalmefen.woundcare.services.dagger.modules.WebServiceModule_ProvideLookupWebServiceFactory;
import com.dalmefen.woundcare.services.dagger.modules.WebServiceModule_ProvideWoundApiServiceFactory;
import com.dalmefen.woundcare.services.dagger.modules.WebServiceModule_ProvideWoundWebServiceFactory;
import com.dalmefen.woundcare.services.database.DatabaseInitializer;
import com.dalmefen.woundcare.services.database.DatabaseInitializer_MembersInjector;
import com.dalmefen.woundcare.services.database.interfaces.IActiveWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IDocumentDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IFlowSheetDatabase;
import com.dalmefen.woundcare.services.database.interfaces.ILookupDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.dalmefen.woundcare.services.repository.implementation.FlowSheetRepository;
import com.dalmefen.woundcare.services.repository.implementation.FlowSheetRepository_MembersInjector;
import com.dalmefen.woundcare.services.repository.implementation.WoundRepository;
import com.dalmefen.woundcare.services.repository.implementation.WoundRepository_MembersInjector;
import com.dalmefen.woundcare.services.repository.interfaces.IFlowSheetRepository;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Purpose:     Wound Care component used by Dagger 2 to inject objects and classes.
 */
public final class DaggerWoundCareComponent implements WoundCareComponent {
  /**
   * Wrapped in DoubleCheck during initialize, so every consumer in this component receives the
   * same IAssetApiService after the first get().
   */
  private Provider<IAssetApiService> provideAssetApiServiceProvider;

  /**
   * Fills an AssetWebService from the cached asset API provider and the uncached session database
   * provider.
   */
  private MembersInjector<AssetWebService> assetWebServiceMembersInjector;

  /**
   * Cached like the asset API provider; read only by the LookupWebService injector.
   */
  private Provider<ILookupApiService> provideLookupApiServiceProvider;

  private MembersInjector<LookupWebService> lookupWebServiceMembersInjector;

  /**
   * Cached wound API service, shared by the WoundWebService and FlowSheetWebService injectors, so
   * both receive the same instance within one component.
   */
  private Provider<IWoundApiService> provideWoundApiServiceProvider;

  /**
   * Not cached here; each get() asks AppServiceModule for the Context again.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Unscoped wound database binding passed to most model injectors; each injection calls the
   * module method afresh.
   */
  private Provider<IWoundDatabase> provideWoundDatabaseProvider;

  /**
   * Cached interceptor, read only by the WoundWebService injector in this component.
   */
  private Provider<BaseApiURLInterceptor> provideInterceptorProvider;

  private MembersInjector<WoundWebService> woundWebServiceMembersInjector;

  /**
   * Uncached session database provider, passed to every injector except the FlowSheetRepository
   * and WoundRepository ones.
   */
  private Provider<IWoundSessionDatabase> provideSessionDatabaseProvider;

  /**
   * Not wrapped in DoubleCheck, unlike the flow sheet repository provider, so each model injection
   * calls RepositoryServiceModule again for the wound repository.
   */
  private Provider<IWoundRepository> provideWoundRepositoryProvider;

  private MembersInjector<WoundManagerModel> woundManagerModelMembersInjector;

  /**
   * Cached features service, given only to the ViewWounds, WoundLocation, WoundDocumentation and
   * ReactivateDocument model injectors.
   */
  private Provider<IWoundCareFeaturesService> provideWoundFeaturesServiceProvider;

  private MembersInjector<ViewWoundsModel> viewWoundsModelMembersInjector;

  private MembersInjector<BodyDisplayModel> bodyDisplayModelMembersInjector;

  /**
   * Uncached managed realm binding whose consumers are the options, location, documentation,
   * details, assessment, database initializer and reactivate injectors.
   */
  private Provider<IManagedRealm> provideManagedRealmProvider;

  private MembersInjector<WoundOptionsModel> woundOptionsModelMembersInjector;

  private MembersInjector<WoundAnatomyModel> woundAnatomyModelMembersInjector;

  /**
   * Uncached lookup database, read by the WoundLocation model, FlowSheet model and WoundRepository
   * injectors.
   */
  private Provider<ILookupDatabase> provideLookupDatabaseProvider;

  private MembersInjector<WoundLocationModel> woundLocationModelMembersInjector;

  private MembersInjector<WoundAdditionalLocationModel>
      woundAdditionalLocationModelMembersInjector;

  private MembersInjector<WoundTypeModel> woundTypeModelMembersInjector;

  private MembersInjector<NestedWoundTypeModel> nestedWoundTypeModelMembersInjector;

  /**
   * Uncached document database, read only by the documentation, details and assessment model
   * injectors.
   */
  private Provider<IDocumentDatabase> provideDocumentDatabaseProvider;

  /**
   * Uncached active wound database, read only by the WoundDocumentationModel injector.
   */
  private Provider<IActiveWoundDatabase> providesActiveWoundDatabaseProvider;

  private MembersInjector<WoundDocumentationModel> woundDocumentationModelMembersInjector;

  private MembersInjector<WoundDetailsModel> woundDetailsModelMembersInjector;

  private MembersInjector<LandingPageModel> landingPageModelMembersInjector;

  private MembersInjector<WoundHistoryModel> woundHistoryModelMembersInjector;

  private MembersInjector<AssessmentModel> assessmentModelMembersInjector;

  private MembersInjector<WoundHistoryDetailsModel> woundHistoryDetailsModelMembersInjector;

  /**
   * Cached flow sheet repository, read only by the FlowSheetModel injector, so all FlowSheetModel
   * instances injected by one component share it.
   */
  private Provider<IFlowSheetRepository> provideFlowSheetRepositoryProvider;

  private MembersInjector<FlowSheetModel> flowSheetModelMembersInjector;

  /**
   * Fills a DatabaseInitializer from the managed realm and session database providers, both
   * uncached.
   */
  private MembersInjector<DatabaseInitializer> databaseInitializerMembersInjector;

  private MembersInjector<FlowSheetWebService> flowSheetWebServiceMembersInjector;

  /**
   * Depends on the uncached flow sheet database and flow sheet web service providers; it takes no
   * session database.
   */
  private MembersInjector<FlowSheetRepository> flowSheetRepositoryMembersInjector;

  /**
   * The three web service providers that follow are cached and feed the WoundRepository injector;
   * the wound one also feeds the flag initializer injector.
   */
  private Provider<IAssetWebService> provideAssetWebServiceProvider;

  private Provider<ILookupWebService> provideLookupWebServiceProvider;

  private Provider<IWoundWebService> provideWoundWebServiceProvider;

  private MembersInjector<WoundRepository> woundRepositoryMembersInjector;

  private MembersInjector<HomeModel> homeModelMembersInjector;

  /**
   * The smallest model injector here, reading only the session database and application context.
   */
  private MembersInjector<BaseModel> baseModelMembersInjector;

  /**
   * Uncached flow sheet web service, read by the FlowSheetRepository and WoundFlowSheetModel
   * injectors.
   */
  private Provider<IFlowSheetWebService> provideFlowSheetWebServiceProvider;

  private MembersInjector<WoundFlowSheetModel> woundFlowSheetModelMembersInjector;

  private MembersInjector<NewWoundOrderModel> newWoundOrderModelMembersInjector;

  private MembersInjector<WoundOrdersModel> woundOrdersModelMembersInjector;

  private MembersInjector<WoundCareFlagInitializer> woundCareFlagInitializerMembersInjector;

  /**
   * Read only by the FlowSheetRepository injector.
   */
  private Provider<IFlowSheetDatabase> provideFlowSheetDatabaseProvider;

  private MembersInjector<ReactivateDocumentModel> reactivateDocumentModelMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already confirmed that all
   * four modules are present before initialize reads them.
   */
  private DaggerWoundCareComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty builder; webServiceModule, databaseServiceModule, appServiceModule and
   * repositoryServiceModule must all be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector field once. Order matters: each injector's create()
   * receives the current value of the provider fields, so a provider must be assigned above the
   * first injector that takes it. Moving the session database assignment below the asset injector,
   * for example, would hand that injector a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory: the module method runs on the first get() only, and later
    // calls from any thread return that same instance.
    this.provideAssetApiServiceProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvideAssetApiServiceFactory.create(builder.webServiceModule));

    // Plain factory, so each get() calls DatabaseServiceModule again; whether that yields a new
    // object depends on the module.
    this.provideSessionDatabaseProvider =
        DatabaseServiceModule_ProvideSessionDatabaseFactory.create(builder.databaseServiceModule);

    // Takes the provider objects themselves, not their values, so nothing is built from the
    // modules until an AssetWebService is injected.
    this.assetWebServiceMembersInjector =
        AssetWebService_MembersInjector.create(
            provideAssetApiServiceProvider, provideSessionDatabaseProvider);

    this.provideLookupApiServiceProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvideLookupApiServiceFactory.create(builder.webServiceModule));

    this.lookupWebServiceMembersInjector =
        LookupWebService_MembersInjector.create(
            provideLookupApiServiceProvider, provideSessionDatabaseProvider);

    this.provideWoundApiServiceProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvideWoundApiServiceFactory.create(builder.webServiceModule));

    // Assigned here because the WoundWebService injector below is the first to take the context.
    this.provideApplicationContextProvider =
        AppServiceModule_ProvideApplicationContextFactory.create(builder.appServiceModule);

    this.provideWoundDatabaseProvider =
        DatabaseServiceModule_ProvideWoundDatabaseFactory.create(builder.databaseServiceModule);

    // Must precede the WoundWebService injector, the only one that takes the interceptor.
    this.provideInterceptorProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvideInterceptorFactory.create(builder.webServiceModule));

    this.woundWebServiceMembersInjector =
        WoundWebService_MembersInjector.create(
            provideWoundApiServiceProvider,
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundDatabaseProvider,
            provideInterceptorProvider);

    // Left unwrapped, so the wound repository may differ between two models injected by the same
    // component, unlike the cached flow sheet repository below.
    this.provideWoundRepositoryProvider =
        RepositoryServiceModule_ProvideWoundRepositoryFactory.create(builder.repositoryServiceModule);

    this.woundManagerModelMembersInjector =
        WoundManagerModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundRepositoryProvider,
            provideWoundDatabaseProvider);

    // Cached so that all four models taking the features service share one instance per component.
    this.provideWoundFeaturesServiceProvider =
        DoubleCheck.provider(
            AppServiceModule_ProvideWoundFeaturesServiceFactory.create(builder.appServiceModule));

    this.viewWoundsModelMembersInjector =
        ViewWoundsModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundRepositoryProvider,
            provideWoundDatabaseProvider,
            provideWoundFeaturesServiceProvider);

    this.bodyDisplayModelMembersInjector =
        BodyDisplayModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundRepositoryProvider,
            provideWoundDatabaseProvider);

    // First needed by the WoundOptionsModel injector immediately below.
    this.provideManagedRealmProvider =
        DatabaseServiceModule_ProvideManagedRealmFactory.create(builder.databaseServiceModule);

    this.woundOptionsModelMembersInjector =
        WoundOptionsModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundRepositoryProvider,
            provideManagedRealmProvider,
            provideWoundDatabaseProvider);

    this.woundAnatomyModelMembersInjector =
        WoundAnatomyModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundRepositoryProvider,
            provideWoundDatabaseProvider);

    // First needed by the WoundLocationModel injector, which takes seven providers.
    this.provideLookupDatabaseProvider =
        DatabaseServiceModule_ProvideLookupDatabaseFactory.create(builder.databaseServiceModule);

    this.woundLocationModelMembersInjector =
        WoundLocationModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundRepositoryProvider,
            provideWoundDatabaseProvider,
            provideManagedRealmProvider,
            provideLookupDatabaseProvider,
            provideWoundFeaturesServiceProvider);

    this.woundAdditionalLocationModelMembersInjector =
        WoundAdditionalLocationModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundDatabaseProvider);

    this.woundTypeModelMembersInjector =
        WoundTypeModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundDatabaseProvider);

    this.nestedWoundTypeModelMembersInjector =
        NestedWoundTypeModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundDatabaseProvider);

    // The document and active wound database providers are assigned together because the
    // WoundDocumentationModel injector below needs both.
    this.provideDocumentDatabaseProvider =
        DatabaseServiceModule_ProvideDocumentDatabaseFactory.create(builder.databaseServiceModule);

    this.providesActiveWoundDatabaseProvider =
        DatabaseServiceModule_ProvidesActiveWoundDatabaseFactory.create(builder.databaseServiceModule);

    // Takes eight providers, the most of any injector here, mixing cached providers such as the
    // features service with uncached database bindings.
    this.woundDocumentationModelMembersInjector =
        WoundDocumentationModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundRepositoryProvider,
            provideWoundDatabaseProvider,
            provideDocumentDatabaseProvider,
            provideManagedRealmProvider,
            providesActiveWoundDatabaseProvider,
            provideWoundFeaturesServiceProvider);

    this.woundDetailsModelMembersInjector =
        WoundDetailsModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundDatabaseProvider,
            provideDocumentDatabaseProvider,
            provideWoundRepositoryProvider,
            provideManagedRealmProvider);

    this.landingPageModelMembersInjector =
        LandingPageModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundRepositoryProvider);

    this.woundHistoryModelMembersInjector =
        WoundHistoryModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundRepositoryProvider,
            provideWoundDatabaseProvider);

    this.assessmentModelMembersInjector =
        AssessmentModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideDocumentDatabaseProvider,
            provideManagedRealmProvider,
            provideWoundDatabaseProvider,
            provideWoundRepositoryProvider);

    this.woundHistoryDetailsModelMembersInjector =
        WoundHistoryDetailsModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundRepositoryProvider,
            provideWoundDatabaseProvider);

    // Cached, unlike the wound repository binding at the top of this method.
    this.provideFlowSheetRepositoryProvider =
        DoubleCheck.provider(
            RepositoryServiceModule_ProvideFlowSheetRepositoryFactory.create(builder.repositoryServiceModule));

    this.flowSheetModelMembersInjector =
        FlowSheetModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideFlowSheetRepositoryProvider,
            provideLookupDatabaseProvider);

    this.databaseInitializerMembersInjector =
        DatabaseInitializer_MembersInjector.create(
            provideManagedRealmProvider, provideSessionDatabaseProvider);

    this.flowSheetWebServiceMembersInjector =
        FlowSheetWebService_MembersInjector.create(
            provideWoundApiServiceProvider,
            provideSessionDatabaseProvider,
            provideApplicationContextProvider);

    // Must be assigned before the FlowSheetRepository injector below, which is its only reader.
    this.provideFlowSheetDatabaseProvider =
        DatabaseServiceModule_ProvideFlowSheetDatabaseFactory.create(builder.databaseServiceModule);

    // Left uncached, while the asset, lookup and wound web service providers that follow are all
    // wrapped in DoubleCheck.
    this.provideFlowSheetWebServiceProvider =
        WebServiceModule_ProvideFlowSheetWebServiceFactory.create(builder.webServiceModule);

    this.flowSheetRepositoryMembersInjector =
        FlowSheetRepository_MembersInjector.create(
            provideFlowSheetDatabaseProvider, provideFlowSheetWebServiceProvider);

    this.provideAssetWebServiceProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvideAssetWebServiceFactory.create(builder.webServiceModule));

    this.provideLookupWebServiceProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvideLookupWebServiceFactory.create(builder.webServiceModule));

    this.provideWoundWebServiceProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvideWoundWebServiceFactory.create(builder.webServiceModule));

    // Combines three cached web services with the uncached context, wound database and lookup
    // database providers; it takes no session database.
    this.woundRepositoryMembersInjector =
        WoundRepository_MembersInjector.create(
            provideApplicationContextProvider,
            provideAssetWebServiceProvider,
            provideLookupWebServiceProvider,
            provideWoundWebServiceProvider,
            provideWoundDatabaseProvider,
            provideLookupDatabaseProvider);

    this.homeModelMembersInjector =
        HomeModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundRepositoryProvider);

    this.baseModelMembersInjector =
        BaseModel_MembersInjector.create(
            provideSessionDatabaseProvider, provideApplicationContextProvider);

    this.woundFlowSheetModelMembersInjector =
        WoundFlowSheetModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideFlowSheetWebServiceProvider);

    this.newWoundOrderModelMembersInjector =
        NewWoundOrderModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundRepositoryProvider);

    this.woundOrdersModelMembersInjector =
        WoundOrdersModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundDatabaseProvider,
            provideWoundRepositoryProvider);

    // Reuses the cached wound web service, so a flag initializer and a WoundRepository injected by
    // one component receive the same instance.
    this.woundCareFlagInitializerMembersInjector =
        WoundCareFlagInitializer_MembersInjector.create(
            provideWoundWebServiceProvider, provideSessionDatabaseProvider);

    // Six providers, mixing the cached features service with uncached database and repository
    // bindings.
    this.reactivateDocumentModelMembersInjector =
        ReactivateDocumentModel_MembersInjector.create(
            provideSessionDatabaseProvider,
            provideApplicationContextProvider,
            provideWoundRepositoryProvider,
            provideWoundDatabaseProvider,
            provideWoundFeaturesServiceProvider,
            provideManagedRealmProvider);
  }

  /**
   * Each inject overload reads its injector's providers at the moment of the call, so uncached
   * bindings are resolved again for every instance passed in.
   */
  @Override
  public void inject(AssetWebService assetWebService) {
    assetWebServiceMembersInjector.injectMembers(assetWebService);
  }

  @Override
  public void inject(LookupWebService lookupWebService) {
    lookupWebServiceMembersInjector.injectMembers(lookupWebService);
  }

  /**
   * Fills five members, including the cached interceptor that no other injector in this component
   * receives.
   */
  @Override
  public void inject(WoundWebService woundWebService) {
    woundWebServiceMembersInjector.injectMembers(woundWebService);
  }

  @Override
  public void inject(WoundManagerModel woundManagerModel) {
    woundManagerModelMembersInjector.injectMembers(woundManagerModel);
  }

  @Override
  public void inject(ViewWoundsModel viewWoundsModel) {
    viewWoundsModelMembersInjector.injectMembers(viewWoundsModel);
  }

  @Override
  public void inject(BodyDisplayModel bodyDisplayModel) {
    bodyDisplayModelMembersInjector.injectMembers(bodyDisplayModel);
  }

  @Override
  public void inject(WoundOptionsModel woundOptionsModel) {
    woundOptionsModelMembersInjector.injectMembers(woundOptionsModel);
  }

  @Override
  public void inject(WoundAnatomyModel woundAnatomyModel) {
    woundAnatomyModelMembersInjector.injectMembers(woundAnatomyModel);
  }

  @Override
  public void inject(WoundLocationModel woundLocationModel) {
    woundLocationModelMembersInjector.injectMembers(woundLocationModel);
  }

  @Override
  public void inject(WoundAdditionalLocationModel woundAdditionalLocationModel) {
    woundAdditionalLocationModelMembersInjector.injectMembers(woundAdditionalLocationModel);
  }

  @Override
  public void inject(WoundTypeModel woundTypeModel) {
    woundTypeModelMembersInjector.injectMembers(woundTypeModel);
  }

  @Override
  public void inject(NestedWoundTypeModel nestedWoundTypeModel) {
    nestedWoundTypeModelMembersInjector.injectMembers(nestedWoundTypeModel);
  }

  /**
   * Reads all eight providers held by its injector; the document, realm and active wound databases
   * come fresh from DatabaseServiceModule on each call.
   */
  @Override
  public void inject(WoundDocumentationModel woundDocumentationModel) {
    woundDocumentationModelMembersInjector.injectMembers(woundDocumentationModel);
  }

  @Override
  public void inject(WoundDetailsModel woundDetailsModel) {
    woundDetailsModelMembersInjector.injectMembers(woundDetailsModel);
  }

  @Override
  public void inject(LandingPageModel landingPageModel) {
    landingPageModelMembersInjector.injectMembers(landingPageModel);
  }

  @Override
  public void inject(WoundHistoryModel woundHistoryModel) {
    woundHistoryModelMembersInjector.injectMembers(woundHistoryModel);
  }

  @Override
  public void inject(AssessmentModel assessmentModel) {
    assessmentModelMembersInjector.injectMembers(assessmentModel);
  }

  @Override
  public void inject(WoundHistoryDetailsModel woundHistoryDetailsModel) {
    woundHistoryDetailsModelMembersInjector.injectMembers(woundHistoryDetailsModel);
  }

  @Override
  public void inject(FlowSheetModel flowSheetModel) {
    flowSheetModelMembersInjector.injectMembers(flowSheetModel);
  }

  @Override
  public void inject(DatabaseInitializer databaseInitializer) {
    databaseInitializerMembersInjector.injectMembers(databaseInitializer);
  }

  /**
   * No members of BodyDisplayFragment are bound here: the no-op injector leaves the fragment as it
   * was, unlike BodyDisplayModel, which has its own injector.
   */
  @Override
  public void inject(BodyDisplayFragment bodyDisplayFragment) {
    MembersInjectors.<BodyDisplayFragment>noOp().injectMembers(bodyDisplayFragment);
  }

  @Override
  public void inject(FlowSheetWebService flowSheetWebService) {
    flowSheetWebServiceMembersInjector.injectMembers(flowSheetWebService);
  }

  /**
   * Supplies the uncached flow sheet database and flow sheet web service, so each repository
   * injected may receive different instances of both.
   */
  @Override
  public void inject(FlowSheetRepository flowSheetRepository) {
    flowSheetRepositoryMembersInjector.injectMembers(flowSheetRepository);
  }

  @Override
  public void inject(WoundRepository woundRepository) {
    woundRepositoryMembersInjector.injectMembers(woundRepository);
  }

  @Override
  public void inject(HomeModel homeModel) {
    homeModelMembersInjector.injectMembers(homeModel);
  }

  /**
   * Supplies only the session database and application context.
   */
  @Override
  public void inject(BaseModel baseModel) {
    baseModelMembersInjector.injectMembers(baseModel);
  }

  @Override
  public void inject(WoundFlowSheetModel woundFlowSheetModel) {
    woundFlowSheetModelMembersInjector.injectMembers(woundFlowSheetModel);
  }

  @Override
  public void inject(NewWoundOrderModel newWoundOrderModel) {
    newWoundOrderModelMembersInjector.injectMembers(newWoundOrderModel);
  }

  @Override
  public void inject(WoundOrdersModel woundOrdersModel) {
    woundOrdersModelMembersInjector.injectMembers(woundOrdersModel);
  }

  /**
   * Supplies the cached wound web service and an uncached session database.
   */
  @Override
  public void inject(WoundCareFlagInitializer woundCareFlagInitializer) {
    woundCareFlagInitializerMembersInjector.injectMembers(woundCareFlagInitializer);
  }

  @Override
  public void inject(ReactivateDocumentModel reactivateDocumentModel) {
    reactivateDocumentModelMembersInjector.injectMembers(reactivateDocumentModel);
  }

  /**
   * Collects the modules that initialize reads; setters return this for chaining. build() does not
   * clear the fields, so one builder can build twice, giving two components with separate
   * DoubleCheck caches over the same module objects.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter runs, and build() rejects any that are still
     * null.
     */
    private AppServiceModule appServiceModule;

    private RepositoryServiceModule repositoryServiceModule;

    private DatabaseServiceModule databaseServiceModule;

    private WebServiceModule webServiceModule;

    private Builder() {}

    /**
     * Checks the modules in a fixed order and throws IllegalStateException for the first missing
     * one. With only WebServiceModule set, for example, the message names DatabaseServiceModule
     * even though the app and repository modules are also missing.
     */
    public WoundCareComponent build() {
      if (webServiceModule == null) {
        throw new IllegalStateException(
            WebServiceModule.class.getCanonicalName() + " must be set");
      }
      if (databaseServiceModule == null) {
        throw new IllegalStateException(
            DatabaseServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appServiceModule == null) {
        throw new IllegalStateException(
            AppServiceModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryServiceModule == null) {
        throw new IllegalStateException(
            RepositoryServiceModule.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which reads the module fields directly in
      // initialize.
      return new DaggerWoundCareComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so a null never
     * reaches build(); calling a setter again replaces the earlier module.
     */
    public Builder webServiceModule(WebServiceModule webServiceModule) {
      this.webServiceModule = Preconditions.checkNotNull(webServiceModule);
      return this;
    }

    /**
     * Supplies every database binding, including the session database that almost every injector
     * takes.
     */
    public Builder databaseServiceModule(DatabaseServiceModule databaseServiceModule) {
      this.databaseServiceModule = Preconditions.checkNotNull(databaseServiceModule);
      return this;
    }

    /**
     * Supplies both the wound and flow sheet repository bindings.
     */
    public Builder repositoryServiceModule(RepositoryServiceModule repositoryServiceModule) {
      this.repositoryServiceModule = Preconditions.checkNotNull(repositoryServiceModule);
      return this;
    }

    @Deprecated
    public Builder analyticsServiceModule(AnalyticsServiceModule analyticsServiceModule) {
      Preconditions.checkNotNull(analyticsServiceModule);
      return this;
    }

    /**
     * Supplies the application context and the features service bindings.
     */
    public Builder appServiceModule(AppServiceModule appServiceModule) {
      this.appServiceModule = Preconditions.checkNotNull(appServiceModule);
      return this;
    }
  }
}
