/*
 * Supplies IHhrgScreenRepository by calling provideHhrgScreenRepository on the module stored at
 * construction; the module in turn asks its repository provider. get() and the static helper share
 * one null-checked path.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.repository.interfaces.IHhrgScreenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesRepositoryServiceModule_ProvideHhrgScreenRepositoryFactory implements Factory<IHhrgScreenRepository> {
  private final NotesRepositoryServiceModule module;

  public NotesRepositoryServiceModule_ProvideHhrgScreenRepositoryFactory(NotesRepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public IHhrgScreenRepository get() {
    // No result is kept, so each get() asks the module anew.
    return provideHhrgScreenRepository(module);
  }

  public static NotesRepositoryServiceModule_ProvideHhrgScreenRepositoryFactory create(
      NotesRepositoryServiceModule module) {
    return new NotesRepositoryServiceModule_ProvideHhrgScreenRepositoryFactory(module);
  }

  public static IHhrgScreenRepository provideHhrgScreenRepository(
      NotesRepositoryServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideHhrgScreenRepository());
  }
}
