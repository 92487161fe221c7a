/*
 * Sets the two @Inject fields of DatabaseInitializer through Dagger's MembersInjector contract.
 * injectMembers takes one value from each Provider and passes it to a static helper that assigns
 * the field directly. This works because the fields are package-private and this class is in the
 * same package.
 */
package dalmefen.com.notesv2library.common.service.database.implementation;

import android.content.Context;

import dalmefen.com.notesv2library.common.service.database.interfaces.ILibraryManagedRealm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabaseInitializer_MembersInjector implements MembersInjector<DatabaseInitializer> {
  private final Provider<ILibraryManagedRealm> mManagedRealmProvider;

  private final Provider<Context> mContextProvider;

  public DatabaseInitializer_MembersInjector(Provider<ILibraryManagedRealm> mManagedRealmProvider,
      Provider<Context> mContextProvider) {
    this.mManagedRealmProvider = mManagedRealmProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<DatabaseInitializer> create(
      Provider<ILibraryManagedRealm> mManagedRealmProvider, Provider<Context> mContextProvider) {
    return new DatabaseInitializer_MembersInjector(mManagedRealmProvider, mContextProvider);
  }

  @Override
  public void injectMembers(DatabaseInitializer instance) {
    // Each Provider is asked again on every injection, so the scope of its binding decides whether
    // separate initializers share one object.
    injectMManagedRealm(instance, mManagedRealmProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMManagedRealm(DatabaseInitializer instance,
      ILibraryManagedRealm mManagedRealm) {
    instance.mManagedRealm = mManagedRealm;
  }

  public static void injectMContext(DatabaseInitializer instance, Context mContext) {
    instance.mContext = mContext;
  }
}
