/*
 * Dagger MembersInjector for LookupWebService. It keeps one provider for the lookup API service
 * and one for the session database. injectMembers rejects a null instance with a
 * NullPointerException, then writes a fresh get() from each provider into the instance. The static
 * inject methods write one field apiece through the given provider.
 */
package com.dalmefen.woundcare.services.api.implementation;

import com.dalmefen.woundcare.services.api.retrofit.ILookupApiService;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookupWebService_MembersInjector implements MembersInjector<LookupWebService> {
  private final Provider<ILookupApiService> mLookupApiServiceProvider;

  private final Provider<IWoundSessionDatabase> mWoundSessionDatabaseProvider;

  public LookupWebService_MembersInjector(
      Provider<ILookupApiService> mLookupApiServiceProvider,
      Provider<IWoundSessionDatabase> mWoundSessionDatabaseProvider) {
    this.mLookupApiServiceProvider = mLookupApiServiceProvider;
    this.mWoundSessionDatabaseProvider = mWoundSessionDatabaseProvider;
  }

  /**
   * Static factory; it is equivalent to calling the constructor with the two providers.
   */
  public static MembersInjector<LookupWebService> create(
      Provider<ILookupApiService> mLookupApiServiceProvider,
      Provider<IWoundSessionDatabase> mWoundSessionDatabaseProvider) {
    return new LookupWebService_MembersInjector(
        mLookupApiServiceProvider, mWoundSessionDatabaseProvider);
  }

  @Override
  public void injectMembers(LookupWebService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether services share one instance depends on the
    // provider's scope.
    instance.mLookupApiService = mLookupApiServiceProvider.get();
    instance.mWoundSessionDatabase = mWoundSessionDatabaseProvider.get();
  }

  public static void injectMLookupApiService(
      LookupWebService instance, Provider<ILookupApiService> mLookupApiServiceProvider) {
    instance.mLookupApiService = mLookupApiServiceProvider.get();
  }

  public static void injectMWoundSessionDatabase(
      LookupWebService instance, Provider<IWoundSessionDatabase> mWoundSessionDatabaseProvider) {
    instance.mWoundSessionDatabase = mWoundSessionDatabaseProvider.get();
  }
}
