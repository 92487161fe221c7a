/*
 * Fills the two database fields of a FormFieldObserveHelper from providers by assigning them
 * directly. This works only while both classes share this package and the fields stay non-private
 * and non-final.
 */
package dalmefen.com.notesv2library.common.screen.subsections;

import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IPocOrdersDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormFieldObserveHelper_MembersInjector implements MembersInjector<FormFieldObserveHelper> {
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider;

  public FormFieldObserveHelper_MembersInjector(Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mPocOrdersDatabaseProvider = mPocOrdersDatabaseProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FormFieldObserveHelper> create(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IPocOrdersDatabase> mPocOrdersDatabaseProvider) {
    return new FormFieldObserveHelper_MembersInjector(
        mNotesDatabaseProvider, mPocOrdersDatabaseProvider);
  }

  /**
   * Asks each provider for a value on every call, so whether instances are shared depends on how
   * the provider is scoped.
   */
  @Override
  public void injectMembers(FormFieldObserveHelper instance) {
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMPocOrdersDatabase(instance, mPocOrdersDatabaseProvider.get());
  }

  /**
   * These static setters let one field be assigned with a given value, without going through a
   * provider.
   */
  public static void injectMNotesDatabase(FormFieldObserveHelper instance,
      INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMPocOrdersDatabase(FormFieldObserveHelper instance,
      IPocOrdersDatabase mPocOrdersDatabase) {
    instance.mPocOrdersDatabase = mPocOrdersDatabase;
  }
}
