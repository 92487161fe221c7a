/*
 * Dagger MembersInjector that sets NewPharmacyModel's visit details database and pharmacy
 * repository fields. Both providers are held from construction. On every call, injectMembers
 * fetches one value from each provider and writes it straight into the model's field, so those
 * fields must stay visible to this package.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.newPharmacy;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IPharmacyRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPharmacyModel_MembersInjector implements MembersInjector<NewPharmacyModel> {
  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<IPharmacyRepository> mPharmacyRepositoryProvider;

  public NewPharmacyModel_MembersInjector(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IPharmacyRepository> mPharmacyRepositoryProvider) {
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mPharmacyRepositoryProvider = mPharmacyRepositoryProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same two providers.
   */
  public static MembersInjector<NewPharmacyModel> create(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IPharmacyRepository> mPharmacyRepositoryProvider) {
    return new NewPharmacyModel_MembersInjector(mVisitDetailsDatabaseProvider, mPharmacyRepositoryProvider);
  }

  @Override
  public void injectMembers(NewPharmacyModel instance) {
    // Visit details database is set first, then the pharmacy repository; each get() may return a
    // new or shared instance.
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMPharmacyRepository(instance, mPharmacyRepositoryProvider.get());
  }

  /**
   * The setter is static, so a single field can be filled on its own; it overwrites any earlier
   * value.
   */
  public static void injectMVisitDetailsDatabase(NewPharmacyModel instance, IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMPharmacyRepository(NewPharmacyModel instance, IPharmacyRepository mPharmacyRepository) {
    instance.mPharmacyRepository = mPharmacyRepository;
  }
}
