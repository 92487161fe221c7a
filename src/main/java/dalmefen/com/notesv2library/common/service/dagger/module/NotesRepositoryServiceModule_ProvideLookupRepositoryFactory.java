/*
 * Supplies ILookupRepository by calling provideLookupRepository on the module fixed at
 * construction, which forwards to the module's repository provider. get() uses the static helper,
 * so both paths reject a null result.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.repository.interfaces.ILookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesRepositoryServiceModule_ProvideLookupRepositoryFactory implements Factory<ILookupRepository> {
  private final NotesRepositoryServiceModule module;

  public NotesRepositoryServiceModule_ProvideLookupRepositoryFactory(NotesRepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public ILookupRepository get() {
    // Keeps nothing between calls; the module is asked every time.
    return provideLookupRepository(module);
  }

  public static NotesRepositoryServiceModule_ProvideLookupRepositoryFactory create(
      NotesRepositoryServiceModule module) {
    return new NotesRepositoryServiceModule_ProvideLookupRepositoryFactory(module);
  }

  public static ILookupRepository provideLookupRepository(NotesRepositoryServiceModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository());
  }
}
