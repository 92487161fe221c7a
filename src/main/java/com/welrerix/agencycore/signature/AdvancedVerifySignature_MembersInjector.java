package com.welrerix.agencycore.signature;

import com.welrerix.agencycore.custom.interfac.IAssetWebService;
import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for AdvancedVerifySignature, with the same three dependencies: schedule
 * web service, asset web service and URL interceptor. The constructor stores one Provider per
 * dependency. On each injectMembers call, every provider is queried once and its result is
 * assigned through a static helper. Because the helpers assign instance fields directly, those
 * fields must be visible within this package.
 */
public final class AdvancedVerifySignature_MembersInjector implements MembersInjector<AdvancedVerifySignature> {
  private final Provider<IScheduleWebService> mScheduleWebServiceProvider;

  private final Provider<IAssetWebService> mAssetWebServiceProvider;

  private final Provider<BaseApiURLInterceptor> mInterceptorProvider;

  public AdvancedVerifySignature_MembersInjector(Provider<IScheduleWebService> mScheduleWebServiceProvider,
      Provider<IAssetWebService> mAssetWebServiceProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider) {
    this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
    this.mAssetWebServiceProvider = mAssetWebServiceProvider;
    this.mInterceptorProvider = mInterceptorProvider;
  }

  /**
   * Static factory that wraps the three providers in a new injector, the same as calling the
   * constructor.
   */
  public static MembersInjector<AdvancedVerifySignature> create(
      Provider<IScheduleWebService> mScheduleWebServiceProvider,
      Provider<IAssetWebService> mAssetWebServiceProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider) {
    return new AdvancedVerifySignature_MembersInjector(mScheduleWebServiceProvider, mAssetWebServiceProvider, mInterceptorProvider);
  }

  @Override
  public void injectMembers(AdvancedVerifySignature instance) {
    // Fresh get() calls on each injection mean scoping is left to the providers. A provider that
    // fails stops the later assignments.
    injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
    injectMAssetWebService(instance, mAssetWebServiceProvider.get());
    injectMInterceptor(instance, mInterceptorProvider.get());
  }

  public static void injectMScheduleWebService(AdvancedVerifySignature instance,
      IScheduleWebService mScheduleWebService) {
    instance.mScheduleWebService = mScheduleWebService;
  }

  public static void injectMAssetWebService(AdvancedVerifySignature instance,
      IAssetWebService mAssetWebService) {
    instance.mAssetWebService = mAssetWebService;
  }

  /**
   * Assigns the interceptor field alone. Like the other helpers, it works without a provider.
   */
  public static void injectMInterceptor(AdvancedVerifySignature instance,
      BaseApiURLInterceptor mInterceptor) {
    instance.mInterceptor = mInterceptor;
  }
}
