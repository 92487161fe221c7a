/*
 * Supplies the database to FormComponentHolder. The provider is stored at construction, and each
 * injectMembers call takes one INotesDatabase from it and assigns the holder's package-visible
 * field. FormComponentHolder's constructor triggers this through LibraryInjector, so the field is
 * filled before any bind.
 */
package dalmefen.com.notesv2library.common.screen.subsections.adapter;

import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormComponentHolder_MembersInjector implements MembersInjector<FormComponentHolder> {
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  public FormComponentHolder_MembersInjector(Provider<INotesDatabase> mNotesDatabaseProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
  }

  public static MembersInjector<FormComponentHolder> create(
      Provider<INotesDatabase> mNotesDatabaseProvider) {
    return new FormComponentHolder_MembersInjector(mNotesDatabaseProvider);
  }

  @Override
  public void injectMembers(FormComponentHolder instance) {
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
  }

  public static void injectMNotesDatabase(FormComponentHolder instance,
      INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }
}
