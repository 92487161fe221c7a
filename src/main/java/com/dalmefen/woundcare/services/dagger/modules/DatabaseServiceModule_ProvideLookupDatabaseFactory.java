/*
 * Lets the graph obtain ILookupDatabase through DatabaseServiceModule.provideLookupDatabase. The
 * factory stores no result itself, so each get() goes to the module, and a null result is rejected
 * with a NullPointerException.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.database.interfaces.ILookupDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseServiceModule_ProvideLookupDatabaseFactory implements Factory<ILookupDatabase> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvideLookupDatabaseFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public ILookupDatabase get() {  
    return Preconditions.checkNotNull(module.provideLookupDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILookupDatabase> create(DatabaseServiceModule module) {  
    return new DatabaseServiceModule_ProvideLookupDatabaseFactory(module);
  }
}
