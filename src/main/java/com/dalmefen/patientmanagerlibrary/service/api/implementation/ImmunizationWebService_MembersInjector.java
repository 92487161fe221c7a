/*
 * Sets the four @Inject fields of an ImmunizationWebService from providers, which the constructor
 * and create only store. When injectMembers runs, it fetches one value from each provider and
 * assigns it directly, which relies on the fields being package-private in this package. The
 * static per-field methods allow one field to be set without building an injector.
 */
package com.dalmefen.patientmanagerlibrary.service.api.implementation;

import android.content.Context;
import com.dalmefen.patientmanagerlibrary.service.api.BaseApiURLInterceptor;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IImmunizationApiService;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImmunizationWebService_MembersInjector implements MembersInjector<ImmunizationWebService> {
  /**
   * There is one provider per field, and each is queried on every injectMembers call. Whether the
   * returned instances are shared depends on the bindings behind them.
   */
  private final Provider<IImmunizationApiService> mImmunizationApiServiceProvider;

  private final Provider<ISessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<BaseApiURLInterceptor> mURLInterceptorProvider;

  public ImmunizationWebService_MembersInjector(
      Provider<IImmunizationApiService> mImmunizationApiServiceProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mURLInterceptorProvider) {
    // The providers are stored as given, without null checks. A null provider fails only when
    // injectMembers calls it.
    this.mImmunizationApiServiceProvider = mImmunizationApiServiceProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mURLInterceptorProvider = mURLInterceptorProvider;
  }

  public static MembersInjector<ImmunizationWebService> create(
      Provider<IImmunizationApiService> mImmunizationApiServiceProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mURLInterceptorProvider) {
    return new ImmunizationWebService_MembersInjector(mImmunizationApiServiceProvider, mSessionDatabaseProvider, mContextProvider, mURLInterceptorProvider);
  }

  @Override
  public void injectMembers(ImmunizationWebService instance) {
    injectMImmunizationApiService(instance, mImmunizationApiServiceProvider.get());
    injectMSessionDatabase(instance, mSessionDatabaseProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMURLInterceptor(instance, mURLInterceptorProvider.get());
  }

  public static void injectMImmunizationApiService(ImmunizationWebService instance, IImmunizationApiService mImmunizationApiService) {
    instance.mImmunizationApiService = mImmunizationApiService;
  }

  public static void injectMSessionDatabase(ImmunizationWebService instance, ISessionDatabase mSessionDatabase) {
    instance.mSessionDatabase = mSessionDatabase;
  }

  public static void injectMContext(ImmunizationWebService instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * The field here is mURLInterceptor, unlike mInterceptor in the allergy and medication services.
   */
  public static void injectMURLInterceptor(ImmunizationWebService instance, BaseApiURLInterceptor mURLInterceptor) {
    instance.mURLInterceptor = mURLInterceptor;
  }
}
