/*
 * Dagger Factory yielding the IImmunizationApiService built by
 * WebServiceModule.provideImmunizationApiService. The instance get, the static provideInstance and
 * the static proxy form one chain ending in a single module call. Nothing is stored but the
 * module.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.api.controllers.IImmunizationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideImmunizationApiServiceFactory implements Factory<IImmunizationApiService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideImmunizationApiServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IImmunizationApiService get() {
    return provideInstance(module);
  }

  public static IImmunizationApiService provideInstance(WebServiceModule module) {
    return proxyProvideImmunizationApiService(module);
  }

  public static WebServiceModule_ProvideImmunizationApiServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideImmunizationApiServiceFactory(module);
  }

  public static IImmunizationApiService proxyProvideImmunizationApiService(WebServiceModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message,
    // thrown where the dependency is requested.
    return Preconditions.checkNotNull(instance.provideImmunizationApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
