/*
 * Factory for IAssetApiService that forwards get() to WebServiceModule.provideAssetApiService. It
 * checks the result with Preconditions.checkNotNull, so a null API service throws a
 * NullPointerException.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.api.retrofit.IAssetApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideAssetApiServiceFactory implements Factory<IAssetApiService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideAssetApiServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IAssetApiService get() {  
    return Preconditions.checkNotNull(module.provideAssetApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAssetApiService> create(WebServiceModule module) {  
    return new WebServiceModule_ProvideAssetApiServiceFactory(module);
  }
}
