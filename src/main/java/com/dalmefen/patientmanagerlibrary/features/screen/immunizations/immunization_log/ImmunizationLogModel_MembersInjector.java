/*
 * Fills the web-service field of an ImmunizationLogModel. The injector keeps one provider, and
 * each injectMembers call asks that provider for an instance and hands it to the static setter,
 * which writes the model's field directly.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IImmunizationWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImmunizationLogModel_MembersInjector implements MembersInjector<ImmunizationLogModel> {
  private final Provider<IImmunizationWebService> mImmunizationWebServiceProvider;

  public ImmunizationLogModel_MembersInjector(
      Provider<IImmunizationWebService> mImmunizationWebServiceProvider) {
    this.mImmunizationWebServiceProvider = mImmunizationWebServiceProvider;
  }

  public static MembersInjector<ImmunizationLogModel> create(
      Provider<IImmunizationWebService> mImmunizationWebServiceProvider) {
    return new ImmunizationLogModel_MembersInjector(mImmunizationWebServiceProvider);
  }

  @Override
  public void injectMembers(ImmunizationLogModel instance) {
    // The provider is asked on every call, not once when the injector is built.
    injectMImmunizationWebService(instance, mImmunizationWebServiceProvider.get());
  }

  /**
   * Static, so a caller can set the field without an injector instance.
   */
  public static void injectMImmunizationWebService(ImmunizationLogModel instance, IImmunizationWebService mImmunizationWebService) {
    instance.mImmunizationWebService = mImmunizationWebService;
  }
}
