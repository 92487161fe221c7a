/*
 * Supplies IAdvancedCarePlanRepository by calling the module method that fetches it from the
 * module's repository provider. The module is fixed at construction, and get() and the static
 * helper share one path, so a null repository fails with the same exception either way.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.repository.interfaces.IAdvancedCarePlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesRepositoryServiceModule_ProvideAdvancedCarePlanRepositoryFactory implements Factory<IAdvancedCarePlanRepository> {
  private final NotesRepositoryServiceModule module;

  public NotesRepositoryServiceModule_ProvideAdvancedCarePlanRepositoryFactory(NotesRepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public IAdvancedCarePlanRepository get() {
    // Stores no result, so every get() consults the module again.
    return provideAdvancedCarePlanRepository(module);
  }

  public static NotesRepositoryServiceModule_ProvideAdvancedCarePlanRepositoryFactory create(
      NotesRepositoryServiceModule module) {
    return new NotesRepositoryServiceModule_ProvideAdvancedCarePlanRepositoryFactory(module);
  }

  public static IAdvancedCarePlanRepository provideAdvancedCarePlanRepository(
      NotesRepositoryServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvancedCarePlanRepository());
  }
}
