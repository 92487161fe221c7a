/*
 * Fills LoginUseCase's three injected fields from javax.inject providers. injectMembers calls each
 * provider once per injection, in the order context, preferences, web service, and hands each
 * value to a static setter that assigns the field directly. Direct assignment works because the
 * fields have package access and this class sits in the same package.
 */
package com.welrerix.agencycore.account.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrerix.agencycore.custom.interfac.ILoginWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginUseCase_MembersInjector implements MembersInjector<LoginUseCase> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferences> mSharedPrefsProvider;

  private final Provider<ILoginWebService> mLoginWebServiceProvider;

  public LoginUseCase_MembersInjector(Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPrefsProvider,
      Provider<ILoginWebService> mLoginWebServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mSharedPrefsProvider = mSharedPrefsProvider;
    this.mLoginWebServiceProvider = mLoginWebServiceProvider;
  }

  // Static factory taking the same arguments as the constructor and returning the instance typed
  // as MembersInjector.
  public static MembersInjector<LoginUseCase> create(Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPrefsProvider,
      Provider<ILoginWebService> mLoginWebServiceProvider) {
    return new LoginUseCase_MembersInjector(mContextProvider, mSharedPrefsProvider, mLoginWebServiceProvider);
  }

  // Each call fetches values from the providers again, so whether instances share objects depends
  // on each provider's scope.
  @Override
  public void injectMembers(LoginUseCase instance) {
    injectMContext(instance, mContextProvider.get());
    injectMSharedPrefs(instance, mSharedPrefsProvider.get());
    injectMLoginWebService(instance, mLoginWebServiceProvider.get());
  }

  public static void injectMContext(LoginUseCase instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMSharedPrefs(LoginUseCase instance, SharedPreferences mSharedPrefs) {
    instance.mSharedPrefs = mSharedPrefs;
  }

  public static void injectMLoginWebService(LoginUseCase instance,
      ILoginWebService mLoginWebService) {
    instance.mLoginWebService = mLoginWebService;
  }
}
