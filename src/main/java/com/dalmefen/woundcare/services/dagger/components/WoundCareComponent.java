/*
 * Declares the component that joins the web service, database, repository, analytics and app
 * modules into one graph, which Injector builds. Each inject method takes an object the app
 * creates itself and fills its @Inject members from the graph. Such objects include a screen
 * model, a fragment, a web service, a repository or an initializer. Because the component is
 * @Singleton, @Singleton providers yield one instance per component, shared by every object
 * injected through it. Examples are the analytics service and the features service.
 */
package com.dalmefen.woundcare.services.dagger.components;

import com.dalmefen.woundcare.WoundCareFlagInitializer;
import com.dalmefen.woundcare.screen.anatomy.WoundAnatomyModel;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.screen.details.WoundDetailsModel;
import com.dalmefen.woundcare.screen.details.assessment.AssessmentModel;
import com.dalmefen.woundcare.screen.details.flowsheet.FlowSheetModel;
import com.dalmefen.woundcare.screen.home.HomeModel;
import com.dalmefen.woundcare.screen.landing_page.LandingPageModel;
import com.dalmefen.woundcare.screen.manager.WoundManagerModel;
import com.dalmefen.woundcare.screen.new_wound_order.NewWoundOrderModel;
import com.dalmefen.woundcare.screen.options.WoundOptionsModel;
import com.dalmefen.woundcare.screen.reactivate.ReactivateDocumentModel;
import com.dalmefen.woundcare.screen.view_wounds.ViewWoundsModel;
import com.dalmefen.woundcare.screen.view_wounds.fragment.BodyDisplayFragment;
import com.dalmefen.woundcare.screen.view_wounds.fragment.BodyDisplayModel;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationModel;
import com.dalmefen.woundcare.screen.wound_flowsheet.WoundFlowSheetModel;
import com.dalmefen.woundcare.screen.wound_history.WoundHistoryModel;
import com.dalmefen.woundcare.screen.wound_history_details.WoundHistoryDetailsModel;
import com.dalmefen.woundcare.screen.wound_location.WoundLocationModel;
import com.dalmefen.woundcare.screen.wound_location.nested_wound_type.NestedWoundTypeModel;
import com.dalmefen.woundcare.screen.wound_location.wound_additional_location.WoundAdditionalLocationModel;
import com.dalmefen.woundcare.screen.wound_location.wound_type.WoundTypeModel;
import com.dalmefen.woundcare.screen.wound_order_profile.WoundOrdersModel;
import com.dalmefen.woundcare.services.api.implementation.AssetWebService;
import com.dalmefen.woundcare.services.api.implementation.FlowSheetWebService;
import com.dalmefen.woundcare.services.api.implementation.LookupWebService;
import com.dalmefen.woundcare.services.api.implementation.WoundWebService;
import com.dalmefen.woundcare.services.dagger.modules.AnalyticsServiceModule;
import com.dalmefen.woundcare.services.dagger.modules.AppServiceModule;
import com.dalmefen.woundcare.services.dagger.modules.DatabaseServiceModule;
import com.dalmefen.woundcare.services.dagger.modules.RepositoryServiceModule;
import com.dalmefen.woundcare.services.dagger.modules.WebServiceModule;
import com.dalmefen.woundcare.services.database.DatabaseInitializer;
import com.dalmefen.woundcare.services.repository.implementation.FlowSheetRepository;
import com.dalmefen.woundcare.services.repository.implementation.WoundRepository;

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
public interface WoundCareComponent {
    // Only the parameter types listed here can be member-injected. Dagger works from the declared
    // parameter type, so a new class needs its own inject method here before its @Inject fields
    // get filled.
    void inject(WoundCareFlagInitializer woundCareFlagInitializer);

    void inject(WoundAnatomyModel woundAnatomyModel);

    // An object passed here as a BaseModel gets only the @Inject members declared on BaseModel and
    // its supertypes, not those its runtime subclass adds.
    void inject(BaseModel baseModel);

    void inject(WoundDetailsModel woundDetailsFragModel);

    void inject(AssessmentModel assessmentModel);

    void inject(FlowSheetModel flowSheetModel);

    void inject(HomeModel homeFragModel);

    void inject(LandingPageModel landingPageModel);

    void inject(WoundManagerModel woundManagerFragmentModel);

    void inject(NewWoundOrderModel newWoundOrderModel);

    void inject(WoundOptionsModel woundOptionsModel);

    void inject(ReactivateDocumentModel reactivateDocumentModel);

    void inject(ViewWoundsModel viewWoundsModel);

    // This is the only fragment in the list. It and its BodyDisplayModel are injected separately,
    // each through its own method.
    void inject(BodyDisplayFragment bodyDisplayFragment);

    void inject(BodyDisplayModel bodyDisplayModel);

    void inject(WoundDocumentationModel woundDocumentationModel);

    void inject(WoundFlowSheetModel woundFlowSheetModel);

    void inject(WoundHistoryModel woundHistoryModel);

    void inject(WoundHistoryDetailsModel woundHistoryDetailsModel);

    void inject(WoundLocationModel woundLocationModel);

    void inject(NestedWoundTypeModel nestedWoundTypeModel);

    void inject(WoundAdditionalLocationModel woundAdditionalLocationModel);

    void inject(WoundTypeModel woundTypeModel);

    void inject(WoundOrdersModel woundOrdersModel);

    // Web services, the database initializer and the repositories get their members from the same
    // graph as the screen models, so they share the same @Singleton instances.
    void inject(AssetWebService assetWebService);

    void inject(FlowSheetWebService flowSheetWebService);

    void inject(LookupWebService lookupWebService);

    void inject(WoundWebService woundWebService);

    void inject(DatabaseInitializer databaseInitializer);

    void inject(FlowSheetRepository flowSheetRepository);

    void inject(WoundRepository woundRepository);

}
