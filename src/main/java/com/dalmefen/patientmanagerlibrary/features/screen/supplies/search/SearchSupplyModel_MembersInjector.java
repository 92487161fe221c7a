/*
 * Sets the @Inject field of a SearchSupplyModel from a stored provider. Nothing is fetched from
 * the provider until injectMembers runs, and the service is written straight into the model's
 * package-visible field.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.search;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSupplyModel_MembersInjector implements MembersInjector<SearchSupplyModel> {
  private final Provider<ISupplyManagerWebService> mSupplyManagerWebServiceProvider;

  public SearchSupplyModel_MembersInjector(
      Provider<ISupplyManagerWebService> mSupplyManagerWebServiceProvider) {
    this.mSupplyManagerWebServiceProvider = mSupplyManagerWebServiceProvider;
  }

  public static MembersInjector<SearchSupplyModel> create(
      Provider<ISupplyManagerWebService> mSupplyManagerWebServiceProvider) {
    return new SearchSupplyModel_MembersInjector(mSupplyManagerWebServiceProvider);
  }

  @Override
  public void injectMembers(SearchSupplyModel instance) {
    // get() runs once per injection; whether models share a service depends on the provider.
    injectMSupplyManagerWebService(instance, mSupplyManagerWebServiceProvider.get());
  }

  /**
   * Static, so a service can be set without a provider.
   */
  public static void injectMSupplyManagerWebService(SearchSupplyModel instance, ISupplyManagerWebService mSupplyManagerWebService) {
    instance.mSupplyManagerWebService = mSupplyManagerWebService;
  }
}
