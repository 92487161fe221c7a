/*
 * Wraps AppServiceModule.provideWoundFeaturesService as a Factory for IWoundCareFeaturesService.
 * get() forwards to the module on each call and rejects a null result with a NullPointerException.
 * A null features service stored in the module fails here, when first requested.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.providers.interfaces.IWoundCareFeaturesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppServiceModule_ProvideWoundFeaturesServiceFactory implements Factory<IWoundCareFeaturesService> {
  private final AppServiceModule module;

  public AppServiceModule_ProvideWoundFeaturesServiceFactory(AppServiceModule module) {
    this.module = module;
  }

  @Override
  public IWoundCareFeaturesService get() {  
    return Preconditions.checkNotNull(module.provideWoundFeaturesService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWoundCareFeaturesService> create(AppServiceModule module) {  
    return new AppServiceModule_ProvideWoundFeaturesServiceFactory(module);
  }
}
