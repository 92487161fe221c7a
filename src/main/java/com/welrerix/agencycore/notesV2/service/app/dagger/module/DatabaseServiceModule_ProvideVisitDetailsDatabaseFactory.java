/*
 * Factory that lets an injector get the IVisitDetailsDatabase from a DatabaseServiceModule. Both
 * get and the static provideVisitDetailsDatabase call the module's provider method. The result
 * then passes through Preconditions.checkNotNullFromProvides, which turns a null return into an
 * exception. create only wraps the given module.
 */
package com.welrerix.agencycore.notesV2.service.app.dagger.module;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
    return Preconditions.checkNotNullFromProvides(instance.provideVisitDetailsDatabase());
  }
}
