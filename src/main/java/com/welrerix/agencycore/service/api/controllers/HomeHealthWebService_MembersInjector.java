/*
 * Sets the three injected fields of HomeHealthWebService from Dagger providers. injectMembers
 * takes one instance from each provider and writes it straight into the package-visible field. The
 * static per-field methods do the same for a single field and need no injector instance.
 */
package com.welrerix.agencycore.service.api.controllers;

import android.content.Context;

import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.service.api.controllers.interfaces.IHomeHealthApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeHealthWebService_MembersInjector implements MembersInjector<HomeHealthWebService> {
  private final Provider<Context> mAppContextProvider;

  private final Provider<BaseApiURLInterceptor> mUrlInterceptorProvider;

  private final Provider<IHomeHealthApiService> mHomeHealthApiServiceProvider;

  /**
   * The providers are only stored here; get() runs on each injectMembers call, so each provider's
   * binding decides whether instances are new or shared.
   */
  public HomeHealthWebService_MembersInjector(
      Provider<Context> mAppContextProvider,
      Provider<BaseApiURLInterceptor> mUrlInterceptorProvider,
      Provider<IHomeHealthApiService> mHomeHealthApiServiceProvider) {
    this.mAppContextProvider = mAppContextProvider;
    this.mUrlInterceptorProvider = mUrlInterceptorProvider;
    this.mHomeHealthApiServiceProvider = mHomeHealthApiServiceProvider;
  }

  public static MembersInjector<HomeHealthWebService> create(
      Provider<Context> mAppContextProvider,
      Provider<BaseApiURLInterceptor> mUrlInterceptorProvider,
      Provider<IHomeHealthApiService> mHomeHealthApiServiceProvider) {
    return new HomeHealthWebService_MembersInjector(
        mAppContextProvider, mUrlInterceptorProvider, mHomeHealthApiServiceProvider);
  }

  @Override
  public void injectMembers(HomeHealthWebService instance) {
    // The order is context, URL interceptor, then API service; no assignment depends on another.
    injectMAppContext(instance, mAppContextProvider.get());
    injectMUrlInterceptor(instance, mUrlInterceptorProvider.get());
    injectMHomeHealthApiService(instance, mHomeHealthApiServiceProvider.get());
  }

  /**
   * A direct field write, possible because the target fields are package-private and this class is
   * in the same package.
   */
  public static void injectMAppContext(HomeHealthWebService instance, Context mAppContext) {
    instance.mAppContext = mAppContext;
  }

  public static void injectMUrlInterceptor(
      HomeHealthWebService instance, BaseApiURLInterceptor mUrlInterceptor) {
    instance.mUrlInterceptor = mUrlInterceptor;
  }

  public static void injectMHomeHealthApiService(
      HomeHealthWebService instance, IHomeHealthApiService mHomeHealthApiService) {
    instance.mHomeHealthApiService = mHomeHealthApiService;
  }
}
