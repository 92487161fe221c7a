/*
 * Supplies IEditPatientInformationRepository by asking the stored NotesRepositoryServiceModule,
 * which forwards the request to its repository provider. The static helper holds the real work,
 * and get() only passes in the stored module, so both paths reject a null result the same way.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.repository.interfaces.IEditPatientInformationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesRepositoryServiceModule_ProvideEditPatientInformationRepositoryFactory implements Factory<IEditPatientInformationRepository> {
  private final NotesRepositoryServiceModule module;

  public NotesRepositoryServiceModule_ProvideEditPatientInformationRepositoryFactory(NotesRepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public IEditPatientInformationRepository get() {
    // Every call goes back to the module, because this class caches nothing.
    return provideEditPatientInformationRepository(module);
  }

  public static NotesRepositoryServiceModule_ProvideEditPatientInformationRepositoryFactory create(
      NotesRepositoryServiceModule module) {
    return new NotesRepositoryServiceModule_ProvideEditPatientInformationRepositoryFactory(module);
  }

  public static IEditPatientInformationRepository provideEditPatientInformationRepository(
      NotesRepositoryServiceModule instance) {
    // Throws NullPointerException when the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditPatientInformationRepository());
  }
}
