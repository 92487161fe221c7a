/*
 * Supplies IManagedRealm by calling DatabaseServiceModule.provideManagedRealm on each get(). The
 * module field is final and fixed by the constructor or create(). A null from the module throws a
 * NullPointerException carrying the non-@Nullable message.
 */
package com.dalmefen.woundcare.services.dagger.modules;

import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseServiceModule_ProvideManagedRealmFactory implements Factory<IManagedRealm> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvideManagedRealmFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public IManagedRealm get() {  
    return Preconditions.checkNotNull(module.provideManagedRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IManagedRealm> create(DatabaseServiceModule module) {  
    return new DatabaseServiceModule_ProvideManagedRealmFactory(module);
  }
}
