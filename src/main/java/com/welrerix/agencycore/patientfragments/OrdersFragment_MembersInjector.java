/*
 * Fills OrdersFragment's web service field from a provider. create wraps the provider, and each
 * injectMembers call takes one instance from it and assigns it directly to the field.
 */
package com.welrerix.agencycore.patientfragments;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<IPatientWebService> mPatientWebServiceProvider;

  public OrdersFragment_MembersInjector(Provider<IPatientWebService> mPatientWebServiceProvider) {
    this.mPatientWebServiceProvider = mPatientWebServiceProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<IPatientWebService> mPatientWebServiceProvider) {
    return new OrdersFragment_MembersInjector(mPatientWebServiceProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // The provider is asked once for each injection. Whether repeated injections share an instance
    // depends on that provider.
    injectMPatientWebService(instance, mPatientWebServiceProvider.get());
  }

  public static void injectMPatientWebService(OrdersFragment instance,
      IPatientWebService mPatientWebService) {
    instance.mPatientWebService = mPatientWebService;
  }
}
