/*
 * Supplies IIncidentLogRepository by calling the stored module's provideIncidentLogRepository,
 * which forwards to the module's repository provider. Calls through get() and through the static
 * helper both end in the same null check.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.repository.interfaces.IIncidentLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesRepositoryServiceModule_ProvideIncidentLogRepositoryFactory implements Factory<IIncidentLogRepository> {
  private final NotesRepositoryServiceModule module;

  public NotesRepositoryServiceModule_ProvideIncidentLogRepositoryFactory(NotesRepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public IIncidentLogRepository get() {
    // Caches nothing; every get() calls into the module again.
    return provideIncidentLogRepository(module);
  }

  public static NotesRepositoryServiceModule_ProvideIncidentLogRepositoryFactory create(
      NotesRepositoryServiceModule module) {
    return new NotesRepositoryServiceModule_ProvideIncidentLogRepositoryFactory(module);
  }

  public static IIncidentLogRepository provideIncidentLogRepository(
      NotesRepositoryServiceModule instance) {
    // A null repository from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIncidentLogRepository());
  }
}
