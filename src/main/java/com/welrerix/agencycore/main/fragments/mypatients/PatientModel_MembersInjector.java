/*
 * Fills a PatientModel's four injected fields from providers. injectMembers asks each Provider for
 * a value and assigns it through a static setter for that field, in the order context, web
 * service, timestamps database, patient database. create builds the same injector as the
 * constructor. The fields in PatientModel are package-visible, which lets this class, in the same
 * package, assign them directly.
 */
package com.welrerix.agencycore.main.fragments.mypatients;

import android.content.Context;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.service.database.adapter.ApiTimestampsDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientModel_MembersInjector implements MembersInjector<PatientModel> {
  /**
   * Each injectMembers call asks the providers again, so whether a model gets a new or a shared
   * instance depends on each provider.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<IPatientWebService> mPatientWebServiceProvider;

  private final Provider<ApiTimestampsDBAdapter> mApiTimestampsDatabaseProvider;

  private final Provider<PatientDBAdapter> mPatientDatabaseProvider;

  public PatientModel_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<IPatientWebService> mPatientWebServiceProvider,
      Provider<ApiTimestampsDBAdapter> mApiTimestampsDatabaseProvider,
      Provider<PatientDBAdapter> mPatientDatabaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mPatientWebServiceProvider = mPatientWebServiceProvider;
    this.mApiTimestampsDatabaseProvider = mApiTimestampsDatabaseProvider;
    this.mPatientDatabaseProvider = mPatientDatabaseProvider;
  }

  public static MembersInjector<PatientModel> create(
      Provider<Context> mContextProvider,
      Provider<IPatientWebService> mPatientWebServiceProvider,
      Provider<ApiTimestampsDBAdapter> mApiTimestampsDatabaseProvider,
      Provider<PatientDBAdapter> mPatientDatabaseProvider) {
    return new PatientModel_MembersInjector(mContextProvider, mPatientWebServiceProvider, mApiTimestampsDatabaseProvider, mPatientDatabaseProvider);
  }

  @Override
  public void injectMembers(PatientModel instance) {
    // Runs when PatientModel's constructor calls inject(this), before any of its other methods can
    // use these fields.
    injectMContext(instance, mContextProvider.get());
    injectMPatientWebService(instance, mPatientWebServiceProvider.get());
    injectMApiTimestampsDatabase(instance, mApiTimestampsDatabaseProvider.get());
    injectMPatientDatabase(instance, mPatientDatabaseProvider.get());
  }

  /**
   * The static setters let one field be assigned without the others.
   */
  public static void injectMContext(PatientModel instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMPatientWebService(
      PatientModel instance, IPatientWebService mPatientWebService) {
    instance.mPatientWebService = mPatientWebService;
  }

  public static void injectMApiTimestampsDatabase(
      PatientModel instance, ApiTimestampsDBAdapter mApiTimestampsDatabase) {
    instance.mApiTimestampsDatabase = mApiTimestampsDatabase;
  }

  public static void injectMPatientDatabase(
      PatientModel instance, PatientDBAdapter mPatientDatabase) {
    instance.mPatientDatabase = mPatientDatabase;
  }
}
