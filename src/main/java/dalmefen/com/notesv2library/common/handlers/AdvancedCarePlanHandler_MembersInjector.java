/*
 * Fills the three dependency fields of an AdvancedCarePlanHandler from Dagger providers. The
 * providers are stored once at construction, and each injectMembers call asks every provider for a
 * value and hands it to a static setter that writes the handler field directly. Because the
 * setters assign the fields from outside the handler class, those fields must be visible within
 * this package.
 */
package dalmefen.com.notesv2library.common.handlers;

import dalmefen.com.notesv2library.common.service.database.interfaces.INotesDatabase;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IAdvancedCarePlanRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedCarePlanHandler_MembersInjector implements MembersInjector<AdvancedCarePlanHandler> {
  private final Provider<INotesDatabase> mNotesDatabaseProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<IAdvancedCarePlanRepository> mAdvancedCarePlanRepositoryProvider;

  public AdvancedCarePlanHandler_MembersInjector(Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IAdvancedCarePlanRepository> mAdvancedCarePlanRepositoryProvider) {
    this.mNotesDatabaseProvider = mNotesDatabaseProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mAdvancedCarePlanRepositoryProvider = mAdvancedCarePlanRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as the
   * Dagger interface.
   */
  public static MembersInjector<AdvancedCarePlanHandler> create(
      Provider<INotesDatabase> mNotesDatabaseProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IAdvancedCarePlanRepository> mAdvancedCarePlanRepositoryProvider) {
    return new AdvancedCarePlanHandler_MembersInjector(
        mNotesDatabaseProvider, mVisitDetailsDatabaseProvider, mAdvancedCarePlanRepositoryProvider);
  }

  @Override
  public void injectMembers(AdvancedCarePlanHandler instance) {
    // Runs in a fixed order: notes database, then visit details database, then repository. If a
    // get() call throws, fields set by earlier steps stay set and later ones keep their old
    // values.
    injectMNotesDatabase(instance, mNotesDatabaseProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMAdvancedCarePlanRepository(instance, mAdvancedCarePlanRepositoryProvider.get());
  }

  /**
   * Can be called on its own to set just this field, with no provider involved. A null instance
   * throws NullPointerException at the assignment.
   */
  public static void injectMNotesDatabase(AdvancedCarePlanHandler instance,
      INotesDatabase mNotesDatabase) {
    instance.mNotesDatabase = mNotesDatabase;
  }

  public static void injectMVisitDetailsDatabase(AdvancedCarePlanHandler instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMAdvancedCarePlanRepository(AdvancedCarePlanHandler instance,
      IAdvancedCarePlanRepository mAdvancedCarePlanRepository) {
    instance.mAdvancedCarePlanRepository = mAdvancedCarePlanRepository;
  }
}
