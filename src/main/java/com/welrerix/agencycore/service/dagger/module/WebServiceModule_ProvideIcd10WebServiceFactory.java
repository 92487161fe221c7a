/*
 * Supplies an IIcd10WebService to the dependency graph by delegating to
 * WebServiceModule.provideIcd10WebService. create binds a module, and get asks it for the service
 * each time.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.notesV2.service.app.api.controllers.IIcd10WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideIcd10WebServiceFactory implements Factory<IIcd10WebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideIcd10WebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IIcd10WebService get() {
    // Nothing is cached, so each call returns whatever the module hands back; null makes it throw.
    return provideIcd10WebService(module);
  }

  public static WebServiceModule_ProvideIcd10WebServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideIcd10WebServiceFactory(module);
  }

  public static IIcd10WebService provideIcd10WebService(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIcd10WebService());
  }
}
