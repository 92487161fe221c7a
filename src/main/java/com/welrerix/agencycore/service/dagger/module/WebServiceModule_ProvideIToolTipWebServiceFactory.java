/*
 * Supplies an IToolTipWebService to the dependency graph by delegating to
 * WebServiceModule.provideIToolTipWebService. create wraps a module, and get is called each time
 * the graph needs the service.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.api.controllers.interfaces.IToolTipWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideIToolTipWebServiceFactory implements Factory<IToolTipWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideIToolTipWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IToolTipWebService get() {
    return provideIToolTipWebService(module);
  }

  public static WebServiceModule_ProvideIToolTipWebServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideIToolTipWebServiceFactory(module);
  }

  /**
   * get routes through this static method; checkNotNullFromProvides turns a null from the module
   * into an exception rather than injecting null.
   */
  public static IToolTipWebService provideIToolTipWebService(WebServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIToolTipWebService());
  }
}
