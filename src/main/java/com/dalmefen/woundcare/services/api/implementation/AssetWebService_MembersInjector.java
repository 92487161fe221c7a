/*
 * Dagger MembersInjector that fills AssetWebService's two @Inject fields from providers.
 * injectMembers first rejects a null instance with a NullPointerException. It then sets the API
 * service and the session database, calling each provider's get() once per injection. The static
 * inject methods set one field each, also through a provider.
 */
package com.dalmefen.woundcare.services.api.implementation;

import com.dalmefen.woundcare.services.api.retrofit.IAssetApiService;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetWebService_MembersInjector implements MembersInjector<AssetWebService> {
  private final Provider<IAssetApiService> mAssetApiServiceProvider;

  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  public AssetWebService_MembersInjector(
      Provider<IAssetApiService> mAssetApiServiceProvider,
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
    this.mAssetApiServiceProvider = mAssetApiServiceProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
  }

  /**
   * Static factory; it does the same as calling the constructor with the two providers.
   */
  public static MembersInjector<AssetWebService> create(
      Provider<IAssetApiService> mAssetApiServiceProvider,
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
    return new AssetWebService_MembersInjector(mAssetApiServiceProvider, mSessionDatabaseProvider);
  }

  @Override
  public void injectMembers(AssetWebService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether instances share one service object depends on the
    // provider's scope.
    instance.mAssetApiService = mAssetApiServiceProvider.get();
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
  }

  public static void injectMAssetApiService(
      AssetWebService instance, Provider<IAssetApiService> mAssetApiServiceProvider) {
    instance.mAssetApiService = mAssetApiServiceProvider.get();
  }

  public static void injectMSessionDatabase(
      AssetWebService instance, Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
  }
}
