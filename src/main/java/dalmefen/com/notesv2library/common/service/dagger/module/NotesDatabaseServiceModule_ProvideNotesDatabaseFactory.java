/*
 * Dagger Factory for INotesDatabase: each get() or static provideNotesDatabase call goes through
 * NotesDatabaseServiceModule.provideNotesDatabase to INotesDatabaseProvider, with no caching here,
 * and Preconditions.checkNotNullFromProvides throws a NullPointerException if the provider returns
 * null. create() only stores the module reference.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesDatabaseServiceModule_ProvideNotesDatabaseFactory implements Factory<INotesDatabase> {
  private final NotesDatabaseServiceModule module;

  public NotesDatabaseServiceModule_ProvideNotesDatabaseFactory(NotesDatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public INotesDatabase get() {
    return provideNotesDatabase(module);
  }

  public static NotesDatabaseServiceModule_ProvideNotesDatabaseFactory create(
      NotesDatabaseServiceModule module) {
    return new NotesDatabaseServiceModule_ProvideNotesDatabaseFactory(module);
  }

  public static INotesDatabase provideNotesDatabase(NotesDatabaseServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotesDatabase());
  }
}
