/*
 * Fills four dependency fields of an EditPatientInformationHandler, including an app dispatcher,
 * from Dagger providers held since construction. Each injectMembers call fetches a value from
 * every provider through get() and passes it to a static setter that writes the field straight
 * onto the handler. Whether two handlers share one database or dispatcher object is therefore
 * decided by the providers' bindings, not here.
 */
package dalmefen.com.notesv2library.common.handlers;

import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEditPatientInformationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPatientInformationHandler_MembersInjector implements MembersInjector<EditPatientInformationHandler> {
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<IEditPatientInformationRepository> mEditPatientInformationRepositoryProvider;

  private final Provider<IAppDispatcher> mAppDispatcherProvider;

  /**
   * No argument is checked for null here. A null provider only fails, with a NullPointerException,
   * when injectMembers calls get() on it.
   */
  public EditPatientInformationHandler_MembersInjector(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IEditPatientInformationRepository> mEditPatientInformationRepositoryProvider,
      Provider<IAppDispatcher> mAppDispatcherProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mEditPatientInformationRepositoryProvider = mEditPatientInformationRepositoryProvider;
    this.mAppDispatcherProvider = mAppDispatcherProvider;
  }

  public static MembersInjector<EditPatientInformationHandler> create(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IEditPatientInformationRepository> mEditPatientInformationRepositoryProvider,
      Provider<IAppDispatcher> mAppDispatcherProvider) {
    // Argument order must match the constructor's. All four are Provider types with different type
    // arguments, so a swap would fail to compile.
    return new EditPatientInformationHandler_MembersInjector(mNotesDatabaseProvider, mVisitDetailsDatabaseProvider, mEditPatientInformationRepositoryProvider, mAppDispatcherProvider);
  }

  @Override
  public void injectMembers(EditPatientInformationHandler instance) {
    // Fields are filled in this order, ending with the dispatcher. The handler should not rely on
    // any of them before this method returns, since until then they hold their previous values.
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMEditPatientInformationRepository(instance, mEditPatientInformationRepositoryProvider.get());
    injectMAppDispatcher(instance, mAppDispatcherProvider.get());
  }

  public static void injectMNotesDatabase(EditPatientInformationHandler instance,
      INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMVisitDetailsDatabase(EditPatientInformationHandler instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  /**
   * Each setter simply overwrites the field, so calling it again replaces an earlier value without
   * any check.
   */
  public static void injectMEditPatientInformationRepository(
      EditPatientInformationHandler instance,
      IEditPatientInformationRepository mEditPatientInformationRepository) {
    instance.mEditPatientInformationRepository = mEditPatientInformationRepository;
  }

  public static void injectMAppDispatcher(EditPatientInformationHandler instance,
      IAppDispatcher mAppDispatcher) {
    instance.mAppDispatcher = mAppDispatcher;
  }
}
