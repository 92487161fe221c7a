/*
 * Turns DatabaseServiceModule.provideDocumentDatabase into a Factory for IDocumentDatabase.
 * create() binds one module instance, and get() calls that method on every call. A null from the
 * module throws a NullPointerException with the non-@Nullable message.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.database.interfaces.IDocumentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseServiceModule_ProvideDocumentDatabaseFactory implements Factory<IDocumentDatabase> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvideDocumentDatabaseFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public IDocumentDatabase get() {  
    return Preconditions.checkNotNull(module.provideDocumentDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDocumentDatabase> create(DatabaseServiceModule module) {  
    return new DatabaseServiceModule_ProvideDocumentDatabaseFactory(module);
  }
}
