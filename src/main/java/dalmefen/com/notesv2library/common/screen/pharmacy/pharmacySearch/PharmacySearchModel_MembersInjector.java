/*
 * Sets the visit-details database and pharmacy repository fields of a PharmacySearchModel that
 * already exists. The injector keeps one provider per field; injectMembers pulls a value from each
 * at call time and passes it to the matching static setter, which assigns the field with no
 * checks, so whatever a provider returns, null included, lands in the field. Model code can rely
 * on these fields only after injectMembers has run.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacySearch;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IPharmacyRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PharmacySearchModel_MembersInjector implements MembersInjector<PharmacySearchModel> {
  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<IPharmacyRepository> mPharmacyRepositoryProvider;

  public PharmacySearchModel_MembersInjector(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IPharmacyRepository> mPharmacyRepositoryProvider) {
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mPharmacyRepositoryProvider = mPharmacyRepositoryProvider;
  }

  public static MembersInjector<PharmacySearchModel> create(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IPharmacyRepository> mPharmacyRepositoryProvider) {
    return new PharmacySearchModel_MembersInjector(
        mVisitDetailsDatabaseProvider, mPharmacyRepositoryProvider);
  }

  @Override
  public void injectMembers(PharmacySearchModel instance) {
    // The database field is set before the repository field; neither setter reads the other field,
    // so this order carries no dependency.
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMPharmacyRepository(instance, mPharmacyRepositoryProvider.get());
  }

  public static void injectMVisitDetailsDatabase(
      PharmacySearchModel instance, IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMPharmacyRepository(
      PharmacySearchModel instance, IPharmacyRepository mPharmacyRepository) {
    instance.mPharmacyRepository = mPharmacyRepository;
  }
}
