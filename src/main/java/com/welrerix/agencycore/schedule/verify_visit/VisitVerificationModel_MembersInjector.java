/*
 * Fills the injected fields of VisitVerificationModel for Dagger. It keeps one Provider per
 * dependency. injectMembers takes one instance from each provider and assigns it through the
 * static inject methods, which write the model's package-visible fields directly. The context is
 * assigned last, so it replaces any context the model's constructor stored earlier. The static
 * create method and the static inject methods let each piece be used without going through
 * injectMembers.
 */
package com.welrerix.agencycore.schedule.verify_visit;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.service.database.adapter.VerificationDBAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitVerificationModel_MembersInjector implements MembersInjector<VisitVerificationModel> {
  private final Provider<IPatientWebService> mPatientWebServiceProvider;

  private final Provider<PatientDBAdapter> mPatientDBAdapterProvider;

  private final Provider<ScheduleDBAdapter> mScheduleDBAdapterProvider;

  private final Provider<VerificationDBAdapter> mVerificationDBAdapterProvider;

  private final Provider<SharedPreferences> mSharedPrefsProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Only stores the providers. No dependency is requested until injectMembers runs.
   */
  public VisitVerificationModel_MembersInjector(
      Provider<IPatientWebService> mPatientWebServiceProvider,
      Provider<PatientDBAdapter> mPatientDBAdapterProvider,
      Provider<ScheduleDBAdapter> mScheduleDBAdapterProvider,
      Provider<VerificationDBAdapter> mVerificationDBAdapterProvider,
      Provider<SharedPreferences> mSharedPrefsProvider,
      Provider<Context> mContextProvider) {
    this.mPatientWebServiceProvider = mPatientWebServiceProvider;
    this.mPatientDBAdapterProvider = mPatientDBAdapterProvider;
    this.mScheduleDBAdapterProvider = mScheduleDBAdapterProvider;
    this.mVerificationDBAdapterProvider = mVerificationDBAdapterProvider;
    this.mSharedPrefsProvider = mSharedPrefsProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<VisitVerificationModel> create(
      Provider<IPatientWebService> mPatientWebServiceProvider,
      Provider<PatientDBAdapter> mPatientDBAdapterProvider,
      Provider<ScheduleDBAdapter> mScheduleDBAdapterProvider,
      Provider<VerificationDBAdapter> mVerificationDBAdapterProvider,
      Provider<SharedPreferences> mSharedPrefsProvider,
      Provider<Context> mContextProvider) {
    return new VisitVerificationModel_MembersInjector(mPatientWebServiceProvider, mPatientDBAdapterProvider, mScheduleDBAdapterProvider, mVerificationDBAdapterProvider, mSharedPrefsProvider, mContextProvider);
  }

  @Override
  public void injectMembers(VisitVerificationModel instance) {
    injectMPatientWebService(instance, mPatientWebServiceProvider.get());
    injectMPatientDBAdapter(instance, mPatientDBAdapterProvider.get());
    injectMScheduleDBAdapter(instance, mScheduleDBAdapterProvider.get());
    injectMVerificationDBAdapter(instance, mVerificationDBAdapterProvider.get());
    injectMSharedPrefs(instance, mSharedPrefsProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMPatientWebService(VisitVerificationModel instance,
      IPatientWebService mPatientWebService) {
    instance.mPatientWebService = mPatientWebService;
  }

  public static void injectMPatientDBAdapter(VisitVerificationModel instance,
      PatientDBAdapter mPatientDBAdapter) {
    instance.mPatientDBAdapter = mPatientDBAdapter;
  }

  public static void injectMScheduleDBAdapter(VisitVerificationModel instance,
      ScheduleDBAdapter mScheduleDBAdapter) {
    instance.mScheduleDBAdapter = mScheduleDBAdapter;
  }

  public static void injectMVerificationDBAdapter(VisitVerificationModel instance,
      VerificationDBAdapter mVerificationDBAdapter) {
    instance.mVerificationDBAdapter = mVerificationDBAdapter;
  }

  public static void injectMSharedPrefs(VisitVerificationModel instance,
      SharedPreferences mSharedPrefs) {
    instance.mSharedPrefs = mSharedPrefs;
  }

  /**
   * Overwrites whatever context the model already held, including the one its constructor saved.
   */
  public static void injectMContext(VisitVerificationModel instance, Context mContext) {
    instance.mContext = mContext;
  }
}
