/*
 * Exposes AppContextModule.provideDatabaseManager as a Factory; each get() asks the module again,
 * which casts its Context to CoreApplication and returns that application's DatabaseManager, with
 * no caching at this level.
 */
package com.welrerix.agencycore.service.dagger.module;

import com.welrerix.agencycore.service.database.util.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppContextModule_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
  private final AppContextModule module;

  public AppContextModule_ProvideDatabaseManagerFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public DatabaseManager get() {
    return provideDatabaseManager(module);
  }

  public static AppContextModule_ProvideDatabaseManagerFactory create(AppContextModule module) {
    return new AppContextModule_ProvideDatabaseManagerFactory(module);
  }

  public static DatabaseManager provideDatabaseManager(AppContextModule instance) {
    // A null manager from the application makes this throw NullPointerException rather than
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseManager());
  }
}
