/*
 * Supplies IPharmacyRepository by calling providePharmacyRepository on the module stored at
 * construction, which forwards to the module's repository provider. get() passes through the
 * static helper, so both entry points reject a null repository.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.repository.interfaces.IPharmacyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesRepositoryServiceModule_ProvidePharmacyRepositoryFactory implements Factory<IPharmacyRepository> {
  private final NotesRepositoryServiceModule module;

  public NotesRepositoryServiceModule_ProvidePharmacyRepositoryFactory(NotesRepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public IPharmacyRepository get() {
    // Caches no result; each get() calls the module again.
    return providePharmacyRepository(module);
  }

  public static NotesRepositoryServiceModule_ProvidePharmacyRepositoryFactory create(
      NotesRepositoryServiceModule module) {
    return new NotesRepositoryServiceModule_ProvidePharmacyRepositoryFactory(module);
  }

  public static IPharmacyRepository providePharmacyRepository(NotesRepositoryServiceModule instance) {
    // Turns a null from the module into a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providePharmacyRepository());
  }
}
