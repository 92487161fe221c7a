/*
 * Dagger Factory for the allergies API service. get() runs provideInstance and the proxy, which
 * calls WebServiceModule.provideAllergiesApiService and throws a NullPointerException with the
 * message below on a null result. Each call builds a fresh Retrofit proxy on the shared static
 * client, so reuse of one instance depends on the @Singleton scope of that module method.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.api.controllers.IAllergiesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideAllergiesApiServiceFactory implements Factory<IAllergiesApiService> {
    private final WebServiceModule module;

    public WebServiceModule_ProvideAllergiesApiServiceFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public IAllergiesApiService get() {
        return provideInstance(this.module);
    }

    public static IAllergiesApiService provideInstance(WebServiceModule module) {
        return proxyProvideAllergiesApiService(module);
    }

    public static WebServiceModule_ProvideAllergiesApiServiceFactory create(WebServiceModule module) {
        return new WebServiceModule_ProvideAllergiesApiServiceFactory(module);
    }

    public static IAllergiesApiService proxyProvideAllergiesApiService(WebServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideAllergiesApiService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
