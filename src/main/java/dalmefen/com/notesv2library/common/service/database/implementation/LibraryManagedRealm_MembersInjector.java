/*
 * Sets LibraryManagedRealm's one @Inject field, mVisitDetailDatabase, through Dagger's
 * MembersInjector contract. It assigns the field directly, since the field is package-private and
 * this class is in the same package. getRealmInstance reads that field's flags to pick a database.
 */
package dalmefen.com.notesv2library.common.service.database.implementation;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryManagedRealm_MembersInjector implements MembersInjector<LibraryManagedRealm> {
  private final Provider<IVisitDetailsDatabase> mVisitDetailDatabaseProvider;

  public LibraryManagedRealm_MembersInjector(Provider<IVisitDetailsDatabase> mVisitDetailDatabaseProvider) {
    this.mVisitDetailDatabaseProvider = mVisitDetailDatabaseProvider;
  }

  public static MembersInjector<LibraryManagedRealm> create(
      Provider<IVisitDetailsDatabase> mVisitDetailDatabaseProvider) {
    return new LibraryManagedRealm_MembersInjector(mVisitDetailDatabaseProvider);
  }

  @Override
  public void injectMembers(LibraryManagedRealm instance) {
    // A new value is taken from the Provider on every injection.
    injectMVisitDetailDatabase(instance, mVisitDetailDatabaseProvider.get());
  }

  public static void injectMVisitDetailDatabase(LibraryManagedRealm instance,
      IVisitDetailsDatabase mVisitDetailDatabase) {
    instance.mVisitDetailDatabase = mVisitDetailDatabase;
  }
}
