/*
 * Fills ImmunizationDetailModel's two injected fields, the web service and the session database,
 * each from its own provider held since construction. injectMembers asks both providers for a
 * value on each call, and the static inject methods let a component set one field at a time.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail;

import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IImmunizationWebService;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImmunizationDetailModel_MembersInjector implements MembersInjector<ImmunizationDetailModel> {
  /**
   * Final and read only inside injectMembers, so one injector can serve any number of models.
   */
  private final Provider<IImmunizationWebService> mImmunizationWebServiceProvider;

  private final Provider<ISessionDatabase> mSessionDatabaseProvider;

  public ImmunizationDetailModel_MembersInjector(
      Provider<IImmunizationWebService> mImmunizationWebServiceProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider) {
    this.mImmunizationWebServiceProvider = mImmunizationWebServiceProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
  }

  public static MembersInjector<ImmunizationDetailModel> create(
      Provider<IImmunizationWebService> mImmunizationWebServiceProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider) {
    return new ImmunizationDetailModel_MembersInjector(mImmunizationWebServiceProvider, mSessionDatabaseProvider);
  }

  @Override
  public void injectMembers(ImmunizationDetailModel instance) {
    // Web service first, then session database; the two writes are independent, so the order
    // matters only if a provider's get has side effects.
    injectMImmunizationWebService(instance, mImmunizationWebServiceProvider.get());
    injectMSessionDatabase(instance, mSessionDatabaseProvider.get());
  }

  public static void injectMImmunizationWebService(ImmunizationDetailModel instance, IImmunizationWebService mImmunizationWebService) {
    instance.mImmunizationWebService = mImmunizationWebService;
  }

  public static void injectMSessionDatabase(ImmunizationDetailModel instance, ISessionDatabase mSessionDatabase) {
    instance.mSessionDatabase = mSessionDatabase;
  }
}
