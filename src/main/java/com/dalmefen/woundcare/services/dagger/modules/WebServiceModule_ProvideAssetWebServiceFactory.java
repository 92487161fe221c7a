/*
 * Supplies IAssetWebService by calling WebServiceModule.provideAssetWebService on each get(). The
 * final module field is set once by the constructor or create(), and a null result throws a
 * NullPointerException.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.api.interfaces.IAssetWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideAssetWebServiceFactory implements Factory<IAssetWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideAssetWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IAssetWebService get() {  
    return Preconditions.checkNotNull(module.provideAssetWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAssetWebService> create(WebServiceModule module) {  
    return new WebServiceModule_ProvideAssetWebServiceFactory(module);
  }
}
