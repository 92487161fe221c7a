/*
 * Builds the app's one object graph and keeps it in static fields, so any class can reach it
 * through get(). init must store the base provider before it builds the graph, because
 * createComponent reads the features service from that provider. createComponent then takes the
 * database, web service and analytics providers from a new ServiceProvider. It wraps them in
 * modules and hands every module to the component builder. get() returns null until init has run.
 */
package com.dalmefen.woundcare.services.dagger;

import android.content.Context;

import com.dalmefen.woundcare.services.dagger.components.DaggerWoundCareComponent;
import com.dalmefen.woundcare.services.dagger.components.WoundCareComponent;
import com.dalmefen.woundcare.services.dagger.modules.AnalyticsServiceModule;
import com.dalmefen.woundcare.services.dagger.modules.AppServiceModule;
import com.dalmefen.woundcare.services.dagger.modules.DatabaseServiceModule;
import com.dalmefen.woundcare.services.dagger.modules.RepositoryServiceModule;
import com.dalmefen.woundcare.services.dagger.modules.WebServiceModule;
import com.dalmefen.woundcare.services.providers.implementation.ServiceProvider;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareBaseProvider;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareDatabaseProvider;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;
import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareWebServiceProvider;

public class Injector {

    /**
     * Set by init and returned unchanged by get(). A second call to init replaces it with a newly
     * built graph, and holders of the old one keep the old instances.
     */
    private static WoundCareComponent sWoundCareComponent;
    /**
     * Must be assigned before createComponent runs, because createComponent calls
     * getWoundCareFeaturesProvider on it; a null here makes init throw.
     */
    private static IWoundCareBaseProvider sWoundCareBaseProvider;

    public static void init(final Context context, final IWoundCareBaseProvider woundCareProviderContract) {
        sWoundCareBaseProvider = woundCareProviderContract;
        sWoundCareComponent = createComponent(context);
    }

    public static WoundCareComponent get() {
        return sWoundCareComponent;
    }

    private static WoundCareComponent createComponent(Context applicationContext) {
        ServiceProvider woundCareProvider = new ServiceProvider(applicationContext);

        IWoundCareDatabaseProvider databaseProvider = woundCareProvider.getDatabaseProvider();
        IWoundCareWebServiceProvider webServiceProvider = woundCareProvider.getWebServiceProvider();
        IWoundCareFeaturesService woundCareFeaturesService = sWoundCareBaseProvider.getWoundCareFeaturesProvider().getWoundCareFeaturesService();

        WebServiceModule webServiceModule = new WebServiceModule(applicationContext, webServiceProvider);
        DatabaseServiceModule databaseServiceModule = new DatabaseServiceModule(applicationContext, databaseProvider);
        // The repository module takes the web service and database modules themselves, so both
        // must be built before this line.
        RepositoryServiceModule repositoryServiceModule = new RepositoryServiceModule(applicationContext, webServiceModule, databaseServiceModule);
        // The analytics module also takes the database module, which it later passes to the
        // analytics provider.
        AnalyticsServiceModule analyticsServiceModule = new AnalyticsServiceModule(woundCareProvider.getAnalyticsProvider(), databaseServiceModule);
        AppServiceModule appServiceModule = new AppServiceModule(applicationContext, woundCareFeaturesService);

        return DaggerWoundCareComponent.builder()
                .webServiceModule(webServiceModule)
                .databaseServiceModule(databaseServiceModule)
                .repositoryServiceModule(repositoryServiceModule)
                .analyticsServiceModule(analyticsServiceModule)
                .appServiceModule(appServiceModule)
                .build();
    }
}
