/*
 * Sets the one @Inject field of an AddEditSupplyModel by writing a provider's service straight
 * into it. The constructor and create only store the provider, so no service is obtained until
 * injectMembers runs.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.ISupplyManagerWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditSupplyModel_MembersInjector implements MembersInjector<AddEditSupplyModel> {
  private final Provider<ISupplyManagerWebService> mSupplyManagerWebServiceProvider;

  public AddEditSupplyModel_MembersInjector(
      Provider<ISupplyManagerWebService> mSupplyManagerWebServiceProvider) {
    this.mSupplyManagerWebServiceProvider = mSupplyManagerWebServiceProvider;
  }

  public static MembersInjector<AddEditSupplyModel> create(
      Provider<ISupplyManagerWebService> mSupplyManagerWebServiceProvider) {
    return new AddEditSupplyModel_MembersInjector(mSupplyManagerWebServiceProvider);
  }

  @Override
  public void injectMembers(AddEditSupplyModel instance) {
    // get() is called on every injection, so each model gets whatever the provider yields at that
    // moment, whether a shared or a new service.
    injectMSupplyManagerWebService(instance, mSupplyManagerWebServiceProvider.get());
  }

  /**
   * Static, so a caller that already holds a service can set the field without going through a
   * provider.
   */
  public static void injectMSupplyManagerWebService(AddEditSupplyModel instance, ISupplyManagerWebService mSupplyManagerWebService) {
    instance.mSupplyManagerWebService = mSupplyManagerWebService;
  }
}
