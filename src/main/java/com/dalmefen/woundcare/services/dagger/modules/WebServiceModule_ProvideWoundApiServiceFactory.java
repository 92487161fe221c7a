/*
 * Dagger factory for the wound Retrofit proxy: each get() has the module create a new proxy from
 * its one shared Retrofit, building that Retrofit on the first call; a null result fails with a
 * NullPointerException.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.api.retrofit.IWoundApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideWoundApiServiceFactory implements Factory<IWoundApiService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideWoundApiServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IWoundApiService get() {
    return Preconditions.checkNotNull(module.provideWoundApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWoundApiService> create(WebServiceModule module) {
    return new WebServiceModule_ProvideWoundApiServiceFactory(module);
  }
}
