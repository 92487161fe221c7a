/*
 * Gives the dependency graph an IDocumentsWebService by delegating to
 * WebServiceModule.provideJobsWebService. create wraps the module, and get returns the module's
 * result each time it is called.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.notesV2.service.app.api.controllers.IDocumentsWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideJobsWebServiceFactory implements Factory<IDocumentsWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideJobsWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IDocumentsWebService get() {
    // No caching happens here; every call goes back to the module, and a null result raises an
    // exception.
    return provideJobsWebService(module);
  }

  public static WebServiceModule_ProvideJobsWebServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideJobsWebServiceFactory(module);
  }

  public static IDocumentsWebService provideJobsWebService(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobsWebService());
  }
}
