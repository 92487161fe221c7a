/*
 * Supplies a PatientManagerModel with its session database and features service. The providers are
 * kept from construction. injectMembers takes one instance from each, session database first, and
 * assigns them through the static setters, which write the model's fields directly and can each be
 * called alone.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.patientmanager;

import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.service.providers.interfaces.IPatientManagerFeaturesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientManagerModel_MembersInjector implements MembersInjector<PatientManagerModel> {
  private final Provider<ISessionDatabase> mSessionDatabaseProvider;

  /**
   * Features service provider; the model forwards offline-call posting to the instance it yields.
   */
  private final Provider<IPatientManagerFeaturesService> mPatientManagerFeaturesServiceProvider;

  public PatientManagerModel_MembersInjector(
      Provider<ISessionDatabase> mSessionDatabaseProvider,
      Provider<IPatientManagerFeaturesService> mPatientManagerFeaturesServiceProvider) {
    this.mSessionDatabaseProvider = mSessionDatabaseProvider;
    this.mPatientManagerFeaturesServiceProvider = mPatientManagerFeaturesServiceProvider;
  }

  public static MembersInjector<PatientManagerModel> create(
      Provider<ISessionDatabase> mSessionDatabaseProvider,
      Provider<IPatientManagerFeaturesService> mPatientManagerFeaturesServiceProvider) {
    return new PatientManagerModel_MembersInjector(mSessionDatabaseProvider, mPatientManagerFeaturesServiceProvider);
  }

  @Override
  public void injectMembers(PatientManagerModel instance) {
    // Instances are requested at injection time, so a model injected twice gets whatever each
    // provider returns at that moment.
    injectMSessionDatabase(instance, mSessionDatabaseProvider.get());
    injectMPatientManagerFeaturesService(instance, mPatientManagerFeaturesServiceProvider.get());
  }

  /**
   * Assigns without checks, so a null argument leaves the field null.
   */
  public static void injectMSessionDatabase(PatientManagerModel instance, ISessionDatabase mSessionDatabase) {
    instance.mSessionDatabase = mSessionDatabase;
  }

  public static void injectMPatientManagerFeaturesService(PatientManagerModel instance, IPatientManagerFeaturesService mPatientManagerFeaturesService) {
    instance.mPatientManagerFeaturesService = mPatientManagerFeaturesService;
  }
}
