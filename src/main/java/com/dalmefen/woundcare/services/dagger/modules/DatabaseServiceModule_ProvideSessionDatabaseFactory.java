/*
 * Forwards get() to DatabaseServiceModule.provideSessionDatabase to produce IWoundSessionDatabase.
 * It keeps no instance between calls, and a null return fails at once through
 * Preconditions.checkNotNull with a NullPointerException.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseServiceModule_ProvideSessionDatabaseFactory implements Factory<IWoundSessionDatabase> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvideSessionDatabaseFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public IWoundSessionDatabase get() {  
    return Preconditions.checkNotNull(module.provideSessionDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWoundSessionDatabase> create(DatabaseServiceModule module) {  
    return new DatabaseServiceModule_ProvideSessionDatabaseFactory(module);
  }
}
