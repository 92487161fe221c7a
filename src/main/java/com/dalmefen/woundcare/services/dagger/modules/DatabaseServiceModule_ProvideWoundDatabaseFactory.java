/*
 * Factory for IWoundDatabase backed by DatabaseServiceModule.provideWoundDatabase. Every get()
 * calls the module anew, and checkNotNull makes a null database throw a NullPointerException at
 * the point of request.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseServiceModule_ProvideWoundDatabaseFactory implements Factory<IWoundDatabase> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvideWoundDatabaseFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public IWoundDatabase get() {  
    return Preconditions.checkNotNull(module.provideWoundDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWoundDatabase> create(DatabaseServiceModule module) {  
    return new DatabaseServiceModule_ProvideWoundDatabaseFactory(module);
  }
}
