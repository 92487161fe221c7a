/*
 * Holds the library's single Dagger component in a static field, built once init supplies the
 * host's provider. createComponent takes the database and analytics providers from a local
 * ServiceProvider and the web service and features providers from the host. It wraps them in
 * modules and hands all five to the generated builder. Other code reaches the object graph through
 * get.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.injector;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.service.dagger.component.DaggerPatientManagerComponent;
import com.dalmefen.patientmanagerlibrary.service.dagger.component.PatientManagerComponent;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.AnalyticsServiceModule;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.AppServiceModule;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.DatabaseServiceModule;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.RepositoryServiceModule;
import com.dalmefen.patientmanagerlibrary.service.dagger.module.WebServiceModule;
import com.dalmefen.patientmanagerlibrary.service.providers.implementation.ServiceProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IBasePatientManagerProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerDatabaseProvider;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerWebServiceProvider;

public class LibraryInjector {
    /**
     * Null until init runs; each call to init replaces it.
     */
    private static PatientManagerComponent sPatientManagerComponent;
    private static IBasePatientManagerProvider sBasePatientManagerProvider;

    public static void init(Context context, IBasePatientManagerProvider basePatientManagerProvider) {
        // Stored before createComponent runs, because that method reads this static field rather
        // than taking the provider as an argument.
        sBasePatientManagerProvider = basePatientManagerProvider;
        sPatientManagerComponent = createComponent(context);
    }

    /**
     * Returns null if init has not been called yet, so any inject call made through it before then
     * throws a NullPointerException.
     */
    public static PatientManagerComponent get() {
        return sPatientManagerComponent;
    }

    private static PatientManagerComponent createComponent(Context context) {
        ServiceProvider serviceProvider = new ServiceProvider(context);

        IPatientManagerDatabaseProvider databaseProvider = serviceProvider.getDatabaseProvider();
        IPatientManagerWebServiceProvider
                webServiceProvider = sBasePatientManagerProvider.getPatientManagerServicesProvider().getWebServiceProvider();
        IPatientManagerFeaturesService featuresService =
                sBasePatientManagerProvider.getPatientManagerServicesProvider().getFeaturesService();

        // The web meta comes from a second walk down the same provider chain rather than from the
        // webServiceProvider local above.
        WebServiceModule webServiceModule = new WebServiceModule(
                context,
                webServiceProvider,
                sBasePatientManagerProvider.getPatientManagerServicesProvider().getWebServiceProvider().getWebMeta());
        DatabaseServiceModule databaseServiceModule = new DatabaseServiceModule(context, databaseProvider);
        // The repository module receives the web and database module instances themselves, so it
        // must be built after both of them.
        RepositoryServiceModule repositoryServiceModule = new RepositoryServiceModule(context, webServiceModule, databaseServiceModule);
        // Analytics likewise depends on the database module built above.
        AnalyticsServiceModule analyticsServiceModule = new AnalyticsServiceModule(serviceProvider.getAnalyticsProvider(), databaseServiceModule);
        AppServiceModule appServiceModule = new AppServiceModule(context, featuresService);

        // Every module here needs constructor arguments, so each must be passed to the builder.
        // Dagger's generated build() throws if a required module it cannot construct itself is
        // missing.
        return DaggerPatientManagerComponent.builder()
                .webServiceModule(webServiceModule)
                .databaseServiceModule(databaseServiceModule)
                .repositoryServiceModule(repositoryServiceModule)
                .analyticsServiceModule(analyticsServiceModule)
                .appServiceModule(appServiceModule)
                .build();
    }
}
