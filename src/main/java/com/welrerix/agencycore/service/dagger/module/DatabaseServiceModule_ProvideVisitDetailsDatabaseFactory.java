/*
 * Forwards get() to DatabaseServiceModule.provideVisitDetailsDatabase, which constructs a new
 * VisitDetailsDatabase on every call; this class keeps no instance itself, so the single-instance
 * reuse declared by @Singleton on that provider has to come from whatever holds this factory.
 */
package com.welrerix.agencycore.service.dagger.module;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseServiceModule_ProvideVisitDetailsDatabaseFactory implements Factory<IVisitDetailsDatabase> {
  private final DatabaseServiceModule module;

  public DatabaseServiceModule_ProvideVisitDetailsDatabaseFactory(DatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public IVisitDetailsDatabase get() {
    return provideVisitDetailsDatabase(module);
  }

  public static DatabaseServiceModule_ProvideVisitDetailsDatabaseFactory create(
      DatabaseServiceModule module) {
    return new DatabaseServiceModule_ProvideVisitDetailsDatabaseFactory(module);
  }

  public static IVisitDetailsDatabase provideVisitDetailsDatabase(DatabaseServiceModule instance) {
    // Null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitDetailsDatabase());
  }
}
