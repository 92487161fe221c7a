/*
 * Dagger members injector for IdBadgeModel that assigns its two injected fields from providers.
 * Each injectMembers call pulls a value from each provider. It assigns the package-private fields
 * directly, which is why those fields are not private.
 */
package com.welrerix.agencycore.idbadge;

import android.content.Context;

import com.welrerix.agencycore.service.api.controllers.interfaces.IHomeHealthWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdBadgeModel_MembersInjector implements MembersInjector<IdBadgeModel> {
  private final Provider<IHomeHealthWebService> mHomeHealthWebServiceProvider;

  private final Provider<Context> mAppContextProvider;

  public IdBadgeModel_MembersInjector(Provider<IHomeHealthWebService> mHomeHealthWebServiceProvider,
      Provider<Context> mAppContextProvider) {
    this.mHomeHealthWebServiceProvider = mHomeHealthWebServiceProvider;
    this.mAppContextProvider = mAppContextProvider;
  }

  public static MembersInjector<IdBadgeModel> create(
      Provider<IHomeHealthWebService> mHomeHealthWebServiceProvider,
      Provider<Context> mAppContextProvider) {
    return new IdBadgeModel_MembersInjector(mHomeHealthWebServiceProvider, mAppContextProvider);
  }

  @Override
  public void injectMembers(IdBadgeModel instance) {
    // The web service is set before the context. Neither assignment depends on the other.
    injectMHomeHealthWebService(instance, mHomeHealthWebServiceProvider.get());
    injectMAppContext(instance, mAppContextProvider.get());
  }

  public static void injectMHomeHealthWebService(IdBadgeModel instance,
      IHomeHealthWebService mHomeHealthWebService) {
    instance.mHomeHealthWebService = mHomeHealthWebService;
  }

  public static void injectMAppContext(IdBadgeModel instance, Context mAppContext) {
    instance.mAppContext = mAppContext;
  }
}
