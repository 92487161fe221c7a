/*
 * Supplies INewPhysicianRepository by calling the module method that forwards to its repository
 * provider. That module method carries no @Singleton, so nothing on this path shares one instance;
 * every get() asks the module, and through it the provider, again.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.repository.interfaces.INewPhysicianRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesRepositoryServiceModule_ProvideNewPhysicianRepositoryFactory implements Factory<INewPhysicianRepository> {
  private final NotesRepositoryServiceModule module;

  public NotesRepositoryServiceModule_ProvideNewPhysicianRepositoryFactory(NotesRepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public INewPhysicianRepository get() {
    // Each call reaches the module method afresh, since this class caches nothing.
    return provideNewPhysicianRepository(module);
  }

  public static NotesRepositoryServiceModule_ProvideNewPhysicianRepositoryFactory create(
      NotesRepositoryServiceModule module) {
    return new NotesRepositoryServiceModule_ProvideNewPhysicianRepositoryFactory(module);
  }

  public static INewPhysicianRepository provideNewPhysicianRepository(
      NotesRepositoryServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewPhysicianRepository());
  }
}
