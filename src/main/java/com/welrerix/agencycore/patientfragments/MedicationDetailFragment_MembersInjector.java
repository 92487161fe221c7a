/*
 * Sets a MedicationDetailFragment's package-private mPatientWebService from a Provider.
 * injectMembers asks the provider for a value on each call, and the static
 * injectMPatientWebService lets a caller assign a service directly.
 */
package com.welrerix.agencycore.patientfragments;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationDetailFragment_MembersInjector implements MembersInjector<MedicationDetailFragment> {
  private final Provider<IPatientWebService> mPatientWebServiceProvider;

  public MedicationDetailFragment_MembersInjector(
      Provider<IPatientWebService> mPatientWebServiceProvider) {
    this.mPatientWebServiceProvider = mPatientWebServiceProvider;
  }

  public static MembersInjector<MedicationDetailFragment> create(
      Provider<IPatientWebService> mPatientWebServiceProvider) {
    return new MedicationDetailFragment_MembersInjector(mPatientWebServiceProvider);
  }

  @Override
  public void injectMembers(MedicationDetailFragment instance) {
    // Called from onCreateView through the application component's inject method, so the field is
    // set before any delete.
    injectMPatientWebService(instance, mPatientWebServiceProvider.get());
  }

  public static void injectMPatientWebService(MedicationDetailFragment instance,
      IPatientWebService mPatientWebService) {
    instance.mPatientWebService = mPatientWebService;
  }
}
