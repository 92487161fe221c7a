/*
 * Gives the dependency graph an IUserRoleAPIService taken from
 * WebServiceModule.provideIUserRoleApiService. The graph obtains the factory through create with
 * its module and calls get on each request.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.api.controllers.interfaces.IUserRoleAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideIUserRoleApiServiceFactory implements Factory<IUserRoleAPIService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideIUserRoleApiServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IUserRoleAPIService get() {
    // No instance is kept: every call reaches the module method afresh, and a null from it fails
    // with an exception.
    return provideIUserRoleApiService(module);
  }

  public static WebServiceModule_ProvideIUserRoleApiServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideIUserRoleApiServiceFactory(module);
  }

  public static IUserRoleAPIService provideIUserRoleApiService(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIUserRoleApiService());
  }
}
