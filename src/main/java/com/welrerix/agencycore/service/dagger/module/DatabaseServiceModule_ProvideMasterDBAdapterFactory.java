/*
 * Wraps DatabaseServiceModule.provideMasterDBAdapter in the Factory interface; every get() runs
 * the module method again, yielding a new MasterDBAdapter over the module's Context.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.database.adapter.MasterDBAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseServiceModule_ProvideMasterDBAdapterFactory implements Factory<MasterDBAdapter> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvideMasterDBAdapterFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public MasterDBAdapter get() {
    return provideMasterDBAdapter(module);
  }

  public static DatabaseServiceModule_ProvideMasterDBAdapterFactory create(
      DatabaseServiceModule module) {
    return new DatabaseServiceModule_ProvideMasterDBAdapterFactory(module);
  }

  public static MasterDBAdapter provideMasterDBAdapter(DatabaseServiceModule instance) {
    // The static form lets callers obtain an adapter from a module without building a factory;
    // both paths apply the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterDBAdapter());
  }
}
