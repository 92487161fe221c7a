/*
 * Fills the two injectable fields of a PocActivityModel from providers. The injector is built once
 * with create or the constructor, holding a database provider and a repository provider.
 * injectMembers then asks each provider for a value at call time and assigns it through the static
 * helpers, database first, then repository. The static helpers can also set one field directly
 * with a value already in hand.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.INotesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PocActivityModel_MembersInjector
    implements MembersInjector<PocActivityModel> {
  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<INotesRepository> mNotesRepositoryProvider;

  public PocActivityModel_MembersInjector(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<INotesRepository> mNotesRepositoryProvider) {
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mNotesRepositoryProvider = mNotesRepositoryProvider;
  }

  public static MembersInjector<PocActivityModel> create(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<INotesRepository> mNotesRepositoryProvider) {
    return new PocActivityModel_MembersInjector(
        mVisitDetailsDatabaseProvider, mNotesRepositoryProvider);
  }

  @Override
  public void injectMembers(PocActivityModel instance) {
    // Providers are read here rather than in the constructor, so each model gets whatever its
    // provider yields when the model is injected.
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMNotesRepository(instance, mNotesRepositoryProvider.get());
  }

  public static void injectMVisitDetailsDatabase(
      PocActivityModel instance, IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMNotesRepository(
      PocActivityModel instance, INotesRepository mNotesRepository) {
    instance.mNotesRepository = mNotesRepository;
  }
}
