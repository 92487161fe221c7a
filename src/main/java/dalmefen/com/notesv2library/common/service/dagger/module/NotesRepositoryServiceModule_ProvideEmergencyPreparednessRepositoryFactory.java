/*
 * Supplies IEmergencyPreparednessRepository by calling the module method that fetches it from the
 * module's repository provider. create() and the constructor both just store the module, and get()
 * then routes through the static helper so that a null repository is rejected.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.repository.interfaces.IEmergencyPreparednessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesRepositoryServiceModule_ProvideEmergencyPreparednessRepositoryFactory implements Factory<IEmergencyPreparednessRepository> {
  private final NotesRepositoryServiceModule module;

  public NotesRepositoryServiceModule_ProvideEmergencyPreparednessRepositoryFactory(NotesRepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public IEmergencyPreparednessRepository get() {
    // Holds no instance of its own; repeated calls reach the module each time.
    return provideEmergencyPreparednessRepository(module);
  }

  public static NotesRepositoryServiceModule_ProvideEmergencyPreparednessRepositoryFactory create(
      NotesRepositoryServiceModule module) {
    return new NotesRepositoryServiceModule_ProvideEmergencyPreparednessRepositoryFactory(module);
  }

  public static IEmergencyPreparednessRepository provideEmergencyPreparednessRepository(
      NotesRepositoryServiceModule instance) {
    // Turns a null from the module into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideEmergencyPreparednessRepository());
  }
}
