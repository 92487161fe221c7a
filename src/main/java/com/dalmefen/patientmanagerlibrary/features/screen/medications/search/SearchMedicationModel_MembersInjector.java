/*
 * Gives a SearchMedicationModel its medication web service. The provider passed to the constructor
 * or to create is kept, and each injectMembers call takes one instance from it and assigns it to
 * the model's field through the static setter.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.search;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMedicationModel_MembersInjector implements MembersInjector<SearchMedicationModel> {
  private final Provider<IMedicationWebService> mMedicationWebServiceProvider;

  public SearchMedicationModel_MembersInjector(
      Provider<IMedicationWebService> mMedicationWebServiceProvider) {
    this.mMedicationWebServiceProvider = mMedicationWebServiceProvider;
  }

  public static MembersInjector<SearchMedicationModel> create(
      Provider<IMedicationWebService> mMedicationWebServiceProvider) {
    return new SearchMedicationModel_MembersInjector(mMedicationWebServiceProvider);
  }

  @Override
  public void injectMembers(SearchMedicationModel instance) {
    // The service is fetched at injection time, once per model injected.
    injectMMedicationWebService(instance, mMedicationWebServiceProvider.get());
  }

  public static void injectMMedicationWebService(SearchMedicationModel instance, IMedicationWebService mMedicationWebService) {
    instance.mMedicationWebService = mMedicationWebService;
  }
}
