/*
 * Fills a MedicationProfileModel's two injected fields from providers. injectMembers asks each
 * provider for a value on every call and writes it through the static setters, which also let code
 * set one field alone. Whether repeated calls get the same service or state object depends on how
 * each provider is bound.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.home;

import com.dalmefen.patientmanagerlibrary.listeners.MedicationProfileState;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationProfileModel_MembersInjector implements MembersInjector<MedicationProfileModel> {
  private final Provider<IMedicationWebService> mMedicationWebServiceProvider;

  private final Provider<MedicationProfileState> mMedicationProfileStateProvider;

  public MedicationProfileModel_MembersInjector(
      Provider<IMedicationWebService> mMedicationWebServiceProvider,
      Provider<MedicationProfileState> mMedicationProfileStateProvider) {
    this.mMedicationWebServiceProvider = mMedicationWebServiceProvider;
    this.mMedicationProfileStateProvider = mMedicationProfileStateProvider;
  }

  public static MembersInjector<MedicationProfileModel> create(
      Provider<IMedicationWebService> mMedicationWebServiceProvider,
      Provider<MedicationProfileState> mMedicationProfileStateProvider) {
    return new MedicationProfileModel_MembersInjector(mMedicationWebServiceProvider, mMedicationProfileStateProvider);
  }

  @Override
  public void injectMembers(MedicationProfileModel instance) {
    // The web service is set before the profile state; neither setter checks for null.
    injectMMedicationWebService(instance, mMedicationWebServiceProvider.get());
    injectMMedicationProfileState(instance, mMedicationProfileStateProvider.get());
  }

  /**
   * The field has package access, so this setter works only from code in the model's own package.
   */
  public static void injectMMedicationWebService(MedicationProfileModel instance,
      IMedicationWebService mMedicationWebService) {
    instance.mMedicationWebService = mMedicationWebService;
  }

  public static void injectMMedicationProfileState(MedicationProfileModel instance,
      MedicationProfileState mMedicationProfileState) {
    instance.mMedicationProfileState = mMedicationProfileState;
  }
}
