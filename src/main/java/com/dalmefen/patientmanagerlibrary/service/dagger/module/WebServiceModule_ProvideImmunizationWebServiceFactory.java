/*
 * Dagger Factory for IImmunizationWebService, kept separate from the factory for
 * IImmunizationApiService. create and the constructor only keep the module. Each get runs
 * WebServiceModule.provideImmunizationWebService again through provideInstance and the proxy.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IImmunizationWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideImmunizationWebServiceFactory implements Factory<IImmunizationWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideImmunizationWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IImmunizationWebService get() {
    return provideInstance(module);
  }

  public static IImmunizationWebService provideInstance(WebServiceModule module) {
    return proxyProvideImmunizationWebService(module);
  }

  public static WebServiceModule_ProvideImmunizationWebServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideImmunizationWebServiceFactory(module);
  }

  public static IImmunizationWebService proxyProvideImmunizationWebService(WebServiceModule instance) {
    // Rejects a null from the module at once with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(instance.provideImmunizationWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
