/*
 * Sets CommunicationFragment's injected web-service field from a Provider. injectMembers asks the
 * provider for a value on every call and assigns it straight to the fragment's package-private
 * field. create and the constructor only capture the provider, so nothing is resolved until
 * injectMembers runs.
 */
package com.welrerix.agencycore.patientfragments;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunicationFragment_MembersInjector implements MembersInjector<CommunicationFragment> {
  private final Provider<IPatientWebService> mIPatientWebServiceProvider;

  public CommunicationFragment_MembersInjector(Provider<IPatientWebService> mIPatientWebServiceProvider) {
    this.mIPatientWebServiceProvider = mIPatientWebServiceProvider;
  }

  public static MembersInjector<CommunicationFragment> create(Provider<IPatientWebService> mIPatientWebServiceProvider) {
    return new CommunicationFragment_MembersInjector(mIPatientWebServiceProvider);
  }

  @Override
  public void injectMembers(CommunicationFragment instance) {
    injectMIPatientWebService(instance, mIPatientWebServiceProvider.get());
  }

  /**
   * Direct assignment works because the field is package-private and this class is in the same
   * package.
   */
  public static void injectMIPatientWebService(CommunicationFragment instance, IPatientWebService mIPatientWebService) {
    instance.mIPatientWebService = mIPatientWebService;
  }
}
