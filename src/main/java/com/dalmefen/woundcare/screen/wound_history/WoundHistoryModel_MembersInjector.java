/*
 * Fills a WoundHistoryModel's injected fields from four providers: the session database and
 * context through BaseModel_MembersInjector, and the wound repository and wound database directly.
 * The constructor and create only store the providers; each injectMembers call asks every provider
 * for a value again, so whether instances are shared depends on how those providers are scoped.
 * The static injectMWoundRepo and injectMDatabase each set a single field for callers that inject
 * one member alone.
 */
package com.dalmefen.woundcare.screen.wound_history;

import android.content.Context;

import com.dalmefen.woundcare.screen.base.BaseModel_MembersInjector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoundHistoryModel_MembersInjector implements MembersInjector<WoundHistoryModel> {
  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundRepository> mWoundRepoProvider;

  private final Provider<IWoundDatabase> mDatabaseProvider;

  public WoundHistoryModel_MembersInjector(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mWoundRepoProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mWoundRepoProvider = mWoundRepoProvider;
    this.mDatabaseProvider = mDatabaseProvider;
  }

  public static MembersInjector<WoundHistoryModel> create(
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundRepository> mWoundRepoProvider,
      Provider<IWoundDatabase> mDatabaseProvider) {
    return new WoundHistoryModel_MembersInjector(
        mSessionDatabaseProvider, mContextProvider, mWoundRepoProvider, mDatabaseProvider);
  }

  @Override
  public void injectMembers(WoundHistoryModel instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, in the same order as the flow-sheet model's injector,
    // then this model's repository and database.
    BaseModel_MembersInjector.injectMSessionDatabase(instance, mSessionDatabaseProvider);
    BaseModel_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mWoundRepo = mWoundRepoProvider.get();
    instance.mDatabase = mDatabaseProvider.get();
  }

  public static void injectMWoundRepo(
      WoundHistoryModel instance, Provider<IWoundRepository> mWoundRepoProvider) {
    instance.mWoundRepo = mWoundRepoProvider.get();
  }

  public static void injectMDatabase(
      WoundHistoryModel instance, Provider<IWoundDatabase> mDatabaseProvider) {
    instance.mDatabase = mDatabaseProvider.get();
  }
}
