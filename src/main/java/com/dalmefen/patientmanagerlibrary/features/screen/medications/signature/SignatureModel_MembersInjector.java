/*
 * Injects a SignatureModel's medication web service and profile state. The two providers are held
 * from construction. injectMembers takes one instance from each, service first, and assigns them
 * through the static setters, which write the model's fields directly and can also be used one at
 * a time.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.signature;

import com.dalmefen.patientmanagerlibrary.listeners.MedicationProfileState;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureModel_MembersInjector implements MembersInjector<SignatureModel> {
  private final Provider<IMedicationWebService> mMedicationWebServiceProvider;

  /**
   * Source of the profile state whose signed flag SignatureModel sets after a successful
   * signature.
   */
  private final Provider<MedicationProfileState> mMedicationProfileStateProvider;

  public SignatureModel_MembersInjector(
      Provider<IMedicationWebService> mMedicationWebServiceProvider,
      Provider<MedicationProfileState> mMedicationProfileStateProvider) {
    this.mMedicationWebServiceProvider = mMedicationWebServiceProvider;
    this.mMedicationProfileStateProvider = mMedicationProfileStateProvider;
  }

  public static MembersInjector<SignatureModel> create(
      Provider<IMedicationWebService> mMedicationWebServiceProvider,
      Provider<MedicationProfileState> mMedicationProfileStateProvider) {
    return new SignatureModel_MembersInjector(mMedicationWebServiceProvider, mMedicationProfileStateProvider);
  }

  @Override
  public void injectMembers(SignatureModel instance) {
    // Both get() calls happen at each injection, not when the injector is created.
    injectMMedicationWebService(instance, mMedicationWebServiceProvider.get());
    injectMMedicationProfileState(instance, mMedicationProfileStateProvider.get());
  }

  public static void injectMMedicationWebService(SignatureModel instance, IMedicationWebService mMedicationWebService) {
    instance.mMedicationWebService = mMedicationWebService;
  }

  public static void injectMMedicationProfileState(SignatureModel instance, MedicationProfileState mMedicationProfileState) {
    instance.mMedicationProfileState = mMedicationProfileState;
  }
}
