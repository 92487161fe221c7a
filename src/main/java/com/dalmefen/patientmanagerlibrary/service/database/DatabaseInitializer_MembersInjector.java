/*
 * Sets DatabaseInitializer's two injected fields from providers held since construction.
 * injectMembers resolves the realm-manager provider first and then the session-database provider,
 * handing each value to a static setter that assigns the field directly. The static setters can
 * also be called on their own. Each injectMembers call asks both providers again.
 */
package com.dalmefen.patientmanagerlibrary.service.database;

import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IManagedRealm;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabaseInitializer_MembersInjector implements MembersInjector<DatabaseInitializer> {
  private final Provider<IManagedRealm> mManagedRealmProvider;

  private final Provider<ISessionDatabase> mSessionDatabaseProvider;

  public DatabaseInitializer_MembersInjector(
      Provider<IManagedRealm> mManagedRealmProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider) {
    this.mManagedRealmProvider = mManagedRealmProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
  }

  public static MembersInjector<DatabaseInitializer> create(
      Provider<IManagedRealm> mManagedRealmProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider) {
    return new DatabaseInitializer_MembersInjector(mManagedRealmProvider, mSessionDatabaseProvider);
  }

  @Override
  public void injectMembers(DatabaseInitializer instance) {
    // If the realm manager's provider throws, the session database is never set.
    injectMManagedRealm(instance, mManagedRealmProvider.get());
    injectMSessionDatabase(instance, mSessionDatabaseProvider.get());
  }

  public static void injectMManagedRealm(DatabaseInitializer instance, IManagedRealm mManagedRealm) {
    // Direct field assignment, so the field must be visible from this package.
    instance.mManagedRealm = mManagedRealm;
  }

  public static void injectMSessionDatabase(DatabaseInitializer instance, ISessionDatabase mSessionDatabase) {
    instance.mSessionDatabase = mSessionDatabase;
  }
}
