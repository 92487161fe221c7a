/*
 * Sets a PatientProfileFragment's mPatientWebService field from a held provider. The instance
 * method takes a value from the provider on each call and passes it to the static setter, which
 * can also be called directly with a ready value.
 */
package com.welrerix.agencycore.patientfragments;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientProfileFragment_MembersInjector implements MembersInjector<PatientProfileFragment> {
  private final Provider<IPatientWebService> mPatientWebServiceProvider;

  public PatientProfileFragment_MembersInjector(
      Provider<IPatientWebService> mPatientWebServiceProvider) {
    this.mPatientWebServiceProvider = mPatientWebServiceProvider;
  }

  public static MembersInjector<PatientProfileFragment> create(
      Provider<IPatientWebService> mPatientWebServiceProvider) {
    return new PatientProfileFragment_MembersInjector(mPatientWebServiceProvider);
  }

  @Override
  public void injectMembers(PatientProfileFragment instance) {
    // The provider is asked at every injection, so each fragment gets whatever instance the
    // provider returns at that moment.
    injectMPatientWebService(instance, mPatientWebServiceProvider.get());
  }

  public static void injectMPatientWebService(PatientProfileFragment instance,
      IPatientWebService mPatientWebService) {
    instance.mPatientWebService = mPatientWebService;
  }
}
