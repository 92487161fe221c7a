/*
 * Dagger Factory whose type is ISupplyManagerApiService, filled by
 * WebServiceModule.provideProfessionalService. Every get goes through provideInstance to the proxy
 * and calls that module method again, so this class caches nothing.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideProfessionalServiceFactory implements Factory<ISupplyManagerApiService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideProfessionalServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public ISupplyManagerApiService get() {
    return provideInstance(module);
  }

  public static ISupplyManagerApiService provideInstance(WebServiceModule module) {
    return proxyProvideProfessionalService(module);
  }

  public static WebServiceModule_ProvideProfessionalServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideProfessionalServiceFactory(module);
  }

  public static ISupplyManagerApiService proxyProvideProfessionalService(WebServiceModule instance) {
    // A null from provideProfessionalService becomes a NullPointerException with this message at
    // the point of request.
    return Preconditions.checkNotNull(instance.provideProfessionalService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
