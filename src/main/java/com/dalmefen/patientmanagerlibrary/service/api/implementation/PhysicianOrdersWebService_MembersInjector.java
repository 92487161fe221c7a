/*
 * Fills the four injectable fields of a PhysicianOrdersWebService from Dagger providers. The
 * constructor, or the static create, stores one Provider per field. injectMembers then calls get
 * on each provider and passes the result to the matching static setter, which writes straight into
 * the instance's field. The static setters can also be called alone to set one field. Each
 * injectMembers call asks every provider again, so whether instances are shared depends on how the
 * providers are scoped.
 */
package com.dalmefen.patientmanagerlibrary.service.api.implementation;

import android.content.Context;
import com.dalmefen.patientmanagerlibrary.service.api.BaseApiURLInterceptor;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IPhysicianOrdersApiService;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysicianOrdersWebService_MembersInjector implements MembersInjector<PhysicianOrdersWebService> {
  /**
   * One provider per target field, kept unresolved until injectMembers runs.
   */
  private final Provider<IPhysicianOrdersApiService> mPhysicianOrdersApiServiceProvider;

  private final Provider<ISessionDatabase> mSessionDatabaseProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<BaseApiURLInterceptor> mURLInterceptorProvider;

  public PhysicianOrdersWebService_MembersInjector(
      Provider<IPhysicianOrdersApiService> mPhysicianOrdersApiServiceProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mURLInterceptorProvider) {
    this.mPhysicianOrdersApiServiceProvider = mPhysicianOrdersApiServiceProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mContextProvider = mContextProvider;
    this.mURLInterceptorProvider = mURLInterceptorProvider;
  }

  public static MembersInjector<PhysicianOrdersWebService> create(
      Provider<IPhysicianOrdersApiService> mPhysicianOrdersApiServiceProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mURLInterceptorProvider) {
    return new PhysicianOrdersWebService_MembersInjector(mPhysicianOrdersApiServiceProvider, mSessionDatabaseProvider, mContextProvider, mURLInterceptorProvider);
  }

  @Override
  public void injectMembers(PhysicianOrdersWebService instance) {
    // Fields are set in a fixed order: API service, session database, context, interceptor. If a
    // provider's get throws, the fields after it are left unset.
    injectMPhysicianOrdersApiService(instance, mPhysicianOrdersApiServiceProvider.get());
    injectMSessionDatabase(instance, mSessionDatabaseProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMURLInterceptor(instance, mURLInterceptorProvider.get());
  }

  public static void injectMPhysicianOrdersApiService(PhysicianOrdersWebService instance, IPhysicianOrdersApiService mPhysicianOrdersApiService) {
    // This is a plain field assignment, so the target field must be visible from this package.
    instance.mPhysicianOrdersApiService = mPhysicianOrdersApiService;
  }

  public static void injectMSessionDatabase(PhysicianOrdersWebService instance, ISessionDatabase mSessionDatabase) {
    instance.mSessionDatabase = mSessionDatabase;
  }

  public static void injectMContext(PhysicianOrdersWebService instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMURLInterceptor(PhysicianOrdersWebService instance, BaseApiURLInterceptor mURLInterceptor) {
    instance.mURLInterceptor = mURLInterceptor;
  }
}
