/*
 * Supplies a PhysicianOrderDetailModel with five collaborators: the physician-orders web service
 * and database, the session database, the features service and the shared medication-profile
 * state. The injector keeps one provider per field from construction or create. injectMembers
 * takes an instance from each in declaration order and passes it to the matching static setter,
 * which assigns the model's field directly. Each setter also works alone to fill a single field.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail;

import com.dalmefen.patientmanagerlibrary.listeners.MedicationProfileState;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IPhysicianOrdersWebService;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IPhysicianOrdersDatabase;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysicianOrderDetailModel_MembersInjector implements MembersInjector<PhysicianOrderDetailModel> {
  private final Provider<IPhysicianOrdersWebService> mPhysicianOrdersWebServiceProvider;

  private final Provider<IPhysicianOrdersDatabase> mPhysicianOrdersDatabaseProvider;

  /**
   * The session database interface here is the same type AddEditMedicationModel and
   * DisciplineFrequencyHolder receive.
   */
  private final Provider<ISessionDatabase> mSessionDatabaseProvider;

  /**
   * The features service is the same type PatientManagerModel uses to post offline calls.
   */
  private final Provider<IPatientManagerFeaturesService> mPatientManagerFeaturesServiceProvider;

  /**
   * Provider of the same state type that SignatureModel updates after signing and
   * AddEditMedicationModel also receives.
   */
  private final Provider<MedicationProfileState> mMedicationProfileStateProvider;

  /**
   * Providers are only stored here; no instance is requested until injectMembers runs.
   */
  public PhysicianOrderDetailModel_MembersInjector(
      Provider<IPhysicianOrdersWebService> mPhysicianOrdersWebServiceProvider,
      Provider<IPhysicianOrdersDatabase> mPhysicianOrdersDatabaseProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider,
      Provider<IPatientManagerFeaturesService> mPatientManagerFeaturesServiceProvider,
      Provider<MedicationProfileState> mMedicationProfileStateProvider) {
    this.mPhysicianOrdersWebServiceProvider = mPhysicianOrdersWebServiceProvider;
    this.mPhysicianOrdersDatabaseProvider = mPhysicianOrdersDatabaseProvider;
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mPatientManagerFeaturesServiceProvider = mPatientManagerFeaturesServiceProvider;
    this.mMedicationProfileStateProvider = mMedicationProfileStateProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector as its MembersInjector
   * interface.
   */
  public static MembersInjector<PhysicianOrderDetailModel> create(
      Provider<IPhysicianOrdersWebService> mPhysicianOrdersWebServiceProvider,
      Provider<IPhysicianOrdersDatabase> mPhysicianOrdersDatabaseProvider,
      Provider<ISessionDatabase> mSessionDatabaseProvider,
      Provider<IPatientManagerFeaturesService> mPatientManagerFeaturesServiceProvider,
      Provider<MedicationProfileState> mMedicationProfileStateProvider) {
    return new PhysicianOrderDetailModel_MembersInjector(mPhysicianOrdersWebServiceProvider, mPhysicianOrdersDatabaseProvider, mSessionDatabaseProvider, mPatientManagerFeaturesServiceProvider, mMedicationProfileStateProvider);
  }

  @Override
  public void injectMembers(PhysicianOrderDetailModel instance) {
    // Five get() calls per injection, in field order. If one provider throws, the sequence stops
    // and the later fields stay unset.
    injectMPhysicianOrdersWebService(instance, mPhysicianOrdersWebServiceProvider.get());
    injectMPhysicianOrdersDatabase(instance, mPhysicianOrdersDatabaseProvider.get());
    injectMSessionDatabase(instance, mSessionDatabaseProvider.get());
    injectMPatientManagerFeaturesService(instance, mPatientManagerFeaturesServiceProvider.get());
    injectMMedicationProfileState(instance, mMedicationProfileStateProvider.get());
  }

  /**
   * The static setters write package-visible fields with no checks, so passing null leaves that
   * field null.
   */
  public static void injectMPhysicianOrdersWebService(PhysicianOrderDetailModel instance, IPhysicianOrdersWebService mPhysicianOrdersWebService) {
    instance.mPhysicianOrdersWebService = mPhysicianOrdersWebService;
  }

  public static void injectMPhysicianOrdersDatabase(PhysicianOrderDetailModel instance, IPhysicianOrdersDatabase mPhysicianOrdersDatabase) {
    instance.mPhysicianOrdersDatabase = mPhysicianOrdersDatabase;
  }

  public static void injectMSessionDatabase(PhysicianOrderDetailModel instance, ISessionDatabase mSessionDatabase) {
    instance.mSessionDatabase = mSessionDatabase;
  }

  public static void injectMPatientManagerFeaturesService(PhysicianOrderDetailModel instance, IPatientManagerFeaturesService mPatientManagerFeaturesService) {
    instance.mPatientManagerFeaturesService = mPatientManagerFeaturesService;
  }

  public static void injectMMedicationProfileState(PhysicianOrderDetailModel instance, MedicationProfileState mMedicationProfileState) {
    instance.mMedicationProfileState = mMedicationProfileState;
  }
}
