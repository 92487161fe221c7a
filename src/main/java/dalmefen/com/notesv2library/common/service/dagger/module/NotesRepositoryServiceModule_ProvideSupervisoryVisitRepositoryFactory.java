/*
 * Supplies ISupervisoryVisitRepository by calling the module method that fetches it from the
 * module's repository provider. The module is fixed by create() or the constructor, and get()
 * delegates to the static helper so that every route passes one null check.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.repository.interfaces.ISupervisoryVisitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesRepositoryServiceModule_ProvideSupervisoryVisitRepositoryFactory implements Factory<ISupervisoryVisitRepository> {
  private final NotesRepositoryServiceModule module;

  public NotesRepositoryServiceModule_ProvideSupervisoryVisitRepositoryFactory(NotesRepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public ISupervisoryVisitRepository get() {
    // This class keeps no result of its own, so every get() asks the module again.
    return provideSupervisoryVisitRepository(module);
  }

  public static NotesRepositoryServiceModule_ProvideSupervisoryVisitRepositoryFactory create(
      NotesRepositoryServiceModule module) {
    return new NotesRepositoryServiceModule_ProvideSupervisoryVisitRepositoryFactory(module);
  }

  public static ISupervisoryVisitRepository provideSupervisoryVisitRepository(
      NotesRepositoryServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSupervisoryVisitRepository());
  }
}
