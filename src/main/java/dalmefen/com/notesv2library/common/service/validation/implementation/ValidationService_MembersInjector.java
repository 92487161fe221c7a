/*
 * Supplies a ValidationService with its notes database by taking a value from the injected
 * provider and writing it into the service's package-private field.
 */
package dalmefen.com.notesv2library.common.service.validation.implementation;

import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidationService_MembersInjector implements MembersInjector<ValidationService> {
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  public ValidationService_MembersInjector(Provider<INotesDatabase> mNotesDatabaseProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
  }

  public static MembersInjector<ValidationService> create(Provider<INotesDatabase> mNotesDatabaseProvider) {
    return new ValidationService_MembersInjector(mNotesDatabaseProvider);
  }

  @Override
  public void injectMembers(ValidationService instance) {
    // A new get() runs on every injection, so the provider's scope decides whether services share
    // one database instance.
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
  }

  /**
   * Direct field assignment works only because the field has no access modifier and this class is
   * in the same package.
   */
  public static void injectMNotesDatabase(ValidationService instance, INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }
}
