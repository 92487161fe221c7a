/*
 * Fills the two injected fields of a CheckForErrorModel, the visit-details store and the
 * check-for-error repository, from providers kept since construction. injectMembers pulls one
 * value from each provider in a fixed order and hands it to a static setter, and those setters can
 * also be called alone to set a single field by hand.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.ICheckForErrorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckForErrorModel_MembersInjector implements MembersInjector<CheckForErrorModel> {
  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<ICheckForErrorRepository> mCheckForErrorRepositoryProvider;

  public CheckForErrorModel_MembersInjector(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<ICheckForErrorRepository> mCheckForErrorRepositoryProvider) {
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mCheckForErrorRepositoryProvider = mCheckForErrorRepositoryProvider;
  }

  /**
   * Only wraps the constructor; the providers are stored, not called, so no dependency is obtained
   * until injectMembers runs.
   */
  public static MembersInjector<CheckForErrorModel> create(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<ICheckForErrorRepository> mCheckForErrorRepositoryProvider) {
    return new CheckForErrorModel_MembersInjector(mVisitDetailsDatabaseProvider, mCheckForErrorRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckForErrorModel instance) {
    // get() is called anew on every injection, so whether two models share one instance depends on
    // how each provider is bound.
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMCheckForErrorRepository(instance, mCheckForErrorRepositoryProvider.get());
  }

  public static void injectMVisitDetailsDatabase(CheckForErrorModel instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMCheckForErrorRepository(CheckForErrorModel instance,
      ICheckForErrorRepository mCheckForErrorRepository) {
    instance.mCheckForErrorRepository = mCheckForErrorRepository;
  }
}
