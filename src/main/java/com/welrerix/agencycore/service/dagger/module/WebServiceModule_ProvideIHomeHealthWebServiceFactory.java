/*
 * Supplies IHomeHealthWebService by delegating to WebServiceModule.provideIHomeHealthWebService,
 * which constructs a HomeHealthWebService with the application context. Each get() creates another
 * instance, so keeping a single one is up to whoever holds this factory.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.api.controllers.interfaces.IHomeHealthWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideIHomeHealthWebServiceFactory
    implements Factory<IHomeHealthWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideIHomeHealthWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IHomeHealthWebService get() {
    return provideIHomeHealthWebService(module);
  }

  public static WebServiceModule_ProvideIHomeHealthWebServiceFactory create(
      WebServiceModule module) {
    return new WebServiceModule_ProvideIHomeHealthWebServiceFactory(module);
  }

  public static IHomeHealthWebService provideIHomeHealthWebService(WebServiceModule instance) {
    // A null from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideIHomeHealthWebService());
  }
}
