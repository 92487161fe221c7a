/*
 * Injects the notes database, the visit details database and the emergency preparedness repository
 * into an EmergencyPreparednessHandler. Providers are kept in final fields, and each injectMembers
 * call reads one value from each and assigns it through a matching static setter, which writes the
 * package-visible handler field directly.
 */
package dalmefen.com.notesv2library.common.handlers;

import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IEmergencyPreparednessRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyPreparednessHandler_MembersInjector implements MembersInjector<EmergencyPreparednessHandler> {
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<IEmergencyPreparednessRepository> mEmergencyPreparednessRepositoryProvider;

  public EmergencyPreparednessHandler_MembersInjector(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IEmergencyPreparednessRepository> mEmergencyPreparednessRepositoryProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mEmergencyPreparednessRepositoryProvider = mEmergencyPreparednessRepositoryProvider;
  }

  public static MembersInjector<EmergencyPreparednessHandler> create(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IEmergencyPreparednessRepository> mEmergencyPreparednessRepositoryProvider) {
    // Same as the constructor; returning the MembersInjector interface hides this concrete type
    // from callers.
    return new EmergencyPreparednessHandler_MembersInjector(mNotesDatabaseProvider, mVisitDetailsDatabaseProvider, mEmergencyPreparednessRepositoryProvider);
  }

  @Override
  public void injectMembers(EmergencyPreparednessHandler instance) {
    // Providers are asked on every call, so injecting the same handler twice may replace its
    // fields with different objects, depending on how each provider is bound.
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMEmergencyPreparednessRepository(instance, mEmergencyPreparednessRepositoryProvider.get());
  }

  public static void injectMNotesDatabase(EmergencyPreparednessHandler instance,
      INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMVisitDetailsDatabase(EmergencyPreparednessHandler instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  /**
   * Usable without an injector instance, to set one dependency by hand. It performs no check on
   * either argument.
   */
  public static void injectMEmergencyPreparednessRepository(
      EmergencyPreparednessHandler instance,
      IEmergencyPreparednessRepository mEmergencyPreparednessRepository) {
    instance.mEmergencyPreparednessRepository = mEmergencyPreparednessRepository;
  }
}
