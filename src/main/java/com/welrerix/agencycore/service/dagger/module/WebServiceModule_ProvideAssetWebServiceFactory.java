/*
 * Supplies IAssetWebService by delegating to WebServiceModule.provideAssetWebService. Each get()
 * calls that method again, and it builds a new OkHttpClient and Retrofit every time, so reuse
 * depends on how the factory is held.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.custom.interfac.IAssetWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideAssetWebServiceFactory
    implements Factory<IAssetWebService> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideAssetWebServiceFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public IAssetWebService get() {
    return provideAssetWebService(module);
  }

  public static WebServiceModule_ProvideAssetWebServiceFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideAssetWebServiceFactory(module);
  }

  public static IAssetWebService provideAssetWebService(WebServiceModule instance) {
    // A null from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetWebService());
  }
}
