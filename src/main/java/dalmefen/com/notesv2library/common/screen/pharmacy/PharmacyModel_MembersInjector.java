/*
 * Dagger MembersInjector that sets PharmacyModel's visit details database field from a provider
 * held since construction. injectMembers fetches a value on every call and writes it to the field
 * directly, so the field must stay visible to this package.
 */
package dalmefen.com.notesv2library.common.screen.pharmacy;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PharmacyModel_MembersInjector implements MembersInjector<PharmacyModel> {
  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  public PharmacyModel_MembersInjector(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
  }

  public static MembersInjector<PharmacyModel> create(
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    return new PharmacyModel_MembersInjector(mVisitDetailsDatabaseProvider);
  }

  @Override
  public void injectMembers(PharmacyModel instance) {
    // Each injection asks the provider again, so the instance depends on how the database is
    // bound.
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
  }

  public static void injectMVisitDetailsDatabase(PharmacyModel instance, IVisitDetailsDatabase mVisitDetailsDatabase) {
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }
}
