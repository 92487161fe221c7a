/*
 * Supplies a QuestionCheckForErrorModel with four dependencies: the visit-details and notes stores
 * and the check-for-error and notes repositories. The four providers are captured once in the
 * constructor, and injectMembers asks each for a value and writes it into the model through a
 * matching static setter. The setters assign straight to the model's fields, so those fields must
 * be reachable from this package, and each setter can be used alone to set one field.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror.questioncheckforerror;

import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ICheckForErrorRepository;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionCheckForErrorModel_MembersInjector implements MembersInjector<QuestionCheckForErrorModel> {
  /**
   * Held for the injector's lifetime and queried once per injectMembers call.
   */
  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<ICheckForErrorRepository> mCheckForErrorRepositoryProvider;

  private final Provider<INotesRepository> mNotesRepositoryProvider;

  public QuestionCheckForErrorModel_MembersInjector(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<ICheckForErrorRepository> mCheckForErrorRepositoryProvider,
      Provider<INotesRepository> mNotesRepositoryProvider) {
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mCheckForErrorRepositoryProvider = mCheckForErrorRepositoryProvider;
    this.mNotesRepositoryProvider = mNotesRepositoryProvider;
  }

  /**
   * Only forwards the four providers to the constructor in the order given; none of them is called
   * until injectMembers.
   */
  public static MembersInjector<QuestionCheckForErrorModel> create(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<ICheckForErrorRepository> mCheckForErrorRepositoryProvider,
      Provider<INotesRepository> mNotesRepositoryProvider) {
    return new QuestionCheckForErrorModel_MembersInjector(mVisitDetailsDatabaseProvider, mNotesDatabaseProvider, mCheckForErrorRepositoryProvider, mNotesRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestionCheckForErrorModel instance) {
    // Fields are set in declaration order, stores before repositories; if a provider throws, the
    // sequence stops and the later fields keep their earlier values.
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMCheckForErrorRepository(instance, mCheckForErrorRepositoryProvider.get());
    injectMNotesRepository(instance, mNotesRepositoryProvider.get());
  }

  public static void injectMVisitDetailsDatabase(QuestionCheckForErrorModel instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMNotesDatabase(QuestionCheckForErrorModel instance,
      INotesDatabase mNotesDatabase) {
    // A null argument is written as is; nothing here checks it.
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMCheckForErrorRepository(QuestionCheckForErrorModel instance,
      ICheckForErrorRepository mCheckForErrorRepository) {
    instance.mCheckForErrorRepository = mCheckForErrorRepository;
  }

  public static void injectMNotesRepository(QuestionCheckForErrorModel instance,
      INotesRepository mNotesRepository) {
    instance.mNotesRepository = mNotesRepository;
  }
}
