/*
 * Fills AllergiesModel's injected web-service field: the provider given at construction is asked
 * for a value on each injectMembers call, and that value is written straight into the
 * package-private field. The static create and inject methods let a component build this injector,
 * or set the field, without holding an instance.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.allergies;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IAllergiesWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllergiesModel_MembersInjector implements MembersInjector<AllergiesModel> {
  private final Provider<IAllergiesWebService> mAllergiesWebServiceProvider;

  public AllergiesModel_MembersInjector(
      Provider<IAllergiesWebService> mAllergiesWebServiceProvider) {
    this.mAllergiesWebServiceProvider = mAllergiesWebServiceProvider;
  }

  public static MembersInjector<AllergiesModel> create(
      Provider<IAllergiesWebService> mAllergiesWebServiceProvider) {
    return new AllergiesModel_MembersInjector(mAllergiesWebServiceProvider);
  }

  @Override
  public void injectMembers(AllergiesModel instance) {
    // Whether get returns a shared or a fresh service depends on how the provider is bound, not on
    // this class.
    injectMAllergiesWebService(instance, mAllergiesWebServiceProvider.get());
  }

  public static void injectMAllergiesWebService(AllergiesModel instance, IAllergiesWebService mAllergiesWebService) {
    instance.mAllergiesWebService = mAllergiesWebService;
  }
}
