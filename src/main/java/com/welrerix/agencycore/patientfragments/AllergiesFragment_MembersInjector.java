/*
 * Supplies an AllergiesFragment with its patient web service. The injector holds a provider, and
 * injectMembers takes one service from it on each call and writes it into the fragment's field
 * through the static helper.
 */
package com.welrerix.agencycore.patientfragments;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllergiesFragment_MembersInjector implements MembersInjector<AllergiesFragment> {
  private final Provider<IPatientWebService> mPatientWebServiceProvider;

  public AllergiesFragment_MembersInjector(Provider<IPatientWebService> mPatientWebServiceProvider) {
    this.mPatientWebServiceProvider = mPatientWebServiceProvider;
  }

  public static MembersInjector<AllergiesFragment> create(
      Provider<IPatientWebService> mPatientWebServiceProvider) {
    return new AllergiesFragment_MembersInjector(mPatientWebServiceProvider);
  }

  @Override
  public void injectMembers(AllergiesFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one service
    // depends on how the provider is bound.
    injectMPatientWebService(instance, mPatientWebServiceProvider.get());
  }

  public static void injectMPatientWebService(AllergiesFragment instance,
      IPatientWebService mPatientWebService) {
    instance.mPatientWebService = mPatientWebService;
  }
}
