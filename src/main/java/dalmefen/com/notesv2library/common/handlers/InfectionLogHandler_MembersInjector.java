/*
 * Injects an InfectionLogHandler with an infection log repository, a notes database, an app
 * dispatcher and a visit details database. Four Dagger providers are stored at construction. Each
 * injectMembers call obtains one value from each, in that order, and routes it through a static
 * setter that assigns the matching handler field.
 */
package dalmefen.com.notesv2library.common.handlers;

import dalmefen.com.notesv2library.common.interfaces.IAppDispatcher;
import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IInfectionLogRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfectionLogHandler_MembersInjector implements MembersInjector<InfectionLogHandler> {
  private final Provider<IInfectionLogRepository> mInfectionLogRepositoryProvider;

  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<IAppDispatcher> mAppDispatcherProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  /**
   * Providers are kept as given, without null checks, and are never replaced afterwards since
   * every field is final.
   */
  public InfectionLogHandler_MembersInjector(
      Provider<IInfectionLogRepository> mInfectionLogRepositoryProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IAppDispatcher> mAppDispatcherProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    this.mInfectionLogRepositoryProvider = mInfectionLogRepositoryProvider;
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mAppDispatcherProvider = mAppDispatcherProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
  }

  public static MembersInjector<InfectionLogHandler> create(
      Provider<IInfectionLogRepository> mInfectionLogRepositoryProvider,
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IAppDispatcher> mAppDispatcherProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    // Only a pass-through to the constructor, returned as the MembersInjector interface so callers
    // need not name this class.
    return new InfectionLogHandler_MembersInjector(mInfectionLogRepositoryProvider, mNotesDatabaseProvider, mAppDispatcherProvider, mVisitDetailsDatabaseProvider);
  }

  @Override
  public void injectMembers(InfectionLogHandler instance) {
    // Each line calls get() before its setter, so a provider failure stops injection at that point
    // and leaves later fields untouched. A repeated call fetches new values and overwrites all
    // four fields.
    injectMInfectionLogRepository(instance, mInfectionLogRepositoryProvider.get());
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMAppDispatcher(instance, mAppDispatcherProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
  }

  public static void injectMInfectionLogRepository(InfectionLogHandler instance,
      IInfectionLogRepository mInfectionLogRepository) {
    instance.mInfectionLogRepository = mInfectionLogRepository;
  }

  public static void injectMNotesDatabase(InfectionLogHandler instance,
      INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  /**
   * Sets only the dispatcher and can be called directly to supply one by hand. Passing null stores
   * null without complaint.
   */
  public static void injectMAppDispatcher(InfectionLogHandler instance,
      IAppDispatcher mAppDispatcher) {
    instance.mAppDispatcher = mAppDispatcher;
  }

  public static void injectMVisitDetailsDatabase(InfectionLogHandler instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }
}
