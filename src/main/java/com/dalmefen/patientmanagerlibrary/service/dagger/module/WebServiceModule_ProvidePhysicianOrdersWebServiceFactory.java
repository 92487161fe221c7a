/*
 * Dagger Factory for IPhysicianOrdersWebService, built by
 * WebServiceModule.providePhysicianOrdersWebService. The factory holds only the module. get,
 * provideInstance and the proxy all lead to the same single module call, repeated on every
 * request.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IPhysicianOrdersWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvidePhysicianOrdersWebServiceFactory implements Factory<IPhysicianOrdersWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvidePhysicianOrdersWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IPhysicianOrdersWebService get() {
    return provideInstance(module);
  }

  public static IPhysicianOrdersWebService provideInstance(WebServiceModule module) {
    return proxyProvidePhysicianOrdersWebService(module);
  }

  public static WebServiceModule_ProvidePhysicianOrdersWebServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvidePhysicianOrdersWebServiceFactory(module);
  }

  public static IPhysicianOrdersWebService proxyProvidePhysicianOrdersWebService(WebServiceModule instance) {
    // Fails fast with a NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePhysicianOrdersWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
