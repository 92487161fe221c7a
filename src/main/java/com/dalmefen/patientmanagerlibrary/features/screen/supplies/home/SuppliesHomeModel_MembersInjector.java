/*
 * Sets the @Inject field of a SuppliesHomeModel. The stored provider is asked for a service only
 * when injectMembers runs, and the result is written directly into the model's package-visible
 * field.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.home;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuppliesHomeModel_MembersInjector implements MembersInjector<SuppliesHomeModel> {
  private final Provider<ISupplyManagerWebService> mSupplyManagerWebServiceProvider;

  public SuppliesHomeModel_MembersInjector(
      Provider<ISupplyManagerWebService> mSupplyManagerWebServiceProvider) {
    this.mSupplyManagerWebServiceProvider = mSupplyManagerWebServiceProvider;
  }

  public static MembersInjector<SuppliesHomeModel> create(
      Provider<ISupplyManagerWebService> mSupplyManagerWebServiceProvider) {
    return new SuppliesHomeModel_MembersInjector(mSupplyManagerWebServiceProvider);
  }

  @Override
  public void injectMembers(SuppliesHomeModel instance) {
    // Calls get() on each injection, so two models may or may not share a service, depending on
    // the provider.
    injectMSupplyManagerWebService(instance, mSupplyManagerWebServiceProvider.get());
  }

  /**
   * Static, so a service can be assigned directly without a provider.
   */
  public static void injectMSupplyManagerWebService(SuppliesHomeModel instance, ISupplyManagerWebService mSupplyManagerWebService) {
    instance.mSupplyManagerWebService = mSupplyManagerWebService;
  }
}
