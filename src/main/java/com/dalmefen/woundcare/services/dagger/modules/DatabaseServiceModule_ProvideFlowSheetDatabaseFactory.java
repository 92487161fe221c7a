/*
 * Factory for IFlowSheetDatabase that holds one DatabaseServiceModule. Each get() asks
 * provideFlowSheetDatabase again, and Preconditions.checkNotNull turns a null return into an
 * immediate exception instead of letting null reach an injected field.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.database.interfaces.IFlowSheetDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseServiceModule_ProvideFlowSheetDatabaseFactory implements Factory<IFlowSheetDatabase> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvideFlowSheetDatabaseFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public IFlowSheetDatabase get() {  
    return Preconditions.checkNotNull(module.provideFlowSheetDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFlowSheetDatabase> create(DatabaseServiceModule module) {  
    return new DatabaseServiceModule_ProvideFlowSheetDatabaseFactory(module);
  }
}
