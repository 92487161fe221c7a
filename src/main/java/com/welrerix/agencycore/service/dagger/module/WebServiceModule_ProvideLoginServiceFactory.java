/*
 * Supplies an ILoginWebService to the dependency graph by calling
 * WebServiceModule.provideLoginService. A factory is built through create with one module, and get
 * requests the service on demand.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.custom.interfac.ILoginWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideLoginServiceFactory implements Factory<ILoginWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideLoginServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public ILoginWebService get() {
    return provideLoginService(module);
  }

  public static WebServiceModule_ProvideLoginServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideLoginServiceFactory(module);
  }

  /**
   * Shared by get; a null from the module is turned into an exception by checkNotNullFromProvides.
   */
  public static ILoginWebService provideLoginService(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService());
  }
}
