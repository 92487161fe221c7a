/*
 * Dagger Factory for IMedicationApiService, backed by
 * WebServiceModule.providesMedicationApiService. get delegates through provideInstance to the
 * proxy, which calls the module every time, so nothing is cached here.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.api.controllers.IMedicationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvidesMedicationApiServiceFactory implements Factory<IMedicationApiService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvidesMedicationApiServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IMedicationApiService get() {
    return provideInstance(module);
  }

  public static IMedicationApiService provideInstance(WebServiceModule module) {
    return proxyProvidesMedicationApiService(module);
  }

  public static WebServiceModule_ProvidesMedicationApiServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvidesMedicationApiServiceFactory(module);
  }

  public static IMedicationApiService proxyProvidesMedicationApiService(WebServiceModule instance) {
    // A null from providesMedicationApiService fails right here with a NullPointerException and
    // this message.
    return Preconditions.checkNotNull(instance.providesMedicationApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
