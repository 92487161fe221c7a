/*
 * Dagger members injector that fills MultiSelectOptionAdapter's two database fields from
 * providers. injectMembers asks each provider for a value on every call, notes first and then
 * visit details, and assigns it. The static inject methods set a single field directly for callers
 * that already hold a value.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiSelectOptionAdapter_MembersInjector implements
    MembersInjector<MultiSelectOptionAdapter> {
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  public MultiSelectOptionAdapter_MembersInjector(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<MultiSelectOptionAdapter> create(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    return new MultiSelectOptionAdapter_MembersInjector(mNotesDatabaseProvider, mVisitDetailsDatabaseProvider);
  }

  @Override
  public void injectMembers(MultiSelectOptionAdapter instance) {
    // Whether get() returns a shared or a fresh instance depends on the providers' scope, which
    // this class does not decide.
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
  }

  public static void injectMNotesDatabase(MultiSelectOptionAdapter instance,
      INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMVisitDetailsDatabase(MultiSelectOptionAdapter instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }
}
