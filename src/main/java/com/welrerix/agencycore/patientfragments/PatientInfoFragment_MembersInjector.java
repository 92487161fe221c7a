/*
 * Supplies a PatientInfoFragment's web service field from a Provider. Each injectMembers call
 * takes a fresh get from the provider and assigns it through the static helper. Callers that
 * already hold a service can call that helper directly. The field is package-visible, so this
 * class in the same package can set it without reflection.
 */
package com.welrerix.agencycore.patientfragments;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientInfoFragment_MembersInjector implements MembersInjector<PatientInfoFragment> {
  private final Provider<IPatientWebService> mPatientWebServiceProvider;

  public PatientInfoFragment_MembersInjector(Provider<IPatientWebService> mPatientWebServiceProvider) {
    this.mPatientWebServiceProvider = mPatientWebServiceProvider;
  }

  public static MembersInjector<PatientInfoFragment> create(Provider<IPatientWebService> mPatientWebServiceProvider) {
    return new PatientInfoFragment_MembersInjector(mPatientWebServiceProvider);
  }

  @Override
  public void injectMembers(PatientInfoFragment instance) {
    injectMPatientWebService(instance, mPatientWebServiceProvider.get());
  }

  public static void injectMPatientWebService(PatientInfoFragment instance,
      IPatientWebService mPatientWebService) {
    instance.mPatientWebService = mPatientWebService;
  }
}
