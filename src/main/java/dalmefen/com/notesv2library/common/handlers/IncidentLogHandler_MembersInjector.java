/*
 * Supplies an IncidentLogHandler with its incident log repository, app dispatcher, notes database
 * and visit details database from four Dagger providers. The constructor, the create factory and
 * injectMembers all take or use the providers in the same order, repository first. injectMembers
 * resolves each provider once per call, then passes the value to a static setter that assigns the
 * handler field.
 */
package dalmefen.com.notesv2library.common.handlers;

import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IIncidentLogRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncidentLogHandler_MembersInjector implements MembersInjector<IncidentLogHandler> {
  private final Provider<IIncidentLogRepository> mIncidentLogRepositoryProvider;

  private final Provider<IAppDispatcher> mAppDispatcherProvider;

  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  /**
   * Stores references only. No provider is called until injectMembers runs, so building the
   * injector does not create any dependency.
   */
  public IncidentLogHandler_MembersInjector(
      Provider<IIncidentLogRepository> mIncidentLogRepositoryProvider,
      Provider<IAppDispatcher> mAppDispatcherProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    this.mIncidentLogRepositoryProvider = mIncidentLogRepositoryProvider;
    this.mAppDispatcherProvider = mAppDispatcherProvider;
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
  }

  public static MembersInjector<IncidentLogHandler> create(
      Provider<IIncidentLogRepository> mIncidentLogRepositoryProvider,
      Provider<IAppDispatcher> mAppDispatcherProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    return new IncidentLogHandler_MembersInjector(mIncidentLogRepositoryProvider, mAppDispatcherProvider, mNotesDatabaseProvider, mVisitDetailsDatabaseProvider);
  }

  @Override
  public void injectMembers(IncidentLogHandler instance) {
    // If any get() throws, the steps after it never run. For instance, a failing dispatcher
    // provider leaves the repository set but both databases unassigned by this call.
    injectMIncidentLogRepository(instance, mIncidentLogRepositoryProvider.get());
    injectMAppDispatcher(instance, mAppDispatcherProvider.get());
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
  }

  /**
   * Writes the field directly, so it works only because the handler's field is not private and
   * both classes share a package.
   */
  public static void injectMIncidentLogRepository(IncidentLogHandler instance,
      IIncidentLogRepository mIncidentLogRepository) {
    instance.mIncidentLogRepository = mIncidentLogRepository;
  }

  public static void injectMAppDispatcher(IncidentLogHandler instance,
      IAppDispatcher mAppDispatcher) {
    instance.mAppDispatcher = mAppDispatcher;
  }

  public static void injectMNotesDatabase(IncidentLogHandler instance,
      INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMVisitDetailsDatabase(IncidentLogHandler instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }
}
