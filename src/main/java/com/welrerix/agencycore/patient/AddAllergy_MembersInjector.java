/*
 * Fills the mPatientWebService field of an AddAllergy with a value from its provider, calling
 * get() once for each injectMembers call.
 */
package com.welrerix.agencycore.patient;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAllergy_MembersInjector implements MembersInjector<AddAllergy> {
  private final Provider<IPatientWebService> mPatientWebServiceProvider;

  public AddAllergy_MembersInjector(Provider<IPatientWebService> mPatientWebServiceProvider) {
    this.mPatientWebServiceProvider = mPatientWebServiceProvider;
  }

  public static MembersInjector<AddAllergy> create(
      Provider<IPatientWebService> mPatientWebServiceProvider) {
    return new AddAllergy_MembersInjector(mPatientWebServiceProvider);
  }

  @Override
  public void injectMembers(AddAllergy instance) {
    injectMPatientWebService(instance, mPatientWebServiceProvider.get());
  }

  /**
   * Static and in the same package, so it can assign the non-private field directly without going
   * through a provider.
   */
  public static void injectMPatientWebService(AddAllergy instance, 
      IPatientWebService mPatientWebService) {
    instance.mPatientWebService = mPatientWebService;
  }
}
