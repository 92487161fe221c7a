/*
 * Fills the two dependency fields of an existing PharmacyListModel, the visit-details database and
 * the pharmacy repository, from providers held by the injector. create and the constructor only
 * store the providers. injectMembers asks each provider for a value at injection time and hands it
 * to a static setter that writes the field directly; the setters can also be called alone to set
 * one field without a provider.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy.pharmacyList;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;
import dalmefen.com.notesv2library.common.service.repository.interfaces.IPharmacyRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PharmacyListModel_MembersInjector implements MembersInjector<PharmacyListModel> {
  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  private final Provider<IPharmacyRepository> mPharmacyRepositoryProvider;

  public PharmacyListModel_MembersInjector(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IPharmacyRepository> mPharmacyRepositoryProvider) {
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
    this.mPharmacyRepositoryProvider = mPharmacyRepositoryProvider;
  }

  public static MembersInjector<PharmacyListModel> create(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider,
      Provider<IPharmacyRepository> mPharmacyRepositoryProvider) {
    return new PharmacyListModel_MembersInjector(
        mVisitDetailsDatabaseProvider, mPharmacyRepositoryProvider);
  }

  @Override
  public void injectMembers(PharmacyListModel instance) {
    // Providers are queried on every call, so a provider that returns a new object per get gives
    // each injected model its own instance.
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
    injectMPharmacyRepository(instance, mPharmacyRepositoryProvider.get());
  }

  public static void injectMVisitDetailsDatabase(
      PharmacyListModel instance, IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }

  public static void injectMPharmacyRepository(
      PharmacyListModel instance, IPharmacyRepository mPharmacyRepository) {
    instance.mPharmacyRepository = mPharmacyRepository;
  }
}
