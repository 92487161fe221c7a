/*
 * Provides an IUserRoleWebService to the dependency graph by calling
 * WebServiceModule.provideIUserRoleWebService. A factory is made by create around one module, and
 * get fetches the service from it on demand.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.api.controllers.interfaces.IUserRoleWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideIUserRoleWebServiceFactory implements Factory<IUserRoleWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideIUserRoleWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IUserRoleWebService get() {
    return provideIUserRoleWebService(module);
  }

  public static WebServiceModule_ProvideIUserRoleWebServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideIUserRoleWebServiceFactory(module);
  }

  /**
   * Static path shared with get; a null returned by the module is rejected by
   * checkNotNullFromProvides with an exception.
   */
  public static IUserRoleWebService provideIUserRoleWebService(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIUserRoleWebService());
  }
}
