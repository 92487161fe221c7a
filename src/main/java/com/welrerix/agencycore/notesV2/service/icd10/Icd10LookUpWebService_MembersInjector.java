/*
 * Fills an Icd10LookUpWebService's four @Inject fields from Dagger providers, one provider per
 * dependency. injectMembers calls get on each provider in a fixed order and assigns the results
 * through static setters, which can also be called on their own. The direct field writes work
 * because the target fields are package-private and this class is in the same package.
 */
package com.welrerix.agencycore.notesV2.service.icd10;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrerix.agencycore.notesV2.service.app.api.controllers.IIcd10WebService;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Icd10LookUpWebService_MembersInjector implements MembersInjector<Icd10LookUpWebService> {
  /**
   * Each provider is asked again on every injectMembers call, so whether instances are shared
   * depends on the provider's scope.
   */
  private final Provider<IIcd10WebService> mIcd10WebServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<BaseApiURLInterceptor> mURLInterceptorProvider;

  private final Provider<SharedPreferences> mSharedPrefProvider;

  public Icd10LookUpWebService_MembersInjector(
      Provider<IIcd10WebService> mIcd10WebServiceProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mURLInterceptorProvider,
      Provider<SharedPreferences> mSharedPrefProvider) {
    this.mIcd10WebServiceProvider = mIcd10WebServiceProvider;
    this.mContextProvider = mContextProvider;
    this.mURLInterceptorProvider = mURLInterceptorProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<Icd10LookUpWebService> create(
      Provider<IIcd10WebService> mIcd10WebServiceProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mURLInterceptorProvider,
      Provider<SharedPreferences> mSharedPrefProvider) {
    return new Icd10LookUpWebService_MembersInjector(
        mIcd10WebServiceProvider,
        mContextProvider,
        mURLInterceptorProvider,
        mSharedPrefProvider);
  }

  @Override
  public void injectMembers(Icd10LookUpWebService instance) {
    // The providers are resolved in this order: web service, context, interceptor, then
    // preferences.
    injectMIcd10WebService(instance, mIcd10WebServiceProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMURLInterceptor(instance, mURLInterceptorProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  public static void injectMIcd10WebService(
      Icd10LookUpWebService instance, IIcd10WebService mIcd10WebService) {
    // Plain assignment that overwrites any value already in the field.
    instance.mIcd10WebService = mIcd10WebService;
  }

  public static void injectMContext(Icd10LookUpWebService instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMURLInterceptor(
      Icd10LookUpWebService instance, BaseApiURLInterceptor mURLInterceptor) {
    instance.mURLInterceptor = mURLInterceptor;
  }

  public static void injectMSharedPref(
      Icd10LookUpWebService instance, SharedPreferences mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }
}
