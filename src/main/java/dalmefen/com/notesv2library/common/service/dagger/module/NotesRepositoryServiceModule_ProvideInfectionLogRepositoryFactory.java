/*
 * Supplies IInfectionLogRepository by calling the module method that fetches it from the module's
 * repository provider. get() passes its stored module to the static helper, so every route shares
 * one null check.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.repository.interfaces.IInfectionLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesRepositoryServiceModule_ProvideInfectionLogRepositoryFactory implements Factory<IInfectionLogRepository> {
  private final NotesRepositoryServiceModule module;

  public NotesRepositoryServiceModule_ProvideInfectionLogRepositoryFactory(NotesRepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public IInfectionLogRepository get() {
    // No value is held between calls, so each get() reaches the module again.
    return provideInfectionLogRepository(module);
  }

  public static NotesRepositoryServiceModule_ProvideInfectionLogRepositoryFactory create(
      NotesRepositoryServiceModule module) {
    return new NotesRepositoryServiceModule_ProvideInfectionLogRepositoryFactory(module);
  }

  public static IInfectionLogRepository provideInfectionLogRepository(
      NotesRepositoryServiceModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInfectionLogRepository());
  }
}
