/*
 * Fills the two @Inject database fields of an EdemaListComponentHolder. injectMembers asks each
 * Provider for an instance at the time of the call and assigns it straight into the holder through
 * the static helpers. Whether different holders share a database instance therefore depends on how
 * each Provider is scoped.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdemaListComponentHolder_MembersInjector implements MembersInjector<EdemaListComponentHolder> {
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  public EdemaListComponentHolder_MembersInjector(Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
  }

  // Static factory that simply passes both providers to the constructor.
  public static MembersInjector<EdemaListComponentHolder> create(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    return new EdemaListComponentHolder_MembersInjector(mNotesDatabaseProvider, mVisitDetailsDatabaseProvider);
  }

  @Override
  public void injectMembers(EdemaListComponentHolder instance) {
    // Providers are queried on every injection, not when this injector is created. The notes
    // database is assigned before the visit details database.
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
  }

  public static void injectMNotesDatabase(EdemaListComponentHolder instance,
      INotesDatabase mNotesDatabase) {
    // The holder's field is package-visible, so it can be set directly without reflection.
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMVisitDetailsDatabase(EdemaListComponentHolder instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }
}
