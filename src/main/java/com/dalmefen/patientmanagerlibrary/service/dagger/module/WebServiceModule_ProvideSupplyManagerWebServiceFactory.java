/*
 * Dagger Factory for ISupplyManagerWebService, produced by
 * WebServiceModule.provideSupplyManagerWebService. It is created from a module through create or
 * the constructor, and get then walks provideInstance and the proxy to reach the module on each
 * call.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideSupplyManagerWebServiceFactory implements Factory<ISupplyManagerWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideSupplyManagerWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public ISupplyManagerWebService get() {
    return provideInstance(module);
  }

  public static ISupplyManagerWebService provideInstance(WebServiceModule module) {
    return proxyProvideSupplyManagerWebService(module);
  }

  public static WebServiceModule_ProvideSupplyManagerWebServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideSupplyManagerWebServiceFactory(module);
  }

  public static ISupplyManagerWebService proxyProvideSupplyManagerWebService(WebServiceModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSupplyManagerWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
