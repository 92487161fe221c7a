/*
 * Fills the user role API service, Context and base URL interceptor fields of a UserRoleWebService
 * through Dagger's MembersInjector contract. Providers are stored at construction and resolved
 * only when injectMembers runs, in this same order, through static helpers that assign each field
 * directly.
 */
package com.welrerix.agencycore.service.api.controllers;

import android.content.Context;

import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.service.api.controllers.interfaces.IUserRoleAPIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRoleWebService_MembersInjector implements MembersInjector<UserRoleWebService> {
  private final Provider<IUserRoleAPIService> mUserServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<BaseApiURLInterceptor> mInterceptorProvider;

  /**
   * Argument order differs from the other injectors here: the API service provider comes first,
   * then Context, then the interceptor.
   */
  public UserRoleWebService_MembersInjector(Provider<IUserRoleAPIService> mUserServiceProvider,
      Provider<Context> mContextProvider, Provider<BaseApiURLInterceptor> mInterceptorProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
    this.mContextProvider = mContextProvider;
    this.mInterceptorProvider = mInterceptorProvider;
  }

  public static MembersInjector<UserRoleWebService> create(
      Provider<IUserRoleAPIService> mUserServiceProvider,
      Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider) {
    return new UserRoleWebService_MembersInjector(
        mUserServiceProvider, mContextProvider, mInterceptorProvider);
  }

  /**
   * Every provider is asked again on each call, so a repeated injection may swap dependencies.
   */
  @Override
  public void injectMembers(UserRoleWebService instance) {
    injectMUserService(instance, mUserServiceProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMInterceptor(instance, mInterceptorProvider.get());
  }

  public static void injectMUserService(UserRoleWebService instance,
      IUserRoleAPIService mUserService) {
    instance.mUserService = mUserService;
  }

  /**
   * Direct assignment with no check; getUsersAndRoles later reads preferences through this
   * Context.
   */
  public static void injectMContext(UserRoleWebService instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMInterceptor(UserRoleWebService instance,
      BaseApiURLInterceptor mInterceptor) {
    instance.mInterceptor = mInterceptor;
  }
}
