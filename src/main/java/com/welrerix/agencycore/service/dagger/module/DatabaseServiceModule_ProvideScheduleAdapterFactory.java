/*
 * Bridges DatabaseServiceModule.provideScheduleAdapter to Dagger's Factory; each get() forwards to
 * the module, which constructs a fresh ScheduleDBAdapter from its Context.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseServiceModule_ProvideScheduleAdapterFactory implements Factory<ScheduleDBAdapter> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvideScheduleAdapterFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public ScheduleDBAdapter get() {
    // Delegating to the static helper keeps the null check in one place for both entry points.
    return provideScheduleAdapter(module);
  }

  public static DatabaseServiceModule_ProvideScheduleAdapterFactory create(
      DatabaseServiceModule module) {
    return new DatabaseServiceModule_ProvideScheduleAdapterFactory(module);
  }

  public static ScheduleDBAdapter provideScheduleAdapter(DatabaseServiceModule instance) {
    // A null adapter fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleAdapter());
  }
}
