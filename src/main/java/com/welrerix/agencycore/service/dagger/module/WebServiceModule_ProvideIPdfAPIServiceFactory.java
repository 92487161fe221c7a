/*
 * Supplies IPdfAPIService by delegating to WebServiceModule.provideIPdfAPIService, which builds a
 * Retrofit proxy over the module's plain client. Each get() builds a new proxy over that same
 * shared client.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.api.controllers.interfaces.IPdfAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideIPdfAPIServiceFactory
    implements Factory<IPdfAPIService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideIPdfAPIServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IPdfAPIService get() {
    return provideIPdfAPIService(module);
  }

  public static WebServiceModule_ProvideIPdfAPIServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideIPdfAPIServiceFactory(module);
  }

  public static IPdfAPIService provideIPdfAPIService(WebServiceModule instance) {
    // A null from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideIPdfAPIService());
  }
}
