/*
 * Hands the dependency graph an IToolTipApiService by calling
 * WebServiceModule.provideIToolTipApiService. The graph builds this factory once through create
 * with a module, then calls get whenever the service is needed.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.api.controllers.interfaces.IToolTipApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideIToolTipApiServiceFactory implements Factory<IToolTipApiService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideIToolTipApiServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IToolTipApiService get() {
    // Nothing is cached here: each get calls the module again, and a null result throws instead of
    // being returned.
    return provideIToolTipApiService(module);
  }

  public static WebServiceModule_ProvideIToolTipApiServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideIToolTipApiServiceFactory(module);
  }

  public static IToolTipApiService provideIToolTipApiService(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIToolTipApiService());
  }
}
