/*
 * Supplies ILockUnLockAPIService by delegating to WebServiceModule.provideILockUnLockAPIService,
 * which builds a Retrofit proxy over the module's plain client. Each get() builds a new proxy, but
 * they all share the one client the module keeps in a field.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.api.controllers.interfaces.ILockUnLockAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideILockUnLockAPIServiceFactory
    implements Factory<ILockUnLockAPIService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideILockUnLockAPIServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public ILockUnLockAPIService get() {
    return provideILockUnLockAPIService(module);
  }

  public static WebServiceModule_ProvideILockUnLockAPIServiceFactory create(
      WebServiceModule module) {
    return new WebServiceModule_ProvideILockUnLockAPIServiceFactory(module);
  }

  public static ILockUnLockAPIService provideILockUnLockAPIService(WebServiceModule instance) {
    // A null from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideILockUnLockAPIService());
  }
}
