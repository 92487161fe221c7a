/*
 * Sets the four injected fields of a SupplyManagerWebService from Dagger providers: the supply API
 * service, an Android Context, the BaseApiURLInterceptor and the session database. The
 * constructor, or create, stores the providers, and injectMembers then asks each one for a value
 * and assigns it through the static inject methods. Those methods write the fields directly, so
 * the fields cannot be private.
 */
package com.dalmefen.patientmanagerlibrary.service.api;

import android.content.Context;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerApiService;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplyManagerWebService_MembersInjector implements MembersInjector<SupplyManagerWebService> {
  private final Provider<ISupplyManagerApiService> mSupplyApiServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<BaseApiURLInterceptor> mInterceptorProvider;

  private final Provider<ISessionDatabase> mSessionDatabaseProvider;

  public SupplyManagerWebService_MembersInjector(
      Provider<ISupplyManagerApiService> mSupplyApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider) {
    this.mSupplyApiServiceProvider = mSupplyApiServiceProvider;
    this.mContextProvider = mContextProvider;
    this.mInterceptorProvider = mInterceptorProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
  }

  public static MembersInjector<SupplyManagerWebService> create(
      Provider<ISupplyManagerApiService> mSupplyApiServiceProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider) {
    return new SupplyManagerWebService_MembersInjector(mSupplyApiServiceProvider, mContextProvider, mInterceptorProvider, mSessionDatabaseProvider);
  }

  @Override
  public void injectMembers(SupplyManagerWebService instance) {
    // Fields are set in this fixed order, each from a new provider get() call, so a provider's
    // scope decides whether two instances get the same object.
    injectMSupplyApiService(instance, mSupplyApiServiceProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMInterceptor(instance, mInterceptorProvider.get());
    injectMSessionDatabase(instance, mSessionDatabaseProvider.get());
  }

  /**
   * These methods are public and static, so a single field can be set without a provider, and
   * because they do no null check, a null argument is stored as it is.
   */
  public static void injectMSupplyApiService(SupplyManagerWebService instance, ISupplyManagerApiService mSupplyApiService) {
    instance.mSupplyApiService = mSupplyApiService;
  }

  public static void injectMContext(SupplyManagerWebService instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * Whichever interceptor is supplied is stored as it is, and because BaseApiURLInterceptor keeps
   * its base URL in a static field, every instance set here reads the same URL.
   */
  public static void injectMInterceptor(SupplyManagerWebService instance, BaseApiURLInterceptor mInterceptor) {
    instance.mInterceptor = mInterceptor;
  }

  public static void injectMSessionDatabase(SupplyManagerWebService instance, ISessionDatabase mSessionDatabase) {
    instance.mSessionDatabase = mSessionDatabase;
  }
}
