/*
 * Supplies the visit-details database by calling provideVisitDetailsDatabase on the
 * NotesDatabaseServiceModule held in its field. get() and the static provideVisitDetailsDatabase
 * helper share one path, so a module returning null fails the same way whichever is used.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory implements Factory<IVisitDetailsDatabase> {
  private final NotesDatabaseServiceModule module;

  public NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory(NotesDatabaseServiceModule module) {
    this.module = module;
  }

  @Override
  public IVisitDetailsDatabase get() {
    // Each call asks the module afresh, because this class stores no result.
    return provideVisitDetailsDatabase(module);
  }

  public static NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory create(
      NotesDatabaseServiceModule module) {
    return new NotesDatabaseServiceModule_ProvideVisitDetailsDatabaseFactory(module);
  }

  public static IVisitDetailsDatabase provideVisitDetailsDatabase(NotesDatabaseServiceModule instance) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitDetailsDatabase());
  }
}
