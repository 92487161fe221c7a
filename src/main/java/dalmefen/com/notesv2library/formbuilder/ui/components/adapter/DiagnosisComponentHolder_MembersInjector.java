/*
 * Fills the three database fields of a DiagnosisComponentHolder from Dagger providers.
 * injectMembers asks each provider for a value and passes it to a static setter, which writes the
 * field directly. This works because the fields are package-private or protected, and this class
 * is in the same package.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosisComponentHolder_MembersInjector implements MembersInjector<DiagnosisComponentHolder> {
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider;

  /**
   * Keeps the providers; no value is fetched until injectMembers runs.
   */
  public DiagnosisComponentHolder_MembersInjector(Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mOfflineDatabaseProvider = mOfflineDatabaseProvider;
  }

  public static MembersInjector<DiagnosisComponentHolder> create(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider) {
    return new DiagnosisComponentHolder_MembersInjector(mNotesDatabaseProvider,
        mVisitDetailsDatabaseProvider, mOfflineDatabaseProvider);
  }

  /**
   * Calls get() on each provider once per holder, in the order notes, visit details, offline;
   * whether the same instance comes back each time depends on the providers.
   */
  @Override
  public void injectMembers(DiagnosisComponentHolder instance) {
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMOfflineDatabase(instance, mOfflineDatabaseProvider.get());
  }

  /**
   * Static, so a value can be set on a holder without an injector instance.
   */
  public static void injectMNotesDatabase(DiagnosisComponentHolder instance,
      INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMVisitDetailsDatabase(DiagnosisComponentHolder instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMOfflineDatabase(DiagnosisComponentHolder instance,
      NotesV2IOfflineDatabase mOfflineDatabase) {
    instance.mOfflineDatabase = mOfflineDatabase;
  }
}
