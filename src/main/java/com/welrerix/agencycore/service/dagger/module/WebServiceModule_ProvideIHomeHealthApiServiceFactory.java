/*
 * Supplies IHomeHealthApiService by delegating to WebServiceModule.provideIHomeHealthApiService.
 * That method builds a Retrofit proxy over the module's shared caching client. Each get() repeats
 * the call and builds a new proxy over that same client.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.api.controllers.interfaces.IHomeHealthApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideIHomeHealthApiServiceFactory
    implements Factory<IHomeHealthApiService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideIHomeHealthApiServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IHomeHealthApiService get() {
    return provideIHomeHealthApiService(module);
  }

  public static WebServiceModule_ProvideIHomeHealthApiServiceFactory create(
      WebServiceModule module) {
    return new WebServiceModule_ProvideIHomeHealthApiServiceFactory(module);
  }

  public static IHomeHealthApiService provideIHomeHealthApiService(WebServiceModule instance) {
    // A null from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideIHomeHealthApiService());
  }
}
