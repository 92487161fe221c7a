/*
 * Sets the notes repository and visit-details store fields of a CovidModel from two providers
 * stored at construction. injectMembers draws one value from each provider per call and writes it
 * through a static setter that assigns the field directly.
 */
package dalmefen.com.notesv2library.common.screen.covid;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CovidModel_MembersInjector implements MembersInjector<CovidModel> {
  private final Provider<INotesRepository> mNotesRepositoryProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  public CovidModel_MembersInjector(Provider<INotesRepository> mNotesRepositoryProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    this.mNotesRepositoryProvider = mNotesRepositoryProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
  }

  public static MembersInjector<CovidModel> create(
      Provider<INotesRepository> mNotesRepositoryProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    return new CovidModel_MembersInjector(mNotesRepositoryProvider, mVisitDetailsDatabaseProvider);
  }

  @Override
  public void injectMembers(CovidModel instance) {
    // The repository is set before the store; if a provider throws, the later field keeps its
    // previous value.
    injectMNotesRepository(instance, mNotesRepositoryProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
  }

  /**
   * Writes the field without checks, so a null argument leaves the model with a null repository.
   */
  public static void injectMNotesRepository(CovidModel instance,
      INotesRepository mNotesRepository) {
    instance.mNotesRepository = mNotesRepository;
  }

  public static void injectMVisitDetailsDatabase(CovidModel instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }
}
