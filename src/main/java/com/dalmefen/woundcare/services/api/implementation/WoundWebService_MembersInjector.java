/*
 * Assigns the five dependencies of a WoundWebService instance by pulling each from its Dagger
 * Provider and writing it straight into the instance's fields. The providers are only stored when
 * the injector is built, so no dependency is resolved until injectMembers or one of the static
 * single-field methods runs. Because the fields are written directly from this class,
 * WoundWebService must keep them visible within this package.
 */
package com.dalmefen.woundcare.services.api.implementation;

import android.content.Context;

import com.dalmefen.woundcare.services.api.BaseApiURLInterceptor;
import com.dalmefen.woundcare.services.api.retrofit.IWoundApiService;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.database.interfaces.IWoundSessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WoundWebService_MembersInjector implements MembersInjector<WoundWebService> {
  private final Provider<IWoundApiService> mWoundApiServiceProvider;

  private final Provider<IWoundSessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<IWoundDatabase> mWoundDatabaseProvider;

  private final Provider<BaseApiURLInterceptor> mURLInterceptorProvider;

  /**
   * Only stores the providers and calls get on none of them, so building the injector resolves
   * nothing.
   */
  public WoundWebService_MembersInjector(
      Provider<IWoundApiService> mWoundApiServiceProvider,
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundDatabase> mWoundDatabaseProvider,
      Provider<BaseApiURLInterceptor> mURLInterceptorProvider) {
    this.mWoundApiServiceProvider = mWoundApiServiceProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mWoundDatabaseProvider = mWoundDatabaseProvider;
    this.mURLInterceptorProvider = mURLInterceptorProvider;
  }

  /**
   * Builds the same injector as the constructor, typed as the Dagger interface so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<WoundWebService> create(
      Provider<IWoundApiService> mWoundApiServiceProvider,
      Provider<IWoundSessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<IWoundDatabase> mWoundDatabaseProvider,
      Provider<BaseApiURLInterceptor> mURLInterceptorProvider) {
    return new WoundWebService_MembersInjector(
        mWoundApiServiceProvider,
        mSessionDatabaseProvider,
        mContextProvider,
        mWoundDatabaseProvider,
        mURLInterceptorProvider);
  }

  @Override
  public void injectMembers(WoundWebService instance) {
    // Rejects null before any provider is touched, so a null instance never triggers dependency
    // creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again in this fixed order: API service, session database, context,
    // wound database, URL interceptor. If a later provider throws, the fields already set stay set
    // and the rest stay unassigned.
    instance.mWoundApiService = mWoundApiServiceProvider.get();
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mWoundDatabase = mWoundDatabaseProvider.get();
    instance.mURLInterceptor = mURLInterceptorProvider.get();
  }

  /**
   * Each static helper sets a single field from the given provider. Unlike injectMembers it has no
   * null check, so a null instance fails with the plain NullPointerException from the field write.
   */
  public static void injectMWoundApiService(
      WoundWebService instance, Provider<IWoundApiService> mWoundApiServiceProvider) {
    instance.mWoundApiService = mWoundApiServiceProvider.get();
  }

  public static void injectMSessionDatabase(
      WoundWebService instance, Provider<IWoundSessionDatabase> mSessionDatabaseProvider) {
    instance.mSessionDatabase = mSessionDatabaseProvider.get();
  }

  public static void injectMContext(WoundWebService instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMWoundDatabase(
      WoundWebService instance, Provider<IWoundDatabase> mWoundDatabaseProvider) {
    instance.mWoundDatabase = mWoundDatabaseProvider.get();
  }

  public static void injectMURLInterceptor(
      WoundWebService instance, Provider<BaseApiURLInterceptor> mURLInterceptorProvider) {
    instance.mURLInterceptor = mURLInterceptorProvider.get();
  }
}
