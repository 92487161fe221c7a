/*
 * Dagger MembersInjector that fills three fields of an AdvancedVerifySignatureLocationNotMet: a
 * schedule web service, an asset web service and a base API URL interceptor. It keeps one Provider
 * for each dependency. injectMembers asks each provider for an instance at call time and hands it
 * to a static helper that assigns one field. The helpers write the fields directly, so those
 * fields cannot be private.
 */
package com.welrerix.agencycore.signature;

import com.welrerix.agencycore.custom.interfac.IAssetWebService;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedVerifySignatureLocationNotMet_MembersInjector implements MembersInjector<AdvancedVerifySignatureLocationNotMet> {
  private final Provider<IScheduleWebService> mScheduleWebServiceProvider;

  private final Provider<IAssetWebService> mAssetWebServiceProvider;

  private final Provider<BaseApiURLInterceptor> mInterceptorProvider;

  public AdvancedVerifySignatureLocationNotMet_MembersInjector(
      Provider<IScheduleWebService> mScheduleWebServiceProvider,
      Provider<IAssetWebService> mAssetWebServiceProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider) {
    this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
    this.mAssetWebServiceProvider = mAssetWebServiceProvider;
    this.mInterceptorProvider = mInterceptorProvider;
  }

  /**
   * Static factory that returns the same thing as calling the constructor with these three
   * providers.
   */
  public static MembersInjector<AdvancedVerifySignatureLocationNotMet> create(
      Provider<IScheduleWebService> mScheduleWebServiceProvider,
      Provider<IAssetWebService> mAssetWebServiceProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider) {
    return new AdvancedVerifySignatureLocationNotMet_MembersInjector(mScheduleWebServiceProvider, mAssetWebServiceProvider, mInterceptorProvider);
  }

  @Override
  public void injectMembers(AdvancedVerifySignatureLocationNotMet instance) {
    // get() runs on every injection, so the provider's scope decides whether separate screens
    // share one instance. The fields are set in this order: schedule, asset, interceptor.
    injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
    injectMAssetWebService(instance, mAssetWebServiceProvider.get());
    injectMInterceptor(instance, mInterceptorProvider.get());
  }

  /**
   * Each static helper sets exactly one field and can be called on its own, without a provider.
   */
  public static void injectMScheduleWebService(AdvancedVerifySignatureLocationNotMet instance,
      IScheduleWebService mScheduleWebService) {
    instance.mScheduleWebService = mScheduleWebService;
  }

  public static void injectMAssetWebService(AdvancedVerifySignatureLocationNotMet instance,
      IAssetWebService mAssetWebService) {
    instance.mAssetWebService = mAssetWebService;
  }

  public static void injectMInterceptor(AdvancedVerifySignatureLocationNotMet instance,
      BaseApiURLInterceptor mInterceptor) {
    instance.mInterceptor = mInterceptor;
  }
}
