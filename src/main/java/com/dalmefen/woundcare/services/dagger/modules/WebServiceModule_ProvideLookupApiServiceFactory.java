/*
 * Lets the graph request ILookupApiService through WebServiceModule.provideLookupApiService. get()
 * calls the module every time and throws a NullPointerException if it hands back null.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.api.retrofit.ILookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideLookupApiServiceFactory implements Factory<ILookupApiService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideLookupApiServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public ILookupApiService get() {  
    return Preconditions.checkNotNull(module.provideLookupApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILookupApiService> create(WebServiceModule module) {  
    return new WebServiceModule_ProvideLookupApiServiceFactory(module);
  }
}
