/*
 * Dagger factory for the lookup web service: each get() asks the module anew, which builds a fresh
 * LookupWebService, and the null check turns a null provision into a NullPointerException instead
 * of an injected null.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.api.interfaces.ILookupWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideLookupWebServiceFactory implements Factory<ILookupWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideLookupWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public ILookupWebService get() {
    return Preconditions.checkNotNull(module.provideLookupWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILookupWebService> create(WebServiceModule module) {
    return new WebServiceModule_ProvideLookupWebServiceFactory(module);
  }
}
