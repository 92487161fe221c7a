/*
 * Dagger Factory for IPhysicianOrdersApiService, the provider that
 * PhysicianOrdersWebService_MembersInjector reads when it fills the service's API field. Each get
 * goes through provideInstance and the proxy to WebServiceModule.providePhysicianOrdersApiService.
 */
package com.dalmefen.patientmanagerlibrary.service.dagger.module;

import com.dalmefen.patientmanagerlibrary.service.api.controllers.IPhysicianOrdersApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvidePhysicianOrdersApiServiceFactory implements Factory<IPhysicianOrdersApiService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvidePhysicianOrdersApiServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IPhysicianOrdersApiService get() {
    return provideInstance(module);
  }

  public static IPhysicianOrdersApiService provideInstance(WebServiceModule module) {
    return proxyProvidePhysicianOrdersApiService(module);
  }

  public static WebServiceModule_ProvidePhysicianOrdersApiServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvidePhysicianOrdersApiServiceFactory(module);
  }

  public static IPhysicianOrdersApiService proxyProvidePhysicianOrdersApiService(WebServiceModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown before any
    // field receives the value.
    return Preconditions.checkNotNull(instance.providePhysicianOrdersApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
