/*
 * Supplies ICheckForErrorRepository by calling the module's provideCheckForErrorRepository, which
 * forwards to the module's repository provider. get() defers to the static helper, so injection
 * and direct calls pass the same null check.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.repository.interfaces.ICheckForErrorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesRepositoryServiceModule_ProvideCheckForErrorRepositoryFactory implements Factory<ICheckForErrorRepository> {
  private final NotesRepositoryServiceModule module;

  public NotesRepositoryServiceModule_ProvideCheckForErrorRepositoryFactory(NotesRepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public ICheckForErrorRepository get() {
    // Nothing is kept between calls; each get() calls the module again.
    return provideCheckForErrorRepository(module);
  }

  public static NotesRepositoryServiceModule_ProvideCheckForErrorRepositoryFactory create(
      NotesRepositoryServiceModule module) {
    return new NotesRepositoryServiceModule_ProvideCheckForErrorRepositoryFactory(module);
  }

  public static ICheckForErrorRepository provideCheckForErrorRepository(
      NotesRepositoryServiceModule instance) {
    // A null from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckForErrorRepository());
  }
}
