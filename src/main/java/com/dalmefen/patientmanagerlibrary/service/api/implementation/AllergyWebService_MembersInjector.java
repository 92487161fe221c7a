/*
 * Sets the four @Inject fields of an AllergyWebService from providers. The constructor and create
 * only store the providers. injectMembers asks each provider for a value at that moment and writes
 * it straight into the field, so those fields must be package-private in this package. The static
 * inject methods each set one field and work without an injector instance.
 */
package com.dalmefen.patientmanagerlibrary.service.api.implementation;

import android.content.Context;
import com.dalmefen.patientmanagerlibrary.service.api.BaseApiURLInterceptor;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IAllergiesApiService;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllergyWebService_MembersInjector implements MembersInjector<AllergyWebService> {
  /**
   * There is one provider per injected field. Each provider is queried again on every
   * injectMembers call, so whether instances are shared depends on how each provider was bound.
   */
  private final Provider<IAllergiesApiService> mAllergiesApiServiceProvider;

  private final Provider<ISessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<BaseApiURLInterceptor> mInterceptorProvider;

  public AllergyWebService_MembersInjector(
      Provider<IAllergiesApiService> mAllergiesApiServiceProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider) {
    this.mAllergiesApiServiceProvider = mAllergiesApiServiceProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mInterceptorProvider = mInterceptorProvider;
  }

  public static MembersInjector<AllergyWebService> create(
      Provider<IAllergiesApiService> mAllergiesApiServiceProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider) {
    return new AllergyWebService_MembersInjector(mAllergiesApiServiceProvider, mSessionDatabaseProvider, mContextProvider, mInterceptorProvider);
  }

  @Override
  public void injectMembers(AllergyWebService instance) {
    injectMAllergiesApiService(instance, mAllergiesApiServiceProvider.get());
    injectMSessionDatabase(instance, mSessionDatabaseProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMInterceptor(instance, mInterceptorProvider.get());
  }

  /**
   * Writes the field directly, with no null check.
   */
  public static void injectMAllergiesApiService(AllergyWebService instance, IAllergiesApiService mAllergiesApiService) {
    instance.mAllergiesApiService = mAllergiesApiService;
  }

  public static void injectMSessionDatabase(AllergyWebService instance, ISessionDatabase mSessionDatabase) {
    instance.mSessionDatabase = mSessionDatabase;
  }

  public static void injectMContext(AllergyWebService instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMInterceptor(AllergyWebService instance, BaseApiURLInterceptor mInterceptor) {
    instance.mInterceptor = mInterceptor;
  }
}
