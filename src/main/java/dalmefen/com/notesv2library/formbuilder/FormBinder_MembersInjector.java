/*
 * Fills the two database fields of a FormBinder from providers. injectMembers asks each provider
 * for an instance and assigns it through the static inject methods. Those methods can also be
 * called on their own to set a single field.
 */
package dalmefen.com.notesv2library.formbuilder;

import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormBinder_MembersInjector implements MembersInjector<FormBinder> {
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider;

  public FormBinder_MembersInjector(Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mPocOrdersDatabaseProvider = mPocOrdersDatabaseProvider;
  }

  public static MembersInjector<FormBinder> create(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider) {
    return new FormBinder_MembersInjector(mNotesDatabaseProvider, mPocOrdersDatabaseProvider);
  }

  @Override
  public void injectMembers(FormBinder instance) {
    // The notes database is requested and set before the POC orders database. Each call asks the
    // providers again rather than reusing earlier values.
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMPocOrdersDatabase(instance, mPocOrdersDatabaseProvider.get());
  }

  /**
   * Writes the field directly, which requires the field to be visible within this package.
   */
  public static void injectMNotesDatabase(FormBinder instance, INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMPocOrdersDatabase(FormBinder instance,
      IPocOrdersDatabase mPocOrdersDatabase) {
    instance.mPocOrdersDatabase = mPocOrdersDatabase;
  }
}
