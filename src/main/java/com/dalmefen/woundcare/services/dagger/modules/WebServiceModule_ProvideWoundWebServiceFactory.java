/*
 * Dagger factory for the wound web service: each get() calls provideWoundWebService, which
 * constructs a new WoundWebService, so no two injections share one; a null result fails the check
 * with a NullPointerException.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.api.interfaces.IWoundWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideWoundWebServiceFactory implements Factory<IWoundWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideWoundWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IWoundWebService get() {
    return Preconditions.checkNotNull(module.provideWoundWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWoundWebService> create(WebServiceModule module) {
    return new WebServiceModule_ProvideWoundWebServiceFactory(module);
  }
}
