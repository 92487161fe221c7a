/*
 * A Dagger MembersInjector that fills five fields of a ScheduleFragment. These are the schedule,
 * patient and API timestamp database adapters, a schedule web service and a visit details
 * database. The providers are fixed at construction. injectMembers takes one value from each and
 * assigns it through the matching static method. The fields are written directly, so
 * ScheduleFragment must keep them visible to this package.
 */
package com.welrerix.agencycore.main.fragments.schedule;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.service.database.adapter.ApiTimestampsDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  /**
   * Each provider feeds exactly one field of the same name without the Provider suffix.
   */
  private final Provider<ScheduleDBAdapter> mScheduleDBProvider;

  private final Provider<PatientDBAdapter> mPatientDBProvider;

  private final Provider<ApiTimestampsDBAdapter> mApiTimestampsDBProvider;

  private final Provider<IScheduleWebService> mScheduleWebServiceProvider;

  private final Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider;

  public ScheduleFragment_MembersInjector(Provider<ScheduleDBAdapter> mScheduleDBProvider,
      Provider<PatientDBAdapter> mPatientDBProvider,
      Provider<ApiTimestampsDBAdapter> mApiTimestampsDBProvider,
      Provider<IScheduleWebService> mScheduleWebServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    // The providers are only stored here; nothing is fetched until injectMembers runs.
    this.mScheduleDBProvider = mScheduleDBProvider;
    this.mPatientDBProvider = mPatientDBProvider;
    this.mApiTimestampsDBProvider = mApiTimestampsDBProvider;
    this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
    this.mVisitDetailsDatabaseProvider = mVisitDetailsDatabaseProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<ScheduleDBAdapter> mScheduleDBProvider,
      Provider<PatientDBAdapter> mPatientDBProvider,
      Provider<ApiTimestampsDBAdapter> mApiTimestampsDBProvider,
      Provider<IScheduleWebService> mScheduleWebServiceProvider,
      Provider<IVisitDetailsDatabase> mVisitDetailsDatabaseProvider) {
    // Static factory that keeps the same parameter order as the constructor, so a swapped argument
    // of the same type would go unnoticed by the compiler only if types matched, which they do not
    // here.
    return new ScheduleFragment_MembersInjector(mScheduleDBProvider, mPatientDBProvider, mApiTimestampsDBProvider, mScheduleWebServiceProvider, mVisitDetailsDatabaseProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // The values are fetched and assigned one after another in declaration order. Each injection
    // calls get() again, so sharing between fragments depends on the providers. If a get() call
    // throws, the fields after it stay unset.
    injectMScheduleDB(instance, mScheduleDBProvider.get());
    injectMPatientDB(instance, mPatientDBProvider.get());
    injectMApiTimestampsDB(instance, mApiTimestampsDBProvider.get());
    injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
    injectMVisitDetailsDatabase(instance, mVisitDetailsDatabaseProvider.get());
  }

  /**
   * Each static setter writes one field with no checks, so a null argument leaves that field null.
   */
  public static void injectMScheduleDB(ScheduleFragment instance, ScheduleDBAdapter mScheduleDB) {
    instance.mScheduleDB = mScheduleDB;
  }

  public static void injectMPatientDB(ScheduleFragment instance, PatientDBAdapter mPatientDB) {
    instance.mPatientDB = mPatientDB;
  }

  public static void injectMApiTimestampsDB(ScheduleFragment instance,
      ApiTimestampsDBAdapter mApiTimestampsDB) {
    // Plain field assignment, as for the other setters.
    instance.mApiTimestampsDB = mApiTimestampsDB;
  }

  public static void injectMScheduleWebService(ScheduleFragment instance,
      IScheduleWebService mScheduleWebService) {
    instance.mScheduleWebService = mScheduleWebService;
  }

  public static void injectMVisitDetailsDatabase(ScheduleFragment instance,
      IVisitDetailsDatabase mVisitDetailsDatabase) {
    // Last of the five assignments made by injectMembers.
    instance.mVisitDetailsDatabase = mVisitDetailsDatabase;
  }
}
