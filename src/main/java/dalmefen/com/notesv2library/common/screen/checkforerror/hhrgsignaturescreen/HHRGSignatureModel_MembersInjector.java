/*
 * Fills the visit-details store and the HHRG screen repository fields of an HHRGSignatureModel
 * from two providers kept since construction. injectMembers draws one value from each provider and
 * passes it to a static setter, which writes the field directly, so the target fields must be
 * visible within this package.
 */
package dalmefen.com.notesv2library.common.screen.checkforerror.hhrgsignaturescreen;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IHhrgScreenRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HHRGSignatureModel_MembersInjector implements MembersInjector<HHRGSignatureModel> {
  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<IHhrgScreenRepository> mHhrgScreenRepositoryProvider;

  public HHRGSignatureModel_MembersInjector(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IHhrgScreenRepository> mHhrgScreenRepositoryProvider) {
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mHhrgScreenRepositoryProvider = mHhrgScreenRepositoryProvider;
  }

  /**
   * Only wraps the constructor; the providers are stored here and not queried.
   */
  public static MembersInjector<HHRGSignatureModel> create(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IHhrgScreenRepository> mHhrgScreenRepositoryProvider) {
    return new HHRGSignatureModel_MembersInjector(mVisitDetailsDatabaseProvider, mHhrgScreenRepositoryProvider);
  }

  @Override
  public void injectMembers(HHRGSignatureModel instance) {
    // The visit-details store is set before the repository, and each injection calls get() again
    // rather than reusing an earlier value.
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMHhrgScreenRepository(instance, mHhrgScreenRepositoryProvider.get());
  }

  public static void injectMVisitDetailsDatabase(HHRGSignatureModel instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMHhrgScreenRepository(HHRGSignatureModel instance,
      IHhrgScreenRepository mHhrgScreenRepository) {
    instance.mHhrgScreenRepository = mHhrgScreenRepository;
  }
}
