/*
 * Factory for IFlowSheetRepository that calls RepositoryServiceModule.provideFlowSheetRepository
 * on every get(). In Injector that module is built with the web service and database modules, so
 * it has both at hand. A null result raises a NullPointerException.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.repository.interfaces.IFlowSheetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryServiceModule_ProvideFlowSheetRepositoryFactory implements Factory<IFlowSheetRepository> {
  private final RepositoryServiceModule module;

  public RepositoryServiceModule_ProvideFlowSheetRepositoryFactory(RepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public IFlowSheetRepository get() {  
    return Preconditions.checkNotNull(module.provideFlowSheetRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFlowSheetRepository> create(RepositoryServiceModule module) {  
    return new RepositoryServiceModule_ProvideFlowSheetRepositoryFactory(module);
  }
}
