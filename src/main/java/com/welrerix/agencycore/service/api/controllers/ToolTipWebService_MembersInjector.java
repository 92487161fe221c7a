/*
 * Fills the Context, base URL interceptor and tooltip API service fields of a ToolTipWebService
 * through Dagger's MembersInjector contract. The three providers are stored at construction and
 * each is resolved only when injectMembers runs. That method assigns the fields in this order
 * through static helpers that write directly into the instance.
 */
package com.welrerix.agencycore.service.api.controllers;

import android.content.Context;

import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.service.api.controllers.interfaces.IToolTipApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolTipWebService_MembersInjector implements MembersInjector<ToolTipWebService> {
  private final Provider<Context> mContextProvider;

  private final Provider<BaseApiURLInterceptor> mInterceptorProvider;

  private final Provider<IToolTipApiService> mToolTipServiceProvider;

  /**
   * Parameter order matches create and the order of assignment in injectMembers.
   */
  public ToolTipWebService_MembersInjector(Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider,
      Provider<IToolTipApiService> mToolTipServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mInterceptorProvider = mInterceptorProvider;
    this.mToolTipServiceProvider = mToolTipServiceProvider;
  }

  public static MembersInjector<ToolTipWebService> create(Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider,
      Provider<IToolTipApiService> mToolTipServiceProvider) {
    return new ToolTipWebService_MembersInjector(
        mContextProvider, mInterceptorProvider, mToolTipServiceProvider);
  }

  /**
   * Each call asks every provider again, so injecting one instance twice may replace its
   * dependencies.
   */
  @Override
  public void injectMembers(ToolTipWebService instance) {
    injectMContext(instance, mContextProvider.get());
    injectMInterceptor(instance, mInterceptorProvider.get());
    injectMToolTipService(instance, mToolTipServiceProvider.get());
  }

  /**
   * Direct assignment with no null check.
   */
  public static void injectMContext(ToolTipWebService instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMInterceptor(ToolTipWebService instance,
      BaseApiURLInterceptor mInterceptor) {
    instance.mInterceptor = mInterceptor;
  }

  /**
   * Overwrites any value already held in mToolTipService.
   */
  public static void injectMToolTipService(ToolTipWebService instance,
      IToolTipApiService mToolTipService) {
    instance.mToolTipService = mToolTipService;
  }
}
