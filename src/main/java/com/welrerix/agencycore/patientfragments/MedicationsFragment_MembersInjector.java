/*
 * Fills the package-private mPatientWebService field of a MedicationsFragment from a Provider,
 * asking for a value on each injectMembers call. create wraps a provider in a new injector, and
 * the static setter assigns a service directly.
 */
package com.welrerix.agencycore.patientfragments;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationsFragment_MembersInjector implements MembersInjector<MedicationsFragment> {
  private final Provider<IPatientWebService> mPatientWebServiceProvider;

  public MedicationsFragment_MembersInjector(
      Provider<IPatientWebService> mPatientWebServiceProvider) {
    this.mPatientWebServiceProvider = mPatientWebServiceProvider;
  }

  public static MembersInjector<MedicationsFragment> create(
      Provider<IPatientWebService> mPatientWebServiceProvider) {
    return new MedicationsFragment_MembersInjector(mPatientWebServiceProvider);
  }

  @Override
  public void injectMembers(MedicationsFragment instance) {
    injectMPatientWebService(instance, mPatientWebServiceProvider.get());
  }

  public static void injectMPatientWebService(MedicationsFragment instance,
      IPatientWebService mPatientWebService) {
    // Plain field assignment, so this class must stay in MedicationsFragment's package.
    instance.mPatientWebService = mPatientWebService;
  }
}
