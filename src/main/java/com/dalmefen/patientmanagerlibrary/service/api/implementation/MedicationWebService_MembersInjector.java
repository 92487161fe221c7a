/*
 * Sets the five @Inject fields of a MedicationWebService from providers: the context, the shared
 * URL interceptor, the medication API, the physician orders API and the session database. The
 * constructor and create only store the providers. injectMembers fetches a value from each
 * provider and assigns it straight into the target's fields, so those fields must be visible
 * within this package. The medication service holds references to both the medication API and the
 * physician orders API.
 */
package com.dalmefen.patientmanagerlibrary.service.api.implementation;

import android.content.Context;
import com.dalmefen.patientmanagerlibrary.service.api.BaseApiURLInterceptor;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IMedicationApiService;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IPhysicianOrdersApiService;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationWebService_MembersInjector implements MembersInjector<MedicationWebService> {
  /**
   * Providers are listed alphabetically by field name, unlike in the other injectors. create and
   * the constructor take them in this same order, so callers must match it.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<BaseApiURLInterceptor> mInterceptorProvider;

  private final Provider<IMedicationApiService> mMedicationApiServiceProvider;

  private final Provider<IPhysicianOrdersApiService> mPhysicianOrdersApiServiceProvider;

  private final Provider<ISessionDatabase> mSessionDatabaseProvider;

  public MedicationWebService_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider,
      Provider<IMedicationApiService> mMedicationApiServiceProvider,
      Provider<IPhysicianOrdersApiService> mPhysicianOrdersApiServiceProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mInterceptorProvider = mInterceptorProvider;
    this.mMedicationApiServiceProvider = mMedicationApiServiceProvider;
    this.mPhysicianOrdersApiServiceProvider = mPhysicianOrdersApiServiceProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
  }

  public static MembersInjector<MedicationWebService> create(
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider,
      Provider<IMedicationApiService> mMedicationApiServiceProvider,
      Provider<IPhysicianOrdersApiService> mPhysicianOrdersApiServiceProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider) {
    return new MedicationWebService_MembersInjector(mContextProvider, mInterceptorProvider, mMedicationApiServiceProvider, mPhysicianOrdersApiServiceProvider, mSessionDatabaseProvider);
  }

  @Override
  public void injectMembers(MedicationWebService instance) {
    injectMContext(instance, mContextProvider.get());
    injectMInterceptor(instance, mInterceptorProvider.get());
    injectMMedicationApiService(instance, mMedicationApiServiceProvider.get());
    injectMPhysicianOrdersApiService(instance, mPhysicianOrdersApiServiceProvider.get());
    injectMSessionDatabase(instance, mSessionDatabaseProvider.get());
  }

  public static void injectMContext(MedicationWebService instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * The interceptor field here is mInterceptor, the same name the allergy service uses.
   */
  public static void injectMInterceptor(MedicationWebService instance, BaseApiURLInterceptor mInterceptor) {
    instance.mInterceptor = mInterceptor;
  }

  public static void injectMMedicationApiService(MedicationWebService instance, IMedicationApiService mMedicationApiService) {
    instance.mMedicationApiService = mMedicationApiService;
  }

  /**
   * Assigns directly to the target field, with no null check.
   */
  public static void injectMPhysicianOrdersApiService(MedicationWebService instance, IPhysicianOrdersApiService mPhysicianOrdersApiService) {
    instance.mPhysicianOrdersApiService = mPhysicianOrdersApiService;
  }

  public static void injectMSessionDatabase(MedicationWebService instance, ISessionDatabase mSessionDatabase) {
    instance.mSessionDatabase = mSessionDatabase;
  }
}
