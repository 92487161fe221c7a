/*
 * Adapts RepositoryServiceModule.provideWoundRepository to a Factory for IWoundRepository. get()
 * calls the module each time and passes the value through Preconditions.checkNotNull, so a null
 * repository throws instead of being injected.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryServiceModule_ProvideWoundRepositoryFactory implements Factory<IWoundRepository> {
  private final RepositoryServiceModule module;

  public RepositoryServiceModule_ProvideWoundRepositoryFactory(RepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public IWoundRepository get() {  
    return Preconditions.checkNotNull(module.provideWoundRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWoundRepository> create(RepositoryServiceModule module) {  
    return new RepositoryServiceModule_ProvideWoundRepositoryFactory(module);
  }
}
