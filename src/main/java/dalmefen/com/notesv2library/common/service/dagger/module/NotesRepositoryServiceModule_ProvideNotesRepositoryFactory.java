/*
 * Supplies INotesRepository by calling provideNotesRepository on the stored module, and that
 * method builds a new NotesRepository from the module's Context. get() and the static helper share
 * one null-checked path.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesRepositoryServiceModule_ProvideNotesRepositoryFactory implements Factory<INotesRepository> {
  private final NotesRepositoryServiceModule module;

  public NotesRepositoryServiceModule_ProvideNotesRepositoryFactory(NotesRepositoryServiceModule module) {
    this.module = module;
  }

  @Override
  public INotesRepository get() {
    // Every get() reaches the module again, and that module method constructs a new repository on
    // each call.
    return provideNotesRepository(module);
  }

  public static NotesRepositoryServiceModule_ProvideNotesRepositoryFactory create(
      NotesRepositoryServiceModule module) {
    return new NotesRepositoryServiceModule_ProvideNotesRepositoryFactory(module);
  }

  public static INotesRepository provideNotesRepository(NotesRepositoryServiceModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotesRepository());
  }
}
