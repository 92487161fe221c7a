/*
 * Dagger Factory that supplies the analytics service by calling
 * AnalyticsServiceModule.provideAnalyticsService. get() goes through provideInstance to the proxy
 * method, which rejects a null result. No instance is cached here, so each get() calls the module
 * again, and any reuse comes from the @Singleton scope on the module method.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.analytics.interfaces.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsServiceModule_ProvideAnalyticsServiceFactory implements Factory<IAnalyticsService> {
    private final AnalyticsServiceModule module;

    public AnalyticsServiceModule_ProvideAnalyticsServiceFactory(AnalyticsServiceModule module) {
        this.module = module;
    }

    @Override
    public IAnalyticsService get() {
        return provideInstance(this.module);
    }

    public static IAnalyticsService provideInstance(AnalyticsServiceModule module) {
        return proxyProvideAnalyticsService(module);
    }

    public static AnalyticsServiceModule_ProvideAnalyticsServiceFactory create(AnalyticsServiceModule module) {
        return new AnalyticsServiceModule_ProvideAnalyticsServiceFactory(module);
    }

    public static IAnalyticsService proxyProvideAnalyticsService(AnalyticsServiceModule instance) {
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(instance.provideAnalyticsService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
