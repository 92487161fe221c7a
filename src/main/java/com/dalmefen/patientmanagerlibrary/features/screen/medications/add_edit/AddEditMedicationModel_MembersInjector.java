/*
 * Supplies an AddEditMedicationModel with its medication web service, session database and shared
 * medication-profile state. The three providers are captured at construction. injectMembers then
 * pulls one instance from each and passes it to the matching static setter, which assigns the
 * model's field directly. The static setters can also be called alone to set a single field.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.add_edit;

import com.dalmefen.patientmanagerlibrary.listeners.MedicationProfileState;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditMedicationModel_MembersInjector implements MembersInjector<AddEditMedicationModel> {
  private final Provider<IMedicationWebService> mMedicationWebServiceProvider;

  private final Provider<ISessionDatabase> mSessionDatabaseProvider;

  /**
   * SignatureModel and PhysicianOrderDetailModel are handed the same type, so whether they all see
   * the same flags depends on how this provider is bound.
   */
  private final Provider<MedicationProfileState> mMedicationProfileStateProvider;

  public AddEditMedicationModel_MembersInjector(
      Provider<IMedicationWebService> mMedicationWebServiceProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider,
      Provider<MedicationProfileState> mMedicationProfileStateProvider) {
    this.mMedicationWebServiceProvider = mMedicationWebServiceProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mMedicationProfileStateProvider = mMedicationProfileStateProvider;
  }

  public static MembersInjector<AddEditMedicationModel> create(
      Provider<IMedicationWebService> mMedicationWebServiceProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider,
      Provider<MedicationProfileState> mMedicationProfileStateProvider) {
    return new AddEditMedicationModel_MembersInjector(mMedicationWebServiceProvider, mSessionDatabaseProvider, mMedicationProfileStateProvider);
  }

  @Override
  public void injectMembers(AddEditMedicationModel instance) {
    // Fields are set in declaration order: web service, then session database, then profile state.
    // Each get() happens at injection time, not when the injector is built.
    injectMMedicationWebService(instance, mMedicationWebServiceProvider.get());
    injectMSessionDatabase(instance, mSessionDatabaseProvider.get());
    injectMMedicationProfileState(instance, mMedicationProfileStateProvider.get());
  }

  public static void injectMMedicationWebService(AddEditMedicationModel instance, IMedicationWebService mMedicationWebService) {
    instance.mMedicationWebService = mMedicationWebService;
  }

  public static void injectMSessionDatabase(AddEditMedicationModel instance, ISessionDatabase mSessionDatabase) {
    instance.mSessionDatabase = mSessionDatabase;
  }

  public static void injectMMedicationProfileState(AddEditMedicationModel instance, MedicationProfileState mMedicationProfileState) {
    instance.mMedicationProfileState = mMedicationProfileState;
  }
}
