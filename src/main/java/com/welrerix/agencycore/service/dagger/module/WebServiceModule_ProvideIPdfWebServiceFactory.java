/*
 * Supplies IPdfWebService by delegating to WebServiceModule.provideIPdfWebService, which
 * constructs a PdfWebService with the application context. Each get() creates another instance, so
 * reuse depends on how the factory is held.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IPdfWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideIPdfWebServiceFactory
    implements Factory<IPdfWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideIPdfWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IPdfWebService get() {
    return provideIPdfWebService(module);
  }

  public static WebServiceModule_ProvideIPdfWebServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideIPdfWebServiceFactory(module);
  }

  public static IPdfWebService provideIPdfWebService(WebServiceModule instance) {
    // A null from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideIPdfWebService());
  }
}
