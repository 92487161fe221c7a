/*
 * Factory for IActiveWoundDatabase built on DatabaseServiceModule.providesActiveWoundDatabase,
 * whose name starts with provides, not provide. get() null-checks the result and throws a
 * NullPointerException on null. proxyProvidesActiveWoundDatabase calls the same method directly on
 * a given module with no null check, so its caller receives whatever the module returns, null
 * included.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.database.interfaces.IActiveWoundDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseServiceModule_ProvidesActiveWoundDatabaseFactory implements Factory<IActiveWoundDatabase> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvidesActiveWoundDatabaseFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public IActiveWoundDatabase get() {  
    return Preconditions.checkNotNull(module.providesActiveWoundDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IActiveWoundDatabase> create(DatabaseServiceModule module) {  
    return new DatabaseServiceModule_ProvidesActiveWoundDatabaseFactory(module);
  }

  public static IActiveWoundDatabase proxyProvidesActiveWoundDatabase(DatabaseServiceModule instance) {
    return instance.providesActiveWoundDatabase();
  }
}
