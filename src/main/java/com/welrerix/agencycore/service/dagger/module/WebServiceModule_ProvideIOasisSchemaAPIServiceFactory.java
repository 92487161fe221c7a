/*
 * Supplies IOasisSchemaAPIService by delegating to WebServiceModule.provideIOasisSchemaAPIService,
 * which builds a Retrofit proxy over the module's plain client. Each get() builds a new proxy, but
 * they all share the one client the module keeps in a field.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.api.controllers.interfaces.IOasisSchemaAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideIOasisSchemaAPIServiceFactory
    implements Factory<IOasisSchemaAPIService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideIOasisSchemaAPIServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IOasisSchemaAPIService get() {
    return provideIOasisSchemaAPIService(module);
  }

  public static WebServiceModule_ProvideIOasisSchemaAPIServiceFactory create(
      WebServiceModule module) {
    return new WebServiceModule_ProvideIOasisSchemaAPIServiceFactory(module);
  }

  public static IOasisSchemaAPIService provideIOasisSchemaAPIService(WebServiceModule instance) {
    // A null from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideIOasisSchemaAPIService());
  }
}
