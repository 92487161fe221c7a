/*
 * Fills LoginActivity's two @Inject fields. create wraps a provider for each field, and
 * injectMembers takes one value from each provider and writes it through the static setters, which
 * assign the package-visible fields directly.
 */
package com.welrerix.agencycore.account.login;

import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.ILoginWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ILoginWebService> mLoginWebServiceProvider;

  private final Provider<CoreApplication> mApplicationProvider;

  public LoginActivity_MembersInjector(Provider<ILoginWebService> mLoginWebServiceProvider,
      Provider<CoreApplication> mApplicationProvider) {
    this.mLoginWebServiceProvider = mLoginWebServiceProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ILoginWebService> mLoginWebServiceProvider,
      Provider<CoreApplication> mApplicationProvider) {
    return new LoginActivity_MembersInjector(mLoginWebServiceProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each call asks the providers again, so whether repeat injections get the same objects
    // depends on how the providers are scoped.
    injectMLoginWebService(instance, mLoginWebServiceProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMLoginWebService(LoginActivity instance,
      ILoginWebService mLoginWebService) {
    instance.mLoginWebService = mLoginWebService;
  }

  public static void injectMApplication(LoginActivity instance, CoreApplication mApplication) {
    instance.mApplication = mApplication;
  }
}
