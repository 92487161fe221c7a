/*
 * Dagger MembersInjector for FlowSheetWebService. It holds one provider for each @Inject field:
 * the wound API service, the session database and the Context. injectMembers throws
 * NullPointerException on a null instance, then copies a fresh get() from each provider into the
 * instance. The static inject methods set one field apiece and have no null check of their own, so
 * a null instance fails at the field write.
 */
package com.dalmefen.woundcare.services.api.implementation;

import android.content.Context;

import com.dalmefen.woundcare.services.api.retrofit.IWoundApiService;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowSheetWebService_MembersInjector implements MembersInjector<FlowSheetWebService> {
  private final Provider<IWoundApiService> mWoundApiServiceProvider;

  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  public FlowSheetWebService_MembersInjector(
      Provider<IWoundApiService> mWoundApiServiceProvider,
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider) {
    this.mWoundApiServiceProvider = mWoundApiServiceProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Static factory; it is equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<FlowSheetWebService> create(
      Provider<IWoundApiService> mWoundApiServiceProvider,
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider) {
    return new FlowSheetWebService_MembersInjector(
        mWoundApiServiceProvider, mSessionDatabaseProvider, mContextProvider);
  }

  @Override
  public void injectMembers(FlowSheetWebService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWoundApiService = mWoundApiServiceProvider.get();
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
    // The Context set here is what every FlowSheetWebService method passes to enqueueCall, so it
    // has to be present before any request is made.
    instance.mContext = mContextProvider.get();
  }

  public static void injectMWoundApiService(
      FlowSheetWebService instance, Provider<IWoundApiService> mWoundApiServiceProvider) {
    instance.mWoundApiService = mWoundApiServiceProvider.get();
  }

  public static void injectMSessionDatabase(
      FlowSheetWebService instance, Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
  }

  public static void injectMContext(
      FlowSheetWebService instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }
}
