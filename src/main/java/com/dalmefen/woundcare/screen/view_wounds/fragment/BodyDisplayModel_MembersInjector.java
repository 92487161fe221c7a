/*
 * Fills a BodyDisplayModel's injected fields from Dagger providers. injectMembers first runs the
 * base-class injections for the session database and context, then sets the repository, wound
 * database and session database fields. One session-database provider feeds both the base field
 * and mWoundSessionDatabase. The static inject methods each set a single field from the provider
 * they are given.
 */
package com.dalmefen.woundcare.screen.view_wounds.fragment;

import android.content.Context;

import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BodyDisplayModel_MembersInjector implements MembersInjector<BodyDisplayModel> {
  private final Provider<IWoundSessionDatabase> sessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundRepository> mRepositoryProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  public BodyDisplayModel_MembersInjector(
      Provider<IWoundSessionDatabase> sessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    this.sessionDatabaseProvider = sessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mDatabaseProvider = mDatabaseProvider;
  }

  public static MembersInjector<BodyDisplayModel> create(
      Provider<IWoundSessionDatabase> sessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mRepositoryProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    return new BodyDisplayModel_MembersInjector(
        sessionDatabaseProvider, mContextProvider, mRepositoryProvider, mDatabaseProvider);
  }

  @Override
  public void injectMembers(BodyDisplayModel instance) {
    // A null instance is rejected before any field is assigned, so a model is never left
    // half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass's own. Each get() call here is a separate
    // provider lookup, so whether the two session-database fields hold the same object depends on
    // that provider's scope.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, sessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mRepository = mRepositoryProvider.get();
    instance.mDatabase = mDatabaseProvider.get();
    // The provider already used for the base-class field is read again for this field.
    instance.mWoundSessionDatabase = sessionDatabaseProvider.get();
  }

  public static void injectMRepository(
      BodyDisplayModel instance, Provider<IWoundRepository> mRepositoryProvider) {
    instance.mRepository = mRepositoryProvider.get();
  }

  public static void injectMDatabase(
      BodyDisplayModel instance, Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }

  public static void injectMWoundSessionDatabase(
      BodyDisplayModel instance, Provider<IWoundSessionDatabase> mWoundSessionDatabaseProvider) {
    instance.mWoundSessionDatabase = mWoundSessionDatabaseProvider.get();
  }
}
