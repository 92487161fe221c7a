/*
 * Dagger Factory for the features service binding. get() forwards to provideInstance, which
 * forwards to the proxy, which calls AppServiceModule.providePatientManagerFeatureService. The
 * static create and proxy methods let callers build the factory or call the module method without
 * holding an instance of this class, and nothing is cached here.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppServiceModule_ProvidePatientManagerFeatureServiceFactory implements Factory<IPatientManagerFeaturesService> {


    private final AppServiceModule module;

    public AppServiceModule_ProvidePatientManagerFeatureServiceFactory(AppServiceModule module) {
        this.module = module;
    }

    @Override
    public IPatientManagerFeaturesService get() {
        return provideInstance(module);
    }

    public static IPatientManagerFeaturesService provideInstance(AppServiceModule module) {
        return proxyProvidePatientManagerFeatureService(module);
    }

    public static AppServiceModule_ProvidePatientManagerFeatureServiceFactory create(
            AppServiceModule module) {
        return new AppServiceModule_ProvidePatientManagerFeatureServiceFactory(module);
    }

    public static IPatientManagerFeaturesService proxyProvidePatientManagerFeatureService(
            AppServiceModule instance) {
        // If the module was constructed with a null service, injection fails here with a
        // NullPointerException and this message.
        return Preconditions.checkNotNull(
                instance.providePatientManagerFeatureService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
