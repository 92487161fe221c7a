/*
 * Adapts DatabaseServiceModule.provideOfflineQueueDBAdapter to a Factory; get() delegates to the
 * static helper, so each request yields a new OfflineQueueDBAdapter constructed with the module's
 * Context rather than a shared one.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseServiceModule_ProvideOfflineQueueDBAdapterFactory implements Factory<OfflineQueueDBAdapter> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvideOfflineQueueDBAdapterFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public OfflineQueueDBAdapter get() {
    return provideOfflineQueueDBAdapter(module);
  }

  public static DatabaseServiceModule_ProvideOfflineQueueDBAdapterFactory create(
      DatabaseServiceModule module) {
    return new DatabaseServiceModule_ProvideOfflineQueueDBAdapterFactory(module);
  }

  public static OfflineQueueDBAdapter provideOfflineQueueDBAdapter(DatabaseServiceModule instance) {
    // If the module returned null, checkNotNullFromProvides throws NullPointerException so the
    // problem shows up at the provider rather than later in use.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineQueueDBAdapter());
  }
}
