/*
 * Dagger members injector that sets DatabaseInitializer's two package-visible fields from
 * providers. injectMembers fills both at once; the two static methods fill one field each. Every
 * assignment calls the provider's get(), so whether an instance is shared depends on the provider,
 * not on this class.
 */
package com.dalmefen.woundcare.services.database;

import com.dalmefen.woundcare.services.database.interfaces.IManagedRealm;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabaseInitializer_MembersInjector implements MembersInjector<DatabaseInitializer> {
  private final Provider<IManagedRealm> mManagedRealmProvider;

  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  public DatabaseInitializer_MembersInjector(
      Provider<IManagedRealm> mManagedRealmProvider,
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
    this.mManagedRealmProvider = mManagedRealmProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
  }

  public static MembersInjector<DatabaseInitializer> create(
      Provider<IManagedRealm> mManagedRealmProvider,
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
    return new DatabaseInitializer_MembersInjector(mManagedRealmProvider, mSessionDatabaseProvider);
  }

  @Override
  public void injectMembers(DatabaseInitializer instance) {
    // Rejects a null target up front with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mManagedRealm = mManagedRealmProvider.get();
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
  }

  /**
   * With a null instance the field assignment throws NullPointerException, but only after the
   * provider's get() has already run, since Java evaluates the right side first.
   */
  public static void injectMManagedRealm(DatabaseInitializer instance, Provider<IManagedRealm> mManagedRealmProvider) {
    instance.mManagedRealm = mManagedRealmProvider.get();
  }

  public static void injectMSessionDatabase(DatabaseInitializer instance, Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
  }
}
