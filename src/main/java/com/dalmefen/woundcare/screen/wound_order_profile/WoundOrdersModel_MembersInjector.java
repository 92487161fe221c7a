/*
 * Fills a WoundOrdersModel's injected fields from four providers. injectMembers rejects a null
 * instance, first sets the BaseModel session database and context through
 * BaseModel_MembersInjector, and then sets the model's own database, repository and session
 * database. The session-database provider feeds both the base field and mWoundSessionDatabase.
 * Each static inject helper sets one field and has no null check.
 */
package com.dalmefen.woundcare.screen.wound_order_profile;

import android.content.Context;

import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoundOrdersModel_MembersInjector implements MembersInjector<WoundOrdersModel> {
  private final Provider<IWoundSessionDatabase> mWoundSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  private final Provider<IWoundRepository> mWoundRepoProvider;

  /**
   * The providers are only stored here; get() is called when members are injected.
   */
  public WoundOrdersModel_MembersInjector(Provider<IWoundSessionDatabase> mWoundSessionDatabaseProvider,
      Provider<Context> mContextProvider, Provider<IWoundDatabase> mDatabaseProvider,
      Provider<IWoundRepository> mWoundRepoProvider) {
    this.mWoundSessionDatabaseProvider = mWoundSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mWoundRepoProvider = mWoundRepoProvider;
  }

  public static MembersInjector<WoundOrdersModel> create(
      Provider<IWoundSessionDatabase> mWoundSessionDatabaseProvider,
      Provider<Context> mContextProvider, Provider<IWoundDatabase> mDatabaseProvider,
      Provider<IWoundRepository> mWoundRepoProvider) {
    // The arguments must come in the order session database, context, database, repository to land
    // in the right fields.
    return new WoundOrdersModel_MembersInjector(mWoundSessionDatabaseProvider, mContextProvider, mDatabaseProvider, mWoundRepoProvider);
  }

  @Override
  public void injectMembers(WoundOrdersModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set before the model's own fields.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mWoundSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mDatabase = mDatabaseProvider.get();
    instance.mWoundRepo = mWoundRepoProvider.get();
    // This is a separate get() call; whether it returns the same object as the base field depends
    // on the provider.
    instance.mWoundSessionDatabase = mWoundSessionDatabaseProvider.get();
  }

  public static void injectMDatabase(WoundOrdersModel instance,
      Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }

  public static void injectMWoundRepo(WoundOrdersModel instance,
      Provider<IWoundRepository> mWoundRepoProvider) {
    instance.mWoundRepo = mWoundRepoProvider.get();
  }

  public static void injectMWoundSessionDatabase(WoundOrdersModel instance,
      Provider<IWoundSessionDatabase> mWoundSessionDatabaseProvider) {
    instance.mWoundSessionDatabase = mWoundSessionDatabaseProvider.get();
  }
}
